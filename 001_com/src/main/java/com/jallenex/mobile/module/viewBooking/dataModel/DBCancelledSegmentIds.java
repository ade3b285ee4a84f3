/*
 * Realm-backed record holding one cancelledSegmentIds string. The public getter and setter go
 * through realmGet$/realmSet$, so a Realm proxy subclass can serve reads and writes from the
 * database rather than the plain field.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface;

import java.io.Serializable;

public class DBCancelledSegmentIds extends RealmObject implements Serializable, com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface {
    private String cancelledSegmentIds;

    /**
     * Realm requires a public no-argument constructor. A RealmObjectProxy instance gets its object
     * context injected here.
     */
    public DBCancelledSegmentIds() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Returns an unmanaged instance with the value set through the setter; it is not stored in any
     * Realm yet.
     */
    public static DBCancelledSegmentIds create(String cancelledSegmentIds) {
        DBCancelledSegmentIds dbCancelledSegmentIds = new DBCancelledSegmentIds();
        dbCancelledSegmentIds.setCancelledSegmentIds(cancelledSegmentIds);
        return dbCancelledSegmentIds;
    }

    public String getCancelledSegmentIds() {
        return realmGet$cancelledSegmentIds();
    }

    public void setCancelledSegmentIds(String cancelledSegmentIds) {
        realmSet$cancelledSegmentIds(cancelledSegmentIds);
    }

    @Override
    public String realmGet$cancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    @Override
    public void realmSet$cancelledSegmentIds(String value) {
        this.cancelledSegmentIds = value;
    }
}
