/*
 * Wraps a list of MmbBookingModel bookings together with a BookingSummaryTimestamp and a booking
 * token. Unlike the types around it, it does not extend RealmObject, so it is not a Realm model
 * itself even though it holds a RealmList. Equality, hashing and toString look only at the
 * bookings list.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSummaryTimestamp;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.Objects;

public class BookingSummary implements Serializable {

    private static final long serialVersionUID = 1126074188770165990L;

    private RealmList<MmbBookingModel> bookings;
    private BookingSummaryTimestamp timestamp;
    private String bookingToken;

    /**
     * Two summaries with equal bookings are equal even when their timestamp or bookingToken
     * differ. Objects.equals makes two null lists equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookingSummary bookingSummary = (BookingSummary) o;
        return Objects.equals(bookings, bookingSummary.bookings);
    }

    @Override
    public String toString() {
        return "class DbBookingSummary {\n"
                + "  bookings: " + bookings + "\n"
                + "}\n";
    }

    @Override
    public int hashCode() {
        // With a null list the hash is 31 * 17 + 0 = 527. This matches equals, which treats all
        // null-list summaries as equal.
        int result = 17;
        result = 31 * result + (bookings == null ? 0 : bookings.hashCode());
        return result;
    }

    public RealmList<MmbBookingModel> getBookings() {

        return bookings;
    }

    public void setBookings(RealmList<MmbBookingModel> bookings) {
        this.bookings = bookings;
    }

    public void setTimestamp(BookingSummaryTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    public BookingSummaryTimestamp getTimestamp() {
        return timestamp;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }

    public String getBookingToken() {
        return bookingToken;
    }
}
