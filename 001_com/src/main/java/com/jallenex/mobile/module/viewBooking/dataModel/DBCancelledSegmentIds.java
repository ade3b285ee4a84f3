package com.jallenex.mobile.module.viewBooking.dataModel;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm model. Realm needs the public no-arg constructor below.
 */
public class DBCancelledSegmentIds extends RealmObject implements Serializable {
    private String cancelledSegmentIds;

    public DBCancelledSegmentIds() {

    }

    /**
     * Returns an unmanaged instance that is not stored in Realm until copied in.
     */
    public static DBCancelledSegmentIds create(String cancelledSegmentIds) {
        DBCancelledSegmentIds dbCancelledSegmentIds = new DBCancelledSegmentIds();
        dbCancelledSegmentIds.setCancelledSegmentIds(cancelledSegmentIds);
        return dbCancelledSegmentIds;
    }

    public String getCancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    public void setCancelledSegmentIds(String cancelledSegmentIds) {
        this.cancelledSegmentIds = cancelledSegmentIds;
    }
}
