package com.solnorio.remotecamera.model.net.thirdparty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.AppUtils;

import java.io.File;

/**
 * Shares a local video or photo file with other apps through the system chooser.
 */
public class FileShareTools {

    public static void shareVideo(String filePath) {
        share(filePath, "video/*");
    }

    public static void sharePhoto(String filePath) {
        share(filePath, "image/*");
    }

    /**
     * Sends the file as an ACTION_SEND stream; started from the application context, so the
     * chooser gets NEW_TASK.
     */
    private static void share(String filePath, String mimeType) {
        Context context = MyApp.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        Intent chooser = Intent.createChooser(intent, AppUtils.getString(R.string.share));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
