/*
 * Exposes an in-flight data service to apps as a facade over FlightDataController. initService
 * checks compatibility, builds an instance whose controller reports readiness, and hands the ready
 * instance to the caller's IInFlightCallback. Getters read values from the controller and wrap raw
 * numbers into Altitude, Distance, Speed and Temperature objects, which also hold rounded
 * conversions into other units. subscribe translates public FlightDataInfo constants into
 * FlightDataV2Info events for the controller, then translates change events back before passing
 * them to the single stored FlightDataListener. unsubscribe clears that listener once the
 * controller reports no event ids, and controller resources are released from finalize.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlightData {

    /**
     * Version string passed to InFlight.checkCompatibility in initService, together with the
     * service name.
     */
    public static final String SDK_VERSION = "03.97.00.1";
    private static final String TAG = "FlightData";
    /**
     * Source of every getter value and of subscription events; created in the constructor and
     * released only in finalize.
     */
    private FlightDataController controller;
    /**
     * Listener for translated change events. Each subscribe call replaces it, and unsubscribe sets
     * it to null once the controller reports no event ids. The adapter reads this field when an
     * event arrives, so clearing it stops forwarding.
     */
    private FlightDataListener dataListener;
    /**
     * Receives this instance once the controller reports readiness or failure; it is assigned
     * before the controller is created, so the adapter can reach it.
     */
    private FlightDataReadyListener readyListener;
    private Context mContext = null;

    /**
     * Private, so instances come only from initService. The controller is created here with an
     * adapter that turns its argument-less ready and error callbacks into calls that carry this
     * FlightData, so the ready listener learns which instance is usable.
     */
    private FlightData(Context context, FlightDataReadyListener listener) {
        mContext = context;
        readyListener = listener;
        // Captured because inside the anonymous adapter the keyword this would name the adapter,
        // not the FlightData.
        FlightData that = this;
        controller = new FlightDataController(mContext, new FlightDataController.FlightDataReadyListener() {
            @Override
            public final void onFlightDataReady() {that.readyListener.onFlightDataReady(that);}
            @Override
            public final void onFlightDataError() {that.readyListener.onFlightDataError(that);}
        });
    }

    /**
     * Retrieve an object giving access to the flight data v2 service
     *
     * @param context         application context. Can't be null
     * @param serviceCallback the IInFlightCallback instance to be notified of the service descriptor object
     * @param inFlight        an InFlight object, or null to use a new one.
     */
    @SuppressWarnings("unused")
    public static void initService(final Context context, final IInFlightCallback serviceCallback, InFlight inFlight) {
        // The same service name is used for the compatibility check and in every callback to the
        // caller.
        final String serviceName = InFlightServices.FLIGHTDATA_V2_SERVICE.getServiceName();
        // A null inFlight falls back to a fresh InFlight instance.
        InFlight service = inFlight != null ? inFlight : new InFlight();
        // When the check fails, no FlightData is built and this method makes no ready or error
        // callback.
        if (!service.checkCompatibility(context, serviceName, SDK_VERSION, serviceCallback)) {
            return;
        }
        // The controller gets the application context rather than the caller's context. The new
        // instance is not kept by this method and reaches the caller only through
        // onInitServiceComplete on the ready path.
        new FlightData(context.getApplicationContext(), new FlightDataReadyListener() {
            @Override
            public final void onFlightDataReady(FlightData flightData) {
                // A null serviceCallback is allowed; ready and error results are then dropped.
                if (serviceCallback != null) {
                    serviceCallback.onInitServiceComplete(flightData, serviceName);
                }
            }

            @Override
            public final void onFlightDataError(FlightData flightData) {
                if (serviceCallback != null) {
                    // Every controller failure is reported with the same ERROR_SERVICE_INTERNAL
                    // code, and no detail from the controller is passed on.
                    serviceCallback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
                }
            }
        });
    }

    /**
     * Release of the controller is tied to garbage collection of this object; nothing else in this
     * class calls controller.release().
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if (controller != null) {
            controller.release();
        }
        mContext = null;
        controller = null;
        readyListener = null;
        dataListener = null;
    }

    /**
     * @return String literal describing the type of aircraft the device is installed on.
     */
    public String getAirCraftType() {
        // Like the other plain getters here, returns whatever the controller returns, including
        // null, with no conversion.
        return controller.getAircraftType();
    }

    /**
     * @return the aircraft altitude, or null if not available
     */
    public Altitude getAltitude() {
        // Returns null instead of an Altitude when the controller has no value.
        Altitude result = null;
        Number feets = controller.getAltitude();
        if (feets != null) {
            // For a Double value, intValue truncates any fraction, so 35000.9 feet becomes 35000
            // before Altitude derives meters.
            result = new Altitude(feets.intValue());
        }
        return result;
    }

    /**
     * @return A FlightDataCoordinates instance containing the aircraft's coordinates.
     */
    public FlightDataCoordinates getCurrentCoordinates() {
        return controller.getCurrentCoordinates();
    }

    /**
     * @return Date instance set to the current date in coordinated universal time (UTC).
     */
    public Date getDateTimeUtc() {
        return controller.getCurrentUtcDate();
    }

    /**
     * @return A FlightDataCoordinates instance containing the departure coordinates.
     */
    public FlightDataCoordinates getDepartureCoordinates() {
        return controller.getDepartureCoordinates();
    }

    /**
     * @return A 3-letter code identifying the departure airport.
     */
    public String getDepartureIata() {
        return controller.getDepartureIata();
    }

    /**
     * @return A 4-letter code identifying the departure airport.
     */
    public String getDepartureIcao() {
        return controller.getDepartureIcao();
    }

    /**
     * @return An Integer describing UTC offset value for departure airport.
     */
    public Integer getDepartureUtcOffset() {
        return controller.getDepartureUtcOffset();
    }

    /**
     * @return A FlightDataCoordinates instance containing the aircraft's destination coordinates.
     */
    public FlightDataCoordinates getDestinationCoordinates() {
        return controller.getDestinationCoordinates();
    }

    /**
     * @return A 3-letter code identifying the destination airport.
     */
    public String getDestinationIata() {
        return controller.getDestinationIata();
    }

    /**
     * @return A 4-letter code identifying the destination airport.
     */
    public String getDestinationIcao() {
        return controller.getDestinationIcao();
    }

    /**
     * @return An Integer describing UTC offset value for destination airport.
     */
    public Integer getDestinationUtcOffset() {
        return controller.getDestinationUtcOffset();
    }

    /**
     * @return The current flight distance covered as a percentage. For example, 50 represents 50% (half)
     */
    public Integer getDistanceCoveredPercentage() {
        return controller.getDistanceCoveredPercentage();
    }

    /**
     * @return Distance that the aircraft has traveled since departure.
     */
    public Distance getDistanceFromDeparture() {
        // The controller value is taken as nautical miles; null gives null, and Distance derives
        // miles and kilometers after intValue drops any fraction.
        Distance result = null;
        Number distance = controller.getDistanceFromDeparture();
        if (distance != null) {
            result = new Distance(distance.intValue());
        }
        return result;
    }

    /**
     * @return Distance that the aircraft has to travel to reach its destination
     */
    public Distance getDistanceToDestination() {
        // Same null handling and truncation as getDistanceFromDeparture.
        Distance result = null;
        Number distance = controller.getDistanceToDestination();
        if (distance != null) {
            result = new Distance(distance.intValue());
        }
        return result;
    }

    /**
     * @return The estimated arrival time for the aircraft arriving at its destination airport
     */
    public String getEstimatedArrivalTime() {
        return controller.getEstimatedArrivalTime();
    }

    /**
     * @return An ID identifying the current flight
     */
    public String getFlightId() {
        return controller.getFlightIdValue();
    }

    /**
     * @return A String describing the flight number
     */
    public String getFlightNumber() {
        return controller.getFlightNumber();
    }

    /**
     * @return the current flight phase
     */
    public FlightPhase getFlightPhase() {
        return controller.getFlightPhase();
    }

    /**
     * @return Aircraft speed, built from the Mach number
     */
    public Speed getFlightSpeed() {
        Speed result = null;
        // Read with doubleValue, so a fraction such as Mach 0.85 survives; the other Speed getters
        // pass through intValue in knots.
        Number speedInMach = controller.getMach();
        if (speedInMach != null) {
            double mach = speedInMach.doubleValue();
            result = new Speed(mach, Speed.Unit.MACH);
        }
        return result;
    }

    /**
     * @return the flight state : OPEN or CLOSED
     */
    public FlightState getFlightState() {
        return controller.getFlightState();
    }

    /**
     * @return Aircraft ground speed, in knots
     */
    public Speed getGroundSpeed() {
        Speed result = null;
        // Ground speed is read as knots and truncated by intValue before Speed derives Mach, mph
        // and km/h.
        Number knots = controller.getGroundSpeed();
        if (knots != null) {
            result = new Speed(knots.intValue(), Speed.Unit.KNOT);
        }
        return result;
    }

    /**
     * @return headwind speed, in knots
     */
    public Speed getHeadWindSpeed() {
        Speed result = null;
        // Head wind uses the same knots path as ground speed, so a null controller value gives
        // null.
        Number headWindSpeed = controller.getHeadWindSpeed();
        if (headWindSpeed != null) {
            result = new Speed(headWindSpeed.intValue(), Speed.Unit.KNOT);
        }
        return result;
    }

    /**
     * @return outside air temperature, in degrees Celsius
     */
    public Temperature getOutsideAirTemp() {
        Temperature result = null;
        // Read as whole degrees Celsius after intValue truncation; Temperature then derives a
        // rounded Fahrenheit value.
        Number temperature = controller.getOutsideAirTemp();
        if (temperature != null) {
            result = new Temperature(temperature.intValue());
        }
        return result;
    }

    /**
     * @return A String describing the airplane's tail number.
     */
    public String getTailNumber() {
        return controller.getTailNumber();
    }

    /**
     * @return Local current time at destination airport
     */
    public String getTimeAtDestination() {
        return controller.getTimeAtDestination();
    }

    /**
     * @return Current time at origin airport
     */
    public String getTimeAtOrigin() {
        return controller.getTimeAtOrigin();
    }

    /**
     * @return A Date instance set to the departure date
     */
    public Date getTimeAtTakeoff() {
        return controller.getTakeoffTime();
    }

    /**
     * @return time remaining to arrive at destination
     */
    public Integer getTimeToDestination() {
        return controller.getTimeToDestination();
    }

    /**
     * @return the true heading value
     */
    public Integer getTrueHeading() {
        return controller.getTrueHeading();
    }

    /**
     * @return wind direction
     */
    public Integer getWindDirection() {
        return controller.getWindDirection();
    }

    /**
     * @return wind speed, in knots
     */
    public Speed getWindSpeed() {
        Speed result = null;
        Number windSpeed = controller.getWindSpeed();
        if (windSpeed != null) {
            result = new Speed(windSpeed.intValue(), Speed.Unit.KNOT);
        }
        return result;
    }

    /**
     * Subscribe to FlightDataInfo
     * @param infos        the list of flight data info to subscribe : FlightDataInfo.*
     * @param eventListener the FlightDataListener instance to be notified of new data
     */

    public void subscribe(ArrayList<FlightDataInfo> infos, FlightDataListener eventListener) {
        // Replaces any earlier listener. There is one FlightDataListener per instance, and the
        // last subscribe call receives all events, including those subscribed earlier.
        dataListener = eventListener;
        FlightData that = this;

        // FLIGHT_STATE in the request becomes two controller events, OPEN_FLIGHT and CLOSE_FLIGHT.
        ArrayList<FlightDataV2Info> v2Infos = toV2Infos(infos);

        // Each call registers a fresh adapter with the controller. The adapter reads
        // that.dataListener when an event arrives rather than capturing eventListener, so later
        // subscribe or unsubscribe calls change where events go.
        controller.registerListener(v2Infos, new FlightDataController.FlightDataListener() {
            @Override
            public final void onFlightDataError(String error) {
                // Errors are dropped while no listener is set.
                if (that.dataListener != null) {
                    that.dataListener.onFlightDataError(error);
                }
            }

            @SuppressWarnings("Duplicates")
            @Override
            public final void onFlightDataChanged(FlightDataV2Info added) {
                Log.d(TAG, "FlightDataController.FlightDataListener  onFlightDataChanged :" + added.name());
                //translate v2 info to FlightDataInfo
                FlightDataInfo translated = null;
                // Reverse of toV2Info. For example, a MACH event arrives as FLIGHT_SPEED, and the
                // subscriber then calls getFlightSpeed to read the value, since the event carries
                // only the FlightData and the info constant.
                switch (added) {
                    case TAIL_NUMBER:
                        translated = FlightDataInfo.TAIL_NUMBER;
                        break;
                    case FLIGHT_ID:
                        translated = FlightDataInfo.FLIGHT_ID;
                        break;
                    case FLIGHT_NUMBER:
                        translated = FlightDataInfo.FLIGHT_NUMBER;
                        break;
                    case FLIGHT_PHASE:
                        translated = FlightDataInfo.FLIGHT_PHASE;
                        break;
                    case TIME_AT_ORIGIN:
                        translated = FlightDataInfo.TIME_AT_ORIGIN;
                        break;
                    case ESTIMATED_ARRIVAL_TIME:
                        translated = FlightDataInfo.ESTIMATED_ARRIVAL_TIME;
                        break;
                    case TIME_AT_DESTINATION:
                        translated = FlightDataInfo.TIME_AT_DESTINATION;
                        break;
                    case TIME_AT_TAKEOFF:
                        translated = FlightDataInfo.TIME_AT_TAKEOFF;
                        break;
                    case TIME_TO_DESTINATION:
                        translated = FlightDataInfo.TIME_TO_DESTINATION;
                        break;
                    case DESTINATION_IATA:
                        translated = FlightDataInfo.DESTINATION_IATA;
                        break;
                    case DESTINATION_ICAO:
                        translated = FlightDataInfo.DESTINATION_ICAO;
                        break;
                    case DISTANCE_COVERED_PERCENTAGE:
                        translated = FlightDataInfo.DISTANCE_COVERED_PERCENTAGE;
                        break;
                    case DISTANCE_TO_DESTINATION:
                        translated = FlightDataInfo.DISTANCE_TO_DESTINATION;
                        break;
                    case DISTANCE_FROM_DEPARTURE:
                        translated = FlightDataInfo.DISTANCE_FROM_DEPARTURE;
                        break;
                    case DEPARTURE_IATA:
                        translated = FlightDataInfo.DEPARTURE_IATA;
                        break;
                    case DEPARTURE_ICAO:
                        translated = FlightDataInfo.DEPARTURE_ICAO;
                        break;
                    case DESTINATION_COORDINATES:
                        translated = FlightDataInfo.DESTINATION_COORDINATES;
                        break;
                    case CURRENT_COORDINATES:
                        translated = FlightDataInfo.CURRENT_COORDINATES;
                        break;
                    case DEPARTURE_COORDINATES:
                        translated = FlightDataInfo.DEPARTURE_COORDINATES;
                        break;
                    case OUTSIDE_AIR_TEMP:
                        translated = FlightDataInfo.OUTSIDE_AIR_TEMP;
                        break;
                    case ALTITUDE:
                        translated = FlightDataInfo.ALTITUDE;
                        break;
                    case TRUE_HEADING:
                        translated = FlightDataInfo.TRUE_HEADING;
                        break;
                    case GROUND_SPEED:
                        translated = FlightDataInfo.GROUND_SPEED;
                        break;
                    case HEAD_WIND_SPEED:
                        translated = FlightDataInfo.HEAD_WIND_SPEED;
                        break;
                    case WIND_DIRECTION:
                        translated = FlightDataInfo.WIND_DIRECTION;
                        break;
                    case WIND_SPEED:
                        translated = FlightDataInfo.WIND_SPEED;
                        break;
                    case DESTINATION_UTC_OFFSET:
                        translated = FlightDataInfo.DESTINATION_UTC_OFFSET;
                        break;
                    case DEPARTURE_UTC_OFFSET:
                        translated = FlightDataInfo.DEPARTURE_UTC_OFFSET;
                        break;
                    case CURRENT_UTC_DATE:
                        translated = FlightDataInfo.CURRENT_UTC_DATE;
                        break;
                    case MACH:
                        translated = FlightDataInfo.FLIGHT_SPEED;
                        break;
                    //both open and close events map to the flight state
                    case OPEN_FLIGHT:
                    case CLOSE_FLIGHT:
                        translated = FlightDataInfo.FLIGHT_STATE;
                        break;
                    //not forwarded
                    case AIRCRAFT_TYPE:
                        // AIRCRAFT_TYPE can be requested through toV2Info, but its change events
                        // stop here, so its value is read only through getAirCraftType.
                        break;
                    // FLIGHTDATA_ERROR is also what toV2Info returns for an unmapped
                    // FlightDataInfo. Change events of that kind are dropped here rather than sent
                    // to onFlightDataError.
                    case FLIGHTDATA_ERROR:
                        break;
                }
                //events without a FlightDataInfo counterpart are not forwarded
                if (translated != null && that.dataListener != null) {
                    // Passes this FlightData so the listener can call the matching getter for the
                    // new value.
                    that.dataListener.onFlightDataChanged(that, translated);
                }
            }
        });
    }

    /**
     * Unsubscribe from events
     *
     * @param infos the list containing FlightDataInfo events to unsubscribe from
     */
    @SuppressWarnings("unused")
    public void unsubscribe(ArrayList<FlightDataInfo> infos) {

        // Translated the same way as in subscribe, so FLIGHT_STATE again covers both OPEN_FLIGHT
        // and CLOSE_FLIGHT.
        ArrayList<FlightDataV2Info> v2Infos = toV2Infos(infos);
        // The translated list is handed to controller.addEvents; this method keeps no per-event
        // bookkeeping of its own.
        controller.addEvents(v2Infos);
        List<Integer> eventsIds = controller.getEventIds();

        // The listener is cleared only when the controller reports no event ids, either null or an
        // empty list. Otherwise dataListener stays set and keeps receiving every forwarded event
        // type.
        if (eventsIds == null || eventsIds.size() == 0) {
            dataListener = null;
            controller.clearListener();
        }
    }

    /**
     * Output can be longer than input, because each FLIGHT_STATE adds two entries: [ALTITUDE,
     * FLIGHT_STATE] becomes [ALTITUDE, OPEN_FLIGHT, CLOSE_FLIGHT]. Order and duplicates are kept.
     * A null list throws NullPointerException in the loop, and a null element throws it in the
     * switch of toV2Info.
     */
    private static ArrayList<FlightDataV2Info> toV2Infos(ArrayList<FlightDataInfo> infos) {

        ArrayList<FlightDataV2Info> v2Infos = new ArrayList<>();
        for (FlightDataInfo info : infos) {
            // Checked here because toV2Info maps FLIGHT_STATE to OPEN_FLIGHT alone, which would
            // leave out CLOSE_FLIGHT.
            if (FlightDataInfo.FLIGHT_STATE.equals(info)) {
                v2Infos.add(FlightDataV2Info.OPEN_FLIGHT);
                v2Infos.add(FlightDataV2Info.CLOSE_FLIGHT);
            } else {
                FlightDataV2Info v2Info = toV2Info(info);
                v2Infos.add(v2Info);
            }
        }
        return v2Infos;
    }

    /**
     * One-to-one mapping used by toV2Infos. Names match except FLIGHT_SPEED, which maps to MACH.
     * Any constant without a case falls to default and becomes FLIGHTDATA_ERROR, which then goes
     * to the controller like any other event.
     */
    private static FlightDataV2Info toV2Info(FlightDataInfo info) {

        switch (info) {
            case TAIL_NUMBER:
                return FlightDataV2Info.TAIL_NUMBER;
            case FLIGHT_ID:
                return FlightDataV2Info.FLIGHT_ID;
            case FLIGHT_NUMBER:
                return FlightDataV2Info.FLIGHT_NUMBER;
            // Reached only by direct calls, since toV2Infos handles FLIGHT_STATE before calling
            // here.
            case FLIGHT_STATE:
                return FlightDataV2Info.OPEN_FLIGHT;
            case FLIGHT_PHASE:
                return FlightDataV2Info.FLIGHT_PHASE;
            case TIME_AT_ORIGIN:
                return FlightDataV2Info.TIME_AT_ORIGIN;
            case ESTIMATED_ARRIVAL_TIME:
                return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            case TIME_AT_DESTINATION:
                return FlightDataV2Info.TIME_AT_DESTINATION;
            case TIME_AT_TAKEOFF:
                return FlightDataV2Info.TIME_AT_TAKEOFF;
            case TIME_TO_DESTINATION:
                return FlightDataV2Info.TIME_TO_DESTINATION;
            case DESTINATION_IATA:
                return FlightDataV2Info.DESTINATION_IATA;
            case DESTINATION_ICAO:
                return FlightDataV2Info.DESTINATION_ICAO;
            case DISTANCE_COVERED_PERCENTAGE:
                return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            case DISTANCE_TO_DESTINATION:
                return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            case DISTANCE_FROM_DEPARTURE:
                return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
            case DEPARTURE_IATA:
                return FlightDataV2Info.DEPARTURE_IATA;
            case DEPARTURE_ICAO:
                return FlightDataV2Info.DEPARTURE_ICAO;
            case DESTINATION_COORDINATES:
                return FlightDataV2Info.DESTINATION_COORDINATES;
            case CURRENT_COORDINATES:
                return FlightDataV2Info.CURRENT_COORDINATES;
            case DEPARTURE_COORDINATES:
                return FlightDataV2Info.DEPARTURE_COORDINATES;
            case OUTSIDE_AIR_TEMP:
                return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            case ALTITUDE:
                return FlightDataV2Info.ALTITUDE;
            case TRUE_HEADING:
                return FlightDataV2Info.TRUE_HEADING;
            case GROUND_SPEED:
                return FlightDataV2Info.GROUND_SPEED;
            case HEAD_WIND_SPEED:
                return FlightDataV2Info.HEAD_WIND_SPEED;
            case WIND_DIRECTION:
                return FlightDataV2Info.WIND_DIRECTION;
            case WIND_SPEED:
                return FlightDataV2Info.WIND_SPEED;
            case FLIGHT_SPEED:
                return FlightDataV2Info.MACH;
            case DESTINATION_UTC_OFFSET:
                return FlightDataV2Info.DESTINATION_UTC_OFFSET;
            case DEPARTURE_UTC_OFFSET:
                return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
            case AIRCRAFT_TYPE:
                return FlightDataV2Info.AIRCRAFT_TYPE;
            case CURRENT_UTC_DATE:
                return FlightDataV2Info.CURRENT_UTC_DATE;
            default:
                return FlightDataV2Info.FLIGHTDATA_ERROR;
        }
    }

    /**
     * Each phase carries a fixed numeric index from 0 to 15, which getPhase uses to decode raw
     * values.
     */
    public enum FlightPhase {
        UNKNOWN_PHASE(0), POWER_UP(1), ENGINES_START(2), TAKE_OFF_POWER(3), ACCELERATING(4), LIFT_OFF(5),
        CLIMB(6), CRUISING(7), DESCENDING(8), APPROACH(9), GO_AROUND(10), FLARE(11), TOUCHDOWN(12), TAXI_TO_STOP(13),
        ENGINES_STOP(14), MAINTENANCE(15);

        private int phaseIndex;

        FlightPhase(int index) { this.phaseIndex = index;}

        /**
         * Linear search over the 16 constants. getPhase(7) gives CRUISING, and any index without a
         * match, such as -1 or 99, gives UNKNOWN_PHASE rather than null.
         */
        public static FlightPhase getPhase(int index) {
            for (FlightPhase phase : FlightPhase.values()) {
                if (phase.phaseIndex == index) {
                    return phase;
                }
            }
            return UNKNOWN_PHASE;
        }
    }

    public enum FlightState {
        OPEN("open"), CLOSED("closed");

        private String mFsLiteral;

        FlightState(String fsLiteral) {
            mFsLiteral = fsLiteral;
        }

        /**
         * Returns the lowercase literal, open or closed, instead of the constant name.
         */
        @Override
        public final String toString() {
            return mFsLiteral;
        }
    }

    /**
     * Holds the altitude in feet as given, and in meters derived at 0.3048 m per foot, rounded to
     * the nearest meter and then limited to five significant digits.
     */
    @SuppressWarnings("unused")
    public static class Altitude {

        private int feet;
        private int meters;

        Altitude(int feet) {
            this.feet = feet;
            int m = (int) Math.round(0.3048 * feet);
            // Counts the digits of the magnitude; more than five triggers rounding to five
            // significant digits. For 328100 ft, 100004.88 rounds to 100005, which has six digits,
            // so extDiv is 10, 10000.5 rounds to 10001, and meters become 100010. For 35000 ft the
            // result is 10668, which is left unchanged.
            int lenght = String.valueOf(Math.abs(m)).length();
            if (lenght > 5) {
                double extDiv = Math.pow(10, lenght - 5);
                int div = (int) Math.round(m / extDiv);
                // extDiv is a power of ten held as a double; rounding it gives the exact integer
                // multiplier that restores the magnitude.
                int ext = (int) Math.round(extDiv);
                m = div * ext;
            }
            this.meters = m;
        }

        /**
         * @return altitude, in feet
         */
        public int getFeet() { return feet; }

        /**
         * @return altitude, in meters
         */
        public int getMeters() { return meters; }
    }

    /**
     * Holds Celsius as given and Fahrenheit computed as C times 1.8 plus 32, rounded and then cut
     * to two significant digits.
     */
    @SuppressWarnings("unused")
    public static class Temperature {
        private int degreesCelsius;
        private int degreesFahrenheit;

        Temperature(int temp) {
            this.degreesCelsius = temp;
            int tmpF = (int) Math.round((temp * 1.8) + 32);
            // A Fahrenheit value of three or more digits is rounded to two significant digits. 40
            // C gives 104, then 10.4 rounds to 10 and the result is 100; -80 C gives -112 and ends
            // as -110. -56 C gives -68.8, which rounds to -69, has two digits and passes through.
            int lenght = String.valueOf(Math.abs(tmpF)).length();
            if (lenght > 2) {
                double extDiv = Math.pow(10, lenght - 2);
                int div = (int) Math.round(tmpF / extDiv);
                int ext = (int) Math.round(extDiv);
                tmpF = div * ext;
            }
            this.degreesFahrenheit = tmpF;
        }

        public int getDegreesCelsius() { return degreesCelsius; }

        public int getDegreesFahrenheit() { return degreesFahrenheit; }
    }

    /**
     * Stores one speed in four units. The constructor's unit decides which value is kept as given
     * and which are derived. Derived knots, mph and km/h are limited to three significant digits,
     * and Mach derived from knots goes through its own decimal-place step.
     */
    @SuppressWarnings("unused")
    public static class Speed {

        private double mach;

        private int knots;

        private int milesPerHour;

        private int kilometersPerHour;

        /**
         * For KNOT, speed is in knots, stored rounded to an int, and the factors are 0.001512
         * Mach, 1.151 mph and 1.852 km/h per knot. For MACH, speed is kept exactly, and knots, mph
         * and km/h use 661.5, 761.2 and 1225.0 per Mach.
         */
        Speed(double speed, Unit unit) {
            switch (unit) {
                case KNOT:
                    this.knots = (int) Math.round(speed);
                    double mach = speed * 0.001512;
                    String roundedMach = String.valueOf(Math.abs(Math.round(mach)));
                    int precision = 3;
                    // Sets the decimal places for Mach: below 1 it gets three decimals, otherwise
                    // three minus the digit count of its rounded integer part. 450 knots gives
                    // 0.6804, pow 1000, and Mach 0.68; 700 knots gives 1.0584, whose integer part
                    // 1 has one digit, so pow is 100 and Mach is 1.06.
                    int decimalPosition = mach < 1 ? 0 : roundedMach.length();
                    double pow = Math.pow(10, precision - decimalPosition);
                    this.mach = Math.round(mach * pow) / pow;
                    int mph = (int) Math.round(speed * 1.151);
                    int length2 = String.valueOf(Math.abs(mph)).length();
                    // Keeps three significant digits. 600 knots gives 690.6, rounded to 691 mph
                    // and left unchanged. 900 knots gives 1035.9, rounded to 1036, then 103.6
                    // rounds to 104 and the result is 1040 mph.
                    if (length2 > 3) {
                        double extDiv = Math.pow(10, length2 - 3);
                        int div = (int) Math.round(mph / extDiv);
                        int ext = (int) Math.round(extDiv);
                        mph = div * ext;
                    }
                    this.milesPerHour = mph;

                    int k = (int) Math.round(speed * 1.852);
                    int length3 = String.valueOf(Math.abs(k)).length();
                    // 600 knots gives 1111.2 km/h, rounded to 1111; then 111.1 rounds to 111 and
                    // the stored value is 1110.
                    if (length3 > 3) {
                        double extDiv = Math.pow(10, length3 - 3);
                        int div = (int) Math.round(k / extDiv);
                        int ext = (int) Math.round(extDiv);
                        k = div * ext;
                    }
                    this.kilometersPerHour = k;
                    break;
                case MACH:
                    this.mach = speed;

                    // Mach 0.85 gives 562.275, which rounds to 562 knots and is kept because it
                    // has three digits.
                    int kts = (int) Math.round(speed * 661.5);
                    int length = String.valueOf(Math.abs(kts)).length();
                    if (length > 3) {
                        double extDiv = Math.pow(10, length - 3);
                        int div = (int) Math.round(kts / extDiv);
                        int ext = (int) Math.round(extDiv);
                        kts = div * ext;
                    }
                    this.knots = kts;

                    // Mach 0.85 gives 647.02, so 647 mph.
                    int mhp = (int) Math.round(speed * 761.2);
                    int length1 = String.valueOf(Math.abs(mhp)).length();
                    if (length1 > 3) {
                        double extDiv = Math.pow(10, length1 - 3);
                        int div = (int) Math.round(mhp / extDiv);
                        int ext = (int) Math.round(extDiv);
                        mhp = div * ext;
                    }
                    this.milesPerHour = mhp;

                    // Mach 0.85 gives 1041.25, rounded to 1041, which has four digits; 104.125
                    // then rounds to 104 and km/h becomes 1040.
                    int kph = (int) Math.round(speed * 1225.0);
                    int length28 = String.valueOf(Math.abs(kph)).length();
                    if (length28 > 3) {
                        double extDiv = Math.pow(10, length28 - 3);
                        int div = (int) Math.round(kph / extDiv);
                        int ext = (int) Math.round(extDiv);
                        kph = div * ext;
                    }
                    this.kilometersPerHour = kph;
                    break;
            }
        }

        /**
         * @return speed in Kilometers per hour
         */
        public int getKilometersPerHour() { return Math.round(kilometersPerHour); }

        /**
         * @return speed in Knots
         */
        public int getKnots() { return Math.round(this.knots); }

        /**
         * @return speed in Mach number (1.0 = speed of sound)
         */
        public double getMach() { return mach; }

        /**
         * @return speed in Miles per hour
         */
        public int getMilesPerHour() { return Math.round(milesPerHour); }

        /**
         * Selects how the constructor reads its speed argument; mph and km/h are never inputs and
         * are always derived.
         */
        public enum Unit {KNOT, MACH}
    }

    /**
     * Holds nautical miles as given, with miles (times 1.15078) and kilometers (times 1.852)
     * derived from it, each rounded and cut to five significant digits.
     */
    @SuppressWarnings("unused")
    public static class Distance {

        private int nauticalMiles;
        private int miles;
        private int kilometers;

        Distance(int nauticalMiles) {
            this.nauticalMiles = nauticalMiles;
            int mi = (int) Math.round(nauticalMiles * 1.15078);
            // 5000 NM gives 5753.9, so 5754 miles, which has five or fewer digits and stays
            // unchanged.
            int length = String.valueOf(Math.abs(mi)).length();
            if (length > 5) {
                double extDiv = Math.pow(10, length - 5);
                int div = (int) Math.round(mi / extDiv);
                int ext = (int) Math.round(extDiv);
                mi = div * ext;
            }
            miles = mi;
            int km = (int) Math.round(1.852 * nauticalMiles);
            int lenght2 = String.valueOf(Math.abs(km)).length();
            // 54000 NM gives 100008 km, which has six digits, so 10000.8 rounds to 10001 and
            // kilometers become 100010.
            if (lenght2 > 5) {
                double extDiv = Math.pow(10, lenght2 - 5);
                int div = (int) Math.round(km / extDiv);
                int ext = (int) Math.round(extDiv);
                km = div * ext;
            }
            kilometers = km;
        }

        /**
         * @return distance, in kilometers
         */
        public int getKilometers() { return kilometers; }

        /**
         * @return distance, in miles
         */
        public int getMiles() { return miles; }

        /**
         * @return distance, in nautical miles
         */
        public int getNauticalMiles() { return nauticalMiles; }
    }

    /**
     * Latitude and longitude are boxed Doubles set through protected setters and start as null.
     * The getters unbox them, so a getter called before its setter throws NullPointerException,
     * and hashCode needs both values to be set.
     */
    @SuppressWarnings("unused")
    public static class FlightDataCoordinates {

        private Double latitude = null;
        private Double longitude = null;

        protected void setLatitude(Double latitude) { this.latitude = latitude; }

        protected void setLongitude(Double longitude) { this.longitude = longitude; }

        /**
         * @return latitude, in degrees
         */
        public double getLatitude() { return latitude; }

        /**
         * @return longitude, in degrees
         */
        public double getLongitude() { return longitude; }

        @Override
        public int hashCode() {
            long temp;
            int result = 1;
            // Each 64-bit pattern is folded to 32 bits by XORing its high and low halves, then
            // mixed into result with the usual factor of 31.
            temp = Double.doubleToLongBits(latitude);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(longitude);
            result = 31 * result + (int) (temp ^ (temp >>> 32));

            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference is equal even with unset fields. Otherwise a null latitude or
            // longitude on this object makes the result false.
            if (this == obj) {
                return true;
            } else if (obj == null || FlightDataCoordinates.class != obj.getClass() || longitude == null || latitude == null) {
                return false;
            }

            FlightDataCoordinates other = (FlightDataCoordinates) obj;
            // Compares bit patterns rather than using ==, so NaN equals NaN and 0.0 differs from
            // -0.0, consistent with hashCode.
            return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other
                    .latitude) && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other
                    .longitude);
        }
    }

    /**
     * Listener notified of flight data changes
     */
    public interface FlightDataListener {
        /**
         * Event fired when flight data has changed
         * @param flightData the FlightData instance
         * @param added   The newly added FlightData info
         */
        void onFlightDataChanged(FlightData flightData, FlightDataInfo added);

        /***
         * Event fired on flight data errors
         * @param error error string
         */
        void onFlightDataError(String error);
    }

    /**
     * Implemented in initService, which forwards readiness or failure to the IInFlightCallback;
     * the constructor's controller adapter calls it with the FlightData instance.
     */
    interface FlightDataReadyListener {
        /**
         * Event fired when flight Data is initialized
         * @param flightData the FlightData instance
         */
        void onFlightDataReady(FlightData flightData);

        /**
         * Event fired when flight Data is not initialized
         * @param flightData the FlightData instance
         */
        void onFlightDataError(FlightData flightData);
    }
}
