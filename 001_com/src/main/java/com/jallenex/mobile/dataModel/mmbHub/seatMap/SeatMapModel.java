/*
 * Top-level seat-map data: a fullSeats flag, a SeatMapDataModel list, the SeatMapPassengerModel
 * list, a legend and a sector. It extends CxBaseDataModel rather than declaring Serializable
 * itself. Each list and object stays null until its setter runs.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.util.ArrayList;

public class SeatMapModel extends CxBaseDataModel {
    /**
     * Boolean default false; it is set only through setFullSeats and never derived from
     * seatMapData.
     */
    private boolean fullSeats;
    private ArrayList<SeatMapDataModel> seatMapData;
    /**
     * Entries here are SeatMapPassengerModel, which is separate from the SeatMapHtmlPassengerModel
     * in this package; nothing here converts between them.
     */
    private ArrayList<SeatMapPassengerModel> passengers;
    private SeatMapLegendModel legend;
    private SeatMapSectorModel sector;


    public SeatMapLegendModel getLegend() {
        return legend;
    }

    public ArrayList<SeatMapPassengerModel> getPassengers() {
        return passengers;
    }

    public ArrayList<SeatMapDataModel> getSeatMapData() {
        return seatMapData;
    }

    public SeatMapSectorModel getSector() {
        return sector;
    }

    public boolean isFullSeats() {
        return fullSeats;
    }

    public void setFullSeats(boolean fullSeats) {
        this.fullSeats = fullSeats;
    }

    public void setLegend(SeatMapLegendModel legend) {
        this.legend = legend;
    }

    public void setPassengers(ArrayList<SeatMapPassengerModel> passengers) {
        this.passengers = passengers;
    }

    public void setSeatMapData(ArrayList<SeatMapDataModel> seatMapData) {
        this.seatMapData = seatMapData;
    }

    public void setSector(SeatMapSectorModel sector) {
        this.sector = sector;
    }
}
