/*
 * Holds a list of RecentDestinationModel entries under an int primaryKey that both constructors
 * set to 1. Every instance therefore carries key 1, and no public setter changes it. Access goes
 * through realmGet$ and realmSet$ as in the other models.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_dataModel_database_RecentDestinationListModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class RecentDestinationListModel extends RealmObject implements com_jallenex_mobile_dataModel_database_RecentDestinationListModelRealmProxyInterface {

    private int primaryKey;
    /**
     * Stays null after the no-argument constructor until setList or the one-argument constructor
     * assigns it.
     */
    private RealmList<RecentDestinationModel> list;

    public RecentDestinationListModel() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
    }

    public RecentDestinationListModel(RealmList<RecentDestinationModel> list) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$list(list);
    }

    public RealmList<RecentDestinationModel> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<RecentDestinationModel> list) {
        realmSet$list(list);
    }

    /**
     * The realm accessors use the raw RealmList type, so getList returning RealmList<RecentDestinationModel>
     * relies on an unchecked conversion.
     */
    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    /**
     * Only the constructors call this, always with 1.
     */
    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

}
