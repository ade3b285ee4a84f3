/*
 * Opens a named Realm with the default module plus BookingRealmModule at schema version 7, the
 * pairing the app configures, and round-trips three model graphs through it. Objects are built
 * unmanaged from Gson JSON or setters, copied in with copyToRealm inside a transaction, then read
 * back as managed objects. Changes go through further transactions and are checked either live or
 * on copyFromRealm detached copies. Each test gets its instance from open, and close releases it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.realmObject.MbpFlightModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.realmObject.MbpPassengerModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.DisruptionInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.RebookMapping;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The olss booking models in the store the app configures (default module with the booking module). */
@RunWith(RobolectricTestRunner.class)
public class OlssBookingStoreTest {
    private Realm realm;

    @Before
    public void open() {
        // Realm.init has to run before getInstance, which fails on an uninitialised Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        // Both modules are listed so the booking module's classes join the default ones in one
        // schema; copyToRealm rejects a class outside the configured modules.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("olss-booking-store.realm")
                .modules(Realm.getDefaultModule(), new BookingRealmModule()).schemaVersion(7).build());
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void boardingGuideWithSegmentsAndPassengersIsWrittenFoundUpdatedAndDeleted() {
        // Gson fills the nested segment, departure, time display, passenger and boarding pass from
        // one JSON string; fields not in the JSON stay at their defaults.
        BoardingGuideResponseModel guide = new Gson().fromJson("{\"compoundKey\":\"ABC123_J1\",\"segments\":[{"
                + "\"flightNumber\":\"251\",\"departure\":{\"port\":\"HKG\",\"timeDisplay\":{\"time\":\"09:15\"}},"
                + "\"passengers\":[{\"firstName\":\"TAI MAN\",\"boardingPass\":{\"boardingPassCode\":\"BP1\",\"tsaCheck\":true}}]}]}",
                BoardingGuideResponseModel.class);
        // copyToRealm copies the whole graph, and guide itself stays unmanaged, so later reads go
        // through queries.
        realm.executeTransaction(r -> r.copyToRealm(guide));

        BoardingGuideResponseModel stored = realm.where(BoardingGuideResponseModel.class)
                .equalTo("compoundKey", "ABC123_J1").findFirst();
        Segment storedSegment = stored.getSegments().get(0);
        assertEquals("HKG", storedSegment.getDeparture().getPort());
        assertEquals("09:15", storedSegment.getDeparture().getTimeDisplay().getTime());
        assertEquals("BP1", storedSegment.getPassengers().get(0).getBoardingPass().getBoardingPassCode());
        assertTrue(storedSegment.getPassengers().get(0).getBoardingPass().getTsaCheck());

        // The seat is set on the managed passenger, which Realm allows only inside a transaction;
        // a fresh query then sees the change.
        realm.executeTransaction(r -> storedSegment.getPassengers().get(0).setSeat("40A"));
        // copyFromRealm returns a detached copy whose values stay readable without the Realm.
        BoardingGuideResponseModel copy = realm.copyFromRealm(realm.where(BoardingGuideResponseModel.class)
                .equalTo("compoundKey", "ABC123_J1").findFirst());
        assertEquals("40A", copy.getSegments().get(0).getPassengers().get(0).getSeat());
        assertEquals("TAI MAN", copy.getSegments().get(0).getPassengers().get(0).getFirstName());

        // Deleting the top object leaves no match for its compound key, so findFirst returns null.
        realm.executeTransaction(r -> stored.deleteFromRealm());
        assertNull(realm.where(BoardingGuideResponseModel.class).equalTo("compoundKey", "ABC123_J1").findFirst());
    }

    @Test
    public void mobileBoardingPassFlightKeepsItsPassengersByBoardingPassCode() {
        MbpPassengerModel passenger = new MbpPassengerModel();
        passenger.setBoardingPassCode("BP1");
        passenger.setSeatNum("40A");
        MbpFlightModel flight = new MbpFlightModel();
        flight.setJourneyId("J1");
        flight.setBookingToken("TOKEN");
        flight.setPassengers(new RealmList<>(passenger));
        realm.executeTransaction(r -> r.copyToRealm(flight));

        MbpFlightModel stored = realm.where(MbpFlightModel.class).equalTo("journeyId", "J1").findFirst();
        MbpPassengerModel same = new MbpPassengerModel();
        same.setBoardingPassCode("BP1");
        // An unmanaged passenger holding only the boarding pass code equals the stored one
        // although the seat differs, so equality rests on that code.
        assertEquals(same, stored.getPassengers().get(0));
        assertEquals("40A", stored.getPassengers().get(0).getSeatNum());
    }

    @Test
    public void disruptionInfoKeepsItsRebookMappingLists() {
        RebookMapping mapping = new RebookMapping();
        // A RealmList of plain strings, stored as a primitive list on the mapping.
        mapping.setAcceptSegmentIds(new RealmList<>("S1", "S2"));
        DisruptionInfo info = new DisruptionInfo();
        info.setCanAccept(true);
        info.setRebookMapping(new RealmList<>(mapping));
        realm.executeTransaction(r -> r.copyToRealm(info));

        DisruptionInfo stored = realm.where(DisruptionInfo.class).findFirst();
        assertTrue(stored.isCanAccept());
        assertEquals(2, stored.getRebookMapping().get(0).getAcceptSegmentIds().size());
        // remove takes the value, not an index, and the remaining entry moves to index 0.
        realm.executeTransaction(r -> stored.getRebookMapping().get(0).getAcceptSegmentIds().remove("S1"));
        assertEquals("S2", realm.copyFromRealm(stored).getRebookMapping().get(0).getAcceptSegmentIds().get(0));
    }
}
