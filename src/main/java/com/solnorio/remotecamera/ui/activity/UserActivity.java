/*
 * Shows the user menu screen: a toolbar plus six item rows that open the local photo, local video,
 * help, about and upgrade screens or clear the cache. The UserPresenter built here is started on
 * every resume and reports back through showCacheSize, clearCacheStart and clearCacheEnd. The last
 * reported size is kept in curCache and decides whether a clear-cache tap opens a confirmation
 * dialog or only a toast. The static click handler takes the activity, cache size and presenter as
 * arguments, so it reads no instance state.
 */
package com.solnorio.remotecamera.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.presenter.UserPresenter;
import com.solnorio.remotecamera.presenter.contract.UserContract;
import com.solnorio.remotecamera.ui.activity.file.LocalPhotoActivity;
import com.solnorio.remotecamera.ui.activity.file.LocalVideoActivity;
import com.solnorio.remotecamera.ui.activity.other.AboutActivity;
import com.solnorio.remotecamera.ui.activity.other.HelpActivity;
import com.solnorio.remotecamera.ui.activity.upgrade.UpgradeActivity;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.MyItemView;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

public class UserActivity extends BaseActivity implements UserContract.View {

    private final static String TAG = "UserFragment";
    private static UserActivity instance;
    @BindView(R.id.my_photo_item)
    MyItemView mMyPhotoItem;
    @BindView(R.id.my_video_item)
    MyItemView mMyVideoItem;
    @BindView(R.id.user_help_item)
    MyItemView mUserHelpItem;
    @BindView(R.id.about_item)
    MyItemView mAboutItem;
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.device_upgrade_item)
    MyItemView mDeviceUpgradeItem;
    @BindView(R.id.clear_cache_item)
    MyItemView mClearCacheItem;
    /**
     * Filled by findViewById in initView rather than by the field binding, and used only to attach
     * the back action.
     */
    ToolBar mToolBar;
    private UserContract.Presenter mPresenter;

    /**
     * Last size passed to showCacheSize; it stays 0 until the presenter first reports, so a
     * clear-cache tap before then only shows the no-cache toast.
     */
    private long curCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Published during creation and withdrawn in onDestroy, so getInstance returns null
        // outside that span.
        instance = this;
        initView();
    }

    /**
     * The screen while it is open, else null.
     */
    public static UserActivity getInstance() {
        return instance;
    }

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, UserActivity.class));
    }

    private void initView(){
        mToolBar = findViewById(R.id.toolbar);
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter = new UserPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is set to null in onDestroy, so a resume after that skips start.
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so if a newer screen was created first,
        // destroying this one leaves the newer reference in place.
        if (instance == this) instance = null;
        mPresenter.destroy();
        mPresenter = null;
    }

    @OnClick({R.id.about_item, R.id.clear_cache_item, R.id.device_upgrade_item, R.id.my_photo_item, R.id.my_video_item, R.id.user_help_item})
    public void onViewClicked(View view) {
        // Hands the current cache size and this screen's presenter to the shared handler.
        onItemClicked(this, view, curCache, mPresenter);
    }

    /**
     * Item clicks of the user page, shared with UserFragment (Home's second page).
     */
    public static void onItemClicked(Activity activity, View view, long curCache, UserContract.Presenter presenter) {
        // Ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.about_item:
                AboutActivity.startActivity(activity);
                break;
            case R.id.clear_cache_item:
                // For example, with curCache 0 the no-cache toast appears; any positive size, such
                // as 2048, opens the confirmation dialog instead.
                if (curCache > 0){
                    showClearCacheDialog(activity, presenter);
                }else{
                    ToastUtils.showShortToast(R.string.no_cache);
                }
                break;
            case R.id.device_upgrade_item:
                UpgradeActivity.startActivity(activity);
                break;
            case R.id.my_photo_item:
                LocalPhotoActivity.startActivity(activity);
                break;
            case R.id.my_video_item:
                LocalVideoActivity.startActivity(activity);
                break;
            case R.id.user_help_item:
                HelpActivity.startActivity(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is cleared here; the presenter's clearCache runs only when the dialog's right button
     * is tapped.
     */
    private static void showClearCacheDialog(Activity activity, UserContract.Presenter presenter){
        DialogHelper.showTitleDialog(activity, activity.getString(R.string.clear_cache), activity.getString(R.string.clear_cache_warning),
                new HintDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onRightClick(HintDialog dialog) {
                        presenter.clearCache();
                    }
                });
    }
    @Override
    public void setPresenter(UserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCacheSize(long fileSize) {
        // Stored before the null check, so the clear-cache decision uses the newest size even when
        // the row is not bound.
        curCache = fileSize;
        if (mClearCacheItem != null){
            mClearCacheItem.setHintText(FileUtils.formatFileSize(fileSize));
        }
    }

    @Override
    public void clearCacheStart() {
        LoadingDialog.showDialog(this, R.string.clearing,true);

    }

    @Override
    public void clearCacheEnd() {
        // Closes the loading dialog opened by clearCacheStart before confirming with a toast.
        LoadingDialog.disDialog();
        ToastUtils.showShortToast(R.string.cache_cleared);
    }


    @Override
    public boolean isActive() {
        return true;
    }
}
