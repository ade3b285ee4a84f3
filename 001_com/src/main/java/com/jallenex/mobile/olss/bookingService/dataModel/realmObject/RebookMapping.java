/*
 * Groups three lists of segment id strings named accept, atciCancelled and cancelled. Each typed
 * public accessor forwards to a realmGet$/realmSet$ method that does the actual field access.
 * Overriding those methods therefore redirects all reads and writes. Every list is null until set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.f1_2;
import io.realm.internal.p_2;
import io.realm.l8_2;
import io.realm.z0_2;

import java.io.Serializable;

public class RebookMapping extends f1_2 implements Serializable,l8_2 {

    private static final long serialVersionUID = 7154682677839267819L;

    private z0_2<String> acceptSegmentIds;

    private z0_2<String> atciCancelledSegmentIds;

    private z0_2<String> cancelledSegmentIds;

    /**
     * The constructor calls b() only when this object is also a p_2, and it runs before any list
     * is assigned.
     */
    public RebookMapping() {
        if (this instanceof p_2) {
            ((p_2) this).b();
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes are visible here.
     */
    public z0_2<String> getAcceptSegmentIds() {
        return realmGet$acceptSegmentIds();
    }

    public z0_2<String> getAtciCancelledSegmentIds() {
        return realmGet$atciCancelledSegmentIds();
    }

    public z0_2<String> getCancelledSegmentIds() {
        return realmGet$cancelledSegmentIds();
    }

    public void setAcceptSegmentIds(z0_2<String> acceptSegmentIds) {
        realmSet$acceptSegmentIds(acceptSegmentIds);
    }

    public void setAtciCancelledSegmentIds(z0_2<String> atciCancelledSegmentIds) {
        realmSet$atciCancelledSegmentIds(atciCancelledSegmentIds);
    }

    public void setCancelledSegmentIds(z0_2<String> cancelledSegmentIds) {
        realmSet$cancelledSegmentIds(cancelledSegmentIds);
    }

    /**
     * Returns the raw z0_2 type, so the typed getter receives it through an unchecked conversion.
     * The String element type is enforced only by the typed setters.
     */
    @Override
    public z0_2 realmGet$acceptSegmentIds() {
        return acceptSegmentIds;
    }

    @Override
    public z0_2 realmGet$atciCancelledSegmentIds() {
        return atciCancelledSegmentIds;
    }

    @Override
    public z0_2 realmGet$cancelledSegmentIds() {
        return cancelledSegmentIds;
    }

    /**
     * Accepts any raw z0_2. A list of another element type passed in here would only fail later,
     * when an element is used as a String.
     */
    @Override
    public void realmSet$acceptSegmentIds(z0_2 value) {
        this.acceptSegmentIds = value;
    }

    @Override
    public void realmSet$atciCancelledSegmentIds(z0_2 value) {
        this.atciCancelledSegmentIds = value;
    }

    @Override
    public void realmSet$cancelledSegmentIds(z0_2 value) {
        this.cancelledSegmentIds = value;
    }
}
