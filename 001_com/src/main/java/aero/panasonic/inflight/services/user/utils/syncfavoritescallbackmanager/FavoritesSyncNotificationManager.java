package aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager;

import aero.panasonic.inflight.services.user.utils.RemoteMessageReceivedListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of favorites-sync subscribers keyed by reference ID. Listeners are held
 * weakly, so a subscriber that nothing else references can be collected without unsubscribing.
 */
public class FavoritesSyncNotificationManager {
    private static final String TAG = FavoritesSyncNotificationManager.class.getSimpleName();
    /**
     * The notifications callback list
     */
    private Map<Integer, WeakReference<RemoteMessageReceivedListener>> listeners = new ConcurrentHashMap<Integer, WeakReference<RemoteMessageReceivedListener>>();

    /**
     * private constructor : singleton
     */
    private FavoritesSyncNotificationManager() {

    }

    /**
     * The instance
     */
    private static FavoritesSyncNotificationManager instance;

    /**
     * @return The instance of this manager
     */
    public static synchronized FavoritesSyncNotificationManager getInstance() {
        // Synchronized so that concurrent first calls create only one instance.
        if (instance == null)
            instance = new FavoritesSyncNotificationManager();
        return instance;
    }


    /**
     * @param refId The reference ID of the subscription
     * @param callback The callback of the subscription
     */
    public void subscribe(int refId, RemoteMessageReceivedListener callback) {
        // Add to notifications list
        Log.v(TAG, "subscribe() refId = " + refId + ", count: " + listeners.size());
        // Subscribing again with the same refId replaces the earlier listener.
        listeners.put(refId, new WeakReference<RemoteMessageReceivedListener>(callback));
    }

    /**
     * Cancel a subscription and remove it from the notifications callback list
     * @param refLocalId The reference ID of its subscription
     */
    public void unsubscribe(int refLocalId) {
        Log.v(TAG, "unsubscribe() refId = " + refLocalId);
        // Remove from notifications list
        listeners.remove(refLocalId);
    }

    /**
     * Notify the subscribers that the remote favorites changed
     * @param bundle The bundle with the event data
     */
    public void triggerRemoteFavoritesChangedEvents(Bundle bundle) {
        Log.v(TAG, "triggerRemoteFavoritesChangedEvents() " + bundle);
        // The key set of a ConcurrentHashMap can be iterated while entries are removed, including
        // the removal in the catch block below.
        for (int id : listeners.keySet()) {
            Log.v(TAG, "notifyRemoteFavoritesChangedEvent() " + bundle);
            WeakReference<RemoteMessageReceivedListener> ref = listeners.get(id);
            RemoteMessageReceivedListener listener = ref != null ? ref.get() : null;
            if (listeners != null && listener != null) {
                try {
                    // Pass the event data to the subscriber
                    listener.onRemoteMessageReceived(bundle);
                } catch (Exception e) {
                    // A listener that throws is dropped so later events skip it. The remaining
                    // listeners still receive this event.
                    Log.e(TAG, "notifyRemoteFavoritesChangedEvent() " + e.getMessage());
                    // Remove this object from the notifications list
                    Log.i(TAG, "clear() " + id);
                    listeners.remove(id);
                }
            }
        }
    }
}
