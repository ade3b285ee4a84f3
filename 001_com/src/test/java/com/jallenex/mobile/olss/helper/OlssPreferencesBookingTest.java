/*
 * Stores a booking in the default Realm and reads it back through OlssPreferences, checking that a
 * known compound key returns the booking with its arrival time and that an unknown key returns
 * null.
 */
package com.jallenex.mobile.olss.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stored booking found by its compound key, with its flights' arrival times kept. */
@RunWith(RobolectricTestRunner.class)
public class OlssPreferencesBookingTest {

    @Test
    public void storedBookingIsFoundByItsCompoundKeyWithItsArrivalTimes() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The booking is written to the default Realm, which is where getMmbBookingModel finds it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("olss-preferences.realm")
                .modules(Realm.getDefaultModule()).build());
        MmbBookingModel booking = new Gson().fromJson("{\"compoundKey\":\"ABC123_CHAN\",\"bookingReference\":\"ABC123\","
                + "\"segments\":[{\"identifier\":\"ABC123_1\",\"segmentId\":\"1\",\"transportInfo\":{\"flightDate\":\"2027-03-01\","
                + "\"flightArrivalDateTime\":\"2027-03-01T18:30:00+0900\"}}]}", MmbBookingModel.class);
        // try-with-resources closes the writing instance before OlssPreferences reads.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(booking));
        }

        OlssPreferences preferences = new OlssPreferences(RuntimeEnvironment.getApplication());
        MmbBookingModel stored = preferences.getMmbBookingModel("ABC123_CHAN");
        assertEquals("ABC123", stored.getBookingReference());
        // The arrival date-time keeps its original text and offset.
        assertEquals("2027-03-01T18:30:00+0900", stored.getSegments().get(0).getTransportInfo().getFlightArrivalDateTime());
        // A key with no stored booking gives null.
        assertNull(preferences.getMmbBookingModel("XYZ789_LEE"));
    }
}
