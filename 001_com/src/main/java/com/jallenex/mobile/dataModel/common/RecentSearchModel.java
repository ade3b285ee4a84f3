/*
 * Reads and clears stored recent-search records in the default Realm; each method opens its own
 * Realm instance and closes it in a finally block, so the instance is released even when a query
 * or transaction throws.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.dataModel.database.DbRecentSearchModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;

public class RecentSearchModel implements Serializable {

    /**
     * Returns only the first record found, or null when none is stored.
     */
    public DbRecentSearchModel getRecentSearch() {
        Realm realm = Realm.getDefaultInstance();
        try {
            DbRecentSearchModel result = realm.where(DbRecentSearchModel.class).findFirst();
            if (result != null) {
                // detached copy, usable after the realm is closed
                result = realm.copyFromRealm(result);
            }
            return result;
        } finally {
            realm.close();
        }
    }

    public void deleteRecentSearch() {
        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<DbRecentSearchModel> recentSearchModel = realm.where(DbRecentSearchModel.class).findAll();
            // Deletion must run inside a write transaction; the results were queried on the same
            // realm just before it and are deleted in one step.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    recentSearchModel.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }

    }

}
