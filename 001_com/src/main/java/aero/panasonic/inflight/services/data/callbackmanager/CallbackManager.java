/*
 * Base for managers that keep remote callbacks by reference id and receive events through one
 * shared EventListener. Each event that listener gets is handed to the subclass's triggerEvent,
 * and errors are ignored. Subclasses use the id map and the callback list to choose who is
 * notified.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.listener.EventListener;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallbackManager<RemoteCallback extends IInterface> {

    protected Map<Integer, RemoteCallback> mReferenceCallbackMap = new HashMap<>();
    protected RemoteCallbackList<RemoteCallback> mCallbacks = new RemoteCallbackList<>();
    private EventListener eventListener;

    public CallbackManager() {
        eventListener = new EventListener() {
            @Override
            public void onEventUpdate(Event event) {
                triggerEvent(event);
            }

            @Override
            public void onError(String message) {
            }
        };
    }

    public EventListener getListener(){
        return eventListener;
    }

    /**
     * A null callback is ignored. Otherwise it is stored under refId and registered with the list.
     */
    public void subscribe(int refId, RemoteCallback callback) {
        if (callback != null) {
            mReferenceCallbackMap.put(refId, callback);
            mCallbacks.register(callback);
        }
    }

    /**
     * Unknown ids are ignored. A known id is removed from the map and its callback is
     * unregistered.
     */
    public void unsubscribe(int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            mCallbacks.unregister(mReferenceCallbackMap.remove(refId));
        }
    }

    public void subscribe(int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            subscribe(refId, mReferenceCallbackMap.get(refId));
        }
    }

    /**
     * Called for each event the shared listener receives. The subclass picks the recipients and
     * delivers the event.
     */
    protected abstract void triggerEvent(Event event);

    /** The event as the seat's event channel gives it: {"event_name": ..., "data": ...}. */
    protected static String toJson(Event event) {
        // Any JSONException yields "{}", so callers always get valid JSON text.
        try {
            return new JSONObject().put("event_name", event.getEventName()).put("data", event.getData()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
