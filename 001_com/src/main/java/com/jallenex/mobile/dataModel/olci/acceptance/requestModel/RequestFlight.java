/*
 * Built through setters alone, with no getters, so a caller fills it and it is then serialized by
 * field name; each call replaces the earlier value.
 */
package com.jallenex.mobile.dataModel.olci.acceptance.requestModel;

/**
 * A flight of a passenger in a check-in request: its product ids, seat and seat preference.
 */
public class RequestFlight {
    private String productIdentifierDID;
    private String productIdentifierJID;
    private String seatNum;
    private String seatPreference;
    /**
     * Both booleans default to false, so a flight sent without calling their setters claims
     * neither an exit nor an extra-legroom seat.
     */
    private boolean exitSeat;
    private boolean extraLegRoomSeat;

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public void setProductIdentifierJID(String productIdentifierJID) {
        this.productIdentifierJID = productIdentifierJID;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeatPreference(String seatPreference) {
        this.seatPreference = seatPreference;
    }

    public void setExitSeat(boolean exitSeat) {
        this.exitSeat = exitSeat;
    }

    public void setExtraLegRoomSeat(boolean extraLegRoomSeat) {
        this.extraLegRoomSeat = extraLegRoomSeat;
    }
}
