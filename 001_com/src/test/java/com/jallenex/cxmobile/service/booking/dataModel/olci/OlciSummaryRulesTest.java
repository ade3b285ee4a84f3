/*
 * Parses one fixed back-end check-in answer with Gson into OlciSummaryModel. It then checks both
 * the values read straight from the JSON and the segment rules the models derive from them. The
 * first segment, operated by CX, has a stop-over, a special case, and two passengers of whom only
 * one is checked in. The second, operated by BA, has an empty connection and no passengers.
 * Completion is judged against a time in milliseconds that the test passes in.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The check-in summary as the back end answers it, and the segment rules the check-in screens read from it. */
@RunWith(RobolectricTestRunner.class)
public class OlciSummaryRulesTest {

    /**
     * The first segment gives only an actual departure, without seconds or zone; the second gives
     * only a scheduled departure in UTC.
     */
    private static final String ANSWER = "{\"cookie\":\"c1\",\"journey\":{\"rloc\":\"ABC123\"},"
            + "\"olciErrors\":[{\"code\":\"olci001\"}],\"bookings\":[{\"segments\":["
            + "{\"transport\":{\"flightInfo\":{\"operatingCarrierCode\":\"CX\"},"
            + "\"timeAndDate\":{\"actualTimeOfDeparture\":\"2026-12-16T09:05\"},"
            + "\"connectionInfo\":{\"stopOverTime\":{\"hour\":2,\"minute\":35},"
            + "\"nextSegment\":{\"departingCity\":\"HKG\",\"arrivalCity\":\"LHR\"}},"
            + "\"specialCase\":{\"msg\":\"Rail leg\"},"
            + "\"passengers\":[{\"isCheckedIn\":true,\"dateOfBirth\":{\"day\":\"05\",\"month\":\"03\",\"year\":\"1990\"},"
            + "\"destinationAddress\":{\"city\":\"London\",\"zipCode\":\"W1\"}},{\"isCheckedIn\":false}]}},"
            + "{\"transport\":{\"flightInfo\":{\"operatingCarrierCode\":\"BA\"},"
            + "\"timeAndDate\":{\"scheduledTimeOfDeparture\":\"2026-12-17T20:00:00Z\"},"
            + "\"connectionInfo\":{},\"passengers\":[]}}]}]}";

    @Test
    public void segmentRulesOfACheckInSummary() {
        OlciSummaryModel summary = new Gson().fromJson(ANSWER, OlciSummaryModel.class);
        assertEquals("ABC123", summary.getJourney().getRloc());
        assertEquals("olci001", summary.getOlciErrors().get(0).getCode());

        List<SegmentModel> segments = summary.getBookings().get(0).getSegments();
        TransportModel first = segments.get(0).getTransport();
        assertTrue(first.isStopOverVisible());
        // The stop-over of 2 hours 35 minutes comes out as 2 * 60 + 35 = 155 minutes.
        assertEquals(155, first.getStopOverTimeInMinutes());
        assertEquals("Rail leg", first.getSpecialCase().getMsg());
        assertTrue(segments.get(0).isShowCheckInStr());
        // The second passenger has isCheckedIn false, so not every passenger is checked in.
        assertFalse(first.isAllPassengerCheckIn());
        PassengersModel checkedIn = first.getPassengers().get(0);
        assertTrue(checkedIn.getDateOfBirth().isDatValid());
        assertEquals("London", checkedIn.getDestinationAddress().getCity());
        // a CX/KA flight is completed once it has actually departed, whatever the time now
        assertTrue(segments.get(0).isCompletedSegment(0L));

        SegmentModel partner = segments.get(1);
        assertFalse(partner.getTransport().isStopOverVisible());
        assertFalse(partner.isShowCheckInStr());
        // Joda reads the Z suffix as UTC, giving the scheduled departure as epoch milliseconds.
        long departure = new DateTime("2026-12-17T20:00:00Z").getMillis();
        // another carrier's flight is completed only after its scheduled departure
        assertFalse(partner.isCompletedSegment(departure));
        // One millisecond past the departure the segment counts as completed, while at the
        // departure's own millisecond it does not, so the comparison is strictly after.
        assertTrue(partner.isCompletedSegment(departure + 1));
    }
}
