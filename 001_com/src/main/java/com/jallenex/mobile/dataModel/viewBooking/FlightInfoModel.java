/*
 * Identifies a flight by its number, operating carrier name and operating carrier code. It gives
 * value equality over all three fields and a check against two fixed carrier codes.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class FlightInfoModel implements Serializable {
    private String flightNumber;
    private String operatingCarrier;
    private String operatingCarrierCode;

    /**
     * Two instances are equal when each of the three fields is equal or both are null. hashCode
     * combines the same three fields, so the pair stays consistent in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FlightInfoModel.class != o.getClass()) return false;

        FlightInfoModel that = (FlightInfoModel) o;

        if (flightNumber != null ? !flightNumber.equals(that.flightNumber) : that.flightNumber != null)
            return false;
        if (operatingCarrier != null
                ? !operatingCarrier.equals(that.operatingCarrier)
                : that.operatingCarrier != null)
            return false;
        return operatingCarrierCode != null
                ? operatingCarrierCode.equals(that.operatingCarrierCode)
                : that.operatingCarrierCode == null;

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
        // Uses the usual 31-multiplier fold, where a null field contributes 0; for example, all
        // three fields null gives 0.
        int result = flightNumber != null ? flightNumber.hashCode() : 0;
        result = 31 * result + (operatingCarrier != null ? operatingCarrier.hashCode() : 0);
        result = 31 * result + (operatingCarrierCode != null ? operatingCarrierCode.hashCode() : 0);
        return result;
    }

    /**
     * Compares case-sensitively against the literals "CX" and "KA", so "cx" returns false.
     * operatingCarrierCode must be set first, because equals is called on it.
     */
    public boolean isOperatedByCXKA() {
        return operatingCarrierCode.equals("CX") ||
                operatingCarrierCode.equals("KA");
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

    /**
     * Leaves out operatingCarrierCode, so two objects that differ only in that code print the same
     * yet are not equal.
     */
    @Override
    public String toString() {
        return "FlightInfoModel{" +
                "flightNumber='" + flightNumber + '\'' +
                ", operatingCarrier='" + operatingCarrier + '\'' +
                '}';
    }
}
