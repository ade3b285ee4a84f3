/*
 * Holds per-segment booking details: reference values, class fields, status, an EquipmentModel and
 * the asiaMiles string. BookingModel reads encryptedReference and reference from the first
 * segment's booking detail to answer getEncryptedPnr and getPnr, so those two fields feed those
 * calls directly. Every value is stored and returned unchanged, with no checks.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.SerializedName;

import com.jallenex.mobile.dataModel.viewBooking.EquipmentModel;
import java.io.Serializable;

public class BookingDetailModel implements Serializable {
    private String encryptedReference;
    private String reference;
    /**
     * "class" is a Java keyword and cannot name a field, so the annotation maps that JSON key onto
     * bookingClass; renaming the field is harmless, but changing the annotation breaks the
     * mapping.
     */
    @SerializedName("class")
    private String bookingClass;
    private String subClass;
    private String cabinClass;
    private String bookingStatus;
    private EquipmentModel equipment;
    private String asiaMiles;

    public String getAsiaMiles() {
        return asiaMiles;
    }

    public String getBookingClass() {
        return bookingClass;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getEncryptedReference() {
        return encryptedReference;
    }

    public EquipmentModel getEquipment() {
        return equipment;
    }

    public String getReference() {
        return reference;
    }

    public String getSubClass() {
        return subClass;
    }

    public void setAsiaMiles(String asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setEncryptedReference(String encryptedReference) {
        this.encryptedReference = encryptedReference;
    }

    public void setEquipment(EquipmentModel equipment) {
        this.equipment = equipment;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }
}
