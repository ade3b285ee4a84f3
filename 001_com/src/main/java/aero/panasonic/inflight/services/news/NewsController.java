/*
 * Two bindings work together: the data service carries requests and their answers, and the IFE
 * service supplies the news update subscription. Both use clientId. submitRequest either queues a
 * request or sends it and tracks it in activeRequests by the returned id. The callback removes the
 * entry by id. Success is handled directly on the binder thread. An error is posted to the
 * request's own handler.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the requests of {@link NewsV1} to the data service and hands each answer to its request; relays the
 * seat's "news updated" events to the update listener. Requests made before the data service is bound wait
 * and go out once it is.
 */
class NewsController {

    private static final String TAG = NewsController.class.getSimpleName();

    /**
     * The identity hash, used when registering the callback, subscribing to updates and sending or
     * cancelling each request.
     */
    private final int clientId = hashCode();
    /** Where update events reach the listener (the main thread). */
    Handler mHandler = new Handler(Looper.getMainLooper());
    NewsV1.LiveTextNewsUpdateListener mUpdateListener;

    private IDataApi dataApi;
    private final List<RequestBase> pendingRequests = new ArrayList<>();
    /**
     * A concurrent map that is also locked on itself, so that a send and its put cannot interleave
     * with a removal.
     */
    private final Map<String, RequestBase> activeRequests = new ConcurrentHashMap<>();

    private final ILiveTextNewsCallback.Stub newsCallback = new ILiveTextNewsCallback.Stub() {
        @Override
        public void onLiveTextNewsRequestSuccess(String requestId, Bundle bundle) {
            RequestBase request;
            synchronized (activeRequests) {
                request = activeRequests.remove(requestId);
            }
            if (request != null) {
                request.handleResponse(bundle);
            }
        }

        @Override
        public void onLiveTextNewsRequestError(String requestId, Bundle bundle) {
            RequestBase request;
            synchronized (activeRequests) {
                request = activeRequests.remove(requestId);
            }
            // An error is dropped when the request has no handler to post it to.
            if (request != null && request.mHandler != null) {
                request.mHandler.post(new ErrorNotifier(request, bundle));
            }
        }
    };

    private final ServiceConnection dataConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IDataApi api = IDataApi.Stub.asInterface(service);
            if (api == null) {
                return;
            }
            try {
                // If registration fails, dataApi stays null and the pending requests stay queued.
                api.registerLiveTextNewsCallback(newsCallback, clientId);
            } catch (RemoteException e) {
                Log.e(TAG, "register Live Text News callback error");
                return;
            }
            List<RequestBase> waiting;
            synchronized (NewsController.this) {
                // dataApi is published only after the callback is registered, so no request goes
                // out before its answer can be received.
                dataApi = api;
                waiting = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
            }
            for (RequestBase request : waiting) {
                // Sent outside the lock; with dataApi now set, these do not queue again unless a
                // disconnect has happened in between.
                submitRequest(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (NewsController.this) {
                // Requests already in activeRequests stay tracked.
                dataApi = null;
            }
        }
    };

    /** Subscribes the seat's news update events once the IFE service is bound. */
    static final class LiveTextUpdateRelay implements ServiceConnection {
        /**
         * Back reference used to reach the controller's clientId.
         */
        final NewsController this$0;
        private final NewsController$LiveTextUpdateRelay$1 callback;

        LiveTextUpdateRelay(NewsController controller) {
            this$0 = controller;
            callback = new NewsController$LiveTextUpdateRelay$1(this);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IIfeServiceApi ifeService = IIfeServiceApi.Stub.asInterface(service);
            if (ifeService != null) {
                try {
                    ifeService.subscribeLiveTextNewsUpdateEvent(this$0.clientId, callback);
                } catch (RemoteException e) {
                    Log.e(TAG, "subscribe Live Text News Update event error");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    NewsController(Context context) {
        // Both bindings are made with the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        ServiceUtil serviceUtil = new ServiceUtil(appContext);
        serviceUtil.bindToIfeDataService("livetextnews", dataConnection);
        serviceUtil.bindToIfeService(new LiveTextUpdateRelay(this), Context.BIND_AUTO_CREATE);
    }

    void setUpdateListener(NewsV1.LiveTextNewsUpdateListener listener) {
        mUpdateListener = listener;
    }

    void submitRequest(RequestBase request) {
        IDataApi api;
        synchronized (this) {
            api = dataApi;
            if (api == null) {
                pendingRequests.add(request);
                return;
            }
        }
        try {
            // Held across the send and the put, so an answer that comes back first waits for its entry.
            synchronized (activeRequests) {
                String requestId = api.sendLiveTextNewsRequest(request.toParcelable(), clientId);
                request.mRequestId = requestId;
                // A request with a null id is not tracked, so no answer can be routed to it.
                if (requestId != null) {
                    activeRequests.put(requestId, request);
                }
            }
        } catch (RemoteException e) {
            // On this failure, the request is neither queued nor tracked.
            Log.e(TAG, "remote call error");
        }
    }

    void cancelRequest(RequestBase request) {
        IDataApi api;
        synchronized (this) {
            // A request still waiting for the bind just leaves the queue, with no remote call.
            if (pendingRequests.remove(request)) {
                return;
            }
            api = dataApi;
        }
        if (api != null && request.mRequestId != null) {
            try {
                api.cancelLiveTextNewsRequest(request.mRequestId, clientId);
                // The entry is removed only after the remote cancel returns without an exception.
                activeRequests.remove(request.mRequestId);
            } catch (RemoteException e) {
                Log.e(TAG, "remote call error");
            }
        }
    }
}
