/*
 * Holds a list of RecentDestinationModel entries under an int primaryKey that both constructors
 * set to 1. Every instance therefore carries key 1, and no public setter changes it. Access goes
 * through realmGet$ and realmSet$ as in the other models.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.f1_2;
import io.realm.f2_2;
import io.realm.internal.p_2;
import io.realm.z0_2;

public class RecentDestinationListModel extends f1_2 implements f2_2 {

    private int primaryKey;
    /**
     * Stays null after the no-argument constructor until setList or the one-argument constructor
     * assigns it.
     */
    private z0_2<RecentDestinationModel> list;

    public RecentDestinationListModel() {
        // Realm proxy initialisation
        if (this instanceof p_2) {
            ((p_2) this).b();
        }
        realmSet$primaryKey(1);
    }

    public RecentDestinationListModel(z0_2<RecentDestinationModel> list) {
        if (this instanceof p_2) {
            ((p_2) this).b();
        }
        realmSet$primaryKey(1);
        realmSet$list(list);
    }

    public z0_2<RecentDestinationModel> getList() {
        return realmGet$list();
    }

    public void setList(z0_2<RecentDestinationModel> list) {
        realmSet$list(list);
    }

    /**
     * The realm accessors use the raw z0_2 type, so getList returning z0_2<RecentDestinationModel>
     * relies on an unchecked conversion.
     */
    @Override
    public z0_2 realmGet$list() {
        return list;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$list(z0_2 list) {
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
