/*
 * Broadcast receiver that, on each broadcast carrying extras, recomputes connectivity through
 * NetworkUtils.isNetworkAvailable and pushes the result to every ConnectionListener in the list. The
 * cached Boolean stays null until the first such broadcast, and listeners are never called while
 * it is null.
 */
package com.jallenex.mobile.olss.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.jallenex.mobile.core.utils.NetworkUtils;

public class NetworkStateReceiver extends BroadcastReceiver {

    protected List<ConnectionListener> listeners;
    protected Boolean connected;

    public NetworkStateReceiver() {
        listeners = new ArrayList<>();
        connected = null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts with no intent or no extras leave the cached state untouched and notify
        // nobody.
        if (intent == null || intent.getExtras() == null)
            return;

        connected = NetworkUtils.isNetworkAvailable(context);
        notifyListeners();
    }

    private void notifyListener(final ConnectionListener listener) {
        // The field is read once into a local so the null check and the callback see the same
        // value.
        final Boolean connected = this.connected;
        if (connected == null || listener == null)
            return;

        listener.onConnectionChanged(connected);
    }

    private void notifyListeners() {
        for (final ConnectionListener listener : listeners)
            notifyListener(listener);
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean isConnected);
    }
}
