/*
 * Shows photos in a four-column expandable grid and adds a full-screen viewer on top of the
 * activity's content. initAdapterAndLayoutManager first builds the viewer, because thumbnail
 * loading writes into it. When thumbnails are bound, each image is loaded into its grid cell and
 * into the viewer's entry for that path. Tapping a child opens the viewer. A tap on the viewer or
 * onBackPressed closes it, and the status bar colour changes with it.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;
import com.solnorio.remotecamera.ui.adapter.PhotoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.photoview.ExpandPhotoView;
import com.solnorio.remotecamera.ui.widget.photoview.PhotoView;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;

import java.io.File;

/**
 * Desc:相册
 */

public class PhotoFragment extends BaseFileFragment {
    private static final String TAG = "PhotoFragment";
    /**
     * The overlay belongs to this fragment but is added to the activity's content view, so it
     * covers the whole screen and not just the list.
     */
    private ExpandPhotoView mFullPhotoView;
    private ViewGroup mRootView;
    private DeviceFileActivity mDeviceFileActivity;

    @Override
    protected void initAdapterAndLayoutManager() {
        // Must run before the adapter exists: showThumb uses both mFullPhotoView and
        // mDeviceFileActivity, which are set here.
        initFullPhotoView();
        // Four columns, so a child cell takes a quarter of a row while a group header takes all
        // four.
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(getActivity(), 4);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                // view type 1 takes a single cell, everything else spans the whole row
                return type != PhotoExpandAdapter.TYPE_CHILD ? mGridLayoutManager.getSpanCount() : 1;
            }
        });

        mAdapter = new PhotoExpandAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,4));
    }

    @Override
    protected void initView() {

    }

    private void initFullPhotoView() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mDeviceFileActivity=(DeviceFileActivity)getActivity();
        mRootView = AppUtils.scanForActivity(mDeviceFileActivity).findViewById(android.R.id.content);
        mFullPhotoView = new ExpandPhotoView(mDeviceFileActivity);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Elevation exists only from API 21; older devices rely on the overlay being added last to
        // sit above the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFullPhotoView.setElevation(ScreenUtils.dip2px(3));
        }
        // Starts hidden; only showFullPhotoView reveals it.
        mFullPhotoView.setVisibility(View.GONE);
        mRootView.addView(mFullPhotoView, flp);
        mFullPhotoView.setOnViewClickListener(new ExpandPhotoView.OnViewClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.full_photo_view) {
                    hideFullPhotoView();
                }
            }
        });
    }

    /**
     * Returns true when the back press only closed the viewer, and false when the viewer was not
     * showing and the press should go on.
     */
    public boolean onBackPressed() {
        if (mFullPhotoView.isShown()) {
            hideFullPhotoView();
            return true;
        }
        return false;
    }

    @Override
    protected void onChildItemClick(MediaEntity entity, PhotoView view) {
        showFullPhotoView(view);
    }

    @Override
    protected void showPhotoThumb(MediaEntity entity, ImageView iv) {
        // The full local file is preferred and the local thumbnail is the fallback. For example, a
        // null localPath with an existing thumbnail shows the thumbnail. If neither file exists,
        // nothing is loaded and the cell keeps its current image.
        if (entity.localPath != null) {
            File file = new File(entity.localPath);
            if (file.exists()) {
                showThumb(iv,file);
                return;
            }
        }
        if (entity.localThumbPath != null) {
            File file = new File(entity.localThumbPath);
            if (file.exists()) {
                showThumb(iv,file);
            }
        }
    }

    private void showThumb(ImageView iv,File file){
        ImageLoadUtils.showMediaThumb(mDeviceFileActivity, iv, file, R.mipmap.icon_photo_default);
        // The same file is also loaded into the viewer's image for this path, so the viewer
        // already has the picture when the user opens it.
        ImageLoadUtils.showMediaThumb(mDeviceFileActivity, mFullPhotoView.getFullPhotoView(file.getAbsolutePath()), file, R.mipmap.icon_photo_default);
    }

    private void hideFullPhotoView() {
        // Restores the normal status bar colour that showFullPhotoView replaced with black.
        mDeviceFileActivity.setStatusBarColor(R.color.colorPrimaryDark);
        mFullPhotoView.hideFullPhotoView();
    }

    private void showFullPhotoView(PhotoView view) {
        mDeviceFileActivity.setStatusBarColor(R.color.black);
        mFullPhotoView.showFullPhotoView(view);
    }
}
