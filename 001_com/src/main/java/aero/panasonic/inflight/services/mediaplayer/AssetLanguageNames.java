/*
 * Copies every key of a JSON object into a map of key to string value, then serves that map and
 * the value under the "closedcaption" key.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class AssetLanguageNames extends BaseAsset {
    private static final String TAG = "v";
    private HashMap<String, String> languageNames;

    public AssetLanguageNames(JSONObject json) {
        try {
            // Created before the null check, so a null json yields an empty map and the getters
            // never see null.
            this.languageNames = new HashMap<String, String>();
            if (json != null) {
                Iterator<String> keys = json.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    Log.v(TAG, "Key: " + key + ", value: " + json.getString(key));
                    this.languageNames.put(key, json.getString(key));
                }
            }
        } catch (JSONException e) {
            // A failing getString stops the copy; keys read before it stay in the map and the
            // error is only logged.
            Log.e(TAG, "Error occurred while parsing: " + json.toString() + ", error: " + e.getMessage());
        }
    }

    public final HashMap<String, String> getLanguageNames() {
        return this.languageNames;
    }

    /** The name the skin gives the closed caption entry ("closedcaption"), or null. */
    public final String getLabel() {
        return this.languageNames.get("closedcaption");
    }

    public boolean equals(Object other) {
        return super.equals(other);
    }

    public String toString() {
        return "AssetLanguageNames: map: " + this.languageNames;
    }
}
