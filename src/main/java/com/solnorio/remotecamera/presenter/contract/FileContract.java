/*
 * Defines the shared file-list contract: one Presenter interface serves both a device-file View
 * and a LocalView for files on the phone. The int constants name the file types passed to
 * setFileType, and the string constants are separate values that no code here ties to them. Edit
 * mode, select all, cancel all and single-item checks all go through the Presenter; in
 * LocalFilePresenter it reads the current list back from the view with getCurFileList and pushes a
 * rebuilt list and the edit state back. Deletes and downloads report their start, progress, and
 * success or failure through view callbacks.
 */
package com.solnorio.remotecamera.presenter.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;
import com.solnorio.remotecamera.presenter.mediafile.BaseFilePresenter;
import com.solnorio.remotecamera.presenter.mediafile.GetThumb;

import java.util.ArrayList;
import java.util.List;

public interface FileContract {

    /**
     * LocalFilePresenter checks only for PHOTO and treats every other value the same way.
     */
    int PHOTO = 0;

    int CYCLIC_VIDEO = 1;

    int EVENT_VIDEO = 2;

    int SNAP_SHOT = 3;

    /**
     * Plain string values, not linked to the int constants by any code in this contract.
     */
    String CYC_PARAM = "normal_video";

    String EVENT_PARAM = "event_video";

    String SNAP_PARAM = "short_video";

    /**
     * Marks int parameters meant to hold one of the type constants above; being an empty
     * annotation, it adds no check of its own.
     */
    @interface FILE_TYPE {}

    /**
     * Implemented in this document by BaseFilePresenter, whose selection methods all lead into one
     * changeDataState routine.
     */
    interface Presenter extends BasePresenter{

        /**
         * 返回传递过来的文件类型
         * @return
         */
        int getFileType();

        /**
         * 设置文件类型
         * @param fileType
         */
        void setFileType(@FILE_TYPE int fileType);

        /**
         * 是否连接到设备
         * @return
         */
        boolean isConnected();

        /**
         * 请求媒体文件列表
         */
        void requestMediaFile();

        /**
         * 加载更多视频文件
         */
        void loadMore();

        /**
         * 设置选择按钮可用状态回调
         * @param callback
         */
        void setOnSelectorBtnEnableCallback(BaseFilePresenter.OnSelBtnEnableCallback callback);

        /**
         * 设置全选回调
         * @param callback
         */
        void setOnAllSelCallback(BaseFilePresenter.OnAllSelCallback callback);

        /**
         * 进入编辑模式
         */
        void setEditState(boolean isOn);

        /**
         * 下载本地缩略图
         * @param entity
         * @param getThumb
         */
        void downloadThumb(MediaEntity entity, GetThumb getThumb);

        /**
         * 全选
         */
        void selectorAll();

        /**
         * 取消全选
         */
        void cancelSelAll();

        /**
         * 选择/取消选择一个文件
         */
        void changeItemCheck();

        /**
         * 下载选中的文件，扫描当前列表中被选中的文件去下载
         */
        void download();

        /**
         * 删除选中的文件，扫描当前列表中被选中的文件去删除
         */
        void delete();

        /**
         * 取消下载
         */
        void cancelDownload();

        /**
         * 取消删除
         */
        void cancelDelete();

        /**
         * 获取已选中的文件个数
         * @return
         */
        int getSelectedFileSize();

        /**
         * 是Fragment的可见状态
         * @param hint
         */
        void setFragmentVisible(boolean hint);
    }

    /**
     * View for device files; unlike LocalView it also receives download callbacks, a hasMore flag
     * with each list, load-more results and finishActivity.
     */
    interface View extends BaseView<Presenter>{

        /**
         * Presenters test this before each callback so that results arriving after the screen
         * closes are not delivered.
         */
        boolean isActive();

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 请求结束数据为空
         */
        void onEmptyData();

        /**
         * 获取列表数据成功
         * @param dateGroups
         */
        void onMediaSuccess(List<MediaDateEntity> dateGroups,boolean hasMore);

        /**
         * 获取列表失败
         */
        void onFileFailed(String errorMsg);

        /**
         * Returns an ArrayList here but a plain List on LocalView, so the two views cannot share
         * one signature.
         */
        ArrayList<MultiItemEntity> getCurFileList();

        void changeEditState(boolean isOn);

        /**
         * 开始下载
         */
        void onStartDownload(long downloadSize, String downloadHint);

        /**
         * 更新下载信息
         * @param msg
         */
        void onUpdateDownloadMsg(String msg);

        /**
         * 更新下载进度
         * @param progress
         * @param downloadMsg
         */
        void onUpdateDownloadProgress(int progress, String downloadMsg);

        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * 下载失败
         * @param errorMsg
         */
        void onDownloadFailed(String errorMsg);

        /**
         * 加载更多完成时调用
         */
        void onLoadMoreEnd();

        /**
         * 加载更多失败时调用
         */
        void onLoadMoreFailed(String message);

        /**
         * 是否是第一次加载数据
         * @return
         */
        boolean isFirstLoad();

        /**
         * 开始删除转圈
         */
        void onStartDelete(int selectedFileSize, String msg);

        /**
         * 开始删除进度
         */
        void onUpdateDelProgress(int progress, String msg);

        /**
         * 删除成功
         */
        void onDeleteSuccess();

        /**
         * 删除失败
         * @param errorMsg
         */
        void onDeleteFailed(String errorMsg);

        void finishActivity();
    }

    /**
     * View for files stored on the phone: one list with no paging flag and no download callbacks,
     * but the same edit and delete flow as View.
     */
    interface LocalView extends BaseView<Presenter>{

        boolean isFirstLoad();

        boolean isActive();

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 请求结束数据为空
         */
        void onEmptyData();

        /**
         * 获取列表数据成功
         * @param list
         */
        void onMediaSuccess(List<MediaDateEntity> list);

        void onFileFailed(String errorMsg);

        /**
         * Called by LocalFilePresenter from its worker thread, not the UI thread; returning null
         * makes a selection change do nothing, and only MediaDateEntity entries are kept when the
         * list is rebuilt.
         */
        List<MultiItemEntity> getCurFileList();

        /**
         * 改变编辑状态
         * @param isEditing
         */
        void changeEditState(boolean isEditing);

        /**
         * Receives the number of selected files; LocalFilePresenter follows it with
         * onUpdateDelProgress, passing the success count and a "done/total" text.
         */
        void onStartDelete(int selectedFileSize, String msg);

        /**
         * 开始删除进度
         */
        void onUpdateDelProgress(int progress, String msg);

        /**
         * 删除成功
         */
        void onDeleteSuccess();

        /**
         * 删除失败
         * @param errorMsg
         */
        void onDeleteFailed(String errorMsg);
    }
}
