/*
 * Maps one seat record from JSON through Gson: whether it is an exit seat or has extra legroom,
 * plus a requested seat number and a seat number kept side by side.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Seat implements Serializable {

    /**
     * Both flags are boxed Booleans that read null when their key is absent, so check them for
     * null before unboxing. The two seat numbers are separate fields, and setting one never
     * changes the other.
     */
    @SerializedName("exitSeat")
    @Expose
    private Boolean exitSeat;
    @SerializedName("extraLegRoomSeat")
    @Expose
    private Boolean extraLegRoomSeat;
    @SerializedName("requestSeatNum")
    @Expose
    private String requestSeatNum;
    @SerializedName("seatNum")
    @Expose
    private String seatNum;

    public Boolean getExitSeat() {
        return exitSeat;
    }

    public Boolean getExtraLegRoomSeat() {
        return extraLegRoomSeat;
    }

    public String getRequestSeatNum() {
        return requestSeatNum;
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

    public void setRequestSeatNum(String requestSeatNum) {
        this.requestSeatNum = requestSeatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

}
