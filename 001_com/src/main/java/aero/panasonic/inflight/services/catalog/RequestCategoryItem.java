/*
 * Fetches the items of a category, narrowed by a FilterCategoryItem of category id, item ids and
 * language, and delivers the parsed "data" array to onCategoryItemReceived on the Handler's
 * thread. The reply is handled as in the catalog and category requests: an "error" object goes
 * through handleError, and a missing or negative "total", an empty string or unparsable JSON gives
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestCategoryItem extends RequestBase<FilterCategoryItem, CatalogDataV1.CategoryItemResponseListener> {

    private static final String TAG = RequestCategoryItem.class.getSimpleName();

    public RequestCategoryItem(CatalogDataV1.CatalogType catalogType, CatalogDataController catalogController, CatalogDataV1.CategoryItemResponseListener listener) {
        // Starts with an empty FilterCategoryItem; fill in the category id and item ids through
        // getFilter before executing.
        super(RequestBase.getRequestType(catalogType, RequestBase.CatalogRequestType.REQUEST_CATEGORY_ITEMS), catalogController, new FilterCategoryItem(), listener);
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
    public FilterCategoryItem getFilter() {
        return super.getFilter();
    }

    @Override
    protected void onResponse(Bundle data) {
        String dataResp = data.getString(RequestBase.BUNDLE_DATA_RESPONSE);
        // A null or empty reply is reported at once, before any parsing.
        if (dataResp == null || dataResp.equals("")) {
            onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
        } else {
            try {
                JSONObject response = new JSONObject(dataResp);
                if (response.has(RequestBase.BUNDLE_ERROR)) {
                    JSONObject errorData = response.optJSONObject(RequestBase.BUNDLE_ERROR);
                    // handleError maps only 400 and 500 to specific errors; a missing "code" reads
                    // as 0 and gives ERROR_UNKNOWN.
                    handleError(errorData.optInt(RequestBase.ERROR_CODE),
                            errorData.optString(RequestBase.ERROR_TEXT));
                } else {
                    // A missing "total" reads as -1 and is rejected, while {"total":0,"data":[]}
                    // is accepted and gives an empty array.
                    int totalCount = response.optInt(RequestBase.BUNDLE_TOTAL, -1);
                    if (totalCount < 0) {
                        // error on the response;
                        onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
                        return;
                    }
                    // Null when "data" is missing or not an array; the listener receives it as is.
                    final JSONArray dataArray = response.optJSONArray(RequestBase.BUNDLE_DATA);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is fetched when the Runnable runs, and a null listener
                            // gets no callback.
                            CatalogDataV1.CategoryItemResponseListener listener = getListener();
                            if (listener != null) {
                                listener.onCategoryItemReceived(dataArray);
                            }
                        }
                    });
                }
            } catch (JSONException exc) {
                // A parse failure is logged and gives ERROR_BAD_RESPONSE.
                Log.exception(exc);
                Log.e(TAG, "Exception parsing JSON Response");
                onError(CatalogDataV1.Error.ERROR_BAD_RESPONSE);
            }
        }
    }

}
