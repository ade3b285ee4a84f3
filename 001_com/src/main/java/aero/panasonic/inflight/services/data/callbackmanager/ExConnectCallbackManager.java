/*
 * Forwards ground connectivity events to every registered remote callback as an event id plus the
 * raw data. The server event name is looked up in a table built once, when the class loads.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;

import java.util.HashMap;
import java.util.Map;

import android.os.RemoteException;

/** Hands the file server's ground connectivity events to the subscribed callbacks, by event id. */
public class ExConnectCallbackManager extends CallbackManager<IExConnectEventCallback> {
    /**
     * Maps the server event name to an ExConnectEvent for every constant except INVALID. If two
     * constants shared a server name, the later one in values() order would win.
     */
    public static final Map<String, ExConnectEvent> EX_CONNECT_EVENTS = new HashMap<>();

    static {
        for (ExConnectEvent exConnectEvent : ExConnectEvent.values()) {
            if (exConnectEvent != ExConnectEvent.INVALID) {
                EX_CONNECT_EVENTS.put(exConnectEvent.getServerEvent(), exConnectEvent);
            }
        }
    }

    @Override
    protected synchronized void triggerEvent(Event event) {
        int n = mCallbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    // A name missing from the table passes null to getExConnectEventId. Each
                    // callback's RemoteException is logged without stopping the loop.
                    mCallbacks.getBroadcastItem(i).onExConnectEventUpdate(ExConnectEvent.getExConnectEventId(EX_CONNECT_EVENTS.get(event.getEventName())), event.getData());
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } finally {
            mCallbacks.finishBroadcast();
        }
    }
}
