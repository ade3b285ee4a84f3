/*
 * Aggregates the itinerary-level tracking record for a booking: cabin, route, origin and
 * destination airports, outbound and inbound times, passenger data, per-segment details and
 * several flattened segmented_* strings. It is filled through setters, two of which have side
 * effects: setCabin also fills cabin_fullname, and setSegments also records segment_count. The
 * segment list is held by reference, so a caller that keeps changing it changes what
 * getSegment_count returns but not the stored segment_count.
 */
package com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack;

import com.jallenex.mobile.dataModel.tealiumTrack.Pax;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the "ItineraryTrackingData" section in the tracking data
 */
public class MmbItineraryTrackingData implements Serializable {
    private String cabin;
    private String cabin_fullname;
    private int days_advance;
    private int days_after_booking;
    private MmbItineraryOriginDestination destination;
    private int flight_duration;
    private String flights;
    private MmbItineraryInBoundOutBound inbound;
    /**
     * Its boolean getter is named isIs_next_flight because the is-prefix is added in front of a
     * field name that already starts with is.
     */
    private boolean is_next_flight;
    private MmbItineraryOriginDestination origin;
    private MmbItineraryInBoundOutBound outbound;
    private Pax pax;
    private String route;
    private int segment_count;
    private String segmented_airports;
    private String segmented_cabins;
    private String segmented_carriers;
    private String segmented_durations;
    private String segmented_flights;
    private String segmented_rbds;
    private List<MmbItinerarySegment> segments;
    private String session;
    private int trip_duration;
    private String trip_type;

    public String getCabin() {
        return this.cabin;
    }

    public String getCabin_fullname() {
        return this.cabin_fullname;
    }

    public int getDays_advance() {
        return this.days_advance;
    }

    public int getDays_after_booking() {
        return this.days_after_booking;
    }

    public MmbItineraryOriginDestination getDestination() {
        return this.destination;
    }

    public int getFlight_duration() {
        return this.flight_duration;
    }

    public String getFlights() {
        return this.flights;
    }

    public MmbItineraryInBoundOutBound getInbound() {
        return this.inbound;
    }

    public MmbItineraryOriginDestination getOrigin() {
        return this.origin;
    }

    public MmbItineraryInBoundOutBound getOutbound() {
        return this.outbound;
    }

    public Pax getPax() {
        return this.pax;
    }

    public String getRoute() {
        return this.route;
    }

    public int getSegment_count() {
        // Counts from the live list instead of returning the segment_count field. A null list
        // yields 0, and a value written through setSegment_count is never returned here; it
        // surfaces only in toString.
        List<MmbItinerarySegment> segments = this.segments;
        if (segments == null) {
            return 0;
        }
        return segments.size();
    }

    public String getSegmented_airports() {
        return this.segmented_airports;
    }

    public String getSegmented_cabins() {
        return this.segmented_cabins;
    }

    public String getSegmented_carriers() {
        return this.segmented_carriers;
    }

    public String getSegmented_durations() {
        return this.segmented_durations;
    }

    public String getSegmented_flights() {
        return this.segmented_flights;
    }

    public String getSegmented_rbds() {
        return this.segmented_rbds;
    }

    public List<MmbItinerarySegment> getSegments() {
        return this.segments;
    }

    public String getSession() {
        return this.session;
    }

    /**
     * Unlike the other accessors, the pair for trip_duration uses camel case (getTripDuration,
     * setTripDuration), so a caller looking for getTrip_duration will not find it.
     */
    public int getTripDuration() {
        return this.trip_duration;
    }

    public String getTrip_type() {
        return this.trip_type;
    }

    public boolean isIs_next_flight() {
        return this.is_next_flight;
    }

    public void setCabin(String cabin) {
        // Order matters here: the cabin is normalized first, and the full-name lookup on the next
        // line uses that normalized value. The key must therefore match what normalizeBookingClass
        // produces, not the raw input.
        this.cabin = TealiumTrackingBuilder.normalizeBookingClass(cabin);
        // Overwrites any cabin_fullname set earlier. To keep a different name, setCabin_fullname
        // has to be called after setCabin.
        setCabin_fullname(TealiumTracker.CABIN_FULL_NAME.get(this.cabin));
    }

    public void setCabin_fullname(String cabin_fullname) {
        this.cabin_fullname = cabin_fullname;
    }

    public void setDays_advance(int days_advance) {
        this.days_advance = days_advance;
    }

    public void setDays_after_booking(int days_after_booking) {
        this.days_after_booking = days_after_booking;
    }

    public void setDestination(MmbItineraryOriginDestination itineraryOriginDestination) {
        this.destination = itineraryOriginDestination;
    }

    public void setFlight_duration(int flight_duration) {
        this.flight_duration = flight_duration;
    }

    public void setFlights(String flights) {
        this.flights = flights;
    }

    public void setInbound(MmbItineraryInBoundOutBound inBoundOutBound) {
        this.inbound = inBoundOutBound;
    }

    public void setIs_next_flight(boolean is_next_flight) {
        this.is_next_flight = is_next_flight;
    }

    public void setOrigin(MmbItineraryOriginDestination itineraryOriginDestination) {
        this.origin = itineraryOriginDestination;
    }

    public void setOutbound(MmbItineraryInBoundOutBound inBoundOutBound) {
        this.outbound = inBoundOutBound;
    }

    public void setPax(Pax pax) {
        this.pax = pax;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSegment_count(int segment_count) {
        // Changes only the field; getSegment_count ignores it and still reports the list size. For
        // example, with a list of 3 and setSegment_count(5), the getter returns 3 and toString
        // prints 5.
        this.segment_count = segment_count;
    }

    public void setSegmented_airports(String segmented_airports) {
        this.segmented_airports = segmented_airports;
    }

    public void setSegmented_cabins(String segmented_cabins) {
        this.segmented_cabins = segmented_cabins;
    }

    public void setSegmented_carriers(String segmented_carriers) {
        this.segmented_carriers = segmented_carriers;
    }

    public void setSegmented_durations(String segmented_durations) {
        this.segmented_durations = segmented_durations;
    }

    public void setSegmented_flights(String segmented_flights) {
        this.segmented_flights = segmented_flights;
    }

    public void setSegmented_rbds(String segmented_rbds) {
        this.segmented_rbds = segmented_rbds;
    }

    public void setSegments(List<MmbItinerarySegment> segments) {
        // Kept by reference, not copied, so later adds or removes by the caller show up in
        // getSegments and getSegment_count.
        this.segments = segments;
        // Takes the size at call time. A null list throws NullPointerException here, after the
        // field was already assigned, which leaves segments null and segment_count unchanged.
        this.segment_count = segments.size();
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setTripDuration(int trip_duration) {
        this.trip_duration = trip_duration;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    @Override
    public String toString() {
        // Covers most fields but leaves out days_advance, days_after_booking, is_next_flight,
        // trip_duration and trip_type. flight_duration is quoted even though it is an int, and
        // segment_count is the stored field, not the live list size.
        return "ItineraryTrackingData{route='" + this.route + '\'' + ", cabin='" + this.cabin + '\'' + ", cabin_fullname='" + this.cabin_fullname + '\'' + ", outbound=" + this.outbound + ", inbound=" + this.inbound + ", origin=" + this.origin + ", destination=" + this.destination + ", flight_duration='" + this.flight_duration + '\'' + ", segments=" + this.segments + ", flights='" + this.flights + '\'' + ", session='" + this.session + '\'' + ", segmented_flights='" + this.segmented_flights + '\'' + ", segmented_carriers='" + this.segmented_carriers + '\'' + ", segmented_cabins='" + this.segmented_cabins + '\'' + ", segmented_airports='" + this.segmented_airports + '\'' + ", segmented_durations='" + this.segmented_durations + '\'' + ", segmented_rbds='" + this.segmented_rbds + '\'' + ", segment_count=" + this.segment_count + ", pax=" + this.pax + '}';
    }
}
