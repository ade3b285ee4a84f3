/*
 * Gson model for a seat: the seat number string plus boxed exitSeat and extraLegRoomSeat flags,
 * each bound to its JSON key.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Seat implements Serializable {

    @SerializedName("seatNum")
    @Expose
    private String seatNum;
    @SerializedName("exitSeat")
    @Expose
    private Boolean exitSeat;
    @SerializedName("extraLegRoomSeat")
    @Expose
    private Boolean extraLegRoomSeat;

    /**
     * This is the only constructor, and it takes all three values. Because Seat declares no no-arg
     * constructor, Gson by default allocates it without running this one and sets only the keys
     * present, leaving the rest null.
     */
    public Seat(String seatNum, Boolean exitSeat, Boolean extraLegRoomSeat) {
        this.seatNum = seatNum;
        this.exitSeat = exitSeat;
        this.extraLegRoomSeat = extraLegRoomSeat;
    }

    public Boolean getExitSeat() {
        return exitSeat;
    }

    public Boolean getExtraLegRoomSeat() {
        return extraLegRoomSeat;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setExitSeat(Boolean exitSeat) {
        this.exitSeat = exitSeat;
    }

    public void setExtraLegRoomSeat(Boolean extraLegRoomSeat) {
        this.extraLegRoomSeat = extraLegRoomSeat;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

}
