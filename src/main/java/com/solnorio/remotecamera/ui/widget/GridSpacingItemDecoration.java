/*
 * Item decoration that gives grid cells left, right and bottom spacing and leaves rows of the
 * parent view type with no offset at all.
 */
package com.solnorio.remotecamera.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorio.remotecamera.ui.adapter.BaseExpandAdapter;
import com.solnorio.remotecamera.utils.ScreenUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingItemDecoration(int spacingValue, int spanCount) {
        // Spacing is taken in dp and stored in pixels.
        this.spacing = ScreenUtils.dip2px(spacingValue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        RecyclerView.Adapter adapter = parent.getAdapter();
        int viewType = adapter.getItemViewType(position);
        if (viewType == BaseExpandAdapter.TYPE_PARENT) {// 类型为0的项，不设偏移
            outRect.set(0, 0, 0, 0);
        } else {
            {
                // No top offset is set, so vertical gaps come only from each cell's bottom
                // spacing, and neighbouring cells each add their own side spacing between them.
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
            }
        }
    }
}
