/*
 * Groups three lists of segment id strings named accept, atciCancelled and cancelled. Each typed
 * public accessor forwards to a realmGet$/realmSet$ method that does the actual field access.
 * Overriding those methods therefore redirects all reads and writes. Every list is null until set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_RebookMappingRealmProxyInterface;
import io.realm.RealmList;

import java.io.Serializable;

public class RebookMapping extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_RebookMappingRealmProxyInterface {

    private static final long serialVersionUID = 7154682677839267819L;

    private RealmList<String> acceptSegmentIds;

    private RealmList<String> atciCancelledSegmentIds;

    private RealmList<String> cancelledSegmentIds;

    /**
     * The constructor calls b() only when this object is also a RealmObjectProxy, and it runs before any list
     * is assigned.
     */
    public RebookMapping() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes are visible here.
     */
    public RealmList<String> getAcceptSegmentIds() {
        return realmGet$acceptSegmentIds();
    }

    public RealmList<String> getAtciCancelledSegmentIds() {
        return realmGet$atciCancelledSegmentIds();
    }

    public RealmList<String> getCancelledSegmentIds() {
        return realmGet$cancelledSegmentIds();
    }

    public void setAcceptSegmentIds(RealmList<String> acceptSegmentIds) {
        realmSet$acceptSegmentIds(acceptSegmentIds);
    }

    public void setAtciCancelledSegmentIds(RealmList<String> atciCancelledSegmentIds) {
        realmSet$atciCancelledSegmentIds(atciCancelledSegmentIds);
    }

    public void setCancelledSegmentIds(RealmList<String> cancelledSegmentIds) {
        realmSet$cancelledSegmentIds(cancelledSegmentIds);
    }

    /**
     * Returns the raw RealmList type, so the typed getter receives it through an unchecked conversion.
     * The String element type is enforced only by the typed setters.
     */
    @Override
    public RealmList realmGet$acceptSegmentIds() {
        return acceptSegmentIds;
    }

    @Override
    public RealmList realmGet$atciCancelledSegmentIds() {
        return atciCancelledSegmentIds;
    }

    @Override
    public RealmList realmGet$cancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    /**
     * Accepts any raw RealmList. A list of another element type passed in here would only fail later,
     * when an element is used as a String.
     */
    @Override
    public void realmSet$acceptSegmentIds(RealmList value) {
        this.acceptSegmentIds = value;
    }

    @Override
    public void realmSet$atciCancelledSegmentIds(RealmList value) {
        this.atciCancelledSegmentIds = value;
    }

    @Override
    public void realmSet$cancelledSegmentIds(RealmList value) {
        this.cancelledSegmentIds = value;
    }
}
