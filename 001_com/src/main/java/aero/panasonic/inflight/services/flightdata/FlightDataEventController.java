package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for event communication between IfeService and the FlightData module.
 */
class FlightDataEventController {

    /**
     * Tag for logging.
     */
    private static final String TAG = FlightDataEventController.class.getSimpleName();

    /**
     * Event listener for Flightdata service.
     */
    interface FlightDataEventListener {
        /**
         * Called as soon as a new delta object arrived.
         * @param eventId The id of the changed key.
         * @param value the delta object.
         */
        void onFlightDataEventUpdate(final int eventId, final String value);
        /**
         * Called on connection reset of the service.
         */
        void onConnectionReset();
    }

    /**
     * Service connection for external control of service.
     */
    private final class FlightDataServiceConnection implements ServiceConnection {
        /**
         * External controlled service interface.
         */
        private IIfeServiceApi ifeService = null;

        /**
         * Method to disconnect from ifeService.
         */
        public final void disconnect() {
            // The callback's hashCode is the id the service knows it by, and register, subscribe
            // and unsubscribe all use the same id.
            if (this.ifeService != null) {
                try {
                    ifeService.unregisterFlightDataEventController(
                            eventCallback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // The reference is dropped even when the remote call failed.
                this.ifeService = null;
            }
        }

        /**
         * Method to subscribe for Flightdata events in ifeService.
         * @param events list of flightdata events to be subscribed.
         */
        public final void subscribe(final List<FlightDataV1Info> events) {
            // The local list is replaced before the connection check. Requests made while unbound
            // are therefore kept and sent by onServiceConnected.
            FlightDataEventController.this.subscribedEvents.clear();
            for (final FlightDataV1Info info : events) {
                // Events are stored as enum ordinals, so reordering FlightDataV1Info changes the
                // ids sent to the service.
                FlightDataEventController.this.subscribedEvents.add(info.ordinal());
            }
            if (this.ifeService != null) {
                try {
                    Log.i(TAG, "start subscribing: "
                            + FlightDataEventController.this.subscribedEvents.toString());
                    ifeService.subscribeFlightDataEvent(FlightDataEventController.this.subscribedEvents,
                            FlightDataEventController.this.eventCallback.hashCode(),
                            FlightDataEventController.this.eventCallback);
                } catch (final RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        /**
         * Method to unsubscribe for flightdata events in ifeService.
         * @param events list of flightdata events to be unsubscribed.
         */
        public final void unsubscribe(final List<FlightDataV1Info> events) {
            // While unbound the events are only removed locally, so a later reconnect does not
            // subscribe them again.
            if (this.ifeService != null) {
                try {
                    final List<Integer> unsubscribeList = new ArrayList<Integer>();
                    for (FlightDataV1Info info : events) {
                        unsubscribeList.add(info.ordinal());
                        if (FlightDataEventController.this.subscribedEvents.contains(info.ordinal())) {
                        // Removing by index avoids List.remove(int), which would treat the ordinal
                        // as a position. Only the first matching entry goes.
                        FlightDataEventController.this.subscribedEvents.remove(
                                FlightDataEventController.this.subscribedEvents.indexOf(info.ordinal()));
                        }
                    }
                    Log.i(TAG, "start unsubscribing: " + unsubscribeList.toString());
                    ifeService.unsubscribeFlightDataEvent(unsubscribeList,
                            FlightDataEventController.this.eventCallback.hashCode(),
                            FlightDataEventController.this.eventCallback);
                } catch (final RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                for (final FlightDataV1Info info : events) {
                    FlightDataEventController.this.subscribedEvents.remove(
                            Integer.valueOf(info.ordinal()));
                }
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        /**
         * Callback on service connect event.
         * Subscribe to all previous subscribed events if not empty.
         * Resubscribe in case of service reconnect
         * @param name name of service to connect to
         * @param binder binder of service
         */
        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder binder) {
            Log.v(TAG, "FlightDataEventController.onServiceConnected(" + name + ")");
            // The reference stays null if the binder cannot be converted, and nothing is
            // registered then.
            this.ifeService = IIfeServiceApi.Stub.asInterface(binder);
            if (this.ifeService != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // The callback is registered first, then the stored subscription is sent
                    // again. This restores earlier subscriptions after a reconnect.
                    ifeService.registerFlightDataEventController(
                            FlightDataEventController.this.eventCallback.hashCode(),
                            FlightDataEventController.this.eventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (FlightDataEventController.this.subscribedEvents.size() > 0) {
                    try {
                        this.ifeService.subscribeFlightDataEvent(
                                FlightDataEventController.this.subscribedEvents,
                                FlightDataEventController.this.eventCallback.hashCode(),
                                FlightDataEventController.this.eventCallback);
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
            // Only the reference is dropped. subscribedEvents is kept so onServiceConnected can
            // resubscribe.
            this.ifeService = null;
        }
    }

    /**
     * Context of FlightData manager.
     */
    private Context mContext = null;

    /**
     * Service connection to external controlled service.
     */
    private FlightDataServiceConnection serviceConnection = null;
    /**
     * Listener to send callback to FlightdataController.
     */
    private FlightDataEventListener listener = null;

    /**
     * List all events sent to the service in subscribe call.
     */
    private List<Integer> subscribedEvents;

    /**
     * Callback for FlightData events from the IfeService.
     */
    private final IFlightDataEventCallback.Stub eventCallback =
            new IFlightDataEventCallback.Stub() {

        @Override
        public void onFlightDataEventUpdate(final int eventId, final String value)
                throws RemoteException {
            Log.i(TAG, "onFlightDataEventUpdate(" + eventId + ", " + value + ")");
            // The listener is null after release(), and updates are then only logged.
            if (FlightDataEventController.this.listener != null) {
                FlightDataEventController.this.listener.onFlightDataEventUpdate(eventId, value);
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }

        @Override
        public void onUnsuscribeDone() throws RemoteException {
            Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");

        }

        @Override
        public void onConnectionReset() throws RemoteException {
            final FlightDataEventListener currentListener = FlightDataEventController.this.listener;
            if (currentListener != null) {
                currentListener.onConnectionReset();
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }
    };

    public FlightDataEventController(Context context, FlightDataEventListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.serviceConnection = new FlightDataServiceConnection();
        this.subscribedEvents = new ArrayList<Integer>();
        // Binding starts at once. Calls to subscribe() before the connection arrives only fill
        // subscribedEvents.
        new ServiceUtil(this.mContext).bindToIfeService(this.serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    /**
     * Releases the controller when it is garbage collected.
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {
        // release() checks for null, so it may already have been called before finalize runs.
        Log.v(TAG, "finalize()");
        super.finalize();
        release();
    }

    /**
     * Method to subscribe for a list of events in the ifeService.
     * @param events List of events to subscribe.
     */
    public final void subscribe(final List<FlightDataV1Info> events) {
        Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
        this.serviceConnection.subscribe(events);
    }

    /**
     * Method to get a list of subscribed flightdata events.
     * @return Current list of subscribed events
     */
    public final List<Integer> getSubscribedEvents() {
        // Returns the live list, not a copy, so callers see later changes and release() empties
        // it.
        return this.subscribedEvents;
    }

    /**
     * Method to unsubscribe for a list of events in the ifeService.
     * @param events List of events to unsubscribe.
     */
    public final void unsubscribe(final List<FlightDataV1Info> events) {
        Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
        this.serviceConnection.unsubscribe(events);
    }

    /**
     * Method to clear the controller.
     * Disconnects from ifeService.
     */
    public final void release() {
        if (this.serviceConnection != null) {
            // Unregisters over the binder before unbinding, because the interface may not be
            // usable after unbindService.
            this.serviceConnection.disconnect();
            this.mContext.unbindService(this.serviceConnection);
            // After this, subscribe() and unsubscribe() must not be called, because they use
            // serviceConnection without a check.
            this.serviceConnection = null;
        }
        this.mContext = null;
        this.listener = null;
        if (this.subscribedEvents != null) {
            this.subscribedEvents.clear();
            this.subscribedEvents = null;
        }
    }
}
