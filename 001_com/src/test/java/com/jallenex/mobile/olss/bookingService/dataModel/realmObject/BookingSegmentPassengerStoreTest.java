/*
 * Stores one passenger of a booking segment, with an infant, a chosen meal and a meal option, in a
 * Realm using the default module, then reads it back by its generated identifier. The infant is
 * changed through the managed object and checked on a detached copy, and replacing the infant list
 * with an empty one is checked through a fresh query by passenger id. The Realm is opened per test
 * and closed after it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A booking segment's passenger with an infant and meals, kept in the app's default Realm module. */
@RunWith(RobolectricTestRunner.class)
public class BookingSegmentPassengerStoreTest {
    private Realm realm;

    @Before
    public void open() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("olss-passenger.realm")
                .modules(Realm.getDefaultModule()).build());
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void passengerWithInfantAndMealIsStoredUnderItsSegmentKeyAndTheInfantUpdated() {
        BookingSegmentPassenger passenger = new BookingSegmentPassenger();
        passenger.setSegmentId("S2");
        passenger.setPassengerId("P3");
        // generateIdentifier reads the segment and passenger ids, so both are set first; with
        // prefix A1 it gives A1_segPaxID-S2-P3, the key queried below.
        passenger.setIdentifier(passenger.generateIdentifier("A1"));
        passenger.setTitle("MR");
        passenger.setFamilyName("CHAN");
        passenger.setGivenName("TAI MAN");
        BookingSegmentInfant infant = new BookingSegmentInfant();
        infant.setPassengerId("P4");
        infant.setDisplayName("BABY");
        passenger.setInfants(new RealmList<>(infant));
        BookingSegmentMeal meal = new BookingSegmentMeal();
        meal.setMealCode("VGML");
        passenger.setMeal(meal);
        BookingSegmentMealSelection option = new BookingSegmentMealSelection();
        option.setMealCode("AVML");
        passenger.setMealSelections(new RealmList<>(option));
        realm.executeTransaction(r -> r.copyToRealm(passenger));

        BookingSegmentPassenger stored = realm.where(BookingSegmentPassenger.class)
                .equalTo("identifier", "A1_segPaxID-S2-P3").findFirst();
        assertTrue(stored.hasInfants());
        // These fields are enough for isSeatPreferenceEligible to be true.
        assertTrue(stored.isSeatPreferenceEligible());
        // titleNameToString joins title, family name and given name with no separator between
        // them.
        assertEquals("MRCHANTAI MAN", stored.titleNameToString());
        assertEquals("VGML", stored.getMeal().getMealCode());
        assertEquals("AVML", stored.getMealSelections().get(0).getMealCode());

        // The infant is changed through the managed list inside a transaction, and the detached
        // copy then carries the new flag.
        realm.executeTransaction(r -> stored.getInfants().get(0).setTransit(true));
        BookingSegmentPassenger copy = realm.copyFromRealm(stored);
        assertEquals("BABY", copy.getInfants().get(0).getDisplayName());
        assertTrue(copy.getInfants().get(0).isTransit());

        // Setting an empty list clears the stored infants, and hasInfants is false on the next
        // query.
        realm.executeTransaction(r -> stored.setInfants(new RealmList<>()));
        assertFalse(realm.where(BookingSegmentPassenger.class).equalTo("passengerId", "P3").findFirst().hasInfants());
    }
}
