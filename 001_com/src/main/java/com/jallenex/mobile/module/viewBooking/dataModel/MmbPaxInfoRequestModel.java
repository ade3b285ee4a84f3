/*
 * Serializable request model grouping a passenger id and a rloc with contact info and a list of
 * per-segment BookingPassengerSegmentFfpInfo entries.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo;

import java.io.Serializable;
import java.util.List;

public class MmbPaxInfoRequestModel implements Serializable {
    private BookingPassengerContactInfo contactInfo;
    private String passengerId;
    private String rloc;
    /**
     * Each entry pairs a segment id with its own company id and membership number. Java
     * serialization of this model also needs the contact info and the list to be serializable at
     * run time.
     */
    private List<BookingPassengerSegmentFfpInfo> segments;

    public BookingPassengerContactInfo getContactInfo() {
        return contactInfo;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getRloc() {
        return rloc;
    }

    public List<BookingPassengerSegmentFfpInfo> getSegments() {
        return segments;
    }

    public void setContactInfo(BookingPassengerContactInfo bookingPassengerContactInfo) {
        contactInfo = bookingPassengerContactInfo;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setSegments(List<BookingPassengerSegmentFfpInfo> segments) {
        this.segments = segments;
    }
}
