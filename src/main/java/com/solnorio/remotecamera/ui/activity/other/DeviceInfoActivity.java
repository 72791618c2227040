/*
 * Shows the connected device's firmware version, firmware date, data version and the phone's
 * current Wi-Fi name, and offers local firmware or data upgrade, online upgrade and a change to
 * the device Wi-Fi name and password. Version text comes from the setting cached in
 * DeviceRepository, while upgrade file paths come from versions held in SPUtils. Wi-Fi changes go
 * through a DeviceContract.InfoPresenter that reports back through onChangeWifiSuccess or
 * onChangeWifiFail. The presenter is built in initViewData, started on every resume and destroyed
 * in onDestroy, so initViewData must run before the first onResume.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.DeviceEntity;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.presenter.DeviceInfoPresenter;
import com.solnorio.remotecamera.presenter.contract.DeviceContract;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.BasePage;
import com.solnorio.remotecamera.ui.activity.upgrade.PageFactory;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeChildActivity;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.EditDialog;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

public class DeviceInfoActivity extends BaseActivity implements DeviceContract.InfoView {

    private static final String TAG = "DeviceInfoActivity";

    @BindView(R.id.tool_bar)
    ToolBar mToolBar;
    @BindView(R.id.firmware_build_tv)
    TextView mFirmwareBuildTv;
    @BindView(R.id.firmware_date_tv)
    TextView mFirmwareDateTv;
    @BindView(R.id.data_build_tv)
    TextView mDataBuildTv;
    @BindView(R.id.wifi_ap_tv)
    TextView mWifiApTv;

    /**
     * Assigned in initViewData rather than through setPresenter, and used by onResume, onDestroy
     * and the Wi-Fi edit dialog.
     */
    DeviceContract.InfoPresenter mInfoPresenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DeviceInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);

        ButterKnife.bind(this);

        // initViewData runs first so the presenter exists before checkPermission and before
        // onResume calls start on it.
        initViewData();
        checkPermission();
    }

    /**
     * 初始化View展示数据
     */
    private void initViewData() {
        mInfoPresenter = new DeviceInfoPresenter(this);

        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These placeholders are what the three labels show when the repository holds no setting.
        String firmwareVersion = "device error";
        String firmwareDate = "device error";
        String dataVersion = "device error";
        DeviceEntity.Setting setting = DeviceRepository.getInstance()
                .getSettingInfo();
        if (setting != null) {
            firmwareVersion = setting.getVersion();
            firmwareDate = setting.getDate();
            dataVersion = setting.getData();
        } else {
            // Reached only when the first lookup returned null; the repository is asked again, and
            // the brand toast appears if the setting is still null, has an empty brand or has the
            // brand "ibox_public".
            DeviceEntity.Setting settingInfo = DeviceRepository.getInstance()
                    .getSettingInfo();
            if (settingInfo == null || TextUtils.isEmpty(settingInfo.getBrand())
                    || settingInfo.getBrand().equals("ibox_public")) {
                ToastUtils.showShortToast(R.string.no_device_brand);
            }
        }
        // Each label is the localized prefix with the value appended, so with no setting the
        // firmware row reads the firmware_version text followed by "device error".
        mFirmwareBuildTv.setText(getString(R.string.firmware_version) + firmwareVersion);
        mFirmwareDateTv.setText(getString(R.string.firmware_update_date) + firmwareDate);
        mDataBuildTv.setText(getString(R.string.data_version) + dataVersion);

        // The Wi-Fi name is read from NetUtils on every call, so each run of initViewData shows
        // the network current at that moment.
        mWifiApTv.setText(getString(R.string.dvr_wifi) + NetUtils.getWiFiName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the presenter on every resume, not only on create, repeats its start work each
        // time the screen comes back to the foreground.
        mInfoPresenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the start calls in onResume and lets the presenter release what it holds once
        // the screen is gone.
        mInfoPresenter.destroy();
    }

    /**
     * All four buttons are routed here and told apart by view id; ids outside these four fall
     * through the switch with no effect.
     */
    @OnClick({R.id.firmware_update_btn, R.id.data_update_btn, R.id.online_update_btn,
            R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 修改WIFI信息
            case R.id.change_btn:
                showChangeWifiDialog();
                break;
            // 本地升级数据
            case R.id.data_update_btn:
                // The expected data file path is built from the data version stored in SPUtils, so
                // a file saved under another version counts as absent and the check_local_none
                // toast is shown.
                String dataSavePath = FileUtils.getDataSavePath(SPUtils.getDataVersion());
                Log.i(TAG, "getDataSavePath = " + dataSavePath);
                if (FileUtils.updateFileIsExist(dataSavePath)) {
                    // The path goes into a shared static field before the dialog opens, so it is
                    // already set when the user confirms and the upload page is started.
                    SPUtils.waitUploadFile = dataSavePath;
                    showDataUpdateDialog();
                } else {
                    ToastUtils.showShortToast(R.string.check_local_none);
                }
                break;
            // 本地升级固件
            case R.id.firmware_update_btn:
                // Same flow as the data branch, but the path is built from the stored firmware
                // version; the dialog then shows getFirmwareVersionName, which is a different
                // getter from the one used for the path.
                String romSavePath = FileUtils.getRomSavePath(SPUtils.getFirmwareVersion());
                Log.i(TAG, "getRomSavePath = " + romSavePath);
                if (FileUtils.updateFileIsExist(romSavePath)) {
                    SPUtils.waitUploadFile = romSavePath;
                    showFirmwareUpdateDialog();
                } else {
                    ToastUtils.showShortToast(R.string.check_local_none);
                }
                break;
            // 在线升级
            case R.id.online_update_btn:
                // Online upgrade needs no local file check; the upgrade screen is opened directly.
                UpgradeActivity.startActivity(this);
                break;
        }
    }

    /**
     * 提示是否进行本地固件升级
     */
    private void showFirmwareUpdateDialog() {
        // Only the right button has a handler; it opens the firmware page in UPLOAD mode, matching
        // the path stored in SPUtils.waitUploadFile just before.
        DialogHelper.showTitleDialog(this,
                getString(R.string.check_local_firmware_update),
                getString(R.string.firmware_version) + SPUtils.getFirmwareVersionName(),
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog hintDialog) {
                        UpgradeChildActivity.startActivity(DeviceInfoActivity.this,
                                BasePage.UPDATE_FIRMWARE,
                                PageFactory.PAGE_UPLOAD);
                    }
                });
    }

    /**
     * 提示是否进行本地数据升级
     */
    private void showDataUpdateDialog() {
        // Mirrors the firmware dialog but shows the data version and opens the page with
        // UPDATE_DATA.
        DialogHelper.showTitleDialog(this,
                getString(R.string.check_local_data_update),
                getString(R.string.data_version) + SPUtils.getDataVersion(),
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog hintDialog) {
                        UpgradeChildActivity.startActivity(DeviceInfoActivity.this,
                                BasePage.UPDATE_DATA,
                                PageFactory.PAGE_UPLOAD);
                    }
                });
    }

    private void showChangeWifiDialog() {
        // Two steps: a hint dialog first, and only its right button opens the name and password
        // editor.
        DialogHelper.showTitleDialog(this,
                getString(R.string.change_wifi_info),
                getString(R.string.change_wifi_info_hint),
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog hintDialog) {
                        EditDialog.createDialog(DeviceInfoActivity.this)
                                .setOnClickListener(new EditDialog.OnClickListener() {
                                    @Override
                                    public void onClick(String name, String password) {
                                        // The presenter call is made before the loading dialog is
                                        // shown; the dialog stays up until one of the two Wi-Fi
                                        // callbacks hides it.
                                        mInfoPresenter.changeWifi(name, password);
                                        LoadingDialog.showDialog(DeviceInfoActivity.this,
                                                R.string.connecting, true);
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Left empty; the presenter is created directly in initViewData, so nothing passed here is
     * stored.
     */
    @Override
    public void setPresenter(DeviceContract.InfoPresenter presenter) {

    }

    @Override
    public void onChangeWifiSuccess() {
        // On success the loading dialog is hidden and the screen closes, so the user lands back on
        // the previous screen.
        LoadingDialog.hideDialog();
        ToastUtils.showShortToast(R.string.wifi_info_set_success);
        finish();
    }

    @Override
    public void onChangeWifiFail(String msg) {
        LoadingDialog.hideDialog();
        // The presenter's message is appended to the failure text, and the screen stays open so
        // the user can try again.
        ToastUtils.showShortToast(AppUtils.getString(R.string.wifi_info_set_failed) + msg);
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check the view before calling back; it reports inactive once finish
        // has been called.
        return !isFinishing();
    }

    @Override
    public void onPermissionGranted(String permission) {
        // Only the fine location grant matters here; it reruns initViewData, which refreshes all
        // labels and also replaces mInfoPresenter with a new instance.
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initViewData();
        }
    }
}
