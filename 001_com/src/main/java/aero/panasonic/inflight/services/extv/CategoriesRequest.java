package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  The request to retrieve a list of categories.
 */
class CategoriesRequest extends RequestBase {

    private static final String TAG = "g";

    /**
     * JSONObject key lookups are case-sensitive, so the response must use the lower-cased key
     * "categories".
     */
    private static final String categoriesKey = "CATEGORIES".toLowerCase(Locale.ROOT);
    private ProgramGuideV1.CategoryListener categoryListener;
    private List<Category> categories;

    public CategoriesRequest(EPGController controller, ProgramGuideV1.CategoryListener listener) {
        super(controller, RequestType.REQUEST_EPG_GET_CATEGORIES, listener);
        this.categoryListener = listener;
        this.categories = new ArrayList<Category>();
    }

    @Override
    protected void onEPGDataReceived(Bundle data) {
        if (data.containsKey("data_response")) {
            String json = data.getString("data_response");
            if (json != null) {
                parsingJson(json);
            }
        }
    }

    @Override
    protected void onStop() {
        categoryListener = null;
    }

    /**
     * An "error" object takes precedence: when it is present, "data" is not read even if the
     * response also carries it. An error with a code yields only onError; otherwise the listener
     * is notified. If neither key exists, it receives an empty list.
     */
    @Override
    protected void parsingJson(String json) {
        try {
            JSONObject jsonResponseObjects = new JSONObject(json);
            if (jsonResponseObjects.has("error")) {
                JSONObject errorsObject = jsonResponseObjects.getJSONObject("error");
                if (errorsObject != null) {
                    if (errorsObject.has("code")) {
                        int errorID = errorsObject.getInt("code");
                        handleError(errorID);
                        return;
                    }
                }
            } else {
                if (jsonResponseObjects.has("data")) {
                    JSONObject dateObject = jsonResponseObjects.getJSONObject("data");
                    parseCategories(dateObject);
                }
            }
            // A malformed response throws before this point and is reported as UNKNOWN_ERROR.
            post();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + json);
            post(ProgramGuideV1.Error.UNKNOWN_ERROR);
        }
    }

    @Override
    protected void post() {
        post(new Runnable() {
             @Override
             public void run() {
                 // The listener field is read when the runnable runs, not when it is posted, so it
                 // reflects any onStop() in between.
                 categoryListener.onCategoriesReceived(categories);
            }
        });
    }

    /**
     * Each array entry is read as a string and wrapped in a Category, in array order. Entries are
     * appended to the same list on every call.
     */
    private void parseCategories(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.has(categoriesKey)) {
                try {
                    JSONArray categoriesRecords = jsonObject.getJSONArray(categoriesKey);
                    // If an entry fails to parse, categories added before it stay in the list.
                    for (int i = 0; i < categoriesRecords.length(); i++) {
                        Category category = new Category(categoriesRecords.getString(i));
                        categories.add(category);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "parsing json error, which is not with a legal json object format");
                    Log.e(TAG, "json string: " + jsonObject.toString());
                }
            }
       }
    }

    @Override
    public void post(Runnable runnable) {
        super.post(runnable);
    }
}
