/*
 * Relays decompression and PA status changes from the SystemEventListener to remote
 * ISystemEventCallback clients, each keyed by a refId and subscribed to chosen event ids. Two maps
 * work together: callbacks maps a refId to its binder, and eventSubscribers maps an event id to
 * the refIds that want it. The inherited RemoteCallbackList, with the refId as cookie, only
 * reports client death. A trigger looks up the subscriber set for its event, calls each client in
 * it and removes any client whose call fails.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.SystemEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SystemEventCallbackManager extends RemoteCallbackList<ISystemEventCallback> {
    private static final String TAG = SystemEventCallbackManager.class.getSimpleName();

    private final SystemEventListener systemEventListener = new SystemEventListener() {
        @Override
        public void onDecompressionStatusChanged(boolean decompressionStatus) {
            triggerDecompressionChangedEvent(decompressionStatus);
        }

        @Override
        public void onPaStatusChanged(int paStatus) {
            triggerPaEvent(paStatus);
        }

        @Override
        public void onError(String message) {
        }
    };
    private Map<Integer, ISystemEventCallback> callbacks;
    /**
     * Maps an event id to its subscribed refIds; the triggers look this up by SystemV1Events
     * ordinal, so a subscription only matches when the client lists those ordinal values.
     */
    private Map<Integer, Set<Integer>> eventSubscribers;

    public SystemEventCallbackManager() {
        super();
        callbacks = new HashMap<>();
        eventSubscribers = new HashMap<>();
    }


    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        this.unregister(this.callbacks.remove(refId));

        // A dead or failing client is taken out of every event set; sets left empty stay in the
        // map, and the triggers then iterate nothing.
        for (Set<Integer> subscribers : this.eventSubscribers.values()) {
            subscribers.remove(refId);
        }
    }

    /**
     * Drops the callback only once its refId is in no event set. Example: after subscribe(7, [0,
     * 1], cb), unsubscribe(7, [0]) keeps cb because set 1 still holds 7, and a later
     * unsubscribe(7, [1]) removes it.
     */
    private void removeCallbackIfUnsubscribed(int refId) {
        for (Set<Integer> subscribers : this.eventSubscribers.values()) {
            if (subscribers.contains(refId)) {
                return;
            }
        }
        ISystemEventCallback removed = this.callbacks.remove(refId);
        if (removed != null) {
            this.unregister(removed);
        }
    }

    /**
     * @return the system event listener that forwards events to the subscribed callbacks
     */
    public SystemEventListener getSystemEventListener() {
        return this.systemEventListener;
    }

    @Override
    public void kill() {
        super.kill();
        this.callbacks.clear();
        this.eventSubscribers.clear();
    }


    public void subscribe(int refId, List<Integer> events, ISystemEventCallback callback) {
        Log.v(TAG, "subscribe() refId = " + refId + ", events = " + events.toString());

        for (Integer event : events) {
            // Sets are created on first use, and a HashSet ignores a refId that is already
            // subscribed to the event.
            if (!this.eventSubscribers.containsKey(event)) {
                this.eventSubscribers.put(event, new HashSet<>());
            }
            this.eventSubscribers.get(event).add(refId);
        }

        // Subscribing again under the same refId adds these events to the earlier ones and swaps
        // in the new binder. The old binder is unregistered so that its death cannot remove the
        // new entry.
        ISystemEventCallback previous = this.callbacks.put(refId, callback);
        if (previous != null) {
            this.unregister(previous);
        }
        this.register(callback, refId);
    }

    public void unsubscribe(int refId, List<Integer> events, ISystemEventCallback callback) {
        Log.v(TAG, "unsubscribe() refId = " + refId + ", events = " + events.toString());
        for (Integer event : events) {
            if (this.eventSubscribers.containsKey(event)) {
                this.eventSubscribers.get(event).remove(refId);
                // Empty sets are removed here, so no event id is kept without subscribers.
                if (this.eventSubscribers.get(event).isEmpty()) {
                    this.eventSubscribers.remove(event);
                }
            }
        }

        this.removeCallbackIfUnsubscribed(refId);

        // The callback argument is used only to acknowledge the request, since which binder gets
        // removed is decided by refId alone; a failed acknowledgement only prints its stack trace.
        if (callback != null) {
            try {
                callback.onUnsubscribeDone();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallbackDied(ISystemEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);

        // The cookie is the refId passed to register in subscribe.
        removeCallback((int) cookie);
    }

    void triggerDecompressionChangedEvent(boolean event) {
        Log.v(TAG, "triggerDecompressionChangedEvent() " + event);

        if (!this.eventSubscribers.containsKey(SystemV1Events.DECOMPRESSION.ordinal())) {
            return;
        }
        if (this.eventSubscribers.get(SystemV1Events.DECOMPRESSION.ordinal()) == null) {
            return;
        }

        // iterate over a copy, failed callbacks are removed from the subscriber sets inside the loop
        Iterator<Integer> itr = new HashSet<>(this.eventSubscribers.get(SystemV1Events.DECOMPRESSION.ordinal())).iterator();
        while (itr.hasNext()) {
            int refId = itr.next();

            ISystemEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onDecompressionStatusChanged(event);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    void triggerPaEvent(int delegatedEvent) {
        Log.v(TAG, "triggerPaEvent() " + delegatedEvent);


        if (!this.eventSubscribers.containsKey(SystemV1Events.PA.ordinal())) {
            return;
        }
        if (this.eventSubscribers.get(SystemV1Events.PA.ordinal()) == null) {
            return;
        }

        Iterator<Integer> itr = new HashSet<>(this.eventSubscribers.get(SystemV1Events.PA.ordinal())).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISystemEventCallback callback = this.callbacks.get(refId);
            try {
                // The PA status value is passed unchanged to each subscribed client.
                callback.onPaStatusChanged(delegatedEvent);
            } catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }
}
