/*
 * Turns one finished request into a Message for IfeDataService.responseHandler. The constructor
 * used decides what run() sends: a DataError becomes an error message, a string becomes a data
 * message, and a bitmap is put in the bundle for image request types. run() picks msg.what from
 * the request type, using separate code sets for errors and successes. Both branches set arg1 to
 * the job id and obj to the request id. DataStringRequest runs it synchronously right after Volley
 * delivers a result.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

class SessionStatus implements Runnable {

    private static String TAG = SessionStatus.class.getSimpleName();
    private final static int STRING_CALLBACK = 0;
    private final static int BITMAP_CALLBACK = 1;

    private Bitmap bitmap;
    /**
     * rawResponse holds the constructor's text; responseData is what buildBundle reads, and run()
     * fills it only for string responses.
     */
    private String rawResponse, responseData;
    private RequestJob job;
    private DataError dataError;
    /**
     * Stays -1 for the bitmap and error constructors; 0 marks a string response.
     */
    private int responseKind = -1;
    /**
     * 0 marks an error: only the DataError constructor sets it, and run() compares it with
     * STRING_CALLBACK, which is also 0.
     */
    private int errorStatus = -1;


    public SessionStatus(RequestJob pJob, String pResponse) {
        this.job = pJob;
        this.rawResponse = pResponse;
        this.responseKind = STRING_CALLBACK;
    }

    /**
     * The bitmap constructor leaves responseKind at -1, so for a non-image request type no string
     * branch matches and responseData stays null.
     */
    public SessionStatus(RequestJob pJob, Bitmap pResponse) {
        this.job = pJob;
        this.bitmap = pResponse;
    }

    public SessionStatus(RequestJob pJob, DataError pResponse) {
        this.job = pJob;
        this.dataError = pResponse;
        this.errorStatus = 0;
    }

    /**
     * Both bundle kinds carry the request type name and the request id; the bitmap kind also
     * carries the job URL under KEY_URL so the receiver can tell which image arrived.
     */
    private Bundle buildBundle(int responseKind, RequestType requestType, String jobId) {
        Bundle data = new Bundle();
        if (responseKind == STRING_CALLBACK) {
            data.putString("data_response", responseData);
        } else if (responseKind == BITMAP_CALLBACK) {
            data.putParcelable("data_response", bitmap);
            data.putString("KEY_URL", job.getUrl());
        }
        data.putString("request_type", requestType.name());
        data.putString("request_id", jobId);
        return data;
    }

    // msg.what codes are the message types handled by IfeDataService
    @Override public void run() {
        final RequestType type = job.getRequestType();
        Log.v(TAG, "requestType = " + type.name()
                + ", isError = " + errorStatus);
        // The error bundle holds only the DataError id under "error", without the request type or
        // URL.
        if (errorStatus == STRING_CALLBACK) {//error
            Bundle data = new Bundle();
            data.putInt("error", dataError.getErrorId());
            Message msg = new Message();
            // Branches are checked in order, so a type matched by two predicates gets the earlier
            // code, and if none matches, msg.what keeps Message's default of 0. Each type's error
            // code differs from its success code below; for example, flight data uses 13 against
            // 12 and seats use 32 against 31.
            if (Utils.isFlightDataService(type))
                msg.what = 13;
            else if (Utils.isBroadcastMapService(type))
                msg.what = 23;
            else if (Utils.isMetadataService(type))
                msg.what = 3;
            else if (Utils.isSeatService(type))
                msg.what = 32;
            else if (Utils.isAirportInfoService(type))
                msg.what = 43;
            else if (Utils.isSystemService(type))
                msg.what = 53;
            else if (Utils.isParentalControlGetRequest(type) || Utils.isParentalControlSetRequest(type))
                msg.what = 63;
            else if (Utils.isCatalogRequest(type) || Utils.isCatalogAdjustmentRequest(type)
                    || Utils.isCatalogPushInventoryRequest(type))
                msg.what = 73;
            else if (Utils.isSessionRequest(type))
                msg.what = 83;
            else if (Utils.isComponentUploadRequest(type))
                msg.what = 94;
            else if (Utils.isServiceDiscoveryRequest(type))
                msg.what = 103;
            else if (Utils.isAnalyticsRequest(type))
                msg.what = 113;
            else if (Utils.isLiveTextNewsRequest(type))
                msg.what = 123;
            else if (Utils.isExtvMetadataRequest(type))
                msg.what = 108;
            else if (Utils.isAdvertisingRequest(type)) {
                msg.what = 133;
            } else if (Utils.isPayPerViewRequest(type))
                msg.what = 143;
            else if (Utils.isCatalogManagementRequest(type) || Utils.isCatalogStatusRequest(type))
                msg.what = 153;
            else if (Utils.isConnectingGateRequest(type))
                msg.what = 163;
            else if (Utils.isCrewOrderRequest(type))
                msg.what = 173;
            else if (Utils.isEPGRequest(type))
                msg.what = 183;
            else if (Utils.isRoutesInfoRequest(type))
                msg.what = 193;
            else if (Utils.isExConnectRequest(type))
                msg.what = 203;
            else if (Utils.isPassengerDataRequest(type))
                msg.what = 213;

            // arg1 and obj let the handler match the message to the job's numeric id and its
            // request id string.
            msg.arg1 = job.getId();
            msg.obj = job.getRequestId();
            msg.setData(data);
            Log.v(TAG, "onErrorResponse: " + dataError.getErrorId());
            IfeDataService.responseHandler.sendMessage(msg);
        } else {
            Bundle data;
            // Image types always take the bitmap bundle, even when this SessionStatus was built
            // with a string, in which case the bitmap is null.
            if (Utils.isImageRequest(type)) {
                Log.v(TAG, "onResponse: Image bitmap: " + bitmap);
                data = buildBundle(BITMAP_CALLBACK, job.getRequestType(), job.getRequestId());
            } else {
                // Only the string constructor sets responseKind to 0, so this copies rawResponse
                // into the field that buildBundle reads.
                if (responseKind == STRING_CALLBACK) {
                    responseData = rawResponse;
                } else if (responseKind == 1) {
                    responseData = ((JSONObject) null).toString();
                } else if (responseKind == 2) {
                    responseData = ((JSONArray) null).toString();
                }

                data = buildBundle(STRING_CALLBACK, job.getRequestType(), job.getRequestId());

            }

            // Same request-type order as the error branch, mapped to the success codes.
            final Message msg = new Message();
            if (Utils.isFlightDataService(type))
                msg.what = 12;
            else if (Utils.isBroadcastMapService(type))
                msg.what = 22;
            else if (Utils.isMetadataService(type))
                msg.what = 2;
            else if (Utils.isSeatService(type))
                msg.what = 31;
            else if (Utils.isAirportInfoService(type))
                msg.what = 42;
            else if (Utils.isSystemService(type))
                msg.what = 52;
            else if (Utils.isParentalControlGetRequest(type) || Utils.isParentalControlSetRequest(type))
                msg.what = 62;
            else if (Utils.isCatalogRequest(type) || Utils.isCatalogAdjustmentRequest(type)
                    || Utils.isCatalogPushInventoryRequest(type))
                msg.what = 72;
            else if (Utils.isSessionRequest(type))
                msg.what = 82;
            else if (Utils.isComponentUploadRequest(type))
                msg.what = 92;
            else if (Utils.isServiceDiscoveryRequest(type))
                msg.what = 102;
            else if (Utils.isAnalyticsRequest(type))
                msg.what = 112;
            else if (Utils.isLiveTextNewsRequest(type))
                msg.what = 122;
            else if (Utils.isExtvMetadataRequest(type))
                msg.what = 107;
            else if (Utils.isAdvertisingRequest(type))
                msg.what = 132;
            else if (Utils.isPayPerViewRequest(type))
                msg.what = 142;
            else if (Utils.isCatalogManagementRequest(type) || Utils.isCatalogStatusRequest(type))
                msg.what = 152;
            else if (Utils.isConnectingGateRequest(type))
                msg.what = 162;
            else if (Utils.isCrewOrderRequest(type))
                msg.what = 172;
            else if (Utils.isEPGRequest(type))
                msg.what = 182;
            else if (Utils.isRoutesInfoRequest(type))
                msg.what = 192;
            else if (Utils.isExConnectRequest(type))
                msg.what = 202;
            else if (Utils.isPassengerDataRequest(type))
                msg.what = 212;

            msg.arg1 = job.getId();
            msg.obj = job.getRequestId();
            msg.setData(data);
            IfeDataService.responseHandler.sendMessage(msg);
        }
    }
}
