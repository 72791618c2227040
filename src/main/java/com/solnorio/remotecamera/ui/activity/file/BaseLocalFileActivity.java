/*
 * Base screen for browsing media files stored on the device, with a select mode for deleting them.
 * onCreate builds a LocalFilePresenter and wires the toolbar, adapter and presenter callbacks; the
 * presenter is started in every onStart. It answers through the LocalView methods: showLoading,
 * onMediaSuccess, onEmptyData and onFileFailed fill the list, while onStartDelete,
 * onUpdateDelProgress, onDeleteFailed and onDeleteSuccess drive a progress dialog. Select mode is
 * tracked only by the toolbar's right text, which changeSelBtnState switches between the select
 * and cancel strings. Subclasses supply the adapter and layout manager and may override the
 * thumbnail methods.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.presenter.mediafile.BaseFilePresenter;
import com.solnorio.remotecamera.presenter.mediafile.LocalFilePresenter;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.ProgressDialog;
import com.solnorio.remotecamera.ui.widget.CenterTextView;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoadUtils;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoader;
import com.solnorio.remotecamera.utils.AnimationUtil;
import com.solnorio.remotecamera.utils.Constant;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLocalFileActivity extends BaseActivity implements FileContract.LocalView {
    private static final String TAG = "BaseLocalFileActivity";
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.del_btn)
    CenterTextView mDelBtn;
    @BindView(R.id.tool_bar)
    ToolBar mToolBar;

    /**
     * Must be assigned by the subclass in initAdapterAndLayoutManager, because initViewData uses
     * it immediately after that call.
     */
    protected BaseExpandAdapter<MultiItemEntity, BaseViewHolder> mAdapter;

    protected GridLayoutManager mGridLayoutManager;

    protected FileContract.Presenter mPresenter;

    /**
     * The one list handed to the adapter through setNewData and returned by getCurFileList; it is
     * cleared and refilled in place rather than replaced.
     */
    protected ArrayList<MultiItemEntity> mList = new ArrayList<>();
    protected TextView mEmptyTv;
    protected View mEmptyView;
    protected View mLoadingView;

    /**
     * Becomes false on the first onMediaSuccess and is never set back.
     */
    private boolean isFirstLoad = true;   //是否是第一次加载数据

    private View mFooterView;
    /**
     * Created by the first onStartDelete of a delete run and set to null on success or cancel, so
     * a null value means no delete is in progress.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_file);
        mPresenter = new LocalFilePresenter(this);
        initViewData();
    }

    private void initViewData() {
        // Inflated against the list's parent for layout params without being attached; later
        // passed to the adapter as its empty view.
        mLoadingView = LayoutInflater.from(this).inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyTv = mEmptyView.findViewById(R.id.empty_text);
        mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_view_space, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the empty view asks the presenter to load the files again.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestMediaFile();
            }
        });
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolBar.setOnClickRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelBtnState();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        // The subclass hook runs here, so every mAdapter call below needs the adapter it creates.
        initAdapterAndLayoutManager();
        mAdapter.isFirstOnly(true);
        mAdapter.setFilePresenter(mPresenter);
        // These callbacks keep the toolbar's check box and right button in step with the
        // presenter's selection; onDestroy removes them again.
        mPresenter.setOnAllSelCallback(new BaseFilePresenter.OnAllSelCallback() {
            @Override
            public void onAllChecked(boolean isAllChecked) {
                mToolBar.setCheckBoxState(isAllChecked);
            }
        });
        mPresenter.setOnSelectorBtnEnableCallback(new BaseFilePresenter.OnSelBtnEnableCallback() {
            @Override
            public void onEnable(boolean isEnable) {
                mToolBar.setRightTvEnable(isEnable);
            }
        });
        mToolBar.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a user press acts; setCheckBoxState from onAllChecked also fires this
                // listener and would otherwise call selectorAll or cancelSelAll again.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    mPresenter.selectorAll();
                } else {
                    mPresenter.cancelSelAll();
                }
            }
        });
        mAdapter.addScrollListener(mRecyclerView);
        mAdapter.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(MultiItemEntity entity, ImageView imageView) {
                if (entity instanceof MediaEntity) {
                    MediaEntity mediaEntity = (MediaEntity) entity;
                    // media type 4 is a photo, anything else is shown as a video
                    if (mediaEntity.mediaType == MediaEntity.SNAP_PHOTO) {
                        showPhotoThumb(mediaEntity, imageView);
                    } else {
                        showVideoThumb(mediaEntity, imageView);
                    }
                } else {
                    Log.e(TAG, "displayImage error,entity is not instanceof MediaEntity ");
                }
            }

            @Override
            public void pauseLoader() {
                // Image requests pause and resume through the adapter's scroll listener added
                // above.
                ImageLoadUtils.pauseRequests(BaseLocalFileActivity.this);
            }

            @Override
            public void resumeLoader() {
                // Requests are resumed only while the screen is not finishing.
                if (BaseLocalFileActivity.this.isActive()) {
                    ImageLoadUtils.resumeRequests(BaseLocalFileActivity.this);
                }
            }
        });
    }

    protected abstract void initAdapterAndLayoutManager();

    /**
     * Shows nothing by default; subclasses override it to load photo thumbnails.
     */
    protected void showPhotoThumb(MediaEntity entity, ImageView imageView) {
    }

    /**
     * Leaves the view untouched when the path is null or the file is missing; otherwise the loader
     * gets the recorder icon as its placeholder.
     */
    protected void showVideoThumb(MediaEntity entity, ImageView imageView) {
        File file;
        if (entity.localPath != null) {
            file = new File(entity.localPath);
            if (file.exists()) {
                ImageLoadUtils.showMediaThumb(this, imageView, file, R.mipmap.icon_recorder_default);
            }
        }
    }

    public void changeSelBtnState() {
        // If the right text is the select string, select mode is entered: cancel text, visible
        // check box, edit state on. Any other text leaves select mode the reverse way.
        if (getString(R.string.selector).equals(mToolBar.getRightText())) {
            mToolBar.setRightText(R.string.cancel);
            mToolBar.setCheckBoxVisible(true);
            mPresenter.setEditState(true);
        } else {
            mToolBar.setRightText(R.string.selector);
            mToolBar.setCheckBoxVisible(false);
            mPresenter.setEditState(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is started each time the screen becomes visible, not only after creation.
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // In select mode, back only leaves select mode; otherwise the screen closes as usual.
        if (getString(R.string.cancel).equals(mToolBar.getRightText())) {
            changeSelBtnState();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adapter and presenter callbacks are removed before the presenter is destroyed, so none
        // of them reaches the closing screen, and an open delete dialog is dismissed.
        mAdapter.setImageLoader(null);
        mAdapter.setFilePresenter(null);
        mPresenter.setOnSelectorBtnEnableCallback(null);
        mPresenter.setOnAllSelCallback(null);
        mPresenter.destroy();
        mPresenter = null;
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void changeEditState(boolean isEdit) {
        // Stops the item load animation, then shows or hides the delete button to match the edit
        // state.
        mAdapter.closeLoadAnimation();
        startBottomAnimation(isEdit);
    }

    @Override
    public void showLoading() {
        // Clears the shown list and puts the loading view in place of the empty view until a
        // result arrives.
        mList.clear();
        mAdapter.setNewData(mList);
        mAdapter.openLoadAnimation();
        mAdapter.setEmptyView(mLoadingView);
    }

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    @Override
    public void onEmptyData() {
        // Drops a list that came after showLoading (the edit-state rebuild that leaving edit mode
        // after a delete runs beside the reload), so the empty view shows.
        mList.clear();
        mAdapter.setNewData(mList);
        mEmptyTv.setText(R.string.not_data);
        mAdapter.setEmptyView(mEmptyView);
        // With Constant.testCode on, a tap on the empty text opens sample videos instead.
        if (Constant.testCode) {
            testMethod();
        }
    }

    /**
     * Builds three sample video entries, stores them as LocalFilePresenter's current list, and
     * opens VideoPreviewActivity at index 0 with local data.
     */
    private void testMethod() {
        mEmptyTv.setOnClickListener(v -> {
            List<MediaEntity> list = new ArrayList<>();
            MediaEntity entity;
            for (int i = 0; i < 3; i++) {
                entity = new MediaEntity();
                entity.mediaType = MediaEntity.SNAP_VIDEO;
                entity.resolution = "1080x607";

                if (i == 0) {
                    entity.localPath = "http://media-host.example/media/gdaq.mp4";
                    entity.localThumbPath = "http://media-host.example/media/gdaq.mp4";
                    entity.videoStreamUrl = "http://media-host.example/media/gdaq.mp4";
                }
                if (i == 1) {
                    entity.localPath = "http://media-host.example/media/qifengle.mp4";
                    entity.localThumbPath = "http://media-host.example/media/qifengle.mp4";
                    entity.videoStreamUrl = "http://media-host.example/media/qifengle.mp4";
                }
                if (i == 2) {
                    entity.localPath = "http://media-host.example/media/test.mp4";
                    entity.localThumbPath = "http://media-host.example/media/test.mp4";
                    entity.videoStreamUrl = "http://media-host.example/media/test.mp4";
                }
                entity.videoHD = "1080P";
                entity.isDownloaded = false;
                entity.name = "4444";
                list.add(entity);
            }
            LocalFilePresenter.setCurMediaList(list);
            VideoPreviewActivity.startActivity(this, 0, VideoPreviewActivity.LOCAL_DATA);
        });
    }

    @Override
    public void onMediaSuccess(List<MediaDateEntity> entities) {
        isFirstLoad = false;
        mList.clear();
        // A null result is treated as an empty list.
        if (entities != null) {
            mList.addAll(entities);
        }
        mAdapter.setNewData(mList);
        // All groups are expanded so their files are visible at once.
        mAdapter.expandAll();
    }

    @Override
    public void onFileFailed(String errorHint) {
        // Only the empty view's text changes; the current list is kept as it is.
        mEmptyTv.setText(errorHint);
        mAdapter.setEmptyView(mEmptyView);
    }


    @Override
    public List<MultiItemEntity> getCurFileList() {
        // Returns the live list shown by the adapter, not a copy.
        return mList;
    }

    @Override
    public void onStartDelete(final int total, String title) {
        // The dialog is created once per delete run; later calls only update its max and title.
        // For example, total 5 first shows "1/5".
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.getNewDialog(this);
            mProgressDialog.initDialog()
                    .setProgressTv("1/" + total)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling closes the dialog, stops the delete, and reloads so the
                            // list matches what was actually removed.
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDelete();
                            mPresenter.requestMediaFile();
                        }
                    }).show();
        }
        mProgressDialog.setMax(total).setTitle(title);
    }

    @Override
    public void onUpdateDelProgress(int progress, String progressText) {
        // Ignored once the dialog is gone after a cancel or success.
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress)
                    .setProgressTv(progressText);
        }
    }


    @Override
    public void onDeleteFailed(String message) {
        if (mProgressDialog != null) {
            // A failure keeps the dialog open and shows the message as its title.
            mProgressDialog.setTitle(message);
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
    public boolean isActive() {
        return !isFinishing();
    }

    private void startBottomAnimation(boolean isEdit) {
        // The visibility checks mean a repeated call with the same state adds or removes the
        // footer only once.
        if (isEdit && !mDelBtn.isShown()) {
            mDelBtn.setVisibility(View.VISIBLE);
            mDelBtn.setAnimation(AnimationUtil.moveToViewLocation());
            mAdapter.addFooterView(mFooterView);
        } else if (!isEdit && mDelBtn.isShown()) {
            mDelBtn.setVisibility(View.GONE);
            mDelBtn.setAnimation(AnimationUtil.moveToViewBottom());
            mAdapter.removeFooterView(mFooterView);
        }
    }

    @OnClick(R.id.del_btn)
    public void onViewClicked() {
        // With no file selected only a toast appears; otherwise deleting waits for the warning
        // dialog's confirmation.
        if (mPresenter.getSelectedFileSize() > 0) {
            DialogHelper.showWarningDialog(BaseLocalFileActivity.this, new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onRightClick(HintDialog dialog) {
                    // Select mode is left right after the delete is requested, which turns the
                    // presenter's edit state off.
                    mPresenter.delete();
                    changeSelBtnState();
                }
            });
        } else {
            ToastUtils.showShortToast(R.string.please_selector_file);
        }
    }

    @Override
    public void setPresenter(FileContract.Presenter presenter) {
    }
}
