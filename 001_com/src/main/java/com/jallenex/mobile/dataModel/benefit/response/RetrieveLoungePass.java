/*
 * Holds the response to a lounge pass lookup: the bookings found and any errors. isErrorsEmpty
 * decides whether the errors list holds any real entry.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.util.List;

public class RetrieveLoungePass {
    private List<Booking> bookings;
    private List<RetrieveLoungePassError> errors;

    public List<Booking> getBookings() {
        return this.bookings;
    }

    public List<RetrieveLoungePassError> getErrors() {
        return this.errors;
    }

    /**
     * Same rule as LoungePassClaimEntitlementResult.isErrorsEmpty: true for a null or empty list
     * or one holding only nulls, and false when at least one entry is non-null. Example: [null,
     * error] gives false.
     */
    public boolean isErrorsEmpty() {
        if (this.errors != null && this.errors.size() >= 1) {
            if (this.errors.size() > 0) {
                boolean isEmpty = true;
                for (RetrieveLoungePassError retrieveLoungePassError : this.errors) {
                    if (retrieveLoungePassError != null) {
                        isEmpty = false;
                    }
                }
                return isEmpty;
            }
            return false;
        }
        return true;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    public void setErrors(List<RetrieveLoungePassError> errors) {
        this.errors = errors;
    }
}
