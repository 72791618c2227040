/*
 * Contract between the WiFi list screen and WiFiPresenter: the presenter connects to a chosen
 * network or rescans on request, and the view shows scan results, a loading message, and connect
 * success or failure.
 */
package com.solnorio.remotecamera.presenter.contract;

import android.net.wifi.ScanResult;

import com.solnorio.remotecamera.model.WiFiMsg;
import com.solnorio.remotecamera.presenter.BasePresenter;
import com.solnorio.remotecamera.presenter.BaseView;

import java.util.List;

public interface WiFiContract {

    interface Presenter extends BasePresenter{


        void connectWiFi(WiFiMsg msg);

        /**
         * 手动刷新列表
         */
        void requestRefreshList();
    }

    interface View extends BaseView<Presenter>{

        void updateWiFiList(List<ScanResult> list);

        void showLoading(String message);

        boolean isActive();

        void hideLoading();

        void connectFailed();

        void connectSuccess();
    }
}
