/*
 * Realm-backed record holding one acceptSegmentIds string. The public getter and setter route
 * through realmGet$/realmSet$, so a Realm proxy subclass can redirect reads and writes to the
 * database instead of the local field.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface;

import java.io.Serializable;

public class DBAcceptSegmentIds extends RealmObject implements Serializable, com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface {
    private String acceptSegmentIds;

    /**
     * Realm requires a public no-argument constructor. When the instance is a RealmObjectProxy, it
     * injects the object context here.
     */
    public DBAcceptSegmentIds() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Builds an unmanaged instance through the setter; it is not in any Realm until a caller adds
     * it.
     */
    public static DBAcceptSegmentIds create(String acceptSegmentIds) {
        DBAcceptSegmentIds dbAcceptSegmentIds = new DBAcceptSegmentIds();
        dbAcceptSegmentIds.setAcceptSegmentIds(acceptSegmentIds);
        return dbAcceptSegmentIds;
    }

    public String getAcceptSegmentIds() {
        return realmGet$acceptSegmentIds();
    }

    public void setAcceptSegmentIds(String acceptSegmentIds) {
        realmSet$acceptSegmentIds(acceptSegmentIds);
    }

    @Override
    public String realmGet$acceptSegmentIds() {
        return acceptSegmentIds;
    }

    @Override
    public void realmSet$acceptSegmentIds(String value) {
        this.acceptSegmentIds = value;
    }
}
