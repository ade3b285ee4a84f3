/*
 * Realm model pairing two lists of segment id strings, acceptSegmentIds and cancelledSegmentIds,
 * and DBDisruptionInfo can hold several of these in its rebookMapping list. Public getters and
 * setters forward to realmGet$/realmSet$ so that a managed proxy can take over storage, and the
 * constructor creates neither list.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxyInterface;

import java.io.Serializable;

public class DBRebookMapping extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxyInterface {
    /**
     * Both lists are null on a new unmanaged object, and nothing here ties the two lists to the
     * same length or order.
     */
    private RealmList<String> acceptSegmentIds;
    private RealmList<String> cancelledSegmentIds;

    public DBRebookMapping() {
        // Managed proxy instances need their Realm context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getAcceptSegmentIds() {
        return realmGet$acceptSegmentIds();
    }

    /**
     * Stores the reference it is given, so while the object is unmanaged, later edits the caller
     * makes to that list show through this object.
     */
    public void setAcceptSegmentIds(RealmList<String> acceptSegmentIds) {
        realmSet$acceptSegmentIds(acceptSegmentIds);
    }

    public RealmList<String> getCancelledSegmentIds() {
        return realmGet$cancelledSegmentIds();
    }

    public void setCancelledSegmentIds(RealmList<String> cancelledSegmentIds) {
        realmSet$cancelledSegmentIds(cancelledSegmentIds);
    }

    @Override
    public RealmList<String> realmGet$acceptSegmentIds() {
        return acceptSegmentIds;
    }

    @Override
    public RealmList<String> realmGet$cancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    @Override
    public void realmSet$acceptSegmentIds(RealmList<String> acceptSegmentIds) {
        this.acceptSegmentIds = acceptSegmentIds;
    }

    @Override
    public void realmSet$cancelledSegmentIds(RealmList<String> cancelledSegmentIds) {
        this.cancelledSegmentIds = cancelledSegmentIds;
    }
}
