/*
 * Lists snapshots in a single-column list and shows a tapped snapshot in a full-screen viewer. For
 * snapshot photos the image comes from the local file, then the local thumbnail. If neither
 * exists, the presenter downloads it. The viewer shows a loading state until one of these paths
 * fills it, and shows an error view if the download fails. Back presses close the viewer before
 * anything else.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.mediafile.GetThumb;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;
import com.solnorio.remotecamera.ui.adapter.SnapShotAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.photoview.ExpandPhotoView;
import com.solnorio.remotecamera.ui.widget.photoview.PhotoView;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;

import java.io.File;

public class SnapShotFragment extends BaseFileFragment {
    /**
     * Full-screen viewer added to the activity's own root view; it is created in
     * initAdapterAndLayoutManager, so it is null before that.
     */
    private ExpandPhotoView mFullPhotoView;
    private DeviceFileActivity mDeviceFileActivity;

    @Override
    protected void initAdapterAndLayoutManager() {
        // The viewer is set up before the adapter so that it exists before any row can be clicked.
        initFullPhotoView();

        mAdapter = new SnapShotAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new BaseFragment.MyLinearLayoutManager(getActivity()));
    }

    @Override
    protected void initView() {
        // When layout_type is 1 the delete button is hidden; other values leave it as the layout
        // defines it.
        if (layout_type == 1) {
            mDelBtn.setVisibility(View.GONE);
        }
    }

    private void initFullPhotoView() {
        mDeviceFileActivity = (DeviceFileActivity) getActivity();
        mFullPhotoView = new ExpandPhotoView(mDeviceFileActivity);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFullPhotoView.setElevation(ScreenUtils.dip2px(3));
        }
        mFullPhotoView.setVisibility(View.GONE);
        // Attached to DeviceFileActivity.mRootView, unlike PhotoFragment, which uses the
        // android.R.id.content view.
        mDeviceFileActivity.mRootView.addView(mFullPhotoView, flp);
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
    protected void onChildItemClick(final MediaEntity entity, PhotoView view) {
        // The viewer opens in its loading state before a source is chosen, so slow or failed loads
        // still show feedback.
        showFullPhotoView();
        // Only SNAP_PHOTO entries load an image; any other media type leaves the viewer showing
        // its loading state.
        if (entity.mediaType == MediaEntity.SNAP_PHOTO) {
            final File file = new File(entity.localPath);
            if (file.exists()) {
                ImageLoadUtils.showMediaThumb(getActivity(), mFullPhotoView.showPhotoView(), file, R.mipmap.icon_photo_default);
            } else {
                // Falls back to the local thumbnail when the full file is missing.
                File thumbFile = new File(entity.localThumbPath);
                if (thumbFile.exists()) {
                    ImageLoadUtils.showMediaThumb(getActivity(), mFullPhotoView.showPhotoView(), thumbFile, R.mipmap.icon_photo_default);
                } else {
                    // 内部文件和缩略图都不存在就尝试去下载。
                    mPresenter.downloadThumb(entity, new GetThumb() {
                        @Override
                        public void onSuccess(final File thumbFile) {
                            // If the download reports success but no file exists, nothing is drawn
                            // and the viewer keeps its loading state.
                            if (thumbFile.exists()) {
                                // The image load is passed to AppUtils.runUITask instead of
                                // running directly in the download callback.
                                AppUtils.runUITask(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageLoadUtils.showMediaThumb(getActivity(), mFullPhotoView.showPhotoView(), thumbFile, R.mipmap.icon_photo_default);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed download replaces the loading state with the viewer's error
                            // view.
                            AppUtils.runUITask(new Runnable() {
                                @Override
                                public void run() {
                                    mFullPhotoView.showErrorView();
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    private void hideFullPhotoView() {
        // Hides the overlay directly by visibility, then restores the status bar colour set to
        // black when it opened.
        mFullPhotoView.setVisibility(View.GONE);
        mDeviceFileActivity.setStatusBarColor(R.color.colorPrimaryDark);
    }

    private void showFullPhotoView() {
        mDeviceFileActivity.setStatusBarColor(R.color.black);
        mFullPhotoView.setVisibility(View.VISIBLE);
        mFullPhotoView.showLoading();

    }

    public boolean onBackPressed() {
        // The null check covers back presses that arrive before initAdapterAndLayoutManager has
        // created the viewer.
        if (mFullPhotoView != null && mFullPhotoView.isShown()) {
            hideFullPhotoView();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts only when this page is the visible one and the presenter has already been
        // created.
        if (getUserVisibleHint() && mPresenter != null) {
            mPresenter.setFragmentVisible(true);
            mPresenter.start();
        }
    }
}
