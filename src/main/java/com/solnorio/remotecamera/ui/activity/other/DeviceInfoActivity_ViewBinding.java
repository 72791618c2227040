/*
 * Links DeviceInfoActivity to its layout: it looks up the toolbar and four text views into the
 * activity's fields, and attaches click listeners to the four buttons that all call onViewClicked.
 * The button views are kept in fields so unbind can detach their listeners, and unbind also clears
 * the activity's view fields.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

public class DeviceInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DeviceInfoActivity target;
    private View onlineUpdateBtnView;
    private View dataUpdateBtnView;
    private View changeBtnView;
    private View firmwareUpdateBtnView;

    public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
        // With no source view given, the activity window's decor view is searched, so every id
        // must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing or of the
        // wrong type, so layout changes show up when the binding is built.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
        target.mFirmwareBuildTv = Utils.findRequiredViewAsType(source, R.id.firmware_build_tv, "field 'mFirmwareBuildTv'", TextView.class);
        target.mFirmwareDateTv = Utils.findRequiredViewAsType(source, R.id.firmware_date_tv, "field 'mFirmwareDateTv'", TextView.class);
        target.mDataBuildTv = Utils.findRequiredViewAsType(source, R.id.data_build_tv, "field 'mDataBuildTv'", TextView.class);
        target.mWifiApTv = Utils.findRequiredViewAsType(source, R.id.wifi_ap_tv, "field 'mWifiApTv'", TextView.class);
        firmwareUpdateBtnView = Utils.findRequiredView(source, R.id.firmware_update_btn, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a repeated click that arrives while an earlier one is
        // still being handled, so a double tap does not open two dialogs or two screens.
        firmwareUpdateBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        dataUpdateBtnView = Utils.findRequiredView(source, R.id.data_update_btn, "method 'onViewClicked'");
        dataUpdateBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        onlineUpdateBtnView = Utils.findRequiredView(source, R.id.online_update_btn, "method 'onViewClicked'");
        onlineUpdateBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        changeBtnView = Utils.findRequiredView(source, R.id.change_btn, "method 'onViewClicked'");
        changeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        DeviceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mFirmwareBuildTv = null;
        target.mFirmwareDateTv = null;
        target.mDataBuildTv = null;
        target.mWifiApTv = null;

        // Listeners are removed before the references are dropped so the buttons no longer keep an
        // anonymous class that refers back to the activity.
        firmwareUpdateBtnView.setOnClickListener(null);
        firmwareUpdateBtnView = null;
        dataUpdateBtnView.setOnClickListener(null);
        dataUpdateBtnView = null;
        onlineUpdateBtnView.setOnClickListener(null);
        onlineUpdateBtnView = null;
        changeBtnView.setOnClickListener(null);
        changeBtnView = null;
    }
}
