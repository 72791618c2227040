/*
 * Gives file-list presenters their shared state and defaults: a single-thread worker, the file
 * type, two selection callbacks and a visibility flag, with most contract methods left as empty
 * overrides and isConnected returning false. The four selection methods all call the one abstract
 * changeDataState with different flags, so a subclass only has to implement that routine. destroy
 * shuts the worker down, and the executor rejects work queued after that.
 */
package com.solnorio.remotecamera.presenter.mediafile;

import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.contract.FileContract;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFilePresenter implements FileContract.Presenter {


    ExecutorService mWorker;
    int mFileType;
    OnSelBtnEnableCallback mEnableCallback;
    OnAllSelCallback mAllSelCallback;

    /**
     * 当前屏幕是否可见
     */
    boolean isFragmentVisible;

    public BaseFilePresenter() {
        // One thread per presenter, so queued changeDataState runs happen one at a time in the
        // order they were called.
        mWorker = Executors.newSingleThreadExecutor();
    }

    @Override
    public void setFileType(int type) {
        mFileType = type;
    }

    @Override
    public int getFileType() {
        return mFileType;
    }

    @Override
    public void start() {

    }

    @Override
    public void requestMediaFile() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setEditState(boolean isOn) {
        // The only selection call that can pass isEdit as false; the other three always keep edit
        // mode on.
        changeDataState(isOn,false,false,false);
    }

    @Override
    public void selectorAll() {
        changeDataState(true,true,false,false);
    }

    @Override
    public void cancelSelAll() {
        changeDataState(true,false,true,false);
    }

    @Override
    public void changeItemCheck() {
        // Changes no check marks itself; it only recomputes the selection from the flags already
        // set on the items.
        changeDataState(true,false,false,true);
    }

    @Override
    public void setOnSelectorBtnEnableCallback(OnSelBtnEnableCallback callback) {
        mEnableCallback = callback;
    }

    @Override
    public void setOnAllSelCallback(OnAllSelCallback callback) {
        mAllSelCallback = callback;
    }

    @Override
    public void setFragmentVisible(boolean hint) {
        isFragmentVisible = hint;
    }

    @Override
    public void cancelDelete() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void cancelDownload() {

    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void downloadThumb(MediaEntity entity, GetThumb getThumb) {

    }

    @Override
    public void download() {

    }

    abstract void changeDataState(boolean isEdit, boolean isSelAll, boolean isCancelAll, boolean changeOne);

    @Override
    public void destroy() {
        mWorker.shutdown();
    }

    public interface OnSelBtnEnableCallback {

        void onEnable(boolean isEnable);

    }

    public interface OnAllSelCallback {

        void onAllChecked(boolean isAllChecked);
    }
}
