/*
 * Requests the list of catalogs for a hospitality or shopping catalog type and turns the JSON
 * reply into a listener callback. onResponse takes the raw string from the reply Bundle, sends an
 * "error" object through handleError, rejects a reply without a non-negative "total", and
 * otherwise posts the "data" array to onCatalogReceived. Each rejected reply, including an empty
 * or unparsable one, ends in the listener's onError.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestCatalog extends RequestBase<FilterCatalog, CatalogDataV1.CatalogResponseListener> {

    private static final String TAG = RequestCatalog.class.getSimpleName();

    /**
     * The filter starts as an empty FilterCatalog; set its seat class and language through
     * getFilter before executing.
     */
    public RequestCatalog(CatalogDataV1.CatalogType catalogType, CatalogDataController catalogController, CatalogDataV1.CatalogResponseListener listener) {
        super(RequestBase.getRequestType(catalogType, RequestBase.CatalogRequestType.REQUEST_CATALOGS), catalogController, new FilterCatalog(), listener);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Deprecated alias that behaves the same as executeAsync.
     */
    @Deprecated
    @Override
    public void executeAsyc() {
        super.executeAsyc();
    }

    @Override
    public void executeAsync() {
        super.executeAsync();
    }

    @Override
    public FilterCatalog getFilter() {
        return super.getFilter();
    }

    @Override
    protected void onResponse(Bundle data) {
        Log.v(TAG, "onResponse() " + data);

        String dataResp = data.getString(RequestBase.BUNDLE_DATA_RESPONSE);
        // An empty string is treated the same as a missing reply.
        if (dataResp == null || dataResp.equals("")) {
            Log.e(TAG, "on error() " + data);
            onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
        } else {
            try {
                JSONObject response = new JSONObject(dataResp);
                if (response.has(RequestBase.BUNDLE_ERROR)) {
                    JSONObject errorData = response.optJSONObject(RequestBase.BUNDLE_ERROR);
                    // optInt gives 0 when "code" is missing, which handleError maps to
                    // ERROR_UNKNOWN; for example {"error":{"code":400}} gives ERROR_BAD_REQUEST.
                    handleError(errorData.optInt(RequestBase.ERROR_CODE),
                            errorData.optString(RequestBase.ERROR_TEXT));
                } else {
                    // A missing "total" reads as -1, so {"data":[]} alone is rejected while
                    // {"total":0,"data":[]} reaches the listener.
                    int totalCount = response.optInt(RequestBase.BUNDLE_TOTAL, -1);
                    if (totalCount < 0) {
                        // error on the response;
                        onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
                        return;
                    }
                    // optJSONArray gives null when "data" is missing or not an array, and that
                    // null is passed to the listener.
                    final JSONArray dataArray = response.optJSONArray(RequestBase.BUNDLE_DATA);
                    post(new Runnable() {
                        
                        @Override
                        public void run() {
                            CatalogDataV1.CatalogResponseListener listener = getListener();
                            if (listener != null) {
                                listener.onCatalogReceived(dataArray);
                            }
                        }
                    });
                }
            } catch (JSONException exc) {
                // A parse failure is logged and reported as ERROR_BAD_RESPONSE.
                Log.exception(exc);
                Log.e(TAG, "Exception parsing JSON Response");
                onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
            }
        }
    }

}
