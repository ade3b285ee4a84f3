/*
 * Describes one block of a seat map as a list of SeatMapRowModel rows plus a column count.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapBlockModel implements Serializable {
    private ArrayList<SeatMapRowModel> rows;
    /**
     * Not derived from rows or checked against them; it keeps the int default of 0 until
     * setColumnSize is called.
     */
    private int columnSize;

    public int getColumnSize() {
        return columnSize;
    }

    public ArrayList<SeatMapRowModel> getRows() {
        return rows;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
    }

    public void setRows(ArrayList<SeatMapRowModel> rows) {
        this.rows = rows;
    }
}
