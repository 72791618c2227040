/*
 * Sets up the application, but only in the main process: it creates the global UI handler, the
 * HTTP client, the database location, the config refresh, push registration and WeChat
 * registration, and it captures a Wi-Fi network. requestByWifi stores the first available Wi-Fi
 * Network through a one-shot callback. onWifiConState later binds the whole process to that
 * network when the connected SSID carries the device prefix, and unbinds it otherwise. mNetwork is
 * shared between the callback thread and the EventBus thread under synchronized(this). EventBus
 * registration comes last, so neither subscriber sees events before setup is complete.
 */
package com.solnorio.remotecamera;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.solnorio.remotecamera.event.ConnectDeviceEvent;
import com.solnorio.remotecamera.model.WifiConnectState;
import com.solnorio.remotecamera.model.db.DataBaseManager;
import com.solnorio.remotecamera.model.db.MediaDataDb;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.utils.CrashHandler;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApp extends MultiDexApplication {
    private static final String APP_ID = "APP_ID";
    private static final String TAG = "MyApp";
    /**
     * Set only in main-process onCreate; in any other process getContext and getUIHandler return
     * null and getMainThreadId returns 0.
     */
    private static MyApp mInstance;
    private static Handler mHandler;
    private static long mMainThreadId;
    /**
     * 微信识别码
     */
    private IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // A process whose name differs from the package name returns here, so none of the setup
        // below runs in it.
        if(!isMainPid()) {
            Log.i(TAG,"onCreate is two process");
            return;
        }
        Log.i(TAG,"onCreate is one process");
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        mInstance = this;
        isOnCreate = true;
        mHandler = new Handler(getMainLooper());
        CrashHandler.getInstance().init();
        // onCreate runs on the main thread, so this records the main thread's id for later
        // comparison.
        mMainThreadId = android.os.Process.myTid();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10_000, TimeUnit.MILLISECONDS);
        // Every OkGo request uses a 10 second connect timeout and one retry.
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setRetryCount(1);
        // Replaces the shared database name with an absolute path when FileUtils supplies a file,
        // before the helper is created on the next line.
        File myDbFile = FileUtils.getMyDbFile(MediaDataDb.MEDIA_DB_NAME);
        if (myDbFile != null)
            MediaDataDb.MEDIA_DB_NAME = myDbFile.getAbsolutePath();
        DataBaseManager.initializeInstance(MediaDataDb.getHelper(MyApp.this));
        DownloadRepository.getInstance().getUpdateAllConfigProc(false);
        DownloadRepository.getInstance().getUpdateConfigProc(false);
        setMaxAspect();
        initJP();
        registToWX();
        requestByWifi();
        // Registered after every field the two subscribers use has been set.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on an EventBus background thread and refreshes the device config on each connection
     * event.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onConnectDeviceEvent(ConnectDeviceEvent event) {
        DownloadRepository.getInstance().getUpdateConfigProc(false);
    }

    /**
     * 判断是否处于应用的主进程中
     */
    private boolean isMainPid() {
        String packageName = getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // A null name means /proc could not be read, and that case is treated as the main process.
        return processName == null || processName.equals(packageName);
    }

    /**
     * connectivityManager is assigned only by requestByWifi on API 21+; mNetwork is written by the
     * network callback and read under the same lock.
     */
    ConnectivityManager connectivityManager;
    Network mNetwork;
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onWifiConState(WifiConnectState event) {
        Log.i(TAG,"onWifiConState ");
        // Below API 21 the manager is never assigned, so Wi-Fi state changes are ignored.
        if (connectivityManager == null){
            Log.i(TAG,"onWifiConState connectivityManager == null");
            return;
        }
        synchronized (this) {
            if (event.isConnected()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // For example, an SSID of "iBOX-F5-WiFi-1234" contains WIFI_PRE, so process
                    // traffic is routed through the stored Wi-Fi network; any other SSID clears
                    // the binding. If the callback has not fired yet, mNetwork is null and this
                    // also just clears the binding.
                    if (event.getSSID().contains(BuildConfig.WIFI_PRE))
                        Log.w(TAG, "isdvr onAvailable bindwifi bret:" + connectivityManager.bindProcessToNetwork(mNetwork));
                    else
                        Log.w(TAG, "nodvr onAvailable bindwifi null bret:" + connectivityManager.bindProcessToNetwork(null));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23)
                    Log.w(TAG, "diss onAvailable bindwifi null bret:" + connectivityManager.bindProcessToNetwork(null));
            }
        }
    }

    private void updateNetWork(Network network) {
        synchronized (this) {
            mNetwork = network;
        }
    }

    /**
     * Requests a Wi-Fi network with internet capability; only the first onAvailable is used.
     */
    private void requestByWifi() {
        if (Build.VERSION.SDK_INT >= 21) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkRequest request = builder.build();
            // 只接收一次回调,记下WiFi网络后即注销
            connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    try {
                        if (network == null)
                            Log.w(TAG, "onAvailable bindwifi network == null");
                        else
                            Log.w(TAG, "onAvailable bindwifi network != null");
                        // The network is stored only on API 23+, the same level at which
                        // onWifiConState uses bindProcessToNetwork.
                        if (Build.VERSION.SDK_INT >= 23) {
                            updateNetWork(network);
                        }
                        // Unregistering keeps later Wi-Fi changes from replacing the stored
                        // network.
                        connectivityManager.unregisterNetworkCallback(this);
                    } catch (Exception e) {
                    }
                }

            });
        }
    }

    /**
     * Initialises push, then after 5 seconds on the main thread sets the alias to the stored brand
     * and a single tag from it.
     */
    private void initJP() {
        JPushInterface.setDebugMode(true); 	// 设置开启日志
        JPushInterface.init(this);
        Handler handler=new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAlias(MyApp.this,3, SPUtils.getPreBrand());
                String tag = BuildConfig.CHANNEL;
                try {
                    // Keeps the text before the first underscore, so "ibox_public" becomes "ibox";
                    // if reading or splitting the brand throws, CHANNEL is kept.
                    tag = SPUtils.getPreBrand().split("[_]")[0];
                }catch (Exception e){
                }
                Set<String> set = new HashSet<>();
                set.add(tag);
                Log.i(TAG, "tags tag:"+tag);
                JPushInterface.setTags(MyApp.this, 2, set);
            }
        },5000);
    }

    /**
     * 在应用的meta-data中写入最大宽高比 android.max_aspect = 2.1
     */
    public void setMaxAspect() {
        ApplicationInfo applicationInfo = null;
        try {
            // A failed lookup leaves applicationInfo null, and the method then returns without
            // changes.
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        if (applicationInfo == null) {
            return;
        }
        // Only an existing metaData bundle gets the aspect value; a null bundle is left alone.
        if (applicationInfo.metaData != null) {
            applicationInfo.metaData.putString("android.max_aspect", "2.1");
        }
    }

    public static boolean isOnCreate = false;

    public static Context getContext() {
        return mInstance;
    }

    /***
     * 获得handler
     */
    public static Handler getUIHandler() {
        return mHandler;
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    /**
     * 微信注册
     */
    private void registToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        //将应用的APP_ID注册到微信
        mWxApi.registerApp(APP_ID);
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Needs registToWX to have run in main-process onCreate; otherwise mWxApi is null.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils.showShortToast("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        //授权信息，用于获取个人信息
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态
        req.state = "diandi_wx_login";
        mWxApi.sendReq(req);
        Log.d(TAG, "wxLogin :: sendReq " + req.scope);
    }

    private void initBugly() {
        String packageName = getApplicationContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; for example, pid 1234 reads /proc/1234/cmdline.
     * That line holds the process name followed by NUL padding, and trim strips the NULs because
     * they fall below the space character.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
