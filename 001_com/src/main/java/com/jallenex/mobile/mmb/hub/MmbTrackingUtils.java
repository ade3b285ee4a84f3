/*
 * Builds analytics payloads for the booking flow and sends error events through TealiumTracker.
 * trackApiError turns an APIServiceFailedModel into an error type, code and description via
 * extractErrorInfo and hands them to trackErrorData, which formats the values with a shared prefix
 * into a map. buildTrackingData walks the booking's segments once. It joins per-segment fields
 * into delimited strings, collects per-segment objects, counts distinct passengers by type and
 * captures the first departure and last arrival, then fills an MmbItineraryTrackingData from them.
 * All methods are static and keep no state between calls.
 */
package com.jallenex.mobile.mmb.hub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel;
import com.jallenex.mobile.dataModel.tealiumTrack.Pax;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryInBoundOutBound;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryOriginDestination;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItinerarySegment;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryTrackingData;
import com.jallenex.mobile.utils.BookingUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Triple;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MmbTrackingUtils {
    public static final String CATEGORY_CHECKOUT = "checkoutCart";
    public static final String CATEGORY_PAYMENT_INFO = "paymentInfo";
    public static final String CATEGORY_CART = "cart";
    public static final String CATEGORY_PREAUTH = "PREAUTH";
    public static final String CATEGORY_ORDERCHANGE = "ORDERCHANGE";
    public static final String CATEGORY_VALIDATION = "VALIDATION";
    public static final String ERROR_TYPE_APP = "APP";
    public static final String ERROR_TYPE_SYSTEM = "SYSTEM";

    /**
     * Filled with the error type, so APP gives ERROR::APP::MMB::, and prefixed to the category and
     * the code.
     */
    private static final String ERROR_PREFIX = "ERROR::%s::MMB::";

    /**
     * A malformed error still produces an event: extractErrorInfo falls back to the SYSTEM type
     * with an empty code and description, which trackErrorData then leaves out.
     */
    public static void trackApiError(@NonNull String category, @NonNull APIServiceFailedModel retrofitError) {
        Triple<String, String, String> errorInfo = extractErrorInfo(retrofitError);
        trackErrorData(category, errorInfo.getFirst(), errorInfo.getSecond(), errorInfo.getThird());
    }

    public static void trackErrorData(@NonNull String category, @NonNull String errorType, @Nullable String errorCode, @Nullable String errorDesc) {
        Map<String, Object> errorData = new HashMap<>();
        // Type APP with category cart gives the category value ERROR::APP::MMB::CART; upper-casing
        // with the root locale keeps the device language from changing it.
        String errorPrefix = String.format(ERROR_PREFIX, errorType);
        //common fields
        errorData.put("error.error_category", errorPrefix + category.toUpperCase(Locale.ROOT));

        // Code and description are added only when non-empty, so a SYSTEM fallback sends just the
        // category; the code carries the prefix, the description does not.
        if (!TextUtils.isEmpty(errorCode)) {
            errorData.put("error.error_code", errorPrefix + errorCode);
        }

        if (!TextUtils.isEmpty(errorDesc)) {
            errorData.put("error.error_description", errorDesc);
        }

        TealiumTracker.trackEventRaw(errorData, "error");
    }

    /**
     * Assumes at least one segment, since the first segment is read before the loop, and a
     * non-empty trip type. Each string builder gains one entry per segment, in segment order.
     */
    public static MmbItineraryTrackingData buildTrackingData(DbMmbBookingModel bookingModel) {
        MmbItineraryTrackingData trackingData = new MmbItineraryTrackingData();
        StringBuilder itinerary_cabin = new StringBuilder();
        StringBuilder fullname_cabin = new StringBuilder();
        StringBuilder itinerary_flights = new StringBuilder();
        StringBuilder itinerary_route = new StringBuilder();
        StringBuilder itinerary_carriers = new StringBuilder();
        StringBuilder itinerary_durations = new StringBuilder();
        StringBuilder itinerary_segmented_flights = new StringBuilder();
        StringBuilder itinerary_rbds = new StringBuilder();
        List<MmbItinerarySegment> itinerarySegments = new ArrayList<>();
        List<String> paxIds = new ArrayList<>();
        int adultCnt = 0;
        int childCnt = 0;
        int infantCnt = 0;
        //at least find 1 non empty value, other wise is default value
        int segmentDayAdvType = bookingModel.getSegments().first().getTransportInfo().getDaysAdvance();
        int arrivalDayDiff = 0;
        for (int i = 0; i < bookingModel.getSegments().size(); i++) {
            DbBookingSegment segment = bookingModel.getSegments().get(i);
            appendSegmentValue(itinerary_cabin, segment.getTransportInfo().getCabinClass(), "|");
            appendSegmentValue(fullname_cabin, segment.getTransportInfo().getDisplayCabinClass(), "|");
            // Flights are joined with an underscore here but with a pipe in the segmented copy
            // below, e.g. XX1_XX2 versus XX1|XX2; each flight is the marketing company followed by
            // the segment number.
            appendSegmentValue(itinerary_flights, segment.getMarketCompany() + segment.getMarketSegmentNo(), "_");
            appendSegmentValue(itinerary_segmented_flights, segment.getMarketCompany() + segment.getMarketSegmentNo(), "|");
            // Each route entry is origin_destination, so two legs give AAA_BBB|BBB_CCC; the same
            // string is also sent as the segmented airports.
            appendSegmentValue(itinerary_route, (segment.getOdPair().getOrigin().getCode() + "_" + segment.getOdPair().getDestination().getCode()), "|");
            appendSegmentValue(itinerary_carriers, segment.getTransportInfo().getOperatingCompany(), "|");
            appendSegmentValue(itinerary_durations, segment.getTransportInfo().getDuration() + "", "|");
            appendSegmentValue(itinerary_rbds, segment.getTransportInfo().getSubClass(), "|");

            //segments new
            MmbItinerarySegment itinerarySegment = new MmbItinerarySegment();
            itinerarySegment.setCabin(segment.getTransportInfo().getCabinClass());
            itinerarySegment.setCarrier(segment.getTransportInfo().getOperatingCompany());
            itinerarySegment.setFlight(segment.getMarketCompany() + segment.getMarketSegmentNo());
            itinerarySegment.setOrigin(segment.getOdPair().getOrigin().getCode());
            itinerarySegment.setDestination(segment.getOdPair().getDestination().getCode());
            itinerarySegment.setDuration(segment.getTransportInfo().getDuration());
            itinerarySegment.setRbd(segment.getTransportInfo().getSubClass());
            String stopOverPort = segment.getOdPair().getStopOverPort();
            // Any non-empty stopover port counts as exactly one stop.
            int stopCnt = stopOverPort == null || stopOverPort.isEmpty() ? 0 : 1;
            itinerarySegment.setStops(stopCnt);
            itinerarySegment.setDatetime_depart(segment.getTransportInfo().getFlightDateTime());
            itinerarySegment.setDatetime_arrival(segment.getTransportInfo().getFlightArrivalDateTime());
            itinerarySegment.setEquipment(segment.getTransportInfo().getAirCraftType());
            itinerarySegments.add(itinerarySegment);
            int curDaysAvancedType = segment.getTransportInfo().getDaysAdvance();
            // The days-advance value starts from the first segment and is lowered to any smaller
            // non-negative value, so 5, 3, -1 gives 3; if the first value is negative, no later
            // value can replace it.
            if (curDaysAvancedType >= 0 && curDaysAvancedType < segmentDayAdvType) {
                segmentDayAdvType = curDaysAvancedType;
            }

            //pax
            for (DbBookingSegmentPassenger passenger : segment.getSegmentPassengers()) {
                // Passengers appear once per segment, so ids are de-duplicated across segments and
                // each person is counted once. INS and INF both count as infants, and any other
                // type is recorded but counted nowhere.
                if (!paxIds.contains(passenger.getPassengerId())) {
                    paxIds.add(passenger.getPassengerId());
                    switch (passenger.getPassengerType()) {
                        case "ADT":
                            adultCnt++;
                            break;
                        case "CHD":
                            childCnt++;
                            break;
                        case "INS":
                        case "INF":
                            infantCnt++;
                            break;
                    }
                }
            }

            //outbound
            DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            // Outbound and origin come from the first segment's departure; with a single segment,
            // this branch and the inbound branch both run in the same iteration.
            if (i == 0) {
                String outboundDate = segment.getTransportInfo().getFlightDateTime();
                // withOffsetParsed keeps the offset written in the string, such as +0800, instead
                // of converting to the device zone, so the later date comparison uses the day as
                // written.
                DateTime outboundDateTime = dateFormat.withOffsetParsed().parseDateTime(outboundDate);
                trackingData.setOutbound(new MmbItineraryInBoundOutBound(outboundDateTime));
                trackingData.setOrigin(new MmbItineraryOriginDestination(segment.getOdPair().getOrigin().getCode()));
            }
            //inbound
            if (i == bookingModel.getSegments().size() - 1) {
                // Inbound uses the last segment's arrival time, not its departure.
                String inboundDate = segment.getTransportInfo().getFlightArrivalDateTime();
                DateTime inboundDateTime = dateFormat.withOffsetParsed().parseDateTime(inboundDate);
                MmbItineraryInBoundOutBound inBound = new MmbItineraryInBoundOutBound(inboundDateTime);
                String dayDiffStr = segment.getTransportInfo().getDisplayArrivalTimeDayDiff();
                if (!dayDiffStr.isEmpty()) {
                    arrivalDayDiff = Integer.parseInt(dayDiffStr);
                }
                trackingData.setInbound(inBound);
                trackingData.setDestination(new MmbItineraryOriginDestination(segment.getOdPair().getDestination().getCode()));
            }
        }
        Pax pax = TealiumTrackingBuilder.createPax(adultCnt, childCnt, infantCnt);
        pax.setChild_age("-");
        trackingData.setRoute(itinerary_route.toString());
        trackingData.setCabin(itinerary_cabin.toString());
        trackingData.setCabin_fullname(fullname_cabin.toString());
        trackingData.setSegmented_cabins(itinerary_cabin.toString());
        trackingData.setFlights(itinerary_flights.toString());
        trackingData.setSegmented_airports(itinerary_route.toString());
        trackingData.setSegmented_carriers(itinerary_carriers.toString());
        trackingData.setSegmented_durations(itinerary_durations.toString());
        trackingData.setSegmented_flights(itinerary_segmented_flights.toString());
        trackingData.setSegmented_rbds(itinerary_rbds.toString());
        trackingData.setSegments(itinerarySegments);
        trackingData.setPax(pax);
        trackingData.setFlight_duration(bookingModel.getFlightDuration());
        trackingData.setDays_advance(segmentDayAdvType);
        // Only the first character of the trip type is sent; an empty trip type throws here.
        trackingData.setTrip_type(bookingModel.getTripType().substring(0, 1));
        trackingData.setDays_after_booking(0);
        // True unless every segment's status passes BookingUtils.isUOrBCode.
        trackingData.setIs_next_flight(hasNonMatchingStatus(bookingModel.getSegments()));
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // Both dates are re-parsed at the start of the day, so only calendar days count, not the
        // hours between the two times.
        DateTime inboundDate = DateTime.parse(trackingData.getOutbound().getDate(), formatter).withTimeAtStartOfDay();
        DateTime outboundDate = DateTime.parse(trackingData.getInbound().getDate(), formatter).withTimeAtStartOfDay();
        // For example, outbound on the 10th and inbound on the 12th gives 2, so the trip duration
        // is 2 + 1 = 3.
        int dayDiff = Days.daysBetween(inboundDate, outboundDate).getDays();

        // trip length in days; the inbound date is already the arrival date of the last segment
        trackingData.setTripDuration(dayDiff + 1);

        return trackingData;
    }

    /**
     * Puts the splitter only between values, never before the first, so a single value gives just
     * that value; a null value is appended as the text null.
     */
    private static void appendSegmentValue(StringBuilder segment, String newValue, String splitter) {
        if (segment.length() > 0) {
            segment.append(splitter).append(newValue);
        } else {
            segment.append(newValue);
        }
    }

    /**
     * Counts the segments whose status passes isUOrBCode and returns true when that count differs
     * from the list size, so one non-passing segment is enough; an empty list gives false.
     */
    private static boolean hasNonMatchingStatus(RealmList<DbBookingSegment> segments) {
        int cMatchCount = 0;
        for (DbBookingSegment segment : segments) {
            if (BookingUtils.isUOrBCode(segment.getStatus())) {
                cMatchCount++;
            }
        }

        return cMatchCount != segments.size();
    }

    /**
     * The Throwable catch covers a null error, a null nested model or list, and an empty list
     * where get(0) fails, all mapped to SYSTEM with empty strings. Only the first error entry is
     * used, and a null code or message becomes an empty string.
     */
    private static Triple<String, String, String> extractErrorInfo(@Nullable APIServiceFailedModel error) {
        Triple<String, String, String> errorInfo;
        try {
            CoreRetrofitErrorModel.ErrorModel errorModel = error.getCoreRetrofitErrorModel().getErrors().get(0);
            String errCode = errorModel.getCode() == null ? "" : errorModel.getCode();
            String errMsg = errorModel.getMessage() == null ? "" : errorModel.getMessage();
            errorInfo = new Triple<>(ERROR_TYPE_APP, errCode, errMsg);
        } catch (Throwable t) {
            errorInfo = new Triple<>(ERROR_TYPE_SYSTEM, "", "");
        }
        return errorInfo;
    }

    /**
     * Returns a fixed string that does not include the error type, unlike ERROR_PREFIX.
     */
    public static String getErrorPrefix() {
        String prefix = "ERROR::MMB";
        return prefix;
    }
}
