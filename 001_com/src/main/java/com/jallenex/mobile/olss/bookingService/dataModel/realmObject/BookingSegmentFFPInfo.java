/*
 * Records one segment's membership details: company id, membership number, tier level, a display
 * message, and flags for applied-to-all, on-holiday and editable. The object is Realm-persistable
 * and Serializable. Each value is stored and returned unchanged through its getter and setter, and
 * nothing checks that the strings are consistent with each other or with the flags.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentFFPInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentFFPInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentFFPInfoRealmProxyInterface {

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
        return realmGet$companyId();
    }

    public String getDisplayMsg() {
        return realmGet$displayMsg();
    }

    public String getMembershipNumber() {
        return realmGet$membershipNumber();
    }

    public String getTierLevel() {
        return realmGet$tierLevel();
    }

    public boolean isEditable() {
        return realmGet$editable();
    }

    public boolean isHasFFPAppliedAll() {
        return realmGet$hasFFPAppliedAll();
    }

    public boolean isOnHoliday() {
        return realmGet$onHoliday();
    }

    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }

    public void setDisplayMsg(String displayMsg) {
        realmSet$displayMsg(displayMsg);
    }

    public void setMembershipNumber(String membershipNumber) {
        realmSet$membershipNumber(membershipNumber);
    }

    public void setTierLevel(String tierLevel) {
        realmSet$tierLevel(tierLevel);
    }

    public void setHasFFPAppliedAll(boolean hasFFPAppliedAll) {
        realmSet$hasFFPAppliedAll(hasFFPAppliedAll);
    }

    public void setOnHoliday(boolean onHoliday) {
        realmSet$onHoliday(onHoliday);
    }

    public void setEditable(boolean editable) {
        realmSet$editable(editable);
    }

    /**
     * Realm needs this public no-argument constructor. A new instance has null strings and false
     * flags.
     */
    public BookingSegmentFFPInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public void realmSet$companyId(String value) {
        this.companyId = value;
    }

    @Override
    public String realmGet$displayMsg() {
        return displayMsg;
    }

    @Override
    public void realmSet$displayMsg(String value) {
        this.displayMsg = value;
    }

    @Override
    public String realmGet$membershipNumber() {
        return membershipNumber;
    }

    @Override
    public void realmSet$membershipNumber(String value) {
        this.membershipNumber = value;
    }

    @Override
    public String realmGet$tierLevel() {
        return tierLevel;
    }

    @Override
    public void realmSet$tierLevel(String value) {
        this.tierLevel = value;
    }

    @Override
    public boolean realmGet$hasFFPAppliedAll() {
        return hasFFPAppliedAll;
    }

    @Override
    public void realmSet$hasFFPAppliedAll(boolean value) {
        this.hasFFPAppliedAll = value;
    }

    @Override
    public boolean realmGet$onHoliday() {
        return onHoliday;
    }

    @Override
    public void realmSet$onHoliday(boolean value) {
        this.onHoliday = value;
    }

    @Override
    public boolean realmGet$editable() {
        return editable;
    }

    @Override
    public void realmSet$editable(boolean value) {
        this.editable = value;
    }

}
