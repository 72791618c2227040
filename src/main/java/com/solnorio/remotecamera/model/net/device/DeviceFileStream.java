/*
 * Moves file bytes over the socket inherited from DeviceConnect: getFile writes a given number of
 * received bytes to a local file, and putFile sends a local file's bytes. Both jobs run one at a
 * time on a single worker thread, share the parent's streams, and report start, progress, finish
 * and I/O errors to the IDataListener. Cancelling a download clears mContinueRx and closes the
 * socket so a blocked read fails. Cancelling an upload clears mContinueTx and blocks on mTxLock
 * until txStream has ended, then returns the bytes sent.
 */
package com.solnorio.remotecamera.model.net.device;

import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Socket 传输文件流
 */
public class DeviceFileStream extends DeviceConnect {
    private final static String TAG = "DeviceFileStream";

    /**
     * Progress events fire when the whole percentage advances by at least this many points.
     */
    private static final int PROGRESS_MIN_STEP = 1;                      //按百分比算的步长

    private volatile boolean mContinueRx;

    private volatile boolean mContinueTx;

    /**
     * Bytes written in the current upload; reset when it starts and returned by cancelPutFile.
     */
    private int mTxBytes;

    private final Object mTxLock = new Object();

    /**
     * One thread runs all queued transfers in order, so a download and an upload never use the
     * streams at the same time.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Synchronized, like disconnect, so opening and closing from different threads, e.g.
     * cancelGetFile during a connect, run one after the other.
     */
    @Override
    public synchronized boolean connect() {
        return super.connect();
    }

    @Override
    public synchronized void disconnect() {
        super.disconnect();
    }

    /**
     * 释放资源
     */
    public void release() {
        disconnect();
        // shutdownNow drops queued transfers and interrupts the running one; with the socket
        // already closed, a running transfer ends when its next read or write fails.
        worker.shutdownNow();
        mDataListener = null;
    }

    /**
     * 下载
     *
     * @param dstPath  本地路径
     * @param fileSize 文件大小
     */
    public void getFile(String dstPath, int fileSize) {
        // Set before queueing so isGetFileing is true at once, even while an earlier job still
        // occupies the worker.
        mContinueRx = true;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                mContinueRx = true;
                rxStream(dstPath, fileSize, false/*false:rewrite file*/);
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancelGetFile() {
        mContinueRx = false;
        // Closing the socket breaks a read blocked in rxStream; because mContinueRx is already
        // false, rxStream treats that failure as a cancel and deletes the partial file.
        disconnect();
    }

    /**
     * @param srcPath 上传
     */
    public void putFile(String srcPath) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Checked on the worker thread, so a second upload is skipped only if the flag is
                // still set when it runs.
                if (mContinueTx) {
                    Log.e(TAG, "putFile error 过率相同的，上次的还没有结束呢:" + srcPath);
                    return;
                }
                mContinueTx = true;
                txStream(srcPath);
            }
        });
    }

    /**
     * @return 取消上传
     */
    public int cancelPutFile() {
        // This blocks until txStream has ended, if an upload is still in progress.
        synchronized (mTxLock) {
            try {
                if (mContinueTx) {
                    mContinueTx = false;
                    // Waits with no timeout; txStream's finally clears mContinueTx and notifies
                    // under mTxLock, which ends the wait. An upload still queued has the flag
                    // false, so the call returns at once.
                    mTxLock.wait();
                }
            } catch (InterruptedException e) {
                Log.e(TAG, e);
            }
        }
        //mContinueTx become false only when txStream() completes
        return mTxBytes;
    }

    @Override
    protected void handleResponse(String json) {

    }

    @Override
    protected void handleNotification(String json) {

    }

    /**
     * @return 是否上传中
     */
    public boolean isPutFileing() {
        return mContinueTx;
    }

    /**
     * @return 是否下载中
     */
    public boolean isGetFileing() {
        return mContinueRx;
    }


    /**
     * @param filePath 文件路径
     *                 上传实现方法
     */
    private void txStream(String filePath) {
        FileInputStream input = null;
        try {
            byte[] buf = new byte[1024];
            File f = new File(filePath);
            input = new FileInputStream(f);
            long size = f.length();
            mTxBytes = 0;
            if (mDataListener != null) {
                mDataListener.onDataEvent(IDataListener.DATA_EVENT_PUT_START, filePath);
            }
            int bytes;
            long sum = 0;
            long progress = 0;
            // Each pass sends up to 1024 bytes; an empty file reads -1 at once, so a size of 0
            // never reaches the division.
            while (mContinueTx && (bytes = input.read(buf)) > 0) {
                mOutputStream.write(buf, 0, bytes);
                mTxBytes += bytes;
                sum += bytes;
                // Update progress every PROGRESS_MIN_STEP
                int update = (int) (100 * sum / size);
                // Example: a 102400-byte file gains 1% per 1024-byte chunk, so every chunk reports
                // progress, and sums of 2048, 4096 and so on also pause 6 ms.
                if (update - progress >= PROGRESS_MIN_STEP) {
                    progress = update;
                    if (mDataListener != null) {
                        mDataListener.onDataEvent(IDataListener.DATA_EVENT_PUT_PROGRESS, sum);
                    }
                    // delay 6ms whenever the sent total is a multiple of 2048 bytes
                    if (sum % 2048 == 0) {
                        AppUtils.sleep(6);
                    }
                }
            }
            // Check if interrupted exit
            if (mContinueTx) {
                if (mDataListener != null) {
                    mDataListener.onDataEvent(IDataListener.DATA_EVENT_PUT_FINISH, filePath);
                }
            } else {
                // Reached only after a cancel; the finally block notifies again.
                synchronized (mTxLock) {
                    mTxLock.notify();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
            if (mDataListener != null) {
                mDataListener.onDataEvent(IDataListener.DATA_EVENT_PUT_IO_ERROR, e.toString());
            }
        } finally {
            synchronized (mTxLock) {
                // Cleared inside mTxLock so cancelPutFile either sees false and skips waiting, or
                // is already waiting and receives this notifyAll.
                mContinueTx = false;
                mTxLock.notifyAll();
            }
            AppUtils.close(input);
        }
    }

    /**
     * @param dstFile 本地路径
     * @param length  大小
     * @param append  追加
     *                下载实现方法
     */
    private void rxStream(String dstFile, int length, boolean append) {
        FileOutputStream output = null;
        try {
            byte[] buf = new byte[1024];
            int bytes;
            int progress = 0;
            int update;
            if (append) {
                output = new FileOutputStream(dstFile, true);   // append mode
            } else {
                output = new FileOutputStream(dstFile);         // rewrite mode
            }
            if (mDataListener != null) {
                mDataListener.onDataEvent(IDataListener.DATA_EVENT_GET_START, dstFile);
            }
            // Counts down from the expected size; a length of 0 skips the loop and reports finish
            // with an empty file.
            int remainLen = length;
            while (remainLen > 0) {
                try {
                    bytes = mInputStream.read(buf);
                    if (bytes <= 0) Log.e(TAG, "read bytes " + bytes);
                    output.write(buf, 0, bytes);
                } catch (Exception e) {
                    // A read error ends a download that was not cancelled as failed.
                    if (!mContinueRx) {
                        Log.e(TAG, "getFile canceled");
                        break;
                    }
                    throw e;
                }

                remainLen -= bytes;
                // Update progress every PROGRESS_MIN_STEP
                update = (int) ((((long) length) - remainLen) * 100 / length);
                if (update - progress >= PROGRESS_MIN_STEP) {
                    progress = update;
                    if (mDataListener != null) {
                        mDataListener.onDataEvent(IDataListener.DATA_EVENT_GET_PROGRESS, (length - remainLen));
                    }
                }
                //Check if interrupted exit
                if (!mContinueRx) {
                    Log.e(TAG, "getFile canceled");
                    break;
                }
            }

            // Only a cancel leaves mContinueRx false here, and then the partial file is deleted
            // instead of a finish being reported.
            if (mContinueRx) {
                if (mDataListener != null)
                    mDataListener.onDataEvent(IDataListener.DATA_EVENT_GET_FINISH, dstFile);
            } else {
                Log.i(TAG, "rxStream user cancel,Delete file:" + dstFile);
                new File(dstFile).delete();
            }
        } catch (Exception e) {
            Log.e(TAG, e);
            if (mDataListener != null) {
                mDataListener.onDataEvent(IDataListener.DATA_EVENT_GET_IO_ERROR, e.getMessage());
            }
        } finally {
            // Cleared on every exit, so isGetFileing turns false after a finish, a cancel or an
            // error.
            mContinueRx = false;
            Log.i(TAG, "rxStream close");
            AppUtils.close(output);
        }
    }

}
