/*
 * Gson-mapped reply for a flight booking upsell, holding a contact-loading part and a
 * passenger-details part under their JSON key names. @Expose only matters when Gson is built to
 * exclude fields without it; the getters and setters simply read and replace the two nested
 * objects.
 */
package com.jallenex.mobile.dataModel.flightBooking;

import com.jallenex.mobile.dataModel.flightBooking.upsell.SrvLoadContact;
import com.jallenex.mobile.dataModel.flightBooking.upsell.SrvPassengerDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightBookingUpsellResponse implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -5900703468780705676L;

    @SerializedName("srvLoadContact")
    @Expose
    private SrvLoadContact srvLoadContact;
    @SerializedName("srvPassengerDetails")
    @Expose
    private SrvPassengerDetails srvPassengerDetails;

    public SrvLoadContact getSrvLoadContact() {
        return srvLoadContact;
    }

    public SrvPassengerDetails getSrvPassengerDetails() {
        return srvPassengerDetails;
    }

    public void setSrvLoadContact(SrvLoadContact srvLoadContact) {
        this.srvLoadContact = srvLoadContact;
    }

    public void setSrvPassengerDetails(SrvPassengerDetails srvPassengerDetails) {
        this.srvPassengerDetails = srvPassengerDetails;
    }

    @Override
    public String toString() {
        // Prints passenger details before the contact part, the reverse of field order; each
        // nested object appears through its own toString, and an unset part prints as "null".
        return "FlightBookingUpsellResponse{" +
                "srvPassengerDetails=" + srvPassengerDetails +
                ", srvLoadContact=" + srvLoadContact +
                '}';
    }
}
