package com.jallenex.mobile.dataModel.olci.seatChange.requestModel;

/**
 * The seat asked for on one flight (by its product identifier): a seat number with its exit-row
 * and extra-legroom flags, or a seat preference code.
 */
public class FlightModel {
    private String productIdentifierDID;
    private String seatNum;
    private boolean exitSeat;
    private boolean extraLegRoomSeat;
    private String seatPreference;

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public boolean isExitSeat() {
        return exitSeat;
    }

    public void setExitSeat(boolean exitSeat) {
        this.exitSeat = exitSeat;
    }

    public boolean isExtraLegRoomSeat() {
        return extraLegRoomSeat;
    }

    public void setExtraLegRoomSeat(boolean extraLegRoomSeat) {
        this.extraLegRoomSeat = extraLegRoomSeat;
    }

    public String getSeatPreference() {
        return seatPreference;
    }

    public void setSeatPreference(String seatPreference) {
        this.seatPreference = seatPreference;
    }
}
