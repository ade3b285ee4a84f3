/*
 * Holds the state of one sub-request in a batch: the request, its id (copied once at
 * construction), the JSON response collected for it, and a pending flag. A new detail starts
 * pending with an empty response object. MediaMetadataListBatchManager.setBatchResponse stores the
 * response and clears the flag, and hasPendingBatchRequest scans these flags.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;

import org.json.JSONObject;

public class BatchRequestDetail {

    private String batchRequestId;
    private MetadataBaseRequest batchRequest;

    private JSONObject response;

    private boolean pending;

    /**
     * The id is read from the request only here, so a later setBatchRequest leaves batchRequestId
     * unchanged unless setBatchRequestId is also called.
     */
    public BatchRequestDetail(MetadataBaseRequest request) {
        this.batchRequestId = request.getRequestId();
        this.batchRequest = request;
        this.response = new JSONObject();
        this.pending = true;
    }

    public MetadataBaseRequest getBatchRequest() {
        return batchRequest;
    }

    public String getBatchRequestId() {
        return batchRequestId;
    }

    public JSONObject getResponse() {
        return response;
    }

    public boolean isPending() {
        return pending;
    }

    public void setBatchRequest(MetadataBaseRequest batchRequest) {
        this.batchRequest = batchRequest;
    }

    public void setBatchRequestId(String batchRequestId) {
        this.batchRequestId = batchRequestId;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

}
