/*
 * Reuses UserActivity's layout and forwards clicks on its six items, together with the latest
 * cache size and the presenter. A new UserPresenter comes with each view, is started on every
 * resume and is destroyed with the view. Its callbacks fill the clear-cache hint and wrap clearing
 * in a loading dialog and a toast.
 */
package com.solnorio.remotecamera.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.presenter.UserPresenter;
import com.solnorio.remotecamera.presenter.contract.UserContract;
import com.solnorio.remotecamera.ui.activity.UserActivity;
import com.solnorio.remotecamera.ui.dialog.LoadingDialog;
import com.solnorio.remotecamera.ui.widget.MyItemView;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.ToastUtils;

/**
 * Home's second page: the items of UserActivity, in its layout, handled by
 * UserActivity.onItemClicked.
 */
public class UserFragment extends BaseFragment implements UserContract.View {

    /**
     * Each id must be in the layout, or findViewById returns null and onViewCreated throws.
     */
    private static final int[] ITEM_IDS = {R.id.my_photo_item, R.id.my_video_item,
            R.id.device_upgrade_item, R.id.clear_cache_item, R.id.user_help_item, R.id.about_item};

    private MyItemView mClearCacheItem;
    private UserContract.Presenter mPresenter;
    /**
     * Zero until showCacheSize first reports a size.
     */
    private long curCache;

    @Override
    protected int loadLayoutResID() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewData() {
        // Created in onCreateView, so it already exists when onViewCreated and onResume use it.
        mPresenter = new UserPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mClearCacheItem = view.findViewById(R.id.clear_cache_item);
        for (int id : ITEM_IDS) {
            // The lambda reads curCache and mPresenter at click time, so each click passes their
            // current values.
            view.findViewById(id).setOnClickListener(v ->
                    UserActivity.onItemClicked(getActivity(), v, curCache, mPresenter));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mClearCacheItem nulled, a late showCacheSize only stores the size.
        mPresenter.destroy();
        mPresenter = null;
        mClearCacheItem = null;
    }

    @Override
    public void setPresenter(UserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCacheSize(long fileSize) {
        curCache = fileSize;
        if (mClearCacheItem != null) {
            mClearCacheItem.setHintText(FileUtils.formatFileSize(fileSize));
        }
    }

    @Override
    public void clearCacheStart() {
        LoadingDialog.showDialog(getActivity(), R.string.clearing, true);
    }

    @Override
    public void clearCacheEnd() {
        LoadingDialog.disDialog();
        ToastUtils.showShortToast(R.string.cache_cleared);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }
}
