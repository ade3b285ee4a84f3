/*
 * Requests the receive status of one station and reports it as a Bundle. The station id is set
 * before toExtvMetadataRequestParcelable builds the request from the type and that id. When the
 * reply arrives, its JSON string under "data_response" is converted by parseStationStatus and
 * posted to the listener through StationStatusDelivery. A reply without that key is passed to the
 * base error handler with no detail.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class StationStatusRequest extends RequestBase {
    private static final String TAG = "h";

    ExtvMetadataV1.StationStatusListener stationStatusListener;
    /**
     * Stays 0 if setStationId is not called before the parcelable is built.
     */
    private int stationId;

    public StationStatusRequest(final ExtvMetadataController serviceController, final ExtvMetadataV1.StationStatusListener listener) {
        super(serviceController, RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, listener);
        this.stationStatusListener = listener;
    }

    @Override
    protected Object parsingJson(final String json) {
        return parseStationStatus(json);
    }

    @Override
    public void onExtvMetadataReceived(final Bundle response) {
        Log.v(TAG, "onExtvMetadataReceived for Station status: " + response);
        if (response.containsKey("data_response")) {
            final String data = response.getString("data_response");
            Bundle bundle = parseStationStatus(data);
            post(new StationStatusDelivery(this, bundle));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    protected void setStationId(int stationId) {
        this.stationId = stationId;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, stationId);
    }

    @Override
    public void post(Runnable r) {
        super.post(r);
    }

    /**
     * Builds a bundle with "STATION_ID" copied as a string and "STATION_STATUS" taken from
     * "rx_status". The status is stored as the enum constant's name, not the wire text, so a value
     * matching OK's wire string in any letter case is stored as "OK".
     */
    private static Bundle parseStationStatus(final String json){
        final Bundle bundle = new Bundle();
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(json);
            // Without a station id no status is recorded either, even when rx_status is present.
            if(jsonObject.has("station_id")){
                final String station = jsonObject.getString("station_id");
                bundle.putString("STATION_ID", station);

                if(jsonObject.has("rx_status") ){
                    final String status = jsonObject.getString("rx_status");

                    String stationStatus;
                    if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.BLOCKED.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.BLOCKED.name();
                    }else if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.OK.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.OK.name();
                    }else if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.INVALID.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.INVALID.name();
                    }else if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.TV_BLOCKED.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.TV_BLOCKED.name();
                    }else if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.name();
                    }else if(status.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_PRESENT.getStationStatus())){
                        stationStatus = ExtvMetadataV1.StationStatus.NOT_PRESENT.name();
                    }else{
                        stationStatus = ExtvMetadataV1.StationStatus.BLOCKED.name();
                    }
                    bundle.putString("STATION_STATUS", stationStatus);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + json);
        }
        return bundle;
    }
}
