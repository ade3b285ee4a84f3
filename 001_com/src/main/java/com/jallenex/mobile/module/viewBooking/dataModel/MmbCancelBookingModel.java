/*
 * Serializable holder for a booking token, cancel and refund titles and descriptions, and two
 * flags.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class MmbCancelBookingModel implements Serializable {
    /**
     * A plain string held as given; this class neither checks nor changes it.
     */
    private String bookingToken;
    /**
     * A boxed Boolean, so the flag has three states: true, false, or null when never set. Unboxing
     * a null into a boolean throws NullPointerException, so a null-tolerant test such as
     * Boolean.TRUE.equals(getCanRefund()) avoids that.
     */
    private Boolean canRefund;
    private String cancelDescription;
    private String cancelTitle;
    /**
     * Follows the same three-state rule as canRefund: null means the value was never set.
     */
    private Boolean redemptionBooking;
    private String refundDescription;
    private String refundTitle;

    public String getBookingToken() {
        return bookingToken;
    }

    public Boolean getCanRefund() {
        return canRefund;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public Boolean getRedemptionBooking() {
        return redemptionBooking;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public String getRefundTitle() {
        return refundTitle;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }

    public void setCanRefund(Boolean canRefund) {
        this.canRefund = canRefund;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    public void setRedemptionBooking(Boolean redemptionBooking) {
        this.redemptionBooking = redemptionBooking;
    }

    public void setRefundDescription(String refundDescription) {
        this.refundDescription = refundDescription;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }
}
