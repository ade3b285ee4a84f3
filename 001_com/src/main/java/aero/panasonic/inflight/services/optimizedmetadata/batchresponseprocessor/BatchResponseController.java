/*
 * Merges the collected responses of a batch into one JSON result on a background handler thread
 * and hands that result to the request's listener. onBatchResponseMapperReady stores the request
 * by id in a shared concurrent map and posts a message carrying the id. The handler then drains
 * that id's response queue from BatchResponseMapper, joins all "data" arrays and all "error"
 * entries, and calls onDataReceived if any data was found or onError otherwise. Messages posted
 * before the thread's looper is ready wait in a queue and are sent once the handler exists. The
 * controller, the thread and the handler all share the same map and queue objects.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchResponseController {

    private static BatchResponseController controllerInstance;

    /**
     * Holds the requests waiting for their merged result, by request id. Each entry is removed
     * when its listener is called.
     */
    private Map<String, JsonRequest> pendingRequests;
    /**
     * Holds messages posted before the handler exists. onLooperPrepared sends them on in order.
     */
    private Queue<Message> pendingMessages;
    private ResponseHandlerThread responseThread;
    private static final String TAG = BatchResponseController.class.getSimpleName();

    private BatchResponseController() {
        pendingRequests = new ConcurrentHashMap<>();
        pendingMessages = new ConcurrentLinkedQueue<>();
        responseThread = new ResponseHandlerThread(pendingRequests, pendingMessages);
        // The thread starts here, but its handler is created later, on that thread, in
        // onLooperPrepared. This is why postBatchResponse may have to queue a message.
        responseThread.start();
    }

    public static BatchResponseController getInstance() {

        if (controllerInstance == null) {
            controllerInstance = new BatchResponseController();
        }

        return controllerInstance;
    }

    /**
     * The request must be in the map before the message is posted, because the handler looks it up
     * by id and may run before any later put.
     */
    public void onBatchResponseMapperReady(String requestId, JsonRequest jsonRequest) {
        pendingRequests.put(requestId, jsonRequest);
        try {
            Log.v(TAG, "Started response parser handler thread.");
            responseThread.postBatchResponse(requestId);
        } catch (IllegalThreadStateException e) {
            Log.exception(e);
        }
    }

    /**
     * When the controller is collected, this stops the looper and removes every queued message so
     * no further response is handled.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        Log.v(TAG, "finalize()");

        if (responseThread != null) {
            responseThread.quit();
            if (responseThread.handler != null) {
                responseThread.handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                responseThread.handler.removeMessages(RequestHandler.MessageId.MsgProcessBatchResponse.ordinal());
                responseThread.handler.removeCallbacksAndMessages(null);
                responseThread.handler = null;
            }
            responseThread = null;
        }

    }

    static final class ResponseHandlerThread extends HandlerThread {

        private Map<String, JsonRequest> requests;
        private RequestHandler handler = null;
        private Queue<Message> pendingMessages;

        public ResponseHandlerThread(Map<String, JsonRequest> requests, Queue<Message> messages) {
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            this.requests = requests;
            this.pendingMessages = messages;
        }

        @Override
        protected void onLooperPrepared() {
            Log.v(TAG, "Called onLooperPrepared");
            super.onLooperPrepared();
            // This locks the same thread object as the synchronized postBatchResponse. That makes
            // setting the handler and draining the queue one step, so no message can land in the
            // queue after the drain while handler still appears null.
            synchronized (this) {
                handler = new RequestHandler(getLooper(), requests);
                while (pendingMessages != null && !pendingMessages.isEmpty()) {
                    Log.v(TAG, "Remove from Pending Queue");
                    Message item = pendingMessages.remove();
                    handler.sendMessage(item);
                }
            }
        }

        /**
         * Builds a MsgProcessBatchResponse message that carries the id under "requestId". The
         * message goes straight to the handler if it exists, and otherwise into the pending queue.
         */
        protected synchronized void postBatchResponse(String requestId) {
            Log.v(TAG, "processBatchResponse " + requestId);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("requestId", requestId);
            message.setData(bundle);
            message.what = RequestHandler.MessageId.MsgProcessBatchResponse.ordinal();
            if (handler != null) {
                handler.sendMessage(message);
            } else {
                pendingMessages.add(message);
            }
        }
    }

    static final class RequestHandler extends Handler {

        public RequestHandler(Looper looper, Map<String, JsonRequest> requests) {
            super(looper);
            this.requests = requests;

        }

        public enum MessageId {
            MsgProcessBatchResponse,
            MsgNotifyResponse
        }

        private Map<String, JsonRequest> requests;

        @Override
        public final void handleMessage(Message message) {
            Log.v(TAG, "handleMessage() " + message.toString());
            // The what value is a MessageId ordinal, so it indexes values() directly.
            // MsgNotifyResponse has no case and does nothing here.
            MessageId whatValue = MessageId.values()[message.what];
            String requestId = message.getData().getString("requestId");
            switch (whatValue) {
                case MsgProcessBatchResponse:
                    handleResponse(requestId);
                    break;
            }
        }

        /**
         * Example: queued responses {"data":[A]} and {"data":[B],"error":{"code":5}} merge into
         * {"data":[A,B],"error":[{"code":5}]}. Because data is present, the listener gets
         * onDataReceived with this whole object, and the errors reach it only inside that object.
         */
        private void handleResponse(String requestId) {

            Log.v(TAG, "Request received for: " + requestId);

            JSONObject jsonObject = new JSONObject();

            final JSONArray data = new JSONArray();
            final JSONArray error = new JSONArray();

            // Removing the queue means each set of responses is merged once; any later response
            // for the same id starts a new queue in the mapper.
            Queue<String> responseCollection = BatchResponseMapper.getInstance().remove(requestId);

            while (!responseCollection.isEmpty()) {
                String json = responseCollection.remove();

                // A response that is not valid JSON is logged and skipped, and the remaining
                // responses are still merged.
                if (json != null) {
                    try {
                        JSONObject response = new JSONObject(json);
                        if (response.has("data")) {
                            Log.v(TAG, "Creating data object");
                            JSONArray array = response.getJSONArray("data");
                            for (int index = 0; index < array.length(); index++) {
                                Log.v(TAG, "Putting object: " + array.get(index));
                                data.put(array.get(index));
                            }
                        }

                        if (response.has("error")) {
                            Log.v(TAG, "Creating Error object");
                            // An "error" value may be an array, whose items are all appended, or a
                            // single object, appended as one item. Any other type is ignored.
                            if (response.get("error") instanceof JSONArray) {
                                JSONArray array = response.getJSONArray("error");
                                for (int index = 0; index < array.length(); index++) {
                                    Log.v(TAG, "Putting object: " + array.get(index));
                                    error.put(array.get(index));
                                }
                            } else if (response.get("error") instanceof JSONObject) {
                                Log.v(TAG, "Putting object: " + response.get("error"));
                                error.put(response.get("error"));
                            }

                        }
                    } catch (JSONException e) {
                        Log.exception(e);
                    }
                }
            }

            // Empty arrays are left out, so a batch with neither data nor errors yields an empty
            // object and goes to onError with -1.
            try {
                if (data.length() > 0) {
                    jsonObject.put("data", data);
                }
                if (error.length() > 0) {
                    jsonObject.put("error", error);
                }
            } catch (JSONException e) {
                Log.exception(e);
            }

            if (requests != null) {
                if (jsonObject.has("data")) {
                    // The request is taken out of the shared map at the moment its listener is
                    // called, which ends its tracking there.
                    requests.remove(requestId).getListener().onDataReceived(new Bundle(), jsonObject);
                } else {
                    try {
                        // Otherwise the first error's "code" is reported, or -1 if there is no
                        // error or no code. If the first error is not an object, the JSONException
                        // is logged and -1 is reported.
                        JSONObject errorObject = (error.length() > 0) ? error.getJSONObject(0) : new JSONObject();
                        int errorCode = errorObject.has("code") ? errorObject.getInt("code") : -1;
                        requests.remove(requestId).getListener().onError(errorCode);
                    } catch (JSONException e) {
                        Log.exception(e);
                        requests.remove(requestId).getListener().onError(-1);
                    }
                }
            }
        }
    }

}
