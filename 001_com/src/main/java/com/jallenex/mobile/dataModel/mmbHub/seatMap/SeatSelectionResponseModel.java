/*
 * Holds the outcome of a seat-selection request on top of whatever CxBaseDataModel provides. It
 * adds a message code, record locator, segment id, seat service string and the list of
 * per-passenger SeatSelectionModel entries.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.util.ArrayList;

public class SeatSelectionResponseModel extends CxBaseDataModel {

    /**
     * This is the response-level code; each SeatSelectionModel keeps its own.
     */
    private String messageCode;
    private String recordLocator;

    public String getMessageCode() {
        return messageCode;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    public ArrayList<SeatSelectionModel> getSeatSelections() {
        return seatSelections;
    }

    public String getSeatService() {
        return seatService;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public void setSeatSelections(ArrayList<SeatSelectionModel> seatSelections) {
        this.seatSelections = seatSelections;
    }

    public void setSeatService(String seatService) {
        this.seatService = seatService;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    /**
     * Null until set. The getter returns the stored list itself, so callers that edit it change
     * this response.
     */
    private ArrayList<SeatSelectionModel> seatSelections;
    private String seatService;
    private String segmentID;
}
