/*
 * Keeps the last known value of each flight data field for one client and tells that client when
 * values change. Construction binds a FlightDataServiceConnection, which registers a
 * FlightDataCallback with the data service and fetches a full snapshot. It also starts a
 * FlightDataEventController, whose listener applies single-field events as they arrive. Both paths
 * end in setters, most of which compare old and new values and, on a change, post a
 * FlightDataNotifier to mClientHandler, so FlightDataListener runs on the constructing thread's
 * looper or the main looper. The ready listener hears separately about a full snapshot, and
 * release() unregisters, unbinds and drops the listeners and handler, after which setters still
 * store but post nothing.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightDataCoordinates;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightPhase;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightState;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataEventController.FlightDataEventListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
    /**
     * The single client listener for field changes; registerListener replaces it, and every
     * FlightDataNotifier post checks it first, as the notifier does again when it runs.
     */
    FlightDataListener flightDataListener;
    /**
     * Built on the constructing thread's looper, or on the main looper when that thread has none;
     * all change notifications run here, and release() sets it to null.
     */
    Handler mClientHandler;
    /**
     * Id of the thread that built mClientHandler; only the constructor reads it.
     */
    private long mCurrentThreadId;
    Context mContext;
    /**
     * JsonReadyNotifier and ErrorNotifier clear it after calling it, while ReadyNotifier,
     * ErrorOnlyNotifier and the JSON parse-error path keep it; release() also nulls it.
     */
    FlightDataReadyListener readyListener;
    /**
     * Receives single-field events from FlightDataEventController. A connection reset triggers a
     * new full fetch. Otherwise eventId is an ordinal of FlightDataV2Info, and
     * ServiceUtil.isOnSeatback() decides the payload format. Off the seatback it is JSON; on the
     * seatback it is the raw value text, handled by the static update parsers.
     */
    private FlightDataEventListener eventListener = new FlightDataEventListener() {
        // Refetching the full snapshot restores values missed during the reset; it goes through
        // serviceConnection, which is only set until release().
        @Override
        public final void onConnectionReset() {
            Log.v(FlightDataController.TAG, "FlightDataEventListener.onConnectionReset()");
            FlightDataController.this.serviceConnection.fetchFlightData();
        }

        // eventId indexes FlightDataV2Info.values(), so event numbers must follow the enum's
        // declaration order; an id at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException.
        @Override
        public final void onFlightDataEventUpdate(int eventId, String eventData) {
            Log.i(TAG, "V2 onFlightDataEventUpdate(" + eventId + ", " + eventData + ")");
            // Every case in this block returns, so the raw-value switch below runs only on the
            // seatback.
            if (!ServiceUtil.isOnSeatback()) {
                JSONObject json = null;
                try {
                    json = new JSONObject(eventData);
                } catch (JSONException e) {
                    Log.exception(e);
                }
                String dataString;
                // The value is read from param1 with an empty-string default. Open and close
                // flight events without param1 use flight_id as the value instead. Any other event
                // lacking param1 is logged and dropped.
                if (json.has("param1")) {
                    dataString = json.optString("param1", "");
                } else if (eventId == FlightDataV2Info.OPEN_FLIGHT.ordinal() || eventId == FlightDataV2Info.CLOSE_FLIGHT.ordinal()) {
                    dataString = json.optString("flight_id", "");
                } else {
                    Log.e(FlightDataController.TAG, "json data doesn't contain field : param1, data=" + json.toString());
                    return;
                }
                // Numeric values are parsed with Integer.parseInt or Double.parseDouble, and a
                // failure, the empty default included, is caught and sets the field to null, which
                // clears it and notifies if it was set. For ALTITUDE, param1 "35000" stores 35000,
                // while "abc" clears the altitude.
                switch (FlightDataV2Info.values()[eventId]) {
                    // Stores nothing; it posts a FlightDataNotifier that becomes onFlightDataError
                    // with a fixed message, and only when both the handler and the listener exist.
                    case FLIGHTDATA_ERROR:
                        try {
                            if (!(FlightDataController.this.mClientHandler == null || FlightDataController.this.flightDataListener == null)) {
                                FlightDataController.this.mClientHandler.post(new FlightDataNotifier(FlightDataController.this, FlightDataV2Info.FLIGHTDATA_ERROR));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            return;
                        }
                    // String fields store the value as given, an empty string included; the catch
                    // resets the field to null.
                    case TAIL_NUMBER:
                        try {
                            FlightDataController.this.setTailNumber(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setTailNumber(null);
                            return;
                        }
                    case FLIGHT_NUMBER:
                        try {
                            FlightDataController.this.setFlightNumber(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setFlightNumber(null);
                            return;
                        }
                    case ALTITUDE:
                        try {
                            FlightDataController.this.setAltitude(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setAltitude(null);
                            return;
                        }
                    case GROUND_SPEED:
                        try {
                            FlightDataController.this.setGroundSpeed(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setGroundSpeed(null);
                            return;
                        }
                    case DISTANCE_FROM_DEPARTURE:
                        try {
                            FlightDataController.this.setDistanceFromDeparture(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDistanceFromDeparture(null);
                            return;
                        }
                    case DISTANCE_TO_DESTINATION:
                        try {
                            FlightDataController.this.setDistanceToDestination(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDistanceToDestination(null);
                            return;
                        }
                    case WIND_SPEED:
                        try {
                            FlightDataController.this.setWindSpeed(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setWindSpeed(null);
                            return;
                        }
                    case WIND_DIRECTION:
                        try {
                            FlightDataController.this.setWindDirection(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setWindDirection(null);
                            return;
                        }
                    case HEAD_WIND_SPEED:
                        try {
                            FlightDataController.this.setHeadWindSpeed(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setHeadWindSpeed(null);
                            return;
                        }
                    case TRUE_HEADING:
                        try {
                            FlightDataController.this.setTrueHeading(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setTrueHeading(null);
                            return;
                        }
                    case MACH:
                        try {
                            FlightDataController.this.setMach(Double.valueOf(Double.parseDouble(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setMach(null);
                            return;
                        }
                    case OUTSIDE_AIR_TEMP:
                        try {
                            FlightDataController.this.setOutsideAirTemp(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setOutsideAirTemp(null);
                            return;
                        }
                    case DEPARTURE_IATA:
                        try {
                            FlightDataController.this.setDepartureIata(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDepartureIata(null);
                            return;
                        }
                    case DESTINATION_IATA:
                        try {
                            FlightDataController.this.setDestinationIata(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDestinationIata(null);
                            return;
                        }
                    case DEPARTURE_ICAO:
                        try {
                            FlightDataController.this.setDepartureIcao(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDepartureIcao(null);
                            return;
                        }
                    case DESTINATION_ICAO:
                        try {
                            FlightDataController.this.setDestinationIcao(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDestinationIcao(null);
                            return;
                        }
                    // The three time strings have no try block; their setters turn an empty value
                    // into null, so an empty param1 clears them.
                    case ESTIMATED_ARRIVAL_TIME:
                        FlightDataController.this.setEstimatedArrivalTime(dataString);
                        return;
                    case TIME_AT_DESTINATION:
                        FlightDataController.this.setTimeAtDestination(dataString);
                        return;
                    case TIME_AT_ORIGIN:
                        FlightDataController.this.setTimeAtOrigin(dataString);
                        return;
                    case TIME_TO_DESTINATION:
                        try {
                            FlightDataController.this.setTimeToDestination(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setTimeToDestination(null);
                            return;
                        }
                    // Only a ParseException from the formatter's toDateTime is caught here, and it
                    // clears the takeoff time.
                    case TIME_AT_TAKEOFF:
                        try {
                            FlightDataController.this.setTakeoffTime(FlightDataController.this.formatter.toDateTime(dataString));
                            return;
                        } catch (ParseException e) {
                            Log.exception(e);
                            FlightDataController.this.setTakeoffTime(null);
                            return;
                        }
                    // Upper-cased with Locale.ROOT and matched by constant name; an unknown name
                    // sets UNKNOWN_PHASE, whereas parseJson keeps the old phase.
                    case FLIGHT_PHASE:
                        try {
                            FlightDataController.this.setFlightPhase(FlightPhase.valueOf(dataString.toUpperCase(Locale.ROOT)));
                            return;
                        } catch (IllegalArgumentException e) {
                            Log.e(FlightDataController.TAG, "illegal Flight Phase: " + dataString);
                            FlightDataController.this.setFlightPhase(FlightPhase.UNKNOWN_PHASE);
                            return;
                        }
                    // The state is set first, posting nothing. openFlight then stores the value as
                    // the flight id and posts FLIGHT_ID and OPEN_FLIGHT. An exception resets the
                    // state to null.
                    case OPEN_FLIGHT:
                        try {
                            FlightDataController.this.setFlightState(FlightState.OPEN);
                            FlightDataController.this.openFlight(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setFlightState(null);
                            return;
                        }
                    case CLOSE_FLIGHT:
                        try {
                            FlightDataController.this.setFlightState(FlightState.CLOSED);
                            FlightDataController.this.closeFlight(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setFlightState(null);
                            return;
                        }
                    case DESTINATION_UTC_OFFSET:
                        try {
                            FlightDataController.this.setDestinationUtcOffset(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDestinationUtcOffset(null);
                            return;
                        }
                    case DEPARTURE_UTC_OFFSET:
                        try {
                            FlightDataController.this.setDepartureUtcOffset(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDepartureUtcOffset(null);
                            return;
                        }
                    case DISTANCE_COVERED_PERCENTAGE:
                        try {
                            FlightDataController.this.setDistanceCoveredPercentage(Integer.valueOf(Integer.parseInt(dataString)));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDistanceCoveredPercentage(null);
                            return;
                        }
                    // The JSON object is parsed from the first '{' on, so any text before it is
                    // skipped. Without a '{', indexOf gives -1 and substring throws, which clears
                    // the coordinates. A null from parseCoordinates clears them too.
                    case CURRENT_COORDINATES:
                        try {
                            FlightDataController.this.setCurrentCoordinates(FlightDataController.parseCoordinates(new JSONObject(dataString.substring(dataString.indexOf('{')))));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setCurrentCoordinates(null);
                            return;
                        }
                    case DEPARTURE_COORDINATES:
                        try {
                            FlightDataController.this.setDepartureCoordinates(FlightDataController.parseCoordinates(new JSONObject(dataString.substring(dataString.indexOf('{')))));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDepartureCoordinates(null);
                            return;
                        }
                    case DESTINATION_COORDINATES:
                        try {
                            FlightDataController.this.setDestinationCoordinates(FlightDataController.parseCoordinates(new JSONObject(dataString.substring(dataString.indexOf('{')))));
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setDestinationCoordinates(null);
                            return;
                        }
                    // setCurrentUtcDate accepts either a yyyy-MM-dd date or an HH:mm time; if it
                    // throws, setUtcDateTime2(null) clears the current date.
                    case CURRENT_UTC_DATE:
                        try {
                            FlightDataController.this.setCurrentUtcDate(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            FlightDataController.this.setUtcDateTime2(null);
                            return;
                        }
                    // Unlike the other fields, a failure here leaves the stored aircraft type
                    // unchanged.
                    case AIRCRAFT_TYPE:
                        try {
                            FlightDataController.this.setAircraftType(dataString);
                            return;
                        } catch (Exception e) {
                            Log.exception(e);
                            return;
                        }
                    default:
                        return;
                }
            }
            // On the seatback the event data is the raw value instead of a JSON object
            String[] coords;
            // Values go straight to the static update parsers, which treat null or empty as
            // absent; event types without a case here, FLIGHTDATA_ERROR among them, are ignored.
            switch (FlightDataV2Info.values()[eventId]) {
                case TAIL_NUMBER:
                    updateTailNumber(FlightDataController.this, eventData);
                    return;
                case FLIGHT_NUMBER:
                    updateFlightNumber(FlightDataController.this, eventData);
                    return;
                case ALTITUDE:
                    updateAltitude(FlightDataController.this, eventData);
                    return;
                case GROUND_SPEED:
                    updateGroundSpeed(FlightDataController.this, eventData);
                    return;
                case DISTANCE_FROM_DEPARTURE:
                    updateDistanceFromDeparture(FlightDataController.this, eventData);
                    return;
                case DISTANCE_TO_DESTINATION:
                    updateDistanceToDestination(FlightDataController.this, eventData);
                    return;
                case WIND_SPEED:
                    updateWindSpeed(FlightDataController.this, eventData);
                    return;
                case WIND_DIRECTION:
                    updateWindDirection(FlightDataController.this, eventData);
                    return;
                case HEAD_WIND_SPEED:
                    updateHeadWindSpeed(FlightDataController.this, eventData);
                    return;
                case TRUE_HEADING:
                    updateTrueHeading(FlightDataController.this, eventData);
                    return;
                case MACH:
                    updateMach(FlightDataController.this, eventData);
                    return;
                case OUTSIDE_AIR_TEMP:
                    updateOutsideAirTemp(FlightDataController.this, eventData);
                    return;
                case TIME_AT_DESTINATION:
                    updateTimeAtDestination(FlightDataController.this, eventData);
                    return;
                case TIME_AT_ORIGIN:
                    updateTimeAtOrigin(FlightDataController.this, eventData);
                    return;
                case TIME_TO_DESTINATION:
                    updateTimeToDestination(FlightDataController.this, eventData);
                    return;
                case TIME_AT_TAKEOFF:
                    updateTakeoffTime(FlightDataController.this, eventData);
                    return;
                case FLIGHT_PHASE:
                    updateFlightPhase(FlightDataController.this, eventData);
                    return;
                // The raw value is numeric: 1 opens the flight and any other integer closes it.
                // The same text is also passed on as the flight id, so on open the stored flight
                // id becomes "1". Non-numeric text makes Integer.parseInt throw
                // NumberFormatException out of this method.
                case OPEN_FLIGHT:
                    if (Integer.parseInt(eventData) == 1) {
                        FlightDataController.this.setFlightState(FlightState.OPEN);
                        FlightDataController.this.openFlight(eventData);
                        return;
                    }
                    FlightDataController.this.setFlightState(FlightState.CLOSED);
                    FlightDataController.this.closeFlight(eventData);
                    return;
                case CLOSE_FLIGHT:
                    FlightDataController.this.setFlightState(FlightState.CLOSED);
                    FlightDataController.this.closeFlight(eventData);
                    return;
                case DESTINATION_UTC_OFFSET:
                    updateDestinationUtcOffset(FlightDataController.this, eventData);
                    return;
                case DEPARTURE_UTC_OFFSET:
                    updateDepartureUtcOffset(FlightDataController.this, eventData);
                    return;
                case DISTANCE_COVERED_PERCENTAGE:
                    updateDistanceCoveredPercentage(FlightDataController.this, eventData);
                    return;
                case ESTIMATED_ARRIVAL_TIME:
                    updateEstimatedArrivalTime(FlightDataController.this, eventData);
                    return;
                case DESTINATION_IATA:
                    updateDestinationIata(FlightDataController.this, eventData);
                    return;
                case DESTINATION_ICAO:
                    updateDestinationIcao(FlightDataController.this, eventData);
                    return;
                case DEPARTURE_IATA:
                    updateDepartureIata(FlightDataController.this, eventData);
                    return;
                case DEPARTURE_ICAO:
                    updateDepartureIcao(FlightDataController.this, eventData);
                    return;
                // Coordinates arrive as "lat,lon": for "12.5,-3.25" the latitude text is "12.5"
                // and the longitude text is "-3.25". A value without a comma splits into one part,
                // and coords[1] then throws ArrayIndexOutOfBoundsException.
                case DESTINATION_COORDINATES:
                    coords = eventData.split(",");
                    updateDestinationCoordinates(FlightDataController.this, coords[0], coords[1]);
                    return;
                case DEPARTURE_COORDINATES:
                    coords = eventData.split(",");
                    updateDepartureCoordinates(FlightDataController.this, coords[0], coords[1]);
                    return;
                case CURRENT_COORDINATES:
                    coords = eventData.split(",");
                    updateCurrentCoordinates(FlightDataController.this, coords[0], coords[1]);
                    return;
                // The value must already be the ten-character ddMMyyHHmm form; setUtcDateTime2
                // clears the current date for any other length.
                case CURRENT_UTC_DATE:
                    FlightDataController.this.setUtcDateTime2(eventData);
                    return;
                case AIRCRAFT_TYPE:
                    FlightDataController.this.setAircraftType(eventData);
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Created in the constructor and nulled by release(); registerListener and addEvents use it
     * directly, so they belong before release().
     */
    private FlightDataEventController eventController;
    /**
     * Parses the date texts from JSON snapshots, bundles and JSON events; the static update
     * parsers call Formatter's static methods instead.
     */
    Formatter formatter;
    private Double mach = null;
    /**
     * Starts as UNKNOWN_PHASE rather than null, but updateFlightPhase sets null for empty input.
     */
    private FlightPhase flightPhase = FlightPhase.UNKNOWN_PHASE;
    Integer headWindSpeed = null;
    Integer windSpeed = null;
    Integer groundSpeed = null;
    Integer windDirection = null;
    Integer trueHeading = null;
    Integer altitude = null;
    String tailNumber = null;
    private boolean closed = false;
    private String flightIdCache = null;
    private String tailNumberCache = null;
    private int altitudeCache = Integer.MIN_VALUE;
    private int distanceCache = Integer.MIN_VALUE;
    private boolean tracking = false;
    /**
     * utcDate holds the date as six ddMMyy characters and utcTime the time as four HHmm
     * characters. setCurrentUtcDate and setUtcTime each store their own part and then parse the
     * two joined as ten characters.
     */
    private String utcDate;
    private String pendingTime = null;
    private String pendingDate = null;
    private String utcTime;
    Integer distanceFromDeparture = null;
    Integer distanceToDestination = null;
    Integer outsideAirTemp = null;
    Integer timeToDestination = null;
    String flightNumber = null;
    FlightDataCoordinates departureCoordinates;
    FlightDataCoordinates destinationCoordinates;
    FlightDataCoordinates currentCoordinates;
    /**
     * Set from construction until release(); onConnectionReset calls through it.
     */
    private FlightDataServiceConnection serviceConnection;
    static final String TAG = "FlightDataController";
    String departureIata = null;
    String departureIcao = null;
    String destinationIata = null;
    String destinationIcao = null;
    Integer departureUtcOffset = null;
    Integer destinationUtcOffset = null;
    /**
     * Starts null and is written only through setFlightState, which never notifies.
     */
    private FlightState flightState = null;
    private String flightId = null;
    private Date takeoffTime = null;
    String estimatedArrivalTime = null;
    String timeAtOrigin = null;
    String timeAtDestination = null;
    Integer distanceCoveredPercentage = null;
    /**
     * Written only by setCurrentDate.
     */
    private Date currentUtcDate = null;
    private String aircraftType = null;

    /**
     * With a null context it logs and returns before anything is set up, leaving the handler,
     * service binding and event controller null. Otherwise it keeps the application context rather
     * than the given one. It then builds the client handler, binds the data service under the name
     * "flightdata", and starts the event controller with eventListener.
     */
    public FlightDataController(Context context, FlightDataReadyListener readyListener) {
        if (context == null) {
            Log.e(TAG, "Context is null. Please provide valid context");
            return;
        }
        this.mContext = context.getApplicationContext();
        this.readyListener = readyListener;
        this.formatter = new Formatter();
        this.mCurrentThreadId = -1;
        // Thread ids are positive, so after mCurrentThreadId is set to -1 this test always holds
        // and the handler is always built.
        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            Looper looper;
            // A thread without a Looper, such as a plain worker thread, falls back to the main
            // looper, so notifications still have a queue to run on.
            if (Looper.myLooper() == null) {
                looper = Looper.getMainLooper();
            } else {
                looper = Looper.myLooper();
            }
            this.mClientHandler = new Handler(looper);
            this.mCurrentThreadId = Thread.currentThread().getId();
        }
        // The callback inside the connection exists from here on, but it is registered with the
        // service only when onServiceConnected runs.
        this.serviceConnection = new FlightDataServiceConnection();
        new ServiceUtil(this.mContext).bindToIfeDataService("flightdata", this.serviceConnection);
        this.eventController = new FlightDataEventController(this.mContext, this.eventListener);
    }

    /**
     * Runs release() when the object is finalized. A second release() after an explicit one does
     * nothing for the service or event controller, because those fields were already nulled.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        release();
    }

    /**
     * Unregisters the callback from the service before unbinding, then releases the event
     * controller. Nulling the listeners and mClientHandler makes later setters skip their posts. A
     * FlightDataNotifier already queued finds no listener and does nothing.
     */
    final void release() {
        Log.v(TAG, "onStop()");
        if (this.serviceConnection != null) {
            this.serviceConnection.unregister();
            this.mContext.unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }
        if (this.eventController != null) {
            this.eventController.release();
            this.eventController = null;
        }
        this.mContext = null;
        this.readyListener = null;
        this.flightDataListener = null;
        this.mClientHandler = null;
    }

    public final Double getMach() {
        return this.mach;
    }

    public final Integer getGroundSpeed() {
        return this.groundSpeed;
    }

    public final Integer getOutsideAirTemp() {
        return this.outsideAirTemp;
    }

    public final Integer getDistanceFromDeparture() {
        return this.distanceFromDeparture;
    }

    final Integer getWindDirection() {
        return this.windDirection;
    }

    public final FlightDataCoordinates getDepartureCoordinates() {
        return this.departureCoordinates;
    }

    final Integer getHeadWindSpeed() {
        return this.headWindSpeed;
    }

    public final String getTailNumber() {
        return this.tailNumber;
    }

    public final String getTimeAtOrigin() {
        return this.timeAtOrigin;
    }

    final Integer getTimeToDestination() {
        return this.timeToDestination;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final FlightDataCoordinates getDestinationCoordinates() {
        return this.destinationCoordinates;
    }

    public final FlightDataCoordinates getCurrentCoordinates() {
        return this.currentCoordinates;
    }

    public final FlightPhase getFlightPhase() {
        return this.flightPhase;
    }

    /**
     * Keeps only one listener, so this replaces any earlier one, then subscribes the given event
     * types through the event controller.
     */
    public final void registerListener(List<FlightDataV2Info> list, FlightDataListener listener) {
        this.flightDataListener = listener;
        this.eventController.subscribe(list);
    }

    final Integer getTrueHeading() {
        return this.trueHeading;
    }

    public final Date getCurrentUtcDate() {
        return this.currentUtcDate;
    }

    /**
     * Null after release(); otherwise whatever the event controller reports as subscribed.
     */
    public final List<Integer> getEventIds() {
        if (this.eventController == null) {
            return null;
        }
        return this.eventController.getSubscribedEvents();
    }

    /**
     * Stops change notifications without unsubscribing events or releasing anything; values keep
     * being stored.
     */
    public final void clearListener() {
        this.flightDataListener = null;
    }

    /**
     * Passes the list to the event controller's unsubscribe.
     */
    public final void addEvents(List<FlightDataV2Info> events) {
        this.eventController.unsubscribe(events);
    }

    public final FlightState getFlightState() {
        return this.flightState;
    }

    public final String getFlightIdValue() {
        return this.flightId;
    }

    public final Integer getWindSpeed() {
        return this.windSpeed;
    }

    public final Date getTakeoffTime() {
        return this.takeoffTime;
    }

    public final String getDepartureIata() {
        return this.departureIata;
    }

    public final String getEstimatedArrivalTime() {
        return this.estimatedArrivalTime;
    }

    public final String getDestinationIata() {
        return this.destinationIata;
    }

    public final String getDepartureIcao() {
        return this.departureIcao;
    }

    public final String getDestinationIcao() {
        return this.destinationIcao;
    }

    public final Integer getDepartureUtcOffset() {
        return this.departureUtcOffset;
    }

    public final Integer getDestinationUtcOffset() {
        return this.destinationUtcOffset;
    }

    public final Integer getDistanceCoveredPercentage() {
        return this.distanceCoveredPercentage;
    }

    public final Integer getDistanceToDestination() {
        return this.distanceToDestination;
    }

    public final Integer getAltitude() {
        return this.altitude;
    }

    public final String getTimeAtDestination() {
        return this.timeAtDestination;
    }

    public final String getAircraftType() {
        return this.aircraftType;
    }

    /**
     * Stores and notifies only on a change, through updateStringField; the other one-line setters
     * built on updateStringField, updateIntegerField or updateCoordinates behave the same way.
     */
    protected final void setTailNumber(String tailNumber) {
        updateStringField(this.tailNumber, tailNumber, FlightDataV2Info.TAIL_NUMBER);
    }

    /**
     * Stores the flight id first, then posts CLOSE_FLIGHT; handler posts run in order, so
     * FLIGHT_ID is delivered before CLOSE_FLIGHT.
     */
    protected final void closeFlight(String flightId) {
        Log.v(TAG, "closeFlight");
        setFlightId(flightId);
        notifyListener(this, FlightDataV2Info.CLOSE_FLIGHT);
    }

    protected final void setAltitude(Integer altitude) {
        updateIntegerField(this.altitude, altitude, FlightDataV2Info.ALTITUDE);
    }

    /**
     * updateStringField already posts FLIGHT_ID when the id changes, and notifyListener then posts
     * it again. A changed id therefore yields two FLIGHT_ID notifications and an unchanged one
     * yields one.
     */
    protected final void setFlightId(String flightId) {
        updateStringField(this.flightId, flightId, FlightDataV2Info.FLIGHT_ID);
        notifyListener(this, FlightDataV2Info.FLIGHT_ID);
    }

    protected final void setGroundSpeed(Integer groundSpeed) {
        updateIntegerField(this.groundSpeed, groundSpeed, FlightDataV2Info.GROUND_SPEED);
    }

    protected final void setFlightNumber(String flightNumber) {
        updateStringField(this.flightNumber, flightNumber, FlightDataV2Info.FLIGHT_NUMBER);
    }

    protected final void setDistanceFromDeparture(Integer distanceFromDeparture) {
        updateIntegerField(this.distanceFromDeparture, distanceFromDeparture, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    }

    protected final void setDistanceToDestination(Integer distanceToDestination) {
        updateIntegerField(this.distanceToDestination, distanceToDestination, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    }

    /**
     * Compares by identity, which suffices for enum constants; null is accepted and counts as a
     * change from any phase.
     */
    protected final void setFlightPhase(FlightPhase flightPhase) {
        boolean shouldNotify;
        if (this.flightPhase != flightPhase) {
            shouldNotify = true;
        } else {
            shouldNotify = false;
        }
        this.flightPhase = flightPhase;
        if (shouldNotify) {
            notifyListener(this, FlightDataV2Info.FLIGHT_PHASE);
        }
    }

    final void setWindDirection(Integer windDirection) {
        updateIntegerField(this.windDirection, windDirection, FlightDataV2Info.WIND_DIRECTION);
    }

    final void setTimeToDestination(Integer timeToDestination) {
        updateIntegerField(this.timeToDestination, timeToDestination, FlightDataV2Info.TIME_TO_DESTINATION);
    }

    /**
     * Notifies when mach goes from null to a value, from a value to null, or to an unequal value;
     * two nulls or equal values do nothing. The MACH case has no break, so it stores the value and
     * falls into the posting code. Double.equals compares bit patterns, so 0.0 and -0.0 differ and
     * NaN equals NaN.
     */
    protected final void setMach(Double value) {
        boolean needUpdate;
        boolean canPost = true;
        if (this.mach == null && value != null) {
            needUpdate = true;
        } else if (this.mach != null && value == null) {
            needUpdate = true;
        } else if (this.mach != null && !this.mach.equals(value)) {
            needUpdate = true;
        } else {
            needUpdate = false;
        }
        if (needUpdate) {
            FlightDataV2Info id = FlightDataV2Info.MACH;
            switch (id) {
                case MACH:
                    this.mach = value;
                default:
                    if (this.mClientHandler == null || this.flightDataListener == null) {
                        canPost = false;
                    }
                    if (canPost) {
                        this.mClientHandler.post(new FlightDataNotifier(this, id));
                    }
            }
        }
    }

    protected final void setDepartureCoordinates(FlightDataCoordinates departureCoordinates) {
        updateCoordinates(this.departureCoordinates, departureCoordinates, FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    protected final void setWindSpeed(Integer windSpeed) {
        updateIntegerField(this.windSpeed, windSpeed, FlightDataV2Info.WIND_SPEED);
    }

    final void setHeadWindSpeed(Integer headWindSpeed) {
        updateIntegerField(this.headWindSpeed, headWindSpeed, FlightDataV2Info.HEAD_WIND_SPEED);
    }

    final void setTrueHeading(Integer trueHeading) {
        updateIntegerField(this.trueHeading, trueHeading, FlightDataV2Info.TRUE_HEADING);
    }

    protected final void setDepartureIata(String departureIata) {
        updateStringField(this.departureIata, departureIata, FlightDataV2Info.DEPARTURE_IATA);
    }

    protected final void setOutsideAirTemp(Integer outsideAirTemp) {
        updateIntegerField(this.outsideAirTemp, outsideAirTemp, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    }

    protected final void setDestinationIata(String destinationIata) {
        updateStringField(this.destinationIata, destinationIata, FlightDataV2Info.DESTINATION_IATA);
    }

    protected final void setDepartureIcao(String departureIcao) {
        updateStringField(this.departureIcao, departureIcao, FlightDataV2Info.DEPARTURE_ICAO);
    }

    protected final void setDestinationIcao(String destinationIcao) {
        updateStringField(this.destinationIcao, destinationIcao, FlightDataV2Info.DESTINATION_ICAO);
    }

    /**
     * shouldNotify starts true and is cleared only when both dates are null or equal by
     * Date.equals. As in setMach, the case falls through from storing to posting, and the post is
     * skipped without a handler or listener.
     */
    protected final void setTakeoffTime(Date takeoffTime) {
        boolean shouldNotify = true;
        if (this.takeoffTime == null && takeoffTime != null) {
            shouldNotify = true;
        } else if (this.takeoffTime != null && takeoffTime == null) {
            shouldNotify = true;
        } else if (this.takeoffTime == null || this.takeoffTime.equals(takeoffTime)) {
            shouldNotify = false;
        }
        if (shouldNotify) {
            FlightDataV2Info id = FlightDataV2Info.TIME_AT_TAKEOFF;
            switch (id) {
                case TIME_AT_TAKEOFF:
                    this.takeoffTime = takeoffTime;
                default:
                    if (this.mClientHandler == null || this.flightDataListener == null) {
                        shouldNotify = false;
                    }
                    if (shouldNotify) {
                        this.mClientHandler.post(new FlightDataNotifier(this, id));
                    }
            }
        }
    }

    /**
     * An empty string is turned into null first, so an empty update clears the stored time:
     * "12:40" followed by "" leaves null and notifies.
     */
    protected final void setEstimatedArrivalTime(String estimatedArrivalTime) {
        if (estimatedArrivalTime != null && estimatedArrivalTime.isEmpty()) {
            estimatedArrivalTime = null;
        }
        updateStringField(this.estimatedArrivalTime, estimatedArrivalTime, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
    }

    /**
     * Same empty-to-null rule as setEstimatedArrivalTime.
     */
    protected final void setTimeAtDestination(String timeAtDestination) {
        if (timeAtDestination != null && timeAtDestination.isEmpty()) {
            timeAtDestination = null;
        }
        updateStringField(this.timeAtDestination, timeAtDestination, FlightDataV2Info.TIME_AT_DESTINATION);
    }

    /**
     * Same empty-to-null rule as setEstimatedArrivalTime.
     */
    final void setTimeAtOrigin(String timeAtOrigin) {
        if (timeAtOrigin != null && timeAtOrigin.isEmpty()) {
            timeAtOrigin = null;
        }
        updateStringField(this.timeAtOrigin, timeAtOrigin, FlightDataV2Info.TIME_AT_ORIGIN);
    }

    protected final void setDestinationUtcOffset(Integer destinationUtcOffset) {
        updateIntegerField(this.destinationUtcOffset, destinationUtcOffset, FlightDataV2Info.DESTINATION_UTC_OFFSET);
    }

    protected final void setDepartureUtcOffset(Integer departureUtcOffset) {
        updateIntegerField(this.departureUtcOffset, departureUtcOffset, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
    }

    /**
     * Stores without comparing and posts no notification.
     */
    protected final void setFlightState(FlightState flightState) {
        this.flightState = flightState;
    }

    protected final void setDistanceCoveredPercentage(Integer distanceCoveredPercentage) {
        updateIntegerField(this.distanceCoveredPercentage, distanceCoveredPercentage, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
    }

    protected final void setDestinationCoordinates(FlightDataCoordinates destinationCoordinates) {
        updateCoordinates(this.destinationCoordinates, destinationCoordinates, FlightDataV2Info.DESTINATION_COORDINATES);
    }

    protected final void setCurrentCoordinates(FlightDataCoordinates currentCoordinates) {
        updateCoordinates(this.currentCoordinates, currentCoordinates, FlightDataV2Info.CURRENT_COORDINATES);
    }

    /**
     * Text containing ':' is treated as a time and handed to setUtcTime. Otherwise it is parsed as
     * yyyy-MM-dd in GMT, reformatted to six ddMMyy characters in utcDate, and joined with utcTime
     * for setUtcDateTime2. String concatenation writes an unset utcTime as "null", so until a time
     * is stored the joined text fails the parse and the current date is cleared. A ParseException
     * leaves utcDate as it was.
     */
    final void setCurrentUtcDate(String date) {
        if (date.contains(":")) {
            setUtcTime(date);
            return;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utc = formatter.parse(date);
            SimpleDateFormat formatter2 = new SimpleDateFormat("ddMMyy");
            formatter2.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.utcDate = formatter2.format(utc);
            setUtcDateTime2(this.utcDate + this.utcTime);
        } catch (ParseException pe) {
            Log.exception(pe);
        }
    }

    /**
     * Parses HH:mm in GMT and keeps the time as four HHmm characters, so "09:30" becomes "0930".
     * It then rebuilds the full date the same way; with no date stored yet the joined text is
     * "null0930", eight characters, so the current date is cleared.
     */
    final void setUtcTime(String utcTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utc = formatter.parse(utcTime);
            SimpleDateFormat formatter2 = new SimpleDateFormat("HHmm");
            formatter2.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.utcTime = formatter2.format(utc);
            setUtcDateTime2(this.utcDate + this.utcTime);
        } catch (ParseException pe) {
            Log.exception(pe);
        }
    }

    /**
     * Anything but exactly ten characters, null included, clears the current date without parsing.
     * Ten characters are parsed as ddMMyyHHmm in GMT, and a ParseException also clears it.
     */
    final void setUtcDateTime2(String utc) {
        Log.v(TAG, "setUtcDateTime() " + utc);
        if (utc == null || utc.length() != 10) {
            setCurrentDate(null);
            return;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyHHmm");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            setCurrentDate(formatter.parse(utc));
        } catch (ParseException pe) {
            Log.exception(pe);
            setCurrentDate(null);
        }
    }

    /**
     * Null and empty values are stored as given; only an unchanged value is skipped.
     */
    final void setAircraftType(String aircraftType) {
        Log.v(TAG, "setAirCraftType() " + aircraftType);
        updateStringField(this.aircraftType, aircraftType, FlightDataV2Info.AIRCRAFT_TYPE);
    }

    /**
     * Like closeFlight: the id is stored and FLIGHT_ID posted before OPEN_FLIGHT.
     */
    protected final void openFlight(String flightId) {
        Log.v(TAG, "openFlight");
        setFlightId(flightId);
        notifyListener(this, FlightDataV2Info.OPEN_FLIGHT);
    }

    /**
     * Counts as a change whenever nothing is stored yet, so while currentUtcDate is null each call
     * notifies, even with null again. Once a date is stored, it notifies only when the new date
     * differs by Date.equals.
     */
    final void setCurrentDate(Date date) {
        boolean valueChanged;
        if (this.currentUtcDate == null || !this.currentUtcDate.equals(date)) {
            valueChanged = true;
        } else {
            valueChanged = false;
        }
        this.currentUtcDate = date;
        if (valueChanged) {
            notifyListener(this, FlightDataV2Info.CURRENT_UTC_DATE);
        }
    }

    /**
     * Posts without comparing values, so callers decide what counts as a change; it is skipped
     * when the handler or the listener is missing.
     */
    static void notifyListener(FlightDataController owner, FlightDataV2Info id) {
        if (!(owner.mClientHandler == null || owner.flightDataListener == null)) {
            owner.mClientHandler.post(new FlightDataNotifier(owner, id));
        }
    }

    /**
     * getDouble throws JSONException when latitude or longitude is missing or cannot be read as a
     * number, and null is then returned. Callers treat null as no coordinates. org.json's
     * getDouble also accepts numeric strings such as "1.5".
     */
    static FlightDataCoordinates parseCoordinates(JSONObject input) {
        FlightDataCoordinates ret = new FlightDataCoordinates();
        try {
            double latitude = input.getDouble("latitude");
            double longitude = input.getDouble("longitude");
            ret.setLatitude(latitude);
            ret.setLongitude(longitude);
            return ret;
        } catch (JSONException e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * Returns early when both values are null or equal by FlightDataCoordinates.equals. A change
     * from null, to null or to a different value stores newCoords in the field chosen by info and
     * posts info. original must be the current value of that same field, which every caller here
     * passes.
     */
    private void updateCoordinates(FlightDataCoordinates original, FlightDataCoordinates newCoords, FlightDataV2Info info) {
        if ((original != null || newCoords == null) && ((original == null || newCoords != null) && (original == null || original.equals(newCoords)))) {
            return;
        }
        switch (info) {
            case DESTINATION_COORDINATES:
                this.destinationCoordinates = newCoords;
                break;
            case DEPARTURE_COORDINATES:
                this.departureCoordinates = newCoords;
                break;
            case CURRENT_COORDINATES:
                this.currentCoordinates = newCoords;
                break;
        }
        if (this.mClientHandler != null && this.flightDataListener != null) {
            this.mClientHandler.post(new FlightDataNotifier(this, info));
        }
    }

    /**
     * Same change test as updateCoordinates, using String.equals, so a difference in case counts
     * as a change; an info without a case below stores nothing but still posts.
     */
    private void updateStringField(String original, String newValue, FlightDataV2Info info) {
        if ((original != null || newValue == null) && ((original == null || newValue != null) && (original == null || original.equals(newValue)))) {
            return;
        }
        switch (info) {
            case TAIL_NUMBER:
                this.tailNumber = newValue;
                break;
            case FLIGHT_NUMBER:
                this.flightNumber = newValue;
                break;
            case TIME_AT_DESTINATION:
                this.timeAtDestination = newValue;
                break;
            case TIME_AT_ORIGIN:
                this.timeAtOrigin = newValue;
                break;
            case DEPARTURE_IATA:
                this.departureIata = newValue;
                break;
            case DEPARTURE_ICAO:
                this.departureIcao = newValue;
                break;
            case ESTIMATED_ARRIVAL_TIME:
                this.estimatedArrivalTime = newValue;
                break;
            case DESTINATION_IATA:
                this.destinationIata = newValue;
                break;
            case DESTINATION_ICAO:
                this.destinationIcao = newValue;
                break;
            case AIRCRAFT_TYPE:
                this.aircraftType = newValue;
                break;
            case FLIGHT_ID:
                this.flightId = newValue;
                break;
        }
        if (this.mClientHandler != null && this.flightDataListener != null) {
            this.mClientHandler.post(new FlightDataNotifier(this, info));
        }
    }

    /**
     * Same change test with Integer.equals, which compares values: a stored 250 and a newly parsed
     * 250 are equal and post nothing.
     */
    private void updateIntegerField(Integer original, Integer newValue, FlightDataV2Info info) {
        if ((original != null || newValue == null) && ((original == null || newValue != null) && (original == null || original.equals(newValue)))) {
            return;
        }
        switch (info) {
            case ALTITUDE:
                this.altitude = newValue;
                break;
            case TRUE_HEADING:
                this.trueHeading = newValue;
                break;
            case TIME_TO_DESTINATION:
                this.timeToDestination = newValue;
                break;
            case HEAD_WIND_SPEED:
                this.headWindSpeed = newValue;
                break;
            case OUTSIDE_AIR_TEMP:
                this.outsideAirTemp = newValue;
                break;
            case WIND_DIRECTION:
                this.windDirection = newValue;
                break;
            case GROUND_SPEED:
                this.groundSpeed = newValue;
                break;
            case WIND_SPEED:
                this.windSpeed = newValue;
                break;
            case DESTINATION_UTC_OFFSET:
                this.destinationUtcOffset = newValue;
                break;
            case DEPARTURE_UTC_OFFSET:
                this.departureUtcOffset = newValue;
                break;
            case DISTANCE_COVERED_PERCENTAGE:
                this.distanceCoveredPercentage = newValue;
                break;
            case DISTANCE_TO_DESTINATION:
                this.distanceToDestination = newValue;
                break;
            case DISTANCE_FROM_DEPARTURE:
                this.distanceFromDeparture = newValue;
                break;
        }
        if (this.mClientHandler != null && this.flightDataListener != null) {
            this.mClientHandler.post(new FlightDataNotifier(this, info));
        }
    }

    // Parsers for the raw values delivered on the seatback or in a data bundle

    static void updateTrueHeading(FlightDataController controller, String value) {
        // The parsers below are static and take the controller explicitly. The integer ones hand
        // whatever the Formatter call returns, null included, to updateIntegerField. A null or
        // empty input clears the field.
        if (value != null && !value.isEmpty()) {
            Integer trueHeading = Formatter.parseIntegerPlain(value);
            controller.updateIntegerField(controller.trueHeading, trueHeading, FlightDataV2Info.TRUE_HEADING);
            return;
        }
        controller.updateIntegerField(controller.trueHeading, null, FlightDataV2Info.TRUE_HEADING);
    }

    static void updateDistanceFromDeparture(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer distance = Formatter.parseIntegerIndex(value);
            controller.updateIntegerField(controller.distanceFromDeparture, distance, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
            return;
        }
        controller.updateIntegerField(controller.distanceFromDeparture, null, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    }

    /**
     * Null or empty input leaves the stored time untouched, unlike the numeric parsers; an empty
     * formatted result is stored as null.
     */
    static void updateTimeAtOrigin(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            String time = Formatter.toHourMinute(value);
            String timeOrNull = time != null && time.isEmpty() ? null : time;
            controller.updateStringField(controller.timeAtOrigin, timeOrNull, FlightDataV2Info.TIME_AT_ORIGIN);
        }
    }

    static void updateWindSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer windSpeed = Formatter.parseIntegerNullable(value);
            controller.updateIntegerField(controller.windSpeed, windSpeed, FlightDataV2Info.WIND_SPEED);
            return;
        }
        controller.updateIntegerField(controller.windSpeed, null, FlightDataV2Info.WIND_SPEED);
    }

    /**
     * Goes through setMach rather than updateIntegerField, since mach is a Double.
     */
    static void updateMach(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            controller.setMach(Formatter.parseThousandthValue(value));
            return;
        }
        controller.setMach(null);
    }

    static void updateEstimatedArrivalTime(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            String time = Formatter.toHourMinute(value);
            String timeOrNull = time != null && time.isEmpty() ? null : time;
            controller.updateStringField(controller.estimatedArrivalTime, timeOrNull, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
        }
    }

    static void updateGroundSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer groundSpeed = Formatter.parseIntegerPlain(value);
            controller.updateIntegerField(controller.groundSpeed, groundSpeed, FlightDataV2Info.GROUND_SPEED);
            return;
        }
        controller.updateIntegerField(controller.groundSpeed, null, FlightDataV2Info.GROUND_SPEED);
    }

    /**
     * Only null clears the field; an empty string is stored.
     */
    static void updateDepartureIcao(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.passThrough(value);
            controller.updateStringField(controller.departureIcao, value, FlightDataV2Info.DEPARTURE_ICAO);
            return;
        }
        controller.updateStringField(controller.departureIcao, null, FlightDataV2Info.DEPARTURE_ICAO);
    }

    static void updateDistanceCoveredPercentage(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer percentage = Formatter.parseIntegerTag(value);
            controller.updateIntegerField(controller.distanceCoveredPercentage, percentage, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
            return;
        }
        controller.updateIntegerField(controller.distanceCoveredPercentage, null, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
    }

    static void updateDepartureUtcOffset(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer offset = Formatter.parseMinutesRounded(value);
            controller.updateIntegerField(controller.departureUtcOffset, offset, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
            return;
        }
        controller.updateIntegerField(controller.departureUtcOffset, null, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
    }

    static void updateTimeAtDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            String time = Formatter.toHourMinuteUtc(value);
            String timeOrNull = time != null && time.isEmpty() ? null : time;
            controller.updateStringField(controller.timeAtDestination, timeOrNull, FlightDataV2Info.TIME_AT_DESTINATION);
        }
    }

    static void updateDestinationIata(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.asText(value);
            controller.updateStringField(controller.destinationIata, value, FlightDataV2Info.DESTINATION_IATA);
            return;
        }
        controller.updateStringField(controller.destinationIata, null, FlightDataV2Info.DESTINATION_IATA);
    }

    static void updateDistanceToDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer distance = Formatter.parseIntegerCount(value);
            controller.updateIntegerField(controller.distanceToDestination, distance, FlightDataV2Info.DISTANCE_TO_DESTINATION);
            return;
        }
        controller.updateIntegerField(controller.distanceToDestination, null, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    }

    /**
     * A null result from parseSignedValue falls through to the clearing call below, the same as
     * null or empty input.
     */
    static void updateAltitude(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer altitude = Formatter.parseSignedValue(value);
            if (altitude != null) {
                controller.updateIntegerField(controller.altitude, altitude, FlightDataV2Info.ALTITUDE);
                return;
            }
        }
        controller.updateIntegerField(controller.altitude, null, FlightDataV2Info.ALTITUDE);
    }

    static void updateDestinationUtcOffset(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer offset = Formatter.parseMinutesValue(value);
            controller.updateIntegerField(controller.destinationUtcOffset, offset, FlightDataV2Info.DESTINATION_UTC_OFFSET);
            return;
        }
        controller.updateIntegerField(controller.destinationUtcOffset, null, FlightDataV2Info.DESTINATION_UTC_OFFSET);
    }

    /**
     * Both texts must be non-empty and both parsed parts present; otherwise the current
     * coordinates are cleared. A new FlightDataCoordinates is built each time, so whether a post
     * happens depends on FlightDataCoordinates.equals.
     */
    static void updateCurrentCoordinates(FlightDataController controller, String lat, String lon) {
        if (lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()) {
            Formatter.Coordinate coord = Formatter.toCoordinate(lat, lon);
            if (coord != null && coord.Latitude != null && coord.Longitude != null) {
                FlightDataCoordinates ret = new FlightDataCoordinates();
                ret.setLatitude(coord.Latitude.doubleValue());
                ret.setLongitude(coord.Longitude.doubleValue());
                controller.updateCoordinates(controller.currentCoordinates, ret, FlightDataV2Info.CURRENT_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.currentCoordinates, null, FlightDataV2Info.CURRENT_COORDINATES);
    }

    static void updateFlightNumber(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.parseRawString(value);
            controller.updateStringField(controller.flightNumber, value, FlightDataV2Info.FLIGHT_NUMBER);
            return;
        }
        controller.updateStringField(controller.flightNumber, null, FlightDataV2Info.FLIGHT_NUMBER);
    }

    static void updateDestinationIcao(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.passThrough(value);
            controller.updateStringField(controller.destinationIcao, value, FlightDataV2Info.DESTINATION_ICAO);
            return;
        }
        controller.updateStringField(controller.destinationIcao, null, FlightDataV2Info.DESTINATION_ICAO);
    }

    static void updateHeadWindSpeed(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer headWindSpeed = Formatter.parseIntegerStrict(value);
            controller.updateIntegerField(controller.headWindSpeed, headWindSpeed, FlightDataV2Info.HEAD_WIND_SPEED);
            return;
        }
        controller.updateIntegerField(controller.headWindSpeed, null, FlightDataV2Info.HEAD_WIND_SPEED);
    }

    static void updateTailNumber(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.rawValue(value);
            controller.updateStringField(controller.tailNumber, value, FlightDataV2Info.TAIL_NUMBER);
            return;
        }
        controller.updateStringField(controller.tailNumber, null, FlightDataV2Info.TAIL_NUMBER);
    }

    static void updateTimeToDestination(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer timeToDestination = Formatter.parseIntegerLabel(value);
            controller.updateIntegerField(controller.timeToDestination, timeToDestination, FlightDataV2Info.TIME_TO_DESTINATION);
            return;
        }
        controller.updateIntegerField(controller.timeToDestination, null, FlightDataV2Info.TIME_TO_DESTINATION);
    }

    /**
     * Like updateCurrentCoordinates, but the pair is parsed with Formatter.parseCoordinatePair.
     */
    static void updateDestinationCoordinates(FlightDataController controller, String lat, String lon) {
        if (lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()) {
            Formatter.Coordinate coord = Formatter.parseCoordinatePair(lat, lon);
            if (coord.Latitude != null && coord.Longitude != null) {
                FlightDataCoordinates ret = new FlightDataCoordinates();
                ret.setLatitude(coord.Latitude.doubleValue());
                ret.setLongitude(coord.Longitude.doubleValue());
                controller.updateCoordinates(controller.destinationCoordinates, ret, FlightDataV2Info.DESTINATION_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.destinationCoordinates, null, FlightDataV2Info.DESTINATION_COORDINATES);
    }

    static void updateWindDirection(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Log.v(TAG, "FLTDATA_WIND_DIRECTION :" + value);
            Integer windDirection = Formatter.parseIntegerCode(value);
            controller.updateIntegerField(controller.windDirection, windDirection, FlightDataV2Info.WIND_DIRECTION);
            return;
        }
        controller.updateIntegerField(controller.windDirection, null, FlightDataV2Info.WIND_DIRECTION);
    }

    static void updateDepartureIata(FlightDataController controller, String value) {
        if (value != null) {
            Formatter.asString(value);
            controller.updateStringField(controller.departureIata, value, FlightDataV2Info.DEPARTURE_IATA);
            return;
        }
        controller.updateStringField(controller.departureIata, null, FlightDataV2Info.DEPARTURE_IATA);
    }

    static void updateOutsideAirTemp(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            Integer temp = Formatter.parseSignedValue(value);
            controller.updateIntegerField(controller.outsideAirTemp, temp, FlightDataV2Info.OUTSIDE_AIR_TEMP);
            return;
        }
        controller.updateIntegerField(controller.outsideAirTemp, null, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    }

    /**
     * A ParseException is logged and falls through to clearing the takeoff time, so bad text and
     * empty text end the same way.
     */
    static void updateTakeoffTime(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            try {
                controller.setTakeoffTime(Formatter.toDateTimeFromIICore(value));
                return;
            } catch (ParseException pe) {
                Log.exception(pe);
            }
        }
        controller.setTakeoffTime(null);
    }

    static void updateDepartureCoordinates(FlightDataController controller, String lat, String lon) {
        if (lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()) {
            Formatter.Coordinate coord = Formatter.parseCoordinatePair(lat, lon);
            if (coord.Latitude != null && coord.Longitude != null) {
                FlightDataCoordinates ret = new FlightDataCoordinates();
                ret.setLatitude(coord.Latitude.doubleValue());
                ret.setLongitude(coord.Longitude.doubleValue());
                controller.updateCoordinates(controller.departureCoordinates, ret, FlightDataV2Info.DEPARTURE_COORDINATES);
                return;
            }
        }
        controller.updateCoordinates(controller.departureCoordinates, null, FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    /**
     * The raw value is a numeric code mapped by FlightPhase.getPhase. Empty input sets the phase
     * to null, and non-numeric text throws NumberFormatException to the caller.
     */
    static void updateFlightPhase(FlightDataController controller, String value) {
        if (value != null && !value.isEmpty()) {
            controller.setFlightPhase(FlightPhase.getPhase(Integer.parseInt(value)));
            return;
        }
        controller.setFlightPhase(null);
    }

    /**
     * Binding to the data service: it holds the remote IDataApi while connected and owns the
     * FlightDataCallback registered there.
     */
    class FlightDataServiceConnection implements ServiceConnection {
        private IDataApi dataApi = null;
        /**
         * The service knows this callback by its hashCode, so registering, fetching and
         * unregistering must all use this same object; unregister() nulls it, which stops later
         * fetches.
         */
        private IFlightDataCallback callback = new FlightDataCallback(this, FlightDataController.this);

        /**
         * Wraps the binder only when no interface is held, registers the callback, then fetches
         * the first snapshot. After a disconnect dataApi is null again, so a reconnect registers
         * and fetches anew. A RemoteException is printed and logged, and no fetch is made.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.v(FlightDataController.TAG, "onServiceConnected(" + name + ", " + binder.toString() + ")");
            if (this.dataApi == null) {
                this.dataApi = IDataApi.Stub.asInterface(binder);
            }
            if (this.dataApi != null) {
                Log.v(FlightDataController.TAG, "Service bound succeed!");
                try {
                    Log.v(FlightDataController.TAG, "FlightDataApi version = " + this.dataApi.getServiceVersion());
                    this.dataApi.registerFlightDataV2(this.callback, this.callback.hashCode());
                    fetchFlightData();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(FlightDataController.TAG, e.toString());
                }
            }
        }

        /**
         * Drops only the remote interface; the callback stays, so a reconnect can register it
         * again, and fetches in the meantime log that the API is unavailable.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(FlightDataController.TAG, "onServiceDisconnected(" + name + ")");
            this.dataApi = null;
        }

        /**
         * Reads dataApi once into a local before the remote call; a RemoteException is logged, and
         * both fields are nulled either way.
         */
        public final void unregister() {
            Log.v(FlightDataController.TAG, "unregister()");
            IDataApi api = this.dataApi;
            if (api != null) {
                try {
                    api.unregisterFlightData(this.callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(FlightDataController.TAG, e.toString());
                }
            }
            this.callback = null;
            this.dataApi = null;
        }

        /**
         * Copies dataApi and callback into finals for the worker thread, so a later unregister
         * does not change what it uses. The remote call then runs on a new thread, off the
         * caller's thread.
         */
        public final void fetchFlightData() {
            final IDataApi api = this.dataApi;
            final IFlightDataCallback cb = this.callback;
            if (api != null && cb != null) {
                Log.v(FlightDataController.TAG, "fetchFlightDataV2");
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            api.fetchFlightDataV2(cb.hashCode());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return;
            }
            Log.e(FlightDataController.TAG, "FlightDataApi invailable");
        }
    }

    /**
     * Called on mClientHandler's thread; the argument names the changed field, and
     * FLIGHTDATA_ERROR events arrive through onFlightDataError instead.
     */
    public interface FlightDataListener {
        void onFlightDataChanged(FlightDataV2Info info);

        /**
         * In this code it is called only for FLIGHTDATA_ERROR events, with the fixed text set in
         * FlightDataNotifier.
         */
        void onFlightDataError(String message);
    }

    /**
     * Reports the outcome of a full snapshot fetch; whether it stays set afterwards depends on
     * which notifier delivered the call.
     */
    public interface FlightDataReadyListener {
        /**
         * Called from ErrorNotifier, from ErrorOnlyNotifier, or directly from JsonParserThread on
         * a JSON parse error; the last case runs on that worker thread.
         */
        void onFlightDataError();

        /**
         * Called once from JsonReadyNotifier, or from ReadyNotifier after each bundle snapshot.
         */
        void onFlightDataReady();
    }
}
