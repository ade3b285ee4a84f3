/*
 * Keeps the latest value of every flight-data field and tells a client when one changes. The
 * constructor binds to the remote data service through FlightDataServiceConnection, which
 * registers a FlightDataCallback and asks for a full snapshot; FlightDataJsonParser then writes
 * that snapshot through the setters. After that, FlightDataEventController pushes single-field
 * updates to the inner event listener, which parses them and calls the same setters. A notifying
 * setter stores its value and, only when it differs, posts a FlightDataChangeNotifier to the
 * handler captured on the constructing thread, so listener calls happen on that thread. release
 * tears down the binding, the events and the listeners.
 */
package aero.panasonic.inflight.services.flightdata;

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

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
    /**
     * Per-field change listener, set by registerListener and cleared by clearListener or release.
     * Each post checks it, and FlightDataChangeNotifier checks it again when it runs, because it
     * may be cleared in between.
     */
    FlightDataListener listener;
    /**
     * Handler on the constructing thread's looper, or on the main looper if that thread has none;
     * every listener callback is posted here. It stays null if the constructor got a null context,
     * and release sets it back to null.
     */
    Handler mClientHandler;
    /**
     * One-shot listener for the first snapshot outcome; the notifier runnables set it to null
     * after calling it.
     */
    FlightDataReadyListener readyListener;

    static final String TAG;
    private String aircraftType;
    private String currentUtcDate;
    private FlightDataCoordinate currentCoordinates;
    private FlightDataCoordinate departureCoordinates;
    private FlightDataEventController eventController;
    private FlightDataEventController.FlightDataEventListener eventListener;
    private String departureIata;
    private String departureIcao;
    private String destinationIata;
    private String destinationIcao;
    private int destinationUtcOffset;
    private int departureUtcOffset;
    private String estimatedArrivalTime;
    private FlightDataCoordinate destinationCoordinates;
    private int distanceFromDeparture;
    private int distanceToDestination;
    private String flightId;
    private String flightNumber;
    private FlightDataV1.FlightPhase flightPhase;
    private String flightState;
    private int groundSpeed;
    private int headWindSpeed;
    private int altitude;
    private double mach;
    private int outsideAirTemp;
    /**
     * Id of the thread whose looper backs mClientHandler.
     */
    private long mCurrentThreadId;
    private Context mContext;
    private String timeAtDestination;
    private String timeAtOrigin;
    private String timeAtTakeoff;
    private int timeToDestination;
    private int trueHeading;
    private FlightDataServiceConnection serviceConnection;
    private String tailNumber;
    private int windDirection;
    private int windSpeed;
    private boolean spareFlag1;
    private String spareString1;
    private String spareString2;
    private String spareString3;
    private String spareString4;
    private String spareString5;
    private int spareInt1;
    private int spareInt2;
    private boolean spareFlag2;

    /**
     * Starts at 0, unlike the other integer fields, which start at Integer.MIN_VALUE.
     */
    private int distanceCoveredPercentage;

    static {
        TAG = "FlightDataController";
    }

    /**
     * Integer fields start at Integer.MIN_VALUE and strings at "", the same fallbacks the parser
     * uses for missing keys, so a getter returning Integer.MIN_VALUE means the value was never
     * supplied. Every default is assigned before the null-context check, so even a controller that
     * returns early answers its getters with these defaults.
     */
    public FlightDataController(Context context, FlightDataReadyListener listener) {
        tailNumber = "";
        currentUtcDate = "";
        spareFlag1 = false;
        altitude = Integer.MIN_VALUE;
        spareString1 = "";
        spareString2 = "";
        departureCoordinates = new FlightDataCoordinate();
        spareString3 = "";
        spareString4 = "";
        destinationCoordinates = new FlightDataCoordinate();
        distanceFromDeparture = Integer.MIN_VALUE;
        distanceToDestination = Integer.MIN_VALUE;
        flightNumber = "";
        flightPhase = FlightDataV1.FlightPhase.UNKNOWN_PHASE;
        groundSpeed = Integer.MIN_VALUE;
        // Mach starts at 0.0 rather than a sentinel.
        mach = 0.0;
        outsideAirTemp = Integer.MIN_VALUE;
        currentCoordinates = new FlightDataCoordinate();
        timeAtDestination = "";
        timeAtOrigin = "";
        timeToDestination = Integer.MIN_VALUE;
        trueHeading = Integer.MIN_VALUE;
        windDirection = Integer.MIN_VALUE;
        windSpeed = Integer.MIN_VALUE;
        headWindSpeed = Integer.MIN_VALUE;
        departureIata = "";
        departureIcao = "";
        destinationUtcOffset = Integer.MIN_VALUE;
        departureUtcOffset = Integer.MIN_VALUE;
        spareString5 = "";
        spareInt1 = Integer.MIN_VALUE;
        spareInt2 = Integer.MIN_VALUE;
        spareFlag2 = false;
        timeAtTakeoff = "";
        estimatedArrivalTime = "";
        destinationIata = "";
        destinationIcao = "";
        flightId = "";
        flightState = "";
        aircraftType = "";
        distanceCoveredPercentage = 0;
        // Handles fields pushed one at a time by FlightDataEventController; it works on the same
        // setters as the snapshot parser, so both paths share change detection.
        this.eventListener = new FlightDataEventController.FlightDataEventListener() {
            @Override
            public final void onConnectionReset() {
                Log.v(FlightDataController.TAG, "FlightDataEventListener.onConnectionReset()");
                // After the event channel resets, a full snapshot is requested again so that
                // values missed in the meantime are refreshed; fetchFlightData only logs if the
                // service is not bound yet.
                serviceConnection.fetchFlightData();
            }

            @Override
            public final void onFlightDataEventUpdate(int ordinal, String s) {
                Log.i(FlightDataController.TAG, "onFlightDataEventUpdate(" + ordinal + ", " + s + ")");
                try {
                    // The payload is a JSON object whose param1 holds the new value as a string,
                    // for example {"param1":"35000"} with the ALTITUDE ordinal, which ends in
                    // setAltitude(35000).
                    final JSONObject jsonObject = new JSONObject(s);
                    String s2 = "";
                    // param1 takes priority. Open and close events fall back to flight_id, and any
                    // other event without param1 is rewritten to FLIGHTDATA_ERROR, so the switch
                    // posts an error notice instead of setting a field.
                    if (jsonObject.has("param1")) {
                        s2 = jsonObject.optString("param1", "");
                    } else if (ordinal == FlightDataV1Info.OPEN_FLIGHT.ordinal() || ordinal == FlightDataV1Info.CLOSE_FLIGHT.ordinal()) {
                        // open/close flight events carry the flight id instead of param1
                        s2 = jsonObject.optString("flight_id", "");
                    } else {
                        Log.e(FlightDataController.TAG, "json data doesn't contain field : param1, data=" + s);
                        ordinal = FlightDataV1Info.FLIGHTDATA_ERROR.ordinal();
                    }
                    // An out-of-range ordinal makes values()[ordinal] throw
                    // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException catch
                    // below turns into an error notice.
                    switch (FlightDataV1Info.values()[ordinal]) {
                        case AIRCRAFT_TYPE: {
                            setAircraftType(s2);
                            break;
                        }
                        case TAIL_NUMBER: {
                            setTailNumber(s2);
                            break;
                        }
                        case ALTITUDE: {
                            // parseInt throws NumberFormatException on an empty or non-numeric
                            // param1 such as "35,000"; the catch below reports it and the field
                            // keeps its old value.
                            setAltitude(Integer.parseInt(s2));
                            break;
                        }
                        case FLIGHT_NUMBER: {
                            setFlightNumber(s2);
                            break;
                        }
                        case FLIGHT_PHASE: {
                            try {
                                // Upper-casing with Locale.ROOT makes the match case-insensitive
                                // whatever the device locale. An unknown name falls back to
                                // UNKNOWN_PHASE instead of failing the event.
                                setFlightPhase(FlightDataV1.FlightPhase.valueOf(s2.toUpperCase(Locale.ROOT)));
                            } catch (IllegalArgumentException ex) {
                                Log.e(FlightDataController.TAG, "illegal Flight Phase: " + s2);
                                setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
                            }
                            break;
                        }
                        case GROUND_SPEED: {
                            setGroundSpeed(Integer.parseInt(s2));
                            break;
                        }
                        case MACH: {
                            // Parsed as a double, so "0.84" is stored as 0.84.
                            setMach(Double.parseDouble(s2));
                            break;
                        }
                        case OUTSIDE_AIR_TEMP: {
                            setOutsideAirTemp(Integer.parseInt(s2));
                            break;
                        }
                        case TIME_AT_DESTINATION: {
                            setTimeAtDestination(s2);
                            break;
                        }
                        case TIME_AT_ORIGIN: {
                            setTimeAtOrigin(s2);
                            break;
                        }
                        case TIME_TO_DESTINATION: {
                            setTimeToDestination(Integer.parseInt(s2));
                            break;
                        }
                        case TRUE_HEADING: {
                            setTrueHeading(Integer.parseInt(s2));
                            break;
                        }
                        case WIND_DIRECTION: {
                            setWindDirection(Integer.parseInt(s2));
                            break;
                        }
                        case WIND_SPEED: {
                            setWindSpeed(Integer.parseInt(s2));
                            break;
                        }
                        case DISTANCE_FROM_DEPARTURE: {
                            setDistanceFromDeparture(Integer.parseInt(s2));
                            break;
                        }
                        case DISTANCE_TO_DESTINATION: {
                            setDistanceToDestination(Integer.parseInt(s2));
                            break;
                        }
                        case HEAD_WIND_SPEED: {
                            setHeadWindSpeed(Integer.parseInt(s2));
                            break;
                        }
                        case DESTINATION_COORDINATES: {
                            // param1 may carry text before the coordinate object, so parsing
                            // starts at the first '{'. For "pos
                            // {\"latitude\":1.5,\"longitude\":2.0}" this yields (1.5, 2.0). With
                            // no '{', indexOf gives -1 and substring throws
                            // StringIndexOutOfBoundsException, which is handled as an error.
                            setDestinationCoordinates(parseCoordinates(new JSONObject(s2.substring(s2.indexOf('{')))));
                            break;
                        }
                        case DEPARTURE_COORDINATES: {
                            setDepartureCoordinates(parseCoordinates(new JSONObject(s2.substring(s2.indexOf('{')))));
                            break;
                        }
                        case CURRENT_COORDINATES: {
                            setCurrentCoordinates(parseCoordinates(new JSONObject(s2.substring(s2.indexOf('{')))));
                            break;
                        }
                        case ESTIMATED_ARRIVAL_TIME: {
                            setEstimatedArrivalTime(s2);
                            break;
                        }
                        case TIME_AT_TAKEOFF: {
                            setTimeAtTakeoff(s2);
                            break;
                        }
                        case DESTINATION_IATA: {
                            setDestinationIata(s2);
                            break;
                        }
                        case DESTINATION_ICAO: {
                            setDestinationIcao(s2);
                            break;
                        }
                        case DEPARTURE_IATA: {
                            setDepartureIata(s2);
                            break;
                        }
                        case DEPARTURE_ICAO: {
                            setDepartureIcao(s2);
                            break;
                        }
                        case DEPARTURE_UTC_OFFSET: {
                            setDepartureUtcOffset(Integer.parseInt(s2));
                            break;
                        }
                        case DESTINATION_UTC_OFFSET: {
                            setDestinationUtcOffset(Integer.parseInt(s2));
                            break;
                        }
                        case OPEN_FLIGHT: {
                            // The state is set before openFlight runs, so a listener reacting to
                            // its notices already sees "open"; setFlightState itself posts
                            // nothing.
                            setFlightState("open");
                            openFlight(s2);
                            break;
                        }
                        case CLOSE_FLIGHT: {
                            setFlightState("close");
                            closeFlight(s2);
                            break;
                        }
                        case DISTANCE_COVERED_PERCENTAGE: {
                            setDistanceCoveredPercentage(Integer.parseInt(s2));
                            break;
                        }
                        case CURRENT_UTC_DATE: {
                            setCurrentUtcDate(s2);
                            break;
                        }
                        // Reached both for a real error event and for payloads rewritten above
                        // because they lack param1.
                        case FLIGHTDATA_ERROR: {
                            if (mClientHandler != null && FlightDataController.this.listener != null) {
                                mClientHandler.post(new FlightDataChangeNotifier(FlightDataController.this, FlightDataV1Info.FLIGHTDATA_ERROR));
                            }
                            break;
                        }
                        // Any other FlightDataV1Info value, FLIGHT_ID among them, is ignored on
                        // this path.
                        default:
                            break;
                    }
                } catch (JSONException | NumberFormatException | IndexOutOfBoundsException ex2) {
                    Log.e(FlightDataController.TAG, ex2.toString());
                    if (mClientHandler != null && FlightDataController.this.listener != null) {
                        mClientHandler.post(new FlightDataChangeNotifier(FlightDataController.this, FlightDataV1Info.FLIGHTDATA_ERROR));
                        return;
                    }
                }
            }
        };
        // With a null context the constructor returns before binding anything: mClientHandler,
        // serviceConnection and eventController stay null, so no notice is ever posted.
        if (context == null) {
            Log.e(FlightDataController.TAG, "Context is null. Please provide valid context");
            return;
        }
        // The application context is stored in place of the caller's, and it is the one release
        // later uses to unbind.
        mContext = context.getApplicationContext();
        readyListener = listener;
        // mCurrentThreadId is set to -1 just before the comparison, and thread ids are positive,
        // so the test below always passes and a handler is created here.
        mCurrentThreadId = -1L;
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // The choice of looper fixes which thread runs every listener callback.
            mClientHandler = new Handler((Looper.myLooper() == null) ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // The connection exists before the bind request, so onServiceConnected can register its
        // callback and fetch the first snapshot.
        serviceConnection = new FlightDataServiceConnection(this);
        // Binding is asynchronous, so no data arrives until onServiceConnected runs; the event
        // controller is created after the bind request.
        new ServiceUtil(mContext).bindToIfeDataService("flightdata", serviceConnection);
        eventController = new FlightDataEventController(mContext, eventListener);
    }

    public final String getTimeAtTakeoff() {
        return this.timeAtTakeoff;
    }

    public final int getTimeToDestination() {
        return this.timeToDestination;
    }

    public final int getTrueHeading() {
        return this.trueHeading;
    }

    public final int getWindDirection() {
        return this.windDirection;
    }

    public final int getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * The callback is unregistered before the unbind because unregister needs the live service
     * proxy. Then the event controller, context and listeners are dropped; with mClientHandler and
     * listener null, setters still running on parser or event threads skip posting. A second call
     * does nothing more, since each step is guarded or only assigns null.
     */
    final void release() {
        Log.v(FlightDataController.TAG, "onStop()");
        if (serviceConnection != null) {
            serviceConnection.unregister();
            mContext.unbindService((ServiceConnection) serviceConnection);
            serviceConnection = null;
        }
        if (eventController != null) {
            eventController.release();
            eventController = null;
        }
        mContext = null;
        readyListener = null;
        listener = null;
        mClientHandler = null;
    }

    /**
     * Stops change notices without touching event subscriptions; values keep updating and stay
     * readable through the getters.
     */
    public final void clearListener() {
        listener = null;
    }

    public final double getMach() {
        return this.mach;
    }

    /**
     * Returns null after release, or when the constructor got a null context and never created an
     * event controller.
     */
    public final List<Integer> getFlightDataEvents() {
        if (eventController == null)
            return null;
        return eventController.getSubscribedEvents();
    }

    public final FlightDataCoordinate getDestinationCoordinates() {
        return this.destinationCoordinates;
    }

    /**
     * Runs release when the object is collected, so a controller that was never released
     * explicitly still unregisters and unbinds; a controller released earlier does nothing more
     * here.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(FlightDataController.TAG, "finalize()");
        super.finalize();
        release();
    }

    /**
     * Missing or non-numeric latitude or longitude becomes Double.NEGATIVE_INFINITY, so a partial
     * object still yields a coordinate: {"latitude":10.5} gives (10.5, -Infinity). Both the event
     * listener and FlightDataJsonParser use this.
     */
    static FlightDataCoordinate parseCoordinates(final JSONObject jsonObject) {
        final FlightDataCoordinate flightDataCoordinate = new FlightDataCoordinate();
        flightDataCoordinate.setLatitude(jsonObject.optDouble("latitude", Double.NEGATIVE_INFINITY));
        flightDataCoordinate.setLongitude(jsonObject.optDouble("longitude", Double.NEGATIVE_INFINITY));
        return flightDataCoordinate;
    }

    /**
     * Pattern shared by the string setters: null becomes "", the value is always stored, and a
     * notice is posted only if it differs by equals from the old value and both a handler and a
     * listener exist. Writing "AB1" twice posts TAIL_NUMBER once.
     */
    protected final void setTailNumber(final String s) {
        boolean b = true;
        String tailNumber = s;
        if (s == null) {
            tailNumber = "";
        }
        if (this.tailNumber != null && this.tailNumber.equals(tailNumber)) {
            b = false;
        }
        this.tailNumber = tailNumber;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TAIL_NUMBER;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Pattern shared by the int setters: compare with !=, store, then post on change. Writing
     * Integer.MIN_VALUE when a snapshot lacks the key counts as a change, so clients learn that
     * the value became unknown.
     */
    protected final void setGroundSpeed(final int groundSpeed) {
        final boolean b = this.groundSpeed != groundSpeed;
        this.groundSpeed = groundSpeed;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.GROUND_SPEED;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Fed from the snapshot key current_utc_date and from CURRENT_UTC_DATE events. Text is
     * compared exactly, so a date string that differs only in format counts as a change.
     */
    protected final void setCurrentUtcDate(final String s) {
        boolean b = true;
        String currentUtcDate = s;
        if (s == null) {
            currentUtcDate = "";
        }
        if (this.currentUtcDate != null && this.currentUtcDate.equals(currentUtcDate)) {
            b = false;
        }
        this.currentUtcDate = currentUtcDate;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.CURRENT_UTC_DATE;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * 34000 followed by 35000 posts ALTITUDE once; a second 35000 posts nothing.
     */
    protected final void setAltitude(final int altitude) {
        final boolean b = this.altitude != altitude;
        this.altitude = altitude;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.ALTITUDE;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    public final int getDistanceToDestination() {
        return this.distanceToDestination;
    }

    public final int getDistanceFromDeparture() {
        return this.distanceFromDeparture;
    }

    /**
     * Unlike the other field setters, this one stores the value as given, null included, and posts
     * no notice, so an aircraft type change is visible only through getAircraftType.
     */
    protected final void setAircraftType(final String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public final String getFlightId() {
        return this.flightId;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final FlightDataV1.FlightPhase getFlightPhase() {
        return this.flightPhase;
    }

    public final String getFlightState() {
        return this.flightState;
    }

    public final String getTimeAtDestination() {
        return this.timeAtDestination;
    }

    public final String getTimeAtOrigin() {
        return this.timeAtOrigin;
    }

    public final int getGroundSpeed() {
        return this.groundSpeed;
    }

    public final int getHeadWindSpeed() {
        return this.headWindSpeed;
    }

    public final FlightDataCoordinate getDepartureCoordinates() {
        return this.departureCoordinates;
    }

    public final String getDepartureIata() {
        return this.departureIata;
    }

    public final String getDepartureIcao() {
        return this.departureIcao;
    }

    public final int getOutsideAirTemp() {
        return this.outsideAirTemp;
    }

    public final String getTailNumber() {
        return this.tailNumber;
    }

    /**
     * Holds a single listener, so a new call replaces the previous one. The list goes to the event
     * controller, which pushes those fields to the event listener above. This must be called
     * before release, which sets eventController to null.
     */
    public final void registerListener(final List<FlightDataV1Info> list, final FlightDataListener listener) {
        this.listener = listener;
        this.eventController.subscribe(list);
    }

    public final int getAltitude() {
        return this.altitude;
    }

    /**
     * A null argument becomes (0.0, 0.0). Change detection compares the new value with the stored
     * instance through FlightDataCoordinate.equals.
     */
    protected final void setDepartureCoordinates(FlightDataCoordinate flightDataCoordinate) {
        if (flightDataCoordinate == null) {
            flightDataCoordinate = new FlightDataCoordinate();
            flightDataCoordinate.setLatitude(0.0);
            flightDataCoordinate.setLongitude(0.0);
        }
        final boolean b = this.departureCoordinates == null || !this.departureCoordinates.equals(flightDataCoordinate);
        this.departureCoordinates = flightDataCoordinate;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DEPARTURE_COORDINATES;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    public final String getCurrentUtcDate() {
        return this.currentUtcDate;
    }

    /**
     * Fed from distance_to_destination_nautical_miles and from DISTANCE_TO_DESTINATION events.
     */
    protected final void setDistanceToDestination(final int distanceToDestination) {
        final boolean b = this.distanceToDestination != distanceToDestination;
        this.distanceToDestination = distanceToDestination;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DISTANCE_TO_DESTINATION;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting DEPARTURE_ICAO.
     */
    protected final void setDepartureIcao(final String s) {
        boolean b = true;
        String departureIcao = s;
        if (s == null) {
            departureIcao = "";
        }
        if (this.departureIcao != null && this.departureIcao.equals(departureIcao)) {
            b = false;
        }
        this.departureIcao = departureIcao;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DEPARTURE_ICAO;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting DEPARTURE_IATA.
     */
    protected final void setDepartureIata(final String s) {
        boolean b = true;
        String departureIata = s;
        if (s == null) {
            departureIata = "";
        }
        if (this.departureIata != null && this.departureIata.equals(departureIata)) {
            b = false;
        }
        this.departureIata = departureIata;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DEPARTURE_IATA;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Int pattern; the value is stored as received, with no range check on the degrees.
     */
    protected final void setWindDirection(final int windDirection) {
        final boolean b = this.windDirection != windDirection;
        this.windDirection = windDirection;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.WIND_DIRECTION;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Int pattern, posting HEAD_WIND_SPEED.
     */
    protected final void setHeadWindSpeed(final int headWindSpeed) {
        final boolean b = this.headWindSpeed != headWindSpeed;
        this.headWindSpeed = headWindSpeed;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.HEAD_WIND_SPEED;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Fed from takeoff_time_utc in snapshots and from TIME_AT_TAKEOFF events.
     */
    protected final void setTimeAtTakeoff(final String s) {
        boolean b = true;
        String timeAtTakeoff = s;
        if (s == null) {
            timeAtTakeoff = "";
        }
        if (this.timeAtTakeoff != null && this.timeAtTakeoff.equals(timeAtTakeoff)) {
            b = false;
        }
        this.timeAtTakeoff = timeAtTakeoff;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TIME_AT_TAKEOFF;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting DESTINATION_IATA.
     */
    protected final void setDestinationIata(final String s) {
        boolean b = true;
        String destinationIata = s;
        if (s == null) {
            destinationIata = "";
        }
        if (this.destinationIata != null && this.destinationIata.equals(destinationIata)) {
            b = false;
        }
        this.destinationIata = destinationIata;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DESTINATION_IATA;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * The flight id is set first, which may post FLIGHT_ID, and then CLOSE_FLIGHT is posted even
     * if the id did not change, so listeners see the close event for every such push.
     */
    protected final void closeFlight(final String flightId) {
        Log.v(FlightDataController.TAG, "closeFlight");
        this.setFlightId(flightId);
        final FlightDataV1Info e = FlightDataV1Info.CLOSE_FLIGHT;
        if (mClientHandler != null && this.listener != null) {
            mClientHandler.post(new FlightDataChangeNotifier(this, e));
        }
    }

    /**
     * Same null and equals handling as the departure coordinates, posting CURRENT_COORDINATES.
     */
    protected final void setCurrentCoordinates(FlightDataCoordinate flightDataCoordinate) {
        if (flightDataCoordinate == null) {
            flightDataCoordinate = new FlightDataCoordinate();
            flightDataCoordinate.setLatitude(0.0);
            flightDataCoordinate.setLongitude(0.0);
        }
        final boolean b = this.currentCoordinates == null || !this.currentCoordinates.equals(flightDataCoordinate);
        this.currentCoordinates = flightDataCoordinate;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.CURRENT_COORDINATES;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Int pattern; no unit conversion is done on the stored value.
     */
    protected final void setOutsideAirTemp(final int outsideAirTemp) {
        final boolean b = this.outsideAirTemp != outsideAirTemp;
        this.outsideAirTemp = outsideAirTemp;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.OUTSIDE_AIR_TEMP;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Changes only the event subscriptions and leaves the listener registered. Like
     * registerListener, it must run before release.
     */
    public final void unsubscribeEvents(final List<FlightDataV1Info> list) {
        this.eventController.unsubscribe(list);
    }

    public final String getAircraftType() {
        return this.aircraftType;
    }

    /**
     * After the null replacement the argument is never null, so this check works out to the same
     * rule as the other coordinate setters: changed if nothing was stored or equals fails.
     */
    protected final void setDestinationCoordinates(FlightDataCoordinate flightDataCoordinate) {
        if (flightDataCoordinate == null) {
            flightDataCoordinate = new FlightDataCoordinate();
            flightDataCoordinate.setLatitude(0.0);
            flightDataCoordinate.setLongitude(0.0);
        }
        final boolean b = (this.destinationCoordinates == null && flightDataCoordinate != null) || (this.destinationCoordinates != null && !this.destinationCoordinates.equals(flightDataCoordinate));
        this.destinationCoordinates = flightDataCoordinate;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DESTINATION_COORDINATES;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Fed from distance_from_departure_nautical_miles and from DISTANCE_FROM_DEPARTURE events.
     */
    protected final void setDistanceFromDeparture(final int distanceFromDeparture) {
        final boolean b = this.distanceFromDeparture != distanceFromDeparture;
        this.distanceFromDeparture = distanceFromDeparture;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DISTANCE_FROM_DEPARTURE;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    public final String getDestinationIata() {
        return this.destinationIata;
    }

    public final String getDestinationIcao() {
        return this.destinationIcao;
    }

    public final int getDestinationUtcOffset() {
        return this.destinationUtcOffset;
    }

    /**
     * Same string pattern, posting TIME_AT_ORIGIN.
     */
    protected final void setTimeAtOrigin(final String s) {
        boolean b = true;
        String timeAtOrigin = s;
        if (s == null) {
            timeAtOrigin = "";
        }
        if (this.timeAtOrigin != null && this.timeAtOrigin.equals(timeAtOrigin)) {
            b = false;
        }
        this.timeAtOrigin = timeAtOrigin;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TIME_AT_ORIGIN;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting TIME_AT_DESTINATION.
     */
    protected final void setTimeAtDestination(final String s) {
        boolean b = true;
        String timeAtDestination = s;
        if (s == null) {
            timeAtDestination = "";
        }
        if (this.timeAtDestination != null && this.timeAtDestination.equals(timeAtDestination)) {
            b = false;
        }
        this.timeAtDestination = timeAtDestination;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TIME_AT_DESTINATION;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Because this starts at 0, a first snapshot reporting 0 posts nothing, while one without the
     * key stores Integer.MIN_VALUE and posts.
     */
    protected final void setDistanceCoveredPercentage(final int distanceCoveredPercentage) {
        final boolean b = this.distanceCoveredPercentage != distanceCoveredPercentage;
        this.distanceCoveredPercentage = distanceCoveredPercentage;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Posts no notice. Event-driven state changes are followed by the OPEN_FLIGHT or CLOSE_FLIGHT
     * notice, but a snapshot flight_state change is not announced.
     */
    protected final void setFlightState(final String flightState) {
        this.flightState = flightState;
    }

    /**
     * Offsets are whole minutes, per the snapshot key departure_utc_offset_minutes.
     */
    protected final void setDepartureUtcOffset(final int departureUtcOffset) {
        final boolean b = this.departureUtcOffset != departureUtcOffset;
        this.departureUtcOffset = departureUtcOffset;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DEPARTURE_UTC_OFFSET;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Fed from destination_utc_offset_minutes in snapshots and from DESTINATION_UTC_OFFSET events.
     */
    protected final void setDestinationUtcOffset(final int destinationUtcOffset) {
        final boolean b = this.destinationUtcOffset != destinationUtcOffset;
        this.destinationUtcOffset = destinationUtcOffset;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DESTINATION_UTC_OFFSET;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Fed from estimated_arrival_time_utc in snapshots and from ESTIMATED_ARRIVAL_TIME events.
     */
    protected final void setEstimatedArrivalTime(final String s) {
        boolean b = true;
        String estimatedArrivalTime = s;
        if (s == null) {
            estimatedArrivalTime = "";
        }
        if (this.estimatedArrivalTime != null && this.estimatedArrivalTime.equals(estimatedArrivalTime)) {
            b = false;
        }
        this.estimatedArrivalTime = estimatedArrivalTime;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.ESTIMATED_ARRIVAL_TIME;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    public final String getEstimatedArrivalTime() {
        return this.estimatedArrivalTime;
    }

    /**
     * Mirrors closeFlight: FLIGHT_ID may be posted first, and OPEN_FLIGHT is always posted after
     * it when a handler and listener exist.
     */
    protected final void openFlight(final String flightId) {
        Log.v(FlightDataController.TAG, "openFlight");
        this.setFlightId(flightId);
        final FlightDataV1Info e = FlightDataV1Info.OPEN_FLIGHT;
        if (mClientHandler != null && this.listener != null) {
            mClientHandler.post(new FlightDataChangeNotifier(this, e));
        }
    }

    public final FlightDataCoordinate getCurrentCoordinates() {
        return this.currentCoordinates;
    }

    /**
     * Int pattern, posting WIND_SPEED.
     */
    protected final void setWindSpeed(final int windSpeed) {
        final boolean b = this.windSpeed != windSpeed;
        this.windSpeed = windSpeed;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.WIND_SPEED;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Int pattern, posting TRUE_HEADING.
     */
    protected final void setTrueHeading(final int trueHeading) {
        final boolean b = this.trueHeading != trueHeading;
        this.trueHeading = trueHeading;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TRUE_HEADING;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    public final int getDistanceCoveredPercentage() {
        return this.distanceCoveredPercentage;
    }

    public final int getDepartureUtcOffset() {
        return this.departureUtcOffset;
    }

    /**
     * Same string pattern, posting FLIGHT_NUMBER.
     */
    protected final void setFlightNumber(final String s) {
        boolean b = true;
        String flightNumber = s;
        if (s == null) {
            flightNumber = "";
        }
        if (this.flightNumber != null && this.flightNumber.equals(flightNumber)) {
            b = false;
        }
        this.flightNumber = flightNumber;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.FLIGHT_NUMBER;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting DESTINATION_ICAO.
     */
    protected final void setDestinationIcao(final String s) {
        boolean b = true;
        String destinationIcao = s;
        if (s == null) {
            destinationIcao = "";
        }
        if (this.destinationIcao != null && this.destinationIcao.equals(destinationIcao)) {
            b = false;
        }
        this.destinationIcao = destinationIcao;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.DESTINATION_ICAO;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Same string pattern, posting FLIGHT_ID. It is reached from snapshots and through openFlight
     * and closeFlight, never from a FLIGHT_ID event.
     */
    protected final void setFlightId(final String s) {
        Log.v(FlightDataController.TAG, "setFlightId");
        boolean b = true;
        final String flightId = (s == null) ? "" : s;
        if (this.flightId != null && this.flightId.equals(flightId)) {
            b = false;
        }
        this.flightId = flightId;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.FLIGHT_ID;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Enum constants are singletons, so != fully tests for a change.
     */
    protected final void setFlightPhase(final FlightDataV1.FlightPhase flightPhase) {
        final boolean b = this.flightPhase != flightPhase;
        this.flightPhase = flightPhase;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.FLIGHT_PHASE;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Any difference in the double, however small, posts MACH; NaN never equals itself, so storing
     * NaN posts every time.
     */
    protected final void setMach(final double mach) {
        final boolean b = this.mach != mach;
        this.mach = mach;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.MACH;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Int pattern; the snapshot key gives the value in minutes.
     */
    protected final void setTimeToDestination(final int timeToDestination) {
        final boolean b = this.timeToDestination != timeToDestination;
        this.timeToDestination = timeToDestination;
        if (b) {
            final FlightDataV1Info e = FlightDataV1Info.TIME_TO_DESTINATION;
            if (mClientHandler != null && this.listener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, e));
            }
        }
    }

    /**
     * Links the controller to the remote IDataApi. On connect it registers the FlightDataCallback
     * and requests a snapshot, and the callback's hashCode is the key used for register, fetch and
     * unregister alike.
     */
    class FlightDataServiceConnection implements ServiceConnection {
        private IDataApi dataApi;
        private IFlightDataCallback callback;
        final FlightDataController controller;

        FlightDataServiceConnection(final FlightDataController controller) {
            this.dataApi = null;
            // One callback per connection; it reaches the controller back through this object.
            this.callback = new FlightDataCallback(this);
            this.controller = controller;
        }

        @Override
        public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
            Log.v(FlightDataController.TAG, "onServiceConnected(" + componentName + ", " + binder.toString() + ")");
            // If no disconnect arrived in between, the existing proxy is kept; after
            // onServiceDisconnected a new one is built from the fresh binder.
            if (dataApi == null) {
                dataApi = IDataApi.Stub.asInterface(binder);
            }
            if (dataApi != null) {
                Log.v(FlightDataController.TAG, "Service bound succeed!");
                try {
                    Log.v(FlightDataController.TAG, "FlightDataApi version = " + this.dataApi.getServiceVersion());
                    // Registration comes before the fetch, which is sent under the same key. A
                    // RemoteException from either call is only logged, and no ready or error
                    // notice follows.
                    this.dataApi.registerFlightData(callback, callback.hashCode());
                    this.fetchFlightData();
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                    Log.e(FlightDataController.TAG, ex.toString());
                }
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName componentName) {
            Log.v(FlightDataController.TAG, "onServiceDisconnected(" + componentName + ")");
            // Only the proxy is dropped; the callback stays, so the next onServiceConnected
            // registers the same callback again.
            this.dataApi = null;
        }

        /**
         * Uses the same hashCode key as registration. Afterwards both fields are null, so a later
         * fetchFlightData only logs, because it checks dataApi before touching the callback.
         */
        public final void unregister() {
            Log.v(FlightDataController.TAG, "unregister()");
            if (this.dataApi != null) {
                try {
                    this.dataApi.unregisterFlightData(this.callback.hashCode());
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                    Log.e(FlightDataController.TAG, ex.toString());
                }
            }
            this.callback = null;
            this.dataApi = null;
        }

        /**
         * The remote call runs on a new thread so that callers such as onServiceConnected or the
         * event listener are not blocked by the IPC. The proxy and key are copied to locals first,
         * so an unregister that nulls the fields does not change a request already running. The
         * snapshot returns later through FlightDataCallback.onFlightDataSuccess.
         */
        public final void fetchFlightData() {
            try {
                if (this.dataApi != null) {
                    final IDataApi api = this.dataApi;
                    final int key = this.callback.hashCode();
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                api.fetchFlightData(key);
                            } catch (RemoteException ex) {
                                Log.exception(ex);
                            }
                        }
                    }).start();
                } else {
                    Log.e(FlightDataController.TAG, "FlightDataApi invailable");
                }
            } catch (Exception ex) {
                Log.e(FlightDataController.TAG, ex.toString());
            }
        }
    }

    /**
     * Called on mClientHandler's thread with the id of the changed field; the new value is read
     * back through the getters.
     */
    public interface FlightDataListener {
        void onFlightDataChanged(final FlightDataV1Info p0);
    }

    /**
     * The notifier runnables set this listener to null after calling either method.
     */
    public interface FlightDataReadyListener {
        void onFlightDataError();

        void onFlightDataReady();
    }
}
