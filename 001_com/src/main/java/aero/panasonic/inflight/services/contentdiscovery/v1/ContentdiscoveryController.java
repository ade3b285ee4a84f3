/*
 * Each request sits in one of two places: the waiting list while no content discovery service is
 * held, or the sent map under the id the service returned, until an answer or a cancel takes it
 * out. The connection callbacks and the synchronized methods change this state under the
 * controller's lock. Looking up an answer removes its entry, so each answer reaches at most one
 * request. onStop ends the session by unregistering, unbinding and dropping the service.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content discovery controller off the seatback: it binds the data service, asks it for the content
 * discovery service and sends each request's parcelable there; answers come back by request id through
 * IContentDiscoveryCallback. It counts as initialized once the bind is under way; requests made before
 * the service is bound wait and go out once it is.
 */
class ContentdiscoveryController extends ContentdiscoveryControllerBase {

    private static final String TAG = ContentdiscoveryController.class.getSimpleName();

    private final Context mContext;
    /**
     * Identity hash of this controller, passed with every register, send, cancel and unregister
     * call so that the service can tell this client's requests apart.
     */
    private final int refId = hashCode();
    /**
     * Set once from the bind call in the constructor; it is true when the bind was accepted, even
     * before the service has connected.
     */
    private final boolean bound;
    private final Map<String, RequestBase> sent = new HashMap<>();
    private final List<RequestBase> waiting = new ArrayList<>();
    private IContentDiscoveryService service;

    private final IContentDiscoveryCallback.Stub callback = new IContentDiscoveryCallback.Stub() {
        @Override
        public void onContentDiscoveryError(String requestId, int errorId) {
            RequestBase request = answered(requestId);
            if (request != null) {
                // The numeric error id is turned into a DataError, and from that into the
                // ContentDiscovery error the request receives.
                request.onResponseError(ContentDiscovery.Error.fromDataError(DataError.getDataErrorById(errorId)));
            }
        }

        @Override
        public void onContentDiscoverySuccess(String requestId, Bundle response) {
            RequestBase request = answered(requestId);
            if (request != null) {
                request.onResponseReceived(response);
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            List<RequestBase> queued;
            synchronized (ContentdiscoveryController.this) {
                try {
                    // The data service's binder is asked, with this app's package name and the
                    // CONTENT_DISCOVERY service name, for the content discovery service's binder.
                    // If it returns null, service stays null and nothing is registered.
                    service = IContentDiscoveryService.Stub.asInterface(IDataApi.Stub.asInterface(binder)
                            .requestService(mContext.getPackageName(), InFlightServices.CONTENT_DISCOVERY.name()));
                    if (service != null) {
                        service.registerContentDiscovery(callback, refId);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    // A failed registration drops the service, so the requests taken out below
                    // fail instead of being sent.
                    service = null;
                }
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (RequestBase request : queued) {
                // With no service, each queued request gets ERROR_SERVICE_NOT_FOUND here instead
                // of going to executeRequest, which would only put it back on the waiting list.
                if (service != null) {
                    executeRequest(request);
                } else {
                    request.onResponseError(ContentDiscovery.Error.ERROR_SERVICE_NOT_FOUND);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ContentdiscoveryController.this) {
                // Requests made after a disconnect wait in the list until the service connects
                // again.
                service = null;
            }
        }
    };

    ContentdiscoveryController(Context context) {
        mContext = context;
        bound = new ServiceUtil(context).bindToIfeDataService(TAG, connection);
    }

    private synchronized RequestBase answered(String requestId) {
        return sent.remove(requestId);
    }

    @Override
    protected synchronized void onStop() {
        // Unregisters first, while the service is still held, and then unbinds. Each step's
        // failure is only logged, so the other step still runs; unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        try {
            if (service != null) {
                service.unregisterContentDiscovery(refId);
            }
        } catch (RemoteException | IllegalArgumentException e) {
            Log.e(TAG, "onStop: " + e.getMessage());
        }
        try {
            mContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onStop: " + e.getMessage());
        }
        service = null;
    }

    @Override
    protected boolean initialized() {
        // Reports true as soon as the bind was accepted; requests made before the service connects
        // wait in the list.
        return bound;
    }

    @Override
    protected ContentResolver getContentResolver() {
        return mContext.getContentResolver();
    }

    @Override
    protected synchronized <T extends ContentDiscoveryData> void cancel(RequestBase request) {
        waiting.remove(request);
        String requestId = request.getRequestId();
        // A cancel reaches the service only for a request that was sent and not yet answered, and
        // only while a service is held. A waiting request is just dropped from the list.
        if (requestId != null && sent.remove(requestId) != null && service != null) {
            try {
                service.cancelContentDiscoveryRequest(refId, requestId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    @Override
    protected synchronized <T extends ContentDiscoveryData> void executeRequest(RequestBase request) {
        if (service == null) {
            waiting.add(request);
            return;
        }
        try {
            // The request is given the returned id before it is stored, so cancel can find it. A
            // failed send stores nothing and reports ERROR_SERVICE_NOT_FOUND to the request.
            String requestId = service.sendContentDiscoveryRequest(request.toParcelable(), refId, false);
            request.setRequestId(requestId);
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            request.onResponseError(ContentDiscovery.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }
}
