/*
 * Keeps a connectivity broadcast receiver registered for the service's lifetime. Each time the
 * receiver reports the device as connected, the service asks AppVersionChecker to fetch the app
 * version for the saved app locale. onCreate builds the NetworkStateReceiver, adds this service as
 * its listener and registers it for CONNECTIVITY_ACTION, and onDestroy unregisters that same
 * instance.
 */
package com.jallenex.mobile.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.AppVersionChecker;
import com.jallenex.mobile.receivers.NetworkStateReceiver;

/**
 * Service that retrieves the app version whenever the network becomes available
 */
public class AppVersionRetrieveService extends Service implements NetworkStateReceiver.NetworkStateListener {

    private final String TAG = AppVersionRetrieveService.class.getSimpleName();

    private NetworkStateReceiver networkStateReceiver;
    private Context mContext;

    /*#####################################
    #          Service Life Cycle         #
    #####################################*/

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        registerNetworkStateReceiver();
    }

    @Override
    public void onDestroy() {
        // Unregisters the instance that registerNetworkStateReceiver stored in onCreate, so that
        // field must not be replaced in between.
        unregisterReceiver(networkStateReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*#####################################
    #          Private Method             #
    #####################################*/

    private void registerNetworkStateReceiver() {
        // Create the new instance
        networkStateReceiver = new NetworkStateReceiver();
        // The listener is attached before registration, so the first broadcast already reaches
        // onConnectivityChanged.
        networkStateReceiver.addListener(this);
        // Register broadcast handler
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Disconnects are ignored, and every connected report starts a new fetch, so repeated
        // reconnects fetch repeatedly.
        if (isConnected) {
            retrieveAppVersion();
        }
    }

    private void retrieveAppVersion() {
        AppVersionChecker.fetchAppVersion(mContext, AppSettingUtils.getAppLocale(mContext));
    }

}
