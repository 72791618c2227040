/*
 * Measures and clears the app's cache for the user screen on one background thread. start() adds
 * up the sizes of .bin and .Apk files in the app file folder, every file in the thumbnail folder
 * and the app cache. clearCache() deletes the same sets and resets the stored data and firmware
 * version values to "0". Both post their result to the view on the UI thread, and only while the
 * view is active. Because both tasks share one single-thread executor, a count and a clear never
 * overlap and run in the order they were submitted.
 */
package com.solnorio.remotecamera.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.presenter.contract.UserContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserPresenter implements UserContract.Presenter {

  private final UserContract.View mUserView;
  private ExecutorService mWorkPool;
  /**
   * Written on the worker thread and read later by the UI runnable that shows it.
   */
  private long mCacheSize;

  public UserPresenter(UserContract.View userView) {
    // A single thread keeps counting and clearing in submission order.
    this.mWorkPool = Executors.newSingleThreadExecutor();
    this.mUserView = AppUtils.checkNotNull(userView);
    mUserView.setPresenter(this);
  }

  @Override
  public void start() {
    mWorkPool.execute(new Runnable() {
      @Override
      public void run() {
        // Reset at the start of each run so repeated start() calls do not add to the previous
        // total.
        mCacheSize = 0;
        File myFileDirPath = new File(FileUtils.getMyFilePath());
        if (myFileDirPath.isDirectory()) {
          File[] listFiles = myFileDirPath.listFiles();
          if (listFiles != null) {
            for (File f : listFiles) {
              if (f != null && f.isFile()) {
                // The suffix match is case-sensitive, so a file ending in ".apk" is neither
                // counted nor deleted.
                if (f.getName().endsWith(".bin")
                    || f.getName().endsWith(".Apk")) {
                  mCacheSize += f.length();
                }
              }
            }
          }
        }
        String thumbDirPath = FileUtils.getThumbDirPath();
        if (thumbDirPath != null) {
          File thumbDirFile = new File(thumbDirPath);
          // listFiles returns null when the path is not a readable folder, which the null check
          // covers.
          File[] listFiles = thumbDirFile.listFiles();
          if (listFiles != null) {
            for (File f : listFiles) {
              if (f != null && f.isFile()) {
                // In the thumbnail folder every regular file counts, whatever its extension.
                mCacheSize += f.length();
              }
            }
          }
        }
        mCacheSize += AppUtils.getCacheSize(MyApp.getContext());
        // Checked on the worker thread before posting; if the view is inactive, the result is not
        // shown.
        if (mUserView.isActive()) {
          AppUtils.runUITask(new Runnable() {
            @Override
            public void run() {
              mUserView.showCacheSize(mCacheSize);
            }
          });
        }
      }
    });
  }

  @Override
  public void destroy() {
    // shutdownNow interrupts the running task and drops queued ones; later calls to start or
    // clearCache would be rejected by the executor.
    mWorkPool.shutdownNow();
  }

  @Override
  public void clearCache() {
    // Runs on the caller's thread before the work is queued, so the view shows that clearing has
    // started at once.
    mUserView.clearCacheStart();
    mWorkPool.execute(new Runnable() {
      @Override
      public void run() {
        AppUtils.clearAppCache(MyApp.getContext());
        File myFileDirPath = new File(FileUtils.getMyFilePath());
        if (myFileDirPath.isDirectory()) {
          File[] listFiles = myFileDirPath.listFiles();
          if (listFiles != null) {
            for (File f : listFiles) {
              if (f != null && f.isFile()) {
                if (f.getName().endsWith(".bin")
                    || f.getName().endsWith(".Apk")) {
                  boolean deleted = f.delete();
                  if (deleted) {
                    // Only files that were actually deleted are sent to the media scanner, so its
                    // index drops them.
                    scanFileAsync(MyApp.getContext(), f);
                  }
                }
              }
            }
          }
        }
        String thumbDirPath = FileUtils.getThumbDirPath();
        if (thumbDirPath != null) {
          File thumbDirFile = new File(thumbDirPath);
          File[] listFiles = thumbDirFile.listFiles();
          if (listFiles != null) {
            for (File f : listFiles) {
              // Thumbnails are deleted without an isFile check or a scan; File.delete fails on a
              // non-empty subfolder.
              f.delete();
            }
          }
        }

        SPUtils.setDataVersion("0");
        SPUtils.setFirmwareVersion("0");
        SPUtils.setFirmwareVersionName("0");

        Log.i("#test#","setData 机子里的版本是==== 0");

        if (mUserView.isActive()) {
          AppUtils.runUITask(new Runnable() {
            @Override public void run() {
              mUserView.clearCacheEnd();
              // After clearing, the size shown is 0 rather than a fresh count.
              mUserView.showCacheSize(0);
            }
          });
        }
      }
    });
  }

  private void scanFileAsync(Context ctx, File file) {
    // The scan request is a broadcast, and sendBroadcast returns without waiting for the scan.
    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    scanIntent.setData(Uri.fromFile(file));
    ctx.sendBroadcast(scanIntent);
  }
}
