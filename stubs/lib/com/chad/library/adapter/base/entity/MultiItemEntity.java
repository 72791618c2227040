/*
 * Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of
 * BaseRecyclerViewAdapterHelper 2.9 (not available here).
 */
package com.chad.library.adapter.base.entity;

/**
 * An item whose view type BaseMultiItemQuickAdapter reads from getItemType().
 */
public interface MultiItemEntity {
    int getItemType();
}
