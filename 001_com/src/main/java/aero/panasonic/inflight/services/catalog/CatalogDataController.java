/*
 * Runs catalog requests against a bound IFE data service, funnelling all sending and result
 * delivery through one background handler thread. The constructor binds an IfeDataConnection and
 * starts a RequestThread; sendRequest posts MSG_SEND_REQUEST, and RequestHandler then calls
 * IfeDataConnection.sendRequest on that thread, which either sends over the IDataApi binder or
 * parks the request in pendingRequests until onServiceConnected re-dispatches it. Remote success
 * and error callbacks look the request up by its returned id in activeRequests and post notify
 * messages back to the same thread, where onResponse or onError runs. The factory methods only
 * build and fill requests with this controller as owner. release stops the thread and unbinds.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CatalogDataController {

    private static final String TAG = CatalogDataController.class.getSimpleName();

    private Context mContext;
    private IfeDataConnection connection;
    private CatalogDataV1.CatalogType catalogType;
    private int clientId;
    public enum MessageType {
        MSG_SEND_REQUEST,
        MSG_NOTIFY_SUCCESS,
        MSG_NOTIFY_ERROR
    }
    public CatalogDataController(Context context, CatalogDataV1.CatalogType catalogType) {
            mContext = context.getApplicationContext();
            this.catalogType = catalogType;
            // The identity hash code serves as the client id passed on every register, send,
            // cancel and unregister call to the service.
            this.clientId = hashCode();

        // The connection is created before the thread because RequestThread and RequestHandler
        // keep a reference to it for sending.
        this.connection = new IfeDataConnection();
            new ServiceUtil(mContext).bindToIfeDataService(
                "catalog", connection);

        // The thread may take a moment to prepare its looper; dispatches made before then are held
        // in RequestThread.pendingMessages rather than lost.
        this.thread = new RequestThread(connection);
        this.thread.start();
    }
    /**
     * release nulls the thread and connection after handling them, so a second call from here
     * after an explicit release does nothing more.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.release();
    }
    public final CatalogDataV1.CatalogType getCatalogType() {
        return catalogType;
    }
    /**
     * Only posts the request; the binder call happens later on the request thread, so this never
     * blocks the caller on IPC.
     */
    public final void sendRequest(RequestBase<?, ?> request) {
        thread.dispatch(MessageType.MSG_SEND_REQUEST, request, null);
    }
    public final RequestCatalog createCatalogRequest(String seatClass, String language,
                                                     CatalogDataV1.CatalogResponseListener responseListener) {

        RequestCatalog request = new RequestCatalog(catalogType, this, responseListener);
        FilterCatalog filter = request.getFilter();
        filter.setSeatClass(seatClass);
        filter.setLanguage(language);
        return request;
    }

    /**
     * The thread is nulled first, so remote callbacks arriving during or after release read a null
     * thread and drop their results instead of posting to a dead looper.
     */
    public final void release() {
        if (this.thread != null) {
            this.thread.quit();
            this.thread = null;
        }

        if (this.connection != null) {
            this.connection.unregister();
            this.mContext.unbindService(this.connection);
            this.connection = null;
        }
    }

    public final RequestCategory createCategoryRequest(String catalogId, String language,
                                                       CatalogDataV1.CategoryResponseListener responseListener) {
        RequestCategory request = new RequestCategory(catalogType, this, responseListener);

        FilterCategory filter = request.getFilter();
        filter.setCatalogId(catalogId);
        filter.setLanguage(language);
        return request;
    }

    public final RequestCategoryItem createCategoryItemRequest(String categoryId, String language,
                                                               CatalogDataV1.CategoryItemResponseListener responseListener) {
        RequestCategoryItem request = new RequestCategoryItem(catalogType, this, responseListener);

        FilterCategoryItem filter = request.getFilter();
        filter.setCategoryId(categoryId);
        filter.setLanguage(language);
        return request;
    }

    public final RequestCategoryItem createCategoryItemRequestByIds(List<String> itemIds, String language,
                                                               CatalogDataV1.CategoryItemResponseListener responseListener) {
        RequestCategoryItem request = new RequestCategoryItem(catalogType, this, responseListener);

        FilterCategoryItem filter = request.getFilter();
        filter.setItemIds(itemIds);
        filter.setLanguage(language);
        return request;
    }

    public final RequestImage createImageRequest(String imageUrl,
                                                 CatalogDataV1.ImageResponseListener responseListener) {
        RequestImage request = new RequestImage(catalogType, this, responseListener);

        request.getFilter().setImageUrl(imageUrl);
        return request;
    }

    /**
     * Unlike sendRequest, this runs directly on the caller's thread without going through the
     * handler.
     */
    public final void cancelRequest(RequestBase<?, ?> object) {
        connection.cancelRequest(object);
    }

    /**
     * Creates a requests for search in catalog data.
     *
     * @param searchFields Description of fields
     * @param listener     Listener
     * @return Returns a search request for catalog data
     */
    public final RequestCatalogSearch createSearchRequest(
            final SearchFieldAttrs searchFields, final CatalogDataV1.CatalogSearchResponseListener listener) {
        RequestCatalogSearch request = new RequestCatalogSearch(catalogType, this, listener);

        request.getFilter().setTitle(searchFields.getTitle());
        request.getFilter().setText(searchFields.getText());

        request.getFilter().setLowPrice(searchFields.getLowPrice());
        request.getFilter().setHighPrice(searchFields.getHighPrice());

        request.getFilter().setCurrency(searchFields.getCurrency());

        // A null or empty language falls back to "eng"; any other value, e.g. "fra", is passed
        // through unchanged.
        if (searchFields.getLang() == null || searchFields.getLang().isEmpty()) {
            request.getFilter().setLang("eng");
        } else {
            request.getFilter().setLang(searchFields.getLang());
        }
        return request;
    }




    /**
     * pendingRequests holds requests made while the service is unbound and also serves as the lock
     * guarding activeRequests.
     */
    private class IfeDataConnection implements ServiceConnection {

        private IDataApi api = null;
        private List<RequestBase<?, ?>> pendingRequests;
        private HashMap<String, RequestBase<?, ?>> activeRequests;
        /**
         * These methods run on binder threads, so each copies the outer thread field into a local
         * before testing it, avoiding a null between check and use if release runs concurrently.
         */
        private ICatalogCallback callback = new ICatalogCallback.Stub() {

            @Override
            public void onCatalogRequestError(String requestId, int errorId, String errorMessage) throws RemoteException {
                Log.e(TAG, "onShoppingRequestError() requestId=" + requestId + ", errorId="
                        + errorId + ", errorMessage=" + errorMessage);
                RequestThread requestThread = thread;
                if (requestThread != null) {
                    RequestBase<?, ?> request;
                    synchronized (pendingRequests) {
                        // An unknown or already-removed id yields null, which notifyError ignores,
                        // so duplicate or stray callbacks deliver nothing.
                        request = activeRequests.remove(requestId);
                    }
                    requestThread.notifyError(request, errorId);
                }
            }
            @Override
            public void onCatalogRequestSuccess(String requestId, Bundle result) throws RemoteException {
                RequestThread requestThread = thread;
                if (requestThread != null) {
                    RequestBase<?, ?> request;
                    synchronized (pendingRequests) {
                        request = activeRequests.remove(requestId);
                    }
                    requestThread.notifySuccess(request, result);
                }
            }
        };

        public IfeDataConnection() {
            Log.v(TAG, "IfeDataConnection()");
            pendingRequests = new ArrayList<RequestBase<?, ?>>();
            activeRequests = new HashMap<String, RequestBase<?, ?>>();
        }
        public final void cancelRequest(RequestBase<?, ?> request) {
            Log.v(TAG,"cancelShoppingRequest()");

            if (api != null) {
                try {
                    api.cancelCatalogRequest(clientId, request.getRequestId());
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG,"error canceling catalog request");
                }
            }

            pendingRequests.remove(request);
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "onServiceConnected(" + className + ", " + service.toString() + ")");
            // An api already held from an earlier connection is kept; the binder is only wrapped
            // when none is set.
            if (api == null) {
                api = IDataApi.Stub.asInterface(service);
            }
            if (api != null) {
                Log.v(TAG, "Service bound succeed!");
                try {
                    Log.v(TAG, "Shopping service version = " + api.getServiceVersion());
                    // The callback is registered before pending requests are flushed so their
                    // responses have somewhere to arrive.
                    api.registerCatalog(callback, clientId);
                }
                catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, e.toString());
                }

                // Pending requests are re-posted through the thread rather than sent here, keeping
                // all sends on the request thread; if the controller was released they are simply
                // cleared and never sent.
                synchronized (pendingRequests) {
                    if (thread != null) {
                        for (RequestBase<?, ?> request : pendingRequests) {
                            Log.v(TAG, "send pending request");
                            thread.dispatch(MessageType.MSG_SEND_REQUEST, request, null);
                        }
                    }

                    pendingRequests.clear();
                }
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.v(TAG,"onServiceDisconnected(" + className + ")");
            // With api null, later sends fall into pendingRequests and wait for the next
            // onServiceConnected.
            api = null;
        }
        public final void unregister() {
            Log.v(TAG, "unregister()");
            // Nothing was registered if the service never connected, so there is nothing to undo.
            if (api == null) {
                return;
            }
            try {
                api.unregisterCatalog(clientId);
            } catch (RemoteException e) {
                Log.exception(e);
                Log.e(TAG, "failed to unregister catalog");
            }
        }
        public final void sendRequest(RequestBase<?, ?> request) {
            if (request == null) {
                return;
            }

            // Holding the lock across sendCatalogRequest and the put means a callback for this id,
            // which takes the same lock, cannot look it up before it is stored.
            synchronized (pendingRequests) {
                if (api != null) {
                    try {
                        String id = api
                                .sendCatalogRequest(request.toParcelable(), clientId);
                        request.setRequestId(id);
                        activeRequests.put(id, request);
                    } catch (RemoteException e) {
                        Log.exception(e);
                        Log.e(TAG, e.toString());
                        // A failed binder call reports ERROR_CONNECTION_ERROR straight to the
                        // request on this thread; nothing is recorded in activeRequests.
                        request.onError(CatalogDataV1.Error.ERROR_CONNECTION_ERROR);
                    }
                } else {
                    pendingRequests.add(request);
                }
            }
        }

    }

    /**
     * Shared with the remote callbacks and onServiceConnected; null after release, which those
     * paths check before posting.
     */
    private RequestThread thread;

    private static class RequestThread extends HandlerThread {
        private RequestHandler handler;
        private IfeDataConnection connection;
        private List<Message> pendingMessages;
        public RequestThread(IfeDataConnection connection) {
            super(TAG + "." + RequestThread.class.getSimpleName());
            this.connection = connection;
            this.pendingMessages = new ArrayList<Message>();
        }
        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (pendingMessages) {
                handler = new RequestHandler(getLooper(), connection);
                while(!pendingMessages.isEmpty()) {
                    handler.sendMessage(pendingMessages.remove(0));
                }
            }
        }
        public final void notifySuccess(RequestBase<?, ?> request, Bundle result) {
            if (request == null) return;
            dispatch(MessageType.MSG_NOTIFY_SUCCESS, request, result);
        }

        /**
         * The error code travels in the message data under "KEY_ERROR_CODE" so the handler can
         * pass the whole Bundle to request.onError.
         */
        public final void notifyError(RequestBase<?, ?> request, int errorCode) {
            if (request == null) return;
            Bundle data = new Bundle();
            data.putInt("KEY_ERROR_CODE", errorCode);
            dispatch(MessageType.MSG_NOTIFY_ERROR, request, data);
        }
        /**
         * The enum ordinal is carried in what and mapped back with values() in handleMessage, e.g.
         * MSG_NOTIFY_ERROR becomes 2 and values()[2] restores it; both ends use the same enum, so
         * the mapping holds as long as it is the only encoding.
         */
        private void dispatch(MessageType type, RequestBase<?, ?> request, Bundle result) {
            Message message = new Message();
            message.what = type.ordinal();
            message.obj = request;
            if (result != null) {
                message.setData(result);
            }
            // Queue messages until the looper is prepared
            synchronized (this.pendingMessages) {
                if (this.handler == null) {
                    this.pendingMessages.add(message);
                } else {
                    this.handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Every onResponse and onError call, and every binder send, runs on the request thread's
     * looper, not the caller's or the main thread.
     */
    private static final class RequestHandler extends Handler {
        private IfeDataConnection connection;
        public RequestHandler(Looper looper, IfeDataConnection connection) {
            super(looper);
            this.connection = connection;
        }
        @Override
        public final void handleMessage(Message msg) {

            RequestBase<?, ?> request = (RequestBase<?, ?>) msg.obj;
            Bundle data = msg.getData();
            MessageType messageType = MessageType.values()[msg.what];

            switch (messageType) {
                case MSG_SEND_REQUEST:
                    // connection.sendRequest returns early on a null request, so a null obj here
                    // is harmless.
                    connection.sendRequest((RequestBase<?, ?>) msg.obj);
                    break;
                case MSG_NOTIFY_SUCCESS:
                    if (request != null) {
                        request.onResponse(data);
                    }
                    break;
                case MSG_NOTIFY_ERROR:
                    if (request != null) {
                        request.onError(data);
                    }
                    break;
            }
        }
    }

}
