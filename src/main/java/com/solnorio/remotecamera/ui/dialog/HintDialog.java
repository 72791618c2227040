/*
 * Generic hint dialog built through the nested Builder. Its setters store the title, message,
 * button labels and listener; each of the four create methods inflates a layout, sets the window
 * to 80% of the display width, fills in the text and calls initBtn to wire up the buttons. The
 * Builder does not show the dialog, so callers such as DialogHelper call show on the result.
 * OnDialogBtnClickListener gives empty bodies for OnDialogClickListener, so callers override only
 * the button they care about.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.ScreenUtils;

public class HintDialog extends Dialog {

    private static final String TAG = "HintDialog";

    public HintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the pending settings. Each create call builds a new HintDialog from the values stored
     * at that moment.
     */
    public static class Builder {

        private String mTitleText;
        private String mMsgText;
        private String rightBtnText;
        private String leftBtnText;
        /**
         * Typed as the interface, although setOnDialogClickListener only accepts the empty-body
         * base class.
         */
        private OnDialogClickListener mListener;
        /**
         * Used for resource lookups, for layout inflation in create and createNoTitle, for sizing,
         * and as the dialog's own context.
         */
        private Context mContext;
        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Set the Dialog title
         */
        public Builder setTitle(String title) {
            mTitleText = title;
            return this;
        }

        /**
         * Set the Dialog title
         */
        public Builder setTitle(int titleId) {
            // Resource ids are turned into text right away, so the create methods only ever see
            // stored strings.
            mTitleText = mContext.getString(titleId);
            return this;
        }

        /**
         * Set the Dialog message
         */
        public Builder setMsg(String msg) {
            mMsgText = msg;
            return this;
        }

        public Builder setMsg(int msgResId) {
            mMsgText = mContext.getString(msgResId);
            return this;
        }

        /**
         * Set the positive button text
         */
        public Builder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setRightBtnText(int textResId) {
            this.rightBtnText = mContext.getString(textResId);
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        public Builder setLeftBtnText(int textResId) {
            this.leftBtnText = mContext.getString(textResId);
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogBtnClickListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Uses only the button labels and the listener, and ignores any title or message set on
         * the builder. The layout is inflated with the application context from MyApp instead of
         * mContext.
         */
        public HintDialog createDisconnect() {
            final HintDialog hintDialog = new HintDialog(mContext, R.style.Dialog);
            View vDialog = LayoutInflater.from(MyApp.getContext()).inflate(R.layout.dialog_disconnect, null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // For example, a 1080 px wide display gives an 864 px dialog.
            lp.width = (int) (ScreenUtils.getDisPlayWidth(mContext) * 0.8);
            hintDialog.addContentView(vDialog, lp);
            initBtn(hintDialog, vDialog);
            return hintDialog;
        }

        public HintDialog createWarning() {
            final HintDialog hintDialog = new HintDialog(mContext, R.style.Dialog);
            View vDialog = LayoutInflater.from(MyApp.getContext()).inflate(R.layout.dialog_disconnect, null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = (int) (ScreenUtils.getDisPlayWidth(mContext) * 0.8);
            hintDialog.addContentView(vDialog, lp);
            // Uses the same layout as createDisconnect, then replaces the hint text and its
            // left-hand icon with the delete-file wording.
            TextView hintTv = vDialog.findViewById(R.id.hint_tv);
            hintTv.setText(R.string.delete_file_hint);
            hintTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete, 0, 0, 0);
            initBtn(hintDialog, vDialog);
            return hintDialog;
        }

        public HintDialog createNoTitle() {
            final HintDialog hintDialog = new HintDialog(mContext, R.style.Dialog);
            View vDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_title, null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = (int) (ScreenUtils.getDisPlayWidth(mContext) * 0.8);
            hintDialog.addContentView(vDialog, lp);
            TextView hintTv = vDialog.findViewById(R.id.hint_tv);
            // The message is left-aligned and scrollable, so long text stays readable inside the
            // fixed-width window. A null message keeps the layout's own text.
            hintTv.setGravity(Gravity.LEFT);
            if (mMsgText != null) {
                hintTv.setText(mMsgText);
            }
            hintTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            initBtn(hintDialog, vDialog);
            return hintDialog;
        }


        public HintDialog create() {
            final HintDialog hintDialog = new HintDialog(mContext, R.style.Dialog);
            View vDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_title_hint, null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = (int) (ScreenUtils.getDisPlayWidth(mContext) * 0.8);
            hintDialog.addContentView(vDialog, lp);
            TextView hintTitleTv = vDialog.findViewById(R.id.hint_title_tv);
            TextView hintMsgTv = vDialog.findViewById(R.id.hint_msg_tv);
            // Title and message are both optional; when either is null, the layout's own text
            // stays in place.
            if (mTitleText != null) {
                hintTitleTv.setText(mTitleText);
            }
            if (mMsgText != null) {
                hintMsgTv.setText(mMsgText);
            }
            hintMsgTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            initBtn(hintDialog, vDialog);
            return hintDialog;
        }

        /**
         * Shared by every create method, so each layout must contain cancel_tv and ok_tv. A null
         * label hides its button; for example, a builder given only setRightBtnText shows one
         * button.
         */
        private void initBtn(final HintDialog hintDialog, View vDialog) {
            TextView cancelTv = vDialog.findViewById(R.id.cancel_tv);
            TextView okTv = vDialog.findViewById(R.id.ok_tv);
            if (leftBtnText != null) {
                cancelTv.setText(leftBtnText);
            } else {
                cancelTv.setVisibility(View.GONE);
            }
            if (rightBtnText != null) {
                okTv.setText(rightBtnText);
            } else {
                okTv.setVisibility(View.GONE);
            }
            // With no listener, neither button gets a click handler, so taps do nothing and the
            // dialog stays open.
            if (mListener != null) {
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onLeftClick(hintDialog);
                        // Dismiss runs after the callback, so the callback still sees an open
                        // dialog and does not need to close it.
                        hintDialog.dismiss();
                    }
                });
                okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onRightClick(hintDialog);
                        hintDialog.dismiss();
                    }
                });
            }
        }
    }


    /**
     * Empty bodies let callers override just one button; DialogHelper's listener parameters use
     * this class.
     */
    public static class OnDialogBtnClickListener implements OnDialogClickListener {
        @Override
        public void onRightClick(HintDialog dialog) {

        }

        @Override
        public void onLeftClick(HintDialog dialog) {

        }

    }

    /**
     * initBtn routes left to cancel_tv and right to ok_tv.
     */
    public interface OnDialogClickListener {
        void onRightClick(HintDialog dialog);

        void onLeftClick(HintDialog dialog);
    }

}
