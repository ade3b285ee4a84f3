/*
 * Opens a Realm with the app's default module and takes a recent-destination list through a write,
 * a lookup by primary key, a replacement and a deletion. The stored object is kept as a live
 * managed reference, so the test sees an update with the same key change it in place.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jallenex.mobile.dataModel.database.DbRecentDestinationListModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own module, as RealmManager configures it: its mediator and proxies over the store. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRealmModuleTest {
    private Realm realm;

    @Before
    public void open() {
        // Realm.init must run before getInstance; the application context comes from Robolectric.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("default-module.realm")
                .modules(Realm.getDefaultModule()).schemaVersion(7).build());
    }

    @After
    public void close() {
        realm.close();
    }

    private static List<String> codes(DbRecentDestinationListModel model) {
        List<String> codes = new ArrayList<>();
        for (DbRecentDestinationModel destination : model.getList()) {
            codes.add(destination.getAirportCode());
        }
        return codes;
    }

    @Test
    public void recentDestinationsAreWrittenFoundByKeyReplacedAndDeleted() {
        // copyToRealmOrUpdate inserts, or replaces the object that has the same primary key.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(new DbRecentDestinationListModel(
                new RealmList<>(new DbRecentDestinationModel("HKG"), new DbRecentDestinationModel("NRT")))));
        // The query by primaryKey 1 finds this list, so the list written here has primary key 1.
        DbRecentDestinationListModel stored = realm.where(DbRecentDestinationListModel.class).equalTo("primaryKey", 1).findFirst();
        assertEquals(List.of("HKG", "NRT"), codes(stored));

        realm.executeTransaction(r -> r.copyToRealmOrUpdate(new DbRecentDestinationListModel(
                new RealmList<>(new DbRecentDestinationModel("SIN")))));
        // Still one list: the second write replaced the first instead of adding a row.
        assertEquals(1, realm.where(DbRecentDestinationListModel.class).count());
        // stored is managed and live, so it shows SIN without a new query; copyFromRealm gives a
        // detached copy with the same content.
        assertEquals(List.of("SIN"), codes(stored));
        assertEquals(List.of("SIN"), codes(realm.copyFromRealm(stored)));

        // Deletion is a write, so it runs inside a transaction.
        realm.executeTransaction(r -> stored.deleteFromRealm());
        assertNull(realm.where(DbRecentDestinationListModel.class).findFirst());
    }
}
