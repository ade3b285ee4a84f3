/*
 * Builds unmanaged booking segments with segment and checks the rules they carry: the generated
 * key and Realm lookup, finding passengers by id, the day and locale-dependent month texts, and
 * the departure time in milliseconds. The merge test needs no Realm; it folds a summary segment
 * into a details segment and checks which fields each side wins. The Realm opened in the first
 * test is closed before its last assertion, which uses an unmanaged segment.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.jallenex.mobile.core.utils.AppSettingUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A booking segment's rules: its key, passengers, flight day and month texts, departure instant and summary merge. */
@RunWith(RobolectricTestRunner.class)
public class BookingSegmentTest {

    /**
     * Every segment built here has bridging id 7 and flight date 2027-03-01; only the origin
     * terminal, gate, date-time and passenger ids vary, and the destination terminal is left
     * unset.
     */
    private static BookingSegment segment(String flightDateTime, String originTerminal, String gate, String... passengerIds) {
        BookingSegment segment = new BookingSegment();
        segment.setBridgingID("7");
        BookingTransportation transport = new BookingTransportation();
        transport.setFlightDate("2027-03-01");
        transport.setFlightDateTime(flightDateTime);
        segment.setTransportInfo(transport);
        BookingSegmentOD od = new BookingSegmentOD();
        od.setOrigin(new BookingSegmentAirport());
        od.getOrigin().setDisplayTerminal(originTerminal);
        od.setDestination(new BookingSegmentAirport());
        od.setDisplayGate(gate);
        segment.setOdPair(od);
        RealmList<BookingSegmentPassenger> passengers = new RealmList<>();
        for (String id : passengerIds) {
            BookingSegmentPassenger passenger = new BookingSegmentPassenger();
            passenger.setPassengerId(id);
            passengers.add(passenger);
        }
        segment.setSegmentPassengers(passengers);
        return segment;
    }

    @Test
    public void segmentIsStoredUnderItsKeyWithItsPassengersAndFlightDates() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("olss-segment.realm")
                .modules(Realm.getDefaultModule()).build());
        BookingSegment segment = segment("2027-03-01T13:05:00+0800", "1", "23", "P1", "P2");
        // generateIdentifier joins the prefix and the bridging id, so ABC123 gives ABC123_7, the
        // key queried below.
        segment.setIdentifier(segment.generateIdentifier("ABC123"));
        realm.executeTransaction(r -> r.copyToRealm(segment));

        BookingSegment stored = realm.where(BookingSegment.class).equalTo("identifier", "ABC123_7").findFirst();
        assertEquals("P2", stored.findPassengerById("P2").getPassengerId());
        // An id missing from the segment's passengers gives null rather than an error.
        assertNull(stored.findPassengerById("P9"));
        // The day comes from the flight date 2027-03-01 as the two-digit 01.
        assertEquals("01", stored.getDay());
        // 13:05 at +08:00 is 05:05 UTC, 20878 days after 1970-01-01, which gives 1803877500000
        // milliseconds.
        assertEquals(1803877500000L, (long) stored.getDepartureTimeInterval());
        // The month text follows the app locale set by setAppLocale, so the same segment gives Mar
        // in English and 03月 in Chinese.
        AppSettingUtils.setAppLocale(context, "en_HK");
        assertEquals("Mar", stored.getMonth(context));
        AppSettingUtils.setAppLocale(context, "zh_HK");
        assertEquals("03月", stored.getMonth(context));
        realm.close();

        // A date-time without a zone offset yields 0 instead of a time.
        assertEquals(0L, (long) segment("2027-03-01T13:05", "1", "23").getDepartureTimeInterval());
    }

    @Test
    public void summaryMergeKeepsOwnTerminalsFillsEmptyOnesAndReplacesGateAndPassengers() {
        BookingSegment details = segment("2027-03-01T13:05:00+0800", "1", "23", "P1");
        BookingSegment summary = segment("2027-03-01T13:05:00+0800", "2", "40", "P1", "P2");
        summary.getOdPair().getDestination().setDisplayTerminal("T3");

        details.mergeBookingSummaryToDetails(summary);

        // The details segment keeps its own origin terminal 1 over the summary's 2.
        assertEquals("1", details.getOdPair().getOrigin().getDisplayTerminal());
        // Its empty destination terminal is filled from the summary.
        assertEquals("T3", details.getOdPair().getDestination().getDisplayTerminal());
        // The gate is always replaced, 23 becoming the summary's 40.
        assertEquals("40", details.getOdPair().getDisplayGate());
        // The passenger list is taken over as the same instance, not copied.
        assertSame(summary.getSegmentPassengers(), details.getSegmentPassengers());
    }
}
