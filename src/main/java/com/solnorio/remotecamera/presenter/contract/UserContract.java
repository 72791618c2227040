/*
 * Pairs a presenter that clears the cache with a view that shows the cache size and brackets the
 * clearing with start and end callbacks.
 */
package com.solnorio.remotecamera.presenter.contract;

import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;

public interface UserContract {

    interface Presenter extends BasePresenter{

        /**
         * 清除缓存
         */
        void clearCache();
    }

    interface View extends BaseView<Presenter>{

        /**
         * 显示缓存大小
         * @param size
         */
        void showCacheSize(long size);

        void clearCacheStart();

        void clearCacheEnd();

        /**
         * 当前Fragment是否显示
         * @return
         */
        boolean isActive();
    }
}
