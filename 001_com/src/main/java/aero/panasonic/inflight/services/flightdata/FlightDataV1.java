package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to connect to the in-flight service and to access the flight data parameters. Use the
 * {@link #initService(Context, IInFlightCallback, InFlight)} to connect to the in-flight service
 * and to create an instance of this class.
 */
public class FlightDataV1 {

    /**
     * Constant for Log.
     */
    private static final String TAG = "FlightDataV1";

    /**
     * Listener to send Callback to User App.
     */
    private FlightDataListener flightDataListener = null;

    /**
     * Listener to send Callback to User App.
     */
    private FlightDataReadyListener readyListener = null;

    /**
     * Controller manages service connection and data events.
     */
    private FlightDataController controller = null;

    /**
     * Initialize Flightdata object.
     *
     * @param context Context for service binding
     * @param callback Callback to receive errors during service initialization
     * @param inflight information about the availability of the service
     */
    public static void initService(final Context context,
                                   final IInFlightCallback callback,
                                   final InFlight inflight) {

        // The instance is never returned. The caller only gets it through
        // callback.onInitServiceComplete.
        final InFlightServices currentService = InFlightServices.FLIGHTDATA_V1_SERVICE;
        final String serviceName = currentService.getServiceName();
        // The minimum version checked is this library's own version.
        final String minimumSDKVersion = SDK_VERSION;

        InFlight infl = inflight;
        // A missing InFlight is replaced with a default one, so the compatibility check always
        // runs.
        if (infl == null) {
            infl = new InFlight();
        }
        // If the check fails, no instance is created and no binding starts.
        if (!infl.checkCompatibility(context, serviceName, minimumSDKVersion, callback)) {
            return;
        }

        // The application context is used because the instance keeps it for the whole service
        // binding, which may outlive an activity.
        new FlightDataV1(context.getApplicationContext(), new FlightDataReadyListener() {

            @Override
            public void onFlightDataError(final FlightDataV1 fdv1) {
                // With a null callback the instance is still created, but nothing hands it to the
                // caller.
                if (callback != null) {
                    callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
                }
            }

            @Override
            public void onFlightDataReady(final FlightDataV1 fdv1) {
                if (callback != null) {
                    callback.onInitServiceComplete(fdv1, serviceName);
                }
            }
        });
    }

    /**
     * Current SDK version information.
     */
    public static final String SDK_VERSION = BuildConfig.VERSION;

    /**
     * Context for control of service.
     */
    private Context mContext = null;

    /**
     * Private constructor for internal creation of the instance.
     *
     * @param context The context
     * @param listener The listener to send new data arrival to the App
     */
    private FlightDataV1(final Context context, final FlightDataReadyListener listener) {
        this.mContext = context;
        this.readyListener = listener;
        // Captured so the controller callbacks can pass this outer instance to the app's listener.
        final FlightDataV1 frontend = this;
        this.controller = new FlightDataController(this.mContext,
                new FlightDataController.FlightDataReadyListener() {

                    @Override
                    public void onFlightDataError() {
                        // readyListener is read when the event arrives, not when the controller is
                        // built.
                        readyListener.onFlightDataError(frontend);
                    }

                    @Override
                    public void onFlightDataReady() {
                        readyListener.onFlightDataReady(frontend);
                    }
                });
    }

    /**
     * Releases the controller when the instance is garbage collected.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        // Releasing the controller unbinds from the service when this instance is collected.
        if (this.controller != null) {
            this.controller.release();
        }
        this.mContext = null;
        this.controller = null;
        this.readyListener = null;
        this.flightDataListener = null;
    }

    /**
     * Property to get the aircraft type.
     *
     * @return The aircraft type string
     */
    public String getAirCraftType() {
        // The getters below only delegate, and nothing is cached here. Each value is whatever the
        // controller holds at the moment of the call.
        return controller.getAircraftType();
    }

    /**
     * Property to get the altitude.
     *
     * @return The altitude
     */
    public int getAltitude() {
        return controller.getAltitude();
    }

    /**
     * Property to get the current coordinates of the aircraft.
     *
     * @return The coordinate
     */
    public FlightDataCoordinate getCurrentCoordinates() {
        return controller.getCurrentCoordinates();
    }

    /**
     * Property to get the current date and time in UTC.
     *
     * @return The time and date in string format
     */
    public String getDateTimeUtc() {
        return controller.getCurrentUtcDate();
    }

    /**
     * Property to get the UTC offset for departure airport - time difference between UTC and time
     * zone of origin.
     *
     * @return The time offset
     */
    public int getDepartureUtcOffset() {
        return controller.getDepartureUtcOffset();
    }

    /**
     * Property to get the coordinates of the destination airport.
     *
     * @return The coordinate
     */
    public FlightDataCoordinate getDestinationCoordinates() {
        return controller.getDestinationCoordinates();
    }

    /**
     * Property to get the destination airport IATA code, e.g. NYC for New York City.
     *
     * @return The IATA code
     */
    public String getDestinationIata() {
        return controller.getDestinationIata();
    }

    /**
     * Property to get the destination airport ICAO code, e.g. KJFK for John F. Kennedy Airport in New York City.
     *
     * @return The ICAO code
     */
    public String getDestinationIcao() {
        return controller.getDestinationIcao();
    }

    /**
     * Property to get the UTC offset for destination - time difference between UTC and time zone of
     * destination. @see {@link #getDepartureUtcOffset()}
     *
     * @return The time offset
     */
    public int getDestinationUtcOffset() {
        return controller.getDestinationUtcOffset();
    }

    /**
     * Property to get the distance covered percentage value. This value indicates how much of the
     * total distance from the point of departure to the point of arrival is already covered.
     *
     * @return The value
     */
    public int getDistanceCoveredPercentage() {
        return controller.getDistanceCoveredPercentage();
    }

    /**
     * Property to get the distance to the destination airport.
     *
     * @return The value
     */
    public int getDistanceToDestination() {
        return controller.getDistanceToDestination();
    }

    /**
     * Property to get the distance to the departure airport.
     *
     * @return The value
     */
    public int getDistanceToOrigin() {
        // "Origin" in this API maps to the controller's "departure" values.
        return controller.getDistanceFromDeparture();
    }

    /**
     * Property to get the estimated time of arrival at the destination.
     *
     * @return The time in string format
     */
    public String getEstimatedArrivalTime() {
        return controller.getEstimatedArrivalTime();
    }

    /**
     * Property to get the flight ID.
     *
     * @return The flight Id
     */
    public String getFlightId() {
        return controller.getFlightId();
    }

    /**
     * Property to get the flight number.
     *
     * @return The flight number string
     */
    public String getFlightNumber() {
        return controller.getFlightNumber();
    }

    /**
     * Property to get the current flight phase.
     *
     * @return The flight phase as enum type {@link FlightPhase}
     */
    public FlightPhase getFlightPhase() {
        return controller.getFlightPhase();
    }

    /**
     * Property to get the flight state.
     *
     * @return The flight state
     */
    public String getFlightState() {
        return controller.getFlightState();
    }

    /**
     * Property to get the Mach value.
     *
     * @return The mach value rounded to an integer
     */
    public int getFlightdataMach() {
        // Math.round rounds half up and returns a long, cast to int here. Mach 0.85 gives 1, and
        // 0.49 gives 0.
        return (int) Math.round(controller.getMach());
    }

    /**
     * Property to get the time of arrival at the destination airport in the time zone of the
     * airport.
     *
     * @return The time in string format
     */
    public String getFlightdataTimeAtDestination() {
        return controller.getTimeAtDestination();
    }

    /**
     * Property to get the time of departure from the origin airport in the time zone of the
     * airport.
     *
     * @return The time in string format
     */
    public String getFlightdataTimeAtOrigin() {
        return controller.getTimeAtOrigin();
    }

    /**
     * Property to get the ground speed.
     *
     * @return The value
     */
    public int getGroundSpeed() {
        return controller.getGroundSpeed();
    }

    /**
     * Property to get the head wind speed: wind component affecting ground speed.
     *
     * @return The value
     */
    public int getHeadWindSpeed() {
        return controller.getHeadWindSpeed();
    }

    /**
     * Property to get the coordinates of the departure airport.
     *
     * @return The coordinate
     */
    public FlightDataCoordinate getOriginCoordinates() {
        // The origin coordinates are the controller's departure coordinates.
        return controller.getDepartureCoordinates();
    }

    /**
     * Property to get the origin airport IATA code, e.g. NYC for New York City.
     *
     * @return The IATA code
     */
    public String getOriginIata() {
        // The origin IATA code is the controller's departure IATA code.
        return controller.getDepartureIata();
    }

    /**
     * Property to get the origin airport ICAO code, e.g. KJFK for John F. Kennedy Airport in New York City.
     *
     * @return The ICAO code
     */
    public String getOriginIcao() {
        // The origin ICAO code is the controller's departure ICAO code.
        return controller.getDepartureIcao();
    }

    /**
     * Property to get the outside air temperature.
     *
     * @return The value
     */
    public int getOutsideAirTemp() {
        return controller.getOutsideAirTemp();
    }

    /**
     * Property to get the tail number.
     *
     * @return The tail number
     */
    public String getTailNumber() {
        return controller.getTailNumber();
    }

    /**
     * Property to get the time of takeoff of the aircraft in the time zone of the origin airport.
     *
     * @return The time in string format
     */
    public String getTimeAtTakeOff() {
        return controller.getTimeAtTakeoff();
    }

    /**
     * Property to get the time to destination.
     *
     * @return The value as integer value
     */
    public int getTimeToDestination() {
        return controller.getTimeToDestination();
    }

    /**
     * Property to get the true heading in degree.
     *
     * @return The value in degree
     */
    public int getTrueHeadingDegree() {
        return controller.getTrueHeading();
    }

    /**
     * Property to get the current wind direction.
     *
     * @return The value
     */
    public int getWindDirection() {
        return controller.getWindDirection();
    }

    /**
     * Property to get the current wind speed.
     *
     * @return The value
     */
    public int getWindSpeed() {
        return controller.getWindSpeed();
    }

    /**
     * Subscribe to receive updates of the listed parameters.
     *
     * @param eventsdata The events
     * @param l The listener which is connected to the App and shall be aware
     * of the changes.
     */
    public void subscribe(final ArrayList<FlightDataV1Info> eventsdata,
                          final FlightDataListener l) {
        // The field is replaced on each call. Because the adapter below reads the field when an
        // event arrives, the latest listener also receives events registered by earlier calls.
        this.flightDataListener = l;
        final FlightDataV1 frontend = this;
        controller.registerListener(eventsdata,
                new FlightDataController.FlightDataListener() {
                     @Override
                     public void onFlightDataChanged(final FlightDataV1Info event) {
                         // A listener cleared by unsubscribe() is no longer reachable from here.
                         flightDataListener.onFlightDataChanged(frontend, event);
                     }
                });
    }

    /**
     * Unsubscribe from receiving further updates of the listed parameters.
     *
     * @param eventsdata The events
     */
    public void unsubscribe(final ArrayList<FlightDataV1Info> eventsdata) {
        controller.unsubscribeEvents(eventsdata);
        // The listener is dropped only once the controller reports no remaining events, whether as
        // null or as an empty list.
        final List<Integer> eventsCallSign = controller.getFlightDataEvents();
        if (eventsCallSign == null || eventsCallSign.size() == 0) {
            this.flightDataListener = null;
            // Clearing both sides stops delivery to the app until subscribe() is called again.
            controller.clearListener();
        }
    }

    /**
     * Interface to be implemented, if your application requires notification when a flight data parameter changes.
     */
    public interface FlightDataListener {
        /**
         * To be implemented if notified when a flight data parameter changes.
         *
         * @param flightdataV1 The instance of the FlightData to which the listener is registered.
         * @param eventdata The event which was updated.
         */
        void onFlightDataChanged(final FlightDataV1 flightdataV1,
                                 final FlightDataV1Info eventdata);
    }

    /**
     * Flight data ready listener.
     */
    public interface FlightDataReadyListener {
        /**
         * Is called when flight data API is ready.
         * @param flightdataID The instance of FlightDataV1 to which the listener is registered.
         */
        void onFlightDataReady(final FlightDataV1 flightdataID);
        /**
         * Is called when flight data API has run into an error while initializing.
         * @param flightdataID The instance of FlightDataV1 to which the listener is registered.
         */
        void onFlightDataError(final FlightDataV1 flightdataID);
    }

    /**
     * Description of the different flight phases.
     */
    public enum FlightPhase {
         /**
         * The UNKNOWN_PHASE.
         */
        UNKNOWN_PHASE,
        /**
         * The POWER_UP phase after the first boot of the aircraft on the ground.
         */
        POWER_UP,
        /**
         * The ENGINES_START on the ground.
         */
        ENGINES_START,
        /**
         * The TAKE_OFF_POWER set in preparation for take off on a runway.
         */
        TAKE_OFF_POWER,
        /**
         * When the aircraft is accelerating during the take-off roll.
         */
        ACCELERATING,
        /**
         * When the aircraft has just lifted off the runway.
         */
        LIFT_OFF,
        /**
         * When the aircraft is climbing.
         */
        CLIMB,
        /**
         * When the aircraft is in steady cruising level.
         */
        CRUISING,
        /**
         * When the aircraft is descending.
         */
        DESCENDING,
        /**
         * When the aircraft is on the approach to land.
         */
        APPROACH,
        /**
         * When the aircraft is going around.
         */
        GO_AROUND,
        /**
         * When the aircraft is flaring.
         */
        FLARE,
        /**
         * When the aircraft has just touched down on the runway.
         */
        TOUCHDOWN,
        /**
         * When the aircraft is taxiing to a stop at a gate or stand.
         */
        TAXI_TO_STOP,
        /**
         * When the aircraft engines are stopped on the ground.
         */
        ENGINES_STOP,
        /**
         * When the aircraft is up for maintenance.
         */
        MAINTENANCE
    }
}
