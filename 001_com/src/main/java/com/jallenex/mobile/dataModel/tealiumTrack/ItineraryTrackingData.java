/*
 * Carries itinerary details for Tealium tracking and can be serialized. Most fields are plain
 * get/set pairs, but two setters derive data. setCabin normalizes the cabin code and fills the
 * full cabin name from a lookup. setSegments rebuilds the pipe-joined per-segment strings and the
 * trip length in days from the segment list. getTripDuration and calculateFlightDuration compute
 * from the segments on each call, while getTrip_duration and getFlight_duration return whatever
 * was stored.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import android.text.TextUtils;

import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.InBoundOutBound;
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.OriginDestination;
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.Segment;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ItineraryTrackingData implements Serializable {
    private String route;
    private String cabin;
    private String cabin_fullname;
    private InBoundOutBound outbound;
    private InBoundOutBound inbound;
    private OriginDestination origin;
    private OriginDestination destination;
    private String trip_type;
    private int trip_duration;
    /**
     * Stored by reference; editing the list afterwards does not refresh the derived segmented_*
     * strings or trip_duration, only another setSegments call does.
     */
    private List<Segment> segments;
    private int days_advance;
    private String flights;
    private String session;
    private String segmented_carriers;
    private String segmented_cabins;
    private String segmented_airports;
    private String segmented_rbds;

    /**
     * Set only through setFlight_duration; nothing here fills it from calculateFlightDuration.
     */
    private int flight_duration;

    private Pax pax;
    private String carriers_category;
    private String segmented_duration;
    private String segmented_operating_carriers;
    private String segmented_marketing_carriers;

    /**
     * Sums the per-segment durations in whatever unit Segment reports. Segments must have been
     * set, since a null list throws NullPointerException; an empty list gives 0.
     */
    public int calculateFlightDuration() {
        int time = 0;
        for (Segment segment : segments) {
            time += segment.getDuration();
        }
        return time;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCabin_fullname() {
        return cabin_fullname;
    }

    public String getCarriers_category() {
        return carriers_category;
    }

    public int getDays_advance() {
        return days_advance;
    }

    public OriginDestination getDestination() {
        return destination;
    }

    public int getFlight_duration() {
        return flight_duration;
    }

    public String getFlights() {
        return flights;
    }

    public InBoundOutBound getInbound() {
        return inbound;
    }

    public OriginDestination getOrigin() {
        return origin;
    }

    public InBoundOutBound getOutbound() {
        return outbound;
    }

    public Pax getPax() {
        return pax;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Null-safe, unlike the other segment helpers: an unset list counts as zero segments.
     */
    public int getSegment_count() {
        if (segments != null) {
            return segments.size();
        }
        return 0;
    }

    public String getSegmented_airports() {
        return segmented_airports;
    }

    public String getSegmented_cabins() {
        return segmented_cabins;
    }

    public String getSegmented_carriers() {
        return segmented_carriers;
    }

    public String getSegmented_duration() {
        return segmented_duration;
    }

    public String getSegmented_marketing_carriers() {
        return segmented_marketing_carriers;
    }

    public String getSegmented_operating_carriers() {
        return segmented_operating_carriers;
    }

    public String getSegmented_rbds() {
        return segmented_rbds;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public String getSession() {
        return session;
    }

    /**
     * Counts calendar days from the first segment's departure to the last segment's arrival. It
     * needs at least one segment and both timestamps in the pattern below; Joda's parseDateTime
     * throws IllegalArgumentException on a mismatch.
     */
    public int getTripDuration() {
        // Get DateTime Formatter in correct format
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        // Get Datetime Of the Start and End Date
        String date_time_str1 = segments.get(0).getDatetime_depart();
        String date_time_str2 = segments.get(segments.size() - 1).getDatetime_arrival();
        //  Parse into JodaTime Format
        DateTime date1 = formatter.withOffsetParsed().parseDateTime(date_time_str1);
        DateTime date2 = formatter.withOffsetParsed().parseDateTime(date_time_str2);
        //  Days between 2 dates
        int days = Days.daysBetween(date1.toLocalDate(), date2.toLocalDate()).getDays();
        // An arrival whose local date falls before the departure's gives a negative count, which
        // is clamped to 0 like a same-day trip.
        if (days <= 0)
            return 0;
        return days;
    }

    public int getTrip_duration() {
        return trip_duration;
    }

    public String getTrip_type() {
        return trip_type;
    }

    /**
     * Only non-empty values are blanked to ""; a null value stays null.
     */
    public void resetSegmentMarketingAndOperating() {
        if (!TextUtils.isEmpty(segmented_operating_carriers)) {
            segmented_operating_carriers = "";
        }
        if (!TextUtils.isEmpty(segmented_marketing_carriers)) {
            segmented_marketing_carriers = "";
        }


    }

    public void setCabin(String cabin) {
        // Normalizes first so the CABIN_FULL_NAME lookup uses the normalized key; cabin_fullname
        // is overwritten on every call with whatever that lookup returns.
        this.cabin = TealiumTrackingBuilder.normalizeBookingClass(cabin);
        setCabin_fullname(TealiumTracker.CABIN_FULL_NAME.get(this.cabin));
    }

    public void setCabin_fullname(String cabin_fullname) {
        this.cabin_fullname = cabin_fullname;
    }

    public void setCarriers_category(String carriers_category) {
        this.carriers_category = carriers_category;
    }

    public void setDays_advance(int days_advance) {
        this.days_advance = days_advance;
    }

    public void setDestination(OriginDestination destination) {
        this.destination = destination;
    }

    public void setFlight_duration(int flight_duration) {
        this.flight_duration = flight_duration;
    }

    public void setFlights(String flights) {
        this.flights = flights;
    }

    public void setInbound(InBoundOutBound inbound) {
        this.inbound = inbound;
    }

    public void setOrigin(OriginDestination origin) {
        this.origin = origin;
    }

    public void setOutbound(InBoundOutBound outbound) {
        this.outbound = outbound;
    }

    public void setPax(Pax pax) {
        this.pax = pax;
    }

    public void setRoute(String route) {
        this.route = route;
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

    public void setSegmented_duration(String segmented_duration) {
        this.segmented_duration = segmented_duration;
    }

    public void setSegmented_marketing_carriers(String segmented_marketing_carriers) {
        this.segmented_marketing_carriers = segmented_marketing_carriers;
    }

    public void setSegmented_operating_carriers(String segmented_operating_carriers) {
        this.segmented_operating_carriers = segmented_operating_carriers;
    }

    public void setSegmented_rbds(String segmented_rbds) {
        this.segmented_rbds = segmented_rbds;
    }

    /**
     * A null list is stored as-is and skips extraction, so the segmented_* strings and
     * trip_duration from the previous list remain.
     */
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        if (segments != null) {
            extractSegmentInfo();
        }
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setTrip_duration(int trip_duration) {
        this.trip_duration = trip_duration;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    @Override
    public String toString() {
        // Leaves out flight_duration, carriers_category, segmented_duration and the operating and
        // marketing carrier strings.
        return "ItineraryTrackingData{" +
                "route='" + route + '\'' +
                ", cabin='" + cabin + '\'' +
                ", cabin_fullname='" + cabin_fullname + '\'' +
                ", outbound=" + outbound +
                ", inbound=" + inbound +
                ", origin=" + origin +
                ", destination=" + destination +
                ", trip_type='" + trip_type + '\'' +
                ", trip_duration=" + trip_duration +
                ", segments=" + segments +
                ", days_advance=" + days_advance +
                ", flights='" + flights + '\'' +
                ", session='" + session + '\'' +
                ", segmented_carriers='" + segmented_carriers + '\'' +
                ", segmented_cabins='" + segmented_cabins + '\'' +
                ", segmented_airports='" + segmented_airports + '\'' +
                ", segmented_rbds='" + segmented_rbds + '\'' +
                ", pax=" + pax +
                "}";
    }

    /**
     * Builds one '|'-joined string per attribute, in segment order, and overwrites the earlier
     * values through the setters. For example, two segments AAA to BBB and BBB to CCC make
     * segmented_airports "AAA_BBB|BBB_CCC". segmented_duration and the operating and marketing
     * carrier strings are not touched here.
     */
    private void extractSegmentInfo() {
        List<String> flightNumbers = new ArrayList<>();
        List<String> carriers = new ArrayList<>();
        List<String> cabins = new ArrayList<>();
        List<String> airports = new ArrayList<>();
        List<Integer> durations = new ArrayList<>();
        List<String> rbds = new ArrayList<>();
        for (Segment segment : segments) {
            flightNumbers.add(segment.getFlight());
            carriers.add(segment.getCarrier());
            cabins.add(segment.getCabin());
            // String.format writes a null origin or destination as the text "null".
            airports.add(String.format("%s_%s", segment.getOrigin(), segment.getDestination()));
            durations.add(segment.getDuration());
            rbds.add(segment.getRbd());
        }

        setSegmented_carriers(TextUtils.join("|", carriers));
        setSegmented_cabins(TextUtils.join("|", cabins));
        setSegmented_airports(TextUtils.join("|", airports));
        setSegmented_rbds(TextUtils.join("|", rbds));
        // Runs last, so on an empty list it throws only after the four strings above have already
        // been replaced.
        setTrip_duration(getTripDuration());
    }

}
