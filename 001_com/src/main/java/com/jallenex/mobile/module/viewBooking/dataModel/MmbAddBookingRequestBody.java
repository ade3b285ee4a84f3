/*
 * Gathers a family name, given name, rloc and e-ticket string into a nested BookingInfo. The data
 * therefore sits one level down under bookingInfo rather than as four top-level fields.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class MmbAddBookingRequestBody implements Serializable {

    private BookingInfo bookingInfo;

    /**
     * Builds the nested BookingInfo at once, so getBookingInfo is non-null unless
     * setBookingInfo(null) is called later. The eTicket argument ends up in the field named
     * eticket.
     */
    public MmbAddBookingRequestBody(String familyName, String givenName, String rloc, String eTicket) {
        bookingInfo = new BookingInfo(familyName, givenName, rloc, eTicket);
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public void setBookingInfo(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    /**
     * Non-static inner class, so each BookingInfo holds a reference to an enclosing
     * MmbAddBookingRequestBody. Outside that class, it can only be created through an instance, as
     * in outer.new BookingInfo(...).
     */
    public class BookingInfo {
        private String familyName;
        private String givenName;
        private String rloc;
        private String eticket;

        public BookingInfo(String familyName, String givenName, String rloc, String eticket) {
            this.familyName = familyName;
            this.givenName = givenName;
            this.rloc = rloc;
            this.eticket = eticket;
        }

        public String getEticket() {
            return eticket;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getRloc() {
            return rloc;
        }

        public void setEticket(String eticket) {
            this.eticket = eticket;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setGivenName(String givenName) {
            this.givenName = givenName;
        }

        public void setRloc(String rloc) {
            this.rloc = rloc;
        }
    }
}
