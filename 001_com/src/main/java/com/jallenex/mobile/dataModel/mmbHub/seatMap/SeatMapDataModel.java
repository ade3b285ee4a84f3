/*
 * Describes the seat map of one cabin: cabin and seat type strings, an infant flag, and the
 * SeatMapBlockModel blocks that hold the rows. Two SeatMapSeatModel entries, one for extra legroom
 * and one for regular seats, are exposed through @Nullable getters.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapDataModel implements Serializable {
    private String cabin;
    private String seatType;
    private boolean hasInfant;
    private ArrayList<SeatMapBlockModel> blocks;
    private SeatMapSeatModel extraLegRoomSeat;
    private SeatMapSeatModel regularSeat;

    private void setExtraLegRoomSeat(SeatMapSeatModel extraLegRoomSeat) {
        this.extraLegRoomSeat = extraLegRoomSeat;
    }

    private void setRegularSeat(SeatMapSeatModel regularSeat) {
        this.regularSeat = regularSeat;
    }

    public ArrayList<SeatMapBlockModel> getBlocks() {
        return blocks;
    }

    public String getCabin() {
        return cabin;
    }

    /**
     * May return null, as the annotation marks, and the matching setter is private, so a caller
     * must check the result before using it.
     */
    @Nullable
    public SeatMapSeatModel getExtraLegRoomSeat() {
        return extraLegRoomSeat;
    }

    @Nullable
    public SeatMapSeatModel getRegularSeat() {
        return regularSeat;
    }

    public String getSeatType() {
        return seatType;
    }

    /**
     * Named after the hasInfant field; SeatMapPassengerModel keeps its own per-passenger
     * hasInfant, read through hasInfant() instead.
     */
    public boolean isHasInfant() {
        return hasInfant;
    }

    public void setBlocks(ArrayList<SeatMapBlockModel> blocks) {
        this.blocks = blocks;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }


    public void setHasInfant(boolean hasInfant) {
        this.hasInfant = hasInfant;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }
}
