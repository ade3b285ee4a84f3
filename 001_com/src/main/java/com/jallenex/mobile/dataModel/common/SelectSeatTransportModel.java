/*
 * Serializable bundle passing a segment ID, rloc, flight number and contact number model together
 * as one object. Callers can fill it through the all-arguments constructor or through the setters
 * after the empty constructor.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.core.data.MetadataContactNumberModel;

import java.io.Serializable;

public class SelectSeatTransportModel implements Serializable {
    private String segmentID;
    private String rloc;
    private String flightNumber;
    /**
     * For Java serialization to succeed with a non-null value here, MetadataContactNumberModel
     * must itself be serializable; otherwise writing the object throws NotSerializableException.
     */
    private MetadataContactNumberModel contactNumber;

    /**
     * Leaves every field null until a setter is called.
     */
    public SelectSeatTransportModel() {
    }

    public MetadataContactNumberModel getContactNumber() {
        return contactNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getRloc() {
        return rloc;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setContactNumber(MetadataContactNumberModel contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    /**
     * Stores the four values as given, with no null checks.
     */
    public SelectSeatTransportModel(String segmentID, String rloc, String flightNumber, MetadataContactNumberModel contactNumber) {
        this.segmentID = segmentID;
        this.rloc = rloc;
        this.flightNumber = flightNumber;
        this.contactNumber = contactNumber;
    }
}
