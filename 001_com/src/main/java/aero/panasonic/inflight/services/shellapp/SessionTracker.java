package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.systemevents.SystemV1;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Singleton that binds to the IfeService to follow logging state updates, and subscribes to
 * SystemV1 events once that service has initialized.
 */
class SessionTracker implements IInFlightCallback {

    private static final String TAG = "\u1428";

    private static SessionTracker instance;

    private Activity activity;
    private int instanceId; // id used for callback subscription and unsubscription

    private SystemV1 systemV1Service;

    private IfeServiceConnection serviceConnection;

    @Override
    public void onInitServiceComplete(Object o, String serviceName) {
            // This is the SystemV1 init callback; if the service object is null, no events are
            // subscribed.
            systemV1Service = (SystemV1) o;
            if (systemV1Service != null) {
                ArrayList<SystemV1Events> list = new ArrayList<>();
                list.add(SystemV1Events.DECOMPRESSION);
                list.add(SystemV1Events.PA);
                list.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY);
                list.add(SystemV1Events.WEIGHT_ON_WHEELS);
                systemV1Service.subscribe(list);
            }
    }

    @Override
    public void onInitServiceFailed(String s, InFlight.Error error) {
        Log.e(TAG, "service " + s + "failed to initialize. ");
    }

    /**
     * Singleton access.
     *
     * @param activity activity used to bind the services
     * @return SessionTracker instance
     */
    public static synchronized SessionTracker getInstance(Activity activity) {
        // Only the first caller's activity is kept. Later calls ignore their argument and return
        // the same tracker until unbind clears it. The method is synchronized so that concurrent
        // first calls still create a single instance.
        if (instance == null) {
            instance = new SessionTracker(activity);
        }
        return instance;
    }

    private SessionTracker(Activity activity) {
        Log.v(TAG, "Initializing: " + TAG);
        this.activity = activity;
        serviceConnection = new IfeServiceConnection();
        Log.v(TAG, "Binding to IfeService " + serviceConnection);
        new ServiceUtil( this.activity).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        // The same value must reach both the register/subscribe calls and the later
        // unregister/unsubscribe calls, so it is fixed once here.
        instanceId = this.hashCode();
        SystemV1.initService(this.activity, "SystemV1", this, new InFlight() );

    }

    /**
     * Release connections
     */
    public final void unbind() {
        try {
            Log.v(TAG, "Unbinding the service connection");

            // The API is released before unbindService, so the unregister calls still go over a
            // live binder. After onServiceDisconnected the api is null, so only the unregister
            // calls are skipped; unbindService still runs.
            if (null != activity && serviceConnection != null) {
                serviceConnection.releaseApi();
                try {
                    activity.unbindService(serviceConnection);
                } catch (IllegalArgumentException e) {
                    Log.e(SessionTracker.TAG, "Service connection was not registered: " + e.getMessage());
                }
            }

            // Clearing the singleton lets the next getInstance build a new tracker and bind again.
            instance = null;
        } catch (Exception e) {
            Log.exception(e);
            Log.e(SessionTracker.TAG, "Error in OnDestroy(): " + e.getMessage());
        }
    }

    static String getTag() {
        return TAG;
    }

    // region service connection classes & parameters
    // notify ShellApp when logging configurations change
    private final IPacInternalEventCallback.Stub pacEventCallback = new IPacInternalEventCallback.Stub() {

        @Override
        public void onConnectionReset() throws RemoteException {
        }

        /**
         * call back from backend about logging state updates
         */
        @Override
        public void onPacInternalEventUpdate(String loggingState) throws RemoteException {
            // This may run off the main thread, so the WebView setting is posted to the UI thread.
            // The log handling below does not wait for that post.
            Log.v(SessionTracker.getTag(), "onPacInternalEventUpdate() " + loggingState);

            //Disable WebView content debugging
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWebContentsDebuggingEnabled exists from KITKAT on. Every logging update turns
                // debugging off again.
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public final void run() {
                        WebView.setWebContentsDebuggingEnabled(false);
                    }
                });

            }
            PacInternalEventHelper.handleLoggingSet(loggingState);
        }
    };

    /**
     * Service Connection to the IfeService
     */
    final class IfeServiceConnection implements ServiceConnection {

        /**
         * Api to the IfeService
         */
        private IIfeServiceApi api = null;

        /**
         * Release API connections
         */
        public final void releaseApi() {
            // Once api is cleared, further calls do nothing. The api is dropped even if the remote
            // calls throw, so isBound reports false afterwards.
            if (api != null) {
                try {
                    // Uses the same instanceId passed at registration in onServiceConnected.
                    api.unsubscribeLoggingUpdateEvent(instanceId);
                    api.unregisterPacInternalEvent(instanceId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(SessionTracker.getTag(), "ServiceConnection.onServiceConnected() error!");
                }
                api = null;
            }
        }

        /**
         * Is the api bound
         *
         * @return boolean indicating if apis are bound or not
         */
        public final boolean isBound() {
            return (api != null);
        }

        /**
         * ServiceConnection implementation
         */
        @Override
        public final void onServiceConnected(ComponentName className, IBinder binder) {
            Log.v(SessionTracker.getTag(),
                        "IfeServiceConnection.onServiceConnected(" +
                        className +
                        ")");
            // asInterface returns null for a null binder, which skips all registration.
            api = IIfeServiceApi.Stub.asInterface(binder);

            if (api != null) {

                Log.v(SessionTracker.getTag(), "bind to IfeService succeed");

                try {
                    //Register an event callback to all the shellApp to receive the log onSetStateUpdate
                    api.registerPacInternalEvent(instanceId, pacEventCallback);
                    //Subscribe to receive event from backend whenever shellApp register to receive log
                    api.subscribeLoggingUpdateEvent(instanceId);

                    //Get whole IFE's current log level to PacInternalEventHelper not just ShellApp's
                    IDynamicLoggingService iDynamicLoggingService = IDynamicLoggingService.Stub.asInterface(api.requestService(InFlightServices.INTERNAL.name()));
                    if(iDynamicLoggingService != null) {
                        // The remote int is used as an ordinal of Log.LOG_LEVEL, so both sides
                        // must keep the same enum order.
                        Log.v(SessionTracker.getTag(), "Current log level: " + Log.LOG_LEVEL.values()[iDynamicLoggingService.getLogLevel()]);
                        PacInternalEventHelper.setCurrentLogLevel(Log.LOG_LEVEL.values()[iDynamicLoggingService.getLogLevel()]);
                    }
                } catch (RemoteException e) {
                    // A remote failure here leaves api set, so isBound stays true and releaseApi
                    // will still try to unregister.
                    Log.exception(e);
                }
            }
        }

        /**
         * ServiceConnection implementation
         */
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {

            Log.v(SessionTracker.getTag(),
                "IfeServiceConnection.onServiceDisconnected(" + componentName + ")"
            );

            // No unregister calls are made here. Once api is null, isBound is false and unbind
            // skips the unregister calls.
            api = null;
        }
    }

    // endregion
}
