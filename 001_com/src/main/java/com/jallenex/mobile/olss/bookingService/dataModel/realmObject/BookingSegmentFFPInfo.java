/*
 * Records one segment's membership details: company id, membership number, tier level, a display
 * message, and flags for applied-to-all, on-holiday and editable. The object is Realm-persistable
 * and Serializable. Each value is stored and returned unchanged through its getter and setter, and
 * nothing checks that the strings are consistent with each other or with the flags.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentFFPInfo extends RealmObject implements Serializable {

    private static final long serialVersionUID = 6030238878284051850L;

    private String companyId;
    private String displayMsg;
    private String membershipNumber;
    private String tierLevel;
    /**
     * On a new instance the three booleans start false until their setters run, so an unset flag
     * reads the same as an explicit false.
     */
    private boolean hasFFPAppliedAll;
    private boolean onHoliday;
    private boolean editable;


    public String getCompanyId() {
        return this.companyId;
    }

    public String getDisplayMsg() {
        return this.displayMsg;
    }

    public String getMembershipNumber() {
        return this.membershipNumber;
    }

    public String getTierLevel() {
        return this.tierLevel;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isHasFFPAppliedAll() {
        return hasFFPAppliedAll;
    }

    public boolean isOnHoliday() {
        return onHoliday;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setTierLevel(String tierLevel) {
        this.tierLevel = tierLevel;
    }

    public void setHasFFPAppliedAll(boolean hasFFPAppliedAll) {
        this.hasFFPAppliedAll = hasFFPAppliedAll;
    }

    public void setOnHoliday(boolean onHoliday) {
        this.onHoliday = onHoliday;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Realm needs this public no-argument constructor. A new instance has null strings and false
     * flags.
     */
    public BookingSegmentFFPInfo() {
    }
}
