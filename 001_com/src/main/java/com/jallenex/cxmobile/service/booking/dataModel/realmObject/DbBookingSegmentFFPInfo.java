/*
 * Keeps one segment's FFP details: three boolean flags and four strings (message, company id,
 * membership number, tier level). Each public accessor forwards to its realmGet$ or realmSet$
 * counterpart, which here touches the field directly and which a RealmObjectProxy subclass can
 * override for managed storage. There is no factory or copy logic, so callers fill the object
 * field by field after construction.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentFFPInfo extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxyInterface {
    /**
     * Until set, the three flags read false and the four strings read null on an unmanaged
     * instance, since the constructor assigns nothing.
     */
    private boolean onHoliday;
    private boolean hasFFPAppliedAll;
    private boolean editable;
    private String displayMsg;
    private String companyId;
    private String membershipNumber;
    private String tierLevel;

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

    /**
     * The getter keeps the field name after an is prefix, so it is isHasFFPAppliedAll rather than
     * isFFPAppliedAll or hasFFPAppliedAll.
     */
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

    public void setEditable(boolean editable) {
        realmSet$editable(editable);
    }

    public void setHasFFPAppliedAll(boolean hasFFPAppliedAll) {
        realmSet$hasFFPAppliedAll(hasFFPAppliedAll);
    }

    public void setMembershipNumber(String membershipNumber) {
        realmSet$membershipNumber(membershipNumber);
    }

    public void setOnHoliday(boolean onHoliday) {
        realmSet$onHoliday(onHoliday);
    }

    public void setTierLevel(String tierLevel) {
        realmSet$tierLevel(tierLevel);
    }

    /**
     * Injects the object context only when this is a RealmObjectProxy; a plain new instance skips
     * it and stores values in its own fields.
     */
    public DbBookingSegmentFFPInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realm$ pair here is a direct field read or write with no validation, and the boolean
     * ones cannot hold null.
     */
    @Override
    public boolean realmGet$onHoliday() {
        return onHoliday;
    }

    @Override
    public void realmSet$onHoliday(boolean value) {
        this.onHoliday = value;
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
    public boolean realmGet$editable() {
        return editable;
    }

    @Override
    public void realmSet$editable(boolean value) {
        this.editable = value;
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
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public void realmSet$companyId(String value) {
        this.companyId = value;
    }

    /**
     * The membership number is kept as a String, so any leading zeros or letters survive exactly
     * as given.
     */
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
}
