/*
 * Drains a RequestQueue2 on its own thread. Each element pairs a MediaManagerClient2 with the
 * MediaUrlBuilder for its request. The worker builds the URL, sends it through
 * MediaManagerClient.sendRequest, and posts the reply to the MediaManagerClient3 singleton along
 * with the request type and media index. The queue's monitor is held only while dequeuing. The
 * loop ends as soon as the queue is found empty, and a Thread cannot be restarted, so items added
 * later need a new worker.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

class QueueWorkerThread extends Thread {
    protected boolean running = false;
    /**
     * currentRequestType, responseType and modRefCtrlr are written under the lock and read after
     * it by the same thread, so each response carries the values of the element just dequeued.
     */
    private Integer currentRequestType = 0;
    private MediaManagerClient3 responseSender = null;
    private Integer responseType = 0;
    private Handler mainHandler = null;
    private String TAG = QueueWorkerThread.class.getSimpleName();
    private boolean messageReady = false;
    private RequestQueue2 messageQueue;

    public QueueWorkerThread(RequestQueue2 queue) {
        this.messageQueue = queue;
        Log.v(TAG, "Worker thread constructor");
        responseSender = MediaManagerClient3.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        Log.v(TAG, "queueWorker thread started: " + messageQueue);
        running = true;
        String requestUrl = null;
        MediaManagerClient2 modRefCtrlr = null;
        while (this.running) {
            synchronized (messageQueue) {
                // An empty queue ends the loop at once, and anything enqueued after this check is
                // left for another worker.
                if (messageQueue.isEmpty2()) {
                    Log.d(TAG, "Queue empty.Stop the thead: ");
                    this.running = false;
                } else {
                    Log.v(TAG, "Obtaining lock for the queue ");
                    Log.v(TAG, "Msg available in the Queue");

                    LinkedHashMap<MediaManagerClient2, MediaUrlBuilder> element =
                            (LinkedHashMap<MediaManagerClient2, MediaUrlBuilder>) messageQueue.dequeue();

                    if (element != null) {
                        // Only the first key of the element's map is used, and any further entries
                        // are ignored.
                        modRefCtrlr = element.keySet().iterator().next();
                        Log.v(TAG, "mmRef got is: " + modRefCtrlr);
                        Log.v(TAG, "mCurrentReqType got is: " + currentRequestType);

                        MediaUrlBuilder builder = element.get(modRefCtrlr);
                        responseType = builder.mediaIndex;
                        requestUrl = builder.buildUrl();
                        currentRequestType = builder.requestType;
                        messageReady = true;
                        // Wakes one thread waiting on the queue's monitor after each successful
                        // dequeue.
                        messageQueue.notify();
                    }
                }
            }
            // messageReady is true only when this pass dequeued a non-null element, so a null
            // dequeue loops back without sending anything.
            if (this.messageReady) {
                messageReady = false;
                // The blocking request runs outside the synchronized block, so other threads can
                // use the queue while the reply is awaited.
                String responseBean = MediaManagerClient.sendRequest(requestUrl, "");

                Log.v(TAG, "Sending response to media manager client: " + responseSender);
                Log.v(TAG, "Sending response to media manager client: " + responseType);
                Log.d(TAG, "Sending response to media manager client: " + responseBean);
                Log.d(TAG, "Sending response to media manager controller: " + modRefCtrlr);

                // Fetches the singleton again if the one taken in the constructor was null.
                if (responseSender == null) {
                    responseSender = MediaManagerClient3.getInstance();
                }
                responseSender.postResponse(responseBean, modRefCtrlr, currentRequestType,
                        responseType);
            }
        }
        Log.d(TAG, "Leaving the thread");
    }
}
