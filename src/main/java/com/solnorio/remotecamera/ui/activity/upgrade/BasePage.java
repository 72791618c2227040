/*
 * Base for the upgrade flow's pages: a RelativeLayout that records its host activity and update
 * type, has the subclass build its views once, and tracks whether it is shown through show and
 * hide, which subclasses extend.
 */
package com.solnorio.remotecamera.ui.activity.upgrade;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 各页面的基类
 *
 */
public abstract class BasePage extends RelativeLayout {
    protected Context mContext;
    protected boolean isHide = true;
    protected int mUpdateType; //更新类型
    protected UpgradeChildActivity mActivity;
    public static final int UPDATE_FIRMWARE=1;
    public static final int UPDATE_DATA=2;

    public BasePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: mContext, mActivity and mUpdateType are set before initView, because
     * subclasses read all three there. The context must be an UpgradeChildActivity, or the cast
     * throws ClassCastException.
     */
    public BasePage(Activity context,int updateType) {
        this(context,null);
        mContext = context;
        mActivity= (UpgradeChildActivity) context;
        mUpdateType=updateType;
        initView(context);
    }

    public BasePage(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public void show() {
        isHide = false;
    }

    public void hide() {
        isHide = true;
    }

    public boolean isHide() {
        return isHide;
    }

    protected abstract void initView(Context context);

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

}
