/*
 * Shares two request collections under the controller's monitor: waiting holds requests made while
 * no metadata service is bound, and sent maps each id the service returned to its request until an
 * answer comes. The binder callback and the ServiceConnection run on other threads, so service,
 * waiting and sent are read and changed only in synchronized methods or blocks on this object.
 * Request reaches the service through executeRequest and cancelRequest. An answer removes its
 * request from sent before telling it, so each request id is answered at most once.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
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
 * Runs ImageFetcher's image requests: it binds the data service, asks it for the metadata service (an
 * image is a metadata request, answered with the bitmap) and sends each request's parcelable there;
 * answers come back by request id through IMetadataCallback. Requests made before the service is bound
 * wait and go out once it is.
 */
public class ImageFetcherController {

    private static final String TAG = ImageFetcherController.class.getSimpleName();

    private final Context mContext;
    /**
     * One number identifies this controller both when the callback is registered and on every
     * request it sends.
     */
    private final int referenceId = hashCode();
    private final Map<String, Request<?, ?>> sent = new HashMap<>();
    private final List<Request<?, ?>> waiting = new ArrayList<>();
    private IMetadataService service;

    private final IMetadataCallback.Stub callback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataError(String requestId, int errorCode, String errorMessage) {
            Request<?, ?> request = answered(requestId);
            if (request != null) {
                // Only the service's not-found error becomes image not found; every other code
                // becomes a server error.
                request.onMetadataError2(DataError.getDataErrorById(errorCode) == DataError.DATA_ERROR_SERVICE_NOT_FOUND
                        ? ImageFetcher.Error.ERROR_IMAGE_NOT_FOUND : ImageFetcher.Error.ERROR_SERVER_ERROR);
            }
        }

        @Override
        public void onMetadataSuccess(String requestId, Bundle response) {
            Request<?, ?> request = answered(requestId);
            if (request != null) {
                request.onMetadataSuccess2(response);
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            List<Request<?, ?>> queued;
            // The lock covers setting service and taking the queue. A request made meanwhile
            // either joins waiting before the copy or sees service set and is sent directly.
            synchronized (ImageFetcherController.this) {
                try {
                    // Asks the data service for the metadata service by name; a null result leaves
                    // service null and fails the queued requests below.
                    service = IMetadataService.Stub.asInterface(IDataApi.Stub.asInterface(binder)
                            .requestService(mContext.getPackageName(), InFlightServices.METADATA_V2_SERVICE.name()));
                    if (service != null) {
                        // Registered before any queued request goes out, so the answers to those
                        // requests find the callback.
                        service.registerMetadataCallback(callback, referenceId, false);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    service = null;
                }
                // The queue is copied and cleared inside the lock and run outside it;
                // executeRequest takes the lock again for each request.
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Request<?, ?> request : queued) {
                // Each queued request is either sent or, with no service, told the service was not
                // found.
                if (service != null) {
                    executeRequest(request);
                } else {
                    request.onMetadataError2(ImageFetcher.Error.ERROR_SERVICE_NOT_FOUND);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ImageFetcherController.this) {
                // Later requests wait in the queue for a new connection; requests already in sent
                // stay there.
                service = null;
            }
        }
    };

    public ImageFetcherController(Context context) {
        mContext = context;
        // Binding starts with construction; requests made before onServiceConnected wait in the
        // queue.
        new ServiceUtil(context).bindToIfeDataService(TAG, connection);
    }

    Context getContext() {
        return mContext;
    }

    /**
     * Removing the entry hands each answer to its request once and drops the controller's hold on
     * it.
     */
    private synchronized Request<?, ?> answered(String requestId) {
        return sent.remove(requestId);
    }

    synchronized void executeRequest(Request<?, ?> request) {
        if (service == null) {
            waiting.add(request);
            return;
        }
        try {
            // The lock is held across send and put. An answer on the binder thread needs the same
            // lock in answered, so it cannot look the id up before it is stored.
            String requestId = service.sendMetadataRequest(request.toParcelable(), referenceId, false);
            request.setRequestId(requestId);
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            // A failed send is reported to the request at once and nothing is stored in sent.
            request.onMetadataError2(ImageFetcher.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    /**
     * Forgets the request wherever it is, and an answer that arrives later finds no entry and is
     * dropped. Nothing is sent to the service.
     */
    synchronized void cancelRequest(Request<?, ?> request) {
        waiting.remove(request);
        // Only a sent request has an entry in sent.
        if (request.mRequestId != null) {
            sent.remove(request.mRequestId);
        }
    }
}
