/*
 * Holds the values for a seat map request: departure time, origin and destination ports, flight
 * number, operating company and passenger list. Gson annotations map each one to a JSON key of the
 * same name, and the class stores and returns them with no checks.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.jallenex.mobile.dataModel.olci.seatMap.PassengerListModel;

import java.util.List;

public class SeatMapRequestModel implements Serializable {

    /**
     * The two literals join at compile time into "departureTime", so the key is the same as if it
     * were written as one string.
     */
    @SerializedName("" +
            "departureTime")
    @Expose
    private String departureTime;
    @SerializedName("destPort")
    @Expose
    private String destPort;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;

    /**
     * The blank line between the annotations and the field does not matter; both annotations still
     * apply to operatingCompany.
     */
    @SerializedName("operatingCompany")
    @Expose

    private String operatingCompany;
    @SerializedName("originPort")
    @Expose
    private String originPort;
    @SerializedName("passengers")
    @Expose
    private List<PassengerListModel> passengers = null;

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestPort() {
        return destPort;
    }

    public String getFlightNumber() {
        return flightNumber;
    }


    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getOriginPort() {
        return originPort;
    }

    public List<PassengerListModel> getPassengers() {
        return passengers;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setPassengers(List<PassengerListModel> passengers) {
        this.passengers = passengers;
    }


}
