/*
 * Routes flight data updates to remote callbacks, each of which chose which flight data items it
 * wants. callbacksByInfo holds, for each FlightDataV2Info value, the set of callbacks interested
 * in that item. subscribe adds a callback to the sets for the ordinals it lists. An update for one
 * item is broadcast over the RemoteCallbackList but delivered only to callbacks in that item's
 * set. Updates arrive either as raw events, mapped to an item through FLIGHT_DATA_EVENTS_MAP, or
 * as typed item and value pairs from the listener.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.listener.FlightDataEventListener;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlightDataCallbackManager {

    /**
     * Static, so it is shared by all instances. It maps an event name to the item that event
     * updates. Only the flight id entry is added here.
     */
    public static Map<String, FlightDataV2Info> FLIGHT_DATA_EVENTS_MAP = new HashMap<>();
    private static final String TAG = FlightDataCallbackManager.class.getSimpleName();
    private final FlightDataEventListener flightDataListener;
    private Map<Integer, IFlightDataEventCallback> mReferenceCallbackMap;
    private Map<FlightDataV2Info, Set<IFlightDataEventCallback>> callbacksByInfo;
    private RemoteCallbackList<IFlightDataEventCallback> mCallbacks;

    static {
        FLIGHT_DATA_EVENTS_MAP.put("core.flightdata.flight_id", FlightDataV2Info.FLIGHT_ID);
    }

    public FlightDataCallbackManager() {
        flightDataListener = new FlightDataEventListener() {

            @Override
            public void onEventUpdate(Event event) {
                triggerFlightDataEvent(event);
            }

            @Override
            public void onFlightDataInfoUpdate(FlightDataV2Info info, String value) {
                Log.d(TAG, "onFlightDataInfoUpdate() " + info.name());
                triggerFlightDataInfoUpdate(info, value);
            }

            @Override
            public void onError(String message) {
            }
        };
        mReferenceCallbackMap = new HashMap<>();
        callbacksByInfo = new HashMap<>();
        // Every item starts with an empty set, so a lookup for any FlightDataV2Info value finds a
        // set.
        for (FlightDataV2Info info : FlightDataV2Info.values()) {
            callbacksByInfo.put(info, new HashSet<IFlightDataEventCallback>());
        }
        mCallbacks = new RemoteCallbackList<>();
    }

    public FlightDataEventListener getFlightDataEventListener() {
        return flightDataListener;
    }

    public void subscribe(List<Integer> flightInfos, int refId, IFlightDataEventCallback callback) {
        mCallbacks.register(callback);
        mReferenceCallbackMap.put(refId, callback);

        // Each entry is an ordinal into FlightDataV2Info.values(). For example, 0 is the first
        // declared value. An ordinal outside that range throws ArrayIndexOutOfBoundsException.
        for (int ordinal : flightInfos) {
            FlightDataV2Info info = FlightDataV2Info.values()[ordinal];
            callbacksByInfo.get(info).add(callback);
        }
    }

    public void triggerFlightDataEvent(Event event) {
        // The item is found by event name, and the event's data string is passed on unchanged as
        // the value.
        FlightDataV2Info info = FLIGHT_DATA_EVENTS_MAP.get(event.getEventName());
        String value = event.getData();
        triggerFlightDataInfoUpdate(info, value);
    }

    public void triggerFlightDataInfoUpdate(FlightDataV2Info info, String data) {
        Log.d(TAG, "triggerFlightDataInfoUpdate");
        Set<IFlightDataEventCallback> callbacks = callbacksByInfo.get(info);
        int N = mCallbacks.beginBroadcast();
        for (int i = 0; i < N; i++) {
            IFlightDataEventCallback callback = mCallbacks.getBroadcastItem(i);
            // Registered callbacks that are not in this item's set are skipped.
            if (callbacks.contains(callback)) {
                try {
                    // The item is sent as its ordinal, the same form subscribe takes.
                    callback.onFlightDataEventUpdate(info.ordinal(), data);
                } catch (RemoteException e) {
                    // A failed call removes the callback everywhere: from the list, from every
                    // refId that points at it, and from every item set.
                    mCallbacks.unregister(callback);
                    mReferenceCallbackMap.values().removeAll(Collections.singleton(callback));
                    for (Set<IFlightDataEventCallback> infoCallbacks : callbacksByInfo.values()) {
                        infoCallbacks.remove(callback);
                    }
                    Log.exception(e);
                    Log.e(TAG, "flight data callback error " + callback.toString());
                }
            }
        }
        mCallbacks.finishBroadcast();
    }

    /**
     * Drops refId and unregisters its callback. Its item sets are left as they are, but broadcasts
     * iterate only the registered list.
     */
    public void unsubscribe(int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            mCallbacks.unregister(mReferenceCallbackMap.remove(refId));
        }
    }

    /**
     * Removes the callback only from the listed items' sets. It stays registered and keeps its
     * refId. Unknown ids are ignored.
     */
    public void unsubscribe(List<Integer> flightInfos, int refId) {
        if (mReferenceCallbackMap.containsKey(refId)) {
            IFlightDataEventCallback callback = mReferenceCallbackMap.get(refId);
            for (int ordinal : flightInfos) {
                FlightDataV2Info info = FlightDataV2Info.values()[ordinal];
                callbacksByInfo.get(info).remove(callback);
            }
        }
    }
}
