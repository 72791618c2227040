/*
 * Lists event videos in a two-column expandable grid with the delete button hidden. Unlike the
 * other video pages, it does not start loading in onResume. It flips the presenter's visibility
 * flag and starts the presenter from setUserVisibleHint, each time the page's visibility changes.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnorio.remotecamera.ui.adapter.VideoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;

/**
 * Desc:事件录制界面
 */

public class EventVideoFragment extends BaseFileFragment {
    private static final String TAG = "EventVideoFragment";

    @Override
    protected void initAdapterAndLayoutManager() {
        // The delete button is hidden before the list is built, so this page never offers
        // deletion.
        mDelBtn.setVisibility(View.GONE);
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each position is looked up against the current adapter, so headers and children
                // keep their widths after data changes.
                int type = mAdapter.getItemViewType(position);
                // view type 1 takes a single cell, everything else spans the whole row
                return type != VideoExpandAdapter.TYPE_CHILD ? mGridLayoutManager.getSpanCount() : 1;
            }
        });

        mAdapter = new VideoExpandAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,2));
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the fragment is attached; presenter calls are
        // skipped until then.
        if (!isAdded()) {
            return;
        }
        // Both true and false are passed on, but start is called only when the page becomes
        // visible.
        mPresenter.setFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            mPresenter.start();
        }
    }
}
