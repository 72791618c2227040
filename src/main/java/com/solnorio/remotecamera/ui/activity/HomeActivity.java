/*
 * Runs the home screen: a pager with a device page and a user page, a radio group kept in step
 * with it, and a static FragmentFactory that caches one fragment per page. onCreate registers the
 * Wi-Fi and connectivity receivers, builds a DevicePresenter around the device fragment, may open
 * the stored ad link in a browser and, on first run, starts the protocol screen. onDestroy undoes
 * these steps and clears the fragment cache. Back presses go to the device fragment first, and the
 * static isHome flag is true while the screen is started.
 */
package com.solnorio.remotecamera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.WiFiRepository;
import com.solnorio.remotecamera.presenter.DevicePresenter;
import com.solnorio.remotecamera.receiver.NetWorkStateReceiver;
import com.solnorio.remotecamera.ui.adapter.MyPagerAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.fragment.RemoteDevFragment;
import com.solnorio.remotecamera.ui.fragment.UserFragment;
import com.solnorio.remotecamera.ui.activity.other.ProtocolActivity;
import com.solnorio.remotecamera.ui.widget.CenterRadioButton;
import com.solnorio.remotecamera.ui.widget.MyViewPager;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

import java.util.List;

public class HomeActivity extends BaseActivity {

    private static final String TAG = "HomeActivity";

    @BindView(R.id.home_view_pager)
    public MyViewPager mViewPager;
    @BindView(R.id.device_r_btn)
    CenterRadioButton mDeviceRBtn;
    @BindView(R.id.user_r_btn)
    public CenterRadioButton mUserRBtn;
    @BindView(R.id.navigation_group)
    RadioGroup mNavigationGroup;

    private DevicePresenter mDevicePresenter;

    private NetWorkStateReceiver receiver;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * onCreate only checks that adurl is non-empty; the link it then opens is read from SPUtils,
     * not from this argument.
     */
    public static void startActivity(Context context,String adurl) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("AdUrl", adurl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts ProtocolActivity, not this class; onCreate calls it when SPUtils reports a first run.
     */
    public static void startActivityUserAgree(Context context){
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Static, so it is shared by all instances; it is true from onStart until onStop or onDestroy.
     */
    public static boolean isHome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Paired with unregisterWiFIReceiver in onDestroy, so every create must be matched by one
        // destroy.
        WiFiRepository.getInstance().registerWiFiReceiver();
        initViewData();
        if(!TextUtils.isEmpty(getIntent().getStringExtra("AdUrl"))){
            Intent intent = new Intent();
            intent.setData(Uri.parse(SPUtils.getAdPageLink()));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent); //启动浏览器
        }
        checkPermission();
        if(SPUtils.isFirstRun()){
            startActivityUserAgree(this);
        }

        // The reference is kept so onDestroy can unregister this same instance.
        receiver = new NetWorkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        isHome = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isHome = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isHome = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "onRestoreInstanceState");
    }

    private void initViewData() {
        // The presenter wraps the device fragment the factory returns. The factory caches it, so
        // later device lookups, such as the one in onBackPressed, reach the same object unless the
        // FragmentManager holds another RemoteDevFragment.
        mDevicePresenter = new DevicePresenter((RemoteDevFragment) FragmentFactory
                .getFragment(FragmentFactory.FRAGMENT_DEVICE, getSupportFragmentManager()));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), MyPagerAdapter.HOME_PAGER);
        mViewPager.setAdapter(adapter);
        // SIZE is 2, more than the one neighbour either page has, so both pages stay alive while
        // switching.
        mViewPager.setOffscreenPageLimit(FragmentFactory.SIZE);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Set navigation button group.
        mNavigationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.device_r_btn:
                        mViewPager.setCurrentItem(FragmentFactory.FRAGMENT_DEVICE, true);
                        break;
                    case R.id.user_r_btn:
                        mViewPager.setCurrentItem(FragmentFactory.FRAGMENT_USER, true);
                        break;
                }
            }
        });
        // This is checked after the listener is set, so it also moves the pager to the device
        // page; the group is then hidden but still follows page changes through
        // mOnPageChangeListener.
        mDeviceRBtn.setChecked(true);
        mNavigationGroup.setVisibility(View.GONE);

    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener
            = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int selectPosition) {
            switch (selectPosition) {
                case FragmentFactory.FRAGMENT_DEVICE:
                    mNavigationGroup.check(R.id.device_r_btn);
                    break;
                case FragmentFactory.FRAGMENT_USER:
                    mNavigationGroup.check(R.id.user_r_btn);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onBackPressed() {
        // The device fragment decides first: the default back handling runs only when
        // isBackPressed returns true, and a false result consumes the press.
        boolean isBack = ((RemoteDevFragment) FragmentFactory
                .getFragment(FragmentFactory.FRAGMENT_DEVICE, getSupportFragmentManager()))
                .isBackPressed();
        if (isBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        super.onDestroy();
        Log.i(TAG, "onDestroy start");
        // The presenter is destroyed before the factory cache is cleared, so the next HomeActivity
        // gets new fragments from the factory and a new presenter.
        mDevicePresenter.destroy();
        mDevicePresenter = null;
        WiFiRepository.getInstance().unregisterWiFIReceiver();
        FragmentFactory.releaseCache();
        isHome = false;
        Log.i(TAG, "onDestroy end");
        if (receiver != null){
            unregisterReceiver(receiver);
        }

    }

    /**
     * Static cache of one BaseFragment per page, kept across HomeActivity instances until
     * releaseCache runs; only indices 0 (device) and 1 (user) are valid.
     */
    public static class FragmentFactory {

        public static final int SIZE = 2;
        static final int FRAGMENT_DEVICE = 0;
        static final int FRAGMENT_USER = 1;
        private static SparseArrayCompat<BaseFragment> cachesFragment = new SparseArrayCompat<>();

        /**
         * Re-caches any RemoteDevFragment or UserFragment already in fm, so after a recreate the
         * cache points at live fragments, then returns the cached entry or creates and caches a
         * new one. Example: with an empty fm and cache, getFragment(1, fm) makes a UserFragment,
         * stores it at 1 and returns it; a second call returns that same object. Any other
         * position throws IllegalArgumentException.
         */
        public static synchronized BaseFragment getFragment(int position, FragmentManager fm) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof RemoteDevFragment) {
                        cachesFragment.put(FRAGMENT_DEVICE, ((BaseFragment) fragment));
                    } else if (fragment instanceof UserFragment) {
                        cachesFragment.put(FRAGMENT_USER, ((BaseFragment) fragment));
                    }
                }
            }
            BaseFragment baseFragment = cachesFragment.get(position);
            if (baseFragment != null) {
                return baseFragment;
            }
            switch (position) {
                case FRAGMENT_DEVICE:
                    baseFragment = new RemoteDevFragment();
                    break;
                case FRAGMENT_USER:
                    baseFragment = new UserFragment();
                    break;
                default:
                    throw new IllegalArgumentException("getFragment position " + position + " undefined");
            }
            cachesFragment.put(position, baseFragment);
            return baseFragment;
        }

        /**
         * Called from onDestroy so a later activity does not get the fragments of the destroyed
         * one.
         */
        static void releaseCache() {
            cachesFragment.clear();
        }
    }


}
