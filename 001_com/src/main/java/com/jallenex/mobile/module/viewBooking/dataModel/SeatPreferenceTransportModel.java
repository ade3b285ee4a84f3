/*
 * Serializable bundle of the identifiers needed to open seat-preference handling for one flight
 * segment and one passenger: segment id, segment compound key, booking reference, booking token
 * and the index of the selected passenger. It is built in one go through the constructor and then
 * read back through getters; the setters allow each value to be replaced afterwards.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class SeatPreferenceTransportModel implements Serializable {

    private String segmentId;

    private String segmentCompoundKey;

    /**
     * Stored under an m-prefixed name, but exposed as getBookingToken and setBookingToken.
     */
    private String mBookingToken;

    private String bookingReference;

    /**
     * Position of the chosen passenger in a passenger list held elsewhere; the value is not
     * range-checked here.
     */
    private int selectedPaxIndex;

    /**
     * The booking token is the last argument even though it is declared before the booking
     * reference, so callers must watch the argument order: all five are Strings except the int.
     */
    public SeatPreferenceTransportModel(String segmentId, String segmentCompoundKey,
                                        String bookingReference, int selectedPaxIndex, String bookingToken) {
        this.segmentId = segmentId;
        this.bookingReference = bookingReference;
        this.selectedPaxIndex = selectedPaxIndex;
        this.segmentCompoundKey = segmentCompoundKey;
        this.mBookingToken = bookingToken;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getBookingToken() {
        return mBookingToken;
    }

    public String getSegmentCompoundKey() {
        return segmentCompoundKey;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public int getSelectedPaxIndex() {
        return selectedPaxIndex;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setBookingToken(String mBookingToken) {
        this.mBookingToken = mBookingToken;
    }

    public void setSegmentCompoundKey(String segmentCompoundKey) {
        this.segmentCompoundKey = segmentCompoundKey;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setSelectedPaxIndex(int selectedPaxIndex) {
        this.selectedPaxIndex = selectedPaxIndex;
    }

}
