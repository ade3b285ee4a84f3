/*
 * Holds a seat number with exit-seat and extra-legroom flags, mapped to and from JSON by Gson
 * under keys that match the field names.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Seat implements Serializable {

    @SerializedName("seatNum")
    @Expose
    private String seatNum;

    public Boolean getExitSeat() {
        return exitSeat;
    }

    /**
     * A wrapper Boolean, so it stays null when the JSON omits the key; callers unboxing
     * getExitSeat must check for null.
     */
    @SerializedName("exitSeat")
    @Expose
    private Boolean exitSeat;
    @SerializedName("extraLegRoomSeat")
    @Expose
    private Boolean extraLegRoomSeat;

    /**
     * This is the only constructor, so code creating a Seat must supply all three values, though
     * any may be null.
     */
    public Seat(String seatNum, Boolean exitSeat, Boolean extraLegRoomSeat) {
        this.seatNum = seatNum;
        this.exitSeat = exitSeat;
        this.extraLegRoomSeat = extraLegRoomSeat;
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
