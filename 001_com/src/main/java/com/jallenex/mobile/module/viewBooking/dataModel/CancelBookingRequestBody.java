package com.jallenex.mobile.module.viewBooking.dataModel;

/**
 * Body of the cancel-booking request: whether the booking can be refunded and whether it is a
 * redemption booking, as the cancel-booking check answered them.
 */
public class CancelBookingRequestBody {
    private Boolean canRefund;
    private Boolean redemptionBooking;

    public Boolean getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(Boolean canRefund) {
        this.canRefund = canRefund;
    }

    public Boolean getRedemptionBooking() {
        return redemptionBooking;
    }

    public void setRedemptionBooking(Boolean redemptionBooking) {
        this.redemptionBooking = redemptionBooking;
    }
}
