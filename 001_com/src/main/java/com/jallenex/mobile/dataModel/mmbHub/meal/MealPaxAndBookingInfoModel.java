/*
 * Pairs a passenger id with a booking reference in one mutable object.
 */
package com.jallenex.mobile.dataModel.mmbHub.meal;

public class MealPaxAndBookingInfoModel {
    private String passengerId;
    private String bookingReference;

    /**
     * This is the only constructor, so there is no no-argument form and both values must be given
     * up front, though either can still be replaced later through its setter.
     */
    public MealPaxAndBookingInfoModel(String passengerId, String bookingReference) {
        this.passengerId = passengerId;
        this.bookingReference = bookingReference;
    }

    public String getBookingReference() {
        return this.bookingReference;
    }

    public String getPassengerId() {
        return this.passengerId;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
