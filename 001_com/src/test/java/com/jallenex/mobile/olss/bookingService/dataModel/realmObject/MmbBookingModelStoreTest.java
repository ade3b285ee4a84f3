/*
 * Parses a manage-booking booking from JSON with Gson, including segments, disruption info and
 * deep links, and stores it in a Realm using the default module. Reads, a token change, wrapping a
 * detached copy in an unmanaged BookingSummary and deletion are then checked in turn against the
 * stored object.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A manage-booking booking as the back end sends it, kept in the app's store with its segments, flags and change links. */
@RunWith(RobolectricTestRunner.class)
public class MmbBookingModelStoreTest {

    @Test
    public void bookingIsStoredWithItsSegmentsAndFlagsAndItsTokenRenewed() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("olss-mmb-booking.realm")
                .modules(Realm.getDefaultModule()).build());
        // The JSON keys isOnHold and isDisrupted fill the flags read back by isOnHold and
        // isDisrupted.
        MmbBookingModel booking = new Gson().fromJson("{\"compoundKey\":\"ABC123_CHAN\",\"bookingReference\":\"ABC123\","
                + "\"bookingToken\":\"T1\",\"firstSegmentIndex\":1,\"isOnHold\":true,\"isDisrupted\":true,"
                + "\"disruptionInfo\":{\"canAccept\":true},\"segments\":[{\"identifier\":\"ABC123_1\",\"segmentId\":\"1\"},"
                + "{\"identifier\":\"ABC123_2\",\"segmentId\":\"2\",\"marketCompany\":\"CX\"}],"
                + "\"deeplinks\":[{\"page\":\"CHANGE_OPTIONS_PAGE\",\"deeplink\":\"app://change\"}]}", MmbBookingModel.class);
        realm.executeTransaction(r -> r.copyToRealm(booking));

        MmbBookingModel stored = realm.where(MmbBookingModel.class).equalTo("compoundKey", "ABC123_CHAN").findFirst();
        assertEquals("ABC123", stored.getBookingReference());
        // firstSegmentIndex is 1, so it picks the second segment, the only one with a market
        // company.
        assertEquals("CX", stored.getSegments().get(stored.getFirstSegmentIndex()).getMarketCompany());
        assertTrue(stored.isOnHold());
        // isRedemption is absent from the JSON and reads as false.
        assertFalse(stored.isRedemption());
        assertTrue(stored.isDisrupted() && stored.getDisruptionInfo().isCanAccept());
        assertEquals("app://change", stored.getDeeplinks().get(0).getDeeplink());

        realm.executeTransaction(r -> stored.setBookingToken("T2"));
        BookingSummary summary = new BookingSummary();
        // The detached copy carries the renewed token and both segments into a summary that is
        // never stored.
        summary.setBookings(new RealmList<>(realm.copyFromRealm(stored)));
        assertEquals("T2", summary.getBookings().get(0).getBookingToken());
        assertEquals(2, summary.getBookings().get(0).getSegments().size());

        // Deleting the booking leaves nothing under its compound key.
        realm.executeTransaction(r -> stored.deleteFromRealm());
        assertNull(realm.where(MmbBookingModel.class).equalTo("compoundKey", "ABC123_CHAN").findFirst());
        realm.close();
    }
}
