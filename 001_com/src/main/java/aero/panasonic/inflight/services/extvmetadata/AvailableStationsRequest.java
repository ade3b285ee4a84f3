/*
 * Turns the service's station-list reply into StationInfo objects and hands them to the caller's
 * AvailableStationInfoListener. onExtvMetadataReceived pulls the JSON text out of the response
 * Bundle and parses it with parseStations. It then posts an AvailableStationsDelivery through the
 * base class's client handler, so the listener runs on that handler's thread and not on the thread
 * that delivered the Bundle. While parsing, default-size poster and synopsis URLs are also written
 * into the shared ImageUrlCache, keyed by station id. toExtvMetadataRequestParcelable builds the
 * message that asks the service for this data.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationInfo;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationType;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request is for getting available stations.
 */
final class AvailableStationsRequest extends RequestBase {
    
    private static final String TAG = "b";
    
    /**
     * Kept with its specific type because the base class stores the listener only as
     * ExtvMetadataV1.Listener; AvailableStationsDelivery reads this field directly, so it must
     * stay package-visible.
     */
    ExtvMetadataV1.AvailableStationInfoListener stationListener;
    
    /**
     * Constructor.
     * 
     * @param controller - the controller
     * @param listener - the listener to receive available stations
     */
    public AvailableStationsRequest(ExtvMetadataController controller, ExtvMetadataV1.AvailableStationInfoListener listener) {
        // The base constructor binds the client handler to the constructing thread's looper, or to
        // the main looper if that thread has none, but only when controller and listener are both
        // non-null.
        super(controller, RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS, listener);
        stationListener = listener;
    }
    
    @Override
    public void onExtvMetadataReceived(Bundle response) {
        Log.v(TAG, "onExtvMetadataReceived for Available stations: " + response);
        
        // If the key is missing or its value is null, nothing is posted and the listener receives
        // neither data nor an error.
        if (response.containsKey("data_response")) {
            String jsonResponse = response.getString("data_response");
            if (jsonResponse != null) {
                // A malformed reply still yields a list, possibly empty or partial, and that list
                // is delivered as is.
                ArrayList<StationInfo> stations = parseStations(jsonResponse);
                post(new AvailableStationsDelivery(this, stations));
            }
        }
    }
    
    @Override
    protected Object parsingJson(String jsonStr) {
        // Exposes the same parser to the base class; the Object returned is an ArrayList of
        // StationInfo.
        return parseStations(jsonStr);
    }
    
    @Override
    public void post(Runnable r) {
        super.post(r);
    }
    
    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // The parcelable carries only the request type; this request has no parameters.
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS);
    }
    
    /**
     * On a JSONException, stations already added are kept and returned, so a bad fourth entry
     * yields three stations. A non-numeric id throws NumberFormatException, which is not caught
     * here.
     */
    private static ArrayList<StationInfo> parseStations(String jsonStr) {
        ArrayList<StationInfo> stations = new ArrayList<StationInfo>();
        try {
            JSONArray jsonStations = new JSONArray(jsonStr);

            for (int i = 0; i < jsonStations.length(); i++) {
                JSONObject jsonStation = jsonStations.getJSONObject(i);
                if (jsonStation == null) {
                    continue;
                }
                // Defaults for absent fields: id -1, empty strings, not dynamic, empty lists and
                // maps.
                int stationId           = -1;
                String callSign         = "";
                boolean isDynamic       = false;
                String mediaUrl         = "";
                ArrayList<String> audioLangs = new ArrayList<String>();
                HashMap<String, String> titles = new HashMap<String, String>();
                HashMap<String, String> descriptions = new HashMap<String, String>();
                // default station type
                StationType stationType = StationType.AUDIO_VIDEO;
                String mediaId = "";
                ArrayList<String> posterSizeSelector = new ArrayList<String>();
                ArrayList<String> synopsisSizeSelector = new ArrayList<String>();
                Map<String, String> posterSizeSelectorMap = new HashMap<String, String>();
                Map<String, String> synopsisSizeSelectorMap = new HashMap<String, String>();
                if (jsonStation.has("id")) {
                    // The id is read as a string and then parsed, so both "id": 12 and "id": "12"
                    // give 12.
                    stationId = Integer.parseInt(jsonStation.getString("id"));
                }
                if (jsonStation.has("audio_langs")) {
                    audioLangs = new ArrayList<String>();
                    JSONArray jsonAudioLangs = jsonStation.getJSONArray("audio_langs");
                    if (jsonAudioLangs != null && jsonAudioLangs.length() > 0) {
                        for (int j = 0; j < jsonAudioLangs.length(); j++) {
                            Log.v(TAG, ": " + jsonAudioLangs.get(j));
                            // Each language entry is cast to String, so every element must be a
                            // JSON string.
                            audioLangs.add((String) jsonAudioLangs.get(j));
                        }
                    }
                }
                if (jsonStation.has("call_sign")) {
                    callSign = jsonStation.getString("call_sign");
                }
                if (jsonStation.has("is_dynamic")) {
                    isDynamic = jsonStation.getBoolean("is_dynamic");
                }
                if (jsonStation.has("media_uri")) {
                    mediaUrl = jsonStation.getString("media_uri");
                }
                if (jsonStation.has("mid")) {
                    mediaId = jsonStation.getString("mid");
                }
                if (jsonStation.has("title")) {
                    JSONObject jsonTitles = jsonStation.getJSONObject("title");
                    if (jsonTitles != null) {
                        for (Iterator<String> titleKey = jsonTitles.keys(); titleKey.hasNext();) {
                            String language = titleKey.next();
                            String title = jsonTitles.getString(language);
                            titles.put(language, title);
                        }
                    }
                }
                if (jsonStation.has("type")) {
                    String type = jsonStation.getString("type");
                    // Matched case-insensitively against the enum labels, so "audio" gives AUDIO
                    // and "audio video" gives AUDIO_VIDEO. An unrecognised value keeps the
                    // AUDIO_VIDEO default.
                    if (type.equalsIgnoreCase(StationType.AUDIO_VIDEO.getStationType())) {
                        stationType = StationType.AUDIO_VIDEO;
                    } else if (type.equalsIgnoreCase(StationType.AUDIO.getStationType())) {
                        stationType = StationType.AUDIO;
                    } else if (type.equalsIgnoreCase(StationType.VIDEO.getStationType())) {
                        stationType = StationType.VIDEO;
                    }
                }
                if (jsonStation.has("description")) {
                    JSONObject jsonDescriptions = jsonStation.getJSONObject("description");
                    if (jsonDescriptions != null) {
                        for (Iterator<String> descKey = jsonDescriptions.keys(); descKey.hasNext();) {
                            String language = descKey.next();
                            String description = jsonDescriptions.getString(language);
                            descriptions.put(language, description);
                        }
                    }
                }
                String extvDynamic = null, extvStatic = null;
                if (jsonStation.has("poster_url")) {
                    JSONObject jsonPosters = jsonStation.getJSONObject("poster_url");
                    if (jsonPosters != null) {
                        // When extv_dynamic is present, any other keys in poster_url are ignored
                        // and posterSizeSelector stays empty.
                        if (jsonPosters.has("extv_dynamic")) {
                            extvDynamic = jsonPosters.getString("extv_dynamic");
                            if (extvDynamic != null && !extvDynamic.isEmpty()) {
                                // Cached with an unset ImageDimension (-1 by -1) under the station
                                // id. The id is parsed above, so a station without an id is cached
                                // under -1.
                                ImageUrlCache.getInstance().putImageUrl(stationId, ImageKind.POSTER_IMAGE, new ImageDimension(), extvDynamic);
                                // The single dynamic URL is exposed to clients under the key
                                // "default".
                                posterSizeSelectorMap.put("default", extvDynamic);
                            }
                        } else {
                            // Without extv_dynamic, each key is treated as a size label. For
                            // example, {"300x200": u} gives selector ["300x200"] and map
                            // {"300x200": u}; these URLs are not put into the cache.
                            if (jsonPosters.length() > 0) {
                                for (Iterator<String> posterKey = jsonPosters.keys(); posterKey.hasNext();) {
                                    String dimensionStr = posterKey.next();
                                    String posterUrl = jsonPosters.getString(dimensionStr);
                                    posterSizeSelector.add(dimensionStr);
                                    posterSizeSelectorMap.put(dimensionStr, posterUrl);
                                }
                            }
                        }
                    }
                }
                if (jsonStation.has("synopsis_url")) {
                    JSONObject jsonSynopsisStatic = jsonStation.getJSONObject("synopsis_url");
                    if (jsonSynopsisStatic != null) {
                        // Synopsis handling mirrors the poster branch, keyed on extv_static and
                        // using ImageKind.SYNOPSIS_IMAGE.
                        if (jsonSynopsisStatic.has("extv_static")) {
                            extvStatic = jsonSynopsisStatic.getString("extv_static");
                            if (extvStatic != null && !extvStatic.isEmpty()) {
                                ImageUrlCache.getInstance().putImageUrl(stationId, ImageKind.SYNOPSIS_IMAGE, new ImageDimension(), extvStatic);
                                synopsisSizeSelectorMap.put("default", extvStatic);
                            }
                        } else {
                            if (jsonSynopsisStatic.length() > 0) {
                                for (Iterator<String> synopsisKey = jsonSynopsisStatic.keys(); synopsisKey.hasNext();) {
                                    String dimensionStr = synopsisKey.next();
                                    String synopsisUrl = jsonSynopsisStatic.getString(dimensionStr);
                                    synopsisSizeSelector.add(dimensionStr);
                                    synopsisSizeSelectorMap.put(dimensionStr, synopsisUrl);
                                }
                            }
                        }
                    }
                }
                // One StationInfo is added per array entry that parses, in array order.
                stations.add(new StationInfo(stationId, callSign, isDynamic, mediaUrl, audioLangs, titles, descriptions,
                        stationType, mediaId, posterSizeSelector, synopsisSizeSelector, posterSizeSelectorMap,
                        synopsisSizeSelectorMap));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            // Logs the whole input so the failing reply can be inspected.
            Log.e(TAG, "json string: " + jsonStr);
        }
        return stations;
    }
}
