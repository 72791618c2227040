/*
 * Lists local videos in a two-column grid, grouped under full-width date headers, and opens a
 * tapped video in the video preview screen. The presenter is set to file type 1 before the adapter
 * and layout manager are built. On a tap, the code finds the video's date group and stores that
 * group's videos as LocalFilePresenter's shared current list. It then starts VideoPreviewActivity
 * with the video's index inside that group and LOCAL_DATA, so the preview reads that same list
 * back.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.mediafile.LocalFilePresenter;
import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.ui.adapter.VideoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.util.List;

public class LocalVideoActivity extends BaseLocalFileActivity {
    private static final String TAG = "LocalVideoActivity";

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, LocalVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initAdapterAndLayoutManager() {
        mPresenter.setFileType(1);
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(this, 2);
        // Without this lookup every item would take one column; headers need the full row to sit
        // above their own group.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, a video child takes 1 column, so two sit side by side,
                // while any other view type, such as a date header, takes 2 columns.
                return mAdapter.getItemViewType(position) == BaseExpandAdapter.TYPE_CHILD ?
                        1 : mGridLayoutManager.getSpanCount();
            }
        });
        mAdapter = new VideoExpandAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 2));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position counts headers and children in one flat list, so the parent
                // header is found first to turn it into an index within that date group.
                MultiItemEntity multiItemEntity = mAdapter.getData().get(position);
                int parentPos = mAdapter.getParentPosition(multiItemEntity);
                MediaDateEntity mediaDateEntity = (MediaDateEntity) mAdapter.getData().get(parentPos);
                MediaEntity mediaEntity = (MediaEntity) multiItemEntity;
                // This index is relative to the group's sub-items, which matches the list handed
                // to the preview, not the flat adapter position.
                int childPos = mediaDateEntity.getSubItemPosition(mediaEntity);
                List<MediaEntity> list = mediaDateEntity.getSubItems();
                // A group with a null or empty sub-item list opens nothing and shows a toast
                // instead.
                if (null != list && list.size() > 0) {
                    // The list must be stored before the preview starts, because the preview reads
                    // it from LocalFilePresenter in its onCreate rather than from the intent.
                    LocalFilePresenter.setCurMediaList(mediaDateEntity.getSubItems());
                    VideoPreviewActivity.startActivity(LocalVideoActivity.this, childPos,
                            VideoPreviewActivity.LOCAL_DATA);
                } else {
                    ToastUtils.showShortToast(R.string.please_selector_video);
                }
                Log.i(TAG, "onItemChildClick parentPos = " + parentPos + ",childPos = " + childPos);
            }
        });
    }
}
