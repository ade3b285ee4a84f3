/*
 * Gson-mapped description of one flight leg in a booking summary: cabin, flight and airline codes
 * as strings, with nested Arrival, Departure and Equipment objects. The class only holds values,
 * and each getter and setter reads or replaces one field with no parsing or checks.
 */
package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightLeg implements Serializable{

    /**
     * A fixed serialVersionUID keeps Java-serialized instances compatible while fields are only
     * added, not removed or retyped.
     */
    private static final long serialVersionUID = 2343742204435174255L;

    @SerializedName("AircraftEquipmentType")
    @Expose
    private String aircraftEquipmentType;
    /**
     * Arrival, Departure and Equipment are built by Gson from nested JSON objects, and stay null
     * when their key is absent.
     */
    @SerializedName("Arrival")
    @Expose
    private Arrival arrival;
    @SerializedName("CabinClass")
    @Expose
    private String cabinClass;
    @SerializedName("CabinClassCode")
    @Expose
    private String cabinClassCode;
    @SerializedName("Departure")
    @Expose
    private Departure departure;
    /**
     * Duration is kept as the raw string received, and nothing in this class parses it.
     */
    @SerializedName("Duration")
    @Expose
    private String duration;
    @SerializedName("Equipment")
    @Expose
    private Equipment equipment;
    @SerializedName("FlightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("MarketingAirline")
    @Expose
    private String marketingAirline;
    @SerializedName("OperatingAirline")
    @Expose
    private String operatingAirline;
    @SerializedName("ResBookDesigCode")
    @Expose
    private String resBookDesigCode;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false, which lets callers tell "not
     * sent" apart from "false".
     */
    @SerializedName("VisaRequired")
    @Expose
    private Boolean visaRequired;

    public String getAircraftEquipmentType() {
        return aircraftEquipmentType;
    }

    public Arrival getArrival() {
        return arrival;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public Departure getDeparture() {
        return departure;
    }

    public String getDuration() {
        return duration;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getMarketingAirline() {
        return marketingAirline;
    }

    public String getOperatingAirline() {
        return operatingAirline;
    }

    public String getResBookDesigCode() {
        return resBookDesigCode;
    }

    /**
     * Returns the Boolean as is, so unboxing the result directly into a boolean throws
     * NullPointerException when the key was absent.
     */
    public Boolean getVisaRequired() {
        return visaRequired;
    }

    public void setAircraftEquipmentType(String aircraftEquipmentType) {
        this.aircraftEquipmentType = aircraftEquipmentType;
    }

    public void setArrival(Arrival arrival) {
        this.arrival = arrival;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setMarketingAirline(String marketingAirline) {
        this.marketingAirline = marketingAirline;
    }

    public void setOperatingAirline(String operatingAirline) {
        this.operatingAirline = operatingAirline;
    }

    public void setResBookDesigCode(String resBookDesigCode) {
        this.resBookDesigCode = resBookDesigCode;
    }

    public void setVisaRequired(Boolean visaRequired) {
        this.visaRequired = visaRequired;
    }
}
