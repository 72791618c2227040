/*
 * Row view inflated from item_view. The constructor reads an icon, two texts and two hide flags
 * from XML attributes, then fills the left icon and text, the right text and the right icon.
 * setHintText can later show and set the right text.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnorio.remotecamera.R;

public class MyItemView extends RelativeLayout {
    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.left_tv)
    TextView mLeftTv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;

    private int leftIconRes;
    private String leftText;
    private String rightText;
    private boolean isHideLabel;
    private boolean isHideLast;

    public MyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyItemView);
        // Returning here skips initView, so nothing is inflated and the bound views stay null.
        if (typedArray == null) {
            return;
        }

        // -1 marks that no icon was given; initView then keeps the layout's own image.
        leftIconRes = typedArray.getResourceId(4, -1);
        leftText = typedArray.getString(2);
        rightText = typedArray.getString(3);
        isHideLabel = typedArray.getBoolean(0, false);
        isHideLast = typedArray.getBoolean(1, false);
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        // With this view as root, the layout is attached to it and the returned view is this view,
        // so bind fills the @BindView fields.
        View rootView = View.inflate(context, R.layout.item_view, this);
        ButterKnife.bind(rootView);
        // An empty or missing left text is replaced with a single space.
        mLeftTv.setText(TextUtils.isEmpty(leftText) ? " " : leftText);
        if(TextUtils.isEmpty(rightText)){
            mRightTv.setVisibility(GONE);
        }else{
            mRightTv.setText(rightText);
        }

        if (leftIconRes != -1) {
            mLeftIcon.setImageResource(leftIconRes);
        }

        mLeftIcon.setVisibility(isHideLabel ? GONE : VISIBLE);
        mRightIcon.setVisibility(isHideLast ? GONE : VISIBLE);
    }

    public void setHintText(String hint) {
        // The null check covers the case where the constructor returned before inflation. An empty
        // hint changes nothing, so a hidden right text stays hidden.
        if (mRightTv != null && !TextUtils.isEmpty(hint)) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(hint);
        }
    }
}
