/*
 * Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter of
 * BaseRecyclerViewAdapterHelper 2.9 (not available here): own code with the members the app calls.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose rows take their view type from MultiItemEntity.getItemType() and their
 * layout from addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private static final int TYPE_NOT_FOUND = -404;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType, TYPE_NOT_FOUND));
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
