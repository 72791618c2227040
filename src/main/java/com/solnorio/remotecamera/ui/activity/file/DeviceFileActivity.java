/*
 * Shows a device's files in three swipeable tabs: cyclic video, event video and snapshot. Each
 * page is a fragment driven by its own RemoteFilePresenter. FragmentFactory supplies and caches
 * the page fragments. initPresenter must run before initViewData, because selecting a tab picks
 * one presenter as mSelPresenter, and the toolbar's select-all checkbox and select/cancel button
 * act on that presenter. Radio buttons and pager swipes keep each other in sync, and both update
 * mSelPresenter; edit mode blocks switching tabs. onDestroy detaches presenter callbacks, destroys
 * the presenters and empties the static fragment cache.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.presenter.mediafile.BaseFilePresenter;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.adapter.MyPagerAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.fragment.file.BaseFileFragment;
import com.solnorio.remotecamera.ui.fragment.file.SnapShotFragment;
import com.solnorio.remotecamera.ui.widget.MyViewPager;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.utils.Log;

import java.util.List;

public class DeviceFileActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static void startActivity(Context context) {
        // Opens on the FRAGMENT_CYCLIC tab.
        startActivity(context, FragmentFactory.FRAGMENT_CYCLIC);
    }

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, DeviceFileActivity.class);
        // Read back by getPosition. A value outside 0..2 matches no case in initSelectedTab, so no
        // tab is checked and mSelPresenter keeps its previous value.
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    /**
     * Opens on the snapshot tab. The downloadPath extra is only read back in initSelectedTab,
     * which logs it.
     */
    public static void startSnapDownload(Context context, String downloadPath) {
        Intent intent = new Intent(context, DeviceFileActivity.class);
        intent.putExtra("position", FragmentFactory.FRAGMENT_SNAP);
        intent.putExtra("downloadPath", downloadPath);
        context.startActivity(intent);
    }

    private static final String TAG = "DeviceFileActivity";

    @BindView(R.id.tool_bar)
    ToolBar mToolBar;

    @BindView(R.id.file_radio_group)
    RadioGroup mFileRadioGroup;
    @BindView(R.id.cyclic_video_btn)
    RadioButton mCyclicVideoBtn;
    @BindView(R.id.event_video_btn)
    RadioButton mEventVideoBtn;
    @BindView(R.id.snapshot_btn)
    RadioButton mSnapshotBtn;

    @BindView(R.id.file_view_pager)
    MyViewPager mViewPager;
    @BindView(R.id.root_view)
    public RelativeLayout mRootView;

    /**
     * mSelPresenter points at the presenter of the visible tab. It is null until a tab has been
     * selected and again after destroyPresenter.
     */
    private FileContract.Presenter mCycVideoPresenter, mEventVideoPresenter, mSnapShotPresenter,
            mSelPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_file);

        initPresenter();

        initViewData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity is started again, the tab is re-selected from the new intent's
        // position extra.
        initSelectedTab(intent);
    }

    private int getPosition(Intent intent) {
        // A null intent or a missing extra yields 0, which is FRAGMENT_CYCLIC.
        return intent != null ? intent.getIntExtra("position", 0) : 0;
    }

    private String getDownloadPath(Intent intent) {
        return intent != null ? intent.getStringExtra("downloadPath") : null;
    }

    /**
     * Builds one presenter per tab around the factory's fragment for that index and sets its file
     * type. All three presenters report to the one shared toolbar: the enable callback toggles the
     * right button and the all-selected callback sets the checkbox.
     */
    private void initPresenter() {
        //cyclicVideo
        mCycVideoPresenter = new RemoteFilePresenter(
                (BaseFileFragment) FragmentFactory.getFragment(FragmentFactory.FRAGMENT_CYCLIC, getSupportFragmentManager()));
        mCycVideoPresenter.setFileType(FileContract.CYCLIC_VIDEO);
        mCycVideoPresenter.setOnSelectorBtnEnableCallback(new BaseFilePresenter.OnSelBtnEnableCallback() {
            @Override
            public void onEnable(boolean isEnable) {
                changeSelBtnEnable(isEnable);
            }
        });
        mCycVideoPresenter.setOnAllSelCallback(new BaseFilePresenter.OnAllSelCallback() {
            @Override
            public void onAllChecked(boolean isAllChecked) {
                // This sets the checkbox from code, so the isPressed guard in its listener keeps
                // it from calling back into selectorAll or cancelSelAll.
                mToolBar.setCheckBoxState(isAllChecked);
            }
        });
        //EventVideo
        mEventVideoPresenter = new RemoteFilePresenter(
                (BaseFileFragment) FragmentFactory.getFragment(FragmentFactory.FRAGMENT_EVENT,
                        getSupportFragmentManager()));
        mEventVideoPresenter.setFileType(FileContract.EVENT_VIDEO);
        mEventVideoPresenter.setOnSelectorBtnEnableCallback(new BaseFilePresenter.OnSelBtnEnableCallback() {
            @Override
            public void onEnable(boolean isEnable) {
                changeSelBtnEnable(isEnable);
            }
        });
        mEventVideoPresenter.setOnAllSelCallback(new BaseFilePresenter.OnAllSelCallback() {
            @Override
            public void onAllChecked(boolean isAllChecked) {
                mToolBar.setCheckBoxState(isAllChecked);
            }
        });
        //snapShot
        mSnapShotPresenter = new RemoteFilePresenter(
                (SnapShotFragment) FragmentFactory.getFragment(FragmentFactory.FRAGMENT_SNAP,
                        getSupportFragmentManager()));
        mSnapShotPresenter.setFileType(FileContract.SNAP_SHOT);
        mSnapShotPresenter.setOnSelectorBtnEnableCallback(new BaseFilePresenter.OnSelBtnEnableCallback() {
            @Override
            public void onEnable(boolean isEnable) {
                changeSelBtnEnable(isEnable);
            }
        });
        mSnapShotPresenter.setOnAllSelCallback(new BaseFilePresenter.OnAllSelCallback() {
            @Override
            public void onAllChecked(boolean isAllChecked) {
                mToolBar.setCheckBoxState(isAllChecked);
            }
        });
    }

    private void initViewData() {
        mToolBar.setOnClickLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolBar.setOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by a user tap pass this guard. States set from code, such as
                // by onAllChecked, are ignored, which prevents a loop between presenter and
                // checkbox.
                if (!buttonView.isPressed()) {
                    return;
                }
                checkedChanged(isChecked);
            }
        });
        mToolBar.setOnClickRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelBtnState();
            }
        });

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), MyPagerAdapter.DEVICE_FILE_PAGER);
        mViewPager.setAdapter(adapter);
        mViewPager.setCanTouch(true);
        mViewPager.addOnPageChangeListener(this);
        // With SIZE (3) as the limit, every page's fragment stays attached while swiping, instead
        // of pages more than one step away being dropped.
        mViewPager.setOffscreenPageLimit(FragmentFactory.SIZE);
        // Checking a button, by a tap or from initSelectedTab, moves the pager. The pager's
        // onPageSelected then switches mSelPresenter.
        mFileRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    default:
                        break;
                    case R.id.cyclic_video_btn:
                        mViewPager.setCurrentItem(FragmentFactory.FRAGMENT_CYCLIC);
                        break;
                    case R.id.event_video_btn:
                        mViewPager.setCurrentItem(FragmentFactory.FRAGMENT_EVENT);
                        break;
                    case R.id.snapshot_btn:
                        mViewPager.setCurrentItem(FragmentFactory.FRAGMENT_SNAP);
                        break;
                }
            }
        });
        // Runs after the radio-group listener is installed, so checking the button here also moves
        // the pager.
        initSelectedTab(getIntent());
    }

    /**
     * Sets mSelPresenter directly as well as checking the button. ViewPager.setCurrentItem to the
     * page already shown, such as page 0 on a fresh start, does not call onPageSelected.
     */
    private void initSelectedTab(Intent intent) {
        switch (getPosition(intent)) {
            default:
                break;
            case FragmentFactory.FRAGMENT_CYCLIC:
                mFileRadioGroup.check(R.id.cyclic_video_btn);
                mSelPresenter = mCycVideoPresenter;
                break;
            case FragmentFactory.FRAGMENT_EVENT:
                mFileRadioGroup.check(R.id.event_video_btn);
                mSelPresenter = mEventVideoPresenter;
                break;
            case FragmentFactory.FRAGMENT_SNAP:
                mFileRadioGroup.check(R.id.snapshot_btn);
                mSelPresenter = mSnapShotPresenter;
                Log.i(TAG, "snapshot path = " + getDownloadPath(intent));
                break;
        }
    }

    private void checkedChanged(boolean isChecked) {
        if (isChecked) {
            // Select-all and clear-all apply only to the visible tab's presenter.
            mSelPresenter.selectorAll();
        } else {
            mSelPresenter.cancelSelAll();
        }
    }


    /**
     * 切换选择/取消（编辑）状态
     */
    public void changeSelBtnState() {
        // The right button's text serves as the edit-state flag. If it reads "selector" the screen
        // is not editing and a tap enters edit mode; any other text leaves edit mode.
        // onBackPressed reads the same text.
        if (getString(R.string.selector).equals(mToolBar.getRightText())) {
            mToolBar.setRightText(R.string.cancel);
            mToolBar.setCheckBoxVisible(true);
            mSelPresenter.setEditState(true);
            // Locking the pager and tabs keeps the user on one presenter while it is in edit
            // state.
            setViewPagerEnable(false);
        } else {
            mToolBar.setRightText(R.string.selector);
            mToolBar.setCheckBoxVisible(false);
            mSelPresenter.setEditState(false);
            setViewPagerEnable(true);
        }
    }

    /**
     * Applies the flag to pager touch, pager scrolling and every child of the radio group, so
     * neither swiping nor tapping a tab can change pages.
     */
    private void setViewPagerEnable(boolean isEnable) {
        mViewPager.setCanTouch(isEnable);
        mViewPager.setCanScroll(isEnable);

        int count = mFileRadioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mFileRadioGroup.getChildAt(i);
            view.setEnabled(isEnable);
        }
    }

    /**
     * 更新编辑按钮的状态
     */
    private void changeSelBtnEnable(boolean isEnable) {
        mToolBar.setRightTvEnable(isEnable);
    }


    private void destroyPresenter() {
        mSelPresenter = null;
        // Callbacks are cleared before destroy so the presenters stop holding references that
        // reach this activity's toolbar.
        mCycVideoPresenter.setOnSelectorBtnEnableCallback(null);
        mCycVideoPresenter.setOnAllSelCallback(null);
        mCycVideoPresenter.destroy();
        mCycVideoPresenter = null;
        mEventVideoPresenter.setOnSelectorBtnEnableCallback(null);
        mEventVideoPresenter.setOnAllSelCallback(null);
        mEventVideoPresenter.destroy();
        mEventVideoPresenter = null;
        mSnapShotPresenter.setOnSelectorBtnEnableCallback(null);
        mSnapShotPresenter.setOnAllSelCallback(null);
        mSnapShotPresenter.destroy();
        mSnapShotPresenter = null;
    }


    /**
     * 处理返回事件
     */
    @Override
    public void onBackPressed() {
        // The snapshot fragment gets the first chance to consume back, whichever tab is shown. If
        // it does not consume it, back leaves edit mode; only outside edit mode does the activity
        // close.
        SnapShotFragment fragment = (SnapShotFragment) FragmentFactory
                .getFragment(FragmentFactory.FRAGMENT_SNAP, getSupportFragmentManager());
        if (!fragment.onBackPressed()) {
            if (getString(R.string.cancel).equals(mToolBar.getRightText())) {
                changeSelBtnState();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume()");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy()");
        mViewPager.removeOnPageChangeListener(this);
        super.onDestroy();
        destroyPresenter();
        // Empties the static cache so fragments of this instance are not handed to a later
        // DeviceFileActivity.
        FragmentFactory.releaseCache();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the radio-group listener. A swipe checks the matching button, whose listener
        // then asks for the page already shown, and switches mSelPresenter.
        switch (position) {
            default:
                break;
            case FragmentFactory.FRAGMENT_CYCLIC:
                mFileRadioGroup.check(R.id.cyclic_video_btn);
                mSelPresenter = mCycVideoPresenter;
                break;
            case FragmentFactory.FRAGMENT_EVENT:
                mFileRadioGroup.check(R.id.event_video_btn);
                mSelPresenter = mEventVideoPresenter;
                break;
            case FragmentFactory.FRAGMENT_SNAP:
                mFileRadioGroup.check(R.id.snapshot_btn);
                mSelPresenter = mSnapShotPresenter;
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Maps the tab indexes 0..2, which match the pager order and the radio buttons, to fragments
     * held in a static cache.
     */
    public static class FragmentFactory {
        public static final int FRAGMENT_CYCLIC = 0;
        public static final int FRAGMENT_EVENT = 1;
        public static final int FRAGMENT_SNAP = 2;
        public static final int SIZE = 3;

        /**
         * Static, so entries outlive the activity until releaseCache and are shared by every
         * caller; getFragment is synchronized for that reason.
         */
        private static SparseArrayCompat<BaseFragment> cachesFragment = new SparseArrayCompat<>();

        public static synchronized BaseFragment getFragment(int fragmentIndex, FragmentManager fm) {
            // Fragments already held by the fragment manager, for example after recreation, are
            // put back into the cache by their layout_type. Presenters then attach to the
            // instances actually on screen rather than to new ones.
            List<Fragment> list = fm.getFragments();
            if (list != null) {
                BaseFragment fragment;
                for (Fragment f : list) {
                    try {
                        // Fragments that are not a BaseFragment throw ClassCastException here and
                        // are skipped.
                        fragment = (BaseFragment) f;
                    } catch (Exception e) {
                        continue;
                    }
                    // layout_type 0, 1 and 2 map to FRAGMENT_CYCLIC, FRAGMENT_EVENT and
                    // FRAGMENT_SNAP; any other value leaves the cache untouched.
                    if (fragment.layout_type == 0) {
                        cachesFragment.put(FRAGMENT_CYCLIC, fragment);
                    } else if (fragment.layout_type == 0) {
                        cachesFragment.put(FRAGMENT_CYCLIC, fragment);
                    } else if (fragment.layout_type == 1) {
                        cachesFragment.put(FRAGMENT_EVENT, fragment);
                    } else if (fragment.layout_type == 2) {
                        cachesFragment.put(FRAGMENT_SNAP, fragment);
                    }
                }
            }

            // For example, getFragment(1, fm) returns a restored fragment of layout_type 1 if
            // there is one. Otherwise it builds and caches a new one below.
            BaseFragment fragment = cachesFragment.get(fragmentIndex);
            if (fragment != null) {
                return fragment;
            }

            BaseFragment baseFragment = null;
            // Every valid index builds a SnapShotFragment, told apart only by a layout_type equal
            // to the index. Any index outside 0..2 throws IllegalArgumentException.
            switch (fragmentIndex) {
                default:
                    throw new IllegalArgumentException("getFragment position [" + fragmentIndex
                            + "] undefined");
                case FRAGMENT_CYCLIC:
                    baseFragment = new SnapShotFragment();
                    baseFragment.layout_type = 0;
                    break;
                case FRAGMENT_EVENT:
                    baseFragment = new SnapShotFragment();
                    baseFragment.layout_type = 1;
                    break;
                case FRAGMENT_SNAP:
                    baseFragment = new SnapShotFragment();
                    baseFragment.layout_type = 2;
                    break;
            }
            cachesFragment.put(fragmentIndex, baseFragment);
            return baseFragment;
        }

        static void releaseCache() {
            // Called from onDestroy; the next getFragment call rebuilds the cache from the
            // fragment manager or from new instances.
            cachesFragment.clear();
        }
    }
}
