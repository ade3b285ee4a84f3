/*
 * Forwards each EPG event to every registered remote callback as a numeric id plus the untouched
 * data line. The id comes from mapping the server event name through EPGEvent.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

/** Hands programme guide events to the subscribed callbacks. */
public class EPGCallbackManager extends CallbackManager<IEPGEventCallback> {

    @Override
    protected synchronized void triggerEvent(Event event) {
        int n = mCallbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    // The name is mapped to the enum and then to its id again for each callback.
                    // One callback's RemoteException is logged and the loop goes on.
                    mCallbacks.getBroadcastItem(i).onEPGEventUpdate(EPGEvent.getEPGEventId(EPGEvent.getEPGEventByServerEvent(event.getEventName())), event.getData());
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } finally {
            mCallbacks.finishBroadcast();
        }
    }
}
