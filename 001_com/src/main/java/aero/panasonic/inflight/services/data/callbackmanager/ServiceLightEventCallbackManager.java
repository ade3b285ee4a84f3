/*
 * Delivers attendant call and reading light changes to remote callbacks kept by reference id. The
 * class is itself the RemoteCallbackList and registers each callback with its refId as the cookie.
 * refIdCallbackMap decides who is notified, because delivery walks the map rather than the list.
 * When a callback's process dies, onCallbackDied uses the cookie to drop the map entry as well.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceLightEventCallbackManager extends RemoteCallbackList<IPesEventCallback> {

    private final static String TAG = ServiceLightEventCallbackManager.class.getSimpleName();
    private final ServiceLightEventListener serviceLightEventListener;
    private Map<Integer, IPesEventCallback> refIdCallbackMap;

    public ServiceLightEventCallbackManager() {

        serviceLightEventListener = new ServiceLightEventListener() {

            @Override
            public void onPesAttendantCallChanged(int value) {
                triggerAttendantCallChanged(value);
            }

            @Override
            public void onPesReadingLightChanged(List<Integer> value) {
                triggerReadingLightsChanged(value);
            }

            @Override
            public void onError(String message) {
            }
        };
        refIdCallbackMap = new HashMap<>();
    }

    /**
     * The callback removed from the map for refId is the one unregistered from the list.
     */
    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        unregister(refIdCallbackMap.remove(refId));
    }

    /**
     * A callback that throws RemoteException is removed from both the map and the list, and the
     * remaining callbacks are still notified.
     */
    final void triggerAttendantCallChanged(int value) {
        Log.v(TAG, "triggerAttendantCallChangedEvents() : " + refIdCallbackMap.size());
        // Iterate over a copy since failing callbacks are removed from the map
        for (int refId : new ArrayList<>(refIdCallbackMap.keySet())) {
            IPesEventCallback callback = refIdCallbackMap.get(refId);
            try {
                callback.onPesAttendantCallChanged(value);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    public ServiceLightEventListener getServiceLightEventListener() {
        return serviceLightEventListener;
    }

    @Override
    public void kill() {
        super.kill();
        refIdCallbackMap.clear();
    }

    public void subscribe(int refId, IPesEventCallback callback) {
        Log.v(TAG, "subscribe() refId = " + refId);
        // If refId already held a callback, that one is unregistered first, so an id never leaves
        // an old callback registered.
        IPesEventCallback previous = refIdCallbackMap.put(refId, callback);
        if (previous != null) {
            unregister(previous);
        }
        // refId is stored as the cookie, so onCallbackDied can find the map entry.
        register(callback, refId);
    }

    public void unsubscribe(int refId) {
        Log.v(TAG, "unsubscribe() refId = " + refId);
        // Unknown ids return null here and nothing is unregistered.
        IPesEventCallback callback = refIdCallbackMap.remove(refId);
        if (callback != null) {
            unregister(callback);
        }
    }

    @Override
    public void onCallbackDied(IPesEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);
        // The cookie is the boxed refId given at registration, so the cast unboxes it back to the
        // id.
        removeCallback((int) cookie);
    }

    final void triggerReadingLightsChanged(List<Integer> value) {
        Log.v(TAG, "triggerReadingLightsChangedEvents(): " + refIdCallbackMap.size());
        // Iterate over a copy since failing callbacks are removed from the map
        for (int refId : new ArrayList<>(refIdCallbackMap.keySet())) {
            IPesEventCallback callback = refIdCallbackMap.get(refId);
            try {
                // Only the first element of the list is sent. For example, [1, 0] sends 1.
                callback.onPesReadingLightChanged(value.get(0));
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }
}
