/*
 * Receives broadcasts, recomputes connectivity through CxUtils and pushes the result to registered
 * listeners, and a connected result also calls GlassboxHelper. A listener added later gets the
 * last known state at once, but nothing is sent before the first handled broadcast sets it.
 */
package com.jallenex.mobile.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.GlassboxHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class broadcasts the network state when changes made
 * Add NetworkStateListener to listen to this broadcast
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateListener{
        void onConnectivityChanged(boolean connected);
    }

    protected List<NetworkStateListener> listeners = new ArrayList<>();
    /**
     * Stays null until the first handled broadcast, and notifyListener sends nothing while it is
     * null.
     */
    protected Boolean connected = null;

    private void notifyAllListeners() {
        for(NetworkStateListener listener : listeners ){
            notifyListener(listener);
        }
    }

    private void notifyListener(NetworkStateListener listener) {
        if (connected != null && listener != null) {
            listener.onConnectivityChanged(connected);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras is ignored and leaves the cached state unchanged.
        if (intent == null || intent.getExtras() == null){
            return;
        }
        connected = CxUtils.isNetworkAvailable(context, false);
        // Unboxing is safe here because connected was just assigned a result.
        if(connected) {
            GlassboxHelper.Companion.onNetworkConnected();
        }
        notifyAllListeners();
    }

    public void addListener(NetworkStateListener listener) {
        listeners.add(listener);
        // Replays the cached state immediately. Duplicates are not filtered, so adding the same
        // listener twice notifies it twice.
        notifyListener(listener);
    }
}
