/*
 * Downloads one file over HTTP on a single background thread, resuming from the length of a
 * partial file when one exists, and reports each state change by posting the shared DownloadInfo
 * to a Handler. A caller sets the info and the handler, then calls startDownload. stopDownload
 * switches the status to pause, which the copy loop checks after each read, and tears the executor
 * down. Free storage is checked twice: once before connecting and again after the server reports
 * the size. After a full transfer the task writes a brand marker file next to the download.
 */
package com.solnorio.remotecamera.model.net;

import android.os.Handler;
import android.text.TextUtils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.DownloadPresenter;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTask implements Runnable {
    private static final String TAG = "DownloadTask";
    private ExecutorService mWorker;
    private DownloadInfo mDownloadInfo;
    private Handler mHandler;

    public void setDownloadInfo(DownloadInfo info) {
        // Required before startDownload, because run reads and writes this object throughout.
        mDownloadInfo = AppUtils.checkNotNull(info);
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Creates the executor lazily, so a call after stopDownload gets a fresh one; each call queues
     * another run, and queued runs on the one thread execute one after another.
     */
    public void startDownload() {
        if (mWorker == null) {
            mWorker = Executors.newSingleThreadExecutor();
        }
        mWorker.execute(this);
        Log.i(TAG, "onStartDownload");
    }

    /**
     * Pausing is cooperative: the copy loop sees the status change after its next read returns.
     * shutdownNow interrupts the worker, and clearing the field lets startDownload build a new
     * executor.
     */
    public void stopDownload() {
        if (mDownloadInfo != null) {
            mDownloadInfo.status = DownloadInfo.STATE_PAUSE_DOWNLOAD;
        }
        if (mWorker != null) {
            mWorker.shutdownNow();
        }
        mWorker = null;
        Log.i(TAG, "stopDownload success");
    }

    /**
     * Pending state messages are removed first, so the handler only sees the latest one; the live
     * info object itself is sent, so the receiver reads whatever its fields hold at handling time.
     */
    private void refreshDownloadInfo(DownloadInfo info) {
        if (mHandler != null) {
            mHandler.removeMessages(DownloadPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
            mHandler.obtainMessage(DownloadPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE, info).sendToTarget();
        } else {
            Log.e(TAG, "refreshDownloadInfo failed, mHandler is null");
        }
    }

    @Override
    public void run() {

        HttpURLConnection conn = null;
        try {
            mDownloadInfo.status = DownloadInfo.STATE_DOWNLOADING;
            refreshDownloadInfo(mDownloadInfo);

            // This early check uses the caller's or the default totalLength before any network
            // work; on failure it reports a localized low-space message.
            if(mDownloadInfo.totalLength >= FileUtils.getSDCardAvailableSize()){
                mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;
                mDownloadInfo.errorMsg = AppUtils.getString(R.string.sdcard_no_available);
                refreshDownloadInfo(mDownloadInfo);
                return;
            }


            long initRange = 0;
            File file = new File(mDownloadInfo.savePath);
            if (file.exists()) {
            // 固件或数据文件的当前版本号为0（出厂版本）时，删除旧文件重新下载；否则断点续传
                if((mDownloadInfo.savePath.contains("firmware_") && SPUtils.getFirmwareVersion().equals("0")) ||
                        (mDownloadInfo.savePath.contains("data_") && SPUtils.getDataVersion().equals("0"))){
                    Log.i(TAG,mDownloadInfo.savePath + "已存在，且当前版本号为0，删除旧文件");
                    file.delete();
                }else {
                    // The resume point is the number of bytes already on disk; it matches what was
                    // counted because each chunk is flushed before progress advances.
                    initRange = file.length();
                    Log.i(TAG, "initRange =" + initRange);
                }
                Log.i(TAG, "file.exists, mDownloadInfo.savePath = " + mDownloadInfo.savePath);
            }


            Log.i(TAG, "downloadUrl:::" + mDownloadInfo.downloadUrl);
            java.net.URL url = new java.net.URL(mDownloadInfo.downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            if (initRange > 0) {
                // The open-ended range asks for everything after the local data; for example, a
                // 4000-byte file sends bytes=4000-.
                conn.setRequestProperty("Range", "bytes=" + initRange + "-");
            }
            conn.setRequestProperty("Connection", "Keep-Alive");
            // Each blocking read may wait 10 s and connecting may take 30 s; a timeout raises an
            // exception and ends in the failed state.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(30000);
            int code = conn.getResponseCode();
            Log.i(TAG, "code = " + code);

//            416：请求的续传位置超出文件范围，视为已下载完成
            if (code == 416) {
                mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_END;
                refreshDownloadInfo(mDownloadInfo);
                return;
            }

            if ((code == HttpURLConnection.HTTP_PARTIAL) || code == HttpURLConnection.HTTP_OK) {
                // A full answer rewrites the file from its start.
                if (code == HttpURLConnection.HTTP_OK) initRange = 0;
                // Worked numbers: 4000 bytes on disk and a 206 with content length 6000 give
                // curProgress 4000 and totalLength 10000; a 200 with length 10000 gives 0 and
                // 10000.
                mDownloadInfo.curProgress = initRange;
                // getContentLength returns -1 when the size is unknown, which makes changeLength 0
                // below, so the handler is refreshed after every read.
                long length = conn.getContentLength();
                Log.i(TAG, "mDownloadInfo.curProgress:::" + mDownloadInfo.curProgress);
                Log.i(TAG, "length:::" + length);
                mDownloadInfo.totalLength = initRange + length;
                // Rechecked with the server's size, counting the bytes already on disk as well as
                // those still to come.
                if(mDownloadInfo.totalLength >= FileUtils.getSDCardAvailableSize()){
                    mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;
                    mDownloadInfo.errorMsg = AppUtils.getString(R.string.sdcard_no_available);
                    refreshDownloadInfo(mDownloadInfo);
                    return;
                }
                mDownloadInfo.status = DownloadInfo.STATE_START_DOWNLOAD;
                refreshDownloadInfo(mDownloadInfo);

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = conn.getInputStream();
                    File downloadFile = new File(mDownloadInfo.savePath);
                    // A 206 appends to the partial file, while a 200 opens it fresh and truncates
                    // whatever was there, in line with the reset of initRange.
                    if (code == HttpURLConnection.HTTP_PARTIAL) {
                        outputStream = new FileOutputStream(downloadFile, true);
                    } else {
                        outputStream = new FileOutputStream(downloadFile);
                    }
                    byte[] buffer = new byte[16 * 1024];
                    int len = 0;
                    long change = 0;
                    // This is one percent of the body in bytes: a length of 10,000,000 gives
                    // 100,000, so a refresh follows about every seventh full 16 KiB read.
                    long changeLength = length / 100;
                    boolean paused = false;

                    // Runs a single pass, because both branches after the inner loop break out.
                    while (true) {
                        len = 0;
                        while ((len = inputStream.read(buffer)) > 0) {
                            // The chunk just read is dropped before writing, so the file holds
                            // only bytes counted in curProgress and a later resume starts at the
                            // right offset.
                            if (mDownloadInfo.status == DownloadInfo.STATE_PAUSE_DOWNLOAD) {
                                Log.i(TAG, "暂停下载:" + mDownloadInfo.savePath);
                                paused = true;
                                break;
                            }
                            outputStream.write(buffer, 0, len);
                            outputStream.flush();
                            mDownloadInfo.curProgress += len;
                            change += len;
                            // 每下载约1%刷新一次进度
                            if (change >= changeLength) {
                                mDownloadInfo.status = DownloadInfo.STATE_DOWNLOADING;
                                refreshDownloadInfo(mDownloadInfo);
                                change = 0;
                            }
                        }

                        // Getting here without a pause means read returned -1 at end of stream.
                        if (paused) {
                            mDownloadInfo.status = DownloadInfo.STATE_PAUSE_DOWNLOAD;
                            refreshDownloadInfo(mDownloadInfo);
                            break;
                        } else {
                            Log.i(TAG, "下载完成:" + mDownloadInfo.savePath);

//                           在目录下创建brandid.flg文件，用来确定当前配置文件是哪个厂家的
                            File brandFile = new File(mDownloadInfo.savePath);

                            // Strips the file name to leave its directory with a trailing
                            // separator: /a/b/fw.bin becomes /a/b/, so the marker is
                            // /a/b/brandid.flg.
                            String brandFilePath = mDownloadInfo.savePath.replace(brandFile.getName(),"");

                            // The brand comes from the current device settings, falling back to
                            // the stored previous brand when that is empty.
                            String curConnectBrand = DeviceRepository.getInstance().getSettingInfo().getBrand();
                            Log.i(TAG,"curConnectBrand=====" + curConnectBrand);
                            if(TextUtils.isEmpty(curConnectBrand)){
                                curConnectBrand = SPUtils.getPreBrand();
                            }
                            Log.i(TAG,"SPUtils.getPreBrand()===" +curConnectBrand);

                            FileUtils.WriteTxtFile(curConnectBrand,brandFilePath + "brandid.flg");

                            // END is posted only after the marker is written; an exception while
                            // writing it falls into the catch below and reports failure even
                            // though the file is complete.
                            mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_END;
                            refreshDownloadInfo(mDownloadInfo);

                            break;
                        }
                    }
                } catch (Exception e) {
                    // Stream errors keep the bytes already flushed, so the next start resumes from
                    // them.
                    Log.e(TAG, e);
                    Log.i(TAG, "下载失败:" + mDownloadInfo.savePath);
                    mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;
                    mDownloadInfo.errorMsg = e.getMessage();
                    refreshDownloadInfo(mDownloadInfo);
                } finally {
                    AppUtils.close(outputStream);
                    AppUtils.close(inputStream);
                }
            } else {
                // Any other code, such as 404 or 500, fails with the code in the message.
                mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;
                mDownloadInfo.errorMsg = "Error HttpCode::"+code;
                refreshDownloadInfo(mDownloadInfo);
            }
        } catch (Exception e) {
            // Catches errors from building the URL, opening the connection and requesting the
            // response code, such as timeouts or an unknown host.
            Log.e(TAG, e);
            mDownloadInfo.status = DownloadInfo.STATE_DOWNLOAD_FAILED;
            mDownloadInfo.errorMsg = e.getMessage();
            refreshDownloadInfo(mDownloadInfo);
        } finally {
            // The connection is released on every exit, including the early returns above.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
