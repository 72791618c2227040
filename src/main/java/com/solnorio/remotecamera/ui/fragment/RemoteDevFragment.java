/*
 * Hosts the remote-device screen: an RTSP preview view (VLC-backed) is sized into a 16:9
 * placeholder, its clicks are routed to a DevicePresenter, and presenter callbacks update the
 * toolbar, the player and a download progress dialog. It also compares stored server and local
 * firmware/data version numbers to drive an update badge, an update popup and the upgrade pages.
 * It registers itself with DownloadRepository so that a server response recomputes the badge.
 * onResume needs mPresenter to be set and finishes the host activity otherwise. Playback is
 * resumed on resume or when visible, stopped in onStop and released in onDestroyView.
 */
package com.solnorio.remotecamera.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.DeviceRepository;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.presenter.DevicePresenter;
import com.solnorio.remotecamera.presenter.contract.DeviceContract;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;
import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.UserActivity;
import com.solnorio.remotecamera.ui.activity.other.ConHelpActivity;
import com.solnorio.remotecamera.ui.activity.other.DeviceInfoActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.BasePage;
import com.solnorio.remotecamera.ui.activity.upgrade.PageFactory;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeChildActivity;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.ProgressDialog;
import com.solnorio.remotecamera.ui.widget.IRTSPView;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.VLCRTSPView;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Constant;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.NetUtils;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ScreenUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

/**
 * 远程控制 场景
 */
public class RemoteDevFragment extends BaseFragment implements DeviceContract.View, ServerResponseSuccess {
    private static final String TAG = "RemoteDevFragment";
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.btn_firmware_upgrade)
    ImageView btn_firmware_upgrade;
    @BindView(R.id.hint_firmware_upgrade)
    TextView txtPointFirmware;
    @BindView(R.id.hint_data_upgrade)
    TextView txtPointData;
    @BindView(R.id.space_layout)
    FrameLayout mSpaceLayout;
    @BindView(R.id.fra_devices_lin)
    LinearLayout fra_devices_lin;
    /**
     * A new popup is built on every showPopupWindow call, and its confirm listener dismisses
     * whatever popup this field holds at that moment.
     */
    PopupWindow popupWindow;

    private IRTSPView mRTSPView;
    private DeviceContract.Presenter mPresenter;
    private ProgressDialog mProgressDialog;
    /**
     * Both flags are recomputed by updateRedPoint2 from stored version numbers. They decide the
     * badge text, which popup rows are shown and which upgrade page the firmware button opens.
     */
    boolean haveFirmwareUpdate = false;
    boolean haveDataUpdate = false;
    private String popupSource = "default";
    /**
     * Stays null until the placeholder's first layout with a non-zero size; once set, it stops
     * setSpaceView from being posted again.
     */
    Rect rect = null;

    @Override
    public void setPresenter(DeviceContract.Presenter presenter) {
        // Passed through AppUtils.checkNotNull before storing; initViewData later overwrites the
        // field with a new DevicePresenter(this).
        mPresenter = AppUtils.checkNotNull(presenter);
    }

    @Override
    protected int loadLayoutResID() {
        return R.layout.fragment_devices;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewData() {
        mToolbar.setRightImgRes(R.mipmap.icon_item_help);
        mToolbar.setTitleBackground(R.mipmap.icon_top_logo);
        mToolbar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickToolBarLeftBtn();
            }
        });
        mToolbar.setOnClickRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickToolBarRightBtn();
            }
        });

        // The player view is created before getDefaultRect, because the layout listener installed
        // there posts a call on mRTSPView.
        mRTSPView = new VLCRTSPView(getActivity());
        mRTSPView.setRecordState(false);
        // The listener is registered before the layout params change below, so the layout pass
        // those changes trigger is the one it records.
        getDefaultRect();
        final ViewGroup.LayoutParams layoutParams = mSpaceLayout.getLayoutParams();
        layoutParams.width = ScreenUtils.getDisPlayWidth(MyApp.getContext());
        // 0.5625 is 9/16, giving a 16:9 placeholder; for example a width of 1080 gives 607.5,
        // truncated to 607 by the int cast.
        layoutParams.height = (int) (layoutParams.width * 0.5625);
        mSpaceLayout.setLayoutParams(layoutParams);

        mRTSPView.setOnViewClickListener(new IRTSPView.OnRTSPViewClickListener() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case R.id.no_device_view:
                        AppUtils.startWiFiActivity(getActivity());
                        break;
                    // In connect-test mode playback starts at once. When the device reports
                    // preview off, the view gets event 0 and the presenter is asked to enable
                    // preview; the answer comes back later through updateDevicePreviewState.
                    case R.id.play_btn: {
                        if (Constant.isConnectTest) {
                            mRTSPView.startPlay();
                        } else if (!DeviceRepository.getInstance().getSettingInfo().isPreview()) {
                            mRTSPView.onStreamViewEvent(0);
                            mPresenter.showPreview();
                        } else {
                            mRTSPView.startPlay();
                        }
                        break;
                    }

                    case R.id.recording_controller: {
                        Log.i(TAG, "-------ibox_isrecording-------"
                                + DeviceRepository.getInstance().getSettingInfo().isRecord());
                        // The toggle reads the record flag from DeviceRepository, not from the
                        // view, so startRecord and stopRecord keep that flag in step.
                        if (DeviceRepository.getInstance().getSettingInfo().isRecord())
                            stopRecord();
                        else
                            startRecord();
                        break;
                    }
                    case R.id.audio_state_btn: {
                        mPresenter.changeAudioState();
                        break;
                    }
                    // The literal id 1 is not a view resource here; it makes the presenter query
                    // the DVR state.
                    case 1:
                        mPresenter.getDvrState();
                        break;
                }
            }
        });
        // The anonymous listener above reads mPresenter only when a click happens, so assigning
        // the presenter after registering the listener is fine.
        mPresenter = new DevicePresenter(this);
        // Registers this fragment as the ServerResponseSuccess callback, so onSuccess refreshes
        // the badge when the server answers.
        DownloadRepository.getInstance().setServerReponseSuccess(this);

        btn_firmware_upgrade.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String brand = SPUtils.getPreBrand();
                Log.i(TAG, "brand= " + brand);
                Log.i(TAG, "TextUtils.isEmpty(Brand)= " + TextUtils.isEmpty(brand));
                Log.i(TAG, "Brand.equals(BuildConfig.CHANNEL)= " + brand.equals("ibox_public"));

                // A brand that is empty or equal to the "ibox_public" literal counts as unusable
                // and shows the no-brand toast. This check does not return, so the checks below
                // still run.
                if (brand == null || TextUtils.isEmpty(brand) || brand.equals("ibox_public")) {
                    ToastUtils.showShortToast(R.string.no_device_brand);
                }

                // With no pending update, the popup (showing the latest-version hint) opens only
                // for a usable brand.
                if (!haveDataUpdate && !haveFirmwareUpdate) {
                    if (brand == null || TextUtils.isEmpty(brand) || brand.equals("ibox_public")) {
                        ToastUtils.showShortToast(R.string.no_device_brand);
                    } else {
                        showPopupWindow();
                    }
                }
                // The third operand is already covered by the first two. With either flag set, the
                // popup opens whatever the brand is.
                if (haveFirmwareUpdate || haveDataUpdate || (haveDataUpdate && haveFirmwareUpdate)) {
                    showPopupWindow();
                }
                // popupSource records whether the popup came from a long press or from tapping the
                // badge.
                popupSource = "longCli";
                return true;
            }
        });
        // Tapping the badge opens the popup directly, with no brand check.
        txtPointFirmware.setOnClickListener(view -> {
            showPopupWindow();
            popupSource = "click";
        });
    }

    /**
     * Inflates the update popup, hides the rows whose flag is false, and shows the hint row with
     * latest-version text when neither flag is set. Its confirm button only reports an unusable
     * brand and then dismisses; it does not open an upgrade page.
     */
    private void showPopupWindow() {
        Log.i(TAG, "最新版本----长按");
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.update_pop, null);
        // The width is 5/3 of the button's measured width in integer arithmetic; for example 90 px
        // gives 450 / 3 = 150. The last argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, btn_firmware_upgrade.getMeasuredWidth()*5/3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);

        RelativeLayout device_update_rea = contentView.findViewById(R.id.device_update_rea);
        RelativeLayout data_update_rea = contentView.findViewById(R.id.data_update_rea);
        RelativeLayout data_update_hit = contentView.findViewById(R.id.data_update_hit);
        Button update_pop_comfirm_btn = contentView.findViewById(R.id.update_pop_comfirm_btn);
        TextView no_update_tv = contentView.findViewById(R.id.no_update_tv);
        if (!haveFirmwareUpdate) {
            device_update_rea.setVisibility(View.GONE);
        }
        if (!haveDataUpdate) {
            data_update_rea.setVisibility(View.GONE);
        }
        if (!haveFirmwareUpdate && !haveDataUpdate) {
            data_update_hit.setVisibility(View.VISIBLE);
            no_update_tv.setText(R.string.It_is_currently_the_latest_version);
        }

        // The brand is read once, when the popup is built, and captured by the confirm listener.
        String Brand = SPUtils.getPreBrand();
        update_pop_comfirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three branches run the same brand check, so the net effect is a toast when
                // any update is pending and the brand is unusable. The popup is dismissed in every
                // case.
                if (haveDataUpdate && haveFirmwareUpdate) {
                    if (Brand == null || TextUtils.isEmpty(Brand) || Brand.equals("ibox_public")) {
                        ToastUtils.showShortToast(R.string.no_device_brand);
                    }
                } else if (haveFirmwareUpdate) {
                    if (Brand == null || TextUtils.isEmpty(Brand) || Brand.equals("ibox_public")) {
                        ToastUtils.showShortToast(R.string.no_device_brand);
                    }
                } else if (haveDataUpdate) {
                    if (Brand == null || TextUtils.isEmpty(Brand) || Brand.equals("ibox_public")) {
                        ToastUtils.showShortToast(R.string.no_device_brand);
                    }
                }
                popupWindow.dismiss();
            }
        });

        int buttonWidth = btn_firmware_upgrade.getMeasuredWidth();

        int popupWidth = popupWindow.getWidth();
        int buttonHeight = btn_firmware_upgrade.getMeasuredHeight();
        //获得手机屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);

        // min and max make the two values independent of orientation; they are only logged.
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        int screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);

        Log.i(TAG,"\n width= "+buttonWidth+", p_width= "+popupWidth+", p_height= "+buttonHeight+"\n, screenHeight="+screenHeight+", screenWidth="+screenWidth);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The x offset centres the popup on the button, for example 90/2 - 150/2 = 45 - 75 = -30
        // px. The y offset of -buttonHeight lifts the popup from the button's bottom edge up to
        // its top edge.
        popupWindow.showAsDropDown(btn_firmware_upgrade,buttonWidth/2-popupWidth/2,-buttonHeight);
    }

    /**
     * 监听占位布局，首次完成测量后记录其位置和大小并交给播放视图。
     */
    private void getDefaultRect() {
        Log.i(TAG,"in getDefaultRect");
        mSpaceLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layout passes where the placeholder has not yet been measured to a non-zero size
                // are ignored.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    if (rect == null) {
                        rect = new Rect();
                        // These are the placeholder's bounds relative to its parent, as the
                        // layout-change callback supplies them.
                        rect.left = left;
                        rect.top = top;
                        rect.right = right;
                        rect.bottom = bottom;
                        // Posting to the main looper runs setSpaceView after the current layout
                        // pass has finished, not from inside the callback.
                        new Handler(Looper.getMainLooper()).post(() -> mRTSPView.setSpaceView(mSpaceLayout, rect));
                        Log.i(TAG,"getDefaultRect x=" + left + ",y=" + top + ",r=" + right + ",b=" + bottom);
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "dev onResume1");
        // Without a presenter the screen cannot work, so the host activity is finished and nothing
        // else in onResume runs.
        if (mPresenter == null) {
            getActivity().finish();
            return;
        }
        Log.i(TAG, "dev onResume2");
        // The presenter is asked to force recording before it is started.
        mPresenter.fourceStartRecord();
        mPresenter.start();

        Log.i(TAG, "---------onResume---getUserVisibleHint---" + getUserVisibleHint());
        Log.i(TAG, "---------onResume---isConnectDeviceWiFi---" + NetUtils.isConnectDeviceWiFi());
        // Preview resumes only when this page is the visible one and the phone is on the device's
        // Wi-Fi.
        if (getUserVisibleHint() && NetUtils.isConnectDeviceWiFi()) {
            mRTSPView.resumePlay();
        }
        Log.i(TAG, "in onResume updateRedPoint2");
        // Recomputes the update flags and the badge from stored versions on every resume.
        updateRedPoint2();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the fragment is attached, when the views and mRTSPView may not
        // exist yet, so it returns early. It only ever resumes playback and never stops it.
        if (!isAdded()) {
            return;
        }
        if (NetUtils.isConnectDeviceWiFi() && isVisibleToUser) {
            mRTSPView.resumePlay();
        }
    }

    /**
     * Returns false when back was consumed by leaving full screen, and true when the host may
     * handle back itself.
     */
    public boolean isBackPressed() {
        if (mRTSPView.isFullScreen()) {
            mRTSPView.exitFullScreen();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "now fragment state is onStop(), stopPreview");
        mRTSPView.stopPlay(true);
        Log.i(TAG, "now fragment state is onStop(), stopPreview2");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView releasePlay");
        mRTSPView.releasePlay();
    }

    /**
     * A tap on the firmware button returns early for an unusable brand, so the inner brand check
     * below always takes its else branch. The popup therefore opens only when nothing is pending.
     * A long press on the same button is handled separately in initViewData.
     */
    @OnClick({R.id.btn_firmware_upgrade, R.id.btn_data_upgrade, R.id.btn_setting, R.id.btn_video_file})
    public void onViewClicked(View view) {
        String brand = SPUtils.getPreBrand();

        switch (view.getId()) {
            case R.id.btn_firmware_upgrade:
                Log.i(TAG, "onClick: brand= " + brand);
                Log.i(TAG, "onClick: TextUtils.isEmpty(Brand)= " + TextUtils.isEmpty(brand));
                Log.i(TAG, "onClick: Brand.equals(BuildConfig.CHANNEL)= " + brand.equals("ibox_public"));

                if (brand == null || TextUtils.isEmpty(brand) || brand.equals("ibox_public")) {
                    ToastUtils.showShortToast(R.string.no_device_brand);
                    return;
                }
                if (!haveDataUpdate && !haveFirmwareUpdate) {
                    if (brand == null || TextUtils.isEmpty(brand) || brand.equals("ibox_public")) {
                        ToastUtils.showShortToast(R.string.no_device_brand);
                    } else {
                        showPopupWindow();
                    }
                }
                // When both updates are pending, the firmware page is opened first. With no
                // pending update, no page opens.
                if (haveFirmwareUpdate && haveDataUpdate) {
                    UpgradeChildActivity.startActivity(getActivity(), BasePage.UPDATE_FIRMWARE, PageFactory.PAGE_START);
                } else if (haveDataUpdate) {
                    UpgradeChildActivity.startActivity(getActivity(), BasePage.UPDATE_DATA, PageFactory.PAGE_START);
                } else if (haveFirmwareUpdate) {
                    UpgradeChildActivity.startActivity(getActivity(), BasePage.UPDATE_FIRMWARE, PageFactory.PAGE_START);
                }
                break;
            case R.id.btn_data_upgrade:
                // The data button opens the data upgrade page for any usable brand, even when
                // haveDataUpdate is false.
                if (brand == null || TextUtils.isEmpty(brand) || brand.equals("ibox_public")) {
                    ToastUtils.showShortToast(R.string.no_device_brand);
                }else {
                    UpgradeChildActivity.startActivity(getActivity(), BasePage.UPDATE_DATA, PageFactory.PAGE_START);
                }
                break;
            case R.id.btn_setting:
                UserActivity.startActivity(getActivity());
                break;
            case R.id.btn_video_file:
                DeviceFileActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * 点击左上角的图标
     */
    private void clickToolBarLeftBtn() {
        // When connected, a confirmation dialog is shown first. Its right button stops playback at
        // once and disconnects 2500 ms later on the handler of the clicking thread.
        if (mPresenter.isConnected()) {
            DialogHelper.showDisconnectDialog(getActivity(), new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onRightClick(HintDialog dialog) {
                    mRTSPView.stopPlay(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.disconnectDevice();
                        }
                    }, 2500);
                }
            });
        } else {
            AppUtils.startWiFiActivity(getActivity());
        }
    }

    /**
     * 点击右上角的图标
     */
    private void clickToolBarRightBtn() {
        Log.i(TAG, "in clickToolBarRightBtn");
        // When connected, this opens device info; otherwise it opens the connection help screen.
        if (mPresenter.isConnected()) {
            Log.i(TAG, "in clickToolBarRightBtn 1");
            DeviceInfoActivity.startActivity(getActivity());
        } else {
            Log.i(TAG, "in clickToolBarRightBtn 2");
            ConHelpActivity.startActivity(getActivity());
        }
    }


    @Override
    public void showDisConnectView() {
        // In connect-test mode the connected UI is kept even when a disconnect is reported.
        if (Constant.isConnectTest) {
            return;
        }
        mToolbar.setRightImgRes(R.mipmap.icon_item_help);
        mToolbar.setLeftImgRes(R.mipmap.icon_add_device);
        mRTSPView.stopPlay(false);
        mRTSPView.showDisConnectView();
    }

    @Override
    public void showConnectView() {
        mToolbar.setRightImgRes(R.mipmap.icon_device_info);
        mToolbar.setLeftImgRes(R.mipmap.icon_disconnect_device);
        mRTSPView.showConnectView();
    }

    private void startRecord() {
        // Recording goes ahead if either the presenter is connected or the phone is on the
        // device's Wi-Fi. The repository flag and the view are set straight after the request,
        // without waiting for the device; changeRecordState can correct the view later.
        if (!mPresenter.isConnected() && !NetUtils.isConnectDeviceWiFi()) {
            ToastUtils.showNoDeviceToast();
            return;
        }
        Log.i(TAG, "-------ibox_isrecording----startRecord---");
        mPresenter.startIboxRecord();
        DeviceRepository.getInstance().getSettingInfo().setRecord(true);
        mRTSPView.setRecordState(true);
    }

    private void stopRecord() {
        if (!mPresenter.isConnected() && !NetUtils.isConnectDeviceWiFi()) {
            ToastUtils.showNoDeviceToast();
            // On this path the repository flag is unchanged, so the record button is resynced to
            // it.
            mRTSPView.setRecordState(DeviceRepository.getInstance().getSettingInfo().isRecord());
            return;
        }
        mPresenter.stopIboxRecord();
        DeviceRepository.getInstance().getSettingInfo().setRecord(false);
        Log.i(TAG, "-------ibox_isrecording----stopRecord---");
        mRTSPView.setRecordState(false);
    }

    @Override
    public void changeAudioState(boolean isOn) {
        mRTSPView.changeAudioState(isOn);
    }

    @Override
    public void changeSDCardState(boolean isInserted) {
        mRTSPView.setSDCardState(isInserted);
    }

    @Override
    public void changeRecordState(boolean isRecording) {
        mRTSPView.setRecordState(isRecording);
    }

    @Override
    public void updateDeviceTime(String time) {

    }

    @Override
    public void updateDevicePreviewState(boolean enable) {
        Log.i(TAG, "updateDevicePreviewState:" + enable + ",mRTSPView.isPlaying() = " + mRTSPView.isPlaying() + ",mRTSPView.isBuffering() = " + mRTSPView.isBuffering());
        //不在播放或不在加载 开启预览
        if (!mRTSPView.isPlaying() && !mRTSPView.isBuffering()) {
            if (enable && getUserVisibleHint()) {
                mRTSPView.resumePlay();
            }
        } else {
            //非预览状态需要关闭预览
            if (!enable) {
                mRTSPView.stopPlay(true);
            } else if (getUserVisibleHint()) {
                if (mRTSPView.getPlayState() == 0
                        || mRTSPView.isResumePlay()) {
                    mRTSPView.startForcePlay();
                }
            }
        }
    }

    @Override
    public void takePictureSuccess() {
        // Buttons disabled through setBtnEnable(false) are enabled again whether the capture
        // succeeded or failed.
        setBtnEnable(true);
        ToastUtils.showShortToast(R.string.toast_capture_photo_success);
    }

    @Override
    public void takePictureFailed(String failedMsg) {
        setBtnEnable(true);
        ToastUtils.showShortToast(failedMsg);
    }

    @Override
    public void updateShortVideoProgress(int progress) {

    }

    @Override
    public void updateShortVideoSuccess() {
        ToastUtils.showShortToast(R.string.toast_capture_video_success);
        setBtnEnable(true);
    }

    @Override
    public void updateShortVideoFailed(String failedMsg) {
        ToastUtils.showShortToast(failedMsg);
        setBtnEnable(true);
    }

    @Override
    public void onDownloadStart(int downloadSize, String title) {
        // A second start while a dialog exists is ignored. Cancel dismisses the dialog and clears
        // the field before asking the presenter to cancel, so the next start builds a fresh
        // dialog.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.getNewDialog(getActivity());
            mProgressDialog.initDialog()
                    .setMax(downloadSize)
                    .setProgressTv("0%")
                    .setTitle(title)
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                            mPresenter.cancelDownload();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onDownloadMsgUpdate(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.setTitle(msg);
        }
    }

    @Override
    public void onDownloading(int progress, String progressTv) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress)
                    .setProgressTv(progressTv);
            // The dialog closes only when the progress text is exactly "100%"; onDownloadSuccess
            // also closes it. Both clear the field.
            if (progressTv.equals("100%")) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    @Override
    public void onDownloadFailed(String reason) {
        // On failure the dialog stays open with the reason and the failure text until the user
        // cancels it.
        if (mProgressDialog != null)
            mProgressDialog.setTitle(reason)
                    .setProgressTv(getString(R.string.download_fail));
    }

    @Override
    public void onDownloadSuccess() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is both added and resumed.
        return isAdded() && isResumed();
    }

    /**
     * Requires the host to be a HomeActivity, because of the casts. It toggles the user button,
     * ViewPager swiping and both toolbar buttons together.
     */
    private void setBtnEnable(boolean enable) {
        ((HomeActivity) getActivity()).mUserRBtn.setEnabled(enable);
        ((HomeActivity) getActivity()).mViewPager.setCanTouch(enable);
        mToolbar.setLeftEnable(enable);
        mToolbar.setRightEnable(enable);
    }

    @Override
    public void onSuccess() {
        // Called through the DownloadRepository registration made in initViewData.
        Log.i(TAG, "onSuccess");
        updateRedPoint2();
    }


    /**
     * The stored versions are parsed with Integer.valueOf, which throws NumberFormatException for
     * non-numeric text. Firmware counts as an update when the local version is non-zero and the
     * server's is greater; for example server 12 and local 10 gives true, and local 0 gives false.
     * Data counts as an update when the server version is non-zero and differs in either
     * direction; for example server 5 and local 7 gives true.
     */
    private void updateRedPoint2() {
        Log.i(TAG, "----serverDvrRomVersionCode----: " + Integer.valueOf(SPUtils.getServerFirmwareVersion()));
        Log.i(TAG, "----serverDataRomVersionCode----: " + Integer.valueOf(SPUtils.getServerDataVersion()));
        Log.i(TAG, "----getFirmwareVersion----: " + Integer.valueOf(SPUtils.getFirmwareVersion()));
        Log.i(TAG, "----getDataVersion----: " + Integer.valueOf(SPUtils.getDataVersion()));

        int serverDvrRomVersionCode = Integer.valueOf(SPUtils.getServerFirmwareVersion());
        int localFirmwareVersion = Integer.valueOf(SPUtils.getFirmwareVersion());
        int serverDataRomVersionCode = Integer.valueOf(SPUtils.getServerDataVersion());
        int localDataVersion = Integer.valueOf(SPUtils.getDataVersion());
        String pointContent = "";
        if (localFirmwareVersion != 0 && serverDvrRomVersionCode > localFirmwareVersion) {
            Log.i(TAG, "----serverDvrRomVersionCode---- 固件有更新了");
            haveFirmwareUpdate = true;
        } else {
            haveFirmwareUpdate = false;
        }

        if (serverDataRomVersionCode != 0 && serverDataRomVersionCode != localDataVersion) {
            Log.i(TAG, "----serverDvrRomVersionCode---- 数据有更新了");
            haveDataUpdate = true;
        } else {
            haveDataUpdate = false;
        }

        // The badge shows "2" when both updates are pending and "1" when one is; with none, the
        // empty text hides it below.
        if (haveDataUpdate && haveFirmwareUpdate) {
            Log.i(TAG, "数据和固件都有升级");
            pointContent = "2";
        } else if (haveDataUpdate || haveFirmwareUpdate) {
            Log.i(TAG, "数据和固件只一个升级");
            pointContent = "1";
        }

        txtPointFirmware.setText(pointContent);
        if (TextUtils.isEmpty(pointContent)) {
            txtPointFirmware.setVisibility(View.GONE);
        } else {
            txtPointFirmware.setVisibility(View.VISIBLE);
        }
    }

    private void updateRedPoint() {

        // Unlike updateRedPoint2, both comparisons use greater-than with no zero checks, toggle
        // two separate badges, and leave the update flags unchanged.
        if (Integer.valueOf(SPUtils.getServerFirmwareVersion()) > Integer.valueOf(SPUtils.getFirmwareVersion())) {
            txtPointFirmware.setVisibility(View.VISIBLE);
        } else {
            txtPointFirmware.setVisibility(View.GONE);
        }

        if (Integer.valueOf(SPUtils.getServerDataVersion()) > Integer.valueOf(SPUtils.getDataVersion())) {
            txtPointData.setVisibility(View.VISIBLE);
        } else {
            txtPointData.setVisibility(View.GONE);
        }
        Log.i(TAG, "----serverDvrRomVersionCode----: " + SPUtils.getServerFirmwareVersion());
        Log.i(TAG, "----serverDataRomVersionCode----: " + SPUtils.getServerDataVersion());
        Log.i(TAG, "----getFirmwareVersion----: " + Integer.valueOf(SPUtils.getFirmwareVersion()));
        Log.i(TAG, "----getDataVersion----: " + Integer.valueOf(SPUtils.getDataVersion()));
    }

}
