/*
 * Wraps a RealmList of recent-destination entries in a single Realm object whose primaryKey both
 * constructors fix at 1, so every instance carries the same key value. Reads and writes of the
 * list go through realmGet$list and realmSet$list, so a managed proxy can serve the stored list.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DbRecentDestinationListModel extends RealmObject implements com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface {

    private int primaryKey;

    private RealmList<DbRecentDestinationModel> list;

    public DbRecentDestinationListModel() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set after the context injection, so on a managed proxy the value goes through the proxy;
        // afterward only a direct realmSet$primaryKey call can change it.
        realmSet$primaryKey(1);
    }

    public RealmList<DbRecentDestinationModel> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<DbRecentDestinationModel> list) {
        realmSet$list(list);
    }

    /**
     * Follows the same steps as the no-argument constructor and then stores the given list;
     * passing null leaves list null.
     */
    public DbRecentDestinationListModel(RealmList<DbRecentDestinationModel> list) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$list(list);
    }

    @Override
    public RealmList<DbRecentDestinationModel> realmGet$list() {
        return list;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$list(RealmList<DbRecentDestinationModel> list) {
        this.list = list;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }
}
