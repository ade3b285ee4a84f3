/*
 * Turns public recommendation calls into typed request objects and delivers them to the
 * recommendation service through a DataConnectionInterface, running both the send and the result
 * delivery on one background HandlerThread. Each get method checks its inputs, reporting
 * ERROR_BAD_REQUEST through the request itself when they fail, and otherwise configures the
 * request and calls executeAsync. executeRequest sends a request at once when the connection is up
 * and otherwise parks it in pendingRequests until serviceConnected drains them. The connection
 * reports results through notifyResponse and notifyError, which are posted as messages so
 * RequestHandler calls the request's onSuccess or onError on the handler thread.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle all logic for creating requests and executing them.
 */
class RecommendationController implements DataConnectionCallback, IRecommendationController {
    private static final String TAG = RecommendationController.class.getSimpleName();

    private Context mContext;
    private RequestHandlerThread requestThread;
    private DataConnectionInterface dataConnection;
    /**
     * Requests received before the data service connection is ready, kept in arrival order until
     * serviceConnected sends them on.
     */
    private ArrayList<RequestBase> pendingRequests = new ArrayList<>();

    public RecommendationController(Context context) {
        mContext = context.getApplicationContext();
        // Passing this as the callback is what routes serviceConnected, notifyResponse and
        // notifyError back to this controller.
        dataConnection = new IfeDataServiceConnectionWrapper(context, this);
        requestThread = new RequestHandlerThread(dataConnection);
        // The handler is created on the new thread in onLooperPrepared, so requests sent right
        // after start may be buffered in the thread's messageQueue.
        requestThread.start();
    }

    @Override
    public void cancel() {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // Clears only requests not yet sent; requests already handed to the thread or service are
        // not recalled, but the wrapper's cancel empties its id map, so their replies reach
        // postResponse or postError with a null request and are dropped.
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
        if (dataConnection.isConnected()) {
            dataConnection.cancel();
        }
    }

    @Override
    public void executeRequest(RequestBase request) {
        if (requestThread == null && request != null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // The path is chosen by connection state at call time; a request parked here is sent only
        // when serviceConnected is next called.
        if (dataConnection.isConnected()) {
            Log.v(TAG, "Service is connected");
            requestThread.sendRequest(request);
        } else {
            Log.v(TAG, "Service is not connected");
            pendingRequests.add(request);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        Log.v(TAG, "onStop()");
        // Unbinding and removing handler messages here ties this cleanup to garbage collection of
        // the controller.
        if (dataConnection != null) {
            dataConnection.cleanup();
            dataConnection = null;
        }
        if (requestThread != null) {
            requestThread.cancelMessages();
            requestThread = null;
        }
        mContext = null;
    }

    @Override
    public void getEnsembleMedia(final String mediaUri,
                                 final MediaEnsembleRequestAttribute requestAttribute,
                                 final Recommendation.OnMediaRecommendationReceivedListener listener) {
        EnsembleMediaRequest request = new EnsembleMediaRequest(this, listener);
        // A null or empty URI fails fast: the request is never sent and only its own notifyError
        // is used; the attribute is not checked here.
        if (mediaUri == null || mediaUri.isEmpty()) {
            request.notifyError(Recommendation.Error.ERROR_BAD_REQUEST);
        } else {
            request.setContentType(mediaUri);
            request.setAttribute(requestAttribute);
            request.executeAsync();
        }
    }

    @Override
    public void getRecommendations(final String mediaUri,
                                   final MediaRecommendationRequestAttribute requestAttribute,
                                   final Recommendation.OnMediaRecommendationReceivedListener listener) {
        RecommendationRequest request = new RecommendationRequest(this, listener);
        if (mediaUri == null || mediaUri.isEmpty()) {
            request.notifyError(Recommendation.Error.ERROR_BAD_REQUEST);
        } else {
            request.setContentType(mediaUri);
            request.setAttribute(requestAttribute);
            request.executeAsync();
        }
    }

    @Override
    public void getSimilarMedia(final String mediaUri, final List<String> categories,
                                final MediaSimilarRequestAttribute requestAttribute,
                                final Recommendation.OnMediaRecommendationReceivedListener listener) {
        SimilarMediaRequest request = new SimilarMediaRequest(this, listener);
        // Similar media also needs at least one category, and the categories become the request's
        // media URIs.
        if (mediaUri == null || mediaUri.isEmpty() || categories == null || categories.isEmpty()) {
            request.notifyError(Recommendation.Error.ERROR_BAD_REQUEST);
        } else {
            request.setContentType(mediaUri);
            request.setMediaUris(categories);
            request.setAttribute(requestAttribute);
            request.executeAsync();
        }
    }

    @Override
    public void getTrendingMedia(final String mediaUri,
                                 final MediaTrendingRequestAttribute requestAttribute,
                                 final Recommendation.OnMediaRecommendationReceivedListener listener) {
        TrendingMediaRequest request = new TrendingMediaRequest(this, listener);
        if (mediaUri == null || mediaUri.isEmpty()) {
            request.notifyError(Recommendation.Error.ERROR_BAD_REQUEST);
        } else {
            request.setContentType(mediaUri);
            request.setAttribute(requestAttribute);
            request.executeAsync();
        }
    }

    @Override
    public void notifyError(final RequestBase request, final int errorCode) {
        // Called from the service callback thread; posting moves the listener delivery onto the
        // request thread.
        requestThread.postError(request, errorCode);
    }

    @Override
    public void notifyResponse(final RequestBase request, final Bundle responseData) {
        requestThread.postResponse(request, responseData);
    }

    @Override
    public void serviceConnected() {
        Log.v(TAG, "Service Connected");
        // remove(0) sends the parked requests in the order they arrived, so requests A then B are
        // sent as A, B.
        if (pendingRequests != null && pendingRequests.size() > 0) {
            Log.v(TAG, "Executing pending requests");
            while (!pendingRequests.isEmpty()) {
                requestThread.sendRequest(pendingRequests.remove(0));
            }
        }
    }

    /**
     * Request Handler Thread which sends request messages to data connection and manages execution
     * of request by posting messages for Response/Error states.
     */
    final static class RequestHandlerThread extends HandlerThread {
        private DataConnectionInterface dataConnection;
        private RequestHandler handler;
        /**
         * Holds messages sent before the handler exists; its monitor also guards reads and the
         * creation of the handler field.
         */
        private List<Message> messageQueue;

        public RequestHandlerThread(DataConnectionInterface dataConnection) {
            // Background priority keeps the service calls and result delivery off the caller's
            // thread.
            super(TAG + ".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            this.dataConnection = dataConnection;
            messageQueue = new ArrayList<>();
            if(dataConnection == null){
                Log.e(TAG,"dataServiceConnection is null!");
            }
        }

        /**
         * Removes pending messages of all four kinds, then nulls the handler so a later
         * sendRequest is buffered in messageQueue instead.
         */
        protected final void cancelMessages() {
            if (handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // Creating the handler and draining the buffer under the same lock as sendRequest
            // means no message is buffered after the drain and left behind, and buffered messages
            // go out ahead of newer ones.
            synchronized (messageQueue) {
                handler = new RequestHandler(getLooper(), dataConnection);
                Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: "
                        + messageQueue.size());
                while (!messageQueue.isEmpty()) {
                    handler.sendMessage(messageQueue.remove(0));
                }
            }
        }

        public final void sendRequest(RequestBase requestBase) {
            Log.v(TAG, "sendRequest() " + requestBase.getRequestType());
            Message msg = new Message();
            msg.obj = requestBase;
            Bundle bundle = new Bundle();
            // Only the four listed request types produce a message; any other type returns without
            // sending, and that request is dropped.
            switch (requestBase.getRequestType()) {
                case REQUEST_RECOMMENDATIONS:
                case REQUEST_SIMILAR_MEDIA:
                case REQUEST_TRENDING_MEDIA:
                case REQUEST_ENSEMBLE_MEDIA:
                    Log.v(TAG, "sendRequest() " + handler);
                    msg.setData(bundle);
                    msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    synchronized (messageQueue) {
                        if (handler != null) {
                            Log.v(TAG, "sendRequest() to handler" + requestBase.getRequestType());
                            handler.sendMessage(msg);
                        } else {
                            // Queued until the looper is prepared.
                            messageQueue.add(msg);
                        }
                    }
                    return;
            }
        }

        protected final void postResponse(final RequestBase request, final Bundle responseData) {
            Log.v(TAG, "notifyResponse()");
            // A null request, such as one whose id was cleared by cancel, is ignored so no
            // listener is notified.
            if (request == null) {
                Log.v(TAG, "Request is null");
                return;
            }

            Message msg = new Message();
            msg.obj = request;
            Bundle bundle = new Bundle();
            // The reply bundle is wrapped under the RESPONSE key, which handleMessage reads back;
            // ERROR_ID plays the same role for error codes.
            bundle.putParcelable("RESPONSE", responseData);
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(msg);
        }

        protected final void postError(final RequestBase request, final int errorCode) {
            Log.v(TAG, "notifyError(): " + errorCode);
            if (request == null) {
                return;
            }

            Message msg = new Message();
            msg.obj = request;
            Bundle bundle = new Bundle();
            bundle.putInt("ERROR_ID", errorCode);
            msg.setData(bundle);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            handler.sendMessage(msg);
        }
    }

    /**
     * Message Handler for handling posted requests and notifying them about response or error.
     */
    final static class RequestHandler extends Handler {
        private DataConnectionInterface dataConnection;

        public RequestHandler(Looper looper, DataConnectionInterface connection) {
            super(looper);
            this.dataConnection = connection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // msg.what must be a MessageId ordinal, as set by the senders above; the lookup maps
            // it back to the constant, and any other value would throw.
            MessageId id = MessageId.values()[msg.what];
            RequestBase request = (RequestBase) msg.obj;
            Bundle data = msg.getData();
            switch (id) {
                case MsgSendRequest:
                    Log.v(TAG, "Send request: " + dataConnection);
                    // Runs on the handler thread, so the wrapper's binder call happens off the
                    // thread that made the request.
                    dataConnection.sendRecommendationRequest(request);
                    break;
                case MsgNotifyResponse:
                    Bundle bundle = (Bundle) data.getParcelable("RESPONSE");
                    if (request != null) {
                        // onSuccess and onError run on this handler thread, not on the thread that
                        // made the request.
                        request.onSuccess(bundle);
                    }
                    break;
                case MsgNotifyError:
                    if (request != null) {
                        request.onError(data.getInt("ERROR_ID"));
                    }
                    break;
                case MsgCancelRequest:
                    dataConnection.cancelRequest(request);
                    break;
            }
        }

        /**
         * The ordinals of these constants serve as message what codes, so their order is shared by
         * every sender and by handleMessage.
         */
        public enum MessageId {
            MsgSendRequest, MsgNotifyResponse, MsgNotifyError, MsgCancelRequest;
        }
    }
}
