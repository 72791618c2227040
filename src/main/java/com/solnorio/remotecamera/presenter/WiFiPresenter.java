/*
 * Drives the WiFi list screen: it turns view requests into calls on the WiFiRepository and feeds
 * the results back to the WiFiContract.View. The constructor binds the view, then sets up the
 * repository's WiFi manager and receiver, so start, refresh and connect rely on that setup being
 * done first. Scan and connect results arrive through callbacks, and each one checks isActive
 * before touching the view, so a result that arrives after the screen is gone is dropped. destroy
 * releases the WiFi manager through the repository.
 */
package com.solnorio.remotecamera.presenter;

import android.net.wifi.ScanResult;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.net.wifi.WifiConnectManager;
import com.solnorio.remotecamera.model.net.wifi.WifiStatusReceiver;
import com.solnorio.remotecamera.model.repository.WiFiRepository;
import com.solnorio.remotecamera.presenter.contract.WiFiContract;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;

import java.util.List;

public class WiFiPresenter implements WiFiContract.Presenter {


    private static final String TAG = "WiFiPresenter";
    private final WiFiContract.View mView;

    /**
     * Obtained from WiFiRepository.getInstance(); the constructor sets up its WiFi manager and
     * receiver, and destroy releases the manager.
     */
    private final WiFiRepository mRepository = WiFiRepository.getInstance();

    public WiFiPresenter(WiFiContract.View view) {

        mView = AppUtils.checkNotNull(view);

        view.setPresenter(this);

        mRepository.initWiFiManager();
        mRepository.registerWiFiReceiver();
    }

    @Override
    public void start() {
        // If NetUtils reports WiFi enabled, its list is shown at once with no loading state;
        // otherwise a scan starts and the loading text stays up until the scan callback hides it.
        if (NetUtils.isWifiEnabled()){
            mView.updateWiFiList(NetUtils.getWiFiList());
        }else {
            mView.showLoading(AppUtils.getString(R.string.wifi_scan));
            mRepository.startScan(new WifiStatusReceiver.ScanResultCallback() {
                @Override
                public void onScanResult(List<ScanResult> scanResults) {
                    if (mView.isActive()){

                        mView.hideLoading();

                        mView.updateWiFiList(scanResults);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        mRepository.releaseWiFiManager();
    }

    @Override
    public void connectWiFi(final WiFiMsg msg) {

        // This loading text is hidden by either callback, but only while the view is still active.
        mView.showLoading(AppUtils.getString(R.string.wifi_connecting));
        mRepository.connect(msg, new WifiConnectManager.ConnectionCallback() {
            @Override
            public void onSuccess() {


                // The callback's success alone does not decide the result: this check goes through
                // AppUtils.runUITask with 8 * 1000 as its second argument, then reads the SSID
                // that NetUtils reports at that point.
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (mView.isActive()){

                            mView.hideLoading();

                            String wiFiName = NetUtils.getWiFiName();

                            Log.i(TAG,"now connectWiFi::" + wiFiName);

                            // Exact, case-sensitive match against the requested SSID; if NetUtils
                            // returns another name or null, the user sees connectFailed even
                            // though the repository reported success.
                            if (msg.ssId.equals(wiFiName)){
                                mView.connectSuccess();
                            }else {
                                mView.connectFailed();
                            }
                        }
                    }
                },8 * 1000);

            }


            @Override
            public void onFailed() {

                // Posted to the UI thread like the success path, but with no second argument.
                AppUtils.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (mView.isActive()){
                            mView.hideLoading();
                            mView.connectFailed();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void requestRefreshList() {
        // Same scan flow as the disabled-WiFi branch of start, but it runs on every manual refresh
        // whatever the WiFi state.
        mView.showLoading(AppUtils.getString(R.string.wifi_scan));
        mRepository.startScan(new WifiStatusReceiver.ScanResultCallback() {
            @Override
            public void onScanResult(List<ScanResult> scanResults) {
                if (mView.isActive()){

                    mView.hideLoading();

                    mView.updateWiFiList(scanResults);
                }
            }
        });
    }
}
