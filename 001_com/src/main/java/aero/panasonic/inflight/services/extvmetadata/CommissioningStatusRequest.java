/*
 * Requests the commissioning status and turns the reply into a CommissioningStatus value. The base
 * class receives the request type and listener, and toExtvMetadataRequestParcelable describes the
 * request by its type alone. When a reply bundle arrives, the JSON string under "data_response" is
 * parsed and wrapped in a CommissioningStatusDelivery, which is posted, so the listener is called
 * through the post path rather than directly from the reply callback. A reply without that key
 * goes to the base error handler instead.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class CommissioningStatusRequest extends RequestBase {
    private static final String TAG = "f";

    /**
     * Read by CommissioningStatusDelivery.run; the same object is also passed to the base class.
     */
    ExtvMetadataV1.CommissioningStatusListener commissioningStatusListener;

    public CommissioningStatusRequest(final ExtvMetadataController serviceController, final ExtvMetadataV1.CommissioningStatusListener listener) {
        super(serviceController, RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS, listener);
        this.commissioningStatusListener = listener;
    }

    @Override
    protected Object parsingJson(final String json) {
        return parseCommissioningStatus(json);
    }

    @Override
    public void onExtvMetadataReceived(final Bundle response) {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + response);
        if (response.containsKey("data_response")) {
            final String data = response.getString("data_response");
            final ExtvMetadataV1.CommissioningStatus commissioningStatus = parseCommissioningStatus(data);
            post(new CommissioningStatusDelivery(this, commissioningStatus));
        } else {
            // With no payload, an error with no detail is reported instead of delivering a default
            // status.
            super.onExtvMetadataError(null);
        }
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS);
    }

    @Override
    public void post(Runnable r) {
        super.post(r);
    }

    /**
     * Matches the "commissioning_status" field against each enum's wire string, ignoring case. It
     * falls back to NOT_COMMISSIONED when the field is absent, when the value matches none of
     * them, or when the JSON cannot be parsed; for example, the text {} yields NOT_COMMISSIONED.
     */
    private static ExtvMetadataV1.CommissioningStatus parseCommissioningStatus(final String json){
        JSONObject jsonObject = null;
        ExtvMetadataV1.CommissioningStatus commissioningStatus = ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;

        try {
            jsonObject = new JSONObject(json);
            if(jsonObject.has("commissioning_status")){
                String status = jsonObject.getString("commissioning_status");
                if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.SUCCESSFUL.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.SUCCESSFUL;
                }else if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.FAILED.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.FAILED;
                }else if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
                }else if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.EXPIRED.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.EXPIRED;
                }else if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.REVOKED.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.REVOKED;
                }else if(status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.IN_PROGRESS.getCommissioningStatus())){
                    commissioningStatus = ExtvMetadataV1.CommissioningStatus.IN_PROGRESS;
                }
            }
        } catch (JSONException e) {
            // Parse errors are logged and swallowed, so the caller still receives a status, namely
            // the default.
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + json);
        }
        return commissioningStatus;
    }
}
