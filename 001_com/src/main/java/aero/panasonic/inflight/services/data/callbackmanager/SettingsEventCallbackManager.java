/*
 * Relays settings change notifications from the in-process SettingsEventListener to remote
 * ISettingsEventCallback clients, each keyed by an integer reference id. Clients are added with
 * subscribe and removed with unsubscribe. The private map from refId to callback is what the
 * trigger methods iterate. The inherited RemoteCallbackList is used only to learn when a client
 * process dies, with the refId registered as the cookie. Each listener method calls one trigger
 * method, which invokes the matching callback method on every mapped client and drops any client
 * whose call throws RemoteException.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class SettingsEventCallbackManager extends RemoteCallbackList<ISettingsEventCallback> {
    private static final String TAG = SettingsEventCallbackManager.class.getSimpleName();

    /**
     * Handed out by getSettingsEventListener so the settings source can push changes; each method
     * fans out to one trigger method, and onError is not relayed to clients.
     */
    private final SettingsEventListener settingsEventListener = new SettingsEventListener() {
        @Override
        public void onSeatRatingSettingChanged() {
            triggerSeatRatingChangedEvents();
        }

        @Override
        public void onStreamersStatusChanged() {
            triggerStreamersStatusChangedEvents();
        }

        @Override
        public void onCapsenseStateChanged(boolean state) {
            triggerCapsenseStateChangedEvents(state);
        }

        @Override
        public void onRedundancyStatusChanged() {
            triggerRedundancyStatusChangedEvents();
        }

        @Override
        public void onFallbackStatusChanged() {
            triggerFallbackStatusChangedEvents();
        }

        @Override
        public void onAccessibilityModeChanged() {
            triggerAccessibilityModeChangedEvents();
        }

        @Override
        public void onVlsFallbackStatusChanged() {
            triggerVlsFallbackStatusChangedEvents();
        }

        @Override
        public void onError(String message) {
        }
    };

    /**
     * Maps refId to callback, holding at most one callback per refId; it has to stay in step with
     * the registrations in the inherited list, so subscribe, unsubscribe and removeCallback update
     * both together.
     */
    private Map<Integer, ISettingsEventCallback> callbacks;

    public SettingsEventCallbackManager() {
        super();
        callbacks = new HashMap<>();
    }

    /**
     * @return the settings event listener that forwards events to the subscribed callbacks
     */
    public SettingsEventListener getSettingsEventListener() {
        return this.settingsEventListener;
    }

    @Override
    public void kill() {
        // super.kill unregisters every callback from the RemoteCallbackList and disables it;
        // clearing the map also stops the trigger methods from reaching the old clients.
        super.kill();
        this.callbacks.clear();
    }


    public void subscribe(int refId, ISettingsEventCallback callback) {
        Log.v(TAG, "subscribe() refId = " + refId + ", count: " + this.callbacks.size());

        // Replacing a refId unregisters the old binder first, because if it stayed registered its
        // later death would call onCallbackDied with the same cookie and remove the new callback.
        // Example: subscribe(5, A) then subscribe(5, B) leaves the map as {5: B}, with only B
        // registered under cookie 5.
        ISettingsEventCallback previous = this.callbacks.put(refId, callback);
        if (previous != null) {
            this.unregister(previous);
        }
        // The refId is passed as the cookie so onCallbackDied can find the map entry to drop.
        this.register(callback, refId);
    }

    public void unsubscribe(int refId) {
        Log.v(TAG, "unsubscribe() refId = " + refId);
        // An unknown refId is ignored; only a mapped callback is unregistered.
        ISettingsEventCallback callback = this.callbacks.remove(refId);
        if (callback != null) {
            this.unregister(callback);
        }
    }

    @Override
    public void onCallbackDied(ISettingsEventCallback callback, Object cookie) {
        super.onCallbackDied(callback, cookie);

        // The cookie is the Integer refId given to register in subscribe, unboxed here by the
        // cast.
        removeCallback((int) cookie);
    }

    private void removeCallback(int refId) {
        Log.i(TAG, "clear() " + refId);
        // Removes the map entry and the registration together, so the client gets no further
        // events.
        this.unregister(this.callbacks.remove(refId));
    }

    void triggerSeatRatingChangedEvents() {
        Log.v(TAG, "triggerSeatRatingChangedEvents() ");

        // iterate over a copy, failed callbacks are removed from the map inside the loop
        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onSeatRatingSettingChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                // A RemoteException drops this client for good; the loop carries on, so the
                // remaining clients still get this event.
                removeCallback(refId);
            }
        }
    }

    void triggerStreamersStatusChangedEvents() {
        Log.v(TAG, "triggerStreamersStatusChangedEvents() ");

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onStreamersStatusChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    /**
     * Same fan-out as the other triggers, except that the new capsense state is passed to each
     * client.
     */
    void triggerCapsenseStateChangedEvents(boolean event) {
        Log.v(TAG, "triggerCapsenseStateChangedEvents() " + event);

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onCapsenseStateChanged(event);
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    void triggerRedundancyStatusChangedEvents() {
        Log.v(TAG, "triggerRedundancyStatusChangedEvents() ");

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onRedundancyStatusChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    void triggerFallbackStatusChangedEvents() {
        Log.v(TAG, "triggerFallbackStatusChangedEvents() ");

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onFallbackStatusChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    void triggerAccessibilityModeChangedEvents() {
        Log.v(TAG, "triggerAccessibilityModeChangedEvents() ");

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onAccessibilityModeChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

    void triggerVlsFallbackStatusChangedEvents() {
        Log.v(TAG, "triggerVlsFallbackStatusChangedEvents() ");

        Iterator<Integer> itr = new HashSet<>(this.callbacks.keySet()).iterator();

        while (itr.hasNext()) {
            int refId = itr.next();

            ISettingsEventCallback callback = this.callbacks.get(refId);
            try {
                callback.onVlsFallbackStatusChanged();
            }catch (RemoteException e) {
                e.printStackTrace();
                removeCallback(refId);
            }
        }
    }

}
