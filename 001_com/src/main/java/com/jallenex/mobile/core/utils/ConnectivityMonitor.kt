/*
 * Exposes one app-wide LiveData of network connectivity, built lazily from the AppCore
 * application; it listens for default-network changes only while it has active observers.
 */
package com.jallenex.mobile.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.jallenex.mobile.core.AppCore

object ConnectivityMonitor {

    /**
     * AppCore must be initialised before the first call, otherwise the non-null assertion throws.
     */
    private val connectivity by lazy { ConnectivityLiveData(AppCore.getInstance()!!.application) }

    /** Whether the device has a network connection; updated while the data is observed. */
    fun getConnectivityLiveData(): LiveData<Boolean> = connectivity

    private class ConnectivityLiveData(private val context: Context) : LiveData<Boolean>() {
        private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = postValue(true)
            // Another network may still be up when one is lost.
            override fun onLost(network: Network) = postValue(NetworkUtils.isNetworkAvailable(context))
        }

        /**
         * Sets the current state before registering the callback so that a new observer gets a
         * value at once; the callbacks then post later changes.
         */
        override fun onActive() {
            value = NetworkUtils.isNetworkAvailable(context)
            manager.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() = manager.unregisterNetworkCallback(callback)
    }
}
