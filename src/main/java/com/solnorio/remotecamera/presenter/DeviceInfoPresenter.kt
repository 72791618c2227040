/*
 * Lets an info view change the connected device's Wi-Fi through the DeviceRepository. start
 * installs a callback on the repository that passes the result of a Wi-Fi change back to the view,
 * so start must run before changeWifi for that result to arrive. destroy clears the callback
 * again.
 */
package com.solnorio.remotecamera.presenter

import com.solnorio.remotecamera.R
import com.solnorio.remotecamera.model.repository.DeviceRepository
import com.solnorio.remotecamera.presenter.contract.DeviceContract
import com.solnorio.remotecamera.utils.AppUtils
import com.solnorio.remotecamera.utils.Log

class DeviceInfoPresenter(val view: DeviceContract.InfoView) : DeviceContract.InfoPresenter {

    val TAG = "DeviceInfoPresenter"
    var repository: DeviceRepository

    init {
        repository = DeviceRepository.getInstance().init()
    }

    override fun start() {

        // The repository reports the outcome on this callback. Each result is posted to the UI
        // thread and dropped if the view is no longer active.
        repository.setWifiCallback = object : SetWiFiCallback {
            override fun onFailed(errorMsg: String) {
                Log.i(TAG, "onFailed")
                AppUtils.runUITask {
                    if (view.isActive) {
                        view.onChangeWifiFail(errorMsg)
                    }
                }
            }

            override fun onSuccess() {
                Log.i(TAG, "onSuccess")
                AppUtils.runUITask {
                    if (view.isActive) {
                        view.onChangeWifiSuccess()
                    }
                }
            }
        }

    }

    override fun destroy() {
        // With the callback cleared, a late result no longer reaches the view.
        repository.setWifiCallback = null
    }

    override fun changeWifi(ssid: String, pwd: String) {

        // Without a device, the failure is reported at once on the calling thread with the
        // no-device string, and the repository is never asked.
        if (isConnected()) {
            repository.setDeviceWifi(ssid, pwd)
        } else {
            view.onChangeWifiFail(AppUtils.getString(R.string.no_device))
        }
    }

    override fun isConnected(): Boolean {
        return repository.isConnectDevice()
    }

    interface SetWiFiCallback {
        fun onFailed(errorMsg: String)
        fun onSuccess()
    }

}
