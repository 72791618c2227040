/*
 * Presents the media files stored on a connected camera device for one file type (mFileType), and
 * drives paging, multi-file download, multi-file delete and edit-mode selection for the file view.
 * Requests go out through the shared DeviceRepository tagged with a handler name, and replies come
 * back as messages to the nested EventHandler, which updates presenter state and the view. Parsed
 * list data is read from MediaJSONParse on the mWorker executor and handed back with
 * AppUtils.runUITask. Downloads and deletes walk mSelectedList one position at a time, each step
 * started by the previous step's result. start() must run before download() or delete(), since
 * both post to mEventHandler.
 */
package com.solnorio.remotecamera.presenter.mediafile;

import android.os.Handler;
import android.os.Message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.DeviceEntity;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.model.net.DeleteInfo;
import com.solnorio.remotecamera.model.net.DeviceDownloadInfo;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on mFileType, mEnableCallback, isFragmentVisible, mWorker and mAllSelCallback from
 * BaseFilePresenter; the paging state and the busy flags for loading, downloading and deleting
 * live here and are read and changed directly by EventHandler.
 */
public class RemoteFilePresenter extends BaseFilePresenter {
    private static final String TAG = "RemoteFilePresenter";

    /**
     * Static, so one list is shared by every instance of this class; in this file it is only read
     * and written through getCurMediaList and setCurMediaList.
     */
    static List<MediaEntity> mCurList;

    /**
     * 当前页码
     */
    int mCurPageNum = 1;
    /**
     * 每页数量
     */
    int mPageSize = 10;
    /**
     * 最大文件数
     */
    int mMaxCount;
    /**
     * 文件列表数据源
     */
    List<MediaDateEntity> mMediaList;
    /**
     * 被选中的数据源
     */
    List<MediaEntity> mSelectedList = new ArrayList<>();

    /**
     * 与设备通讯交互的仓库
     */
    DeviceRepository mDeviceRepository;

    /**
     * 是否正在下载
     */
    boolean isDownloading;


    /**
     * 用来缓存已经下载完成的文件列表
     */
    private List<String> mDownLoadList = new ArrayList<>();
    /**
     * 是否取消删除
     */
    boolean isCancelDel;

    /**
     * 是否正在删除文件
     */
    boolean isDeleting;


    /**
     * Created in start() and registered with the repository under getHandlerName(); it is null
     * before start() and after destroy(), so download() and delete() need start() to have run.
     */
    EventHandler mEventHandler;

    final FileContract.View mView;

    /**
     * Takes the repository singleton after init(); checkNotNull is applied to the view before the
     * view is handed this presenter.
     */
    public RemoteFilePresenter(FileContract.View view) {
        mDeviceRepository = DeviceRepository.getInstance().init();
        mView = AppUtils.checkNotNull(view);
        mView.setPresenter(this);
    }


    public static List<MediaEntity> getCurMediaList() {
        return mCurList;
    }

    public static void setCurMediaList(List<MediaEntity> list) {
        mCurList = list;
    }

    @Override
    public void start() {
        Log.i(TAG, "start");
        // The handler is registered only once; after destroy() clears it, the next start() creates
        // and registers a new one.
        if (mEventHandler == null) {
            mEventHandler = new EventHandler(this);
            mDeviceRepository.setHandler(getHandlerName(), mEventHandler);
        }

        // Actions stay disabled while the device check and list load run; they are enabled again
        // only once a non-empty list is shown.
        if (mEnableCallback != null && isFragmentVisible) {
            mEnableCallback.onEnable(false);
        }

        // Without the device Wi-Fi the view gets a failure message and no list request is made.
        if (!NetUtils.isConnectDeviceWiFi()) {
            mView.onFileFailed(AppUtils.getString(R.string.no_device));
            return;
        }

        // Preview is turned on, judged from the cached setting, before any file request.
        if (!mDeviceRepository.getSettingInfo().isPreview()) {
            mDeviceRepository.showPreview();
        }

        // A list already loaded is reused instead of asking the device again; it is pushed to the
        // view only when the view reports its first load.
        if (mMediaList != null && mMediaList.size() > 0) {
            if (mView.isFirstLoad())
                mView.onMediaSuccess(mMediaList, false);
            if (mEnableCallback != null && isFragmentVisible) {
                mEnableCallback.onEnable(true);
            }
        } else {
            requestMediaFile();
        }
    }

    @Override
    public void destroy() {
        // Stops pending thumbnail fetches and unregisters this presenter's handler name before the
        // base class cleans up; nulling mEventHandler lets a later start() register afresh.
        mDeviceRepository.cancelGetThumb();
        mDeviceRepository.removeHandler(getHandlerName());
        mEventHandler = null;
        super.destroy();
    }

    /**
     * 是否正在获取文件列表
     */
    boolean isGetFile;

    @Override
    public void requestMediaFile() {
        // isGetFile blocks overlapping reloads; EventHandler clears it on every message it handles
        // while the view is active, not only on list replies.
        if (isGetFile) return;
        Log.i(TAG, "requestMediaFile:mFileType = " + mFileType);
        isGetFile = true;
        mView.showLoading();
        if (mEnableCallback != null && isFragmentVisible) {
            mEnableCallback.onEnable(false);
        }

        // A reload always starts from page 1 with a page size of 10 and no known maximum, so
        // earlier paging is discarded and MSG_GET_LIST_SUCCESS takes the page-1 path that replaces
        // the list.
        mCurPageNum = 1;
        mPageSize = 10;
        mMaxCount = 0;

        // The handler name sent with the request is the one registered in start().
        mDeviceRepository.getFileList(DeviceRepository.getFileParam(mFileType), mCurPageNum, mPageSize, getHandlerName());
    }

    /**
     * 开始下载
     */
    @Override
    public void download() {
        // Only one download run at a time; a second call while one is active just shows a toast.
        if (!isDownloading) {
            isDownloading = true;
            // mDownLoadList holds the paths already counted as finished in this run, so it is
            // emptied at the start.
            mDownLoadList.clear();

            // The first hint is formatted with 1 and the selection size, e.g. 1 and 3 for three
            // selected files; reading get(0) requires at least one selected file.
            String hint = String.format(AppUtils.getString(R.string.download_count_file), 1, mSelectedList.size());
            mView.onStartDownload(mSelectedList.get(0).size, hint);
            // The run itself starts in EventHandler through MSG_FIRST_DOWNLOAD, which resets its
            // position to 0.
            mEventHandler.sendEmptyMessage(EventHandler.MSG_FIRST_DOWNLOAD);
        } else {
            ToastUtils.showShortToast(R.string.downloading_file);
            Log.i(TAG, "正在下载文件");
        }

    }

    @Override
    public void loadMore() {
        // computePage advances mCurPageNum before the request, so the next page is fetched; when
        // no page is left the view is told loading has ended.
        if (!computePage()) {
            Log.i(TAG, "没有更多文件了");
            mView.onLoadMoreEnd();
            return;
        }
        if (mEnableCallback != null && isFragmentVisible) {
            mEnableCallback.onEnable(false);
        }
        // The page size is unchanged, so the request asks for the slice of the advanced page; a
        // failure reply steps the page number back.
        mDeviceRepository.getFileList(DeviceRepository.getFileParam(mFileType), mCurPageNum, mPageSize, getHandlerName());
    }

    /**
     * The name is NAME followed by the file type value, so each file type has its own handler name
     * with the repository.
     */
    private String getHandlerName() {
        return EventHandler.NAME + mFileType;
    }

    /**
     * Returns true and moves on a page only while the pages fetched so far cover fewer than
     * mMaxCount files. With page size 10 and mMaxCount 25: page 1 gives 10 < 25, go to page 2; 20
     * < 25, go to page 3; 30 < 25 fails, so no more. With mMaxCount 0, as after a reset, no
     * further page is reported.
     */
    private boolean computePage() {
        Log.i(TAG, "mCurPageNum = " + mCurPageNum + ",mMaxCount = " + mMaxCount);
        boolean isLoading;
        if (mCurPageNum * mPageSize < mMaxCount) {
            isLoading = true;
            mCurPageNum++;
        } else {
            isLoading = false;
        }
        Log.i(TAG, "computePage::isLoading = " + isLoading);
        return isLoading;
    }

    /**
     * Handles repository replies and the presenter's own start messages, and runs the download and
     * delete state machines; downloadPos, deletePos and hasSDCard belong to the handler, so they
     * start over when start() creates a new one.
     */
    public static class EventHandler extends Handler {
        /**
         * 第一次点击开始下载
         */
        static final int MSG_FIRST_DOWNLOAD = 100;

        /**
         * Public so that code outside this class can report download progress, with a
         * DeviceDownloadInfo as obj; MSG_CHANGE_DELETE_STATE does the same for deletes with a
         * DeleteInfo.
         */
        public static final int MSG_CHANGE_DOWNLOAD_STATE = 101;

        static final int MSG_FIRST_DELETE = 200;

        public static final int MSG_CHANGE_DELETE_STATE = 201;

        /**
         * Prefix of the names built by getHandlerName().
         */
        public final static String NAME = "EventHandler_FileType";

        RemoteFilePresenter presenter;

        public static final int MSG_GET_SETTING = 0;
        public static final int MSG_GET_LIST_FAILED = -1;
        public static final int MSG_GET_LIST_SUCCESS = 1;
        public static final int MSG_DISCONNECTED = -2;

        boolean isPreview;

        EventHandler(RemoteFilePresenter presenter) {
            this.presenter = new WeakReference<>(presenter).get();
            this.isPreview = DeviceRepository.getInstance().getSettingInfo().isPreview();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while the view is gone or inactive are dropped, including
            // download and delete progress, so a run in flight does not advance then.
            if (presenter == null || presenter.mView == null
                    || !presenter.mView.isActive()) {
                return;
            }

            // Any handled message ends the list-request guard, so requestMediaFile can run again
            // even after a message that is not a list reply.
            presenter.isGetFile = false;

            switch (msg.what) {
                case MSG_GET_SETTING:
                    Log.i(TAG, "MSG_GET_SETTING");
                    DeviceEntity.Setting setting = (DeviceEntity.Setting) msg.obj;
                    // hasSDCard starts true, so only a change in card presence reloads the list: a
                    // first setting with no card flips it to false and requests files, and later
                    // settings with the same value return early.
                    if (setting.isSDCard() == hasSDCard) return;
                    hasSDCard = setting.isSDCard();

                    presenter.requestMediaFile();
                    break;
                case MSG_GET_LIST_FAILED:
                    String err = (String) msg.obj;
                    Log.e(TAG, "MSG_GET_LIST_FAILED:" + err);

                    // An error text containing -31 is shown as empty data on any page; other
                    // errors fail the whole view only on page 1.
                    if (err.contains("-31")) {
                        presenter.mView.onEmptyData();
                    } else if (presenter.mCurPageNum == 1) {
                        presenter.mView.onFileFailed(err);
                    } else {
                        // On later pages a list is already shown, so actions are enabled again.
                        if (presenter.mEnableCallback != null && presenter.isFragmentVisible) {
                            presenter.mEnableCallback.onEnable(true);
                        }

                        // An error containing -30 ends paging; any other error steps mCurPageNum
                        // back, e.g. from 3 to 2, so the next loadMore asks for page 3 again.
                        if (err.contains("-30")) {
                            presenter.mView.onLoadMoreEnd();
                        } else {
                            presenter.mCurPageNum--;
                            presenter.mView.onLoadMoreFailed(err);
                        }
                    }
                    break;
                case MSG_FIRST_DOWNLOAD:
                    // Each run restarts at position 0 of the current selection.
                    downloadPos = 0;
                    Log.e(TAG, "======MSG_FIRST_DOWNLOAD=====");
                    changeDownloadState(presenter.generateDownloadInfo(downloadPos));
                    break;
                case MSG_CHANGE_DOWNLOAD_STATE:
                    DeviceDownloadInfo downloadInfo = (DeviceDownloadInfo) msg.obj;
                    // Infos flagged isGetThumb are ignored, so only file transfers move the
                    // download state.
                    if (downloadInfo == null || downloadInfo.isGetThumb) {
                        return;
                    }
                    changeDownloadState(downloadInfo);
                    break;
                case MSG_FIRST_DELETE:
                    Log.e(TAG, "======MSG_FIRST_DELETE=====");
                    // deletePos restarts at 0, and generateDeleteInfo reads the current
                    // mSelectedList.
                    deletePos = 0;
                    changeDeleteState(presenter.generateDeleteInfo(deletePos));
                    break;
                case MSG_CHANGE_DELETE_STATE:
                    DeleteInfo deleteInfo = (DeleteInfo) msg.obj;
                    if (deleteInfo == null) return;
                    Log.e(TAG, "======MSG_CHANGE_DELETE_STATE=====");
                    changeDeleteState(deleteInfo);
                    break;
                case MSG_GET_LIST_SUCCESS:
                    Log.i(TAG, "MSG_GET_LIST_SUCCESS");
                    if (presenter.mCurPageNum == 1) {
                        // Parsed results are read off this thread on mWorker; page 1 replaces the
                        // list, while any later page goes through loadMoreSuccess, which passes
                        // true as the view's second argument.
                        presenter.mWorker.execute(new Runnable() {
                            @Override
                            public void run() {
                                loadSuccess();
                            }
                        });
                    } else {
                        presenter.mWorker.execute(new Runnable() {
                            @Override
                            public void run() {
                                loadMoreSuccess();
                            }
                        });
                    }
                    break;
                case MSG_DISCONNECTED:
                    presenter.checkDisconnectState();
                    break;
            }
        }

        /**
         * Index into mSelectedList of the file being deleted; only getNextInfo advances it.
         */
        private int deletePos;

        /**
         * Moves the delete run on: an undeleted info starts the device delete, and each per-file
         * success either goes to the next position or, if cancelled, finishes. A failure stops the
         * run and keeps the selection; the all-done info finishes it.
         */
        void changeDeleteState(DeleteInfo info) {
            switch (info.status) {
                case DeleteInfo.STATE_UN_DELETE://未删除
                    presenter.isDeleting = true;
                    // The hint uses 1-based numbering, e.g. position 0 of 3 is formatted with 1
                    // and 3.
                    String hint = String.format(AppUtils.getString(R.string.deleting_count_file), info.curPosition + 1, info.fileCount);
                    Log.e(TAG, "STATE_UN_DELETE::" + hint);
                    presenter.mView.onStartDelete(info.fileCount, hint);
                    presenter.mDeviceRepository.deleteFile(info);//开始删除
                    break;
                case DeleteInfo.STATE_DELETE_END://当前文件删除成功
                    hint = String.format(AppUtils.getString(R.string.deleting_count_file), deletePos + 1, info.fileCount);
                    presenter.mView.onStartDelete(info.fileCount, hint);
                    // The progress text counts the finished file, e.g. deletePos 1 of 3 gives 2/3.
                    presenter.mView.onUpdateDelProgress(deletePos, deletePos + 1 + "/" + info.fileCount);//更新UI
                    //表示这一次删除成功，开始下一个删除
                    if (!presenter.isCancelDel) {
                        // cancelDelete only sets a flag, so the delete already sent finishes and
                        // the cancel takes effect here, before the next file is started.
                        changeDeleteState(getNextInfo());
                    } else {
                        //用户手动取消删除
                        Log.e(TAG, "STATE_DELETE_END 用户手动取消删除");
                        deleteComplete();
                    }

                    break;
                case DeleteInfo.STATE_DELETE_FAILED://删除失败
                    // The failure text is formatted with the 1-based file number, the count, and
                    // deletePos, which equals the number of files already deleted in this run.
                    String errorDesc = String.format(AppUtils.getString(R.string.deleting_file_failed), deletePos + 1, info.fileCount, deletePos) + AppUtils.getString(R.string.fail_reason) + info.errorMsg;
                    Log.e(TAG, "STATE_DELETE_FAILED::" + info.errorMsg);
                    presenter.mView.onDeleteFailed(errorDesc);
                    // Clearing isDeleting lets delete() start a new run; the selection is kept.
                    presenter.isDeleting = false;
                    break;
                case DeleteInfo.STATE_DELETE_ALL_END://全部删除完成
                    Log.e(TAG, "STATE_DELETE_ALL_END");
                    deleteComplete();
                    break;
            }
        }

        /**
         * Pre-increments deletePos; past the last file generateDeleteInfo returns the all-done
         * state, which finishes the run.
         */
        private DeleteInfo getNextInfo() {
            return presenter.generateDeleteInfo(++deletePos);
        }

        /**
         * Clears the cached parsed list for this file type and the selection, then reloads from
         * page 1 so the view gets the device's current list.
         */
        private void deleteComplete() {
            MediaJSONParse.getInstance().clearList(presenter.mFileType);
            presenter.mSelectedList.clear();
            deletePos = 0;
            presenter.mView.onDeleteSuccess();

            presenter.isDeleting = false;

            //再重新请求文件列表一次
            presenter.requestMediaFile();
        }

        /**
         * Position in mSelectedList of the file being downloaded; only getNextDownloadInfo and the
         * reset paths change it.
         */
        private int downloadPos;

        /**
         * 是否有SDCard
         */
        boolean hasSDCard = true;

        /**
         * Moves the download run on. Each finished or already present file goes to the next
         * position through getNextDownloadInfo and calls this method again, so the next transfer
         * starts from the same callback. Failure and lack of space stop the run and clear
         * isDownloading, leaving the selection intact.
         */
        void changeDownloadState(DeviceDownloadInfo info) {
            switch (info.status) {
                case DeviceDownloadInfo.STATE_UN_DOWNLOAD://未下载
                    Log.e(TAG, "======STATE_UN_DOWNLOAD=====");
                    presenter.isDownloading = true;
                    presenter.mDeviceRepository.getFile(info);
                    break;
                case DeviceDownloadInfo.STATE_START_DOWNLOAD://开始下载
                    String hint = String.format(AppUtils.getString(R.string.download_count_file), downloadPos + 1, info.fileCount);
                    presenter.mView.onStartDownload(info.remSize, hint);
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_FAILED://下载失败
                    Log.e(TAG, "STATE_DOWNLOAD_FAILED::" + info.errorMsg);
                    String errorDesc = String.format(AppUtils.getString(R.string.download_file_failed), downloadPos + 1, info.fileCount, downloadPos) + AppUtils.getString(R.string.fail_reason) + info.errorMsg;
                    presenter.mView.onDownloadFailed(errorDesc);
                    presenter.isDownloading = false;
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOADING://下载中
                    // A 100% report whose file is already in MediaDao counts as finished: the path
                    // goes into mDownLoadList so the later STATE_DOWNLOAD_END for the same path is
                    // ignored instead of advancing the position twice.
                    if (info.curProgressPercent.equals("100%") && MediaDao.getDao().hasData(info.savePath)) {
                        Log.i(TAG, "下载中，但是MD5先返回，数据已加入数据库");
                        presenter.mDownLoadList.add(info.savePath);
                        String hintMsg = String.format(AppUtils.getString(R.string.download_completed_and_md5), downloadPos + 1, info.fileCount);
                        presenter.mView.onUpdateDownloadMsg(hintMsg);

                        Log.i(TAG, (downloadPos + 1) + " 下载完成，开始下一个");
                        changeDownloadState(getNextDownloadInfo());
                        return;
                    }
                    presenter.mView.onUpdateDownloadProgress(info.curProgress, info.curProgressPercent);
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_VERIFY_MD5://下载完成，正在校验MD5
                    String hintMsg = String.format(AppUtils.getString(R.string.download_completed_and_adjmd5), downloadPos + 1, info.fileCount);
                    presenter.mView.onUpdateDownloadMsg(hintMsg);
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_END://当前文件下载结束
                    Log.e(TAG, "======STATE_DOWNLOAD_END=====" + info.savePath);
                    // This path was already counted by the 100% branch; returning keeps
                    // downloadPos from skipping a file.
                    if (presenter.mDownLoadList.contains(info.savePath)) {
                        Log.i(TAG, "mDownLoadList.contains(info.savePath)，don't changeState");
                        return;
                    }
                    presenter.mDownLoadList.add(info.savePath);

                    // Without a database record the run does not advance here; the path is still
                    // recorded, so a repeated end report for it is ignored.
                    if (!MediaDao.getDao().hasData(info.savePath)) {
                        Log.i(TAG, "数据库不存在文件::" + info.savePath);
                        return;
                    }
                    hintMsg = String.format(AppUtils.getString(R.string.download_completed_and_md5), downloadPos + 1, info.fileCount);
                    presenter.mView.onUpdateDownloadMsg(hintMsg);

                    Log.i(TAG, (downloadPos + 1) + " 下载完成，开始下一个");
                    //当前文件下载成功，开始下下个
                    changeDownloadState(getNextDownloadInfo());
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END:
                    Log.e(TAG, "======STATE_DOWNLOAD_ALL_END=====");
                    //表示所有文件都下载完成
                    if (presenter.isDownloading) {
                        downloadComplete();
                    }
                    break;
                case DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE://SD卡空间不足
                    sdCardNoAvailable(info);
                    break;
                case DeviceDownloadInfo.STATE_DOWNLOAD_EXIST://文件已存在
                    Log.e(TAG, "======STATE_DOWNLOAD_EXIST=====");
                    // A file that exists locally and has a database record is skipped without a
                    // transfer; generateDownloadInfo already updated its record.
                    hintMsg = String.format(AppUtils.getString(R.string.download_file_has_exist), downloadPos + 1, info.fileCount);

                    Log.i(TAG, (downloadPos + 1) + " 文件已下载，开始下一个");
                    presenter.mView.onUpdateDownloadMsg(hintMsg);

                    //如果当前文件已存在，开始下下个
                    changeDownloadState(getNextDownloadInfo());
                    break;
            }
        }

        /**
         * Pre-increments, then builds the info; past the end the info is in the all-done state.
         */
        private DeviceDownloadInfo getNextDownloadInfo() {
            downloadPos++;
            Log.i(TAG, "getNextDownloadInfo");
            return presenter.generateDownloadInfo(downloadPos);
        }

        private void sdCardNoAvailable(DeviceDownloadInfo info) {
            presenter.mView.onDownloadFailed(AppUtils.getString(R.string.sdcard_no_available));
            presenter.isDownloading = false;
        }

        /**
         * Clears the selection and position and frees download() for a new run; mDownLoadList is
         * kept until the next download() clears it.
         */
        private void downloadComplete() {
            presenter.mSelectedList.clear();
            downloadPos = 0;
            presenter.mView.onDownloadSuccess();
            presenter.isDownloading = false;
        }

        /**
         * Runs on mWorker: reads the parsed list and total count for this file type, then shows
         * them on the UI thread; a null or empty list is reported as empty data and actions stay
         * disabled.
         */
        void loadSuccess() {
            presenter.mMediaList = MediaJSONParse.getInstance().getMediaList(presenter.mFileType);
            presenter.mMaxCount = MediaJSONParse.getInstance().getMaxCount(presenter.mFileType);
            AppUtils.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (presenter.mMediaList != null && presenter.mMediaList.size() > 0) {
                        presenter.mView.onMediaSuccess(presenter.mMediaList, false);
                        if (presenter.mEnableCallback != null && presenter.isFragmentVisible) {
                            presenter.mEnableCallback.onEnable(true);
                        }
                    } else {
                        presenter.mView.onEmptyData();
                    }
                }
            });
        }

        /**
         * Rebuilds the parsed list into new date groups whose items are reset to unselected and
         * unchecked, so items added by paging carry no edit state; entries that are not date
         * groups, or whose sub-item list is null, are left out.
         */
        void loadMoreSuccess() {
            presenter.mMediaList = MediaJSONParse.getInstance().getMediaList(presenter.mFileType);
            presenter.mMaxCount = MediaJSONParse.getInstance().getMaxCount(presenter.mFileType);

            List<MediaDateEntity> tmpList = new ArrayList<>();
            MediaDateEntity tmpEntity;
            for (MultiItemEntity entity : presenter.mMediaList) {
                tmpEntity = new MediaDateEntity();
                if (!(entity instanceof MediaDateEntity)) continue;
                MediaDateEntity dateEntity = (MediaDateEntity) entity;
                tmpEntity.dateL = dateEntity.dateL;
                tmpEntity.dateS = dateEntity.dateS;

                List<MediaEntity> subitemList = dateEntity.getSubItems();
                if (subitemList == null) continue;
                for (MediaEntity subitemEntity : subitemList) {
                    subitemEntity.isSelected = false;
                    subitemEntity.isChecked = false;
                    tmpEntity.addSubItem(subitemEntity);
                }

                tmpList.add(tmpEntity);
            }
            // The rebuilt list replaces mMediaList, so a later start() reuses the reset items.
            presenter.mMediaList = tmpList;
            AppUtils.runUITask(new Runnable() {
                @Override
                public void run() {
                    // The view gets the whole rebuilt list with true as its second argument.
                    if (tmpList.size() > 0) {
                        presenter.mView.onMediaSuccess(tmpList, true);
                        if (presenter.mEnableCallback != null && presenter.isFragmentVisible) {
                            presenter.mEnableCallback.onEnable(true);
                        }
                    } else {
                        presenter.mView.onEmptyData();
                    }
                }
            });
        }

    }

    /**
     * Returns true after handling a lost connection: every parsed list, not only this file type's,
     * is cleared, actions are disabled and the view gets the disconnect message.
     */
    private boolean checkDisconnectState() {
        if (!isConnected()) {
            MediaJSONParse.getInstance().clearAllList();
            if (mEnableCallback != null && isFragmentVisible) {
                mEnableCallback.onEnable(false);
            }
            mView.onFileFailed(AppUtils.getString(R.string.disconnect));
            return true;
        }
        return false;
    }


    /**
     * 开始删除文件
     */
    @Override
    public void delete() {
        // Only one delete run at a time; starting one clears any earlier cancel request.
        if (!isDeleting) {
            isCancelDel = false;
            isDeleting = true;
            mEventHandler.sendEmptyMessage(EventHandler.MSG_FIRST_DELETE);
        } else {
            ToastUtils.showShortToast(R.string.file_deleting);
            Log.i(TAG, "正在删除文件");
        }
    }

    @Override
    public void cancelDownload() {
        // Stops the current transfer; with isDownloading false a later all-done report is ignored,
        // and the selection is kept.
        mDeviceRepository.cancelGetFile();
        isDownloading = false;
    }

    @Override
    public void cancelDelete() {
        // Takes effect only at the next per-file success in changeDeleteState; clearing isDeleting
        // lets delete() start again at once.
        isCancelDel = true;
        isDeleting = false;
    }

    @Override
    public void downloadThumb(MediaEntity entity, GetThumb getThumb) {
        mDeviceRepository.getThumb(entity, getThumb);
    }

    @Override
    public boolean isConnected() {
        return mDeviceRepository.isConnectDevice();
    }

    @Override
    public int getSelectedFileSize() {
        return mSelectedList.size();
    }

    /**
     * Runs on mWorker over the view's current list. For each item, isSelAll checks it, isCancelAll
     * or leaving edit mode unchecks it, and otherwise its check state stays; isSelected follows
     * isEdit. isAllChecked stays true only if every item is checked, so an empty list also reports
     * all checked.
     */
    @Override
    protected void changeDataState(final boolean isEdit, final boolean isSelAll,
                                   final boolean isCancelAll, final boolean changeItem) {
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                if (mView == null || !mView.isActive()) {
                    return;
                }

                ArrayList<MultiItemEntity> tempList = mView.getCurFileList();
                MediaDateEntity tempEntity;

                if (tempList == null) return;

                // Entering or staying in edit mode rebuilds the selection from the checked items,
                // so it matches the list exactly. It is built in a new list that replaces
                // mSelectedList on the UI thread.
                final List<MediaEntity> selectedList = isEdit ? new ArrayList<MediaEntity>() : mSelectedList;
                // Copies of the date groups holding the same item objects, passed to the view when
                // the whole list changes.
                List<MediaDateEntity> newList = new ArrayList<>();

                List<MediaEntity> subDateList;
                boolean isAllChecked = true;
                for (MultiItemEntity entity : tempList) {
                    tempEntity = new MediaDateEntity();
                    if (!(entity instanceof MediaDateEntity)) continue;
                    MediaDateEntity dateEntity = (MediaDateEntity) entity;
                    tempEntity.dateL = dateEntity.dateL;
                    tempEntity.dateS = dateEntity.dateS;

                    subDateList = dateEntity.getSubItems();
                    if (subDateList == null) continue;
                    for (MediaEntity subEntity : subDateList) {
                        subEntity.isSelected = isEdit;
                        if (isSelAll) {
                            subEntity.isChecked = true;
                        } else if (isCancelAll || !isEdit) {
                            subEntity.isChecked = false;
                        }

                        if (!subEntity.isChecked) isAllChecked = false;

                        // Outside edit mode nothing is added, so the existing mSelectedList is put
                        // back unchanged.
                        if (isEdit && subEntity.isChecked) {
                            selectedList.add(subEntity);
                        }
                        tempEntity.addSubItem(subEntity);
                    }
                    newList.add(tempEntity);
                }

                // A single item toggle updates only the selection and the all-checked callback;
                // the list itself is not pushed to the view.
                if (changeItem) {//表示只是改变item的选中状态
                    final boolean finalIsAllChecked = isAllChecked;
                    AppUtils.runUITask(new Runnable() {
                        @Override
                        public void run() {
                            // The selection is swapped inside the UI task rather than on mWorker.
                            mSelectedList = selectedList;
                            mAllSelCallback.onAllChecked(finalIsAllChecked);
                        }
                    });
                    return;
                }

                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        mSelectedList = selectedList;
                        // The view may have become inactive while mWorker ran, so it is checked
                        // again before updating.
                        if (mView.isActive()) {
                            mView.onMediaSuccess(newList, false);
                            mView.changeEditState(isEdit);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the delete request for one position of mSelectedList. A position at or past the end,
     * e.g. position 3 of three selected files, returns the all-done state with no path and no
     * count set.
     */
    DeleteInfo generateDeleteInfo(int curPos) {
        DeleteInfo info = new DeleteInfo();
        info.curPosition = curPos;
        info.handlerName = getHandlerName();
        info.status = DeleteInfo.STATE_UN_DELETE;//未删除
        int fileCount = mSelectedList.size();
        if (info.curPosition >= fileCount) {
            info.status = DeleteInfo.STATE_DELETE_ALL_END;//全部删除完成
            return info;
        }

        // The file's remote path is what the device is asked to delete.
        MediaEntity entity = mSelectedList.get(info.curPosition);
        info.delPath = entity.remotePath;
        info.fileCount = fileCount;

        return info;
    }

    /**
     * 根据当前的坐标生成下载信息
     *
     * @param curPos 当前文件在选中列表中的位置坐标
     * @return 当前文件的下载信息
     */
    DeviceDownloadInfo generateDownloadInfo(int curPos) {
        DeviceDownloadInfo info = new DeviceDownloadInfo();
        info.handlerName = getHandlerName();
        info.curPosition = curPos;
        info.status = DeviceDownloadInfo.STATE_UN_DOWNLOAD;//未下载
        int fileCount = mSelectedList.size();
        info.fileCount = fileCount;
        // A position equal to the count, e.g. 3 of three files (3 + 1 > 3), means every file has
        // been handled.
        if (info.curPosition + 1 > fileCount) {
            info.status = DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END;//全部下载完成
            return info;
        }

        MediaEntity entity = mSelectedList.get(info.curPosition);
        info.downloadUrl = entity.remotePath;
        info.savePath = entity.localPath;
        // The cast to int keeps only the low 32 bits, so totalLength equals size only for files
        // below 2 GiB; allVideoSize sums the long values.
        info.totalLength = (int) entity.size;
        info.entity = entity;

        //计算剩余文件大小
        long allSize = 0;
        // Sums the sizes from this position to the end, e.g. sizes 100, 200 and 300 at position 1
        // give 500.
        for (MediaEntity mediaEntity : mSelectedList.subList(info.curPosition, fileCount)) {
            allSize += mediaEntity.size;
        }
        info.allVideoSize = allSize;
        info.sdCardAvailSize = FileUtils.getSDCardAvailableSize();

        // This compares the size of the files from this position on with the space left, again
        // for each position. For example, three 100 MB files with 250 MB free fail with status 6
        // at position 0.
        if (info.allVideoSize > info.sdCardAvailSize) {
            info.status = DeviceDownloadInfo.STATE_SDCARD_NO_AVAILABLE;//SD卡空间不足
            return info;
        }

        // A local file with a database record is treated as already downloaded, and one without a
        // record is deleted so it is fetched again. If the skipped file is the last one, the
        // all-done state is returned directly, so the run completes without another step.
        File file = new File(info.savePath);
        if (file.exists()) {
            if (MediaDao.getDao().hasData(info.savePath)) {//判断是否下载过
                MediaDao.getDao().update(entity);
                info.status = DeviceDownloadInfo.STATE_DOWNLOAD_EXIST;//文件已存在
                if (info.curPosition + 1 == fileCount)
                    info.status = DeviceDownloadInfo.STATE_DOWNLOAD_ALL_END;
            } else {
                file.delete();
            }
        }

        return info;
    }

}
