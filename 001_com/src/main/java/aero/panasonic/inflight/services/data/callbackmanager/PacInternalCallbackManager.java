/*
 * Passes each event, converted by toJson, to onPacInternalEventUpdate of every registered remote
 * callback, one broadcast at a time under the object's lock.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

/** Hands the file server's logging settings events to the subscribed callbacks. */
public class PacInternalCallbackManager extends CallbackManager<IPacInternalEventCallback> {

    @Override
    protected synchronized void triggerEvent(Event event) {
        int n = mCallbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    mCallbacks.getBroadcastItem(i).onPacInternalEventUpdate(toJson(event));
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } finally {
            // Always closes the broadcast opened above, also when the loop throws, so the next
            // broadcast can begin.
            mCallbacks.finishBroadcast();
        }
    }
}
