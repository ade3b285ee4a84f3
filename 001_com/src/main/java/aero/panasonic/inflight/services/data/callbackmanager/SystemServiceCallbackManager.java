/*
 * Passes each event, converted by toJson, to onSystemServiceEventUpdate of every registered remote
 * callback. The synchronized method keeps broadcasts from overlapping.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

/** Hands the file server's service change events to the subscribed callbacks. */
public class SystemServiceCallbackManager extends CallbackManager<ISystemServiceEventCallback> {

    @Override
    protected synchronized void triggerEvent(Event event) {
        int n = mCallbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    mCallbacks.getBroadcastItem(i).onSystemServiceEventUpdate(toJson(event));
                } catch (RemoteException e) {
                    // A failing callback is logged and skipped; the others still receive the
                    // event.
                    Log.exception(e);
                }
            }
        } finally {
            mCallbacks.finishBroadcast();
        }
    }
}
