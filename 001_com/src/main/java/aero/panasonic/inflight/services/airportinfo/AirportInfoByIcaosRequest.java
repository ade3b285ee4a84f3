package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This is a request to require airport information by icao codes.
 */
class AirportInfoByIcaosRequest extends RequestBase {

    private static final String TAG = "a";

    /**
     * Default constructor.
     * @param controller AirportInfoController, should not be null.
     * @param listener AirportInfoResponseListener to be notified
     *                 after receiving the data or encountering a error.
     */
    public AirportInfoByIcaosRequest(
            AirportInfoController controller,
            AirportInfoV1.AirportInfoResponseListener listener) {
        super(controller, RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS, listener);
        // Assigned after super() returns, so pendingIcaos is still null while the base constructor
        // runs.
        pendingIcaos = new ArrayList<>();
    }

    /**
     * Set the icao codes that waiting to be requested.
     * @param icaos list of icao codes to be requested.
     */
    public final void setIcaos(List<String> icaos) {
        // Replaces any earlier codes. Entries are trimmed and lower-cased to match the parsed
        // responses, blank entries are skipped, and duplicates are kept.
        pendingIcaos.clear();
        for (String icao : icaos) {
            if (!icao.trim().isEmpty()) {
                pendingIcaos.add(icao.trim().toLowerCase(Locale.ROOT));
            }
        }
    }

    @Override
    protected JSONArray parsingJson(String json) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG , "parsing json error, " +
                    "which is not with a legal json array format");
            Log.e(TAG , "json string: " + json);
        }
        // Null when the text is not a JSON array.
        return jsonArray;
    }

    @Override
    protected AirportInfoRequestParcelable toParcelable() {
        return new AirportInfoRequestParcelable(
                RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS,
                joinIcaos());
    }

    /**
     * Join icaos into one comma separated String.
     * @return joined icaos.
     */
    private String joinIcaos() {
        // Example: ["klax", "kjfk"] gives "klax,kjfk", and an empty list gives "".
        String result = (pendingIcaos.size() > 0) ? (pendingIcaos.get(0)) : ("");
        for (int i = 1; i < pendingIcaos.size(); i++) {
            result = result + "," + pendingIcaos.get(i);
        }
        return result;
    }
}
