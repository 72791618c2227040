/*
 * A custom title bar that reads its style attributes once in the constructor, inflates the toolbar
 * layout into itself, binds the child views and applies the initial title, right text, images and
 * background. After construction, the setters change the child views directly, while the click
 * listeners are only stored in fields. The binding routes clicks on the back image, title, right
 * text and right image to onViewClicked, which forwards each click to the stored listener for that
 * area. The check box takes its listener directly, and its visibility is switched opposite to the
 * back image.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

/**
 * <p/>
 * description :自定义actionBar
 */
public class ToolBar extends RelativeLayout {

    /**
     * These view fields are package-private so ToolBar_ViewBinding can assign them; they stay null
     * until initView binds the layout.
     */
    @BindView(R.id.toolbar_back_iv)
    ImageView mToolbarBackIv;
    @BindView(R.id.toolbar_my_title)
    TextView mToolbarMyTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @BindView(R.id.toolbar_right_btn)
    ImageView mToolbarRightBtn;
    @BindView(R.id.toolbar_check_box)
    CheckBox mToolbarCheckBox;

    private String mTitle;
    private String mRightText;

    /**
     * The left and right image ids use -1 to mean that no attribute was given, which initView
     * checks before applying them.
     */
    private int mLeftImgResID;
    private int mTitleColorResID;
    private int mRightImgResID;
    private int mBackgroundResID;
    private boolean isHideLeftImg;

    /**
     * No child view holds these listeners; onViewClicked looks them up when a bound view is
     * clicked, so they can be replaced at any time.
     */
    private OnClickListener    mTitleOnClickListener;
    private OnClickListener    mRightOnClickListener;
    private OnClickListener    mLeftOnClickListener;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the MyActionBar styleable: 0 background, 1 hide-left
        // flag, 2 left image, 3 right image, 4 right text, 5 title, 6 title color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        if (typedArray == null) return;
        mLeftImgResID = typedArray.getResourceId(2, -1);
        mRightImgResID = typedArray.getResourceId(3, -1);
        // When the attribute is absent, the bar falls back to a white background and a black
        // title.
        mBackgroundResID = typedArray.getResourceId(0,
                R.color.white);
        mTitleColorResID = typedArray.getResourceId(6,
                R.color.black);
        mTitle = typedArray.getString(5);
        mRightText = typedArray.getString(4);
        isHideLeftImg = typedArray.getBoolean(1, false);
        // Every value has already been copied into fields, so the array can be recycled before
        // initView runs.
        typedArray.recycle();
        // This must come after the attribute reads, because initView applies the fields set above.
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.toolbar, this);
        // With this as root, inflate returns the ToolBar itself, so the bind fills this object's
        // view fields and wires their clicks; no view field may be used before this line.
        ButterKnife.bind(view);
        setBackgroundResource(mBackgroundResID);
        // mTitleColorResID holds a resource id, not a color, so it is resolved through
        // AppUtils.getColor.
        mToolbarMyTitle.setTextColor(AppUtils.getColor(mTitleColorResID));
        mToolbarMyTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        // GONE removes the right text from the layout entirely when no right text was configured,
        // either null or empty.
        if (TextUtils.isEmpty(mRightText)) {
            mToolbarRightTv.setVisibility(GONE);
        } else {
            mToolbarRightTv.setVisibility(VISIBLE);
            mToolbarRightTv.setText(mRightText);
        }
        // At -1 the back image keeps whatever drawable the layout gives it.
        if (mLeftImgResID != -1) {
            mToolbarBackIv.setImageResource(mLeftImgResID);
        }
        // The right image is shown only when a resource id was configured; otherwise it takes no
        // space.
        if (mRightImgResID != -1) {
            mToolbarRightBtn.setImageResource(mRightImgResID);
            mToolbarRightBtn.setVisibility(VISIBLE);
        } else {
            mToolbarRightBtn.setVisibility(GONE);
        }
        // The hide flag alone decides the back image's visibility, whether or not a custom left
        // image was set.
        mToolbarBackIv.setVisibility(isHideLeftImg ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        mToolbarMyTitle.setText(AppUtils.checkNotNull(title));
    }

    public void setTitle(int titleResId) {
        mToolbarMyTitle.setText(titleResId);
    }

    public void setTitleBackground(int resId) {
        mToolbarMyTitle.setBackgroundResource(resId);
    }

    public void setRightText(String text) {
        mToolbarRightTv.setText(text);
    }

    public void setRightText(int resId) {
        mToolbarRightTv.setText(resId);
    }

    public void setRightTvEnable(boolean enable){
        mToolbarRightTv.setEnabled(enable);
    }

    /**
     * This always makes the back image visible, overriding a hide flag from the XML attributes.
     */
    public void setLeftImgRes(int leftImgRes) {
        mToolbarBackIv.setVisibility(View.VISIBLE);
        mToolbarBackIv.setImageResource(leftImgRes);
    }

    public void setRightImgRes(int rightImgRes) {
        mToolbarRightBtn.setImageResource(rightImgRes);
    }

    public void setLeftEnable(boolean enable) {
        mToolbarBackIv.setEnabled(enable);
    }

    /**
     * The right text and the right image are enabled or disabled together.
     */
    public void setRightEnable(boolean enable) {
        mToolbarRightTv.setEnabled(enable);
        mToolbarRightBtn.setEnabled(enable);
    }

    public void setOnClickLeftBtnListener(OnClickListener listener) {
        mLeftOnClickListener = listener;
    }

    public void setOnClickRightBtnListener(OnClickListener listener) {
        mRightOnClickListener = listener;
    }

    public void setOnClickTitleListener(OnClickListener listener) {
        mTitleOnClickListener = listener;
    }

    /**
     * Unlike the other listeners, this one goes straight onto the check box rather than through
     * onViewClicked.
     */
    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener){
        mToolbarCheckBox.setOnCheckedChangeListener(listener);
    }

    public void setCheckBoxState(boolean isChecked) {
        mToolbarCheckBox.setChecked(isChecked);
    }

    /**
     * The check box and the back image swap places: true shows the box and hides the back image,
     * false does the reverse.
     */
    public void setCheckBoxVisible(boolean isVisible) {
        mToolbarCheckBox.setVisibility(isVisible ? VISIBLE : GONE);
        mToolbarBackIv.setVisibility(isVisible ? GONE : VISIBLE);
        // Hiding clears the check, which fires the check-change listener if the box was checked.
        if (!isVisible) mToolbarCheckBox.setChecked(false);
    }

    public String getRightText() {
        return mToolbarRightTv.getText().toString();
    }

    @OnClick({R.id.toolbar_back_iv, R.id.toolbar_right_tv, R.id.toolbar_right_btn, R.id.toolbar_my_title})
    public void onViewClicked(View view) {
        // The right image and the right text share one listener; the clicked view is passed on, so
        // the listener can tell them apart by id.
        switch (view.getId()) {
            case R.id.toolbar_back_iv:
                if (mLeftOnClickListener != null) {
                    mLeftOnClickListener.onClick(view);
                }
                break;
            case R.id.toolbar_right_btn:
            case R.id.toolbar_right_tv:
                if (mRightOnClickListener != null) {
                    // Exceptions from the right listener are logged and swallowed, but the left
                    // and title listeners are not wrapped this way.
                    try {
                        mRightOnClickListener.onClick(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ToolBar", "error =" + e.getMessage());
                    }
                } else {
                    Log.i("ToolBar", "mRightOnClickListener == null");
                }
                break;
            case R.id.toolbar_my_title:
                if (mTitleOnClickListener != null) {
                    mTitleOnClickListener.onClick(view);
                }
                break;
        }
    }
}
