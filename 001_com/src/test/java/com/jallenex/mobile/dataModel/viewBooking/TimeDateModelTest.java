/*
 * Checks how TimeDateModel turns its GMT check-in string into an instant, and how a segment picks
 * its press reader icon from the departure time. The first test parses an offset timestamp, then
 * shows an empty string falling back to the current time. The second test builds a segment around
 * a flight with operating carrier code "CX" leaving in ten hours and expects the available icon.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallenex.mobile.R;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The earliest check-in time of a segment, read from its GMT string. */
@RunWith(RobolectricTestRunner.class)
public class TimeDateModelTest {

  @Test
  public void earliestCheckInTimeIsTheGmtInstantOrNowWhenMissing() {
    TimeDateModel time = new TimeDateModel();
    time.setEarliestCheckInTimeGMT("2026-12-20T18:00:00+08:00");
    // the offset keeps the instant: 18:00 in Hong Kong is 10:00 UTC
    assertEquals(new DateTime(2026, 12, 20, 10, 0, DateTimeZone.UTC), time.getEarliestCheckInTime());

    time.setEarliestCheckInTimeGMT("");
    // An empty string yields the current instant, so the check allows 5 000 ms of drift rather
    // than comparing an exact value.
    long now = System.currentTimeMillis();
    assertTrue(Math.abs(time.getEarliestCheckInTime().getMillis() - now) < 5_000);
  }

  @Test
  public void aFlightLeavingInTenHoursShowsThePressReaderAsAvailable() {
    TimeDateModel time = new TimeDateModel();
    time.setScheduledTimeOfDeparture(DateTime.now().plusHours(10).toString());
    FlightInfoModel flight = new FlightInfoModel();
    flight.setOperatingCarrierCode("CX");
    TransportModel transport = new TransportModel();
    transport.setTimeAndDate(time);
    transport.setFlightInfo(flight);
    SegmentModel segment = new SegmentModel();
    segment.setTransport(transport);
    assertEquals(R.drawable.ic_presss_available, segment.getPressReaderIcon());
  }
}
