/*
 * Lists locally stored photos in a four-column grid and shows a tapped photo enlarged in an
 * overlay. It fills two hooks of BaseLocalFileActivity. initAdapterAndLayoutManager sets up the
 * overlay, file type, title, grid and adapter, and showPhotoThumb loads each thumbnail from its
 * local file. The overlay is an ExpandPhotoView placed over the root layout and hidden until a
 * photo is tapped. Tapping it or pressing back hides it again and restores the status bar color.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.ui.adapter.PhotoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.photoview.ExpandPhotoView;
import com.solnorio.remotecamera.ui.widget.photoview.PhotoView;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ScreenUtils;

import java.io.File;

public class LocalPhotoActivity extends BaseLocalFileActivity {

    private static final String TAG = "LocalPhotoActivity";

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LocalPhotoActivity.class));
    }

    private ExpandPhotoView mFullPhotoView;

    @Override
    protected void initAdapterAndLayoutManager() {
        initFullPhotoView();

        mPresenter.setFileType(FileContract.PHOTO);
        mToolBar.setTitle(R.string.user_photo);
        // Four columns. The span lookup below reads mAdapter, which is assigned only afterwards,
        // but the lookup is first called during layout once the adapter is set.
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(this, 4);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // photo items take one cell, other items (headers) span the whole row
                if (mAdapter.getItemViewType(position) == BaseExpandAdapter.TYPE_CHILD) {
                    return 1;
                }
                return mGridLayoutManager.getSpanCount();
            }
        });
        mAdapter = new PhotoExpandAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 4));
        // The clicked view is cast to PhotoView and the item at position to MediaEntity. The
        // adapter must therefore report child clicks only from photo views on photo items.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,
                                         View view, int position) {
                MediaEntity entity = (MediaEntity) mAdapter.getData().get(position);
                showFullPhotoView((PhotoView) view, entity);
            }

        });

    }

    private void initFullPhotoView() {
        mFullPhotoView = new ExpandPhotoView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // View.setElevation exists only from API 21. The 3dp elevation draws the overlay above
        // sibling views that have lower elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            mFullPhotoView.setElevation(ScreenUtils.dip2px(3));
        }
        // Starts hidden; showFullPhotoView reveals it and hideFullPhotoView puts it away.
        mFullPhotoView.setVisibility(View.GONE);
        mRootView.addView(mFullPhotoView, params);

        mFullPhotoView.setOnViewClickListener(new ExpandPhotoView.OnViewClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.full_photo_view) {
                    hideFullPhotoView();
                }
            }
        });
    }

    @Override
    protected void showPhotoThumb(MediaEntity entity, ImageView view) {
        // A null localPath leaves the view as it is. A path to a missing file gets the default
        // icon, and an existing file is loaded with that icon passed along.
        if (entity.localPath != null) {
            File file = new File(entity.localPath);
            if (file.exists()) {
                ImageLoadUtils.showMediaThumb(this, view, file, R.mipmap.icon_photo_default);
            } else {
                Log.e(TAG, "本地图片不存在");
                view.setImageResource(R.mipmap.icon_photo_default);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only closes it and leaves the activity open.
        if (mFullPhotoView.isShown()) {
            hideFullPhotoView();
        } else {
            super.onBackPressed();
        }
    }

    private void hideFullPhotoView() {
        // Restores the status bar color that showFullPhotoView turned black.
        setStatusBarColor(R.color.colorPrimaryDark);
        mFullPhotoView.hideFullPhotoView();
    }

    private void showFullPhotoView(final PhotoView photoView, MediaEntity entity) {
        setStatusBarColor(R.color.black);
        Log.i(TAG, "showFullPhotoView");

        // The full image for this path is loaded into the overlay first. The reveal, which starts
        // from the tapped thumbnail view, is then handed to AppUtils.runUITask with 120.
        ImageLoadUtils.showMediaThumb(this, mFullPhotoView.getFullPhotoView(entity.localPath),
                new File(entity.localPath), R.mipmap.icon_photo_default);
        AppUtils.runUITask(new Runnable() {
            @Override
            public void run() {
                mFullPhotoView.showFullPhotoView(photoView);
            }
        }, 120);
    }

}
