/*
 * Wraps a list of bookings with a timestamp, and the SerializedName annotations give the Gson
 * field names. Equality, hashing and toString use only the bookings list, so two summaries with
 * equal lists but different timestamps compare equal and print the same.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BookingSummary implements Serializable {
  @SerializedName("timestamp")
  private BookingSummaryTimestamp timestamp;

  @SerializedName("bookings")
  private List<MmbBooking> bookings = null;

  /**
   * Get bookings
   * @return bookings
   **/
  public List<MmbBooking> getBookings() {
    return bookings;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || BookingSummary.class != o.getClass()) {
      return false;
    }
    BookingSummary bookingSummary = (BookingSummary) o;
    return Objects.equals(this.bookings, bookingSummary.bookings);
  }

  @Override
  public int hashCode() {
    // Adds the list's hash to 527. With null bookings, Objects.hashCode returns 0, so the result
    // is 527, and equal lists give equal hashes, as equals requires.
    return 527 + Objects.hashCode(bookings);
  }

  public void setBookings(List<MmbBooking> bookings) {
    this.bookings = bookings;
  }

  public void setTimestamp(BookingSummaryTimestamp timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BookingSummary {\n");

    sb.append("  bookings: ").append(bookings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  public BookingSummaryTimestamp getTimestamp() {
    return timestamp;
  }
}
