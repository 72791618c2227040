/*
 * Guides the user through the Wi‑Fi step of the upgrade flow. In device mode (DEV_WIFI, the
 * default) the user must reach the camera's Wi‑Fi; in net mode (NET_WIFI) the user must reach a
 * network that is not the device Wi‑Fi. While the page is shown, a runnable re-posted every 2
 * seconds on the main looper reads the current SSID through updateWifiName, which rewrites the
 * label and enables or disables the next button. In device mode, joining the device Wi‑Fi triggers
 * settings requests or a background socket probe on a single-thread worker. A GotAllSettings
 * event, received only between attach and detach, sets canConnect, and the next button needs
 * canConnect to open the upload page. Detaching stops the polling, unregisters from EventBus and
 * shuts the worker down.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.event.GotAllSettings;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SocketClient;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwWiFiPage extends BasePage {
    private static final String TAG = "SwWiFiPage";

    /**
     * Values for mType: showSwitchNetWiFi and showSwitchDeviceWiFi set them, and both
     * onViewClicked and updateWifiName branch on them.
     */
    public static final int NET_WIFI=0;
    public static final int DEV_WIFI=1;

    @BindView(R.id.cur_ssid_tv)
    TextView mCurSsidTv;
    @BindView(R.id.sw_wifi_btn)
    Button mSwWifiBtn;
    @BindView(R.id.wifi_hint)
    TextView mSwWifiHintTv;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    /**
     * Created lazily by getMainHandler on the main looper, so a posted Reflush runs on the UI
     * thread and may touch views.
     */
    Handler mMainHandler;

    private int mType=DEV_WIFI;
    /**
     * A single thread, so probes queued by repeated startDectCamera calls run one after another.
     * After shutdownNow in onDetachedFromWindow it is never replaced.
     */
    private ExecutorService mWorker = Executors.newFixedThreadPool(1);
    /**
     * Set true only by onGotAllSettings on the main thread, and reset to false at the start of
     * each probe and on a negative camera status. In device mode it gates the next button.
     */
    private boolean canConnect=false;

    public SwWiFiPage(Activity context, int updateType) {
        super(context, updateType);
    }

    public Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    @Override
    protected void initView(Context context) {
        // With a non-null root, inflate returns that root, this page, so bind(view) fills this
        // page's fields; binding must come before updateWifiName touches mCurSsidTv and mNextBtn.
        View view = View.inflate(context, R.layout.page_sw_wifi, this);
        ButterKnife.bind(view);
        updateWifiName(NetUtils.getWiFiName());
        mCurSsidTv.setVisibility(VISIBLE);
        mActivity.mToolbar.setTitle(getString(R.string.connect_device_wifi));
        // Starts the polling chain, with the first tick after UPDATE_DELAY.
        getMainHandler().postDelayed(Reflush,UPDATE_DELAY);
    }


    @Override
    public void show() {
        super.show();
        // Refreshes the label at once rather than waiting for the first tick.
        updateWifiName(NetUtils.getWiFiName());
        getMainHandler().postDelayed(Reflush,UPDATE_DELAY);
    }

    @Override
    public void hide() {
        try {
            // Dropping the pending Reflush ends the chain, because each run re-posts itself only
            // while it runs.
            getMainHandler().removeCallbacks(Reflush);
        } catch (Exception e) {
        e.printStackTrace();
    }
        super.hide();
    }

    /**
     * Switches to device mode; the label and button are re-evaluated for the new mode on the next
     * Reflush tick.
     */
    public void showSwitchDeviceWiFi() {
        Log.i(TAG,"showSwitchDeviceWiFi");
        mType=DEV_WIFI;
        mActivity.mToolbar.setTitle(getString(R.string.connect_device_wifi));
        mSwWifiHintTv.setText(R.string.wifi_sw_hint);
    }

    public int getSWWIFIType() {
        return mType;
    }

    public void showSwitchNetWiFi() {
        Log.i(TAG,"showSwitchNetWiFi");
        mType=NET_WIFI;
        mActivity.mToolbar.setTitle(getString(R.string.wifi_sw));
        mSwWifiHintTv.setText(R.string.wifi_sw_hint_net);
    }

    /**
     * 2000 ms between SSID polls.
     */
    private static final long UPDATE_DELAY = 2 * 1000;
    /**
     * Exceptions from updateWifiName are caught so the re-post below still happens. The loop
     * continues until hide or onDetachedFromWindow removes the callback.
     */
    private Runnable Reflush = new Runnable() {
        @Override
        public void run() {
            try{
            updateWifiName(NetUtils.getWiFiName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            getMainHandler().postDelayed(Reflush, UPDATE_DELAY);
        }
    };

    @OnClick({R.id.sw_wifi_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sw_wifi_btn:
                // Opens the system Wi‑Fi settings through AppUtils, so the user can change
                // networks.
                AppUtils.startWiFiActivity(mActivity);
                break;
            case R.id.next_btn:
                // Device mode moves on only once a GotAllSettings event has arrived since the last
                // probe began; otherwise a toast asks the user to connect.
                if(mType==DEV_WIFI){
                    if(isCanConnectDevice()){
                        mActivity.showPageView(PageFactory.PAGE_UPLOAD);
                    }else{
                        ToastUtils.showShortToast(R.string.please_connect_device);
                    }
                }else{
                  // Net mode moves on only when not on the device Wi‑Fi; if still on it, the tap
                  // does nothing and shows no toast.
                  if(!NetUtils.isConnectDeviceWiFi()){
                    mActivity.showPageView(PageFactory.PAGE_DOWNLOAD);
                  }
                }
                break;
        }
    }

    /**
     * Builds the label as the cur_wifi prefix plus a network description, and sets the next button
     * for the mode. For example, an empty ssId with a network available gives the prefix plus
     * "GPRS", with next enabled. A named SSID in net mode enables next only if it is not the
     * device Wi‑Fi.
     */
    public void updateWifiName(String ssId) {
        StringBuilder sb = new StringBuilder(getString(R.string.cur_wifi));
        Log.i(TAG,"updateWifiName::ssId = "+ssId+",mType = "+mType);
        // An empty name or SSID_NONE means no Wi‑Fi name could be read, so the code falls back to
        // checking whether any network is available.
        if (TextUtils.isEmpty(ssId)||(ssId.equals(NetUtils.SSID_NONE))) {
            Log.i(TAG,"updateWifiName------------isConnectDeviceWiFi-----"+NetUtils.isConnectDeviceWiFi());
            if(NetUtils.isNetWorkAvailable()){
                sb.append("GPRS");
                mNextBtn.setEnabled(true);
            }else{
            sb.append(getString(R.string.no_connect_wifi));
                mNextBtn.setEnabled(false);
            }
            // Runs on every 2 s tick while this holds and the camera is not found yet, each time
            // showing the dialog and queuing another probe.
            if(mType==DEV_WIFI&& NetUtils.isConnectDeviceWiFi() && !canConnect){
                startDectCamera();
            }
        } else {
            sb.append(ssId);
            Log.i(TAG,"updateWifiName----22222--------isConnectDeviceWiFi-----"+NetUtils.isConnectDeviceWiFi());
            if(mType== NET_WIFI){
            Log.i(TAG,"updateWifiName----33333333333--------isConnectDeviceWiFi-----"+NetUtils.isConnectDeviceWiFi());
                if(NetUtils.isConnectDeviceWiFi()){
            Log.i(TAG,"updateWifiName----44444444444444444--------isConnectDeviceWiFi-----"+NetUtils.isConnectDeviceWiFi());
                    mNextBtn.setEnabled(false);
                }else{
                Log.i(TAG,"updateWifiName----55555555555555555--------isConnectDeviceWiFi-----"+NetUtils.isConnectDeviceWiFi());
                    mNextBtn.setEnabled(true);
                }
            }else{
                if(NetUtils.isConnectDeviceWiFi()){
                Log.i(TAG,"dev connect ");
                    // mCurSsidTv still holds the previous label here, so this check is false only
                    // when the SSID changed since the last update. That limits the settings
                    // requests to once per new connection, not once per 2 s tick.
                    if(!mCurSsidTv.getText().toString().contains(ssId)){
                        // The page moves on only after a GotAllSettings event reaches
                        // onGotAllSettings.
                        DeviceRepository.getInstance().init().getAllSettings();
                        DeviceRepository.getInstance().getDvrState();
                    }
                    // Enabled here, but onViewClicked still refuses to move on in device mode
                    // until canConnect is true.
                    mNextBtn.setEnabled(true);
                }else{
                mNextBtn.setEnabled(false);
                }
            }
        }
        // The text is set last, so the contains check above compares against the previous label.
        mCurSsidTv.setText(sb.toString());
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.i(TAG,"onAttachedToWindow");
        // Pairs with the registration in onAttachedToWindow.
        EventBus.getDefault().unregister(this);
        try{
            getMainHandler().removeCallbacks(Reflush);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This shutdown interrupts a running probe. After it, execute() in startDectCamera throws,
        // and its catch absorbs the exception.
        stopDectCamera();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach means onGotAllSettings gets events only while the page is in a
        // window.
        EventBus.getDefault().register(this);
    }


    /**
     * Clears canConnect so an earlier success does not count, shows the connecting dialog, and
     * queues a probe. The probe retries opening the command socket each second, then asks for the
     * camera status.
     */
    private void startDectCamera(){
        Log.i(TAG,"startDectCamera");
        canConnect=false;
        try {
            // scanForActivity resolves an Activity from mContext for the dialog. The dialog is
            // dismissed in onGotAllSettings, not by the probe.
            LoadingDialog.showDialog(AppUtils.scanForActivity(mContext), R.string.connecting, true);
            mWorker.execute(() -> {
                SocketClient socketClient = null;
                // retry each second until the camera socket opens or the worker is interrupted
                channel:while (!Thread.interrupted()) {
                    try {
                        socketClient = new SocketClient(DeviceRepository.HOST, DeviceRepository.CMD_PORT);
                        break channel;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.w(TAG, "服务器异常 ERROR:" + e.getMessage());
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            break channel;
                        }
                        continue channel;
                    }
                }
                // Null only if the thread was interrupted before any socket opened.
                if (socketClient != null) {
                    // A status of 0 or more starts a device session. A status of -1, -2 or -3
                    // leaves canConnect false, and any other negative status changes nothing.
                    int ret=socketClient.getCameraStatus(12000);
                    Log.i(TAG,"cameraStatus==="+ret);
                    if(ret>=0){
                        DeviceRepository.getInstance().startSession();
                    }else if(ret==-1){
                        canConnect=false;
                    }else if((ret==-2)||(ret==-3)){
                        canConnect=false;
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shutdownNow interrupts the worker; Thread.interrupted in the loop, or InterruptedException
     * from sleep, then ends the retry loop.
     */
    private void stopDectCamera(){
        Log.i(TAG,"stopDectCamera");
        try{
            mWorker.shutdownNow();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCanConnectDevice(){
        return canConnect;
    }

    /**
     * Delivered on the main thread so it can change views. It marks the device reachable, enables
     * next and dismisses the dialog opened by startDectCamera.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotAllSettings(GotAllSettings event) {
        canConnect=true;
        mNextBtn.setEnabled(true);
        LoadingDialog.disDialog();
    }

}
