/*
 * Lists nearby Wi-Fi networks and lets the user pick one, enter a password and hand the request to
 * a presenter. The activity is the View side of a WiFiContract pair: onCreate builds a
 * WiFiPresenter, onResume starts it, and the presenter feeds back through updateWiFiList, the
 * loading methods and connectSuccess/connectFailed. The SSID label is shared state: it is written
 * from the current network or a tapped row. connectWiFi reads it back, together with
 * mCurScanResult, to choose the cipher and password rules. After a successful connection an
 * EventBus message names ScanQRCodeActivity.
 */
package com.solnorio.remotecamera.ui.activity.wifi;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.ActivityMsg;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.model.net.wifi.WifiConnectManager;
import com.solnorio.remotecamera.presenter.WiFiPresenter;
import com.solnorio.remotecamera.presenter.contract.WiFiContract;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe:扫描WiFiActivity
 */

public class WifiListActivity extends BaseActivity implements WiFiContract.View {

    @BindView(R.id.tool_bar)
    ToolBar mToolBar;
    @BindView(R.id.cur_ssid_tv)
    TextView mCurSsidTv;
    @BindView(R.id.wifi_pw_et)
    EditText mWifiPwEt;
    @BindView(R.id.connect_btn)
    Button mConnectBtn;
    @BindView(R.id.wifi_list_view)
    ListView mWifiListView;
    @BindView(R.id.refresh_btn)
    Button mRefreshBtn;
    @BindView(R.id.show_hide_pw_icon)
    ImageView mShowHidePwIcon;

    private static final String TAG = "WifiListActivity";

    /**
     * Created by the first updateWiFiList call, so it stays null until the presenter delivers a
     * list; until then the list view has no adapter and no rows to tap.
     */
    private WiFiAdapter mWiFiAdapter;
    private WiFiContract.Presenter mPresenter;
    /**
     * Last row the user tapped, or null until a tap; only its capabilities are read, to pick the
     * cipher type.
     */
    private ScanResult mCurScanResult;

    /**
     * Prefers the system Wi-Fi settings screen; if building or launching that intent throws, for
     * example when no activity handles it, the error is logged and this in-app list opens instead.
     */
    public static void startActivity(Activity activity) {

        try {
            activity.startActivity(AppUtils.getWifiSettingIntent());
        } catch (Exception e) {
            Log.e(TAG, e);
            activity.startActivity(new Intent(activity, WifiListActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);
        ButterKnife.bind(this);
        // The presenter exists before initViewData and before the first onResume, so start()
        // always has an object to call.
        mPresenter = new WiFiPresenter(this);
        initViewData();
    }

    private void initViewData() {

        // Seeds the label with the network the device is on now; pressing connect with that label
        // alone is refused as already connected.
        setCurWiFi(NetUtils.getWiFiName());
        mWifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The position indexes straight into the adapter's list, so the tapped ScanResult
                // supplies both the label text and the cipher source.
                ScanResult result = mWiFiAdapter.getItem(position);

                if (result != null) {
                    mCurScanResult = result;
                    setCurWiFi(result.SSID);
                }
            }
        });

        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiListActivity.this.finish();
            }
        });
    }

    /**
     * A null or empty SSID shows the NetUtils.SSID_NONE placeholder, which connectWiFi treats as
     * no network chosen, so a row with an empty SSID cannot be connected from here.
     */
    private void setCurWiFi(String SSID) {

        if (TextUtils.isEmpty(SSID)) {
            mCurSsidTv.setText(NetUtils.SSID_NONE);
        } else {
            mCurSsidTv.setText(SSID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the presenter's start work
        // repeats after leaving for another screen.
        mPresenter.start();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        EventBus.getDefault().unregister(this);
        mWiFiAdapter = null;
        mPresenter = null;
    }

    @OnClick({R.id.connect_btn, R.id.refresh_btn, R.id.show_hide_pw_icon})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.connect_btn:
                // With the whole password selected, the next keystroke replaces it if this attempt
                // is rejected.
                mWifiPwEt.selectAll();//全选
                connectWiFi();
                break;

            case R.id.refresh_btn:
                mPresenter.requestRefreshList();
                break;

            case R.id.show_hide_pw_icon:

                // The icon's activated flag records the mode: activated means plain text is shown,
                // so each tap flips both the flag and the transformation.
                if (mShowHidePwIcon.isActivated()) {//当前明文
                    //隐藏明文
                    mShowHidePwIcon.setActivated(false);
                    mWifiPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mWifiPwEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowHidePwIcon.setActivated(true);
                }
                break;
        }
    }

    private void connectWiFi() {

        // The target name comes from the label, not from mCurScanResult, so the label text is what
        // gets connected.
        String ssId = mCurSsidTv.getText().toString();

        if (TextUtils.isEmpty(ssId) || ssId.equals(NetUtils.SSID_NONE)) {
            ToastUtils.showLongToast(getString(R.string.device_unknown));
            return;
        }

        // Exact string match against the joined network's name stops a reconnect to the same SSID.
        if (ssId.equals(NetUtils.getWiFiName())) {
            ToastUtils.showShortToast(getString(R.string.wifi_is_connect));
            return;
        }

        // With no result tapped, the label's network has no known cipher (WIFICIPHER_INVALID).
        WifiConnectManager.WifiCipherType cipherType = NetUtils.getWiFiType(mCurScanResult == null ? null : mCurScanResult.capabilities);

        String passWord = null;

        // Only an open network skips the password field and sends a null password; every other
        // cipher type needs a password that passes both checks below.
        if (cipherType == WifiConnectManager.WifiCipherType.WIFICIPHER_NOPASS) {
            Log.i(TAG, "当前WiFi无需密码连接");
        } else {

            passWord = mWifiPwEt.getText().toString();

            if (TextUtils.isEmpty(passWord)) {

                ToastUtils.showShortToast(getString(R.string.wifi_is_please_input_password));
                return;
            }

            // Allowed length is 8 to 63 characters inclusive, the WPA passphrase range: 7 is
            // rejected, 8 and 63 pass, 64 is rejected.
            if (passWord.length() < 8 || passWord.length() > 63) {
                ToastUtils.showLongToast(R.string.wifi_password_format_error);
                return;
            }
        }

        // Bundles the name, the password (null for an open network) and the cipher; the presenter
        // does the actual joining.
        WiFiMsg msg = new WiFiMsg();
        msg.ssId = ssId;
        msg.password = passWord;
        msg.cipherType = cipherType;
        mPresenter.connectWiFi(msg);
    }

    @Override
    public void setPresenter(WiFiContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String title) {
        LoadingDialog.showDialog(this, title, true);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.disDialog();
    }

    @Override
    public void updateWiFiList(List<ScanResult> scanResults) {


        for (ScanResult result : scanResults) {
            Log.i(TAG, "updateWiFiList::" + result.SSID);
        }

        // The first call hands the presenter's list object itself to the adapter; later calls copy
        // the new results into that held list with clear and addAll.
        if (mWiFiAdapter == null) {
            mWiFiAdapter = new WiFiAdapter(scanResults);
            mWifiListView.setAdapter(mWiFiAdapter);
        } else {
            mWiFiAdapter.notifyDataChanged(scanResults);
        }
    }

    @Override
    public void connectSuccess() {
        // Shows the toast, finishes this screen and then posts an ActivityMsg carrying
        // ScanQRCodeActivity's class name for EventBus subscribers.
        ToastUtils.showLongToast(R.string.wifi_connect_ok);
        finish();
        EventBus.getDefault().post(new ActivityMsg(ScanQRCodeActivity.class.getName()));
    }

    @Override
    public void connectFailed() {
        ToastUtils.showLongToast(R.string.wifi_connect_failed);
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check whether the view may still be updated; it turns false once
        // finish() has been called.
        return !isFinishing();
    }

    /**
     * Static, so the adapter and its rows hold no reference to the activity; rows are inflated
     * with the application context from MyApp.
     */
    private static class WiFiAdapter extends BaseAdapter {

        private List<ScanResult> scanResults;

        WiFiAdapter(List<ScanResult> scanResults) {
            this.scanResults = scanResults;
        }

        /**
         * Keeps the same list instance, replaces its contents, then tells the ListView to redraw.
         */
        void notifyDataChanged(List<ScanResult> scanResults) {
            this.scanResults.clear();
            this.scanResults.addAll(scanResults);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return scanResults.size();
        }

        @Override
        public ScanResult getItem(int position) {
            return scanResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they do not follow a network across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // View-holder recycling: a new row is inflated and tagged with its holder once, and a
            // reused row gets the holder back from its tag instead of searching for the text view
            // again.
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(MyApp.getContext()).inflate(R.layout.wifi_item_view, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String ssid = scanResults.get(position).SSID;

            // Rows with an empty SSID show the same placeholder the label uses.
            if (!TextUtils.isEmpty(ssid)) {
                viewHolder.ssIdTv.setText(ssid);
            } else {
                viewHolder.ssIdTv.setText(NetUtils.SSID_NONE);
            }

            return convertView;
        }

        private class ViewHolder {

            TextView ssIdTv;

            ViewHolder(View view) {
                ssIdTv = view.findViewById(R.id.ssid_tv);
            }
        }
    }
}
