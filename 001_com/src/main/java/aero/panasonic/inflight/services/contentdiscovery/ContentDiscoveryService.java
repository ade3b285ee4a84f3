/*
 * Exposes content-discovery queries to client apps over a binder interface and answers them
 * through registered callbacks. A client first registers a callback under a reference id, then
 * sends requests; each request gets a fresh id such as "CD-0", is turned into a typed HTTP request
 * by its request type, and is tagged with that id and placed on a shared queue. When the queue
 * returns, the anonymous listener looks up the callback by reference id and passes it either a
 * result bundle or an error id. Cancellation works through the same id because it was set as the
 * queued request's tag.
 */
package aero.panasonic.inflight.services.contentdiscovery;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.request.CdBundleRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdCategoryRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdContentTypeRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemDetailRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemsRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdLanguageRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagNameRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContentDiscoveryService extends IContentDiscoveryService.Stub {
    private static final String TAG = ContentDiscoveryService.class.getSimpleName();
    private static final String SERVICE_TYPE_CD = "CD";
    /**
     * Counter behind the generated request ids; it is incremented only inside the synchronized
     * getRequestId, so two concurrent requests never share an id.
     */
    private volatile int serviceId = 0;
    private Map<Integer, String> packageNames = new HashMap<Integer, String>();
    private static ContentDiscoveryService INSTANCE;
    /**
     * Binder calls can arrive on different threads, so registration, lookup and removal go through
     * a synchronized map keyed by the client's reference id.
     */
    private Map<Integer, IContentDiscoveryCallback> callbacks = Collections.synchronizedMap(new HashMap<Integer, IContentDiscoveryCallback>());
    private Map<String, Map<String, ShoppingCart>> shoppingCarts = new HashMap<>();
    private RequestQueue requestQueue;
    private volatile int reqeustId = 0;
    private int hashCode;

    private ContentDiscoveryService(Context context) {
        hashCode = hashCode();
        requestQueue = RequestQueue
                .getInstance(context, InFlightServices.CONTENT_DISCOVERY);
    }

    /**
     * Creates the single instance on first use; later calls ignore the context passed in and
     * return the instance built from the first one.
     */
    public static ContentDiscoveryService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ContentDiscoveryService(context);
        }
        return INSTANCE;
    }

    /**
     * Builds ids as service prefix, dash and a running number, for example "CD-0", then "CD-1";
     * the counter is shared by all clients.
     */
    private synchronized String getRequestId(String service) {
        return service + "-" + (serviceId++);
    }

    /**
     * Every bundle carries the request type name and request id so the client can match the answer
     * to its call; the JSON text is added only when errorId is 0, which is the only value passed
     * in the success path.
     */
    private Bundle getResponseBundle(int errorId, RequestType requestType, String requestId,
            String jsonObject) {
        final Bundle data = new Bundle();
        if (errorId == 0) {
            data.putString("data_response", jsonObject);
        }
        data.putString("request_type", requestType.name());
        data.putString("request_id", requestId);
        return data;
    }

    @Override
    public String sendContentDiscoveryRequest(ContentDiscoveryRequestParcelable request, int refId, boolean flag)
            throws RemoteException {
        Log.v(TAG, "sendContentDiscoveryRequest");
        RequestType requestType = request.getRequestType();

        // The id is made before the listener so the listener can capture it and report results
        // under the same id that this method returns.
        String requestId = getRequestId(SERVICE_TYPE_CD);
        StringRequest dataRequest = null;
        JsonRequestListener jsonListener = new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle metadata, JSONObject jsonObject) {
                Log.d(TAG, "onDataReceived");
                // The callback is looked up when data arrives, not when the request is sent, so a
                // client that unregisters in between receives nothing.
                final IContentDiscoveryCallback callback = callbacks.get(refId);
                if (callback != null) {
                    final Bundle data = getResponseBundle(0, requestType, requestId,
                            jsonObject.toString());
                    try {
                        callback.onContentDiscoverySuccess(requestId, data);
                    } catch (RemoteException e) {
                        Log.exception(e);
                        callbacks.remove(refId);
                    }
                }
            }

            @Override
            public void onError(int error) {
                Log.d(TAG, "onError:" + error);
                final IContentDiscoveryCallback callback = callbacks.get(refId);
                // Whatever error code the queue reports, the client receives the id of
                // DATA_ERROR_SERVICE_NOT_FOUND.
                DataError dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
                if (callback != null) {
                    try {
                        callback.onContentDiscoveryError(requestId, dataError.getErrorId());
                    } catch (RemoteException e) {
                        Log.exception(e);
                        callbacks.remove(refId);
                    }
                }
            }
        };
        // Each supported request type picks its own request class, which builds the URL from the
        // parcel and wires in the shared listener.
        if (requestType == RequestType.REQUEST_CD_CATEGORY) {
            dataRequest = new CdCategoryRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM) {
            dataRequest = new CdItemsRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM_DETAIL) {
            dataRequest = new CdItemDetailRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_LANGUAGE) {
            dataRequest = new CdLanguageRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_CONTENTTYPE) {
            dataRequest = new CdContentTypeRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG_NAME) {
            dataRequest = new CdTagNameRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_BUNDLE) {
            dataRequest = new CdBundleRequest(request).setListener(jsonListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG) {
            dataRequest = new CdTagRequest(request).setListener(jsonListener).getRequest();
        }
        // Tagging with the request id lets cancelContentDiscoveryRequest find this request on the
        // queue later.
        dataRequest.setTag(requestId);
        JsonRequest.printRequest(dataRequest);
        Log.v(TAG, "Put it to Queue " + refId);
        requestQueue.submitRequest(dataRequest);
        return requestId;
    }

    @Override
    public void registerContentDiscovery(IContentDiscoveryCallback callback, int refId) throws RemoteException {
        callbacks.put(refId, callback);

    }

    @Override
    public void unregisterContentDiscovery(int refId) throws RemoteException {
        callbacks.remove(refId);
    }

    @Override
    public void cancelContentDiscoveryRequest(int refId, String requestId) throws RemoteException {
        synchronized (this) {
            Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);
            requestQueue.cancelRequest(requestId);
        }

    }
}
