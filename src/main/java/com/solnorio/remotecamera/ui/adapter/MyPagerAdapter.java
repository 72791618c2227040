/*
 * Supplies the fragments of a ViewPager from one of two fragment factories, chosen once by the
 * pager code passed to the constructor.
 */
package com.solnorio.remotecamera.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnorio.remotecamera.ui.activity.HomeActivity;
import com.solnorio.remotecamera.ui.activity.file.DeviceFileActivity;

public class MyPagerAdapter extends FragmentPagerAdapter {
    public static final int HOME_PAGER = 1;
    public static final int DEVICE_FILE_PAGER = 2;
    /**
     * Must be HOME_PAGER or DEVICE_FILE_PAGER. Any other value makes both getItem and getCount
     * throw IllegalArgumentException.
     */
    private int pager = HOME_PAGER;
    private FragmentManager mFm;

    public MyPagerAdapter(FragmentManager fm, int whitchPager) {
        super(fm);
        mFm = fm;
        pager = whitchPager;
    }

    @Override
    public Fragment getItem(int position) {
        if (HOME_PAGER == pager) {
            // The factory gets the FragmentManager along with the position.
            return HomeActivity.FragmentFactory.getFragment(position, mFm);
        } else if (DEVICE_FILE_PAGER == pager) {
            return DeviceFileActivity.FragmentFactory.getFragment(position, mFm);
        } else
            throw new IllegalArgumentException("pager " + pager + " is undefined");
    }

    @Override
    public int getCount() {
        if (HOME_PAGER == pager) {
            // The page count comes from the same factory that getItem uses, so the two always
            // agree on the number of pages.
            return HomeActivity.FragmentFactory.SIZE;
        } else if (DEVICE_FILE_PAGER == pager) {
            return DeviceFileActivity.FragmentFactory.SIZE;
        } else
            throw new IllegalArgumentException("pager " + pager + " is undefined");
    }
}
