/*
 * Keeps two bindings open, the data service for requests and the seat's event service for change
 * events. Every request sits in one of two places: the waiting list while the data service is
 * unbound, or the sent map under the id the service returned, until an answer or a cancel removes
 * it. The connection callbacks and the synchronized methods change that state under the
 * controller's lock. Looking up an answer removes its entry, so each answer reaches at most one
 * request. Change events arrive on a binder thread and are moved to the main thread before
 * anything is notified.
 */
package aero.panasonic.inflight.services.connectinggate;

import aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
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
 * Runs ConnectingGateV1's requests: it binds the data service and sends each request's parcelable there
 * (answers by request id through IConnectingGateCallback), and binds the seat's event service to hear
 * when the connecting gate information changes. Requests made before the data service is bound wait and
 * go out once it is.
 */
class ConnectingGateController {

    private static final String TAG = ConnectingGateController.class.getSimpleName();

    /** Told when the seat reports changed connecting gate information. */
    ConnectingGateV1.ConnectingGateInfoChangedListener changedListener;

    /**
     * Object's identity hash, used as the id under which both services know this controller; every
     * register, subscribe, send and cancel call passes this same value.
     */
    private final int controllerId = hashCode();
    private final Map<String, RequestBase> sent = new HashMap<>();
    private final List<RequestBase> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IDataApi dataService;

    private final IConnectingGateCallback.Stub callback = new IConnectingGateCallback.Stub() {
        @Override
        public void onConnectingGateSuccess(String requestId, Bundle response) {
            // answered removes the entry, so a second answer for the same id, or one for a request
            // already cancelled, finds null and is dropped.
            RequestBase request = answered(requestId);
            if (request != null) {
                request.onConnectingGateInfoReceived(response);
            }
        }

        @Override
        public void onConnectingGateError(String requestId, int errorId, String errorMsg) {
            RequestBase request = answered(requestId);
            if (request != null) {
                request.onConnectingGateError(ConnectingGateV1.Error.ERROR_SERVICE_NOT_FOUND);
            }
        }
    };

    private final ServiceConnection dataConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            List<RequestBase> queued;
            // The waiting requests are taken out under the lock and sent after it is released;
            // executeRequest takes the lock again for each one, and with dataService now set they
            // go straight to the service.
            synchronized (ConnectingGateController.this) {
                dataService = IDataApi.Stub.asInterface(binder);
                try {
                    // A failed registration is only logged: dataService stays set, and the queued
                    // requests are still sent.
                    dataService.registerConnectingGate(callback, controllerId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (RequestBase request : queued) {
                executeRequest(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ConnectingGateController.this) {
                // Requests made after this wait in the list again until the service reconnects.
                dataService = null;
            }
        }
    };

    private final IConnectingGateInfoChangedCallback.Stub changedCallback = new IConnectingGateInfoChangedCallback.Stub() {
        @Override
        public void onConnectingGateInfoChangedEvent(String event) {
            // Binder callbacks run on a binder thread, so posting a ChangedNotifier makes the
            // notification run on the main thread instead; the event text itself is not passed on.
            mainHandler.post(new ChangedNotifier(ConnectingGateController.this));
        }

        @Override
        public void onConnectionReset() {
        }
    };

    private final ServiceConnection ifeConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IIfeServiceApi ifeService = IIfeServiceApi.Stub.asInterface(binder);
            try {
                // The callback is registered under controllerId first, and then that same id is
                // subscribed to change events.
                ifeService.registerConnectingGateController(controllerId, changedCallback);
                ifeService.subscribeConnectingGateChangedEvent(controllerId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    ConnectingGateController(Context context) {
        ServiceUtil serviceUtil = new ServiceUtil(context);
        serviceUtil.bindToIfeService(ifeConnection, Context.BIND_AUTO_CREATE);
        serviceUtil.bindToIfeDataService(TAG, dataConnection);
    }

    private synchronized RequestBase answered(String requestId) {
        return sent.remove(requestId);
    }

    void requestConnectingGateInfo(String airportIata, ConnectingGateV1.SortOrder sortOrder, String paxFlightNumber,
                                   ConnectingGateV1.ConnectingGateInfoListener listener) {
        RealmObjectContext request = new RealmObjectContext(this, listener);
        request.setSortOrder(sortOrder);
        request.executeAsync();
    }

    void setChangedListener(ConnectingGateV1.ConnectingGateInfoChangedListener listener) {
        changedListener = listener;
    }

    synchronized void executeRequest(RequestBase request) {
        // Without a bound data service the request waits in the list, and onServiceConnected sends
        // it later.
        if (dataService == null) {
            waiting.add(request);
            return;
        }
        try {
            String requestId = dataService.sendConnectingGateRequest(request.toParcelable(), controllerId);
            request.setRequestId(requestId);
            // The request is given its id before it is stored, so cancelRequest can find it in
            // sent.
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            request.onConnectingGateError(ConnectingGateV1.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    synchronized void cancelRequest(RequestBase request) {
        waiting.remove(request);
        // A cancel reaches the service only for a request that was sent and not yet answered, and
        // only while the service is bound. A waiting request is just dropped from the list. One
        // already answered finds no entry, so nothing is sent.
        if (request.getRequestId() != null && sent.remove(request.getRequestId()) != null && dataService != null) {
            try {
                dataService.cancelConnectingGateRequest(controllerId, request.getRequestId());
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }
}
