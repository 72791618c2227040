/*
 * Presents media files stored on the phone to a FileContract.LocalView, using LocalDataRepository
 * for loading and deleting. The constructor registers a list callback and a delete callback with
 * the repository, and destroy removes both before calling destroyInstance and shutting down the
 * worker. Every repository result is posted to the UI thread with AppUtils.runUITask and reaches
 * the view only while isActive is true. Selection state lives on the MediaEntity objects in the
 * view's list; changeDataState recomputes it on the worker thread, then swaps in mSelectedList on
 * the UI thread.
 */
package com.solnorio.remotecamera.presenter.mediafile;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.repository.LocalDataRepository;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalFilePresenter extends BaseFilePresenter {

    private static final String TAG = "LocalFilePresenter";

    /**
     * Static, so a single list is shared by every instance and every caller of the two accessors;
     * nothing else in this class reads or writes it.
     */
    private static List<MediaEntity> mCurMediaList;

    /**
     * Replaced as a whole on the UI thread by changeDataState rather than edited in place, so
     * delete and getSelectedFileSize see the last finished selection pass.
     */
    private List<MediaEntity> mSelectedList = new ArrayList<>();

    private final FileContract.LocalView mView;

    public static List<MediaEntity> getCurMediaList(){
        return mCurMediaList;
    }

    public static void setCurMediaList(List<MediaEntity> list){
        mCurMediaList = list;
    }

    /**
     * Kept in a field so that the same instance registered in the constructor can be removed in
     * destroy.
     */
    private LocalDataRepository.DelFileCallback mDelFileCallback = new LocalDataRepository.DelFileCallback() {

        /**
         * 删除成功回调
         */
        @Override
        public void onDeleteSuccess() {

            AppUtils.runUITask(new Runnable() {
                @Override
                public void run() {

                    if (mView.isActive()){

                        mView.onDeleteSuccess();
                    }

                    // The list is reloaded even when the view is inactive, so the next onMediaList
                    // reflects the deleted files.
                    requestMediaFile();
                }
            });
        }

        @Override
        public void onUpdateDelProgress(final int totalNum, final int successNum) {

            AppUtils.runUITask(new Runnable() {
                @Override
                public void run() {

                    if (mView.isActive()){
                        // Progress is the success count and the text is success over total: with
                        // 10 files and 3 done, progress is 3 and the text is "3/10".
                        mView.onUpdateDelProgress(successNum,successNum + "/" + totalNum);
                    }

                }
            });

        }

        @Override
        public void onDeleteFailed(final int totalNum, final int failedNum) {

            AppUtils.runUITask(new Runnable() {
                @Override
                public void run() {

                    if (mView.isActive()){

                        // Formats total, succeeded and failed counts in that order: 10 files with
                        // 2 failures give 10, 8, 2.
                        String errorMsg = String.format(AppUtils.getString(R.string.del_complete_msg),totalNum,totalNum - failedNum,failedNum);
                        mView.onDeleteFailed(errorMsg);
                    }

                    // Reloads after a partial failure too, so the list drops the files that were
                    // removed.
                    requestMediaFile();
                }
            });
        }
    };

    /**
     * Initialised before the constructor body runs, so the callbacks registered there have a
     * repository to attach to.
     */
    private LocalDataRepository mRepository = LocalDataRepository.getInstance();

    public LocalFilePresenter(FileContract.LocalView view){

        mView = AppUtils.checkNotNull(view);

        mView.setPresenter(this);

        mRepository.setGetFileCallback(new LocalDataRepository.GetFileCallback() {
            @Override
            public void onMediaList(final List<MediaDateEntity> dateGroups) {

                Log.i(TAG,"requestMediaFile onMediaLis");

                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {

                        // A list has arrived, so the selector button that requestMediaFile
                        // disabled is turned back on.
                        if (mEnableCallback != null){
                            mEnableCallback.onEnable(true);
                        }

                        if (mView.isActive()){
                            mView.onMediaSuccess(dateGroups);
                        }

                    }
                });

            }

            @Override
            public void onGetFileFailed(final String errorMsg) {

                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {

                        if (mEnableCallback != null){
                            mEnableCallback.onEnable(false);
                        }

                        if (mView.isActive()){

                            // A null errorMsg is treated as an empty result and shown with
                            // onEmptyData rather than as an error.
                            if (errorMsg != null){
                                Log.i(TAG,"requestMediaFile onGetFileFailed：" + errorMsg);
                                mView.onFileFailed(errorMsg);
                            }else {
                                Log.i(TAG,"requestMediaFile onGetFileFailed：no data");
                                mView.onEmptyData();
                            }

                        }
                    }
                });

            }
        });

        mRepository.addDelFileCallback(mDelFileCallback);

    }

    @Override
    public void start() {

        requestMediaFile();

    }

    @Override
    public void destroy() {

        // Callbacks are detached before the repository instance is destroyed, and super.destroy
        // then shuts down the worker.
        mRepository.setGetFileCallback(null);

        mRepository.removeDelFileCallback(mDelFileCallback);

        mRepository.destroyInstance();

        super.destroy();
    }

    @Override
    public void requestMediaFile() {
        Log.i(TAG,"requestMediaFile");
        mView.showLoading();

        // Selection stays disabled from here until onMediaList turns it back on; a failed load
        // leaves it disabled.
        if (mEnableCallback != null){
            mEnableCallback.onEnable(false);
        }
        // 4: image files, 3: video files
        mRepository.getMediaList(mFileType == FileContract.PHOTO ? MediaEntity.SNAP_PHOTO : 3);
    }

    @Override
    public void delete() {

        // With nothing selected the user gets a toast and the repository is never called.
        if (mSelectedList.size() > 0){
            mView.onStartDelete(mSelectedList.size(), AppUtils.getString(R.string.delete_file_ing));

            mRepository.deleteMedia(mSelectedList);
        }else {
            ToastUtils.showShortToast(R.string.please_selector_file);
        }
    }

    @Override
    public int getSelectedFileSize() {
        return mSelectedList.size();
    }

    @Override
    protected void changeDataState(final boolean isEdit, final boolean isSelAll, final boolean isCancelAll, final boolean changeItem) {

        // Runs on the single worker thread, so overlapping selection requests are processed one
        // after another.
        mWorker.execute(new Runnable() {
            @Override
            public void run() {

                // Reads the view from the worker thread; an inactive view turns the whole request
                // into a no-op.
                if (mView != null && mView.isActive()){
                    List<MultiItemEntity> curFileList = mView.getCurFileList();
                    final List<MediaDateEntity> tmpList = new ArrayList<>();

                    boolean isAllChecked = true;

                    // With no list, nothing is posted back, so mSelectedList and the view stay as
                    // they were.
                    if (curFileList == null){
                        return;
                    }


                    // The selection is rebuilt from scratch only in edit mode, in a new list that
                    // replaces mSelectedList on the UI thread.
                    final List<MediaEntity> selectedList = isEdit ? new ArrayList<MediaEntity>() : mSelectedList;

                    for (MultiItemEntity entity : curFileList){

                        if (entity instanceof MediaDateEntity){

                            // Each date group is copied into a new MediaDateEntity, but its
                            // MediaEntity children are the same objects, so the flag changes below
                            // also change the items the view already holds.
                            MediaDateEntity date = new MediaDateEntity();
                            MediaDateEntity oldDate = (MediaDateEntity) entity;
                            date.dateL = oldDate.dateL;
                            date.dateS = oldDate.dateS;
                            List<MediaEntity> subList = oldDate.getSubItems();

                            // A group with no children is skipped entirely and so is left out of
                            // tmpList.
                            if (subList == null) continue;

                            for (MediaEntity mediaEntity : subList){

                                // isSelected follows edit mode; isChecked becomes true on select
                                // all, false on cancel all or on leaving edit mode, and otherwise
                                // keeps the value already on the item, which is how a single-item
                                // toggle is picked up.
                                mediaEntity.isSelected = isEdit;

                                if (isSelAll){
                                    mediaEntity.isChecked = true;
                                }else if (isCancelAll || !isEdit){
                                    mediaEntity.isChecked = false;
                                }

                                // isAllChecked starts true and any unchecked item clears it, so an
                                // empty list counts as all checked.
                                if (!mediaEntity.isChecked){
                                    isAllChecked = false;
                                }

                                if (isEdit && mediaEntity.isChecked){
                                    selectedList.add(mediaEntity);
                                }

                                date.addSubItem(mediaEntity);
                            }

                            tmpList.add(date);
                        }
                    }

                    // A single-item change only updates the selection and the all-checked
                    // callback; the list is not sent back to the view.
                    if (changeItem){

                        final boolean finalIsAllChecked = isAllChecked;
                        AppUtils.runUITask(new Runnable() {
                            @Override
                            public void run() {
                                mSelectedList = selectedList;
                                mAllSelCallback.onAllChecked(finalIsAllChecked);
                            }
                        });
                    }else {

                        // Every other change sends the rebuilt groups and the edit state back, so
                        // the check boxes redraw with the new flags.
                        AppUtils.runUITask(new Runnable() {
                            @Override
                            public void run() {
                                mSelectedList = selectedList;

                                if (mView.isActive()){
                                    mView.onMediaSuccess(tmpList);
                                    mView.changeEditState(isEdit);
                                }
                            }
                        });
                    }

                }
            }
        });


    }
}
