/*
 * Runs a reduced home screen: it sets the same layout, registers the Wi-Fi receiver, may open the
 * stored ad link in a browser and checks permissions. It builds no pager, presenter or network
 * receiver, because initViewData is empty. It keeps its own isHome flag and its own
 * FragmentFactory, whose static cache is separate from the one in HomeActivity; here the factory
 * is used only by onBackPressed and cleared in onDestroy.
 */
package com.solnorio.remotecamera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.repository.WiFiRepository;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.fragment.RemoteDevFragment;
import com.solnorio.remotecamera.ui.fragment.UserFragment;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;

import java.util.List;

public class IboxHomeActivity extends BaseActivity {

    private static final String TAG = "HomeActivity";

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this from a non-activity context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IboxHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The adurl value only switches on the browser launch in onCreate; the link that is opened is
     * read from SPUtils.
     */
    public static void startActivity(Context context,String adurl) {
        Intent intent = new Intent(context, IboxHomeActivity.class);
        intent.putExtra("AdUrl", adurl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Separate from HomeActivity.isHome; true from onStart until onStop or onDestroy.
     */
    public static boolean isHome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        WiFiRepository.getInstance().registerWiFiReceiver();
        initViewData();
        if(!TextUtils.isEmpty(getIntent().getStringExtra("AdUrl"))){
            Intent intent = new Intent();
            intent.setData(Uri.parse(SPUtils.getAdPageLink()));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent); //启动浏览器
        }
        checkPermission();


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

    }


    @Override
    public void onBackPressed() {
        // No code in this class adds a RemoteDevFragment, so unless the FragmentManager already
        // holds one, getFragment creates and caches a new one that was never added and asks it.
        // Only a true result lets the default back handling run.
        boolean isBack = ((RemoteDevFragment) FragmentFactory
                .getFragment(FragmentFactory.FRAGMENT_DEVICE, getSupportFragmentManager()))
                .isBackPressed();
        if (isBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy start");
        // Pairs with registerWiFiReceiver in onCreate; the factory cache is then cleared so a
        // later instance starts with no cached fragments.
        WiFiRepository.getInstance().unregisterWiFIReceiver();
        FragmentFactory.releaseCache();
        isHome = false;
        Log.i(TAG, "onDestroy end");

    }

    /**
     * Follows the same rules as HomeActivity.FragmentFactory but with its own static cache:
     * positions 0 and 1 only, and any other position throws IllegalArgumentException.
     */
    public static class FragmentFactory {

        public static final int SIZE = 2;
        static final int FRAGMENT_DEVICE = 0;
        static final int FRAGMENT_USER = 1;
        private static SparseArrayCompat<BaseFragment> cachesFragment = new SparseArrayCompat<>();

        /**
         * Refreshes the cache from the fragments fm already holds, then returns the cached entry
         * for position or creates, caches and returns a new one; synchronized because the cache is
         * static.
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

        static void releaseCache() {
            cachesFragment.clear();
        }
    }


}
