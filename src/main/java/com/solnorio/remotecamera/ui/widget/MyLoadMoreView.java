package com.solnorio.remotecamera.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solnorio.remotecamera.R;

/**
 * Load-more row of the file lists: R.layout.view_load_more holds one child view for each state
 * (loading, failed, no more data).
 */
public class MyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
