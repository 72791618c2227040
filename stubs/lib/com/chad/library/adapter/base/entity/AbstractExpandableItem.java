/*
 * Stand-in for com.chad.library.adapter.base.entity.AbstractExpandableItem of
 * BaseRecyclerViewAdapterHelper 2.9 (not available here): the members the app calls.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable item holding its sub items; it starts collapsed and the list is made on the first
 * addSubItem.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpanded = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    /**
     * Index of subItem in the sub items, or -1.
     */
    public int getSubItemPosition(T subItem) {
        return mSubItems != null ? mSubItems.indexOf(subItem) : -1;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
