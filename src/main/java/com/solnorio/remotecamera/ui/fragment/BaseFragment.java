package com.solnorio.remotecamera.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: onCreateView inflates loadLayoutResID(), binds the ButterKnife
 * views (unbound again in onDestroyView), then calls initView() and initViewData().
 */
public abstract class BaseFragment extends Fragment {

    private static final String KEY_LAYOUT_TYPE = "layout_type";

    /**
     * Which page of a pager this fragment is; kept across recreation, because the FragmentFactory
     * classes match restored fragments by it.
     */
    public int layout_type;

    private Unbinder mUnbinder;

    protected abstract int loadLayoutResID();

    protected abstract void initView();

    protected abstract void initViewData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layout_type = savedInstanceState.getInt(KEY_LAYOUT_TYPE, layout_type);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(loadLayoutResID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initViewData();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_TYPE, layout_type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Inflates layoutId as a footer for a list inside parent (not attached to it); listener, if
     * not null, handles clicks on it.
     */
    protected View getFooterView(int layoutId, ViewGroup parent, View.OnClickListener listener) {
        View footerView = LayoutInflater.from(getActivity()).inflate(layoutId, parent, false);
        if (listener != null) {
            footerView.setOnClickListener(listener);
        }
        return footerView;
    }

    /**
     * GridLayoutManager with spanCount columns for the file lists.
     */
    public static class MyGridLayoutManager extends GridLayoutManager {

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
    }

    /**
     * Vertical LinearLayoutManager for the file lists.
     */
    public static class MyLinearLayoutManager extends LinearLayoutManager {

        public MyLinearLayoutManager(Context context) {
            super(context);
        }
    }
}
