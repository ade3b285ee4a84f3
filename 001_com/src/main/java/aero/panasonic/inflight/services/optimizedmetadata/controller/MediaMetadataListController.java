/*
 * Builds media-metadata-list requests from a client's filter and either sends each one straight to
 * the request queue or, when it names more media URIs than MetadataService.MAX_REQUEST_LIMIT,
 * splits it into batch requests for the batch processor. One shared controller is created lazily
 * by getInstance; it holds the queue and the batch processor for its whole life. processRequest
 * always returns the parent request, even when nothing was sent. All batches of one parent share
 * its request id and each also gets its own batch id, both taken from the static counters.
 */
package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchProcessor;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetBatchedMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadataListController extends MetadataBaseController {

    /**
     * Separate counters let plain ids and batch ids number independently; neither is ever reset,
     * so ids keep rising across every controller call in the process.
     */
    private static volatile int requestCounter;
    private static volatile int batchRequestCounter;
    private static String TAG = MediaMetadataListController.class.getSimpleName();
    private static MediaMetadataListController sharedInstance;
    private final MediaMetadataListBatchProcessor batchProcessor;
    private RequestQueue requestQueue;

    /**
     * Private, so instances come only from getInstance; the context is used just to look up the
     * shared queue and batch processor.
     */
    private MediaMetadataListController(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
        batchProcessor = MediaMetadataListBatchProcessor.getInstance(context);
    }

    /**
     * Get unique request id
     * @return - request id
     */
    private static synchronized String generateRequestId(boolean batchRequest) {
        // Post-increment means the first plain id ends in "-0" and the next in "-1", while the
        // first batch id ends in "-batch-0"; synchronized keeps two threads from getting the same
        // number.
        return (!batchRequest) ? (RequestType.REQUEST_MEDIA_METADATA_LIST.name() + "-" + requestCounter++)  :
                (RequestType.REQUEST_MEDIA_METADATA_LIST.name() + "-batch-" + batchRequestCounter++);
    }

    /**
     * Synchronized so that concurrent first calls create only one controller; a context passed
     * after the first call is ignored.
     */
    public static synchronized MediaMetadataListController getInstance(Context context) {
        if (null == sharedInstance) {
            Log.v(TAG, "Creating a new instance.");
            sharedInstance = new MediaMetadataListController(context);
        }
        return sharedInstance;
    }

    /**
     * Stops the batch processor and clears the static reference, so a later getInstance builds a
     * fresh controller.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "onStop()");
        if(batchProcessor != null) {
            batchProcessor.onStop();
        }
        sharedInstance = null;
        super.finalize();
    }

    @Override
    public MetadataBaseRequest processRequest(final int refId, MetadataRequestParcelable metaRequestParcelable, boolean httpsEnabled) {
        GetMediaMetadataListRequest request = new GetMediaMetadataListRequest(metaRequestParcelable, httpsEnabled);
        // The id is set before any check, so even a request returned unsent carries one.
        request.setRequestId(generateRequestId(false));
        // Without a filter there is nothing to send, and the request is returned as built.
        if (metaRequestParcelable == null
                || metaRequestParcelable.getMetadataFilterParcelable() == null) {
            return request;
        }
        MetadataFilterParcelable filterParcelable = metaRequestParcelable.getMetadataFilterParcelable();
        List<String> mediaUriList = filterParcelable.getMediaUriList();
        // A null or empty URI list also returns the request without queueing anything.
        if (mediaUriList != null && !mediaUriList.isEmpty()) {
            if (mediaUriList.size() > MetadataService.MAX_REQUEST_LIMIT) {
                // Ceiling division: with a limit of 100 and 250 URIs, 250 % 100 = 50 > 0, so the
                // count is 250 / 100 + 1 = 3; with exactly 200 URIs it is 2.
                if ((mediaUriList.size() % MetadataService.MAX_REQUEST_LIMIT) > 0) {
                    request.setBatchRequestCount(mediaUriList.size() / MetadataService.MAX_REQUEST_LIMIT + 1);
                } else {
                    request.setBatchRequestCount(mediaUriList.size() / MetadataService.MAX_REQUEST_LIMIT);
                }
                Map<String, BatchRequestDetail> batchRequestList = new LinkedHashMap<>();
                MetadataFilterParcelable metaFilterParcelable = request.getMetadataRequestParcelable().getMetadataFilterParcelable();
                List<String> parentMediaUrilist = metaFilterParcelable.getParentMediaUriList();
                List<String> batchMediaUriList = metaFilterParcelable.getMediaUriList();
                // Parent URIs are split alongside media URIs only when both lists have the same
                // length, so index i of one matches index i of the other.
                boolean isMapped = batchMediaUriList.size() == (parentMediaUrilist != null ? parentMediaUrilist.size() : 0);
                ArrayList<String> batchParentMediaUriList = new ArrayList<>();
                Log.v(TAG, "Batch parent mid?  = " + isMapped);
                // When the lists are not paired, every batch gets this same empty list as its
                // parent list.
                List<String> parentList = batchParentMediaUriList;
                int start = 0;
                for (int count = 0;count < request.getBatchRequestCount(); count++) {
                    // The last batch is clipped to the list size: for 250 URIs and a limit of 100
                    // the ranges are [0,100), [100,200) and [200,250).
                    int end = start + MetadataService.MAX_REQUEST_LIMIT > batchMediaUriList.size() ? batchMediaUriList.size() : start + MetadataService.MAX_REQUEST_LIMIT;
                    Log.v(TAG, "getBatchedRequest: count = " +count);
                    Log.v(TAG, "getBatchedRequest: sublist from = " + start + end);
                    // subList returns a view backed by the filter's list, so each batch reads that
                    // list rather than a copy.
                    List<String> subList = batchMediaUriList.subList(start, end);
                    if(isMapped) {
                        parentList = parentMediaUrilist.subList(start, end);
                    }
                    start = start + subList.size();
                    Log.v(TAG, "getBatchedRequest: sublist = " + subList);
                    Log.v(TAG, "getBatchedParentMediaRequest: sublist = " + parentList);
                    GetBatchedMediaMetadataListRequest batchedRequest = new GetBatchedMediaMetadataListRequest(request.getMetadataRequestParcelable(), httpsEnabled, subList);
                    batchedRequest.setParentMediaUriList(parentList);
                    // Batches keep the parent's request id so replies can be matched to it, and
                    // each gets its own batch id as its key in the map.
                    batchedRequest.setRequestId(request.getRequestId());
                    batchedRequest.setBatchRequestId(generateRequestId(true));
                    batchedRequest.setBatchRequest(true);
                    // A LinkedHashMap keeps the batches in the order they were cut from the URI
                    // list.
                    batchRequestList.put(batchedRequest.getBatchRequestId(), new BatchRequestDetail(batchedRequest));
                }
                request.setBatchRequestList(batchRequestList);
                Log.v(TAG, "batchRequest: " + request);
                request.getRequest().setTag(request.getRequestId());
                // Batched requests go to the batch processor instead of being submitted to the
                // queue here.
                batchProcessor.batchRequest(request);
            } else {
                // Small enough for one call, the request is tagged with its id, logged and
                // submitted directly.
                StringRequest requestCommand = request.getRequest();
                requestCommand.setTag(request.getRequestId());
                JsonRequest.printRequest(requestCommand);
                requestQueue.submitRequest(requestCommand);
            }
        }
        return request;
    }

}
