/*
 * Stores one booking, with a nested segment and passenger, in a Realm set up as the booking store.
 * It then reads the booking back by compound key, changes the passenger, takes a detached copy and
 * deletes the booking. Each test opens the Realm before it runs and closes it after, so no
 * instance outlives a test.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The booking store as RealmManager configures it: the default module with the booking module. */
@RunWith(RobolectricTestRunner.class)
public class BookingStoreTest {
    private Realm realm;

    @Before
    public void open() {
        // Realm has to be initialised with a context before any instance is opened.
        Realm.init(RuntimeEnvironment.getApplication());
        // Both modules are passed, so the booking classes and the default module's classes share
        // one schema, fixed at version 7.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("booking-store.realm")
                .modules(Realm.getDefaultModule(), new BookingRealmModule()).schemaVersion(7).build());
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void bookingWithSegmentAndPassengerIsWrittenFoundUpdatedCopiedAndDeleted() {
        DbBookingSegmentPassenger passenger = new DbBookingSegmentPassenger();
        passenger.setGivenName("TAI MAN");
        passenger.setFamilyName("CHAN");
        DbBookingSegment segment = DbBookingSegment.create("1", "S1", "CX", "251", "HK", "Confirmed",
                null, null, new RealmList<>(passenger), null, null, "23", "On time");
        DbMmbBookingModel booking = new DbMmbBookingModel();
        booking.setCompoundKey("ABC123_1601234567890");
        booking.setBookingReference("ABC123");
        booking.setSegments(new RealmList<>(segment));
        // copyToRealm stores the whole object graph, so the segment and its passenger are written
        // with the booking in this one transaction.
        realm.executeTransaction(r -> r.copyToRealm(booking));

        DbMmbBookingModel stored = realm.where(DbMmbBookingModel.class)
                .equalTo("compoundKey", "ABC123_1601234567890").findFirst();
        assertEquals("ABC123", stored.getBookingReference());
        DbBookingSegmentPassenger storedPassenger = stored.getSegments().get(0).getSegmentPassengers().get(0);
        // Family name, then given name, with nothing between them: CHAN followed by TAI MAN gives
        // CHANTAI MAN.
        assertEquals("CHANTAI MAN", storedPassenger.titleNameToString());

        // The passenger read back is a managed object, so a change to it must run inside a
        // transaction.
        realm.executeTransaction(r -> storedPassenger.setGivenName("SIU MING"));
        // copyFromRealm returns an unmanaged copy. It shows SIU MING because the update was
        // committed before the copy was taken.
        DbMmbBookingModel copy = realm.copyFromRealm(realm.where(DbMmbBookingModel.class)
                .equalTo("compoundKey", "ABC123_1601234567890").findFirst());
        DbBookingSegment copiedSegment = copy.getSegments().get(0);
        assertEquals("251", copiedSegment.getMarketSegmentNo());
        assertEquals("SIU MING", copiedSegment.getSegmentPassengers().get(0).getGivenName());

        realm.executeTransaction(r -> stored.deleteFromRealm());
        assertNull(realm.where(DbMmbBookingModel.class).equalTo("compoundKey", "ABC123_1601234567890").findFirst());
        // No booking of any key remains after the delete.
        assertEquals(0, realm.where(DbMmbBookingModel.class).count());
    }
}
