/*
 * Shows a two-column grid of expandable video groups and starts loading when the fragment becomes
 * active. initAdapterAndLayoutManager wires the adapter, the span rule and the spacing into the
 * shared RecyclerView. onResume then tells the shared presenter that the page is visible and
 * starts it.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnorio.remotecamera.ui.adapter.VideoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;

/**
 * 循环录制
 */

public class CyclicVideoFragment extends BaseFileFragment {
    private static final String TAG = "CyclicVideoFragment";

    @Override
    protected void initAdapterAndLayoutManager() {
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(getActivity(), 2);
        // The lookup reads mAdapter only when layout runs, which is after the adapter is assigned
        // below, so creating the lookup first is fine.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                // view type 1 takes a single cell, everything else spans the whole row
                return type != VideoExpandAdapter.TYPE_CHILD ? mGridLayoutManager.getSpanCount() : 1;
            }
        });

        mAdapter = new VideoExpandAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // The arguments are spacing 5 and a count of 2 that matches the grid's span count.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,2));
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user can see starts the presenter; a resumed but hidden page stays
        // idle.
        if(getUserVisibleHint()){
            mPresenter.setFragmentVisible(true);
            mPresenter.start();
        }
    }
}
