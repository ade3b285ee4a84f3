/*
 * Keeps a client's flight data event subscriptions in step with the remote IFE service across
 * binds and rebinds. The constructor starts binding at once. Until onServiceConnected arrives,
 * subscribe and unsubscribe only edit the local list of event ordinals. On connect, the controller
 * registers its callback and resubscribes whatever that list holds. One callback stub serves as
 * this controller's identity, with its hashCode sent as the id in every remote call, and it relays
 * events and connection resets to the listener given at construction. release unregisters, unbinds
 * and drops the context, listener and list, after which subscribe and unsubscribe have no
 * connection left to use.
 */
package aero.panasonic.inflight.services.flightdata.v2;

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

class FlightDataEventController {

    private static final String TAG = "FlightDataEventController";

    /**
     * Listener for flight data events
     */
    interface FlightDataEventListener {
        void onFlightDataEventUpdate(int event, String metadata);
        /**
         * Forwarded from the service callback; this class does not resend subscriptions on this
         * signal, only in onServiceConnected.
         */
        void onConnectionReset();
    }

    /**
     * The stub lives as long as the controller, and its hashCode is the id passed to register,
     * subscribe, unsubscribe and unregister. Replacing it while registered would leave those ids
     * out of step.
     */
    private final IFlightDataEventCallback.Stub callback = new IFlightDataEventCallback.Stub() {
        @Override
        public void onFlightDataEventUpdate(int event, String metadata) throws RemoteException {
            Log.i(TAG, "V2 onFlightDataEventUpdate(" + event + ", " + metadata + ")");

            // After release sets listener to null, updates that still arrive are only logged.
            if (listener != null) {
                listener.onFlightDataEventUpdate(event, metadata);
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
            // Reading the field once keeps a release that runs between the check and the call from
            // nulling it underneath.
            FlightDataEventListener current = listener;
            if (current != null) {
                current.onConnectionReset();
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }
    };

    private Context mContext;
    private FlightDataEventListener listener;
    private IfeServiceConnection serviceConnection;

    /**
     * Holds the FlightDataV2Info ordinals the caller asked for and keeps them while unbound so
     * onServiceConnected can replay them. It holds duplicates if the caller passes them.
     */
    private List<Integer> subscribedEvents;

    public FlightDataEventController(Context context, FlightDataEventListener listener) {
        this.mContext = context;
        this.listener = listener;
        serviceConnection = new IfeServiceConnection();
        subscribedEvents = new ArrayList<>();

        ServiceUtil helper = new ServiceUtil(mContext);
        // BIND_AUTO_CREATE starts the service if needed. Because binding is asynchronous, the
        // first subscribe may run before or after the connection exists.
        helper.bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        // Calling release again is harmless, because each of its steps checks for null first.
        release();
    }

    public final void subscribe(List<FlightDataV2Info> events) {
        Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
        serviceConnection.subscribeEvents(events);
    }

    public final List<Integer> getSubscribedEvents() {
        // Returns the live list, not a copy, so callers see later changes. After release it is
        // null.
        return subscribedEvents;
    }

    public final void unsubscribe(List<FlightDataV2Info> events) {
        Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
        serviceConnection.unsubscribeEvents(events);
    }

    public final void release() {
        if (serviceConnection != null) {
            // Unregistering must come first because it needs the binder proxy, which this
            // connection holds until its own release clears it.
            serviceConnection.release();
            mContext.unbindService(this.serviceConnection);
            serviceConnection = null;
        }
        mContext = null;
        listener = null;
        if (subscribedEvents != null) {
            subscribedEvents.clear();
            subscribedEvents = null;
        }
    }

    /**
     * Service connection that binds to IfeService
     */
    private final class IfeServiceConnection implements ServiceConnection {

        private IIfeServiceApi serviceApi = null;

        public final void release() {
            if (serviceApi != null) {
                try {
                    // Uses the same hashCode id that was passed to
                    // registerFlightDataEventController in onServiceConnected.
                    serviceApi.unregisterFlightDataEventController(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                serviceApi = null;
            }
        }

        public final void subscribeEvents(List<FlightDataV2Info> events) {
            try {
                if (serviceApi != null) {
                    // Subscribing replaces the set rather than adding to it: the previous set is
                    // unsubscribed first. For example, subscribe([B]) followed by subscribe([A])
                    // leaves only A on the service.
                    serviceApi.unsubscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The local list is rewritten even when unbound, so a later onServiceConnected
            // subscribes the new set.
            subscribedEvents.clear();
            for (FlightDataV2Info it : events) {
                subscribedEvents.add(it.ordinal());
            }

            if (serviceApi != null) {
                try {
                    Log.i(TAG, "start subscribing: " + subscribedEvents.toString());
                    serviceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        /**
         * While unbound only the local list changes, so a later connect does not subscribe the
         * events again.
         */
        public final void unsubscribeEvents(List<FlightDataV2Info> events) {
            if (serviceApi != null) {
                try {
                    List<Integer> list = new ArrayList<>();
                    for (FlightDataV2Info it : events) {
                        list.add(it.ordinal());

                        // Removes only the first matching ordinal, by index. An event that is
                        // missing locally is still sent to the service in list.
                        if (subscribedEvents.contains(it.ordinal())) {
                            subscribedEvents.remove(subscribedEvents.indexOf(it.ordinal()));
                        }
                    }

                    Log.i(TAG, "start unsubscribing: " + list.toString());
                    serviceApi.unsubscribeFlightDataEvent(list, callback.hashCode(), callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                for (FlightDataV2Info it : events) {
                    // Integer.valueOf selects List.remove(Object), so the value is removed. A bare
                    // int would call remove(int) and remove by position.
                    subscribedEvents.remove(Integer.valueOf(it.ordinal()));
                }
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        @Override
        public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
            Log.v(TAG, "FlightDataEventController.onServiceConnected(" + componentName + ")");
            // asInterface yields null only when the binder itself is null.
            serviceApi = IIfeServiceApi.Stub.asInterface(iBinder);

            if (serviceApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    serviceApi.registerFlightDataEventController(callback.hashCode(), callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Replays subscriptions made before the bind completed or before a reconnect. An
                // empty list sends nothing.
                if (subscribedEvents.size() > 0) {
                    try {
                        serviceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + componentName + ")");
            // Only the proxy is dropped; subscribedEvents stays, so the next onServiceConnected
            // restores the same set.
            serviceApi = null;
        }
    }
}
