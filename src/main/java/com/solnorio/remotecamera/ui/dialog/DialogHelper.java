/*
 * Static shortcuts that build a HintDialog through HintDialog.Builder, show it at once and return
 * it so the caller can dismiss it later. The int overloads turn string resources into text with
 * AppUtils.getString and then call the String forms. Each shortcut picks the layout (titled,
 * untitled, disconnect or warning) and sets the button labels. The builder hides any button whose
 * label is never set, so a single-button dialog just leaves the left label unset.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.AppUtils;

public class DialogHelper {

    public static HintDialog showTitleDialog(Activity activity, int title, int msg, HintDialog.OnDialogBtnClickListener listener) {
        return showTitleDialog(activity, AppUtils.getString(title), AppUtils.getString(msg), listener);
    }

    /**
     * Titled two-button dialog with cancel on the left and ok on the right. After either tap the
     * listener gets onLeftClick or onRightClick, and then the dialog is dismissed.
     */
    public static HintDialog showTitleDialog(Activity activity, String title, String msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity)
                .setTitle(title).setMsg(msg)
                .setLeftBtnText(R.string.cancel).setRightBtnText(R.string.ok).setOnDialogClickListener(listener).create();
        dialog.show();
        return dialog;
    }
    /**
     * Uses the same titled layout as showTitleDialog, with a fixed new-version title and
     * remind-later and update-now labels. msg is the caller's text and scrolls when it is long.
     */
    public static HintDialog showUpdateDialog(Activity activity, String msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity)
                .setTitle(R.string.apk_check_new_version).setMsg(msg)
                .setLeftBtnText(R.string.later_remind).setRightBtnText(R.string.now_update).setOnDialogClickListener(listener).create();
        dialog.show();
        return dialog;
    }

    public static HintDialog showMsgDialog(Activity activity, int msg) {
        return showMsgDialog(activity, AppUtils.getString(msg));
    }

    public static HintDialog showMsgDialog(Activity activity, int msg, HintDialog.OnDialogBtnClickListener listener) {
        return showMsgDialog(activity, AppUtils.getString(msg), listener);
    }

    //only ok btn
    public static HintDialog showMsgDialog(Activity activity, String msg) {
        // Passing null makes the four-argument form supply its own dismissing listener.
        return showMsgDialog(activity, msg, null);
    }

    /**
     * Untitled dialog with only the right (ok) button, because the left label is never set. A null
     * listener is replaced before building because the builder attaches click handlers only when a
     * listener exists. Without the replacement, tapping ok would do nothing.
     */
    public static HintDialog showMsgDialog(Activity activity, String msg, HintDialog.OnDialogBtnClickListener listener) {
        if (listener == null) {
            listener = new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onRightClick(HintDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onLeftClick(HintDialog dialog) {
                    dialog.dismiss();
                }
            };
        }
        HintDialog dialog = new HintDialog.Builder(activity)
                .setMsg(msg).setRightBtnText(AppUtils.getString(R.string.ok)).setOnDialogClickListener(listener).createNoTitle();
        dialog.show();
        return dialog;
    }

    /**
     * Builds the same single-ok-button untitled dialog as showMsgDialog, but passes the listener
     * through unchanged. With null, no click handler is installed, so tapping ok neither calls
     * back nor closes the dialog.
     */
    public static HintDialog showNoTitleDialogOfRight(Activity activity, String msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity).setMsg(msg).setRightBtnText(AppUtils.getString(R.string.ok)).setOnDialogClickListener(listener).createNoTitle();
        dialog.show();
        return dialog;
    }

    /**
     * Untitled cancel and ok dialog. When a listener is given, each button calls it and then
     * dismisses the dialog.
     */
    public static HintDialog showNoTitleDialog(Activity activity, String msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity).setMsg(msg)
                .setLeftBtnText(AppUtils.getString(R.string.cancel)).setRightBtnText(AppUtils.getString(R.string.ok)).setOnDialogClickListener(listener).createNoTitle();
        dialog.show();
        return dialog;
    }

    public static HintDialog showNoTitleDialog(Activity activity, int msg, HintDialog.OnDialogBtnClickListener listener) {
        return showNoTitleDialog(activity, AppUtils.getString(msg), listener);
    }

    /**
     * Lets the caller choose both button labels by resource id. For example, btnLeft =
     * R.string.cancel and btnRight = R.string.ok give the same buttons as showNoTitleDialog.
     */
    public static HintDialog showNoTitleDialog(Activity activity, int btnLeft, int btnRight, int msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity).setMsg(AppUtils.getString(msg))
                .setLeftBtnText(AppUtils.getString(btnLeft)).setRightBtnText(AppUtils.getString(btnRight)).setOnDialogClickListener(listener).createNoTitle();
        dialog.show();
        return dialog;
    }

    /**
     * Same as the Activity overload but accepts any Context. The builder uses that context to
     * create the dialog and to inflate and size its layout.
     */
    public static HintDialog showNoTitleDialog(Context context, int btnLeft, int btnRight, int msg, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(context).setMsg(AppUtils.getString(msg))
                .setLeftBtnText(AppUtils.getString(btnLeft)).setRightBtnText(AppUtils.getString(btnRight)).setOnDialogClickListener(listener).createNoTitle();
        dialog.show();
        return dialog;
    }

    /**
     * No title or message is passed, because this layout supplies its own text. Only the button
     * labels and the listener are set.
     */
    public static HintDialog showDisconnectDialog(Activity activity, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity).setLeftBtnText(AppUtils.getString(R.string.cancel))
                .setRightBtnText(AppUtils.getString(R.string.ok)).setOnDialogClickListener(listener).createDisconnect();
        dialog.show();
        return dialog;
    }

    /**
     * The warning dialog reuses the disconnect layout, and the builder swaps in the delete-file
     * hint text and icon.
     */
    public static HintDialog showWarningDialog(Activity activity, HintDialog.OnDialogBtnClickListener listener) {
        HintDialog dialog = new HintDialog.Builder(activity).setLeftBtnText(AppUtils.getString(R.string.cancel))
                .setRightBtnText(AppUtils.getString(R.string.ok)).setOnDialogClickListener(listener).createWarning();
        dialog.show();
        return dialog;
    }
}
