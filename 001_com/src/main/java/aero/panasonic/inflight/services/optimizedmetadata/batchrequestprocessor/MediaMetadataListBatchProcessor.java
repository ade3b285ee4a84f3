/*
 * Sends every sub-request of a batch to the network queue of the metadata service. batchRequest
 * first records the parent request with the batch manager and then submits each detail's request,
 * tagging it with the parent request id. A batch with no sub-requests is neither recorded nor
 * sent. The processor is a singleton that keeps the queue and manager it looked up at
 * construction.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.Map;

//This class triggers the batch requests to the server created by the derived request classes

public class MediaMetadataListBatchProcessor {

    private static MediaMetadataListBatchProcessor batchProcessorInstance;

    private MediaMetadataListBatchManager batchManager;

    private RequestQueue requestQueue;

    private static String TAG = MediaMetadataListBatchProcessor.class.getSimpleName();

    private MediaMetadataListBatchProcessor(Context context) {

        requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
        batchManager = MediaMetadataListBatchManager.getInstance();

    }

    public static synchronized MediaMetadataListBatchProcessor getInstance(Context context) {
        if (batchProcessorInstance == null) {
            batchProcessorInstance = new MediaMetadataListBatchProcessor(context);
        }
        return batchProcessorInstance;
    }

    /**
     * Skips entries whose detail or request is null. Each remaining request is turned into a
     * Volley StringRequest and handed to the queue in map iteration order.
     */
    private void submitBatchRequests(MetadataBaseRequest request) {
        for (Map.Entry<String, BatchRequestDetail> entry : request.getBatchRequestList().entrySet()) {
            BatchRequestDetail value = entry.getValue();
            if (value != null && value.getBatchRequest() != null) {
                JsonRequest jsonRequest = value.getBatchRequest();
                Log.v(TAG, "submitRequest: " + jsonRequest);
                StringRequest stringRequest = jsonRequest.getRequest();
                // Every part of one batch carries the same tag, the parent request id.
                stringRequest.setTag(request.getRequestId());
                JsonRequest.printRequest(stringRequest);
                requestQueue.submitRequest(stringRequest);
            }
        }
    }

    public synchronized void batchRequest(MetadataBaseRequest request) {
        Log.v(TAG, "batchRequest: " + request.getBatchRequestList().isEmpty());

        if (!request.getBatchRequestList().isEmpty()) {
            batchManager.putBatchMasterRequest(request.getRequestId(), request);
            submitBatchRequests(request);
        }
    }

    /**
     * Only drops the singleton reference, so the next getInstance call builds a new processor and
     * looks up the queue and manager again.
     */
    public void onStop() {

        Log.v(TAG, "onStop()");

        batchProcessorInstance = null;
    }

}
