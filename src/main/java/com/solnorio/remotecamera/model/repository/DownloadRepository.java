/*
 * Fetches a brand list and per-brand JSON configs over HTTP with OkGo. It caches each config as
 * config.json in a per-brand folder under the app's external cache directory, and parses the
 * active brand's config into one shared UpdateEntity guarded by lock. Outcomes reach the presenter
 * as messages posted to the handler given to setHandler, so setHandler must come first or the
 * notifications are dropped. If fetching the active config fails, the cached file is read instead.
 * The same handler is passed to a DownloadTask on startDownload. EventBus DownloadPicMsg events
 * download a picture to a .bak file, which is then renamed.
 */
package com.solnorio.remotecamera.model.repository;

import android.text.TextUtils;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.model.DownloadPicMsg;
import com.solnorio.remotecamera.model.entity.UpdateEntity;
import com.solnorio.remotecamera.model.net.DownloadInfo;
import com.solnorio.remotecamera.model.net.DownloadTask;
import com.solnorio.remotecamera.presenter.DownloadPresenter;
import com.solnorio.remotecamera.ui.fragment.ServerResponseSuccess;
import com.solnorio.remotecamera.utils.FileUtil;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRepository {

    private static final String TAG = "DownloadRepository";
    /**
     * Guards mUpdateEntity: readConfigJson parses and saves while holding it, and getUpdateEntity
     * waits on it.
     */
    private final Object lock=new Object();
  private  static   DownloadRepository INSTANCE=null;
    /** 下载任务 */
    private DownloadTask mDownloadTask;
    private DownloadPresenter.EventHandler mHandler;
    private UpdateEntity mUpdateEntity;
    /**
     * Created on the first call; every later call returns the same instance, so all state below is
     * shared app-wide.
     */
    public static DownloadRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DownloadRepository();
        }
        return INSTANCE;
    }

    private DownloadRepository(){

    }

    /**
     * Returns null until readConfigJson has run at least once. After that it returns the same
     * object, which each later parse overwrites in place.
     */
    public UpdateEntity getUpdateEntity(){
        synchronized (lock){
            return mUpdateEntity;
        }
    }

    //下载品牌列表，并把每个品牌的配置文件保存到本地
    public void getUpdateAllConfigProc(boolean isShowDialog){
        // The base address comes from the update.server system property, falling back to the
        // default given here. The isShowDialog argument plays no part in this request or its
        // callbacks.
        OkGo.<String>get(System.getProperty("update.server", "http://brands.example") + "/download_wifi_device/ibox_public/BrandList.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.i(TAG, "getUpdateAllConfigProc onSuccess:" + response.body());

                        try {
                            JSONObject jsonObject=new JSONObject(response.body());
                            JSONArray brandList = jsonObject.getJSONArray("BrandList");
                            // The whole BrandList array is stored before any per-brand config is
                            // fetched, so the saved list is complete even if some config downloads
                            // fail.
                            SPUtils.setBrandList(brandList);
                            for (int i = 0; i < brandList.length(); i++) {

                                // Each entry needs both Brand and PathJson keys. A missing key
                                // throws into the catch below and ends the loop. For example, with
                                // three entries where the second lacks PathJson, only the first
                                // config is requested.
                                JSONObject brandInfo=brandList.getJSONObject(i);
                                String brand=brandInfo.getString("Brand");
                                String configUrl=brandInfo.getString("PathJson");
                                // Each call is its own asynchronous request, so configs are
                                // written to disk in whatever order their responses arrive.
                                downLoadRealConfigToSdcard(configUrl,brand);

                            }
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        Log.e(TAG, "getUpdateAllConfigProc onError:" + response.body());
                    }
                });

    }
    public void getUpdateConfigProc(boolean isShowDialog){

        // The URL is the stored config address for the previously chosen brand. If none is stored,
        // the method returns without sending any message to the handler.
        String url=SPUtils.getConfigUrl(SPUtils.getPreBrand());

        Log.i(TAG, "getUpdateConfig::url = " + url);
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "getUpdateConfigProc TextUtils.isEmpty(url)");
            return;
        }
        OkGo.<String> get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.i(TAG, "getUpdateConfig onSuccess:" + response.body());
                        try {
                            // Any exception thrown while caching or parsing the body is turned
                            // into MSG_GET_UPDATE_INFO_FAILED carrying the raw body.
                            downLoadRealConfigOkProc(response,isShowDialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "in downLoadRealConfig error=" + e.getMessage());
                            Log.e(TAG, "getUpdateConfig onSuccess e:" + response.body());
                            notifyUpdateState(DownloadPresenter.EventHandler.MSG_GET_UPDATE_INFO_FAILED, response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        Log.e(TAG, "标准下载失败了,应该就是网络没有连上外网,那就读文件,getUpdateConfig onError:" + response.body());
                        //从本地取文件config.json

                       String pre= SPUtils.getPreBrand();
                        if(TextUtils.isEmpty(pre)){
                            pre="ibox_public";
                        }
                        String path = MyApp.getContext().getExternalCacheDir().getAbsolutePath() + "/BrandList_amba/ibox_public/"+pre + "/";
                        String json = null;
                        // A brand name that resolves outside the brand root, such as one
                        // containing "../", skips the read, so json stays null.
                        if (isInsideBrandDir(path)) {
                            FileUtil.createDirsByFullName(path);
                            json = FileUtil.readFileContent(path + "config.json");
                        }
                        try{
                            // This parse only validates the text. A null or malformed json throws
                            // here, and so does a failure inside readConfigJson, and the presenter
                            // then gets MSG_GET_UPDATE_INFO_FAILED.
                            JSONObject jsonObject=new JSONObject(json);
                            readConfigJson(json);
                        }
                        catch (Exception ex){
                            notifyUpdateState(DownloadPresenter.EventHandler.MSG_GET_UPDATE_INFO_FAILED, response.body());
                            ex.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Listener told by readConfigJson each time a config has been parsed. It is called while lock
     * is held.
     */
    private ServerResponseSuccess successResonpse;
    public void setServerReponseSuccess(ServerResponseSuccess  succcessResoponse){
        this.successResonpse=succcessResoponse;
    }
    /**
     * Copies the ad fields of the freshly parsed entity into preferences and commits them. It is
     * called only from readConfigJson, under lock, after mUpdateEntity has been created.
     */
    private void saveAdInfoToSp(){
        SPUtils.setAdImageLink(mUpdateEntity.getAdSplashUrl());
        SPUtils.setAdOutDate(mUpdateEntity.getAdOutDate());
        SPUtils.setAdPageLink(mUpdateEntity.getAdUrl());
        SPUtils.setAdStartDate(mUpdateEntity.getAdStartDate());
        SPUtils.commit();
        Log.i(TAG, "saveAdInfoToSp");
    }
    //从远程下载文件到本地
    private void downLoadRealConfigToSdcard (String url, final String brand){
        // Only caches the file for the given brand. It neither parses it nor notifies the handler,
        // and a network error is only logged.
        Log.i(TAG, "downLoadRealConfigToSdcard::url = " + url+";brand==="+brand);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.i(TAG, "downLoadRealConfigToSdcard onSuccess:" + response.body());
                        String path = MyApp.getContext().getExternalCacheDir().getAbsolutePath() + "/BrandList_amba/ibox_public/"+brand + "/";
                        // The brand name comes from the remote list and is joined into the path.
                        // Names that would escape the brand root are rejected before anything is
                        // written.
                        if (!isInsideBrandDir(path)) {
                            Log.e(TAG, "downLoadRealConfigToSdcard invalid brand:" + brand);
                            return;
                        }
                        FileUtil.createDirsByFullName(path);
                        // Overwrites any earlier config.json for this brand.
                        FileUtil.writeNewTxtFile(response.body(), path + "config.json"); //写入config.json配置文件

                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        Log.e(TAG, "不用处理 downLoadRealConfigToSdcard onError:" + response.body());
                    }
                });
    }
    /**
     * Same success path as getUpdateConfigProc but without its try/catch. A network error sends
     * MSG_GET_UPDATE_INFO_FAILED.
     */
    private void downLoadRealConfig(String url, final boolean isShowDialog) {
        Log.i(TAG, "downLoadRealConfig::url = " + url);

        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.i(TAG, "downLoadRealConfig getUpdateConfig onSuccess:" + response.body());
                        downLoadRealConfigOkProc(response,isShowDialog);
                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        Log.e(TAG, "getUpdateConfig onError:" + response.body());
                        notifyUpdateState(DownloadPresenter.EventHandler.MSG_GET_UPDATE_INFO_FAILED, response.body());
                    }
                });
    }


    /**
     * Writes the body to the active brand's config.json before parsing it. The file therefore
     * holds this body even if readConfigJson throws afterwards, and that file is what the offline
     * fallback later reads.
     */
    private void downLoadRealConfigOkProc(final Response<String> response,boolean isShowDialog){

        String pre= SPUtils.getPreBrand();
        if(TextUtils.isEmpty(pre)){
            pre="ibox_public";
        }
        String path = MyApp.getContext().getExternalCacheDir().getAbsolutePath() + "/BrandList_amba/ibox_public/"+pre + "/";
        if (isInsideBrandDir(path)) {
            FileUtil.createDirsByFullName(path);
            FileUtil.writeNewTxtFile(response.body(), path + "config.json"); //写入config.json配置文件
        }

        readConfigJson(response.body());

        // isShowDialog only selects which success message the presenter gets:
        // MSG_NEED_SHOW_UPDATE_DIALOG when true, MSG_NEED_SHOW_NEW otherwise.
        if (isShowDialog) {
            notifyUpdateState(DownloadPresenter.EventHandler.MSG_NEED_SHOW_UPDATE_DIALOG, null);
        } else {
            notifyUpdateState(DownloadPresenter.EventHandler.MSG_NEED_SHOW_NEW, null);
        }
    }
    //从本地取出文件config.json
    public void updatePathJson2ConfigBy(String brand){
        // Reparses the cached config of the given brand synchronously on the caller's thread. It
        // sends no handler message, but the success listener still fires through readConfigJson.
        String path = MyApp.getContext().getExternalCacheDir().getAbsolutePath() + "/BrandList_amba/ibox_public/"+brand+ "/";
        if (!isInsideBrandDir(path)) {
            Log.e(TAG, "updatePathJson2ConfigBy invalid brand:" + brand);
            return;
        }

        String json = FileUtil.readFileContent(path + "config.json");
        readConfigJson(json);


    }

    /**
     * Resolves both paths canonically, which collapses ".." and symlinks, then accepts the root
     * itself or anything under root plus a separator. The separator suffix stops a sibling such as
     * .../ibox_public2 from matching. An IOException during resolution counts as outside.
     */
    private static boolean isInsideBrandDir(String path) {
        try {
            String base = new File(MyApp.getContext().getExternalCacheDir().getAbsolutePath() + "/BrandList_amba/ibox_public").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Reuses one UpdateEntity and lets parseUpdateJson overwrite it. It then saves the server data
     * and firmware versions, calls the success listener and saves the ad fields, all under lock so
     * getUpdateEntity cannot run in between.
     */
    private void readConfigJson(String json){
        synchronized (lock){
            if (mUpdateEntity == null) {
                mUpdateEntity = new UpdateEntity();
            }
            mUpdateEntity.parseUpdateJson(json);

            Log.i(TAG, "readConfigJson setServerDataVersion===" + mUpdateEntity.getDataRomVersionCode());
            Log.i(TAG, "readConfigJson setServerFirmwareVersion===" + mUpdateEntity.getDvrRomVersionCode());

            SPUtils.setServerDataVersion(mUpdateEntity.getDataRomVersionCode());
            SPUtils.setServerFirmwareVersion(mUpdateEntity.getDvrRomVersionCode());
            //通知配置已读取成功
            if(successResonpse!=null){
                successResonpse.onSuccess();
            }
            saveAdInfoToSp();
        }

    }

    /**
     * The task is kept across calls. Each call rebinds the new info and the current handler, so a
     * handler set after the first download still reaches later downloads.
     */
    public void startDownload(DownloadInfo info) {
        if (mDownloadTask == null) {
            mDownloadTask = new DownloadTask();
        }
        mDownloadTask.setDownloadInfo(info);
        mDownloadTask.setHandler(mHandler);
        mDownloadTask.startDownload();
    }

    /**
     * Drops the task after stopping it, so the next startDownload builds a fresh DownloadTask.
     */
    public void cancelDownload() {
        if (mDownloadTask != null) {
            mDownloadTask.stopDownload();
            mDownloadTask = null;
        }
    }

    /**
     * After this, notifyUpdateState and refreshDownloadInfo silently do nothing. A handler already
     * handed to the DownloadTask by startDownload is not cleared here.
     */
    public void releaseHandler() {
        mHandler = null;
    }

    public void setHandler(DownloadPresenter.EventHandler handler) {
        mHandler = handler;
    }

    private void refreshDownloadInfo(DownloadInfo downloadInfo) {
        if (mHandler != null) {
            // Removes any still-queued state message first, so at most one pending
            // MSG_CHANGE_DOWNLOAD_STATE, carrying the newest info, waits in the queue.
            mHandler.removeMessages(DownloadPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE);
            mHandler.obtainMessage(DownloadPresenter.EventHandler.MSG_CHANGE_DOWNLOAD_STATE, downloadInfo).sendToTarget();
        }
    }

    /**
     * With no handler set, the state is discarded rather than queued.
     */
    private void notifyUpdateState(int state, Object object) {
        if (mHandler != null) {
            mHandler.obtainMessage(state, object).sendToTarget();
        }
    }

    /**
     * ASYNC mode delivers the event on an EventBus background thread, which lets the blocking HTTP
     * call in syncDownloadPic run without touching the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessage(DownloadPicMsg msg) {
        syncDownloadPic(msg.url);
    }

    private void syncDownloadPic(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            InputStream is = client.newCall(request).execute().body().byteStream();
            // The file name is the URL's text after the last '/', for example .../DCIM/a.jpg gives
            // a.jpg.bak. A URL with no '/' uses the whole string, because lastIndexOf returns -1.
            File file = new File(FileUtils.getMyPicFilePath() + File.separator + url.substring(url.lastIndexOf("/") + 1) + ".bak");
            OutputStream os = new FileOutputStream(file);
            byte[] data = new byte[8192];
            int len;
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
            }
            os.close();
            // Data goes to the .bak file first and is renamed to the final name only after the
            // stream is fully copied, so a failed download never carries the final name.
            file.renameTo(new File(FileUtils.getMyPicFilePath() + File.separator + url.substring(url.lastIndexOf("/") + 1)));


            is.close();
        } catch (IOException e) {
            // Failures are only printed; no event or message reports them.
            e.printStackTrace();
        }
    }
}
