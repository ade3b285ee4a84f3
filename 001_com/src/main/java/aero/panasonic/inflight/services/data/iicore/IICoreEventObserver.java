/*
 * Turns change notifications from an IICore content source into callbacks on the listeners that an
 * IfeEventObserver client registers. The constructor connects an IICoreObserver to the inner
 * IICoreListener. Its onChange matches each changed Uri against a static UriMatcher and reads the
 * Uri's last path segment as a numeric code. Codes under the "data" path re-query system or flight
 * data through new data-source objects and pass the results to the system or flight-data listener.
 * Codes under the "event" path drive the service-light and settings listeners. The setters only
 * assign fields, so onChange always uses whatever listener is set at the moment a change arrives.
 */
package aero.panasonic.inflight.services.data.iicore;

import aero.panasonic.inflight.services.data.iicore.cp.IICoreListener;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreObserver;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreFlightdataDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreServiceLightDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSettingDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSystemDataSource;
import aero.panasonic.inflight.services.data.iicore.internal.PAEventManager;
import aero.panasonic.inflight.services.data.listener.FlightDataEventListener;
import aero.panasonic.inflight.services.data.listener.IfeEventObserver;
import aero.panasonic.inflight.services.data.listener.MetadataListener;
import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.data.listener.SystemEventListener;
import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Handler;

import java.nio.charset.StandardCharsets;

/**
 * Listener fields start null and are filled by the setters; several branches of onChange check
 * their listener for null before calling out.
 */
public class IICoreEventObserver implements IfeEventObserver {
    /**
     * The table, offset and branch flags read by decodeString are set by initCipherTables in the
     * static block, which must run before the first decodeString call.
     */
    private static char[] cipherChars;

    private static int cipherOffset;

    /**
     * useInputChars and useInputBytes choose which branch of decodeString runs; byte input takes
     * precedence because it is tested first.
     */
    private static boolean useInputChars;

    private static boolean useInputBytes;

    private static final String TAG = IICoreEventObserver.class.getSimpleName();

    /**
     * Built once in the static block with the same authority for both patterns, so the path prefix
     * ("data/#" or "event/#") alone decides which branch onChange takes.
     */
    private static final UriMatcher uriMatcher;

    /**
     * Context handed to every data source that onChange creates; it is assigned once in the
     * constructor.
     */
    private final Context mContext;

    /**
     * Delivers content changes to iiCoreListener; it is set to null in onDestroy, so a second
     * onDestroy call skips it.
     */
    private IICoreObserver iiCoreObserver;

    private SystemEventListener systemListener;

    private FlightDataEventListener flightDataListener;

    private ServiceLightEventListener serviceLightListener;

    private SettingsEventListener settingsListener;

    /**
     * Receives the PA state from onChange (data query 16) and reports it through the callback
     * given in the constructor.
     */
    private PAEventManager paEventManager;

    /**
     * Match code returned for "data/<number>" Uris; onChange switches on that number as the query
     * type.
     */
    private static final int URI_USER_CONFIGURED_UNITS = 3842;

    private static final int URI_AIRSHOW_MAP_DISPLAY_MODE = 3857;

    /**
     * Match code returned for "event/<number>" Uris; the number selects a service-light or
     * settings event.
     */
    private static final int URI_AIRSHOW_MAP_DETAIL_DISPLAY_MODE = 3858;

    
    static {
        // Must come before the addURI calls, since decodeString reads the tables this sets.
        initCipherTables();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // "#" matches one numeric segment, so a Uri ending in data/25 yields
        // URI_USER_CONFIGURED_UNITS with last segment "25".
        uriMatcher.addURI(
                decodeString(null, 127, null, "").intern(),
                "data/#", URI_USER_CONFIGURED_UNITS);
        uriMatcher.addURI(
                decodeString(null, 127, null, "").intern(),
                "event/#", URI_AIRSHOW_MAP_DETAIL_DISPLAY_MODE);
    }

    /**
     * Runs for each change the observer reports; all the work sits inside one try, so a failure
     * such as a non-numeric last segment ends in the catch block instead of escaping.
     */
    private IICoreListener iiCoreListener = new IICoreListener() {
        @Override
        public void onChange(Uri uri) {
            Log.v(TAG, "onChange() " + uri.toString());
            try {
                switch (uriMatcher.match(uri)) {
                case URI_USER_CONFIGURED_UNITS:
                    Log.v(TAG, "notifyIICoreDataChanged() " + uri);
                    if (systemListener == null) {
                        Log.w(TAG, "system event listener is null. return");
                        return;
                    }

                    // Example: a Uri ending in /data/37 gives queryType 37, while a non-numeric
                    // segment throws NumberFormatException, which the catch block reports.
                    int queryType = Integer.parseInt(uri.getLastPathSegment());

                    // Query 0 sends the decompression status, read from a newly created system
                    // data source.
                    if (queryType == 0) {
                        IICoreSystemDataSource systemDataSource = new IICoreSystemDataSource(
                                mContext);
                        systemListener.onDecompressionStatusChanged(systemDataSource
                                .getDecompressionStatus());
                        return;
                    } else if (queryType == 16) {
                        // Query 16 passes the PA state to paEventManager, whose constructor
                        // callback forwards it to systemListener.onPaStatusChanged.
                        paEventManager.setPaState(new IICoreSystemDataSource(mContext).getPaState());
                        return;
                    } else {
                        switch (queryType) {

                        // Values forwarded as queried
                        case 25:
                        case 26:
                        case 28:
                        case 29:
                        case 30:
                        case 32:
                        case 33:
                        case 35:
                        case 36:
                        case 42:
                        case 43:
                        case 44:
                        case 46:
                        case 47:
                        case 52:
                        case 64:
                        case 126:
                        case 158:
                        case 159:
                        case 171:
                        case 172:
                        case 173:
                        case 176:
                        case 177:
                        case 178:
                        case 229:
                            // Each listed code is read as one string and tagged through
                            // mapFlightDataInfo; for example, 25 reaches the listener as
                            // GROUND_SPEED with the raw queried text.
                            String value = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(queryType);
                            flightDataListener.onFlightDataInfoUpdate(mapFlightDataInfo(queryType), value);
                            break;

                        // Both halves of the pair are re-read whichever one changed and are sent
                        // as "lat,long". Example: 37 returns "12.5" and 38 returns "-3.1", giving
                        // CURRENT_COORDINATES "12.5,-3.1".
                        case 37:
                        case 38:
                            String latitude = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(37);
                            String longitude = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(38);
                            flightDataListener.onFlightDataInfoUpdate(mapFlightDataInfo(queryType), latitude + "," + longitude);
                            break;

                        // Same pairing for departure coordinates: 179 supplies the part before the
                        // comma and 180 the part after it.
                        case 179:
                        case 180:
                            String latitude_dep = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(179);
                            String longitude_dep = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(180);
                            flightDataListener.onFlightDataInfoUpdate(mapFlightDataInfo(queryType), latitude_dep + "," + longitude_dep);
                            break;

                        // Same pairing for destination coordinates: 39 supplies the part before
                        // the comma and 40 the part after it.
                        case 39:
                        case 40:
                            String latitude_dest = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(39);
                            String longitude_dest = new IICoreFlightdataDataSource(mContext)
                                    .queryFromIIcoreQuery(40);
                            flightDataListener.onFlightDataInfoUpdate(mapFlightDataInfo(queryType), latitude_dest + "," + longitude_dest);
                            break;

                        // Combines the 8-character value of query 34 (minus its first two characters)
                        // with the 4-character value of query 31
                        case 31:
                        case 34:
                        {
                            // Nothing is sent unless query 31 returns exactly 4 characters and
                            // query 34 exactly 8. Example: "0115" and "12345678" give "345678" +
                            // "0115" = "3456780115", tagged CURRENT_UTC_DATE.
                            String date = new IICoreFlightdataDataSource(mContext)
                                                    .queryFromIIcoreQuery(31);
                            if (date == null || date.length() != 4) {
                                break;
                            }
                            String time = new IICoreFlightdataDataSource(mContext)
                                                    .queryFromIIcoreQuery(34);
                            if (time != null && time.length() == 8) {
                                String dateTime = time.substring(2) + date;
                                flightDataListener.onFlightDataInfoUpdate(mapFlightDataInfo(queryType), dateTime);
                            }
                            break;
                        }
                        // Query codes that are not listed produce no callback.
                        default:
                            break;
                        
                        }
                    
                    }
                    break;
                // No action for these match codes
                case 3841:
                case URI_AIRSHOW_MAP_DISPLAY_MODE:
                    break;
                case URI_AIRSHOW_MAP_DETAIL_DISPLAY_MODE:
                    Log.v(TAG, "notifyIICoreEvent() " + uri);
                    // Returns only when neither event listener is set; each case below still
                    // checks its own listener before calling it.
                    if (serviceLightListener == null && settingsListener == null) {
                        return;
                    }
                    IICoreServiceLightDataSource serviceLightDataSource = new IICoreServiceLightDataSource(
                            mContext);
                    IICoreSettingDataSource settingsDataSource = new IICoreSettingDataSource(
                            mContext);
                    // Event codes 736, 704 and 815 are matched but send nothing; codes that are
                    // not listed are ignored.
                    switch (Integer.parseInt(uri.getLastPathSegment())) {
                        case 736:
                            break;
                        case 704:
                            break;
                        case 815:
                            break;
                        case 848:
                            if (serviceLightListener != null) {
                                serviceLightListener.onPesReadingLightChanged(serviceLightDataSource
                                        .getReadingLight());
                            }
                            break;
                        case 864:
                            if (serviceLightListener != null) {
                                serviceLightListener.onPesAttendantCallChanged(serviceLightDataSource
                                        .getAttendantCall());
                            }
                            break;
                        case 1040:
                            if (settingsListener != null) {
                                // Reports capsense as on only when element 1 of the LED status
                                // array equals 1; any other value reports false.
                                settingsListener.onCapsenseStateChanged(settingsDataSource
                                        .getCapsenceLedStatus()[1] == 1);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Uris that match neither pattern are logged and dropped.
                default:
                    Log.w(TAG, "No match: " + uri);
                    return;
                }
            } catch (Exception e) {
                // Any exception from parsing, querying or a listener callback is logged, and its
                // localized message then goes to systemListener.onError if a system listener is
                // set.
                Log.exception(e);
                String errorMsg = e.getLocalizedMessage();
                Log.v(TAG, "notifyError()");
                if (systemListener == null) {
                    return;
                }
                systemListener.onError(errorMsg);
            }
        }
    };

    /**
     * the constructor.
     * 
     * @param context
     *            the caller's context.
     */
    public IICoreEventObserver(Context context) {
        Log.v(TAG, "IICoreEventObserver()");
    	// The no-argument Handler binds to the calling thread's Looper, so the constructor must
    	// run on a thread that has one.
    	iiCoreObserver = new IICoreObserver(new Handler(), context);
        mContext = context;
        // iiCoreListener already exists at this point because field initializers run before the
        // constructor body; mContext is assigned before the listener is attached.
        iiCoreObserver.setListener(iiCoreListener);
        // The callback forwards each reported PA state to whichever system listener is set when
        // the report arrives.
        paEventManager = new PAEventManager(new PAEventManager.OnPaStateChangListener() {
            @Override
            public void onPaStateChanged(int paState) {
                systemListener.onPaStatusChanged(paState);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the observer and the PA manager and drops the system and flight-data listeners;
        // the service-light and settings listeners stay set.
        Log.v(TAG, "onDestroy()");
        if (iiCoreObserver != null) {
            iiCoreObserver.onDestroy();
            iiCoreObserver = null;
        }
        if (systemListener != null) {
            systemListener = null;
        }
        if (flightDataListener != null) {
            flightDataListener = null;
        }
        if (paEventManager != null) {
            paEventManager.onDestroy();
            paEventManager = null;
        }
    }

    @Override
    public void setSystemEventListener(SystemEventListener listener) {
        // Logs only whether a listener was passed; passing null clears it, and onChange then skips
        // decompression updates and error reports.
        Log.v(TAG, "setSystemEventListener() " + (listener != null));
        systemListener = listener;
    }

    @Override
    public void setFlightDataEventListener(FlightDataEventListener listener) {
        flightDataListener = listener;
    }

    @Override
    public void setMetadataListener(MetadataListener listener) {
        // Metadata listener is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setServiceLightsEventListener(ServiceLightEventListener listener) {
        Log.v(TAG, "setServiceLightsEventListener() " + (listener != null));
        serviceLightListener = listener;
    }

    @Override
    public void setSettingsEventListener(SettingsEventListener listener) {
        Log.v(TAG, "setSettingsEventListener() " + (listener != null));
        settingsListener = listener;
    }

    /**
     * Maps an IICore query code to the FlightDataV2Info type sent with its value. The paired codes
     * 31/34, 37/38, 39/40 and 179/180 each share one type, and any code not listed returns
     * FLIGHTDATA_ERROR. Examples: 36 gives ALTITUDE, 99 gives FLIGHTDATA_ERROR.
     */
    private static FlightDataV2Info mapFlightDataInfo(int type) {
        switch (type) {

            case 44:
                return FlightDataV2Info.FLIGHT_NUMBER;
            case 43:
                return FlightDataV2Info.DEPARTURE_ICAO;
            case 42:
                return FlightDataV2Info.DESTINATION_ICAO;

            case 47:
                return FlightDataV2Info.DEPARTURE_IATA;
            case 46:
                return FlightDataV2Info.DESTINATION_IATA;
            case 26:
                return FlightDataV2Info.TIME_TO_DESTINATION;
            case 25:
                return FlightDataV2Info.GROUND_SPEED;

            case 33:
                return FlightDataV2Info.HEAD_WIND_SPEED;
            case 32:
                return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            case 35:
                return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            case 36:
                return FlightDataV2Info.ALTITUDE;
            case 29:
                return FlightDataV2Info.MACH;
            case 28:
                return FlightDataV2Info.WIND_SPEED;

            case 30:
                return FlightDataV2Info.TRUE_HEADING;

            case 229:
                return FlightDataV2Info.WIND_DIRECTION;

            case 64:
                return FlightDataV2Info.FLIGHT_PHASE;

            case 126:
                return FlightDataV2Info.OPEN_FLIGHT;

            case 52:
                return FlightDataV2Info.TAIL_NUMBER;

            case 158:
                return FlightDataV2Info.DEPARTURE_UTC_OFFSET;

            case 159:
                return FlightDataV2Info.DESTINATION_UTC_OFFSET;

            case 171:
                return FlightDataV2Info.TIME_AT_ORIGIN;

            case 172:
                return FlightDataV2Info.TIME_AT_DESTINATION;

            case 173:
                return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;

            case 31:
                return FlightDataV2Info.CURRENT_UTC_DATE;

            case 34:
                return FlightDataV2Info.CURRENT_UTC_DATE;

            case 37:
                return FlightDataV2Info.CURRENT_COORDINATES;
            case 38:
                return FlightDataV2Info.CURRENT_COORDINATES;

            case 39:
                return FlightDataV2Info.DESTINATION_COORDINATES;
            case 40:
                return FlightDataV2Info.DESTINATION_COORDINATES;

            case 179:
                return FlightDataV2Info.DEPARTURE_COORDINATES;
            case 180:
                return FlightDataV2Info.DEPARTURE_COORDINATES;

            case 176:
                return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            
            case 177:
                return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            
            case 178:
                return FlightDataV2Info.TIME_AT_TAKEOFF;
            
        }
        
        
        return FlightDataV2Info.FLIGHTDATA_ERROR;
    }

    /**
     * Sets the table, offset and flags that decodeString reads; with useInputBytes set to true,
     * decodeString takes its byte branch.
     */
    private static void initCipherTables() {
        cipherOffset = 106;
        cipherChars = new char[] {};
        useInputBytes = true;
        useInputChars = true;
    }

    // Decodes an obfuscated string by looking up each input element, in reverse order, in the cipher table.
    private static String decodeString(String key, int keyLength, int[] inputIndices, String input) {
        String result = null;
        byte[] inputBytes = (input != null) ? input
                .getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] keyChars = (key != null) ? key
                .toCharArray() : null;
        char[] cipherText = cipherChars;
        int offset = cipherOffset;
        // The input is converted with ISO-8859-1 and read from its last byte to its first, so
        // output position i comes from input byte length-1-i. Each byte plus keyLength indexes
        // cipherChars, and cipherOffset is subtracted from the looked-up char. Java bytes are
        // signed, so characters above 127 give negative values before keyLength is added. Example:
        // with keyLength 127, a byte of 1 reads cipherChars[128].
        if (useInputBytes) {
            int inputLength = inputBytes.length;
            char[] keyStream2 = new char[inputLength];
            for (int i = 0; i < inputLength; i++) {
                int code = ((int) inputBytes[((inputLength - 1) - i)] + keyLength);
                keyStream2[i] = (char) (cipherText[code] - offset);
            }
            result = new String(keyStream2);
            return result;
        }
        // The char branch reads the key in reverse and subtracts keyLength from each char code
        // before indexing the table.
        if (useInputChars) {
            int inputLength = keyChars.length;
            char[] keyStream1 = new char[inputLength];
            for (int i = 0; (i < inputLength); i++) {
                int code = ((int) keyChars[(inputLength - 1) - i] - keyLength);
                keyStream1[i] = (char) (cipherText[code] - offset);
            }
            result = new String(keyStream1);
            return result;
        }
        // The last fallback treats inputIndices the same way: it reads them in reverse, subtracts
        // keyLength and then looks each one up with the offset applied.
        int inputLength = inputIndices.length;
        char[] keyStream = new char[inputLength];
        for (int i = 0; i < inputLength; i++) {
            int code = (inputIndices[((inputLength - 1) - i)] - keyLength);
            keyStream[i] = (char) (cipherText[code] - offset);
        }
        result = new String(keyStream);
        return result;
    }

}
