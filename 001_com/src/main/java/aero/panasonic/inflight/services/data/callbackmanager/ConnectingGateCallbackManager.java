/*
 * Sends each connecting gate event, converted by toJson, to onConnectingGateInfoChangedEvent of
 * every registered remote callback. The synchronized triggerEvent keeps two broadcasts from
 * overlapping.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import android.os.RemoteException;

/** Hands the file server's connecting gate events (update, clear) to the subscribed callbacks. */
public class ConnectingGateCallbackManager extends CallbackManager<IConnectingGateInfoChangedCallback> {
    /**
     * Exact server event names. triggerEvent does not check them and forwards whatever event it is
     * given.
     */
    public static final Set<String> CONNECTING_GATE_EVENTS = new HashSet<>(Arrays.asList(
            "core.connecting_gate.data_update", "core.connecting_gate.data_clear"));

    @Override
    protected synchronized void triggerEvent(Event event) {
        int n = mCallbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    mCallbacks.getBroadcastItem(i).onConnectingGateInfoChangedEvent(toJson(event));
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } finally {
            // This is in finally so the broadcast is always closed, even when the loop throws
            // something other than RemoteException.
            mCallbacks.finishBroadcast();
        }
    }
}
