/*
 * Fills RemoteDevFragment's view fields by id from the inflated root and points four buttons
 * (firmware upgrade, data upgrade, setting, video file) at the fragment's single onViewClicked,
 * which tells them apart by the view it receives. The four button views are kept so unbind can
 * detach their listeners after clearing the fields and its own target reference. The constructor
 * must run first, and unbind may run only once.
 */
package com.solnorio.remotecamera.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.ToolBar;

/**
 * Binds RemoteDevFragment's view fields and routes the four button clicks to onViewClicked;
 * unbind undoes both. Every view is required, so a missing id or wrong type throws while binding.
 */
public class RemoteDevFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private RemoteDevFragment target;

    /**
     * Kept only for unbind; three of these buttons have no field on the fragment at all.
     */
    private View firmwareUpgradeView;
    private View dataUpgradeView;
    private View settingView;
    private View videoFileView;

    public RemoteDevFragment_ViewBinding(final RemoteDevFragment target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife puts into the error when the id is missing or
        // the view has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
        // One view is both the btn_firmware_upgrade field and a click target, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_firmware_upgrade, "field 'btn_firmware_upgrade' and method 'onViewClicked'");
        target.btn_firmware_upgrade = Utils.castView(view, R.id.btn_firmware_upgrade, "field 'btn_firmware_upgrade'", ImageView.class);
        firmwareUpgradeView = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These labels and layouts are bound for the fragment's own code and get no listener.
        target.txtPointFirmware = Utils.findRequiredViewAsType(source, R.id.hint_firmware_upgrade, "field 'txtPointFirmware'", TextView.class);
        target.txtPointData = Utils.findRequiredViewAsType(source, R.id.hint_data_upgrade, "field 'txtPointData'", TextView.class);
        target.mSpaceLayout = Utils.findRequiredViewAsType(source, R.id.space_layout, "field 'mSpaceLayout'", FrameLayout.class);
        target.fra_devices_lin = Utils.findRequiredViewAsType(source, R.id.fra_devices_lin, "field 'fra_devices_lin'", LinearLayout.class);
        // Only a click target, so no cast is needed and the description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_data_upgrade, "method 'onViewClicked'");
        dataUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video_file, "method 'onViewClicked'");
        videoFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for clearing after this.target is nulled.
        RemoteDevFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; the fragment sees null in each of
        // them afterwards.
        target.mToolbar = null;
        target.btn_firmware_upgrade = null;
        target.txtPointFirmware = null;
        target.txtPointData = null;
        target.mSpaceLayout = null;
        target.fra_devices_lin = null;

        // Removing the listeners stops the buttons from referencing the fragment after unbind.
        firmwareUpgradeView.setOnClickListener(null);
        firmwareUpgradeView = null;
        dataUpgradeView.setOnClickListener(null);
        dataUpgradeView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        videoFileView.setOnClickListener(null);
        videoFileView = null;
    }
}
