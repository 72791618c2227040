/*
 * Item decoration that draws the theme's list divider under each visible row, inset 60 dp from the
 * left, and reserves the divider's height below rows. In expand mode, rows of the parent view type
 * get no reserved space, and the last item never does.
 */
package com.solnorio.remotecamera.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.utils.ScreenUtils;

public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private boolean isExpand;
    public ListItemDecoration(Context context, boolean isExpand) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The divider comes from the context theme's android:listDivider attribute, and the array
        // is recycled straight after reading.
        mDivider = a.getDrawable(0);
        a.recycle();
        this.isExpand= isExpand;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVerticalLine(c, parent);
    }

    private void drawVerticalLine(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() +  ScreenUtils.dip2px(60);
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // A divider is drawn under every attached child, including the last item and parent rows,
        // even where getItemOffsets left no room for it.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default sets an empty rect, so rows skipped by the branches below end with zero
        // offsets.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        int itemCount = parent.getAdapter().getItemCount();
        RecyclerView.Adapter adapter=parent.getAdapter();
        int viewType=adapter.getItemViewType(position);

       if(isExpand){
           if (viewType != BaseExpandAdapter.TYPE_PARENT) {// 展开模式下，类型为0的项不留分割线
               outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
           }
       }else{
           outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
       }

        // The pre-decrement turns itemCount into the last index: with 5 items, position 4 gets no
        // offset.
        if (position == --itemCount) {// 最后一项，不设偏移
            outRect.set(0, 0, 0, 0);
        }

    }
}
