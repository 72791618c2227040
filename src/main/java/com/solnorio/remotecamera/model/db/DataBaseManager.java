/*
 * Hands out one shared SQLite connection and keeps a count of its users. initializeInstance must
 * be called with the helper before getInstance, or getInstance throws. After that, each
 * openDatabase must be matched by one closeDatabase.
 */
package com.solnorio.remotecamera.model.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

public class DataBaseManager {

    /**
     * Counts opens that have not yet been closed. The connection is fetched when the count goes
     * from 0 to 1 and closed when it drops back to 0. For example, open, open, close leaves the
     * connection open.
     */
    private static AtomicInteger mOpenCounter = new AtomicInteger();
    private static DataBaseManager instance;
    private static MediaDataDb mOpenHelper;
    private SQLiteDatabase mSQLiteDatabase;

    public static synchronized void initializeInstance(MediaDataDb helper) {
        if (instance == null) {
            instance = new DataBaseManager();
            mOpenHelper = helper;
        }
    }

    public static synchronized DataBaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DataBaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mSQLiteDatabase = mOpenHelper.getWritableDatabase();
        }
        return mSQLiteDatabase;
    }

    public synchronized void closeDatabase() {
        if (mOpenCounter.decrementAndGet() == 0) {
            // Closing database
            mSQLiteDatabase.close();

        }
    }
}
