/*
 * Turns a search response delivered in a Bundle into a flat list of Program objects and hands it
 * to a SearchListener. onEPGDataReceived extracts the JSON string, and parsingJson reads
 * data.programs through parsePrograms into searchResults. post() then delivers that list through
 * the base class's runnable path. The response is never checked for an "error" key, so an
 * error-only response reaches the listener as an empty result list.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  The request to search for programs.
 */
class SearchProgramsRequest extends RequestBase {

    private static final String TAG = "h";

    /**
     * Set to null by onStop. post() reads it inside the runnable, so results that arrive after a
     * stop are dropped rather than delivered.
     */
    private ProgramGuideV1.SearchListener searchListener;
    private List<Program> searchResults;

    /**
     * Lower-casing with Locale.ROOT gives "channel_uri" and "channel_call_sign" on every device
     * locale. Search results name the channel with these keys instead of RequestBase.URI and
     * RequestBase.CALL_SIGN.
     */
    private static String channelUriKey = "CHANNEL_URI".toLowerCase(Locale.ROOT);
    private static String channelCallSignKey = "CHANNEL_CALL_SIGN".toLowerCase(Locale.ROOT);

    public SearchProgramsRequest(EPGController controller, ProgramGuideV1.SearchListener listener) {
        super(controller, RequestType.REQUEST_EPG_SEARCH_PROGRAMS, listener);
        this.searchListener = listener;
        this.searchResults = new ArrayList<Program>();
    }

    @Override
    protected void onEPGDataReceived(Bundle data) {
        // A Bundle without a non-null "data_response" string is ignored, and nothing is posted.
        if (data.containsKey("data_response")) {
            String json = data.getString("data_response");
            if (json != null)
                parsingJson(json);
        }
    }

    @Override
    protected void onStop() {
        searchListener = null;
    }

    @Override
    protected void parsingJson(String json) {
        try {
            JSONObject jsonResponseObjects = new JSONObject(json);
            // A missing "data" or "programs" key still posts an empty list. A "programs" value
            // that is not an array throws and is reported as UNKNOWN_ERROR instead.
            if (jsonResponseObjects.has("data")) {
                JSONObject dataObjects = jsonResponseObjects.getJSONObject("data");
                if (dataObjects != null) {
                    if (dataObjects.has(RequestBase.PROGRAMS)) {
                        parsePrograms(dataObjects.getJSONArray(RequestBase.PROGRAMS));
                    }
                }
            }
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
                // The field is read once, so the null check and the call use the same value.
                ProgramGuideV1.SearchListener listener = searchListener;
                if (listener != null)
                    listener.onSearchResultsReceived(searchResults);
            }
        });
    }

    /**
     * Appends straight into searchResults, in array order. Any exception while reading an entry
     * stops the loop and keeps the programs added before it. parsingJson still calls post()
     * afterwards, so the listener gets a partial list rather than an error.
     */
    private void parsePrograms(JSONArray jsonArray) {
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonPrograms = jsonArray.getJSONObject(i);
                    Program program = new Program();

                    if (jsonPrograms != null) {

                        if (jsonPrograms.has(RequestBase.LANG))
                            program.setLanguage(jsonPrograms.getString(RequestBase.LANG));

                        if (jsonPrograms.has(channelUriKey))
                            program.setChannelMediaUri(jsonPrograms.getString(channelUriKey));

                        if (jsonPrograms.has(channelCallSignKey))
                            program.setChannelCallSign(jsonPrograms.getString(channelCallSignKey));

                        if (jsonPrograms.has(RequestBase.DESCRIPTION) ||
                                jsonPrograms.has(RequestBase.DESCRIPTION)) {

                            if (jsonPrograms.has(RequestBase.DESCRIPTION))
                                program.setDescription(jsonPrograms.getString(RequestBase.DESCRIPTION));

                        }

                        if (jsonPrograms.has(RequestBase.DURATION))
                            program.setDuration(jsonPrograms.getInt(RequestBase.DURATION));

                        if (jsonPrograms.has(RequestBase.SUBCATEGORY)) {
                            Category subcategory = new Category(jsonPrograms.getString(RequestBase.SUBCATEGORY));
                            program.setSubcategory(subcategory);
                        }

                        if (jsonPrograms.has(RequestBase.TITLE))
                            program.setTitle(jsonPrograms.getString(RequestBase.TITLE));

                        if (jsonPrograms.has(RequestBase.CATEGORY)) {
                            Category category = new Category(jsonPrograms.getString(RequestBase.CATEGORY));
                            program.setCategory(category);
                        }

                        if (jsonPrograms.has(RequestBase.START_TIME)) {
                            Date airingTime = getDateFromISO(jsonPrograms.getString(RequestBase.START_TIME));
                            program.setAiringTime(airingTime);
                        }

                        searchResults.add(program);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + jsonArray.toString());
            }
        }
    }

    @Override
    public void post(Runnable runnable) {
        super.post(runnable);
    }
}
