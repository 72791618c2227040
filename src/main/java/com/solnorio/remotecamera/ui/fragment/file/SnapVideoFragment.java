/*
 * Shows single-recording videos in a two-column expandable grid. The span rule sizes rows by view
 * type. The page starts its presenter on resume, but only while it is the visible page.
 */
package com.solnorio.remotecamera.ui.fragment.file;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnorio.remotecamera.ui.adapter.VideoExpandAdapter;
import com.solnorio.remotecamera.ui.fragment.BaseFragment;
import com.solnorio.remotecamera.ui.widget.GridSpacingItemDecoration;

/**
 * 单次录像
 */

public class SnapVideoFragment extends BaseFileFragment {
    private static final String TAG = "SnapVideoFragment";

    @Override
    protected void initAdapterAndLayoutManager() {
        // Two columns, so two child items share a row under each full-width header.
        mGridLayoutManager = new BaseFragment.MyGridLayoutManager(getActivity(), 2);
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
        // Spacing 5 across 2 columns, the same count the grid uses.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,2));
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A page resumed in the background stays idle until the user can see it.
        if(getUserVisibleHint()){
            mPresenter.setFragmentVisible(true);
            mPresenter.start();
        }
    }
}
