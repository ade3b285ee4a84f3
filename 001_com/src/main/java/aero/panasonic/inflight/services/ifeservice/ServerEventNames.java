package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.seatpairing.SeatEvents;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Static class to be used to get Server Event names
 */
final class ServerEventNames {

    /**
     * These maps are static but are only filled by the constructor, so every lookup in this class
     * sees empty maps until an instance has been created. Building another instance refills the
     * same maps with the same values.
     */
    private static EnumMap<SystemV1Events, String> systemEventNames = new EnumMap<SystemV1Events, String>(SystemV1Events.class);
    private static EnumMap<FlightDataV1Info, String> flightDataNames = new EnumMap<FlightDataV1Info, String>(FlightDataV1Info.class);
    private static EnumMap<SeatEvents, String> seatEventNames = new EnumMap<SeatEvents, String>(SeatEvents.class);
    private static EnumMap<SurveyEvents, String> surveyEventNames = new EnumMap<SurveyEvents, String>(SurveyEvents.class);

    // Map system event with Server Event strings
    ServerEventNames() {

        // The PA and weight-on-wheels names start with core.flightdata but are system events.
        // getEventType checks this map before the flight data map, so they resolve to SYSTEM.
        systemEventNames.put(SystemV1Events.PA, "core.flightdata.td_id_x2_pa_state");
        systemEventNames.put(SystemV1Events.DECOMPRESSION, "core.flightdata.td_id_decompression");
        systemEventNames.put(SystemV1Events.LOCAL_NETWORK_AVAILABILITY, "local.network.available");
        systemEventNames.put(SystemV1Events.NO_OP, "core.event_server.nop");
        systemEventNames.put(SystemV1Events.WEIGHT_ON_WHEELS, "core.flightdata.td_id_weight_on_wheels");

        // Map the flight data events as per the event definition
        flightDataNames.put(FlightDataV1Info.TAIL_NUMBER, "core.flightdata.tail_number");
        flightDataNames.put(FlightDataV1Info.ALTITUDE, "core.flightdata.altitude_feet");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_IATA, "core.flightdata.departure_iata");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_ICAO, "core.flightdata.departure_icao");
        flightDataNames.put(FlightDataV1Info.DESTINATION_IATA, "core.flightdata.destination_iata");
        flightDataNames.put(FlightDataV1Info.DESTINATION_ICAO, "core.flightdata.destination_icao");
        flightDataNames.put(FlightDataV1Info.DISTANCE_FROM_DEPARTURE, "core.flightdata.distance_from_departure_nautical_miles");
        flightDataNames.put(FlightDataV1Info.DISTANCE_TO_DESTINATION, "core.flightdata.distance_to_destination_nautical_miles");
        flightDataNames.put(FlightDataV1Info.FLIGHT_NUMBER, "core.flightdata.flight_number");
        flightDataNames.put(FlightDataV1Info.GROUND_SPEED, "core.flightdata.ground_speed_knots");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_COORDINATES, "core.flightdata.departure_coordinates");
        flightDataNames.put(FlightDataV1Info.CURRENT_COORDINATES, "core.flightdata.current_coordinates");
        flightDataNames.put(FlightDataV1Info.DESTINATION_COORDINATES, "core.flightdata.destination_coordinates");
        flightDataNames.put(FlightDataV1Info.OUTSIDE_AIR_TEMP, "core.flightdata.outside_air_temp_celsius");
        flightDataNames.put(FlightDataV1Info.TIME_TO_DESTINATION, "core.flightdata.time_to_destination_minutes");
        flightDataNames.put(FlightDataV1Info.TRUE_HEADING, "core.flightdata.true_heading_degree");
        flightDataNames.put(FlightDataV1Info.WIND_DIRECTION, "core.flightdata.wind_direction_degree");
        flightDataNames.put(FlightDataV1Info.WIND_SPEED, "core.flightdata.wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.HEAD_WIND_SPEED, "core.flightdata.head_wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.DESTINATION_UTC_OFFSET, "core.flightdata.destination_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_UTC_OFFSET, "core.flightdata.departure_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME, "core.flightdata.estimated_arrival_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_TAKEOFF, "core.flightdata.takeoff_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_ORIGIN, "core.flightdata.time_at_origin");
        flightDataNames.put(FlightDataV1Info.TIME_AT_DESTINATION, "core.flightdata.time_at_destination");
        flightDataNames.put(FlightDataV1Info.MACH, "core.flightdata.flight_speed_mach");
        flightDataNames.put(FlightDataV1Info.FLIGHT_PHASE, "core.flightdata.flight_phase");
        flightDataNames.put(FlightDataV1Info.OPEN_FLIGHT, "core.route_control.open_flight_complete");
        flightDataNames.put(FlightDataV1Info.CLOSE_FLIGHT, "core.route_control.close_flight_complete");
        flightDataNames.put(FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE, "core.flightdata.distance_covered_percentage");
        flightDataNames.put(FlightDataV1Info.CURRENT_UTC_DATE, "core.flightdata.current_utc_date");
        flightDataNames.put(FlightDataV1Info.AIRCRAFT_TYPE, "core.flightdata.aircraft_type");

        // Map the message notification as per the event definition.
        seatEventNames.put(SeatEvents.S_SEAT_EVENTS_NOTIFY, "core.remote_comm.message");

        surveyEventNames.put(SurveyEvents.SHOW, "core.surveys.show");

    }

    /**
     * Gets System event name.
     *
     * @param sysEvent System Events
     * @return return System Event name
     */
    static String getSystemEventName(SystemV1Events sysEvent) {

        // An unmapped event gives "". So does a null one, because EnumMap.containsKey(null)
        // returns false.
        if (systemEventNames.containsKey(sysEvent))
            return systemEventNames.get(sysEvent);

        return "";
    }

    /**
     * Gets the event type of the provided server event name.
     *
     * @param eventName Server event name
     * @return Event type, or null if the name is not known
     */
    static EventType getEventType(String eventName) {
        // Checks run in order and the first match wins. The map lookups are case-sensitive, while
        // the literal comparisons below ignore case. eventName must not be null, because the
        // comparisons from the maps-update check onward dereference it.
        if (systemEventNames.containsValue(eventName)) {
            return EventType.SYSTEM;
        }
        // current_utc_time has no key in flightDataNames. toFlightDataNames adds it alongside
        // CURRENT_UTC_DATE, so it is accepted here as flight data too.
        if (flightDataNames.containsValue(eventName) || "core.flightdata.current_utc_time".equalsIgnoreCase(eventName)) {
            return EventType.FLIGHT_DATA;
        }
        if (seatEventNames.containsValue(eventName)) {
            return EventType.SEAT_PAIRING;
        }
        if (eventName.equalsIgnoreCase("core.maps.map_update")) {
            return EventType.BROADCAST_MAPS;
        }
        if (eventName.equalsIgnoreCase("core.service_control.service_change")) {
            return EventType.SYSTEM_SERVICE;
        }
        if (eventName.equalsIgnoreCase("core.logging.set")) {
            return EventType.PAC_INTERNAL;
        }
        if (eventName.equalsIgnoreCase("cmi.shopping.inventory.item_adjustment")) {
            return EventType.INVT_ADJST;
        }
        if (eventName.equalsIgnoreCase("cmi.service_discovery.service_state_change")) {
            return EventType.SERVICE_DISCOVERY;
        }
        if (eventName.equalsIgnoreCase("core.lms.package_load_status")) {
            return EventType.CMNT_ACTIVATION;
        }
        // This name starts with core.flightdata but is not in flightDataNames, so it reaches this
        // check and maps to LTN_UPDATE.
        if (eventName.equalsIgnoreCase("core.flightdata.td_id_ltn_last_update_time")) {
            return EventType.LTN_UPDATE;
        }
        if (eventName.equalsIgnoreCase("core.extv_metadata.stations_changed")) {
            return EventType.STN_LISTING_CHANGED;
        }
        if (eventName.equalsIgnoreCase("core.connecting_gate.data_update") ||
                eventName.equalsIgnoreCase("core.connecting_gate.data_clear")) {
            return  EventType.CG_UPDATE;
        }
        if (ShoppingEventType.getServerEventSet().contains(eventName)) {
            return EventType.SHOPPING_AVAILABILITY;
        }
        if (ExConnectEvent.getServerEventSet().contains(eventName)) {
            return EventType.EX_CONNECT;
        }
        if (surveyEventNames.containsValue(eventName)) {
            return EventType.SURVEYS;
        }
        if (CrewEvents.getServerEventSet().contains(eventName)) {
            return EventType.CREW_ORDER;
        }

        // Names that no check knows give null rather than a default type.
        return null;
    }

    /**
     * Finds the System event names for provided Flight Data List.
     *
     * @param flightInfoEvents Flight Data Events
     * @return System Event names
     */
    static List<String> toFlightDataNames(List<Integer> flightInfoEvents) {
        // Each entry is a FlightDataV1Info ordinal. Ids at or above values().length are skipped
        // silently, a negative id throws ArrayIndexOutOfBoundsException, and a null entry throws
        // on unboxing. The output can be longer than the input. For example, the ordinal of
        // CURRENT_UTC_DATE yields two names: current_utc_date and then current_utc_time.
        List<String> eventNames = new ArrayList<String>();

        for (Integer flightInfoId : flightInfoEvents) {
            FlightDataV1Info flightInfo = null;
            if (flightInfoId < FlightDataV1Info.values().length) {
                flightInfo = FlightDataV1Info.values()[flightInfoId];
                // A known ordinal without a mapping still adds "", so one entry goes in per
                // accepted id.
                eventNames.add(flightDataNames.containsKey(flightInfo) ? flightDataNames.get(flightInfo) : "");
                if (FlightDataV1Info.values()[flightInfoId] == FlightDataV1Info.CURRENT_UTC_DATE) {
                    eventNames.add("core.flightdata.current_utc_time");
                }
            }

        }
        return eventNames;
    }

    /**
     * Finds the String Crew Event Names against the Crew Events
     *
     * @param crewEventNames Crew Events
     * @return Crew Event names
     */
    static List<String> toCrewEventNames(List<CrewEvents> crewEventNames) {
        List<String> serverEventNames = new ArrayList<String>();
        for (CrewEvents crewEvent : crewEventNames) {
            // The CrewEvents toString() text is used directly as the server name, the same as in
            // getCrewEventName.
            serverEventNames.add(crewEvent.toString());
        }
        return serverEventNames;
    }

    /**
     * Finds the Seat event names for provided SeatEvent List.
     *
     * @param eventNames Seat Events
     * @return Seat Event names
     */
    static List<String> toSeatEventNames(List<Integer> eventNames) {
        List<String> eventNamesList = new ArrayList<String>();

        for (Integer eventName : eventNames) {
            SeatEvents seatEvent = null;
            // Unlike the other list converters, an unmapped seat event falls back to the
            // remote_comm message name instead of "".
            if (eventName < SeatEvents.values().length) {
                seatEvent = SeatEvents.values()[eventName];
                eventNamesList.add(seatEventNames.containsKey(seatEvent) ? seatEventNames.get(seatEvent)
                        : "core.remote_comm.message");
            }

        }
        return eventNamesList;
    }

    static String getShoppingEventName(ShoppingEventType eventType) {
        return eventType.getServerEvent();
    }

    static String getExConnectEventName(ExConnectEvent eventType) {
        return eventType.getServerEvent();
    }

    static String getEpgEventName(EPGEvent eventType) {
        return eventType.getServerEvent();
    }

    static String getCrewEventName(CrewEvents eventType) {
        return eventType.toString();
    }

    /**
     * Finds the {@link SystemV1Events} by the provided event name.
     *
     * @param systemEventName System Event name
     * @return SystemV1Events
     */
    static SystemV1Events findSystemEvent(String systemEventName) {
        // This is a linear, case-sensitive scan in enum ordinal order. It returns null when no
        // name matches, and also before the maps have been filled.
        for (SystemV1Events ids : systemEventNames.keySet()) {

            if (systemEventNames.get(ids).equals(systemEventName))
                return ids;

        }
        return null;

    }

    /**
     * Gets the Survey event name.
     *
     * @param surveyEvent Survey event
     * @return Survey event name
     */
    static String getSurveyEventName(SurveyEvents surveyEvent) {

        if (surveyEventNames.containsKey(surveyEvent))
            return surveyEventNames.get(surveyEvent);

        return "";
    }

    /**
     * Finds the System event names for provided Survey Info List.
     *
     * @param surveyEvents Survey Info Events
     * @return System Event names
     */
    static List<String> toSurveyEventNames(List<Integer> surveyEvents) {
        List<String> eventNames = new ArrayList<>();
        // Each element is unboxed to int, so a null entry throws. Ids at or above values().length
        // are skipped, and unmapped events add "".
        for (int surveyIds : surveyEvents) {
            SurveyEvents value = null;
            if (surveyIds < SurveyEvents.values().length) {
                value = SurveyEvents.values()[surveyIds];
                eventNames.add(surveyEventNames.containsKey(value) ? surveyEventNames.get(value) : "");
            }

        }
        return eventNames;
    }

    /**
     * Finds the {@link SeatEvents} by the provided event name
     *
     * @param seatEventName Seat event name
     * @return SeatEvents
     */
    static SeatEvents findSeatEvent(String seatEventName) {
        // This lookup never returns null. Any unknown name, including the empty-map case, gives
        // S_SEAT_EVENTS_NOTIFY.
        for (SeatEvents ids : seatEventNames.keySet()) {

            if (seatEventNames.get(ids).equals(seatEventName))
                return ids;

        }
        // By default the value of SeatEvents is S_SEAT_EVENTS_NOTIFY.
        return SeatEvents.S_SEAT_EVENTS_NOTIFY;
    }

    /**
     * Finds the {@link FlightDataV1Info} by provided Flight Data event name.
     *
     * @param flightInfoName Flight Data event name
     * @return FlightDataV1Info
     */
    static FlightDataV1Info findFlightDataInfo(String flightInfoName) {
        for (FlightDataV1Info ids : flightDataNames.keySet()) {
            // The current_utc_time test sits inside the loop. It therefore only applies while
            // flightDataNames has entries, and it fires on the first key whose name does not
            // match. flightInfoName must not be null when the map is non-empty.
            if (flightDataNames.get(ids).equals(flightInfoName)) {
                return ids;
            } else if (flightInfoName.equalsIgnoreCase("core.flightdata.current_utc_time")) {
                return FlightDataV1Info.CURRENT_UTC_DATE;
            }

        }
        return null;

    }

    /**
     * Finds the System Event names
     *
     * @param serviceEvents IFE Service Events
     * @return The List of System events.
     */
    static List<String> toSystemEventNames(List<Integer> serviceEvents) {
        List<String> eventNames = new ArrayList<String>();

        for (Integer serviceEventId : serviceEvents) {
            SystemV1Events serviceEvent = null;
            // Ids are SystemV1Events ordinals. Out-of-range ids are skipped, and unmapped events
            // add "".
            if (serviceEventId < SystemV1Events.values().length) {
                serviceEvent = SystemV1Events.values()[serviceEventId];
                eventNames.add(systemEventNames.containsKey(serviceEvent) ? systemEventNames.get(serviceEvent) : "");
            }

        }
        return eventNames;
    }

    /**
     * The literals returned by these getters must stay identical to the ones getEventType compares
     * against, or events sent under them won't be classified.
     */
    static String getLtnUpdateEventName() {
        return "core.flightdata.td_id_ltn_last_update_time";
    }

    /**
     * Gets the map update event
     */
    static String getMapUpdateEventName() {
        return "core.maps.map_update";
    }

    /**
     * Gets the package load status event
     */
    static String getPackageLoadStatusEventName() {
        return "core.lms.package_load_status";
    }

    /**
     * Gets the Inventory adjustment event
     */
    static String getItemAdjustmentEventName() {
        return "cmi.shopping.inventory.item_adjustment";
    }

    /**
     * Gets the Service change event
     */
    static String getServiceChangeEventName() {
        return "core.service_control.service_change";
    }

    /**
     * Gets the logging set event
     */
    static String getLoggingSetEventName() {
        return "core.logging.set";
    }

    /**
     * Gets the service state change event
     */
    static String getServiceStateChangeEventName() {
        return "cmi.service_discovery.service_state_change";
    }

    /**
     * Gets the name of stations changed event
     */
    static String getStationsChangedEventName() {
        return "core.extv_metadata.stations_changed";
    }

    /**
     * Gets the Connecting Gate clear event name
     */
    static String getConnectingGateClearEventName() {return "core.connecting_gate.data_clear"; }

    /**
     * Gets the Connecting Gate update event name
     */
    static String getConnectingGateUpdateEventName() {return "core.connecting_gate.data_update"; }

}
