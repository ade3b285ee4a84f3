package com.jallenex.mobile.module.viewBooking.dataModel;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm model. Realm needs the public no-arg constructor below.
 */
public class DBAcceptSegmentIds extends RealmObject implements Serializable {
    private String acceptSegmentIds;

    public DBAcceptSegmentIds() {

    }

    /**
     * Returns an unmanaged instance that is not stored in Realm until copied in.
     */
    public static DBAcceptSegmentIds create(String acceptSegmentIds) {
        DBAcceptSegmentIds dbAcceptSegmentIds = new DBAcceptSegmentIds();
        dbAcceptSegmentIds.setAcceptSegmentIds(acceptSegmentIds);
        return dbAcceptSegmentIds;
    }

    public String getAcceptSegmentIds() {
        return acceptSegmentIds;
    }

    public void setAcceptSegmentIds(String acceptSegmentIds) {
        this.acceptSegmentIds = acceptSegmentIds;
    }
}
