/*
 * Loads thumbnails into ImageViews through Glide, from a local File (turned into a file Uri) or a
 * string path. Most overloads share one base option set (fit-center, no animation), cloned per
 * call and given a placeholder and, optionally, an error drawable. Requests are tied to the given
 * Context, and pauseRequests and resumeRequests act on that same context's requests.
 */
package com.solnorio.remotecamera.ui.widget.imgloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoadUtils {
    private static final boolean IS_GLIDE = true;
    private static final Object tag = new Object();

    /**
     * This instance is never applied directly. Glide option setters change the instance they are
     * called on, so the getters clone it first; otherwise one caller's placeholder would stick to
     * every later load.
     */
    private static RequestOptions mOptions = new RequestOptions().fitCenter().dontAnimate();

    public static RequestOptions getOptions(int placeHolder, int errorRes) {
        return mOptions.clone().placeholder(placeHolder)
                .error(errorRes);
    }

    public static RequestOptions getOptions(int placeHolder) {
        return mOptions.clone().placeholder(placeHolder);

    }

    /**
     * The File becomes a file Uri before loading, so only local files fit this overload.
     */
    public static void showMediaThumb(Context context, ImageView img, File file, int placeHolder) {
            Uri uri = Uri.fromFile(file);
        Glide.with(context)
                .load(uri)
                .apply(getOptions(placeHolder))
                .into(img);
    }

    public static void showMediaThumb(Context context, ImageView img, File file, int placeHolder, int errorRes) {
            Uri uri = Uri.fromFile(file);

            Glide.with(context)
                    .load(uri)
                    .apply(getOptions(placeHolder, errorRes))
                    .into(img);

    }

    /**
     * The string is handed to Glide unchanged as its load model.
     */
    public static void showMediaThumb(Context context, ImageView img, String apath, int placeHolder) {

            Glide.with(context)
                    .load(apath)
                    .apply(getOptions(placeHolder))
                    .into(img);
    }

    public static void showMediaThumb(Context context, ImageView img, String apath, int placeHolder, int errorRes) {

            Glide.with(context)
                    .load(apath)
                    .apply(getOptions(placeHolder, errorRes))
                    .into(img);
    }

    /**
     * This overload applies no options, so there is no placeholder, fit-center or dontAnimate. The
     * listener alone hears about success or failure.
     */
    public static void showMediaThumb(Context context, ImageView img, File file, RequestListener<Drawable> listener) {
            Uri uri = Uri.fromFile(file);

            Glide.with(context)
                    .load(uri)
                    .listener(listener)
                    .into(img);
    }

    /**
     * Stops the requests of this context's Glide manager; they restart only when resumeRequests is
     * called with the same context.
     */
    public static void pauseRequests(Context context) {

            Glide.with(context).pauseRequests();

    }

    public static void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();

    }

}
