/*
 * Runs a catalog search with a FilterCatalogSearch and passes the reply's "data" array to the
 * search listener. Its parsing is looser than in the other requests: it does not look at "error"
 * or "total", and a missing or unparsable reply becomes ERROR_UNKNOWN instead of
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestCatalogSearch extends RequestBase<FilterCatalogSearch, CatalogDataV1.CatalogSearchResponseListener> {

    /**
     * The same object passed to the superclass as its listener.
     */
    private final CatalogDataV1.CatalogSearchResponseListener searchListener;

    /**
     * Creates a sub class for searching through catalog shopping and hospitality data
     * 
     * @param catalogType is the type of information that should be searched
     * @param catalogController is the controller that sends and cancels the request
     * @param catalogSearchListener is the listener that will handle response catalog data
     */
    public RequestCatalogSearch(CatalogDataV1.CatalogType catalogType, CatalogDataController catalogController,
            CatalogDataV1.CatalogSearchResponseListener catalogSearchListener) {
        super(RequestBase.getRequestType(catalogType, RequestBase.CatalogRequestType.REQUEST_CATALOG_SEARCH),
                catalogController, new FilterCatalogSearch(), catalogSearchListener);
        this.searchListener = catalogSearchListener;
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
    public FilterCatalogSearch getFilter() {
        return super.getFilter();
    }

    /**
     * Protected hook that reads the raw reply string; onResponse calls it twice, once to log and
     * once to parse.
     */
    protected String getResponseString(Bundle data) {
        return data.getString(RequestBase.BUNDLE_DATA_RESPONSE);
    }

    @Override
    protected void onResponse(Bundle data) {
        try {

            Log.v("RequestCatalogSearch", "Response received is: " + data);
            Log.v("RequestCatalogSearch", "Response received is: " + getResponseString(data));
            String responseString = getResponseString(data);
            // Only null is caught here; an empty string fails in the JSONObject constructor and
            // reaches the catch below.
            if (responseString == null) {
                onError(CatalogDataV1.Error.ERROR_UNKNOWN);
                return;
            }
            JSONObject jsonObjResponse = new JSONObject(responseString);
            // A missing or non-array "data" gives null, and the listener then receives that null.
            JSONArray catalogSearchResponse = jsonObjResponse.optJSONArray(BUNDLE_DATA);
            Log.v("RequestCatalogSearch", "Response received is: " + catalogSearchResponse);
            // instanceof is false only for a null listener, so nothing is posted when no listener
            // was given.
            if (searchListener instanceof CatalogDataV1.CatalogSearchResponseListener) {
                final JSONArray dataArray = catalogSearchResponse;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (searchListener != null) {
                            searchListener.onCatalogSearchResponseReceived(dataArray);
                        }
                    }
                });
            }
        } catch (JSONException jsonException) {
            // Parse failures go to the listener as ERROR_UNKNOWN through the posted onError.
            onError(CatalogDataV1.Error.ERROR_UNKNOWN);
        }
    }

}
