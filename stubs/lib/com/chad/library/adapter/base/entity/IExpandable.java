/*
 * Stand-in for com.chad.library.adapter.base.entity.IExpandable of
 * BaseRecyclerViewAdapterHelper 2.9 (not available here).
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item that BaseQuickAdapter can expand into its sub items and collapse again. Level 0 is a
 * top group.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
