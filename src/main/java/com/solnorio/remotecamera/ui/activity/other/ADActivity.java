/*
 * Shows the app version and a clickable protocol link, and drives an update check and download
 * through a DownloadPresenter that calls back into this screen. The presenter is created in
 * onCreate, started on every onResume, and destroyed and dropped in onDestroy. Its callbacks
 * toggle a "new version" marker, offer an update dialog and then report download start, progress,
 * failure and success; on success the APK is passed to AppUtils.installAPK. One ProgressDialog
 * field is shared by these callbacks: it is built on start and set back to null after a cancel or
 * a success. Tapping the version text five times shows the stored brand and firmware values.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.presenter.DownloadPresenter;
import com.solnorio.remotecamera.presenter.contract.UpgradeContract;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.ProgressDialog;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.SPUtils;

import java.io.File;

public class ADActivity extends BaseActivity implements UpgradeContract.DownLoadView {
    @BindView(R.id.version_tv)
    TextView mVersionTv;
    @BindView(R.id.check_update_view)
    RelativeLayout mCheckUpdateView;
    @BindView(R.id.tool_bar)
    ToolBar mToolBar;
    @BindView(R.id.new_iv)
    ImageView mNewIv;
    @BindView(R.id.copyright_tv)
    TextView mCopyrightTv;
    private static final String TAG = "AboutActivity";
    private UpgradeContract.DownloadPresenter mPresenter;

    private ProgressDialog mProgressDialog;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ADActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        /*
         * 创建 DownloadPresenter 对象
         */
        mPresenter = new DownloadPresenter(this);
        // This runs after setContentView because it reads and sets up the views loaded from that
        // layout.
        initViewData();

        // The tap counter restarts at zero for each new instance of the screen.
        icount = 0;
    }




    private void initViewData() {
        mVersionTv.setText(getString(R.string.version) + AppUtils.getVersionName());
        final Context ctx=this;
        mVersionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //step 1：定义整型变量，对View的点击的次数进行计数
                //step 2:  对整型变量点击的次数进行判断，根据该判断条件完成功能
                icount++;
                // For example, taps one to four only raise the count; the fifth tap shows the
                // toast and resets the count to 0, so the tenth tap shows it again.
                if(icount == 5){
                    //step 3: 点击次数达到5次时显示设备信息
                    Toast.makeText(ctx,"当前设备brand:"+ SPUtils.getPreBrand()+";fwcode"+SPUtils.getFirmwareVersion(),Toast.LENGTH_LONG).show();
                    //step 4:将变量的值进行复位，而且是在设置Toask显示时间之后再进行
                    icount = 0;
                }
            }
        });
        // The toolbar's left button simply closes the screen.
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The span runs from index 0 to the string's length, so the whole protocol text is
        // clickable.
        int end = getString(R.string.protocol).length();
        mCopyrightTv.setText(AppUtils.
                getClickableSpan(getString(R.string.protocol),
                        0, end,
                        AppUtils.getColor(R.color.theme_blue),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProtocolActivity.startActivity(ADActivity.this);
                            }
                        }));
        // Without LinkMovementMethod the TextView does not pass touches on to the clickable span,
        // and tapping the link would do nothing.
        mCopyrightTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, so coming back from another screen makes
        // the presenter start again.
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null drops this screen's reference to the presenter once it has
        // been torn down.
        mPresenter.destroy();
        mPresenter = null;
    }

    @Override
    public void setPresenter(UpgradeContract.DownloadPresenter presenter) {

    }

    /**
     * 显示升级对话框
     */
    @Override
    public void showUpdateDialog(String content) {
        // 显示一个对话框
        /*
         * 参数三：实现 HintDialog.OnDialogBtnClickListener 接口，重写相应的方法
         */

        DialogHelper.showUpdateDialog(this, content, new HintDialog.OnDialogBtnClickListener() {
            // Only the right button is handled here; it asks the presenter to begin the download.
            @Override
            public void onRightClick(HintDialog dialog) {
                // 点击了右侧按钮，开始下载程序
                mPresenter.startDownload();
            }
        });
    }

    /**
     * 用户点击"检查升级"
     */
    @OnClick(R.id.check_update_view)
    public void onViewClicked() {
        // Each tap on the check-update row asks the presenter for a version check.
        mPresenter.checkVersion(true);
    }

    /**
     * 开始下载时的回调
     * @param max    最大值
     */
    @Override
    public void onStartDownload(int max) {
        // The dialog is built only once per download; later start calls reuse it and only reset
        // its maximum and title.
        if (mProgressDialog == null){
            mProgressDialog = ProgressDialog.getNewDialog(this);
            mProgressDialog.initDialog().setProgressTv("0%").setTitleColor(R.color.black)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel dismisses the dialog and clears the field before telling the
                            // presenter, so later progress callbacks find null and do nothing.
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDownload();
                        }
                    }).show();
        }

        mProgressDialog
                .setMax(max)
                .setTitle(AppUtils.getString(R.string.downloading));
    }

    @Override
    public void onDownloadFailed(String msg) {
        // On failure the dialog stays open, showing the message as its title and the failure text
        // as its progress text; the user closes it with cancel.
        if (mProgressDialog != null){
            mProgressDialog
                    .setTitle(msg)
                    .setProgressTv(R.string.download_failed);
        }
    }

    /**
     * 下载成功的回调
     * @param apkPath    文件储存的路径
     */
    @Override
    public void onDownloadSuccess(String apkPath) {

        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Installation runs whether or not a progress dialog was still showing.
        AppUtils.installAPK(this, new File(apkPath));

    }

    /**
     * 更新下载进度
     * @param progress    进度
     * @param progressText 进度文字
     * @param maxProgress   最大值
     */
    @Override
    public void onUpdateProgress(int progress, String progressText, int maxProgress) {
        if (mProgressDialog != null){
            // The maximum is set again on every update, so a change in the total size is picked
            // up.
            mProgressDialog.setMax(maxProgress).setProgress(progress).setProgressTv(progressText);
        }
    }

    @Override
    public boolean isActive() {
        // The screen reports itself inactive as soon as it starts finishing.
        return !isFinishing();
    }

    /**
     * 是否需要升级
     * @param needUpdate     true:有新版本     false:无新版本
     */
    @Override
    public void onNeedUpdate(boolean needUpdate) {
        // INVISIBLE, unlike GONE, keeps the marker's space, so the layout does not shift when it
        // toggles.
        mNewIv.setVisibility(needUpdate ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * The click counter is read and written only by the version-text listener and by onCreate.
     */
    int icount = 0;
}
