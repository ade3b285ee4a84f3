/* The flights of the session's check-in journey, in booking order. */
package segmentutils;

import android.content.Context;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;

import java.util.ArrayList;
import java.util.List;

import segments.FlightSegment;
import session.BookingSession;

/**
 * The context argument is not read: the list is built fresh on each call from the BookingSession
 * singleton's segments for the session's current journey id, and it is empty when that journey has
 * no segments.
 */
public class FlightSegmentUtils {
    public static List<FlightSegment> getFlightSegments(Context context) {
        List<FlightSegment> flights = new ArrayList<>();
        BookingSession session = BookingSession.getInstance();
        for (BookingSegment segment : session.getSegments(session.getJourneyId())) {
            // The flight number joins the operating company and the operating segment number with
            // no separator, so "XX" and "123" give "XX123". Origin and destination are the codes
            // of the segment's origin and destination pair.
            flights.add(new FlightSegment(segment.getOperateCompany() + segment.getOperateSegmentNo(),
                    segment.getOdPair().getOrigin().getCode(), segment.getOdPair().getDestination().getCode()));
        }
        return flights;
    }
}
