/*
 * Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreView of
 * BaseRecyclerViewAdapterHelper 2.9 (not available here): own code with the library's shape.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more row at the end of a BaseQuickAdapter. A subclass names its layout and the three
 * child views shown while loading, after a failure and at the end; convert shows the one that
 * matches the status.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        if (getLoadEndViewId() != 0) {
            holder.setGone(getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    /**
     * True when the row is dropped once the end is reached (always so without an end view).
     */
    public final boolean isLoadEndMoreGone() {
        return getLoadEndViewId() == 0 || mLoadMoreEndGone;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
