/*
 * Turns the recorder's media-list replies into day-grouped lists of MediaEntity for three albums:
 * cyclic video, event video and snapshots. One shared instance holds a list of day headers
 * (MediaDateEntity) per album, plus the maxCount last reported for each album. parseMediaJson
 * parses every entry through parseMedia, which registers that entry's day header as a side effect.
 * It then sorts the batch newest first and attaches each entry under its day header. Pages from
 * repeated calls accumulate until clearList or clearAllList runs. getMediaList returns the live
 * list, so reads made after it returns happen outside LOCK.
 */
package com.solnorio.remotecamera.model.json;

import android.util.SparseIntArray;

import com.solnorio.remotecamera.model.db.MediaDao;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频和照片的JSON数据解析
 */

public class MediaJSONParse {

    private final static String TAG = "MediaJSONParse";

    private static MediaJSONParse mInstance;
    /**
     * mFormat reads the full "D" timestamp. FORMAT_DATE reduces millis to a day string, so all
     * files of one calendar day share one header key.
     */
    public static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Each list holds day headers whose sub-items are the media of that day. They are written only
     * while LOCK is held.
     */
    private List<MediaDateEntity> mCycList = new ArrayList<>();
    private List<MediaDateEntity> mEventList = new ArrayList<>();
    private List<MediaDateEntity> mSnapList = new ArrayList<>();

    /**
     * SparseIntArray.get returns 0 for an album that has never been parsed.
     */
    private SparseIntArray mMaxCountByType = new SparseIntArray();

    private final Object LOCK = new Object();

    /**
     * Lazily creates the single shared instance. The method is synchronized so concurrent first
     * calls still produce one instance.
     */
    public static synchronized MediaJSONParse getInstance() {
        if (mInstance == null) {
            mInstance = new MediaJSONParse();
        }
        return mInstance;
    }

    public int getMaxCount(int album) {
        return mMaxCountByType.get(album);
    }

    /**
     * Returns false on any exception, such as a missing key, an unparsable date or a name without
     * a dot. It logs the error and writes the raw JSON to storage before returning. Headers
     * already added by parseMedia stay in place after such a failure. An unknown type still parses
     * every entry, but it updates no list and no count, and returns true.
     */
    public boolean parseMediaJson(JSONObject js, String type) {
        synchronized (LOCK) {
            try {
                int count = js.getInt("maxCount");
                JSONArray array = js.getJSONArray("media");
                int len = array.length();
                Log.i(TAG, "parseMediaJson:length = " + len);
                Log.i(TAG, "parseMediaJson:param = " + type);
                List<MediaEntity> mediaList = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    // Null array slots are skipped rather than failing the whole reply.
                    if (!array.isNull(i)) {
                        MediaEntity media = parseMedia(array.getJSONObject(i), type);
                        mediaList.add(media);
                    }
                }
                // Sorts newest first, so children land in descending order before
                // addMediaDateChild re-sorts each header.
                Collections.sort(mediaList, mMediaEntityComparator);
                switch (type) {
                    case "normal_video":
                        mMaxCountByType.put(FileContract.CYCLIC_VIDEO, count);
                        // parseMedia added headers in reply order, so they are sorted newest day
                        // first before children are attached.
                        Collections.sort(mCycList, mMediaDateComparator);
                        addMediaDateChild(mCycList, mediaList);
                        break;
                    case "event_video":
                        mMaxCountByType.put(FileContract.EVENT_VIDEO, count);
                        Collections.sort(mEventList, mMediaDateComparator);
                        addMediaDateChild(mEventList, mediaList);
                        break;
                    case "short_video":
                        mMaxCountByType.put(FileContract.SNAP_SHOT, count);
                        Collections.sort(mSnapList, mMediaDateComparator);
                        addMediaDateChild(mSnapList, mediaList);
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                Log.writeSD(new Date().toString() + "\n" + "设备端JSON解析异常:", e.toString() + "\n" + js.toString());
                return false;
            }
            return true;
        }
    }

    /**
     * 解析media对象
     */
    private MediaEntity parseMedia(JSONObject js, String type) throws JSONException, ParseException {
        MediaEntity entity = new MediaEntity();
        // Single-letter keys: M is the media type, P is the path below /tmp/SD0/, S is the size, D
        // is the timestamp and T is the duration in seconds.
        entity.mediaType = js.getInt("M");
        entity.remotePath = "/tmp/SD0/" + js.getString("P");
        // For P "DCIM/100MEDIA/A.MP4" this gives remotePath "/tmp/SD0/DCIM/100MEDIA/A.MP4" and
        // name "A.MP4".
        entity.name = entity.remotePath.substring(entity.remotePath.lastIndexOf("/") + 1);
        entity.size = js.getInt("S");
        entity.date = mFormat.parse(js.getString("D")).getTime();
        if (entity.mediaType == MediaEntity.SNAP_PHOTO) {
            // Prefixing the date millis keeps files with the same name from different times apart.
            // With date 1000 and name A.JPG the file name becomes "1000A.JPG".
            entity.localPath = FileUtils.getPicDirPath() + File.separator + entity.date + entity.name;
            entity.remoteThumbPath = entity.remotePath;
        } else {
            // Seconds to milliseconds: T = 60 gives 60000.
            entity.duration = js.getInt("T") * 1000;
            entity.localPath = FileUtils.getVideoDirPath() + File.separator + entity.date + entity.name;
            entity.videoStreamUrl = entity.getStreamFileUri(entity.remotePath);//设置媒体播放地址
            // Swaps the extension for .JPG, so A.MP4 becomes A.JPG. A path with no dot makes
            // lastIndexOf return -1, substring throw, and parseMediaJson return false.
            entity.remoteThumbPath = entity.remotePath.substring(0, entity.remotePath.lastIndexOf(".")) + ".JPG";
        }
        //判断是否已经被下载
        entity.isDownloaded = MediaDao.getDao().hasData(entity.localPath);
        // Thumbnail name is date millis + base name + ".jpg". It needs a dot in the name for the
        // same reason as above.
        entity.localThumbPath = FileUtils.getThumbDirPath() + File.separator + entity.date + entity.name.substring(0, entity.name.lastIndexOf(".")) + ".jpg";

        // The day header is registered once per entry here, before the batch is sorted.
        String dateS = MediaJSONParse.FORMAT_DATE.format(entity.date);
        switch (type) {
            case "normal_video":
                handlerMediaDateList(mCycList, dateS, entity.date);
                break;
            case "event_video":
                handlerMediaDateList(mEventList, dateS, entity.date);
                break;
            case "short_video":
                // For snapshots only, an existing database record is refreshed with the newly
                // parsed entity.
                if (MediaDao.getDao().hasData(entity.localPath)) {
                    MediaDao.getDao().update(entity);
                }
                handlerMediaDateList(mSnapList, dateS, entity.date);
                break;
        }
        return entity;
    }

    /**
     * For each header, scans the whole batch for entries of the same day and skips any whose
     * localPath the header already holds. This de-duplication keeps a page that is fetched twice
     * from doubling the list. getSubItems may be null until the first add, hence the null checks.
     * Cost grows as headers × batch × existing children.
     */
    private void addMediaDateChild(List<MediaDateEntity> dateEntityList, List<MediaEntity> mediaList) {
        int size = dateEntityList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                MediaDateEntity dateEntity = dateEntityList.get(i);
                for (MediaEntity media : mediaList) {
                    String date = MediaJSONParse.FORMAT_DATE.format(media.date);
                    if (dateEntity.dateS.equals(date)) {
                        boolean isExists = false;
                        if (dateEntity.getSubItems() != null) {
                            int childSize = dateEntity.getSubItems().size();
                            for (int j = 0; j < childSize; j++) {
                                if (dateEntity.getSubItems().get(j).localPath.equals(media.localPath)) {
                                    isExists = true;
                                    break;
                                }
                            }
                        }
                        if (!isExists) {
                            dateEntity.addSubItem(media);
                        }
                    }
                }
                if (dateEntity.getSubItems() != null) {
                    Collections.sort(dateEntity.getSubItems(), mMediaEntityComparator);
                }
            }
        }
    }

    /**
     * Adds a header only if no header already has the same day string. dateL is taken from the
     * first entry parsed for that day, which may not be its earliest. Sorting by day still works
     * because any moment of a later day exceeds any moment of an earlier day.
     */
    private void handlerMediaDateList(List<MediaDateEntity> dateEntityList, String dateS, long dateL) {
        if (dateEntityList.size() <= 0) {
            MediaDateEntity dEntity = new MediaDateEntity();
            dEntity.dateS = dateS;
            dEntity.dateL = dateL;
            dateEntityList.add(dEntity);
        } else {
            boolean isExists = false;
            for (MediaDateEntity e : dateEntityList) {
                if (e.dateS.equals(dateS)) {
                    isExists = true;
                }
            }
            if (!isExists) {
                MediaDateEntity dEntity = new MediaDateEntity();
                dEntity.dateS = dateS;
                dEntity.dateL = dateL;
                dateEntityList.add(dEntity);
            }
        }
    }

    /**
     * Descending order: with lhs 1000 and rhs 2000 this returns 1, so the newer rhs sorts first.
     */
    private Comparator<MediaEntity> mMediaEntityComparator = new Comparator<MediaEntity>() {
        @Override
        public int compare(MediaEntity lhs, MediaEntity rhs) {
            if (rhs.date > lhs.date) {
                return 1;
            } else if (rhs.date == lhs.date) {
                return 0;
            } else {
                return -1;
            }
        }
    };
    /**
     * Same descending rule, applied to header dateL.
     */
    private Comparator<MediaDateEntity> mMediaDateComparator = new Comparator<MediaDateEntity>() {
        @Override
        public int compare(MediaDateEntity lhs, MediaDateEntity rhs) {
            if (rhs.dateL > lhs.dateL) {
                return 1;
            } else if (rhs.dateL == lhs.dateL) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * Clears the headers but leaves mMaxCountByType, so getMaxCount keeps its last values.
     */
    public void clearAllList() {
        synchronized (LOCK) {
            Log.i(TAG, "clearAllList");
            mCycList.clear();
            mEventList.clear();
            mSnapList.clear();
        }
    }

    /**
     * Any type other than the three album constants leaves all lists untouched.
     */
    public void clearList(int type) {
        synchronized (LOCK) {
            Log.i(TAG, "clearList:type = " + type);
            switch (type) {
                case FileContract.CYCLIC_VIDEO:
                    mCycList.clear();
                    break;
                case FileContract.EVENT_VIDEO:
                    mEventList.clear();
                    break;
                case FileContract.SNAP_SHOT:
                    mSnapList.clear();
                    break;
            }
        }
    }

    /**
     * Returns the live list, not a copy, and null for an unknown album type.
     */
    public List<MediaDateEntity> getMediaList(int albumType) {
        synchronized (LOCK) {
            if (albumType == FileContract.CYCLIC_VIDEO)
                return mCycList;
            if (albumType == FileContract.EVENT_VIDEO)
                return mEventList;
            if (albumType == FileContract.SNAP_SHOT)
                return mSnapList;
            return null;
        }
    }

}
