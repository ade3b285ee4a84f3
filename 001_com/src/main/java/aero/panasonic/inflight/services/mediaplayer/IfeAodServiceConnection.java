/*
 * Keeps one process-wide binding to IfeAodService and relays media-controller registration,
 * foreground changes and getPpvToken to it. bindInstance must run first, because it creates the
 * singleton and starts binding; until then getInstance returns null. Registrations made before
 * onServiceConnected arrives wait in a static map and are pushed to the service once it connects.
 * After a disconnect the service reference is null again. Service calls are wrapped, so failures,
 * including calls while unbound, yield null, Integer.MIN_VALUE or nothing instead of an exception.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.ifeaodservice.IfeAodService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

final class IfeAodServiceConnection implements ServiceConnection {
    private static final String TAG = IfeAodServiceConnection.class.getSimpleName();
    /**
     * sInstance is read and written only while holding this lock.
     */
    private static volatile Object sInstanceLock = new Object();
    private static IfeAodServiceConnection sInstance = null;
    /**
     * Controllers waiting for the binding, keyed by client identifier. A second registration for
     * the same identifier replaces the first.
     */
    private static HashMap<String, MediaControllerCore> mPendingControllers =
            new HashMap<>();
    private IfeAodService mService = null;

    interface Listener {
        void onMediaControllerClientReceived(MediaControllerCore controller);
    }

    protected static void bindInstance(Context context) {
        synchronized (sInstanceLock) {
            if (sInstance == null) {
                Log.v(TAG, "Instance is null; Creating new IfeAodServiceConnection");
                sInstance = new IfeAodServiceConnection();
                Log.v(TAG, "Binding to IfeAodService");
                // BIND_AUTO_CREATE starts the service if it is not running. The other two flags
                // raise the service's priority relative to this client.
                new ServiceUtil(context).bindToIfeAodService(
                        IfeAodService.AOD_SERVICE_ACTION,
                        sInstance,
                        Context.BIND_AUTO_CREATE |
                                Context.BIND_ABOVE_CLIENT |
                                Context.BIND_IMPORTANT
                );
            }
        }
    }

    protected static IfeAodServiceConnection getInstance() {
        synchronized (sInstanceLock) {
            return sInstance;
        }
    }

    public final boolean isConnected() {
        return mService != null;
    }

    /**
     * When unbound, mService is null and the resulting exception is caught, so the method returns
     * null. It also returns null if the service's object is not a MediaControllerCore.
     */
    public final MediaControllerCore getMediaController(String clientAppIdentifier) {
        try {
            return (MediaControllerCore) mService.getMediaController(clientAppIdentifier);
        } catch (Exception ignore) {
            return null;
        }
    }

    public final void registerMediaController(
            MediaControllerCore mediaControllerClient,
            String clientAppIdentifier
    ) {
        if (isConnected()) {
            try {
                mService.registerMediaController(
                        clientAppIdentifier,
                        mediaControllerClient);
            } catch (Exception ignore) {

            }
        } else {
            mPendingControllers.put(
                    clientAppIdentifier,
                    mediaControllerClient
            );
        }
    }

    public final void unregisterMediaController(String clientAppIdentifier) {
        // The identifier is removed from the pending map first, so a controller queued before
        // connection never reaches the service. The service call then fails silently when unbound.
        mPendingControllers.remove(clientAppIdentifier);
        try {
            mService.unregisterMediaController(clientAppIdentifier);
        } catch (Exception ignore) {

        }
    }

    /**
     * Returns the service's result, or Integer.MIN_VALUE when the call throws, which includes
     * being unbound.
     */
    public final int startForeground(Notification notification) {
        try {
            return mService.startServiceInForeground(notification);
        } catch (Exception e) {
            Log.e(
                    TAG,
                    "Error occurred while going foreground. " + e.getMessage()
            );
            return Integer.MIN_VALUE;
        }
    }

    public final void stopForeground() {
        try {
            mService.stopServiceFromForeground(true);
        } catch (Exception e) {
            Log.e(
                    TAG,
                    "Error occurred while stopping foreground. " + e.getMessage()
            );
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        Log.v(TAG, "onServiceConnected(" + name + ", " + iBinder.toString() + ")");
        IfeAodService.LocalBinder mService = (IfeAodService.LocalBinder) iBinder;
        // mService is assigned before the loop so that registerMediaController takes its connected
        // branch. Otherwise each entry would simply be queued again and then wiped by clear.
        this.mService = mService.getService();
        // register all the controllers
        for (Map.Entry<String, MediaControllerCore> entry : mPendingControllers.entrySet()) {
            registerMediaController(entry.getValue(), entry.getKey());
        }
        // The map is cleared after the loop, not during it, so it is never modified while being
        // iterated.
        mPendingControllers.clear();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.v(TAG, "onServiceDisconnected(" + name + ")");
        // Clearing the reference makes isConnected false, so later registrations queue again until
        // the next onServiceConnected.
        this.mService = null;
    }

    /**
     * Returns null when unbound or when the service call throws.
     */
    protected final String getPpvToken() {
        if (isConnected()) {
            try {
                return this.mService.getPpvToken();
            } catch (Exception ignore) {

            }
            return null;
        } else {
            return null;
        }
    }

}
