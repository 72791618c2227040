/*
 * Screen for joining the device by QR code. onCreate registers on EventBus, creates a
 * WiFiPresenter, sets up the toolbar and asks for camera and phone-state permissions through
 * ScanQRCodeActivityPermissionsDispatcher. Acting as WiFiContract.View, it shows and hides a
 * loading dialog, toasts connection results and closes on success. The bottom button opens the
 * Wi-Fi list through AppUtils. An ActivityMsg naming this class closes the screen, and onDestroy
 * undoes the EventBus registration and the presenter.
 */
package com.solnorio.remotecamera.ui.activity.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.ActivityMsg;
import com.solnorio.remotecamera.presenter.WiFiPresenter;
import com.solnorio.remotecamera.presenter.contract.WiFiContract;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.activity.other.ConHelpActivity;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * ScanQRCodeActivityPermissionsDispatcher checks and requests the permissions this annotation
 * lists and calls the annotated method.
 */
@RuntimePermissions
public class ScanQRCodeActivity extends BaseActivity implements WiFiContract.View {

    private static final String TAG = "ScanQRCodeActivity";

    @BindView(R.id.tool_bar)
    ToolBar mToolBar;

    @BindView(R.id.bottom_btn)
    Button mBottomBtn;

    /**
     * Created in onCreate, replaceable through setPresenter, destroyed and nulled in onDestroy.
     */
    private WiFiContract.Presenter mPresenter;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ScanQRCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);

        // Registration lets destroyNow receive messages; onDestroy must unregister it.
        EventBus.getDefault().register(this);

        mPresenter = new WiFiPresenter(this);
        initToolbar();
        // If both permissions are already granted the annotated method runs at once; otherwise the
        // system asks, and the answer comes back through onRequestPermissionsResult.
        ScanQRCodeActivityPermissionsDispatcher.doNeedsCameraPermissionWithPermissionCheck(this);
    }

    /**
     * The dispatcher calls this only after every listed permission is granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE})
    void doNeedsCameraPermission() {

    }

    /**
     * Runs on the main thread; only a message whose activityName equals this class's name finishes
     * the screen, and null or other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destroyNow(ActivityMsg activityMsg) {
        if (activityMsg != null && ScanQRCodeActivity.class.getName().equals(activityMsg.activityName)) {
            finish();
        }
    }

    private void gotoWiFiListActivity() {
        AppUtils.startWiFiActivity(ScanQRCodeActivity.this);
    }

    private void initToolbar() {
        // Left toolbar button closes the screen; right button opens connection help.
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolBar.setOnClickRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConHelpActivity.startActivity(ScanQRCodeActivity.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before destroying the presenter, so no further messages reach this activity.
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
        mPresenter = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the dispatcher can match its request code and run the
        // permission-gated method.
        ScanQRCodeActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    @OnClick(R.id.bottom_btn)
    public void onViewClicked() {
        gotoWiFiListActivity();
    }

    @Override
    public void updateWiFiList(List<ScanResult> wifiList) {
    }

    @Override
    public void setPresenter(WiFiContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.showDialog(this, message, false);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.disDialog();
    }

    @Override
    public void connectSuccess() {
        ToastUtils.showLongToast(R.string.wifi_connect_ok);
        finish();
    }

    @Override
    public void connectFailed() {
        ToastUtils.showLongToast(R.string.wifi_connect_failed);
    }

    @Override
    public boolean isActive() {
        // Active until finish() has been called.
        return !isFinishing();
    }
}
