/*
 * Plays one video from a list and shows the whole list under the player, so the user can switch,
 * download, share or delete the selected entry. The list is not sent in the intent: onCreate takes
 * LocalFilePresenter's or RemoteFilePresenter's static current list, chosen by the origin extra,
 * plus a starting index. Each change of selection calls the presenter's setSelectorVideo and then
 * updatePreviewVideo, which sets the title, highlight and buttons and rebuilds the player. The
 * presenter reports download, delete and disconnect events through the VideoContract.View
 * callbacks, which drive a progress dialog, a loading dialog and the list. The lifecycle methods
 * suspend, resume and release the shared VideoPlayerManager player.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.VideoPresenter;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.presenter.contract.VideoContract;
import com.solnorio.remotecamera.presenter.mediafile.LocalFilePresenter;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.adapter.VideoListAdapter2;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.dialog.ProgressDialog;
import com.solnorio.remotecamera.ui.widget.CenterTextView;
import com.solnorio.remotecamera.ui.widget.ListItemDecoration;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoader;
import com.solnorio.remotecamera.ui.widget.videoplayer.MyVideoPlayerController;
import com.solnorio.remotecamera.ui.widget.videoplayer.VideoPlayer;
import com.solnorio.remotecamera.ui.widget.videoplayer.VideoPlayerManager;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.CallCount;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class VideoPreviewActivity extends BaseActivity implements VideoContract.View {
    private static final String TAG = "VideoPreviewActivity";
    /**
     * Origin values for the "original" extra; only LOCAL_DATA reads the local list and deletes
     * locally, and REMOTE_EVENT_DATA also hides the delete button.
     */
    public static final int LOCAL_DATA = 0;
    public static final int REMOTE_NORMAL_DATA = 1;
    public static final int REMOTE_EVENT_DATA = 2;
    @BindView(R.id.tool_bar)
    ToolBar mToolBar;
    @BindView(R.id.video_play_view)
    VideoPlayer mVideoPlayView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.download_btn)
    CenterTextView mDownloadBtn;
    @BindView(R.id.share_btn)
    CenterTextView mShareBtn;
    @BindView(R.id.del_btn)
    CenterTextView mDelBtn;
    private VideoContract.Presenter mPresenter;

    private MyVideoPlayerController mPlayerController;
    /**
     * Index of the selected entry in mList; updatePreviewVideo highlights the list item at this
     * index, and onResume scrolls to it.
     */
    private int mPosition;
    private List<MediaEntity> mList;
    private VideoListAdapter2 mAdapter;
    /**
     * Derived from the origin in onCreate: false only for REMOTE_EVENT_DATA.
     */
    private boolean delEnable;
    private int mOriginal;
    /**
     * -1 when the caller used the three-argument startActivity; FileContract.SNAP_SHOT changes how
     * durations are shown.
     */
    private int mType;
    /**
     * Non-null only while a download progress dialog is showing, which stops a second dialog from
     * being created.
     */
    private ProgressDialog mProgressDialog;


    public static void startActivity(Activity activity, int position, int original) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("original", original);
        activity.startActivity(intent);
    }

    /**
     * Same as the three-argument form, plus a "type" extra that onCreate compares against
     * FileContract.SNAP_SHOT.
     */
    public static void startActivity(Activity activity, int position, int original, int type) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("original", original);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        mPresenter = new VideoPresenter(this);
        mPosition = getIntent().getIntExtra("position", 0);
        mOriginal = getIntent().getIntExtra("original", 0);
        // Defaults to -1, which matches no type, so durations are left unchanged.
        mType = getIntent().getIntExtra("type", -1);
        if (mOriginal == LOCAL_DATA) {
            mList = LocalFilePresenter.getCurMediaList();
        } else {
            mList = RemoteFilePresenter.getCurMediaList();
        }

        if (mOriginal == REMOTE_EVENT_DATA) {
            delEnable = false;
        } else {
            delEnable = true;
        }
        // For a null or empty list, initViewData is skipped, so the toolbar, player and list stay
        // unconfigured until the dialog finishes the activity.
        if (null == mList || mList.isEmpty()) {
            Log.w(TAG, "VideoPreviewActivity onCreate mOriginal=" + mOriginal + ";mList.size  ==  0");
            DialogHelper.showMsgDialog(this, "Unknown Error", new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onRightClick(HintDialog dialog) {
                    finish();
                }
            });
        } else {
            // Every entry in the shared list gets a duration of -1, and that value later goes to
            // the player controller's setLength.
            if (mType == FileContract.SNAP_SHOT) {
                for (MediaEntity m : mList) {
                    m.duration = -1;
                }
            }
            Log.w(TAG, "VideoPreviewActivity onCreate mOriginal=" + mOriginal + ";mList.size:" + mList.size());
            initViewData();
        }
    }

    private void initViewData() {
        // Clamps a bad starting index: for example, position 7 with a 5-item list becomes 0, as
        // does any negative value.
        if (mPosition < 0 || mPosition >= mList.size()) {
            mPosition = 0;
        }
        if (delEnable) {
            mDelBtn.setVisibility(View.VISIBLE);
        } else {
            mDelBtn.setVisibility(View.GONE);
        }
        // The presenter's selection is set before the views are built, so the action buttons work
        // on the first video at once.
        MediaEntity video = mList.get(mPosition);
        mPresenter.setSelectorVideo(video);
        // 画面标题栏
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolBar.setOnClickTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title scrolls the list back to the selected entry.
                moveToPosition(mPosition);
            }
        });
        // 播放视频与列表
        mPlayerController = new MyVideoPlayerController(this);
        ViewGroup.LayoutParams paramsVideo = mVideoPlayView.getLayoutParams();
        paramsVideo.width = ScreenUtils.getDisPlayWidth(MyApp.getContext());
        // Height is 0.5625 (9/16) of the screen width, a 16:9 box; for example, width 1080 gives
        // 607.5, truncated to 607.
        paramsVideo.height = (int) (paramsVideo.width * 0.5625);
        mVideoPlayView.setLayoutParams(paramsVideo);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListItemDecoration(this, false));
        mAdapter = new VideoListAdapter2(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mPosition must be updated before updatePreviewVideo, which highlights the item
                // by mPosition.
                mPosition = position;
                MediaEntity selectedVideo = mAdapter.getData().get(position);
                mPresenter.setSelectorVideo(selectedVideo);
                updatePreviewVideo(selectedVideo);
            }
        });
        // 设置图片滚动监听
        mAdapter.addScrollListener(mRecyclerView);
        mAdapter.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(MultiItemEntity item, ImageView imageView) {
                showVideoThumb((MediaEntity) item, imageView);
            }

            @Override
            public void pauseLoader() {
                ImageLoadUtils.pauseRequests(VideoPreviewActivity.this);
            }

            @Override
            public void resumeLoader() {
                // Requests resume only while the activity is not finishing.
                if (isActive()) {
                    ImageLoadUtils.resumeRequests(VideoPreviewActivity.this);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // 设置动画效果
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(true);
        // Plays the starting video only after the adapter exists, since updatePreviewVideo uses
        // mAdapter.
        updatePreviewVideo(video);
    }

    /**
     * Uses the thumbnail file when it exists and falls back to the video file itself; if neither
     * exists, the ImageView is left untouched.
     */
    private void showVideoThumb(MediaEntity entity, ImageView imageView) {
        if (entity.localThumbPath != null) {
            File imgFile = new File(entity.localThumbPath);
            if (imgFile.exists()) {
                ImageLoadUtils.showMediaThumb(this, imageView, imgFile, R.mipmap.icon_recorder_default);
                return;
            }
        }
        if (entity.localPath != null) {
            File imgFile = new File(entity.localPath);
            if (imgFile.exists()) {
                ImageLoadUtils.showMediaThumb(this, imageView, imgFile, R.mipmap.icon_recorder_default);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.start();
        // Each resume scrolls the list back to the selected entry.
        moveToPosition(mPosition);
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "onStop()");
        super.onStop();
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles back, the activity stays open.
        if (VideoPlayerManager.instance().onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy()");
        // The loader is cleared first so the adapter no longer calls back into this activity while
        // it is torn down.
        if (mAdapter != null) {
            mAdapter.setImageLoader(null);
        }
        super.onDestroy();
        VideoPlayerManager.instance().releaseVideoPlayer();
        if (null != mPresenter) {
            // The presenter is nulled after destroy.
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void setPresenter(VideoContract.Presenter presenter) {
    }

    @Override
    public void onDisconnected() {
        // Local files keep playing when the device disconnects; only a remote source's player is
        // released.
        if (mOriginal != LOCAL_DATA) {
            mVideoPlayView.releasePlayer();
        }
    }

    @Override
    public void onDownloadStart(int length, String name) {
        // Only the first start of a download creates the dialog; later starts are ignored while
        // one is showing.
        if (null == mProgressDialog) {
            mProgressDialog = ProgressDialog.getNewDialog(this);
            mProgressDialog.initDialog().setMax(length).setProgressTv("0%").setTitle(name)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel dismisses and clears the dialog before asking the presenter
                            // to stop, so the null checks in later callbacks skip the dialog.
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDownload();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onDownloadMsgUpdate(String msg) {
        if (null != mProgressDialog) {
            mProgressDialog.setTitle(msg);
        }
    }

    @Override
    public void onDownloadFailed(String name) {
        // A failure leaves the dialog open with a failure label, so only cancel, success or
        // finishActivity close it.
        if (null != mProgressDialog) {
            mProgressDialog.setTitle(name).setProgressTv(getString(R.string.download_fail));
        }
    }

    @Override
    public void onDownloadSuccess(MediaEntity video) {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Refreshes the preview with the returned entity; once it is marked downloaded, the share
        // button replaces the download button.
        updatePreviewVideo(video);
    }

    @Override
    public void onDownloading(int progress, String progressStr) {
        if (null != mProgressDialog) {
            mProgressDialog.setProgress(progress).setProgressTv(progressStr);
        }
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFailed() {

    }

    @Override
    public void showDelFileLoading(String name) {
        LoadingDialog.showDialog(this, getString(R.string.deleting) + name, false);
    }

    @Override
    public void hideDelFileLoading() {
        LoadingDialog.disDialog();
    }

    @Override
    public void onDeleteFailed(String msg) {
        DialogHelper.showMsgDialog(this, "Delete Failed:" + msg);
    }

    @Override
    public void onDeleteSuccess(MediaEntity video) {
        // The index is found before removal so the adapter can be told which row disappeared;
        // indexOf relies on MediaEntity equality.
        int position = mList.indexOf(video);
        if (position >= 0) {
            mList.remove(video);
            mAdapter.notifyItemRemoved(position);
            // After a delete nothing is selected: the presenter selection and player source are
            // cleared and the title asks the user to choose, while mPosition falls back to 0.
            mPosition = 0;
            mPresenter.setSelectorVideo(null);
            mVideoPlayView.setUp(null);
            mToolBar.setTitle(R.string.please_selector_video);
            if (mList.size() <= 0) {
                ToastUtils.showShortToast(R.string.no_video);
            }
        } else {
            // Also shown when the deleted entity is not in this list.
            ToastUtils.showShortToast(R.string.no_video);
        }
    }

    private void updatePreviewVideo(MediaEntity video) {
        // Callers must set mPosition first, because the highlight follows mPosition, not the video
        // passed in.
        mToolBar.setTitle(video.name);
        mAdapter.setSelectorItem(mPosition);
        // A downloaded video can be shared but not downloaded again; otherwise only download is
        // offered.
        if (video.isDownloaded) {
            mDownloadBtn.setVisibility(View.GONE);
            mShareBtn.setVisibility(View.VISIBLE);
        } else {
            mDownloadBtn.setVisibility(View.VISIBLE);
            mShareBtn.setVisibility(View.GONE);
        }
        initVideoPlayer(video);
    }

    private void initVideoPlayer(MediaEntity video) {
        // The previous player is released before a new source is set up.
        mVideoPlayView.releasePlayer();
        final File videoFile = new File(video.localPath);
        CallCount.getInstance().onTime(1000);
        // Both branches use the native player: a downloaded video plays from localPath, any other
        // streams from videoStreamUrl.
        if (video.isDownloaded) {
            mPlayerController.setNativePlayer(true);
            mPlayerController.setTitle(video.name);
            mPlayerController.setLength(video.duration);

            mVideoPlayView.setPlayerType(VideoPlayer.TYPE_NATIVE).setUp(video.localPath);
            mVideoPlayView.setController(mPlayerController);
            ImageLoadUtils.showMediaThumb(this, mPlayerController.imageView(), videoFile, R.drawable.def_video_view_bg);
        } else {
            mPlayerController.setNativePlayer(true);
            mPlayerController.setTitle(video.name);
            mPlayerController.setLength(video.duration);
            mVideoPlayView.setPlayerType(VideoPlayer.TYPE_NATIVE).setUp(video.videoStreamUrl);
            mVideoPlayView.setController(mPlayerController);
            // For a stream the cover is the stored thumbnail when it exists, else the default
            // background.
            File videoThumb = new File(video.localThumbPath);
            if (videoThumb.exists()) {
                ImageLoadUtils.showMediaThumb(this, mPlayerController.imageView(),
                        videoThumb, R.drawable.def_video_view_bg);
            } else {
                mPlayerController.imageView().setImageResource(R.drawable.def_video_view_bg);
            }
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void finishActivity() {
        // Closes any open download dialog before finishing.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        this.finish();
    }

    /**
     * Each action first requires a selected video in the presenter; after a delete nothing is
     * selected until the user taps an entry.
     */
    @OnClick({R.id.del_btn, R.id.download_btn, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_btn:
                if (!mPresenter.hasSelectedVideo()) {
                    ToastUtils.showShortToast(R.string.please_selector_video);
                    return;
                }
                DialogHelper.showWarningDialog(this, new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog dialog) {
                        // Playback stops before the delete begins; the origin decides between a
                        // local-file delete and a device delete.
                        mVideoPlayView.releasePlayer();
                        if (mOriginal == LOCAL_DATA) {
                            mPresenter.deleteLocalFile();
                        } else {
                            mPresenter.deleteDeviceFile();
                        }
                    }
                });
                break;
            case R.id.download_btn:
                if (!mPresenter.hasSelectedVideo()) {
                    ToastUtils.showShortToast(R.string.please_selector_video);
                    return;
                }
                // Playback is released before the download starts.
                mVideoPlayView.releasePlayer();
                mPresenter.downloadVideo();
                break;
            case R.id.share_btn:
                if (!mPresenter.hasSelectedVideo()) {
                    ToastUtils.showShortToast(R.string.please_selector_video);
                    return;
                }
                // While the phone is on the device's Wi-Fi, a dialog offers switching Wi-Fi (left)
                // or sharing anyway (right); otherwise sharing starts at once.
                if (NetUtils.isConnectDeviceWiFi()) {
                    //提示切换连接的Wifi
                    DialogHelper.showNoTitleDialog(this, R.string.wifi_sw, R.string.continue_ok, R.string.switch_wifi, new HintDialog.OnDialogBtnClickListener() {
                        @Override
                        public void onLeftClick(HintDialog dialog) {
                            dialog.dismiss();
                            AppUtils.startWiFiActivity(VideoPreviewActivity.this);
                        }

                        @Override
                        public void onRightClick(HintDialog dialog) {
                            dialog.dismiss();
                            mPresenter.shareVideo();
                        }
                    });
                } else {
                    mPresenter.shareVideo();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Smooth-scrolls so that position comes into view.
     */
    private void moveToPosition(int p) {
        mRecyclerView.smoothScrollToPosition(p);
    }
}
