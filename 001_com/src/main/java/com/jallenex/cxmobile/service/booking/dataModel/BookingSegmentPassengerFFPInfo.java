/*
 * Holds a passenger's FFP details: company id, membership number, tier level and a display
 * message, plus three optional flags. BookingSegmentPassenger keeps one of these as ffpInfo. The
 * flags use the Boolean wrapper, so each can be null as well as true or false.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

public class BookingSegmentPassengerFFPInfo {

    private String companyId;
    private String displayMsg;

    /**
     * Unboxing a null Boolean, as in if (getEditable()), throws NullPointerException, so compare
     * with Boolean.TRUE or check for null first; the same applies to hasFFPAppliedAll and
     * onHoliday.
     */
    private Boolean editable;
    private Boolean hasFFPAppliedAll;
    private Boolean onHoliday;

    private String tierLevel;
    private String membershipNumber;

    public String getCompanyId() {
        return companyId;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    public Boolean getEditable() {
        return editable;
    }

    public Boolean getHasFFPAppliedAll() {
        return hasFFPAppliedAll;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public Boolean getOnHoliday() {
        return onHoliday;
    }

    public String getTierLevel() {
        return tierLevel;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDisplayMsg(String displayMsg) { this.displayMsg = displayMsg; }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setHasFFPAppliedAll(Boolean hasFFPAppliedAll) {
        this.hasFFPAppliedAll = hasFFPAppliedAll;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setOnHoliday(Boolean onHoliday) {
        this.onHoliday = onHoliday;
    }

    public void setTierLevel(String tierLevel) {
        this.tierLevel = tierLevel;
    }
}
