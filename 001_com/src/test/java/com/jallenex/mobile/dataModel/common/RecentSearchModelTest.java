/*
 * Writes one DbRecentSearchModel into the default Realm and checks what a RecentSearchModel built
 * afterwards returns. It reads back the stored destination, and after deleteRecentSearch it
 * returns null. Realm.init and the default configuration come first because getDefaultInstance
 * fails without them.
 */
package com.jallenex.mobile.dataModel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jallenex.mobile.dataModel.database.DbRecentSearchModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recent flight search kept in the default Realm: read back as a detached copy, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchModelTest {

    @Test
    public void recentSearchIsReadBackAndDeleted() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("recent-search.realm")
                .modules(Realm.getDefaultModule()).schemaVersion(7).build());
        DbRecentSearchModel search = new DbRecentSearchModel();
        search.setOriginCode("HKG");
        search.setDestinationCode("NRT");
        Realm realm = Realm.getDefaultInstance();
        // copyToRealm needs an open transaction, and it copies the detached object in, so later
        // edits to the local object would not reach the stored row.
        realm.executeTransaction(r -> r.copyToRealm(search));
        RecentSearchModel model = new RecentSearchModel();

        assertEquals("NRT", model.getRecentSearch().getDestinationCode());

        model.deleteRecentSearch();
        assertNull(model.getRecentSearch());
        realm.close();
    }
}
