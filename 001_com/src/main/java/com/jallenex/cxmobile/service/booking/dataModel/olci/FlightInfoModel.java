/*
 * Holds a flight number with an operating carrier value and code, and compares and hashes by all
 * three fields. Instances can serve as map keys or set members only as long as those fields are
 * not changed after insertion.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class FlightInfoModel implements Serializable {

    private String flightNumber;
    private String operatingCarrier;
    private String operatingCarrierCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // FlightInfoModel.
        if (o == null || FlightInfoModel.class != o.getClass()) return false;

        final FlightInfoModel that = (FlightInfoModel) o;
        // Each field is compared null-safely: two nulls match, but a null against a value does
        // not.
        return ((flightNumber != null) ? flightNumber.equals(that.flightNumber) : (that.flightNumber == null)) &&
            ((operatingCarrier != null) ? operatingCarrier.equals(that.operatingCarrier) : (that.operatingCarrier == null)) &&
            ((operatingCarrierCode != null) ? operatingCarrierCode.equals(that.operatingCarrierCode) : (that.operatingCarrierCode == null));
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public String getOperatingCarrierCode() {
        return operatingCarrierCode;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the same three fields as equals with a factor of 31, using 0 for null, so an
        // all-null instance hashes to 0.
        result = (flightNumber != null) ? flightNumber.hashCode() : 0;
        result = 31 * result + ((operatingCarrier != null) ? operatingCarrier.hashCode() : 0);
        result = 31 * result + ((operatingCarrierCode != null) ? operatingCarrierCode.hashCode() : 0);
        return result;
    }

    public boolean isOperatedByCXKA() {
        // Case-sensitive and not null-safe: "cx" gives false, and a null code throws
        // NullPointerException.
        return operatingCarrierCode.equals("CX") || operatingCarrierCode.equals("KA");
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setOperatingCarrier(String operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    public void setOperatingCarrierCode(String operatingCarrierCode) {
        this.operatingCarrierCode = operatingCarrierCode;
    }


    @Override
    public String toString() {
        // Leaves out operatingCarrierCode, so two unequal instances can print alike.
        return "FlightInfoModel{" +
            "flightNumber='" + flightNumber + '\'' +
            ", operatingCarrier='" + operatingCarrier + '\'' +
            '}';
    }
}
