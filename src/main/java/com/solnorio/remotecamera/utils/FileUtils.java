/*
 * Builds storage paths for the app's files, pictures, videos and binaries, and offers helpers that
 * measure, delete, hash, read and write files. Most path getters resolve either against the public
 * DCIM folder on external storage or against a RemoteCamera folder under the app's internal files
 * directory. They create the directories through createDirs as a side effect. getMyFilePath
 * underlies the firmware and data paths and updateFileIsExist. The text writers first create
 * parent folders via createDirsByFullName, then write bytes through RandomAccessFile and close it
 * with closeQuietly.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.solnorio.remotecamera.MyApp;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.text.DecimalFormat;

/**
 * File related utilities.
 *
 */

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The firmware path sits inside the internal RemoteCamera folder, so version "1.2" gives
     * <files>/RemoteCamera/firmware_1.2.bin. getMyFilePath creates the folder if it is absent, but
     * the file itself is not created.
     */
    public static String getRomSavePath(String version) {
        return getMyFilePath() + File.separator + "firmware_" + version + ".bin";
    }

    /**
     * Uses the same layout as getRomSavePath with a data_ prefix, so version "3" gives
     * <files>/RemoteCamera/data_3.bin.
     */
    public static String getDataSavePath(String version) {
        return getMyFilePath() + File.separator + "data_" + version + ".bin";
    }

    /**
     * True when the path is already a directory or mkdirs creates it along with any missing
     * parents. A regular file occupying the path makes mkdirs fail, so the result is false.
     */
    public static boolean createDirs(String dirPath) {
        boolean flag = false;
        File file = new File(dirPath);
        if ((!file.exists() || !file.isDirectory()) && !file.mkdirs()) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * MEDIA_MOUNTED means readable and writable external storage; read-only or removed media count
     * as absent.
     */
    private static boolean isSDCard() {
        String sdStatus = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdStatus))
            return true;
        return false;
    }

    /**
     * SDCard path
     */
    public static String getSDCardPath() {
        // Null when external storage is not mounted, so callers must check the result before
        // appending to it.
        if (isSDCard()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * Video directory path
     */
    public static String getVideoDirPath() {
        // Built from getDCIMPath, so the result is a Movies folder under the app's DCIM subfolder.
        // mkdirs in createDirs also creates that subfolder.
        String path = getDCIMPath() + File.separator + "Movies";
        // Storage is checked before any directory is created, so nothing is created when the media
        // is unmounted. Null covers both that case and a failed mkdirs.
        if (isSDCard() && createDirs(path))
            return path;

        Log.w(TAG, "sdcard is not exist or Movies dir create fail");
        return null;
    }

    public static String getThumbDirPath() {
        // Called for its side effect of creating the internal RemoteCamera folder. The returned
        // path is the app's cache directory, which is usable without external storage.
        getMyFilePath();

        Log.w(TAG, "sdcard is not exist or Movies dir create fail");
        Context context = MyApp.getContext();
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Photo directory path
     */
    public static String getPicDirPath() {
        // Follows the same rules as getVideoDirPath, with a Pictures folder instead of Movies.
        String path = getDCIMPath() + File.separator + "Pictures";
        if (isSDCard() && createDirs(path))
            return path;

        Log.w(TAG, "sdcard is not exist or Pictures dir create fail");
        return null;
    }

    public static long getSDCardAvailableSize() {
        if (isSDCard()) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            // Counts only the bytes available to the app. A result of 0 also stands for unmounted
            // storage, so it cannot be told apart from full storage.
            return stat.getAvailableBytes();
        }
        return 0;
    }

    public static File getMyDbFile(String name) {
        getSDCardPath();

        Log.w(TAG, "sdcard is not exist or RemoteCamera dir create fail getMyDbFile");
        return null;
    }

    /**
     * Does not check the mount state or create anything; the folder name is appended to the public
     * DCIM directory as plain text.
     */
    public static String getDCIMPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath()
                + File.separator
                + "iBOX F5";
        return path;
    }

    /**
     * new file catalogue path
     */
    public static String getMyFilePath() {
        getSDCardPath();

        Log.w(TAG, "sdcard is not exist or RemoteCamera dir create fail getMyFilePath");
        Context context = MyApp.getContext();
        // The returned path is built from internal app storage, not from getSDCardPath, so it is
        // never null.
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "RemoteCamera";
        createDirs(path);
        return path;
    }

    /*
     *  New Image Save Path
     */
    public static String getMyPicFilePath() {
        getSDCardPath();

        Log.w(TAG, "sdcard is not exist or RemoteCamera dir create fail getMyPicFilePath");
        Context context = MyApp.getContext();
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "RemoteCamera";
        createDirs(path);
        return path;
    }

    /**
     * Determine if the file exists
     *
     * @param fileName:file name
     */
    public static boolean updateFileIsExist(String fileName) {
        // Calling getMyFilePath also creates the RemoteCamera folder. fileName is resolved on its
        // own, so it needs a full path, and a directory with that name gives false.
        if (getMyFilePath() != null) {
            File file = new File(fileName);
            if (file.exists() && file.isFile()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Streams the file through MD5 in 4 KB chunks, so a large file is never held in memory at
     * once. The result is a 32-character lowercase hex string, or null if the file cannot be
     * opened or read.
     */
    public static String getMD5(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int length = -1;
            MessageDigest digest = MessageDigest.getInstance("MD5");

            while ((length = in.read(buffer)) > 0) {
                digest.update(buffer, 0, length);
            }
            byte[] md5Bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, len = md5Bytes.length; i < len; i++) {
                // Masking with 0xff turns a negative byte into the range 0 to 255 before
                // formatting; for example, byte -1 becomes 255 and prints as ff. %02x keeps any
                // leading zero, so every byte takes two characters.
                sb.append(String.format("%02x", md5Bytes[i] & 0xff));
            }
            value = sb.toString();

        } catch (Exception e) {
            Log.e(TAG, e);
        } finally {
            AppUtils.close(in);
        }
        return value;
    }

    /**
     * Returns the text after the last '/', so /a/b/c.txt gives c.txt. With no '/', lastIndexOf
     * returns -1 and the whole string comes back. Unlike the other helpers, this is an instance
     * method.
     */
    public String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf('/');
        int end = pathandname.length();
        return pathandname.substring(start + 1, end);
    }

    /**
     * Get folder size format M
     */
    public static String getFileSize(Context context, String filePath) {
        File file = new File(filePath);
        long fileSize = getFileSize(file);
        return formatFileSize(fileSize);
    }

    /**
     * Sums file lengths recursively, so a folder counts the bytes of every nested file; null or
     * missing input gives 0.
     */
    public static long getFileSize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {// Cycle through all files in the folder.
                File[] subFiles = file.listFiles();
                // listFiles returns null when a folder cannot be listed, and that case counts as
                // empty rather than failing.
                if (subFiles != null && subFiles.length > 0) {
                    for (File subFile : subFiles) {
                        // Traverse
                        size += subFile.isDirectory() ? getFileSize(subFile) : subFile.length();
                    }
                }
            } else {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * Deletes every regular file below the given path, recursing into subfolders, but leaves the
     * folders themselves in place, including the given one. A plain file is deleted directly.
     */
    public static void deleteFilesByDirectory(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    for (File subFile : listFiles) {
                        if (subFile.isDirectory()) {
                            deleteFilesByDirectory(subFile);
                        } else {
                            subFile.delete();
                        }
                    }
                }
            } else {
                file.delete();
            }
        }
    }

    /**
     * Picks the largest unit the size reaches, in 1024-based steps: 1536 gives 1.50KB, 2097152
     * gives 2.00MB and 500 gives 500B. The #.00 pattern always shows two decimals, with the
     * default locale's separator.
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize >= 1024 * 1024) {
            return new DecimalFormat("#.00").format(fileSize / (1024 * 1024f)) + "MB";
        } else if (fileSize >= 1024) {
            return new DecimalFormat("#.00").format(fileSize / 1024f) + "KB";
        } else {
            return fileSize + "B";
        }
    }

    /**
     * Create all paths according to the full file name
     *
     * @param fullName(/RemoteCamera/Video/test.mp4)
     */
    public static void createDirsByFullName(String fullName) {
        Log.i(TAG, "createDirsByFullName fullName:" + fullName);

        // Everything before the last '/' is treated as the folder, so /RemoteCamera/Video/test.mp4
        // gives /RemoteCamera/Video. A name without '/' makes substring throw.
        String dir = fullName.substring(0, fullName.lastIndexOf("/"));
        File dirFile = new File(dir);
        if (dirFile.exists()) {
            // A regular file bearing the folder's name is deleted so the folder can be created in
            // its place; an existing folder is left untouched.
            if (dirFile.isFile()) {
                dirFile.delete();
                new File(dir).mkdirs();
            }
        } else {
            dirFile.mkdirs();
        }

    }

    /**
     * read text file
     *
     * @param fullName:File name (/RemoteCamera/Video/test.txt)
     */
    public static String readFileContent(String fullName) {
        File fileForFile = new File(fullName);
        BufferedReader reader = null;
        StringBuffer Configbuffer = new StringBuffer();
        if (!fileForFile.exists()) {
            Log.e(TAG, "readFileContent fileName=" + fullName);

            // A missing file yields an empty string, just as an empty file does, so callers cannot
            // tell the two apart.
            return "";
        }
        try {
            reader = new BufferedReader(new FileReader(fileForFile));
            String tempString = null;

            // readLine drops line terminators and the lines are appended back to back, so a file
            // holding a, a newline and b reads as ab.
            while ((tempString = reader.readLine()) != null) {
                Configbuffer.append(tempString);
            }
            reader.close();
            return Configbuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Reached only after an exception, and returns whatever lines were read before it.
        return Configbuffer.toString();
    }

    /**
     * write text file
     *
     * @param fileContent: file content
     * @param fullName:    File name (/RemoteCamera/Video/test.txt)
     */
    public static void WriteTxtFile(String fileContent, String fullName) {

        // Parent folders are created before the file is opened, because RandomAccessFile does not
        // create missing directories.
        createDirsByFullName(fullName);
        RandomAccessFile randomFile = null;

        try {
            File fileForFile = new File(fullName);
            if (!fileForFile.exists()) {
                Log.d("TestFile", "Create the file:" + fullName);
                fileForFile.createNewFile();
            } else {
                // An existing file is deleted so that RandomAccessFile in rw mode starts from an
                // empty file. Without this, shorter content would leave the old file's tail after
                // it.
                fileForFile.delete();
            }

            randomFile = new RandomAccessFile(fileForFile, "rw");
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            randomFile.write(fileContent.getBytes());
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    /**
     * write new text file
     *
     * @param fileContent: file content
     * @param fullName:    File name (/RemoteCamera/Video/test.txt)
     */
    public static void WriteNewTxtFile(String fileContent, String fullName) {
        createDirsByFullName(fullName);
        RandomAccessFile randomFile = null;

        try {
            File fileForFile = new File(fullName);
            // Uses the same delete-then-write order as WriteTxtFile. The missing-file case is left
            // to RandomAccessFile, which creates the file in rw mode.
            if (fileForFile.exists()) {
                Log.d("TestFile", "Create the file:" + fullName);
                fileForFile.delete();
            }
            randomFile = new RandomAccessFile(fileForFile, "rw");
            randomFile.write(fileContent.getBytes());
        } catch (Exception e) {
            e.printStackTrace();

            Log.e("TestFile", "Error on write File.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    /**
     * Package-private helper for the writers above; it ignores a null argument and swallows any
     * exception from close.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
