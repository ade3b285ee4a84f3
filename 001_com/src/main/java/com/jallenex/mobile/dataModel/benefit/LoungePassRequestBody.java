/*
 * Groups the three possible sources of a lounge pass request as optional Serializable parts: the
 * user's own booking, another person's booking and a redemption group. Nothing here requires any
 * one of them to be set, and each stays null until its setter is called.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

public class LoungePassRequestBody implements Serializable {
    private MyBooking myBooking;
    private OtherBooking otherBooking;
    private RedemptionGroup redemptionGroup;

    public MyBooking getMyBooking() {
        return this.myBooking;
    }

    public OtherBooking getOtherBooking() {
        return this.otherBooking;
    }

    public RedemptionGroup getRedemptionGroup() {
        return this.redemptionGroup;
    }

    public void setMyBooking(MyBooking myBooking) {
        this.myBooking = myBooking;
    }

    public void setOtherBooking(OtherBooking otherBooking) {
        this.otherBooking = otherBooking;
    }

    public void setRedemptionGroup(RedemptionGroup redemptionGroup) {
        this.redemptionGroup = redemptionGroup;
    }
}
