/*
 * Collects the raw response strings for each request id, in arrival order, as a concurrent map of
 * queues. put adds a string to the id's queue and creates the queue on first use.
 * processBatchResponse passes the id and request on to BatchResponseController, whose handler
 * later removes this id's queue and merges it. The instance is a process-wide singleton.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

//This class manages all the batch responses

public class BatchResponseMapper {

    private static BatchResponseMapper mapperInstance;

    private Map<String, Queue<String>> responseQueues;

    private static String TAG = BatchResponseMapper.class.getSimpleName();

    private BatchResponseMapper() {
        responseQueues = new ConcurrentHashMap<>();
    }

    public static synchronized BatchResponseMapper getInstance() {
        if (mapperInstance == null) {
            mapperInstance = new BatchResponseMapper();
        }
        return mapperInstance;
    }

    public void clear() {
        if (responseQueues != null) {
            responseQueues.clear();
        }
    }

    /**
     * Returns null when no response has been stored for the id, and does not remove the queue.
     */
    public Queue<String> get(String requestId) {
        Queue<String> queue = null;
        if (responseQueues != null) {
            queue = responseQueues.get(requestId);
        }

        return queue;
    }

    public boolean isEmpty() {
        return responseQueues.isEmpty();
    }

    public void processBatchResponse(String requestId, JsonRequest jsonRequest) {
        BatchResponseController.getInstance().onBatchResponseMapperReady(requestId, jsonRequest);
    }

    /**
     * Synchronized so that two first responses for the same id cannot each create a queue, which
     * would let one replace the other and lose a response.
     */
    public synchronized void put(String requestId, String response) {
        if (responseQueues != null && responseQueues.get(requestId) != null) {
            Log.v(TAG, "Queue already exists");
            responseQueues.get(requestId).add(response);
        } else {
            Log.v(TAG, "New queue instantiated");
            Queue<String> queue = new ConcurrentLinkedQueue<>();
            queue.add(response);
            responseQueues.put(requestId, queue);
        }
    }

    /**
     * Detaches the id's queue, or returns null if there is none. A later put for the id starts a
     * new queue.
     */
    public Queue<String> remove(String requestId) {
        Queue<String> queue = null;
        if (responseQueues != null) {
            queue = responseQueues.remove(requestId);
        }

        return queue;
    }

}
