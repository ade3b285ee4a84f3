/*
 * Pairs one flight segment with the passenger's stored travel documents, kept both as summaries
 * and as full details. It also holds the document chosen for that segment and the flags that steer
 * the document step. The class has only accessors, so callers are responsible for keeping the
 * lists, the selection and the flags consistent with one another. Because it implements
 * Serializable, every non-transient field's type must also be serializable for the object to be
 * written out.
 */
package com.jallenex.mobile.module.olci.dataModel;

import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;

import java.io.Serializable;
import java.util.List;

public class FlightSegmentTravelDocPair implements Serializable {

    private List<StoredTDSummaryViewModel> travelDocsSummary;
    private List<StoredTDDetailViewModel> travelDocsDetails;
    private Flight flightSegment;
    /**
     * The selection is held apart from travelDocsDetails, and nothing here checks that it is one
     * of those entries. It stays null until setSelectedTravelDoc is called.
     */
    private StoredTDDetailViewModel mSelectedTravelDoc;
    /**
     * The explicit false initializers match Java's default for booleans, so every flag in this
     * class starts out false.
     */
    private boolean isApplyToAll = false;
    private boolean hasStoreDoc;
    private boolean isNoStoredTDPair;
    private boolean hasTDInBooking = false;
    private boolean isMandatory;
    public List<StoredTDSummaryViewModel> getTravelDocsSummary() {
        return travelDocsSummary;
    }
    public List<StoredTDDetailViewModel> getTravelDocsDetails() {
        return travelDocsDetails;
    }
    public Flight getFlightSegment() {
        return flightSegment;
    }
    public StoredTDDetailViewModel getSelectedTravelDoc() {
        return mSelectedTravelDoc;
    }
    public boolean isApplyToAll() {
        return isApplyToAll;
    }
    public boolean isHasStoreDoc() {
        return hasStoreDoc;
    }
    public boolean isHasTDInBooking() {
        return hasTDInBooking;
    }
    public boolean isMandatory() {
        return isMandatory;
    }
    public boolean isNoStoredTDPair() {
        return isNoStoredTDPair;
    }
    public void setTravelDocsSummary(List<StoredTDSummaryViewModel> travelDocsSummary) {
        this.travelDocsSummary = travelDocsSummary;
    }
    public void setTravelDocsDetails(List<StoredTDDetailViewModel> travelDocsDetails) {
        this.travelDocsDetails = travelDocsDetails;
    }
    public void setFlightSegment(Flight flightSegment) {
        this.flightSegment = flightSegment;
    }
    public void setSelectedTravelDoc(StoredTDDetailViewModel selectedTravelDoc) {
        this.mSelectedTravelDoc = selectedTravelDoc;
    }
    public void setApplyToAll(boolean applyToAll) {
        isApplyToAll = applyToAll;
    }
    public void setHasStoreDoc(boolean hasStoreDoc) {
        this.hasStoreDoc = hasStoreDoc;
    }
    public void setNoStoredTDPair(boolean noStoredTDPair) {
        isNoStoredTDPair = noStoredTDPair;
    }
    public void setHasTDInBooking(boolean hasTDInBooking) {
        this.hasTDInBooking = hasTDInBooking;
    }
    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }
    /**
     * Concatenates every field, including both lists and the selected document. The output
     * therefore grows with the lists and depends on those types' own toString.
     */
    @Override
    public String toString() {
        return "FlightSegmentTravelDocPair{" +
                "travelDocsSummary=" + travelDocsSummary +
                ", travelDocsDetails=" + travelDocsDetails +
                ", flightSegment=" + flightSegment +
                ", mSelectedTravelDoc=" + mSelectedTravelDoc +
                ", isApplyToAll=" + isApplyToAll +
                ", hasStoreDoc=" + hasStoreDoc +
                ", isNoStoredTDPair=" + isNoStoredTDPair +
                ", hasTDInBooking=" + hasTDInBooking +
                ", isMandatory=" + isMandatory +
                '}';
    }
}
