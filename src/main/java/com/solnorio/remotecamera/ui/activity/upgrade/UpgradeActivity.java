/*
 * Shows two upgrade choices, firmware and data. Each tap opens UpgradeChildActivity at its start
 * page with the matching update type, but only when a stored brand is set and differs from
 * "ibox_public"; otherwise a toast appears. The screen is registered on EventBus from onCreate to
 * onDestroy, so an ActivityMsg naming this class can close it from elsewhere.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.ActivityMsg;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.widget.MyItemView;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.SPUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.ota_update_item_view)
    MyItemView mOtaUpdateItemView;
    @BindView(R.id.data_update_item_view)
    MyItemView mDataUpdateItemView;



    /**
     * Static launcher that starts this screen from any activity.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UpgradeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        // Registration must match the unregister in onDestroy, or the bus keeps a reference to
        // this activity.
        EventBus.getDefault().register(this);
        initViewData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewData() {
        // The toolbar's left button closes this screen.
        toolbar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destroyNow(ActivityMsg msg) {
        // Compares against the full class name, so a sender targets this screen with
        // UpgradeActivity.class.getName().
        if ((msg != null) && (UpgradeActivity.class.getName().equals(msg.activityName))) {
            finish();
        }
    }



    @OnClick({R.id.ota_update_item_view, R.id.data_update_item_view})
    public void onViewClicked(View view) {
        // Read on each tap, so a brand stored after this screen opened still takes effect. For
        // example, "" or "ibox_public" shows the toast, while any other value opens the child
        // screen.
        String pre_brand=  SPUtils.getPreBrand();
        if((pre_brand!=null)&&(!TextUtils.isEmpty(pre_brand))&&(!pre_brand.equals("ibox_public"))){
            switch (view.getId()) {
                case R.id.ota_update_item_view:
                    // Firmware and data differ only in the update type passed; both begin at
                    // PageFactory.PAGE_START.
                    UpgradeChildActivity.startActivity(UpgradeActivity.this, BasePage.UPDATE_FIRMWARE, PageFactory.PAGE_START);
                    break;
                case R.id.data_update_item_view:
                    UpgradeChildActivity.startActivity(UpgradeActivity.this, BasePage.UPDATE_DATA, PageFactory.PAGE_START);


                    break;
            }
        }else{
            ToastUtils.showShortToast(R.string.no_device_brand);
        }

    }
}
