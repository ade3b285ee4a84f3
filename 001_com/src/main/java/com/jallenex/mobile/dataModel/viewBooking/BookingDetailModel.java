/*
 * Carries a booking's reference details as a Serializable bean: plain and encrypted reference,
 * cabin class, status, class and subclass strings, an asiaMiles string and an EquipmentModel.
 * BookingModel reads the reference and the encrypted reference through this class, starting from
 * the first segment's transport.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingDetailModel implements Serializable {
    private String reference;
    private String encryptedReference;
    private String cabinClass;
    private String bookingStatus;
    private String asiaMiles;
    /**
     * "class" is a Java keyword and cannot be a field name, so Gson's SerializedName maps the JSON
     * key "class" to bookingClass both when reading and when writing JSON.
     */
    @SerializedName("class")
    private String bookingClass;
    private String subClass;
    /**
     * EquipmentModel must itself be serializable for Java serialization of this object to succeed.
     */
    private EquipmentModel equipment;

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
