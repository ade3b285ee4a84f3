package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Frequent-flyer details for a segment. The three flags start false on a new instance, so an unset
 * flag reads as false rather than as missing. The string fields start null.
 */
public class DbBookingSegmentFFPInfo extends RealmObject implements Serializable {
    private boolean onHoliday;
    private boolean hasFFPAppliedAll;
    private boolean editable;
    private String displayMsg;
    private String companyId;
    private String membershipNumber;
    /**
     * Tier level is kept as free text. No value is checked or limited here.
     */
    private String tierLevel;

    public String getCompanyId() {
        return companyId;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public String getTierLevel() {
        return tierLevel;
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

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setHasFFPAppliedAll(boolean hasFFPAppliedAll) {
        this.hasFFPAppliedAll = hasFFPAppliedAll;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setOnHoliday(boolean onHoliday) {
        this.onHoliday = onHoliday;
    }

    public void setTierLevel(String tierLevel) {
        this.tierLevel = tierLevel;
    }
}
