/*
 * Stores downloaded media records in one SQLite table and looks them up by local file path. It
 * returns them as separate video and photo lists. Every method borrows the shared connection from
 * DataBaseManager and releases it, so opens and closes stay paired. The open helper calls onCreate
 * and onUpgrade, while insert picks between adding a row and updating one by first calling
 * hasData. Reads also clean up: a row whose file is missing or has the wrong size is deleted,
 * together with any file left at that path.
 */
package com.solnorio.remotecamera.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaDao {


    /**
     * 单例模式
     */
    private MediaDao() {
    }

    private static MediaDao instance = null;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that passed the first check from each creating an instance.
     */
    public static MediaDao getDao() {
        if (instance == null) {
            synchronized (MediaDao.class) {
                if (instance == null) {
                    instance = new MediaDao();
                }
            }
        }
        return instance;
    }

    private static final String TAG = MediaDao.class.getSimpleName();
    /**
     * This field is set when the DAO is built, so DataBaseManager.initializeInstance must already
     * have been called, or getInstance throws IllegalStateException.
     */
    private DataBaseManager mDBM = DataBaseManager.getInstance();

    /**
     * Column names shared by the create statement, the queries and the ContentValues keys. The
     * localPath column is used as the match key for update, delete and hasData.
     */
    public static class Contract {
        public static final String TABLE_NAME = "media_db";

        public static final String _NAME = "name";
        public static final String _VIDEO_HD = "videoHD";
        public static final String _RESOLUTION = "resolution";
        public static final String _DATE = "date";
        public static final String _SIZE = "size";
        public static final String _DURATION = "duration";
        public static final String _LOCAL_PATH = "localPath";
        public static final String _MEDIA_TYPE = "mediaType";
    }


    /**
     * IF NOT EXISTS makes the statement harmless when the table is already there. No primary key
     * or unique constraint is declared, so uniqueness of localPath depends on insert checking
     * hasData first.
     */
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        final String SQL_CREATE_MEDIA_TABLE = "CREATE TABLE IF NOT EXISTS " +
                Contract.TABLE_NAME + "( " +
                Contract._DATE + " integer," +
                Contract._NAME + " text," +
                Contract._VIDEO_HD + " text," +
                Contract._RESOLUTION + " text," +
                Contract._LOCAL_PATH + " text," +
                Contract._SIZE + "  integer," +
                Contract._DURATION + " integer," +
                Contract._MEDIA_TYPE + " integer" +
                ")";
        sqLiteDatabase.execSQL(SQL_CREATE_MEDIA_TABLE);
    }

    /**
     * An upgrade drops the table and recreates it empty, so every stored row is lost.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Contract.TABLE_NAME);
        onCreate(db);

    }

    /**
     * 删除一条数据或者全部数据
     */
    public void delete(MediaEntity mediaEntity) {
        // A null entity deletes every row, not just one. closeDatabase runs after the try, so the
        // open count stays balanced even when the delete throws.
        SQLiteDatabase db = mDBM.openDatabase();
        try {
            if (mediaEntity != null) {
                db.delete(Contract.TABLE_NAME, Contract._LOCAL_PATH + "=?", new String[]{mediaEntity.localPath});
            } else {
                db.delete(Contract.TABLE_NAME, null, null);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        mDBM.closeDatabase();
    }

    /**
     * 插入数据
     */
    public void insert(MediaEntity mediaEntity) {
        // hasData opens and closes its own connection before this one opens. As a result, a path
        // already present leads to an update rather than a second row.
        if (hasData(mediaEntity)) {
            update(mediaEntity);
        } else {
            com.solnorio.remotecamera.utils.Log.i(TAG, "数据库添加成功:"+mediaEntity.localPath);
            SQLiteDatabase db = mDBM.openDatabase();
            ContentValues values = new ContentValues();
            values.put(Contract._DATE, mediaEntity.date);
            values.put(Contract._DURATION, mediaEntity.duration);
            values.put(Contract._LOCAL_PATH, mediaEntity.localPath);
            values.put(Contract._MEDIA_TYPE, mediaEntity.mediaType);
            values.put(Contract._NAME, mediaEntity.name);
            values.put(Contract._RESOLUTION, mediaEntity.resolution);
            values.put(Contract._SIZE, mediaEntity.size);
            values.put(Contract._VIDEO_HD, mediaEntity.videoHD);
            db.insert(Contract.TABLE_NAME, null, values);
            mDBM.closeDatabase();
        }
    }

    /**
     * 更新数据
     */
    public void update(MediaEntity mediaEntity) {
        com.solnorio.remotecamera.utils.Log.i(TAG, "update:"+mediaEntity.localPath);
        SQLiteDatabase db = mDBM.openDatabase();
        ContentValues values = new ContentValues();
        values.put(Contract._DATE, mediaEntity.date);
        values.put(Contract._DURATION, mediaEntity.duration);
        values.put(Contract._LOCAL_PATH, mediaEntity.localPath);
        values.put(Contract._MEDIA_TYPE, mediaEntity.mediaType);
        values.put(Contract._NAME, mediaEntity.name);
        values.put(Contract._RESOLUTION, mediaEntity.resolution);
        values.put(Contract._SIZE, mediaEntity.size);
        values.put(Contract._VIDEO_HD, mediaEntity.videoHD);
        // Updates every row whose localPath equals the entity's path, replacing all columns with
        // the entity's values.
        db.update(Contract.TABLE_NAME, values,
                Contract._LOCAL_PATH + "=?",
                new String[]{mediaEntity.localPath});
        mDBM.closeDatabase();
    }

    /**
     * 查询数据
     */
    public List<MediaEntity> getVideoList() {
        String mediaType = Contract._MEDIA_TYPE;
        // Types 1, 2 and 3 match MediaEntity's CYC_VIDEO, EVENT_VIDEO and SNAP_VIDEO constants.
        String sql = "select * from " + Contract.TABLE_NAME + " where " + mediaType + " in(1,2,3)";
        return getMediaList(sql);
    }

    /**
     * 查询数据
     */
    public List<MediaEntity> getPhotoList() {
        String mediaType = Contract._MEDIA_TYPE;
        // Type 4 matches MediaEntity's SNAP_PHOTO constant.
        String sql = "select * from " + Contract.TABLE_NAME + " where " + mediaType + " =4";
        return getMediaList(sql);
    }

    /**
     * Returns only rows whose file still exists with the stored size, and marks each one as
     * downloaded. A row that fails the check has its file deleted if it exists, and the row itself
     * is removed.
     */
    private List<MediaEntity> getMediaList(String sql) {
        SQLiteDatabase db = mDBM.openDatabase();
        List<MediaEntity> list = null;
        Cursor cursor = db.rawQuery(sql, null);
        list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                String localPath = cursor.getString(cursor.getColumnIndex(Contract._LOCAL_PATH));
                long size = cursor.getLong(cursor.getColumnIndex(Contract._SIZE));
                File localPlayPathFile = new File(localPath);
                // For example, a stored size of 1048576 and a file length of 1048576 keep the row.
                // A file of 1000 bytes is deleted and its row removed.
                if (localPlayPathFile.exists() && localPlayPathFile.length() == size) {     //文件存在并且大小对，那-----就放进查询库里面
                    MediaEntity mediaEntity = new MediaEntity();
                    mediaEntity.date = cursor.getLong(cursor.getColumnIndex(Contract._DATE));
                    mediaEntity.name = cursor.getString(cursor.getColumnIndex(Contract._NAME));
                    mediaEntity.resolution = cursor.getString(cursor.getColumnIndex(Contract._RESOLUTION));
                    mediaEntity.duration = cursor.getLong(cursor.getColumnIndex(Contract._DURATION));
                    mediaEntity.mediaType = cursor.getInt(cursor.getColumnIndex(Contract._MEDIA_TYPE));
                    mediaEntity.videoHD = cursor.getString(cursor.getColumnIndex(Contract._VIDEO_HD));
                    mediaEntity.localPath = localPath;
                    mediaEntity.size = size;
                    mediaEntity.isDownloaded = true;
                    list.add(mediaEntity);
                } else {//-----否则删除这项数据，根据已有文件重新加载
                    if (localPlayPathFile.exists()) {
                        localPlayPathFile.delete();
                    }
                    db.delete(Contract.TABLE_NAME, Contract._LOCAL_PATH + " =? ", new String[]{localPath});
                }
            }
        } catch (Exception e) {

        }
        // Any exception in the loop is swallowed, so the returned list holds only the rows that
        // were read before it.
        cursor.close();
        mDBM.closeDatabase();
        return list;
    }

    public boolean hasData(MediaEntity mediaEntity) {
        return hasData(mediaEntity.localPath);
    }

    /**
     * Reads every row matching the path and keeps the last path seen. The method returns true when
     * at least one row matches.
     */
    public boolean hasData(String localPath) {
        String sql = "select * from " + Contract.TABLE_NAME + " where " + Contract._LOCAL_PATH + "= ?";
        SQLiteDatabase db = mDBM.openDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{localPath});
        // On a null cursor the connection is released before returning, which keeps the open count
        // balanced.
        if (cursor == null) {
            mDBM.closeDatabase();
            return false;
        }
        String temp = null;
        try {
            while (cursor.moveToNext()) {
                temp = cursor.getString(cursor.getColumnIndex(Contract._LOCAL_PATH));
            }
        } catch (Exception e) {

        }
        cursor.close();
        mDBM.closeDatabase();
        return localPath.equals(temp);
    }

}
