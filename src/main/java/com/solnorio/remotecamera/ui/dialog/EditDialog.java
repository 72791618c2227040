/*
 * Dialog that asks for a network name and password, pre-filling the name from the current Wi-Fi
 * with NetUtils.DEVICE_NAME removed. createDialog adds the inflated layout, which runs the
 * overridden addContentView, where the views are bound and set up. The ok handler checks both
 * inputs, puts the DEVICE_NAME prefix back on the name, passes both values to the OnClickListener
 * and closes the dialog.
 */
package com.solnorio.remotecamera.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

public class EditDialog extends Dialog {

    @BindView(R.id.wifi_ssid_et)
    EditText mWifiSsidEt;
    @BindView(R.id.wifi_pw_et)
    EditText mWifiPwEt;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.ok_tv)
    TextView mOkTv;

    /**
     * Read only when ok is tapped, so it can be set at any time before that. If it is null, ok
     * still validates the input and closes the dialog.
     */
    private OnClickListener listener;

    public static EditDialog createDialog(Context context) {
        EditDialog dialog = new EditDialog(context, R.style.Dialog);
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_wifi, null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Width is 80% of the display width, e.g. 1080 px gives 864 px.
        lp.width = (int) (ScreenUtils.getDisPlayWidth(context) * 0.8);
        dialog.addContentView(customView, lp);
        return dialog;
    }

    public EditDialog setOnClickListener(OnClickListener onClickListener) {
        listener = onClickListener;
        return this;
    }

    private EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
        // Binding must come after super.addContentView because the views are looked up under the
        // window's decor view. Otherwise the filter and text calls below would hit null fields.
        ButterKnife.bind(this);
        // Limits typed input to 12 characters for the name and 16 for the password. Together with
        // the minimum of 8 checked on ok, a valid password is 8 to 16 characters.
        mWifiSsidEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        mWifiPwEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        String wiFiName = NetUtils.getWiFiName();
        if (wiFiName != null) {
            // Removes every occurrence of the prefix so the field shows only the remaining part.
            // onViewClicked adds the prefix back in front.
            wiFiName = wiFiName.replace(NetUtils.DEVICE_NAME, "");
            mWifiSsidEt.setText(wiFiName);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.cancel_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.ok_tv:
                String ssid = mWifiSsidEt.getText().toString().trim();
                String pwd = mWifiPwEt.getText().toString().trim();
                if (TextUtils.isEmpty(ssid)) {
                    ToastUtils.showShortToast(R.string.ssid_no_empty);
                    return;
                }
                // The trimmed password must have at least 8 characters. For example, " abc1234 "
                // trims to 7 characters and is rejected with a toast while the dialog stays open.
                if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                    ToastUtils.showShortToast(R.string.passwd_is_8_16);
                    return;
                }
                // Puts the prefix back in front. If DEVICE_NAME were "X-" and the user typed
                // "cam1", the listener would receive "X-cam1".
                ssid = NetUtils.DEVICE_NAME + ssid;
                if (listener != null) {
                    listener.onClick(ssid, pwd);
                }
                dismiss();
                break;
        }
    }

    /**
     * Called only after both values pass validation, with the prefixed name and the trimmed
     * password.
     */
    public interface OnClickListener {
        void onClick(String ssid, String pwd);
    }
}
