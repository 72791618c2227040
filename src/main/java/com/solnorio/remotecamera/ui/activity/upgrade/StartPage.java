/*
 * Shows the welcome step of a firmware or data upgrade. Its texts and icon are picked by update
 * type once, at construction, and the toolbar title is set each time the page is shown. Tapping
 * the upgrade icon chooses the next page from the network state: the WiFi-switch page when the
 * phone is on the device's WiFi or has no network, and the download page otherwise.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.NetUtils;

/**
 * 欢迎页面
 */
public class StartPage extends BasePage {

    @BindView(R.id.upgrade_icon)
    ImageView upgradeIcon;
    @BindView(R.id.welcome_tv)
    TextView welcomeTv;
    @BindView(R.id.upgrade_hint)
    TextView upgradeHint;
    @BindView(R.id.bottom_btn)
    Button bottomBtn;

    public StartPage(Activity context, int updateType) {
        super(context, updateType);
    }


    @Override
    protected void initView(Context context) {
        // inflate returns this page as the root, so ButterKnife binds this page's fields. Any
        // update type other than UPDATE_FIRMWARE gets the data texts and icon.
        View rootView = inflate(context, R.layout.page_upgrade_start, this);
        ButterKnife.bind(rootView);
        if (mUpdateType==UPDATE_FIRMWARE){
            welcomeTv.setText(getString(R.string.welcome_upgrade));
            upgradeHint.setText(getString(R.string.welcome_upgrade_hint));
            bottomBtn.setText(getString(R.string.start_firmware_upgrade));
            upgradeIcon.setImageResource(R.mipmap.icon_upgrade_firmware_button);
        }else{
            welcomeTv.setText(getString(R.string.welcome_data_update));
            upgradeHint.setText(getString(R.string.welcome_data_update_hint));
            bottomBtn.setText(getString(R.string.start_data_upgrade));
            upgradeIcon.setImageResource(R.mipmap.icon_upload_data_button);
        }
    }

    @Override
    public void show() {
        super.show();
        if (mUpdateType==UPDATE_FIRMWARE){
            mActivity.mToolbar.setTitle(getString(R.string.user_ota_update));
        }else{
            mActivity.mToolbar.setTitle(getString(R.string.user_data_update));
        }
    }

    @Override
    public void hide() {
        super.hide();
    }

    /**
     * Only the icon is bound to a click; bottomBtn carries the label but has no handler here.
     */
    @OnClick(R.id.upgrade_icon)
    public void onViewClicked() {
        // Both the device-WiFi case and the no-network case call showSwitchNetWiFi and then show
        // PAGE_SW_WIFI; only an available network other than the device's leads straight to
        // PAGE_DOWNLOAD.
        if (NetUtils.isConnectDeviceWiFi()) { //已连接设备WiFi
            mActivity.getSwWiFiPage().showSwitchNetWiFi();
            mActivity.showPageView(PageFactory.PAGE_SW_WIFI);
        } else {
            if (!NetUtils.isNetWorkAvailable()) {
                mActivity.getSwWiFiPage().showSwitchNetWiFi();
                mActivity.showPageView(PageFactory.PAGE_SW_WIFI);
            } else {
                mActivity.showPageView(PageFactory.PAGE_DOWNLOAD);
            }
        }
    }
}
