/*
 * Singleton open helper for media.db. It passes table creation and upgrade on to MediaDao, and is
 * the helper DataBaseManager uses to open the database.
 */
package com.solnorio.remotecamera.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MediaDataDb extends SQLiteOpenHelper {

    private static MediaDataDb mHelper = null;
    public static String MEDIA_DB_NAME = "media.db";

    public static synchronized MediaDataDb getHelper(Context context) {
        if (mHelper == null) {
            mHelper = new MediaDataDb(context);
        }
        return mHelper;
    }

    private MediaDataDb(Context context) {
        // Schema version 2. A database created at version 1 triggers onUpgrade, which drops and
        // recreates the media table.
        super(context, MEDIA_DB_NAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        MediaDao.getDao().onCreate(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MediaDao.getDao().onUpgrade(db, oldVersion, newVersion);
    }

}
