/*
 * Base for view holders: the constructor builds the view via initViewHolder, before any subclass
 * field initialisers have run, and tags the view with this holder; notifyDataChange stores the
 * data, then calls refreshHolderView.
 */
package com.solnorio.remotecamera.ui.holder;

import android.view.View;

public abstract class BaseHolder<BEAN> {

    protected BEAN mData;

    private View mHolderView;

    public BaseHolder() {
        mHolderView = initViewHolder();
        mHolderView.setTag(this);
    }

    protected abstract View initViewHolder();

    public abstract void refreshHolderView(BEAN data);

    public View getHolderView() {
        return mHolderView;
    }

    public void notifyDataChange(BEAN data) {
        mData = data;
        refreshHolderView(data);
    }

}
