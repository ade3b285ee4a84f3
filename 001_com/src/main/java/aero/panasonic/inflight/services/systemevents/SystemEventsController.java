/*
 * Binds to the IFE service when constructed, keeps the system event ids (SystemV1Events ordinals)
 * the client has subscribed to, and relays service callbacks as local broadcasts carrying the
 * SYSTEM_EVENT action, an event name, a "state" bundle and the service instance id. A subscribe
 * made before the binding completes sets pendingSubscribe, and onServiceConnected then sends the
 * whole subscribed list. Each onSystemEvent batch is filtered against subscribedEvents and handed
 * to every entry in listeners, which holds the controller itself, so onSystemEventUpdate turns
 * each detail into a broadcast. When the service confirms an unsubscribe and nothing is left
 * subscribed, release unbinds and drops the context, which also stops all broadcasts.
 */
package aero.panasonic.inflight.services.systemevents;

import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SystemEventsController implements ISystemEventListener {

    private static final String TAG = SystemEventsController.class.getSimpleName();

    private IIfeServiceApi service = null;
    private Context context = null;
    private SystemEventListener listener = null;
    /**
     * Set to this object's hashCode and sent with every subscribe and unsubscribe call, together
     * with systemEventCallback.
     */
    private int instanceId = 0;
    private ArrayList<ISystemEventListener> listeners = null;
    /**
     * Holds ordinals, not enum values; the list also serves as its own lock in subscribe,
     * unsubscribe and onSystemEvent.
     */
    private ArrayList<Integer> subscribedEvents = null;
    private boolean serviceBound = false;
    /**
     * Set when subscribe runs before a bound service exists, and read in onServiceConnected to
     * send the deferred subscription.
     */
    private boolean pendingSubscribe = false;
    private IfeServiceConnection serviceConnection = new IfeServiceConnection();
    /**
     * Binder stub the service calls back on; it is passed to every subscribe and unsubscribe
     * request.
     */
    private final ISystemEventCallback.Stub systemEventCallback = new ISystemEventCallback.Stub() {
        /**
         * Will be invoked when the subscribers are added (called)
         */
        @Override
        public void onSubscribeDone() throws RemoteException {

        }

        /**
         * Will be invoked when the subscribers are removed (called)
         */
        @Override
        public void onUnsubscribeDone() throws RemoteException {
            // Only a fully empty subscription list triggers release, so a partial unsubscribe
            // keeps the binding.
            Log.v(TAG, "unSubscribeDone: " + subscribedEvents.size());
            if (subscribedEvents.size() == 0) {
                Log.v(TAG, "calling remove()");

                release();
            }

        }

        @Override
        public void onSystemEvent(List<EventDetail> event) throws RemoteException {
            if (null != SystemEventsController.this.listeners) {

                String eventName;
                Iterator<ISystemEventListener> iterator = SystemEventsController.this.listeners.iterator();
                Log.v(TAG, "onSystemEvent: " + event.size());
                while (iterator.hasNext()) {
                    ISystemEventListener iterListener = iterator.next();
                    // Every listener sees every detail of the batch, and null details are skipped.
                    for (EventDetail detail : event) {
                        if (detail != null) {
                            Log.v(TAG, "onSystemEvent: event = " + SystemV1Events.getSystemV1EventName(detail.myEventId));
                            eventName = SystemV1Events.getSystemV1EventName(detail.myEventId);
                            boolean subscribed;
                            synchronized (SystemEventsController.this.subscribedEvents) {
                                // Matches by ordinal because subscribedEvents stores ordinals,
                                // e.g. a DECOMPRESSION detail checks for 1.
                                subscribed = SystemEventsController.this.subscribedEvents.contains(Integer.valueOf(detail.myEventId.ordinal()));
                            }
                            if (subscribed)

                                iterListener.onSystemEventUpdate(eventName, detail);
                        }
                    }
                }
            }

        }

        @Override
        public void onDecompressionStatusChanged(boolean event) throws RemoteException {
            // This and onPaStatusChanged broadcast directly, without the subscription filter
            // applied to onSystemEvent.
            notifyDecompressionStatus(event);

        }

        @Override
        public void onPaStatusChanged(int paStatus) throws RemoteException {

            notifyPaStatus(paStatus);

        }
    };
    private String serviceInstanceId;


    /**
     * Registers itself as a listener first, then starts the asynchronous bind; the service is only
     * usable after onServiceConnected.
     */
    SystemEventsController(Context context, String id) {
        this.context = context;
        this.instanceId = this.hashCode();
        this.serviceInstanceId = id;
        this.listeners = new ArrayList<ISystemEventListener>();
        subscribedEvents = new ArrayList<Integer>();

        // The list was just created empty, so this check always passes and the controller is added
        // once.
        if (this.listeners != null && !this.listeners.contains(this)) {
            Log.v(TAG, "Adding a listener");
            this.listeners.add(this);
        }

        //bind to service
        Log.v(TAG, "SystemEventsController calling bindService");
        ServiceUtil util = new ServiceUtil(context);
        util.bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    /**
     * Turns a payload into an int "state": PA gives 1 only for getState() == 1, 0 for 0, and no
     * "state" key for any other value; decompression and network map true to 1 and false to 0;
     * weight-on-wheels passes its int through. Other event names still broadcast with an empty
     * bundle.
     */
    @Override
    public void onSystemEventUpdate(String event, Parcelable eventDetail) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int state = 0;
        Log.d(TAG, "onSystemEventUpdate");
        // Names are compared case-insensitively against the strings from getSystemV1EventName.
        if (event.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.PA))){

            FlightDataPAEventDetail mPaPayLoad = (FlightDataPAEventDetail)eventDetail;
            state = 0;
            if(mPaPayLoad.getState() == 1) {
                state = 1;
                Log.d(TAG, "onSystemEventUpdate: PA = 1");
                bundle.putInt("state", state);
            } else if(mPaPayLoad.getState() == 0){
                Log.d(TAG, "onSystemEventUpdate: PA = 0");
                bundle.putInt("state", state);
            }

        } else if(event.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.DECOMPRESSION)))
        {
            FlightDataDecompressionEventDetail mDecompressionPayload = (FlightDataDecompressionEventDetail)eventDetail;
            state = 0;

            if(mDecompressionPayload.getState()) {
                state = 1;
            }
            bundle.putInt("state", state);

        } else if(event.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.WEIGHT_ON_WHEELS))) {
            FlightDataWeightOnWheelsEventDetail flightDataWeightOnWheelsEventDetail = (FlightDataWeightOnWheelsEventDetail)eventDetail;
            state = flightDataWeightOnWheelsEventDetail.getState();
            bundle.putInt("state", state);
        } else if(event.equalsIgnoreCase(SystemV1Events.getSystemV1EventName(SystemV1Events.LOCAL_NETWORK_AVAILABILITY))) {
            NetworkConnectivityEventDetail mNetworkConnectivity = (NetworkConnectivityEventDetail) eventDetail;
            if(mNetworkConnectivity.getState()) {
                state = 1;
            }
            bundle.putInt("state", state);
        }
        // Same action and extras as broadcastSystemEvent, so receivers handle both paths the same
        // way.
        intent.setAction("aero.panasonic.inflight.services.systemV1.SYSTEM_EVENT");
        intent.putExtra("eventName", event);
        intent.putExtra("data", bundle);
        intent.putExtra("serviceInstanceId", serviceInstanceId);
        if (context != null) {
            Log.d(TAG, "Broadcast " + intent.getAction());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        }
    }

    /**
     * Drops the events from the local list, then sends the whole requested list to the service,
     * including events that were not subscribed. Without a service, only the local removal happens
     * and onUnsubscribeDone never runs, so release is not triggered.
     */
    protected final void unsubscribe(List<SystemV1Events> eventsList) {

        ArrayList<Integer> events = new ArrayList<Integer>();
        for (int i = 0; i < eventsList.size(); i++) {

            events.add(eventsList.get(i).ordinal());

        }
        Iterator<Integer> iterator = events.iterator();
        synchronized (subscribedEvents) {
            while (iterator.hasNext()) {
                Integer event = iterator.next();
                if (subscribedEvents.contains(event)) {
                    // The argument is an Integer, so remove(Object) deletes that value rather than
                    // the element at that index.
                    subscribedEvents.remove(event);
                }
            }
        }
        try {
            if (service != null)
                service.unsubscribe(events, instanceId, systemEventCallback);
        } catch (RemoteException e) {
            Log.exception(e);
        }

    }

    /**
     * Unbinds only if still bound, then clears the connection, the service and the context;
     * broadcastSystemEvent and onSystemEventUpdate send nothing once context is null.
     */
    protected final void release() {
        if (context != null) {
            if (serviceConnection != null) {
                Log.d(TAG, "SystemEventsController calling unbindService");
                if(serviceBound)
                {
                    serviceBound = false;
                    context.unbindService(serviceConnection);
                }
                serviceConnection = null;
                service = null;
            }
            context = null;
        }
        listener = null;
    }

    /**
     * Adds only ordinals not already present, so repeated calls never create duplicates, and then
     * sends the entire subscribed list, not just the new events.
     */
    protected final void subscribe(List<SystemV1Events> eventsList) {

        ArrayList<Integer> events = new ArrayList<Integer>();
        for (int i = 0; i < eventsList.size(); i++) {

            events.add(eventsList.get(i).ordinal());

        }

        Iterator<Integer> iterator = events.iterator();
        synchronized (subscribedEvents) {
            while (iterator.hasNext()) {
                Integer event = iterator.next();
                if (subscribedEvents.contains(event)) {
                    // event exists do nothing
                } else {
                    subscribedEvents.add(event);
                }
            }
        }
        if (subscribedEvents.size() > 0) {
            Log.v(TAG, "Subscribing to the server from SystemEventsController"+ serviceBound);
            try {
                // Before binding completes, the request is deferred rather than sent.
                if(service != null && serviceBound) {
                    Log.v(TAG, "Subscribing to the server from SystemEventsController");
                    service.subscribe(subscribedEvents, instanceId, systemEventCallback);
                }
                else
                    pendingSubscribe = true;
            } catch (RemoteException e) {
                Log.exception(e);
            }

        }

    }

    public interface SystemEventListener {
        public void onPaStatusChanged(int paStatus);

        public void onCapsenseStateChanged(boolean state);

        public void onError(String error);

        public void onDecompressionChanged(boolean enabled);

    }

    final class IfeServiceConnection implements ServiceConnection {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Marked bound before asInterface, so the deferred subscription check below sees
            // serviceBound as true.
            serviceBound = true;
            Log.d(TAG, "Service connected");
            service = IIfeServiceApi.Stub.asInterface(iBinder);
            if (service != null) {
                Log.v(TAG, "initialize IfeServiceApi succeed!");
                if(pendingSubscribe) {
                    Log.v(TAG, "Subscribing to the server after service is bound. "+ pendingSubscribe);
                    try {
                        if(service != null && serviceBound) {
                            service.subscribe(subscribedEvents, instanceId, systemEventCallback);
                        }
                        else
                            pendingSubscribe = true;
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
                // After every connection the current PA and decompression states are broadcast; a
                // failed PA fetch broadcasts -1.
                notifyPaStatus(fetchPaStatus());
                notifyDecompressionStatus(fetchDecompressionStatus());
            } else
                Log.e(TAG, "initialize IfeServiceApi error!");
        }

        /**
         * Unbinds and clears serviceBound here, so a later release skips unbindService; later
         * subscribe calls go back to the deferred path.
         */
        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "IFEService stopped unexpectedly");
            Log.v(TAG, "SystemEventsController calling unbindService");
            if (context != null && serviceConnection != null) {
                context.unbindService(serviceConnection);
            }
            service = null;
            serviceBound = false;
        }

        /**
         * Returns false both when there is no service and when the remote call fails, the same
         * value as a real "off".
         */
        final boolean fetchDecompressionStatus() {
            if (service != null) {
                try {
                    return service.getDecompressionStatus();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "calling remote method getDecompressionStatus() error: " + e.getLocalizedMessage());

                }
            }
            return (false);
        }

        /**
         * Returns -1 when there is no service or the call fails; SystemV1 reads any negative value
         * as unknown.
         */
        final int fetchPaStatus() {
            Log.v(TAG, "getPaStatus()");
            Log.v(TAG, "mService != null ? " + (service != null));
            if (service != null) {
                try {
                    return service.getPaStatus();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "calling remote method getPaStatus() error: " + e.getLocalizedMessage());

                }
            }
            return (-1);
        }
    }

    final int getPaStatus() {

        return serviceConnection.fetchPaStatus();
    }

    final boolean getDecompressionStatus() {

        return serviceConnection.fetchDecompressionStatus();
    }

    /**
     * event.toString() gives the constant name, e.g. "PA", which matches getSystemV1EventName for
     * PA and DECOMPRESSION.
     */
    private void broadcastSystemEvent(SystemV1Events event, int state) {

        Log.v(TAG, "broadcastSystemEvent() event = " + event.toString() + ", value = " + state);
        Log.v(TAG, "broadcastSystemEvent() context = " + context);
        if (context != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("state", state);

            intent.setAction("aero.panasonic.inflight.services.systemV1.SYSTEM_EVENT");
            intent.putExtra("eventName", event.toString());
            intent.putExtra("data", bundle);
            intent.putExtra("serviceInstanceId", serviceInstanceId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

    }

    final void notifyPaStatus(int state) {
        broadcastSystemEvent(SystemV1Events.PA, state);
    }

    final void notifyDecompressionStatus(boolean stateOn) {
        // Encodes true as 1 and false as 0, the same form onSystemEventUpdate uses for
        // decompression.
        broadcastSystemEvent(SystemV1Events.DECOMPRESSION, stateOn ? 1 : 0);
    }
}
