/*
 * Shows a device's remote media files as a grid of date groups with the files under them, acting
 * as the view side of FileContract. The presenter pushes loading, result, empty, failure, download
 * and delete events in, and the fragment sends user actions back out: pull to refresh, load more,
 * item taps, and the bottom download and delete buttons. Subclasses create the adapter and
 * GridLayoutManager in initAdapterAndLayoutManager and may override photo thumbnail drawing and
 * photo taps. The adapter is given whatever mPresenter holds when initViewData runs. mList is the
 * one backing list, cleared and refilled on each result, and a single ProgressDialog is reused
 * across the download and delete callbacks.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.presenter.mediafile.GetThumb;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;
import com.solnorio.remotecamera.ui.activity.file.VideoPreviewActivity;
import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.ui.adapter.PhotoExpandAdapter;
import com.solnorio.remotecamera.ui.adapter.SnapShotAdapter;
import com.solnorio.remotecamera.ui.adapter.VideoExpandAdapter;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.ProgressDialog;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.MyLoadMoreView;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoader;
import com.solnorio.remotecamera.ui.widget.photoview.PhotoView;
import com.solnorio.remotecamera.utils.AnimationUtil;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFileFragment extends BaseFragment implements FileContract.View {
    private static final String TAG = "BaseFileFragment";

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.download_btn)
    TextView mDownloadBtn;
    @BindView(R.id.del_btn)
    TextView mDelBtn;
    @BindView(R.id.top_layout)
    LinearLayout mBottomLayout;
    /**
     * Text inside mEmptyView, rewritten by onEmptyData and onFileFailed with the message to show.
     */
    protected TextView mEmptyTv;
    /**
     * The same instance is passed to every setNewData call and returned by getCurFileList, so the
     * presenter reads what the adapter was last given.
     */
    protected ArrayList<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Assigned by subclasses in initAdapterAndLayoutManager; isLastItem dereferences it.
     */
    protected GridLayoutManager mGridLayoutManager;
    protected BaseExpandAdapter<MultiItemEntity, BaseViewHolder> mAdapter;
    protected FileContract.Presenter mPresenter;
    /**
     * Each is inflated once and swapped in as the adapter's empty view: loading while a request
     * runs, empty for no data or errors.
     */
    protected View mLoadingView, mEmptyView;
    /**
     * Null whenever no download or delete dialog is open; the start methods create one only when
     * null, so a second start reuses the open dialog and just updates its max and title.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Spacer footer that is in the list only while the bottom bar is visible.
     */
    private View mFooterView;

    @Override
    protected int loadLayoutResID() {
        return R.layout.fragment_media_file;
    }

    @Override
    protected void initViewData() {
        // The RecyclerView's parent supplies layout params, but attachToRoot is false because the
        // adapter places the view itself.
        mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_view,
                (ViewGroup) mRecyclerView.getParent(), false);

        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,
                (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyTv = mEmptyView.findViewById(R.id.empty_text);


        mFooterView = getFooterView(R.layout.footer_view_space, (ViewGroup) mRecyclerView.getParent(), null);

        //空视图的点击事件
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestMediaFile();
            }
        });

        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        mSwipeRefreshLayout.setColorSchemeColors(AppUtils.getColor(R.color.theme_blue));

        // Must come first: every following line dereferences mAdapter, which the subclass creates
        // here.
        initAdapterAndLayoutManager();
        mAdapter.isFirstOnly(true);
        mAdapter.setFilePresenter(mPresenter);
        mAdapter.setOnItemChildClickListener(mItemChildClickListener);
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        mAdapter.setLoadMoreView(new MyLoadMoreView());

        initImageLoader();
    }

    /**
     * Implementations must assign mAdapter and mGridLayoutManager.
     */
    protected abstract void initAdapterAndLayoutManager();

    /**
     * pauseLoader and resumeLoader pause and resume image requests for the host activity; resume
     * is skipped while the fragment is not resumed.
     */
    private void initImageLoader() {
        mAdapter.addScrollListener(mRecyclerView);
        mAdapter.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(MultiItemEntity entity, ImageView imageView) {
                // Only MediaEntity rows get a thumbnail; any other entity is logged as an error
                // and left as it is.
                if (entity instanceof MediaEntity) {
                    final MediaEntity data = (MediaEntity) entity;
                    // Every media type other than SNAP_PHOTO goes through the video path.
                    if (data.mediaType != MediaEntity.SNAP_PHOTO) {
                        showVideoThumb(data, imageView);
                    } else {
                        showPhotoThumb(data, imageView);
                    }

                } else {
                    Log.e(TAG, "displayImage error! entity error");
                }
            }

            @Override
            public void pauseLoader() {
                ImageLoadUtils.pauseRequests(getActivity());
            }

            @Override
            public void resumeLoader() {
                if (isResumed()) {
                    ImageLoadUtils.resumeRequests(getActivity());
                }
            }
        });
    }

    /**
     * Draws nothing by default, so photo thumbnails appear only where a subclass overrides this.
     */
    protected void showPhotoThumb(final MediaEntity data, final ImageView imageView) {
    }

    /**
     * Tries three sources in order: the local thumbnail file, then the local media file itself,
     * then a download through the presenter. Each hit returns early, so one bind starts only one
     * load.
     */
    private void showVideoThumb(final MediaEntity data, final ImageView imageView) {
        if (data.localThumbPath != null) {
            File thumbFile = new File(data.localThumbPath);
            if (thumbFile.exists()) {
                ImageLoadUtils.showMediaThumb(getActivity(), imageView, thumbFile, R.mipmap.icon_recorder_default);
                return;
            }
        }

        if (data.localPath != null) {
            File localFile = new File(data.localPath);
            if (localFile.exists()) {
                ImageLoadUtils.showMediaThumb(getActivity(), imageView, localFile, R.mipmap.icon_recorder_default);
                return;
            }
        }

        // The callback keeps this bind's view and entity, so the downloaded image goes into the
        // ImageView passed here.
        mPresenter.downloadThumb(data, new MyGetThumb(getActivity(), imageView, data));
    }

    /**
     * Static nested class, so the callback holds no implicit reference to the fragment. It keeps
     * only the view and entity passed to it, and the activity weakly.
     */
    private static class MyGetThumb implements GetThumb {
        private WeakReference<Activity> activity;
        private ImageView imageView;
        private MediaEntity data;

        MyGetThumb(Activity activity, ImageView imageView, MediaEntity data) {
            this.activity = new WeakReference<>(activity);
            this.imageView = imageView;
            this.data = data;
        }

        @Override
        public void onSuccess(final File thumbFile) {
            // Draws only if the downloaded file exists and the activity is still there. The
            // ImageView is touched only inside the AppUtils.runUITask task.
            if (thumbFile.exists()) {
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        Activity a = activity.get();
                        if (a != null && !a.isDestroyed()) {
                            ImageLoadUtils.showMediaThumb(a, imageView, thumbFile, R.mipmap.icon_recorder_default);
                        }
                    }
                });
            }
        }

        @Override
        public void onError() {
            // Failure is only logged; the view keeps whatever it already shows.
            Log.e(TAG, "下载缩图" + data.remoteThumbPath + "失败 ");
        }
    }

    /**
     * Pull to refresh stays off while a page loads; onMediaSuccess, onLoadMoreEnd and
     * onLoadMoreFailed turn it back on.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            Log.i(TAG, "onLoadMoreRequested");
            mSwipeRefreshLayout.setEnabled(false);
            mPresenter.loadMore();
        }
    };

    /**
     * Load more is switched off during a full reload so paging cannot run at the same time;
     * onMediaSuccess re-enables it when it gets a non-null list.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mAdapter.setEnableLoadMore(false);
            mPresenter.requestMediaFile();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter from the adapter once the views are gone.
        mAdapter.setFilePresenter(null);
    }

    /**
     * This can be called before the fragment is attached or before setPresenter; both cases return
     * without touching the presenter. Each time the fragment becomes visible the presenter is told
     * and start() runs again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded())
            return;
        if (mPresenter == null) {
            Log.e(TAG, "devuser ??为什么等于空呢!!!!!");
            return;
        }
        mPresenter.setFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            mPresenter.start();
        }
    }

    @Override
    public void setPresenter(FileContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        Log.i(TAG, "showLoading:");
        mSwipeRefreshLayout.setRefreshing(true);

        // The old rows are cleared first, so the loading view shows as the empty view while the
        // spinner runs.
        mList.clear();
        mAdapter.setNewData(mList);
        mAdapter.setEmptyView(mLoadingView);
    }

    /**
     * True until the first onMediaSuccess; empty and failure results leave it true.
     */
    private boolean isFirstLoad = true;

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    @Override
    public void onMediaSuccess(List<MediaDateEntity> list, boolean more) {
        isFirstLoad = false;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.setNewData(mList);
        // Opens every group so its files are listed under its date without a tap.
        mAdapter.expandAll();

        if (more) {
            mAdapter.loadMoreComplete();
        }

        mSwipeRefreshLayout.setRefreshing(false);
        // Turns refresh back on after load more turned it off.
        mSwipeRefreshLayout.setEnabled(true);
        Log.i(TAG, "onMediaSuccess:" + mAdapter.getData().size());
    }

    @Override
    public void onLoadMoreEnd() {
        // Tells the adapter there are no more pages.
        mAdapter.loadMoreEnd();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onLoadMoreFailed(String msg) {
        ToastUtils.showShortToast(msg);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onEmptyData() {
        mList.clear();
        mAdapter.setNewData(mList);
        mEmptyTv.setText(R.string.not_data_and_refresh);
        mAdapter.setEmptyView(mEmptyView);
        Log.i(TAG, "onEmptyData:");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onFileFailed(String msg) {
        Log.i(TAG, "onFileFailed:" + msg);
        mList.clear();
        mAdapter.setNewData(mList);
        // A message containing "e19" is replaced by the no_card string; any other message is shown
        // as it is.
        if (msg.contains("e19")) {
            msg = AppUtils.getString(R.string.no_card);
        }
        mEmptyTv.setText("" + msg);
        mAdapter.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void changeEditState(boolean state) {
        startBottomAnimation(state);
        mSwipeRefreshLayout.setEnabled(!state);
        mAdapter.setEnableLoadMore(!state);
    }

    @Override
    public ArrayList<MultiItemEntity> getCurFileList() {
        return mList;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * The visibility checks make repeated calls do nothing, so the footer is added at most once
     * and removed only after it was added.
     */
    private void startBottomAnimation(boolean showAnim) {
        if (showAnim && mBottomLayout.getVisibility() != View.VISIBLE) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mBottomLayout.setAnimation(AnimationUtil.moveToViewLocation());
            mAdapter.addFooterView(mFooterView);
        } else if (!showAnim && mBottomLayout.getVisibility() != View.GONE) {
            mBottomLayout.setVisibility(View.GONE);
            mBottomLayout.setAnimation(AnimationUtil.moveToViewBottom());
            mAdapter.removeFooterView(mFooterView);
        }
    }

    /**
     * Example: with an item count of 20 and position 19 the last fully visible one, 19 + 1 == 20
     * gives true; a partly visible last row gives false.
     */
    protected boolean isLastItem() {
        int lastPos = mGridLayoutManager.findLastCompletelyVisibleItemPosition();
        return lastPos + 1 == mAdapter.getItemCount();
    }

    /**
     * Maps download_btn to type 0 and del_btn to type 1 for clickBottomBtn.
     */
    @OnClick({R.id.download_btn, R.id.del_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download_btn:
                clickBottomBtn(0);
                break;
            case R.id.del_btn:
                clickBottomBtn(1);
                break;
        }
    }

    /**
     * Download starts at once, while delete waits for the warning dialog's right button.
     * changeSelBtnState runs right after either, before the delete is confirmed, and needs the
     * host to be a DeviceFileActivity. With nothing selected, the toast is chosen by adapter type.
     */
    private void clickBottomBtn(int type) {
        if (mPresenter.getSelectedFileSize() > 0) {
            if (type == 0) {
                mPresenter.download();
            } else {
                DialogHelper.showWarningDialog(getActivity(), new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog dialog) {
                        mPresenter.delete();
                    }
                });
            }
            ((DeviceFileActivity) getActivity()).changeSelBtnState();
        } else {
            if (mAdapter instanceof PhotoExpandAdapter) {
                ToastUtils.showShortToast(R.string.please_selector_photo);
            } else if (mAdapter instanceof VideoExpandAdapter) {
                ToastUtils.showShortToast(R.string.please_selector_video);
            } else if (mAdapter instanceof SnapShotAdapter) {
                ToastUtils.showShortToast(R.string.please_selector_file);
            } else {
                Log.e(TAG, "mAdapter is Error instanceof Unknown");
            }
        }
    }

    @Override
    public void onStartDownload(long fileSize, String title) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (mProgressDialog == null) {
            (mProgressDialog = ProgressDialog.getNewDialog(getActivity())).initDialog()
                    .setProgressTv("0%")
                    .setCancelListener(new View.OnClickListener() {
                        // Clearing the field before cancelling means any later progress callbacks
                        // find no dialog and are dropped.
                        @Override
                        public void onClick(View view) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDownload();
                        }
                    })
                    .show();
        }
        mProgressDialog.setMax((int) fileSize).setTitle(title);
    }

    @Override
    public void onUpdateDownloadMsg(String title) {
        if (mProgressDialog != null) {
            mProgressDialog.setTitle(title);
        }
    }

    @Override
    public void onUpdateDownloadProgress(int progress, String progressText) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress).setProgressTv(progressText);
        }
    }

    @Override
    public void onDownloadFailed(String title) {
        // On failure the dialog stays open with the title and the fail text until the user cancels
        // or a success closes it.
        if (mProgressDialog != null) {
            mProgressDialog.setTitle(title).setProgressTv(R.string.download_fail);
        }
    }

    @Override
    public void onDownloadSuccess() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onStartDelete(int count, String title) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (mProgressDialog == null) {
            (mProgressDialog = ProgressDialog.getNewDialog(getActivity())).initDialog()
                    .setProgressTv("1/" + count)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDelete();
                            mPresenter.requestMediaFile();
                        }
                    })
                    .show();
        }
        mProgressDialog.setMax(count).setTitle(title);
    }

    @Override
    public void onUpdateDelProgress(int progress, String progressText) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress).setProgressTv(progressText);
        }
    }

    @Override
    public void onDeleteFailed(String title) {
        // Unlike a download failure, only the title changes here.
        if (mProgressDialog != null) {
            mProgressDialog.setTitle(title);
        }
    }

    @Override
    public void onDeleteSuccess() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void finishActivity() {
        // The dialog is dismissed before the activity finishes; the isFinishing check keeps finish
        // from being called twice.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Already selected items are ignored. The tapped file's group and its index inside that group
     * are found first. Example: a group at position 0 with files at positions 1 to 4; tapping
     * position 3 gives parent 0 and childPos 2. What happens next depends on the adapter type.
     */
    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Log.i(TAG, "onItemChildClick");
            final MediaEntity mediaFile = (MediaEntity) mAdapter.getData().get(position);       //当前点击的文件
            if (mediaFile.isSelected) {
                return;
            }
            int parent = mAdapter.getParentPosition(mediaFile);
            final MediaDateEntity parentFile = (MediaDateEntity) mAdapter.getData().get(parent);//当前点击文件的父分组
            int childPos = parentFile.getSubItemPosition(mediaFile);                            //当前文件在子列表里的索引
            Log.i(TAG, "点击了Item::parent = " + parent + ",childPos = " + childPos);

            if (mAdapter instanceof PhotoExpandAdapter) {
                // The tapped child view must be a PhotoView for this cast.
                onChildItemClick(mediaFile, (PhotoView) view);
            } else if (mAdapter instanceof VideoExpandAdapter) {
                // The group's files are handed to RemoteFilePresenter, and the preview opens at
                // childPos in that list; the file type picks normal or event data, and any other
                // type opens nothing.
                List<MediaEntity> curMediaList = parentFile.getSubItems();
                if (curMediaList != null && curMediaList.size() > 0) {
                    RemoteFilePresenter.setCurMediaList(curMediaList);
                    if (mPresenter.getFileType() == FileContract.CYCLIC_VIDEO) {
                        VideoPreviewActivity.startActivity(getActivity(), childPos, VideoPreviewActivity.REMOTE_NORMAL_DATA);
                    } else if (mPresenter.getFileType() == FileContract.EVENT_VIDEO) {
                        VideoPreviewActivity.startActivity(getActivity(), childPos, VideoPreviewActivity.REMOTE_EVENT_DATA);
                    }
                } else {
                    ToastUtils.showShortToast(R.string.please_selector_video);
                }
            } else if (mAdapter instanceof SnapShotAdapter) {
                // A snapshot video works the same way, with an extra SNAP_SHOT case that also
                // passes the type; any other type is only logged.
                if (mediaFile.mediaType != MediaEntity.SNAP_PHOTO) {//抓拍视频item
                    List<MediaEntity> curMediaList = parentFile.getSubItems();
                    if (curMediaList != null && curMediaList.size() > 0) {
                        RemoteFilePresenter.setCurMediaList(curMediaList);
                        if (mPresenter.getFileType() == FileContract.CYCLIC_VIDEO) {
                            VideoPreviewActivity.startActivity(getActivity(), childPos, VideoPreviewActivity.REMOTE_NORMAL_DATA);
                        } else if (mPresenter.getFileType() == FileContract.EVENT_VIDEO) {
                            VideoPreviewActivity.startActivity(getActivity(), childPos, VideoPreviewActivity.REMOTE_EVENT_DATA);
                        } else if (mPresenter.getFileType() == FileContract.SNAP_SHOT) {
                            VideoPreviewActivity.startActivity(getActivity(), childPos, VideoPreviewActivity.REMOTE_NORMAL_DATA, FileContract.SNAP_SHOT);
                        } else {
                            Log.i(TAG, "devuser mPresenter.getFileType():" + mPresenter.getFileType());
                        }
                    } else {
                        ToastUtils.showShortToast(R.string.please_selector_video);
                    }
                } else {//抓拍照片item
                    Log.i(TAG, "点击了抓拍照片的Item::parent = " + parent + ",childPos = " + childPos);
                    // Snapshot photos go to onChildItemClick with a null view.
                    onChildItemClick(mediaFile, null);
                }

            }
        }
    };

    /**
     * Does nothing by default; subclasses override it. The imageView is null when the tap came
     * from a snapshot photo.
     */
    protected void onChildItemClick(final MediaEntity item, PhotoView imageView) {
    }

}
