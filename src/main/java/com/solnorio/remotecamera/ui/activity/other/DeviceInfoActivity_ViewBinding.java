package com.solnorio.remotecamera.ui.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

/**
 * Connects DeviceInfoActivity's view fields and its click handler to the layout; unbind undoes all
 * of it.
 */
public class DeviceInfoActivity_ViewBinding implements Unbinder {

    private DeviceInfoActivity target;
    private View view2131231083;
    private View view2131230883;
    private View view2131230851;
    private View view2131230950;

    public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
        // For an activity, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change fails at bind time.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
        target.mFirmwareBuildTv = Utils.findRequiredViewAsType(source, R.id.firmware_build_tv, "field 'mFirmwareBuildTv'", TextView.class);
        target.mFirmwareDateTv = Utils.findRequiredViewAsType(source, R.id.firmware_date_tv, "field 'mFirmwareDateTv'", TextView.class);
        target.mDataBuildTv = Utils.findRequiredViewAsType(source, R.id.data_build_tv, "field 'mDataBuildTv'", TextView.class);
        target.mWifiApTv = Utils.findRequiredViewAsType(source, R.id.wifi_ap_tv, "field 'mWifiApTv'", TextView.class);
        view2131230950 = Utils.findRequiredView(source, R.id.firmware_update_btn, "method 'onViewClicked'");
        // All four buttons go to onViewClicked, which switches on the view id. The debouncing
        // listener drops further clicks until the main thread has run again after one is handled.
        view2131230950.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131230883 = Utils.findRequiredView(source, R.id.data_update_btn, "method 'onViewClicked'");
        view2131230883.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231083 = Utils.findRequiredView(source, R.id.online_update_btn, "method 'onViewClicked'");
        view2131231083.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131230851 = Utils.findRequiredView(source, R.id.change_btn, "method 'onViewClicked'");
        view2131230851.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceInfoActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mFirmwareBuildTv = null;
        target.mFirmwareDateTv = null;
        target.mDataBuildTv = null;
        target.mWifiApTv = null;

        // Removing the listeners drops the views' references to the activity.
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131231083.setOnClickListener(null);
        view2131231083 = null;
        view2131230851.setOnClickListener(null);
        view2131230851 = null;
    }
}
