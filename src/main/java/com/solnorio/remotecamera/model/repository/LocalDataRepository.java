/*
 * Builds grouped photo or video lists from MediaDao and deletes media files together with their
 * database records. All work runs on one single-thread executor, so requests run one at a time in
 * submission order, and results reach the callbacks on that worker thread. One GetFileCallback
 * receives list results, while any number of registered DelFileCallbacks receive delete results.
 * destroyInstance shuts the executor down, and the old instance must not be used afterwards.
 */
package com.solnorio.remotecamera.model.repository;

import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalDataRepository {

    private static final String TAG = "LocalDataRepository";

    private static LocalDataRepository INSTANCE;

    private GetFileCallback mGetFileCallback;

    /**
     * Holds no duplicates by equals, and null entries are skipped when notifying.
     */
    private ArrayList<DelFileCallback> mDelFileCallbacks = new ArrayList<>();

    /**
     * Single worker thread. Queued list and delete jobs never overlap, so a delete queued before a
     * list request finishes before that list is read.
     */
    private ExecutorService mWorker;

    /**
     * MediaEntity 排序
     */
    private Comparator<MediaEntity> mMediaEntityComparator = new Comparator<MediaEntity>() {
        // Sorts newest first. For example, dates 200 and 100 order as 200, then 100; equal dates
        // compare as 0.
        public int compare(MediaEntity o1, MediaEntity o2) {
            if (o1.date < o2.date) {
                return 1;
            } else if (o1.date == o2.date) {
                return 0;
            }
            return -1;
        }
    };
    /**
     * MediaDateEntity 排序
     */
    private Comparator<MediaDateEntity> mMediaDateComparator = new Comparator<MediaDateEntity>() {
        // Same newest-first order, applied to the day groups by their dateL.
        public int compare(MediaDateEntity o1, MediaDateEntity o2) {
            if (o1.dateL < o2.dateL) {
                return 1;
            } else if (o1.dateL == o2.dateL) {
                return 0;
            }
            return -1;
        }
    };


    public static LocalDataRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalDataRepository();
        }
        return INSTANCE;
    }

    /**
     * shutdownNow interrupts the running job and drops queued ones. mWorker is nulled, so this
     * instance cannot run jobs again. The next getInstance builds a new instance with a new worker
     * and no callbacks.
     */
    public void destroyInstance() {
        INSTANCE = null;
        mWorker.shutdownNow();
        mWorker = null;
    }

    private LocalDataRepository() {
        mWorker = Executors.newSingleThreadExecutor();
    }

    /**
     * Only one list receiver exists; setting a new one replaces the old one, and null disables
     * results.
     */
    public void setGetFileCallback(GetFileCallback getFileCallback) {
        mGetFileCallback = getFileCallback;
    }

    public void addDelFileCallback(DelFileCallback delFileCallback) {
        if (!mDelFileCallbacks.contains(delFileCallback)) {
            mDelFileCallbacks.add(delFileCallback);
        }
    }

    public void removeDelFileCallback(DelFileCallback delFileCallback) {
        if (mDelFileCallbacks.contains(delFileCallback)) {
            mDelFileCallbacks.remove(delFileCallback);
        }
    }

    private void notifyDeleteSuccess() {
        for (DelFileCallback callback : mDelFileCallbacks) {
            if (callback != null) {
                callback.onDeleteSuccess();
            }
        }
    }

    private void notifyDeleteFailed(int totalNum, int failedNum) {
        for (DelFileCallback callback : mDelFileCallbacks) {
            if (callback != null) {
                callback.onDeleteFailed(totalNum, failedNum);
            }
        }
    }

    private void notifyUpdateDelProgress(int totalNum, int successNum) {
        for (DelFileCallback callback : mDelFileCallbacks) {
            if (callback != null) {
                callback.onUpdateDelProgress(totalNum, successNum);
            }
        }
    }

    /**
     * SNAP_PHOTO loads photos and any other value loads videos. A null or empty result calls
     * onGetFileFailed(null) and builds nothing.
     */
    public void getMediaList(final int mediaType) {
        Log.i(TAG, "getMediaList::mediaType = " + mediaType);
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                List<MediaEntity> list;
                if (mediaType == MediaEntity.SNAP_PHOTO) {
                    list = MediaDao.getDao().getPhotoList();
                } else {
                    list = MediaDao.getDao().getVideoList();
                }
                if (list == null || list.size() <= 0) {
                    if (mGetFileCallback != null) {
                        mGetFileCallback.onGetFileFailed(null);
                    }
                    return;
                }
                Log.i(TAG, "getMediaList::list.size = " + list.size());
                List<MediaDateEntity> mediaList = new ArrayList<>();
                // Groups by the day text from FORMAT_DATE, finding a group by a linear scan. The
                // first item seen for a day sets that group's dateL. For example, with items dayA
                // 10:00, dayA 09:00 and dayB, two groups form, and dayA's dateL is 10:00.
                for (MediaEntity media : list) {
                    String dateS = MediaJSONParse.FORMAT_DATE.format(media.date);
                    if (mediaList.size() <= 0) {
                        MediaDateEntity dateEntity = new MediaDateEntity();
                        dateEntity.dateL = media.date;
                        dateEntity.dateS = dateS;
                        dateEntity.addSubItem(media);
                        mediaList.add(dateEntity);
                    } else {
                        boolean isAdd = false;
                        for (MediaDateEntity dateEntity : mediaList) {
                            if (dateEntity.dateS.equals(dateS)) {
                                isAdd = true;
                                dateEntity.addSubItem(media);
                                break;
                            }
                        }
                        if (!isAdd) {
                            MediaDateEntity dateEntity = new MediaDateEntity();
                            dateEntity.dateL = media.date;
                            dateEntity.dateS = dateS;
                            dateEntity.addSubItem(media);
                            mediaList.add(dateEntity);
                        }
                    }
                }
                // Groups are ordered by dateL, which is the time of each day's first-seen item in
                // DAO order. Items inside each group are then sorted newest first.
                Collections.sort(mediaList, mMediaDateComparator);//时间排序
                for (MediaDateEntity dateEntity : mediaList) {
                    if (dateEntity.getSubItems() != null) {
                        Log.i(TAG, "dateEntity dateS = " + dateEntity.dateS);
                        Log.i(TAG, "dateEntity.getSubItems().size() = " + dateEntity.getSubItems().size());
                        Collections.sort(dateEntity.getSubItems(), mMediaEntityComparator);//普通排序
                    }
                }
                // Runs on the worker thread, not the main thread, so a receiver that updates views
                // has to switch threads itself.
                if (mGetFileCallback != null) {
                    mGetFileCallback.onMediaList(mediaList);
                }
            }
        });

    }

    /**
     * A file that is already gone counts as deleted and its record is removed. If the file exists
     * but cannot be deleted, the record is kept and listeners get onDeleteFailed(1, 1).
     */
    public void deleteMedia(final MediaEntity media) {

        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                File localMediaFile = new File(media.localPath);
                if (localMediaFile.exists()) {
                    if (localMediaFile.delete()) {
                        MediaDao.getDao().delete(media);
                        notifyDeleteSuccess();
                    } else {
                        notifyDeleteFailed(1, 1);
                    }
                } else {
                    MediaDao.getDao().delete(media);
                    notifyDeleteSuccess();
                }
            }
        });

    }

    public void deleteMedia(final List<MediaEntity> list) {
        // list.size() runs here on the caller's thread, but the list is iterated later on the
        // worker, so the caller should leave it unchanged until the job ends.
        Log.i(TAG, "deleteMedia start::list = " + list.size());
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                int list_size = list.size();
                if (list_size > 0) {
                    int failedNum = 0;
                    int newAddSuccessNum = 0;
                    // Progress is reported only after successes. For example, with five items of
                    // which one cannot be deleted, progress goes 1 to 4 of 5, then
                    // onDeleteFailed(5, 1) follows. Failed items keep their records.
                    for (MediaEntity media : list) {
                        File localMediaFile = new File(media.localPath);
                        if (localMediaFile.exists()) {
                            if (localMediaFile.delete()) {
                                newAddSuccessNum++;
                                MediaDao.getDao().delete(media);
                                notifyUpdateDelProgress(list_size, newAddSuccessNum);
                            } else {
                                failedNum++;
                            }
                        } else {
                            newAddSuccessNum++;
                            notifyUpdateDelProgress(list_size, newAddSuccessNum);
                            MediaDao.getDao().delete(media);
                        }
                    }
                    if (failedNum > 0) {
                        notifyDeleteFailed(list_size, failedNum);
                    } else {
                        notifyDeleteSuccess();
                    }
                } else {
                    // An empty list reports success with no progress calls.
                    notifyDeleteSuccess();
                }
                Log.i(TAG, "deleteMedia end");
            }
        });

    }

    /**
     * Receives the results of getMediaList on the worker thread.
     */
    public interface GetFileCallback {

        void onMediaList(List<MediaDateEntity> list);

        void onGetFileFailed(String error);

    }

    /**
     * Receives delete outcomes on the worker thread. The totals count the whole batch, and
     * successNum rises by one per removed item.
     */
    public interface DelFileCallback {

        void onDeleteSuccess();

        void onDeleteFailed(int totalNum, int failedNum);

        void onUpdateDelProgress(int totalNum, int successNum);

    }

}
