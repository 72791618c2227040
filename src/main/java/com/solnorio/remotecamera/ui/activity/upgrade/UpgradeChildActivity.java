/*
 * Runs the upgrade flow as a series of pages swapped in and out of one FrameLayout, with
 * PageFactory supplying each page by page number and update type. onCreate reads the update type,
 * wires the download and upload presenters to cached page instances, starts the storage and Wi-Fi
 * permission checks, and then shows the requested page. Wi-Fi name changes arrive as WiFiMsg
 * events on the main thread and are passed to the download and Wi-Fi switch pages while they are
 * visible. Back presses move between pages according to the current page; finish releases
 * PageFactory's cache, and onDestroy unregisters from EventBus and destroys both presenters.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.presenter.DownloadPresenter;
import com.solnorio.remotecamera.presenter.UploadPresenter;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * 固件升级activity
 */
public class UpgradeChildActivity extends BaseActivity {
    private static final String TAG = "UpgradeChildActivity";

    /**
     * Starts this activity with an update type (1 for firmware, 2 for data, as on mUpdateType) and
     * a start page number; onCreate reads both and falls back to 1 for each.
     */
    public static void startActivity(Activity activity, int updateType, int page) {
        Intent intent = new Intent(activity, UpgradeChildActivity.class);
        intent.putExtra("filterType", updateType);
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }


    @BindView(R.id.firmware_page_view)
    public FrameLayout mFirmwarePageView;
    /**
     * Package-private so pages in this package can reach it; UploadEndPage retitles the toolbar
     * through mActivity.
     */
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    private UpgradeContract.UploadPresenter mUploadPresenter;
    private UpgradeContract.DownloadPresenter mDownloadPresenter;
    private DownloadPage mDownloadPage;
    private UploadPage mUploadPage;
    /**
     * Holds the page number last shown by showPageView and is 0 until the first call;
     * onBackPressed decides where to go from this value.
     */
    private int mCurPage;
    private int mUpdateType=BasePage.UPDATE_FIRMWARE; //1，固件升级，2，数据升级


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_upgrade);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        mUpdateType = intent.getIntExtra("filterType", BasePage.UPDATE_FIRMWARE);
        // The update type must be read first, because the pages fetched here are built by
        // PageFactory with mUpdateType.
        mDownloadPresenter = new DownloadPresenter(getDownloadPage());
        mDownloadPresenter.setUpdateType(mUpdateType);

        mUploadPresenter = new UploadPresenter(getUploadPage());
        // The upload page is linked back to the presenter that was just built around the same
        // cached instance.
        getUploadPage().setPresenter(mUploadPresenter);
        mUploadPresenter.setUploadType(mUpdateType);

        Log.d(TAG, "onCreate::mUpdateType = " + mUpdateType);

        // If the Wi-Fi permissions are already held, wifiStateNeedPermission runs right here,
        // before any page has been added to the container. Otherwise it runs later, from
        // onRequestPermissionsResult.
        UpgradeChildActivityPermissionsDispatcher.doNeedsStoragePermissionWithPermissionCheck(this);
        UpgradeChildActivityPermissionsDispatcher.wifiStateNeedPermissionWithPermissionCheck(this);

        int page = intent.getIntExtra("page", PageFactory.PAGE_START);
        initViewData(page);

        // This must come after initViewData, which always sets the firmware title; in the other
        // order a data update would show the firmware title.
        if(BasePage.UPDATE_DATA == mUpdateType){
            mToolbar.setTitle(getString(R.string.data_update));
        }



    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the update type is refreshed here; the presenters, cached pages and current page
        // keep what onCreate set.
        mUpdateType = intent.getIntExtra("filterType", BasePage.UPDATE_FIRMWARE);
    }

    private void initViewData(int page) {
        mToolbar.setTitle(getString(R.string.firmware_update));
        mToolbar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showPageView(page);

    }


    /**
     * The container holds one page at a time, so all views are removed before the chosen page is
     * added. A call with the page already current and visible only logs. For example, with
     * mCurPage equal to PAGE_DOWNLOAD and that page visible, showPageView(PAGE_DOWNLOAD) does
     * nothing; if that page is hidden, it is added and shown again.
     */
    public void showPageView(int page) {
        if (mCurPage != page || PageFactory.getPage(this, mCurPage, mUpdateType).isHide()) {//避免重复再显示页面
            //显示相应的view
            mCurPage = page;
            mFirmwarePageView.removeAllViews();
            BasePage pageView = PageFactory.getPage(this, mCurPage, mUpdateType);
            mFirmwarePageView.addView(pageView);
            pageView.show();
            PageFactory.otherHide(page);
        } else {
            Log.i(TAG, "showPageView is showed 已经是显示状态:" + page);
        }
    }

    /**
     * Delivered on the main thread because the pages update their views. Only pages that are
     * currently visible get the new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WiFiMsg event) {

        Log.i(TAG, "onMessage WiFiMsg1:" + event.ssId);
        DownloadPage downloadPage = getDownloadPage();
        if (!downloadPage.isHide()) {
            Log.i(TAG, "onMessage WiFiMsg2:" + event.ssId);
            downloadPage.updateWifiName(event.ssId);
        }
        SwWiFiPage swWiFiPage = getSwWiFiPage();
        if (!swWiFiPage.isHide()) {
            Log.i(TAG, "onMessage WiFiMsg3:" + event.ssId);
            swWiFiPage.updateWifiName(event.ssId);
        }
    }


    /**
     * This page is not cached in a field, so each call looks it up in PageFactory again.
     */
    public SwWiFiPage getSwWiFiPage() {
        return (SwWiFiPage) PageFactory.getPage(this, PageFactory.PAGE_SW_WIFI,mUpdateType);
    }

    /**
     * Lazily cached so that the presenter, the event handler and back navigation all use the same
     * instance. It is built with the mUpdateType that is current at the first call.
     */
    private DownloadPage getDownloadPage() {
        if (mDownloadPage == null) {
            mDownloadPage = (DownloadPage) PageFactory.getPage(this, PageFactory.PAGE_DOWNLOAD,mUpdateType);
        }
        return mDownloadPage;
    }

    private UploadPage getUploadPage() {
        if (mUploadPage == null) {
            mUploadPage = (UploadPage) PageFactory.getPage(this, PageFactory.PAGE_UPLOAD,mUpdateType);
        }
        return mUploadPage;
    }


    void doNeedsStoragePermission() {
        Log.d(TAG, "成功获取权限 WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Proceeds at once, so the rationale case goes straight on to the system request without
     * showing any explanation.
     */
    void storageShowRationale(PermissionRequest request) {
        request.proceed();
        Log.d(TAG, "需要权限 WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Like the denied callback, this only logs; the upgrade flow carries on whatever the storage
     * outcome.
     */
    void storageOnNeverAskAgain() {
        Log.d(TAG, "不在询问权限 WRITE_EXTERNAL_STORAGE");
    }

    void storageOnPermissionDenied() {

        Log.d(TAG, "拒绝获取权限 WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Reads the current SSID and posts it to any EventBus subscriber. It also calls onMessage
     * directly so that this activity's visible pages get the name straight away.
     */
    void wifiStateNeedPermission() {
        Log.i(TAG, "wifiStateNeedPermission==============申请到了");
        String ssId = NetUtils.getWiFiName();
        WiFiMsg wiFiMsg = new WiFiMsg();
        wiFiMsg.ssId = ssId;
        EventBus.getDefault().post(wiFiMsg);
        onMessage(wiFiMsg);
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
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher maps the request code back to the matching permission callback on this
        // activity.
        UpgradeChildActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each presenter is destroyed and then its reference dropped, so nothing calls a destroyed
        // presenter through these fields.
        mDownloadPresenter.destroy();
        mUploadPresenter.destroy();
        mUploadPresenter = null;
        mDownloadPresenter = null;
    }

    @Override
    public void finish() {
        // PageFactory keeps page instances built with this activity. Releasing them before
        // finishing means the next launch builds fresh pages for its own update type.
        PageFactory.releaseCache();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps one page back in the flow instead of closing. For example, from PAGE_SW_WIFI
        // it goes to PAGE_START when the Wi-Fi switch page reports NET_WIFI, and to PAGE_WIFI_MODE
        // otherwise. The download and upload pages handle their own exit through exitPage.
        switch (mCurPage) {
            case PageFactory.PAGE_START:
                finish();
                break;
            case PageFactory.PAGE_DOWNLOAD:
                getDownloadPage().exitPage();
                break;
            case PageFactory.PAGE_WIFI_MODE:
                showPageView(PageFactory.PAGE_DOWNLOAD);
                break;
            case PageFactory.PAGE_SW_WIFI:
                if(getSwWiFiPage().getSWWIFIType() == SwWiFiPage.NET_WIFI){
                    showPageView(PageFactory.PAGE_START);
                }else{
                    showPageView(PageFactory.PAGE_WIFI_MODE);
                }
                break;
            case PageFactory.PAGE_UPLOAD:
                getUploadPage().exitPage();
                break;
            case PageFactory.PAGE_UPLOAD_END:
                finish();
                break;
            default:
                super.onBackPressed();
                break;
        }

    }
}
