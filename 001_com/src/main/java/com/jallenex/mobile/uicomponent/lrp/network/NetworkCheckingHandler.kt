package com.jallenex.mobile.uicomponent.lrp.network

/** The service call that LrpNetworkUtils runs once the device is connected. */
interface NetworkCheckingHandler {
    fun serviceCall()
}
