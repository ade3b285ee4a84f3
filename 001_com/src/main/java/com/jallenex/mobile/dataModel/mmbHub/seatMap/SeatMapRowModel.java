/*
 * Groups one seat-map row number with the list of items in that row; the list is stored and
 * returned by reference.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapRowModel implements Serializable {
    private ArrayList<SeatMapRowItemModel> items;
    /**
     * Reads as 0 until set.
     */
    private int seatRow;

    public ArrayList<SeatMapRowItemModel> getItems() {
        return items;
    }

    public int getSeatRow() {
        return seatRow;
    }

    public void setItems(ArrayList<SeatMapRowItemModel> items) {
        this.items = items;
    }

    public void setSeatRow(int seatRow) {
        this.seatRow = seatRow;
    }
}
