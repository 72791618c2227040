/*
 * Static helpers for file work on Android. They copy files, folder trees and app assets into
 * storage, write and read text or byte files, create and delete directories, hash files with MD5,
 * and pick a cache directory. Most methods catch their own exceptions, log them, and report
 * failure as false, an empty string, null or nothing at all. closeQuietly is the shared close
 * routine. copyAssetsFile chains createDirsByFullName and both md5 overloads so that it skips the
 * copy when the destination already matches the asset.
 */
package com.solnorio.remotecamera.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

public class FileUtil {
    /**
     * Log tag for most methods; the text writers log under a separate "TestFile" tag.
     */
    static String TAG = "FileUtil";

    //写
    public static boolean writeDeviceNode(String oldPath, String newPath) {
        // Copies the bytes of oldPath into newPath through a character writer. Each byte becomes a
        // char from 0 to 255, and ISO-8859-1 encodes such chars back to the same byte value, so
        // the output bytes equal the input bytes. Returns false if the source is not readable or
        // any step throws.
        BufferedWriter bw = null;
        FileInputStream inputStream = null;
        try {
            File oldfile = new File(oldPath);
            if (oldfile.canRead()) {
                inputStream = new FileInputStream(oldPath);
            } else {
                Log.i(TAG, "oldfile no canRead:" + oldPath);
                closeQuietly(inputStream);
                return false;
            }
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newPath), "ISO-8859-1"));
            byte[] buffer = new byte[1444];
            int count = 0;
            while ((count = inputStream.read(buffer)) != -1) {
                char[] cbuffer = new char[1444];
                for (int i = 0; i < buffer.length; i++) {
                    // The mask undoes sign extension. For example, byte 0xE9 is -23 in Java; -23 &
                    // 0xff gives 233, char 233 is written, and ISO-8859-1 emits 0xE9 again. Only
                    // the first count chars are written, so stale tail values from a short read
                    // never reach the file.
                    cbuffer[i] = (char) (buffer[i] & 0xff);
                }
                bw.write(cbuffer, 0, count);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "error 复制单个文件操作出错 " + oldPath + "->" + newPath);
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                closeQuietly(inputStream);
            }
            closeQuietly(bw);
        }
        return false;
    }


    //复制单个文件
    public static boolean copyFile(String srcPath, String tarPath) {
        // Returns false at once when the source is missing, before any stream is opened.
        File oldfile = new File(srcPath);
        if (!oldfile.exists()) {
            closeQuietly(null);
            closeQuietly(null);
            return false;
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(srcPath);

            // The parent directory is the text before the last "/", so "/sdcard/a/b.txt" gives
            // "/sdcard/a". A path with no "/" makes substring throw, which the catch turns into
            // false.
            String tempPath = tarPath.substring(0, tarPath.lastIndexOf("/"));
            File tempFile = new File(tempPath);
            if (!tempFile.exists()) {
                boolean bl = tempFile.mkdirs();
                Log.i(TAG, "bl0:" + bl);
            }
            File f = new File(tarPath);
            if (!f.exists()) {
                boolean bl = f.createNewFile();
                Log.i(TAG, "bl:" + bl);
            }
            // Opening a FileOutputStream truncates any existing target, so the result holds only
            // the source bytes.
            outputStream = new FileOutputStream(f);
            byte[] buf = new byte[16 * 1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            closeQuietly(inputStream);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "error 复制单个文件操作出错 " + srcPath + "->" + tarPath);
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return false;
    }


    //复制单个文件
    public static boolean copyFileLow(String srcPath, String tarPath) {
        // Same flow as copyFile, but it copies in 2 KiB chunks with a 1 ms pause before each
        // write. A 1 MiB file takes 512 chunks, so at least about half a second is spent sleeping.
        // This spreads the I/O out over time.
        File oldfile = new File(srcPath);
        if (!oldfile.exists()) {
            closeQuietly(null);
            closeQuietly(null);
            return false;
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(srcPath);

            String tempPath = tarPath.substring(0, tarPath.lastIndexOf("/"));
            File tempFile = new File(tempPath);
            if (!tempFile.exists()) {
                boolean bl = tempFile.mkdirs();
                Log.i(TAG, "bl0:" + bl);
            }
            File f = new File(tarPath);
            if (!f.exists()) {
                boolean bl = f.createNewFile();
                Log.i(TAG, "bl:" + bl);
            }
            outputStream = new FileOutputStream(f);
            byte[] buf = new byte[2 * 1024];
            int len = 0;

            Log.w(TAG, "in copyFileLow " + srcPath);
            while ((len = inputStream.read(buf)) != -1) {
                // Sleeps through the helper below, so an interruption does not abort the copy.
                sleep(1);
                outputStream.write(buf, 0, len);
            }
            Log.w(TAG, "in copyFileLow " + tarPath);

            return true;
        } catch (Exception e) {
            Log.e(TAG, "error 复制单个文件操作出错 " + srcPath + "->" + tarPath);
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return false;
    }

    /**
     * Pauses the calling thread. An InterruptedException is caught and printed, and the caller
     * simply continues.
     */
    private static void sleep(long time){
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //复制整个文件夹内容
    public static boolean copyFolder(String oldPath, String newPath) {
        // Copies every regular file of oldPath into newPath and recurses into subdirectories. A
        // failure on one file is printed and skipped, so the result can be true even when some
        // files were not copied.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        Log.i(TAG, "oldPath:" + oldPath + ";newPath:" + newPath);
        try {
            (new File(newPath)).mkdirs();
            File oldDir = new File(oldPath);
            // list() returns null when oldPath is not a readable directory. The length access
            // below then throws, and the outer catch returns false.
            String[] fileNames = oldDir.list();
            File temp = null;
            for (int i = 0; i < fileNames.length; i++) {
                Log.i(TAG, "file:" + fileNames[i]);
                // Avoids a doubled separator when oldPath already ends with one.
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + fileNames[i]);
                    Log.i(TAG, "temp1:" + temp);
                } else {
                    temp = new File(oldPath + File.separator + fileNames[i]);
                    Log.i(TAG, "temp2:" + temp);
                }
                if (temp.isFile()) {
                    String name = temp.getName();
                    String newFilePath = newPath + "/" + name;
                    Log.i(TAG, "new 3:" + newFilePath);
                    // 单个文件出错时跳过该文件，继续复制其余内容
                    try {
                        inputStream = new FileInputStream(temp);
                        outputStream = new FileOutputStream(newFilePath);
                        byte[] buf = new byte[16 * 1024];
                        int len = 0;
                        while ((len = inputStream.read(buf)) != -1) {
                            outputStream.write(buf, 0, len);
                        }
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        closeQuietly(outputStream);
                        closeQuietly(inputStream);
                    }
                    // The streams were closed in the inner finally. Clearing them keeps the outer
                    // finally from closing them a second time.
                    inputStream = null;
                    outputStream = null;
                } else if (temp.isDirectory()) {//如果是子文件夹
                    // The recursive result is ignored, so a failed subfolder does not change this
                    // call's return value.
                    copyFolder(oldPath + "/" + fileNames[i], newPath + "/" + fileNames[i]);
                } else {
                    // Entries that are neither a file nor a directory, such as ones removed after
                    // listing, are only logged.
                    Log.w(TAG, "file type :" + temp.getPath());
                }
            }
            return true;
        } catch (Exception e) {
            System.out.println("copy 复制整个文件夹内容操作出错");
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return false;
    }


    /**
     * 将内容写入到txt中。
     */
    public static void writeTxtFileAdd(String data, String fileName) {
        // Appends data plus a newline at the end of fileName. The parent directory is not created
        // here, so a missing parent makes createNewFile throw, and the failure is only logged.
        RandomAccessFile randomFile = null;
        data += "\n";
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + fileName);
                file.createNewFile();
            }
            randomFile = new RandomAccessFile(file, "rw");
            // The write position is moved to the end so data is appended. The data += "\n" above
            // has already added it, so each call adds one line.
            long fileLength = file.length();
            randomFile.seek(fileLength);
            // getBytes uses the platform default charset.
            randomFile.write(data.getBytes());
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    /**
     * Replaces the file's whole content. The parent directory is created first; a path without "/"
     * makes that call throw out of this method. Deleting first matters because RandomAccessFile in
     * "rw" mode does not truncate. Without the delete, writing "bye" over "hello world" would
     * leave "byelo world".
     */
    public static void writeNewTxtFile(String content, String filePath) {
        createDirsByFullName(filePath);
        RandomAccessFile randomFile = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("TestFile", "Create the file:" + filePath);
                file.delete();
            }
            randomFile = new RandomAccessFile(file, "rw");
            randomFile.write(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TestFile", "Error on write File.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    /**
     * Ends in the same state as writeNewTxtFile: parent created, any old file deleted, content
     * written from an empty file.
     */
    public static void writeTxtFile(String content, String filePath) {
        createDirsByFullName(filePath);
        RandomAccessFile randomFile = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + filePath);
                file.createNewFile();
            } else {
                file.delete();
            }

            randomFile = new RandomAccessFile(file, "rw");
            randomFile.write(content.getBytes());
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    /**
     * FileWriter creates or truncates the file at path and writes channel with the default
     * charset. If opening fails, fw stays null; the write and close calls then throw, are caught,
     * and the method returns with nothing written.
     */
    public static void writeExitsTxtFile(String channel, String path) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.i(TAG, "channel... " + channel);
            fw.write(channel);
            fw.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null data returns without touching the file.
     */
    public static void writeByteFile(byte[] data, String fileName) {
        if (data == null) {
            return;
        }
        RandomAccessFile randomFile = null;
        try {
            File file = new File(fileName);
            // "rw" mode writes from offset 0 without truncating, so an existing longer file keeps
            // its bytes past data.length. writeNewTxtFile, by contrast, deletes the file first.
            randomFile = new RandomAccessFile(file, "rw");
            randomFile.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TestFile", "Error on WriteByteFile.");
        } finally {
            closeQuietly(randomFile);
        }
    }

    //读
    public static String readLine(String filePath) {
        // Returns only the first line of the file. It returns "" when the file is missing, cannot
        // be read, or is empty.
        File file = new File(filePath);
        if (!file.exists()) {
            Log.w(TAG, "fn 文件不存在");
            closeQuietly(null);
            closeQuietly(null);
            return "";
        }
        FileReader fr = null;
        BufferedReader br = null;
        String ret = "";
        try {
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            ret = br.readLine();
            closeQuietly(br);
            closeQuietly(fr);
        } catch (Exception e) {
            Log.e(TAG, "exception ReadLine:" + filePath);
            e.printStackTrace();
            closeQuietly(br);
            closeQuietly(fr);
            ret = "";
        }
        // readLine yields null for an empty file; the result is mapped to "" so callers never
        // receive null.
        if (ret == null) {
            Log.e(TAG, "ReadLine:" + filePath);
            return "";
        }
        return ret;
    }

    //读取文件全部内容（各行直接拼接）
    public static String readFileContent(String filePath) {
        // Joins all lines with no separators, so "a\nb" becomes "ab". On an exception, such as a
        // missing file, it returns whatever was read so far, usually "".
        File file = new File(filePath);
        StringBuffer sb = new StringBuffer();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String s = null;
            while ((s = br.readLine()) != null) {// 使用ReadLine()方法，一次读一行
                sb.append(s);
            }
            br.close();
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "应该是文件不存在 fileName=" + filePath);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }


    //创建文件夹
    public static void createDirs(String path) {
        // Ensures a directory exists at path. If a regular file sits there, the file is deleted
        // and a directory is made in its place. The mkdirs result is only logged.
        File f = new File(path);
        if (!f.exists()) {
            boolean ret = f.mkdirs();
            Log.i(TAG, "f.mkdirs ret = " + ret + ";dir=" + path);
        } else {
            if (f.isFile()) {
                f.delete();
                (new File(path)).mkdirs();
            }
        }
    }


    //创建文件夹
    public static void createDirsByFullName(String fullname) {
        Log.i(TAG, "createDirsByFullName fullName:" + fullname);
        // The parent directory is the text before the last "/", so "/data/x/y.txt" gives
        // "/data/x". There is no catch here, so a name without "/" throws to the caller.
        String dirtemp = fullname.substring(0, fullname.lastIndexOf("/"));
        File f = new File(dirtemp);
        if (!f.exists()) {
            f.mkdirs();
        } else {
            if (f.isFile()) {
                f.delete();
                (new File(dirtemp)).mkdirs();
            }
        }
    }


    //递归删除
    public static void delete(File dirFile) {
        // Deletes depth-first: children go before their directory, because File.delete does not
        // remove a non-empty directory. Return values are ignored, and a path that does not exist
        // is left alone.
        try {
            if (dirFile.isFile()) { // 为文件时调用删除文件方法
                dirFile.delete();
            } else if (dirFile.isDirectory()) { // 为目录时调用清空目录方法
                File folderFile[] = dirFile.listFiles();
                // listFiles returns null on an I/O error. Either way, the directory itself is
                // still tried.
                if (folderFile == null || folderFile.length == 0) {
                    dirFile.delete();
                    return;
                }
                for (int i = 0; i < folderFile.length; i++) {
                    delete(folderFile[i]);
                }
                dirFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制assets下的文件或目录（目录时递归复制）
     */
    public static void copyAssets(Context context, String resDirPath, String targetPath) {
        try {
            // AssetManager.list gives the names inside an asset directory. An empty array is taken
            // to mean a file, so an empty asset directory falls to the file branch, where open
            // throws and the exception is printed.
            String fileNames[] = context.getAssets().list(resDirPath);// 获取assets目录下的所有文件及目录名
            if (fileNames.length > 0) {// 如果是目录
                File file = new File(targetPath);
                file.mkdirs();// 如果文件夹不存在，则递归
                for (String fileName : fileNames) {
                    copyAssets(context, resDirPath + "/" + fileName, targetPath + "/" + fileName);
                }
            } else {// 如果是文件
                InputStream is = context.getAssets().open(resDirPath);
                // The target's parent must already exist. The recursive branch makes it for nested
                // entries, but a top-level file copy relies on the caller.
                FileOutputStream fos = new FileOutputStream(new File(targetPath));
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取
                    // buffer字节
                    fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                }
                fos.flush();// 刷新缓冲区
                is.close();
                fos.close();
            }
        } catch (Exception e) {
             e.printStackTrace();
        }
    }

    /**
     * 拷贝assets文件
     */
    public static boolean copyAssetsFile(Context cont, String srcAssetsFilePathName, String destFilePathName) {
        // Copies one asset to destFilePathName and returns true whenever no exception occurs. That
        // includes the cases where it skips the copy because the MD5 matches or the new file
        // cannot be created. It returns false only when an exception is thrown.
        Log.d(TAG, "copyAssetsFile() called with: cont = [" + cont + "], srcAssetsFilePathName = [" + srcAssetsFilePathName + "], destFilePathName = [" + destFilePathName + "]");
        createDirsByFullName(destFilePathName);

        InputStream in = null;
        FileOutputStream out = null;
        BufferedOutputStream bout = null;

        try {
            in = cont.getAssets().open(srcAssetsFilePathName);
            if (in == null) {
                closeQuietly(in);
                closeQuietly(bout);
                closeQuietly(out);
                return true;
            }

            File destFile = new File(destFilePathName);
            // An existing destination is hashed and compared with the asset. Equal hashes mean the
            // content is already in place, so nothing is written.
            if (destFile.exists()) {
                String curMd5 = FileUtil.md5(destFile);
                // md5(InputStream) reads the asset to its end and closes it. The asset is
                // therefore opened again before the copy, and the old file is replaced by an empty
                // one.
                String newMd5 = FileUtil.md5(in);
                Log.d(TAG, "copyAssetsFile() curMd5=" + curMd5 + ",newMd5=" + newMd5);
                if (TextUtils.equals(curMd5, newMd5)) {
                    Log.w(TAG, destFilePathName + " 存在. 不往data/data写文件.");
                    closeQuietly(in);
                    closeQuietly(bout);
                    closeQuietly(out);
                    return true;
                }

                in = cont.getAssets().open(srcAssetsFilePathName);
                destFile.delete();
                destFile.createNewFile();
            } else {
                // If the file cannot be created, the method still returns true without copying.
                if (destFile.createNewFile() == false) {
                    closeQuietly(in);
                    closeQuietly(bout);
                    closeQuietly(out);
                    return true;
                }
            }

            out = new FileOutputStream(destFile);
            bout = new BufferedOutputStream(out);
            byte[] buf = new byte[1024];
            int count;
            // The loop condition is > 0 rather than != -1. It also ends at end of stream, because
            // read returns -1 there.
            while ((count = in.read(buf)) > 0) {
                bout.write(buf, 0, count);
            }
            closeQuietly(in);
            closeQuietly(bout);
            closeQuietly(out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(in);
            closeQuietly(bout);
            closeQuietly(out);
            return false;

        } catch (Throwable e) {
            closeQuietly(in);
            closeQuietly(bout);
            closeQuietly(out);
            return false;
        }
    }

    /**
     * Ignores null and swallows close errors, so callers can pass streams that were never opened
     * or are already closed.
     */
    static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取文件MD5值
     *
     * @param file 文件
     */
    public static String md5(File file) {
        // Returns "" when the file cannot be opened, and null when hashing fails inside
        // md5(InputStream).
        String value = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            value = md5(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 获取流MD5值
     */
    public static String md5(InputStream in) {
        // Reads the whole stream in 1 KiB chunks and returns the 16-byte digest as 32 lowercase
        // hex characters. It returns null on failure. The stream is always closed in finally, so
        // callers cannot reuse it afterwards.
        long begin = System.currentTimeMillis();
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
            byte[] digest = md5.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i] & 0xff;
                // Pads small values to two digits: a byte of 0x0A gives 10, toHexString gives "a",
                // and the result is "0a". Every byte therefore adds exactly two characters.
                if (value < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(value));
            }
            long end = System.currentTimeMillis();
            Log.d(TAG, "md5 cost " + (end - begin) + "ms");
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Uses the app's external cache when external storage is mounted or not removable, and the
     * internal cache otherwise. It appends subName, so "img" gives ".../cache/img". The
     * subdirectory itself is not created.
     */
    public static String getDiskCacheDir(Context ctx, String subName) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = ctx.getExternalCacheDir().getPath();
        } else {
            cachePath = ctx.getCacheDir().getPath();
        }
        return cachePath + File.separator + subName;
    }
}
