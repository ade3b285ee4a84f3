/*
 * A routes request sends the filter's parcelable form and parses the JSON reply into RouteItem
 * objects for its listener. A reply bundle flows from onRoutesInfoReceived to parsingJson. There,
 * an error object with a code goes to handleError; otherwise the routes under "data" are collected
 * into routeItems and handed to the listener through post.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RoutesInfoRequest extends RequestBase {
    /**
     * logging
     */
    private static final String TAG = "a";

    /**
     * Filter containing the parameters for the argument of the request
     */
    private RoutesFilter filter2;
    /**
     * listener for the request (call backs)
     */
    private AirlineRoutesV1.RoutesListener listener2;

    /**
     * Accumulates parsed items. It is never cleared, so a second reply would append to the first.
     */
    private List<RouteItem> routeItems;

    /**
     * Creates a routes request for the given controller and listener.
     */
    public RoutesInfoRequest (RoutesInfoController controller, AirlineRoutesV1.RoutesListener listener) {
        super(controller, RequestType.REQUEST_ROUTES_INFO, listener);
        listener2 = listener;
        routeItems = new ArrayList<RouteItem>();
    }

    @Override
    protected RoutesInfoRequestParcelable toParcelable() {
        // filter2 must already be set; requestRoutes calls setFilter2 before executeAsync.
        return new RoutesInfoRequestParcelable(RequestType.REQUEST_ROUTES_INFO, filter2.toParcelable());
    }

    @Override
    protected void onRoutesInfoReceived(Bundle bundle) {
        Log.v(TAG, "onRoutesInfoReceived");
        // If the key is missing or its value is null, nothing is parsed and the listener is not
        // called.
        if (bundle.containsKey("data_response")) {
            String dataResponse = bundle.getString("data_response");
            if (dataResponse == null) {
                return;
            }
            parsingJson(dataResponse);
        }
    }

    @Override
    protected void parsingJson(String jsonData) {
        try {
            JSONObject rootJsonObject = new JSONObject(jsonData);
            if (rootJsonObject.has("error")) {
                JSONObject jsonError = rootJsonObject.getJSONObject("error");
                // An "error" object without "code" falls through to post, which delivers an empty
                // list.
                if (jsonError != null && jsonError.has("code")) {
                    handleError(jsonError.getInt("code"));
                    return;
                }
            } else if (rootJsonObject.has("data")) {
                JSONObject jsonData1 = rootJsonObject.getJSONObject("data");
                parseRoutes(jsonData1);
            }

            // Not reached after handleError, so an error reply yields only onError. When neither
            // key is present, the listener can receive an empty list.
            post();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + jsonData);
        }
    }

    private void parseRoutes(JSONObject routesJsonData) {
        if (routesJsonData == null || !routesJsonData.has("routes")) {
            return;
        }
        try {
            JSONArray jsonArray = routesJsonData.getJSONArray("routes");
            // A non-object element throws and stops the loop. Items added before it are kept.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject routeJson = jsonArray.getJSONObject(i);
                RouteItem item = parseRoutesItem(routeJson);
                if (item != null) {
                    routeItems.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + routesJsonData.toString());
        }
    }

    /**
     * Fields that are absent stay unset on the item. A field present but of the wrong JSON type
     * throws, which ends the loop in parseRoutes.
     */
    private RouteItem parseRoutesItem(JSONObject routeJson) throws JSONException {
        Log.v("parseRouteItem","routeJson=" + routeJson);
        if (routeJson == null){
            return null;
        }
        RouteItem routeItem = new RouteItem();
        if(routeJson.has("departure_airport")) {
            RouteItem.Airport departureAirport = parseAirport(routeJson.getJSONObject("departure_airport"));
            if (departureAirport != null) {
                routeItem.setDepartureAirport(departureAirport);
            }
        }
        if(routeJson.has("arrival_airport")) {
            RouteItem.Airport arrivalAirport = parseAirport(routeJson.getJSONObject("arrival_airport"));
            if (arrivalAirport != null) {
                routeItem.setArrivalAirport(arrivalAirport);
            }
        }
        if(routeJson.has("flight_number")){
            routeItem.setFlightNumber(routeJson.getString("flight_number"));
        }

        return routeItem;
    }

    private static RouteItem.Airport parseAirport(JSONObject airportJson) {
        if (airportJson == null) {
            return null;
        }
        // optString gives "" when iata_code is absent. For example,
        // {"iata_code":"LAX","city_name":{"en":"Los Angeles"}} yields Airport("LAX", null, {en=Los
        // Angeles}).
        String iataCode = airportJson.optString("iata_code");
        Map<String, String> arptName = null;
        if (airportJson.has("airport_name")) {
            arptName =
                    parseStringMap(airportJson.optJSONObject("airport_name"));
        }

        Map<String, String> cityName = null;
        if (airportJson.has("city_name")) {
            cityName =
                    parseStringMap(airportJson.optJSONObject("city_name"));
        }

        return new RouteItem.Airport(iataCode, arptName, cityName);
    }

    /**
     * Each value is converted with optString, so non-string values become their text form. For
     * example, {"en":"X","n":5} gives {en=X, n=5} with "5" as a String. A missing or non-object
     * input returns null.
     */
    private static Map<String, String> parseStringMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        @SuppressWarnings("unchecked")
        Iterator<String> iterator = jsonObject.keys();
        String key;

        while (iterator.hasNext()) {
            key = iterator.next();
            String value = jsonObject.optString(key);

            map.put(key, value);
        }

        return map;
    }

    @Override
    protected void onStop() {
        listener2 = null;
    }

    @Override
    protected void post() {
        // The listener receives the routeItems list itself, not a copy, through the base class's
        // post.
        post(new Runnable() {
            public final void run() {
                listener2.onRouteItemsReceived(routeItems);
            }
        });
    }

    /**
     * use to set the Filter.
     */
    public final void setFilter2(RoutesFilter filter){
        filter2 = filter;
    }

    /**
     * Posts a callback through the base request.
     */
    @Override
    public void post(Runnable r) {
        super.post(r);
    }


}
