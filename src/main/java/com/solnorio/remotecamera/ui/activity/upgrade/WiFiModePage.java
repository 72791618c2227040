/*
 * Shows the Wi-Fi AP mode screen, titles the shared toolbar, and sends the user to the Wi-Fi
 * switching page from its bottom button.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;

public class WiFiModePage extends BasePage {

    public WiFiModePage(Activity activity, int updateType) {
        super(activity, updateType);
    }

    @Override
    protected void initView(Context context) {
        View view = inflate(context, R.layout.page_wifi_mode, this);

        // Binding wires bottom_btn to onViewClicked.
        ButterKnife.bind(view);

        mActivity.mToolbar.setTitle(getString(R.string.wifi_ap_mode));
    }

    @OnClick(R.id.bottom_btn)
    public void onViewClicked() {
        // Same order as the upload failure dialog: prepare the switch view, then show the page.
        mActivity.getSwWiFiPage().showSwitchDeviceWiFi();
        mActivity.showPageView(PageFactory.PAGE_SW_WIFI);
    }
}
