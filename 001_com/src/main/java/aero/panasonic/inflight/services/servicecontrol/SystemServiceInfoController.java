/*
 * Binds to both the seat's event service and the data service, and tracks the aircraft's service
 * lists for SystemServiceV1. When the data service connects, the controller registers its callback
 * under controllerId and fires the available and seat requests. Each request goes out through
 * executeRequest, which records its id in sent; the answer that arrives on callback is routed back
 * to the request whose id matches. An event from the event service re-runs only the available
 * request. updateServiceInfos merges lists into known and posts the listener calls on
 * clientHandler, and cleanUp undoes the registrations and both bindings.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps SystemServiceV1's lists of the aircraft's services: once the data service is bound it asks for
 * the available services and the seat's services (each request hands its parsed list back through
 * updateServiceInfos and tells the ready listener); when the seat's event service reports a change it
 * asks again, and tells the listeners what changed.
 */
class SystemServiceInfoController {

    private static final String TAG = SystemServiceInfoController.class.getSimpleName();

    private final Context mContext;
    /**
     * The identity hash of this object is the id for every registration with both services, so
     * cleanUp can unregister with the same value.
     */
    private final int controllerId = hashCode();
    /**
     * Uses the creating thread's looper, or the main looper when that thread has none. All
     * listener calls and event-driven re-runs are posted here.
     */
    private final Handler clientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final AvailableServicesRequest availableRequest;
    private final SeatServicesRequest seatRequest;
    /**
     * Outstanding requests by the id the data service returned. An entry is removed when its
     * answer comes or when the request is cancelled.
     */
    private final Map<String, SystemServicesRequestBase> sent = new HashMap<>();
    /**
     * The latest info per service code, fed by the lists of both requests.
     */
    private final Map<String, SystemServiceV1.SystemServiceInfo> known = new HashMap<>();
    private SystemServiceV1.AvailableServicesListChangedListener listChangedListener;
    private SystemServiceV1.ServiceStateChangedListener stateChangedListener;
    private IDataApi dataService;
    private IIfeServiceApi ifeService;

    private final ISystemServicesCallback.Stub callback = new ISystemServicesCallback.Stub() {
        @Override
        public void onSystemServicesSuccess(String requestId, Bundle response) {
            // Removing the id means each answer is handled once. An unknown or cancelled id gives
            // null, and that answer is dropped.
            SystemServicesRequestBase request = answered(requestId);
            // Compared by identity: only the seat request gets the seat parsing, and any other
            // request gets the available parsing.
            if (request == seatRequest) {
                request.onSeatServicesListReceived(response.getString("data_response"));
            } else if (request != null) {
                request.onAvailableServicesListReceived(response.getString("data_response"));
            }
        }

        @Override
        public void onSystemServicesError(String requestId, int errorId, String errorMsg) {
            SystemServicesRequestBase request = answered(requestId);
            if (request != null) {
                // Every failure is reported as service not found, whatever errorId and errorMsg
                // say.
                request.onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND);
            }
        }
    };

    private final ServiceConnection dataConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (SystemServiceInfoController.this) {
                dataService = IDataApi.Stub.asInterface(binder);
                try {
                    dataService.registerSystemServices(callback, controllerId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            // Both requests start only once the data service is bound, because executeRequest
            // sends through it. They are called after the lock is released.
            availableRequest.executeAsync();
            seatRequest.executeAsync();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (SystemServiceInfoController.this) {
                dataService = null;
            }
        }
    };

    private final ISystemServiceEventCallback.Stub eventCallback = new ISystemServiceEventCallback.Stub() {
        @Override
        public void onSystemServiceEventUpdate(String event) {
            // Any event, whatever its text, leads to one new available request on the client
            // looper. The seat list is not asked for again.
            clientHandler.post(availableRequest::executeAsync);
        }

        @Override
        public void onConnectionReset() {
        }
    };

    private final ServiceConnection ifeConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ifeService = IIfeServiceApi.Stub.asInterface(binder);
            try {
                // The callback is registered before subscribing, and cleanUp undoes the two in the
                // reverse order.
                ifeService.registerSystemServiceController(controllerId, eventCallback);
                ifeService.subscribeSystemServiceEvent(controllerId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ifeService = null;
        }
    };

    SystemServiceInfoController(Context context, SystemServiceV1.AvailableServicesListReadyListener listener) {
        mContext = context;
        availableRequest = new AvailableServicesRequest(this, listener);
        seatRequest = new SeatServicesRequest(this, listener);
        ServiceUtil serviceUtil = new ServiceUtil(context);
        serviceUtil.bindToIfeService(ifeConnection, Context.BIND_AUTO_CREATE);
        serviceUtil.bindToIfeDataService(TAG, dataConnection);
    }

    Context getContext() {
        return mContext;
    }

    Handler getClientHandler() {
        return clientHandler;
    }

    private synchronized SystemServicesRequestBase answered(String requestId) {
        return sent.remove(requestId);
    }

    synchronized void executeRequest(SystemServicesRequestBase request) {
        try {
            // The request is sent as its type id plus controllerId, and its answer comes back on
            // callback under the id returned here.
            String requestId = dataService.sendSystemServicesRequest(request.getRequestType().getRequestTypeId(), controllerId);
            request.setRequestId(requestId);
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // no data service, or it could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            request.onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND);
        }
    }

    synchronized void cancelRequest(SystemServicesRequestBase request) {
        // A request that was never sent has no id and leaves sent untouched. Once its id is
        // removed, a late answer for it is dropped in answered.
        if (request.getRequestId() != null) {
            sent.remove(request.getRequestId());
        }
    }

    /** Takes a request's new list: a service whose state changed is told to the state listener, a changed list to the list listener. */
    synchronized void updateServiceInfos(List<SystemServiceV1.SystemServiceInfo> infos) {
        // A new code or a different state sets changed. A code absent from the new list stays in
        // known and does not count as a change. Example: known holds A in one state, and a list
        // brings A in another state plus a new B; this posts one state change for A and one list
        // change.
        boolean changed = false;
        for (SystemServiceV1.SystemServiceInfo info : infos) {
            SystemServiceV1.SystemServiceInfo before = known.put(info.getServiceCode(), info);
            changed |= before == null;
            if (before != null && before.getServiceState() != info.getServiceState()) {
                changed = true;
                if (stateChangedListener != null) {
                    // The listener is copied into a local so the posted call uses the one set at
                    // the time of the change, even if it is replaced before the post runs.
                    SystemServiceV1.ServiceStateChangedListener listener = stateChangedListener;
                    clientHandler.post(() -> listener.onServiceStateChanged(info));
                }
            }
        }
        if (changed && listChangedListener != null) {
            SystemServiceV1.AvailableServicesListChangedListener listener = listChangedListener;
            // The posted list is a copy of the available request's list taken now, even when the
            // change came from the seat list.
            List<SystemServiceV1.SystemServiceInfo> list = getAvailableServicesList();
            clientHandler.post(() -> listener.onAvailableServicesListChanged(list));
        }
    }

    List<SystemServiceV1.SystemServiceInfo> getAvailableServicesList() {
        // Returns a copy so callers cannot change the request's own list; the infos inside are
        // still shared.
        return new ArrayList<>(availableRequest.getSystemServiceInfos());
    }

    List<SystemServiceV1.SystemServiceInfo> getSeatServicesList() {
        return new ArrayList<>(seatRequest.getSystemServiceInfos());
    }

    /**
     * Throws for a code that no list has reported yet, which includes every code before the first
     * answer.
     */
    synchronized SystemServiceV1.ServiceState getServiceState(String serviceCode) throws SystemServiceInvalidServiceCodeException {
        SystemServiceV1.SystemServiceInfo info = known.get(serviceCode);
        if (info == null) {
            throw new SystemServiceInvalidServiceCodeException("no such service: " + serviceCode);
        }
        return info.getServiceState();
    }

    void setAvailableServicesListChangedListener(SystemServiceV1.AvailableServicesListChangedListener listener) {
        listChangedListener = listener;
    }

    void setServiceStateChangedListener(SystemServiceV1.ServiceStateChangedListener listener) {
        stateChangedListener = listener;
    }

    synchronized void cleanUp() {
        // Each step has its own try, so a failure in one does not skip the others. The null checks
        // skip remote calls to a service that is not connected.
        try {
            if (dataService != null) {
                dataService.unregisterSystemServices(controllerId);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "cleanUp: " + e.getMessage());
        }
        try {
            if (ifeService != null) {
                ifeService.unsubscribeSystemServiceEvent(controllerId);
                ifeService.unregisterSystemServiceController(controllerId);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "cleanUp: " + e.getMessage());
        }
        try {
            // unbindService throws IllegalArgumentException when the connection is not bound; here
            // that is only logged.
            mContext.unbindService(dataConnection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "cleanUp: " + e.getMessage());
        }
        try {
            mContext.unbindService(ifeConnection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "cleanUp: " + e.getMessage());
        }
    }
}
