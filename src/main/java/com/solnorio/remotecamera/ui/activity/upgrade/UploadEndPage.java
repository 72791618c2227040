/*
 * Shows the final page after an upload finishes. When its view is set up, it saves the cached
 * version values through SPUtils as the device's versions, retitles the activity's toolbar, and
 * shows success text with the new version name. Each of these steps has a firmware branch and a
 * data branch, chosen by the update type. The bottom button finishes the activity.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.DownloadRepository;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

public class UploadEndPage extends BasePage {
    @BindView(R.id.upload_end_tv)
    TextView uploadEndTv;
    @BindView(R.id.upload_end_icon)
    ImageView uploadEndIcon;
    @BindView(R.id.firmware_build_tv)
    TextView firmwareBuildTv;
    public UploadEndPage(Activity activity, int updateType) {
        super(activity,updateType);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    protected void initView(Context context) {
        // View.inflate with this page as the parent returns the page itself, so the bindings are
        // looked up inside the inflated layout.
        View root = View.inflate(context, R.layout.page_upload_end, this);
        ButterKnife.bind(root);

        // The saved versions are updated in initView, not in show, so they change as soon as the
        // page's view is set up.
        if(mUpdateType == UPDATE_FIRMWARE){
            SPUtils.setFirmwareVersionName(SPUtils.getCacheFirmwareVersionName());
            SPUtils.setFirmwareVersion(SPUtils.getCacheFirmwareVersion());
            mActivity.mToolbar.setTitle(getString(R.string.user_ota_update));
            uploadEndTv.setText(R.string.upload_fw_success_hint);
            // Any exception while reading the update entity is only printed, and the version text
            // keeps whatever the layout gave it.
            try {
                firmwareBuildTv.setText(AppUtils.getString(R.string.firmware_version) + DownloadRepository.getInstance().getUpdateEntity().getDvrRomVersionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            SPUtils.setDataVersion(SPUtils.getDataCacheVersion());
            Log.i("#test#","机子里的版本是===SPUtils.getDataCacheVersion="+SPUtils.getDataCacheVersion());
            mActivity.mToolbar.setTitle(getString(R.string.user_data_update));
            uploadEndTv.setText(R.string.upload_data_success_hint);
            try {
                firmwareBuildTv.setText(AppUtils.getString(R.string.data_version) + DownloadRepository.getInstance().getUpdateEntity().getDataVersionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @OnClick(R.id.bottom_btn)
    public void onViewClicked() {
        // Goes through the activity's finish, which also releases PageFactory's page cache.
        mActivity.finish();
    }
}
