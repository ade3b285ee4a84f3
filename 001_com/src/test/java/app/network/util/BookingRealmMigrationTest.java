/*
 * Builds a store in the schema 5 layout inside an open write transaction, runs
 * BookingRealmMigration.migrate on it directly, and inspects the result. The transaction is
 * cancelled afterwards, so neither the classes nor the rows stay in the file for the next test.
 * Migrating from 5 must add the fields and classes of versions 6 and 7, with defaults on existing
 * rows. Starting from 4 must change nothing.
 */
package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmSchema;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookingRealmMigrationTest {
    private DynamicRealm realm;

    /** A store in the layout of schema 5: one segment and one transportation row. */
    @Before
    public void openVersion5Store() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The store is opened as a DynamicRealm because its schema is changed class by class by
        // name, with no model classes involved.
        realm = DynamicRealm.getInstance(new RealmConfiguration.Builder().name("migration.realm").build());
        // Schema changes on a DynamicRealm need a write transaction. migrate is then called inside
        // that transaction, the way Realm runs a migration.
        realm.beginTransaction();
        RealmSchema schema = realm.getSchema();
        schema.create("DbBookingSegment").addField("segmentId", String.class);
        schema.create("DbBookingTransportation").addField("flightNumber", String.class);
        schema.create("DbBookingSegmentPassenger").addField("passengerId", String.class);
        schema.create("DbBookingSegmentInfant").addField("name", String.class);
        schema.create("DbProductValue").addField("amount", String.class);
        // One existing row in each of these two classes shows what the migration fills into rows
        // that were there before it.
        realm.createObject("DbBookingSegment").setString("segmentId", "S1");
        realm.createObject("DbBookingTransportation").setString("flightNumber", "CX251");
    }

    @After
    public void close() {
        // Cancelling rolls back the schema and rows created in setUp, so the next setUp can create
        // the same classes again.
        realm.cancelTransaction();
        realm.close();
    }

    @Test
    public void version5GetsTheFieldsOfVersions6And7WithDefaultsOnExistingRows() {
        new BookingRealmMigration().migrate(realm, 5, BookingRealmMigration.TARGET_SCHEMA_VERSION);

        DynamicRealmObject segment = realm.where("DbBookingSegment").findFirst();
        assertEquals("S1", segment.getString("segmentId"));
        assertFalse(segment.getBoolean("travelBubble"));
        assertFalse(segment.getBoolean("nonTravelBubble"));
        // On the old rows, new string fields read as empty strings and new booleans read as false.
        assertEquals("", segment.getString("journeyDestinationCode"));
        assertEquals("", realm.where("DbBookingTransportation").findFirst().getString("marketSubClass"));
        RealmSchema schema = realm.getSchema();
        // Besides plain fields, the migration adds links: an object link on passengers and on
        // DbCabinBaggage, and a list on the new extra-baggage class.
        assertEquals(RealmFieldType.OBJECT, schema.get("DbBookingSegmentPassenger").getFieldType("baggageAllowance"));
        assertEquals(RealmFieldType.LIST, schema.get("DbBookingSegmentExtraBaggage").getFieldType("productValues"));
        assertEquals(RealmFieldType.OBJECT, schema.get("DbCabinBaggage").getFieldType("standardBaggage"));
    }

    @Test
    public void otherVersionsAreLeftAsTheyAre() {
        // Starting from 4 leaves the schema 5 classes as they are and creates none of the later
        // classes.
        new BookingRealmMigration().migrate(realm, 4, BookingRealmMigration.TARGET_SCHEMA_VERSION);

        assertFalse(realm.getSchema().get("DbBookingSegment").hasField("travelBubble"));
        assertFalse(realm.getSchema().contains("DbBaggageItem"));
    }
}
