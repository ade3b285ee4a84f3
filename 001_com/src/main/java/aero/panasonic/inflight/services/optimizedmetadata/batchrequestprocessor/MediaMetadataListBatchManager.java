/*
 * Tracks the batch requests in progress in two maps, both keyed by the parent request id. One maps
 * that id to its sub-request details, which are keyed in turn by sub-request id. The other maps
 * that id to the parent request itself. The processor stores the parent with putBatchMasterRequest
 * before it submits the sub-requests. setBatchResponse records each sub-response and marks its
 * detail done, and hasPendingBatchRequest reports whether any detail is still waiting. The
 * instance is a process-wide singleton. Both maps are LinkedHashMaps, which keep insertion order
 * but are not thread-safe on their own, so get, put, remove and the two master accessors are
 * synchronized on the instance.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

//This class keeps track current running batch requests

public class MediaMetadataListBatchManager {

    private static MediaMetadataListBatchManager batchManagerInstance;

    /**
     * Maps each parent request id to that batch's sub-request details, keyed by sub-request id.
     */
    private Map<String, Map<String, BatchRequestDetail>> batchRequestDetails;
    private Map<String, MetadataBaseRequest> batchRequestMasters;

    private final static String TAG = MediaMetadataListBatchManager.class.getSimpleName();

    private MediaMetadataListBatchManager() {
        batchRequestDetails = new LinkedHashMap<>();
        batchRequestMasters = new LinkedHashMap<>();
    }

    public static synchronized MediaMetadataListBatchManager getInstance() {
        if (batchManagerInstance == null) {
            batchManagerInstance = new MediaMetadataListBatchManager();
        }
        return batchManagerInstance;
    }

    public void clear() {
        if (batchRequestDetails != null) {
            batchRequestDetails.clear();
        }
        if (batchRequestMasters != null) {
            batchRequestMasters.clear();
        }
    }

    /**
     * Returns the stored detail map for the id. An unknown id gets a new empty ConcurrentHashMap,
     * so callers never receive null, but anything written into that empty map is kept only if it
     * is later passed to put.
     */
    public synchronized Map<String, BatchRequestDetail> get(String requestId) {

        Log.v(TAG, "get: " + requestId + ", is request available: " + batchRequestDetails.containsKey(requestId));

        if (batchRequestDetails != null && batchRequestDetails.containsKey(requestId)) {
            return batchRequestDetails.get(requestId);
        }

        return new ConcurrentHashMap<>();
    }

    /**
     * Unlike get, this returns null when no parent request is stored for the id.
     */
    public synchronized MetadataBaseRequest getBatchRequestMaster(String requestId) {

        Log.v(TAG, "getBatchRequestMaster: " + requestId + ", is request available: " + batchRequestMasters.containsKey(requestId));

        if (batchRequestMasters != null && batchRequestMasters.containsKey(requestId)) {
            return batchRequestMasters.get(requestId);
        }

        return null;
    }

    /**
     * Returns true only when the id has at least one detail still flagged pending. An unknown id
     * or an empty detail map gives false, so a batch whose responses are all recorded reads as
     * complete. Example: details {a: pending false, b: pending true} return true on reaching b.
     */
    public boolean hasPendingBatchRequest(String requestId) {

        if (batchRequestDetails != null && batchRequestDetails.containsKey(requestId)) {
            Map<String, BatchRequestDetail> details = batchRequestDetails.get(requestId);

            if (details != null && !details.isEmpty()) {
                for (Map.Entry<String, BatchRequestDetail> entry : details.entrySet()) {
                    if (entry.getValue().isPending()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public synchronized void put(String requestId, Map<String, BatchRequestDetail> request) {
        Log.v(TAG, "put: " + requestId + ", request: " + request);
        if (batchRequestDetails != null) {
            batchRequestDetails.put(requestId, request);
        }
    }

    public synchronized void putBatchMasterRequest(String requestId, MetadataBaseRequest request) {
        Log.v(TAG, "putBatchMasterRequest: " + requestId + ", request: " + request);
        if (batchRequestMasters != null) {
            batchRequestMasters.put(requestId, request);
        }
    }

    /**
     * Removes and returns the batch's detail map, and, like get, gives a fresh empty map instead
     * of null for an unknown id. The parent request stored by putBatchMasterRequest stays in
     * place.
     */
    public synchronized Map<String, BatchRequestDetail> remove(String requestId) {

        if (batchRequestDetails != null && batchRequestDetails.containsKey(requestId)) {
            return batchRequestDetails.remove(requestId);
        }

        return new ConcurrentHashMap<>();
    }

    /**
     * Records a sub-request's response and clears its pending flag. Nothing happens if either the
     * parent id or the sub-request id is unknown, so a response that arrives after remove is
     * dropped. The detail object is changed in place, and the puts that follow store the same
     * references again.
     */
    public void setBatchResponse(String requestId, String batchRequestId, JSONObject response) {

        if (batchRequestDetails != null && batchRequestDetails.containsKey(requestId)) {
            Map<String, BatchRequestDetail> requestDetails = batchRequestDetails.get(requestId);
            if (requestDetails != null && requestDetails.containsKey(batchRequestId)) {
                BatchRequestDetail details = requestDetails.get(batchRequestId);
                if (details != null) {
                    details.setResponse(response);
                    details.setPending(false);
                    requestDetails.put(batchRequestId, details);
                }
                batchRequestDetails.put(requestId, requestDetails);
            }
        }
    }

}
