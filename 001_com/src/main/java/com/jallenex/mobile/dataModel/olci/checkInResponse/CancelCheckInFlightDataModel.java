package com.jallenex.mobile.dataModel.olci.checkInResponse;

import java.io.Serializable;

/**
 * One flight of a journey whose check-in is cancelled: its ports, operating carrier and flight
 * number, and its departure and arrival times ("yyyy-MM-dd HH:mm").
 */
public class CancelCheckInFlightDataModel implements Serializable {
    private String originPort;
    private String destPort;
    private String operateCompany;
    private String operateFlightNumber;
    private String departureTime;
    private String arrivalTime;

    public String getOriginPort() {
        return originPort;
    }

    public String getDestPort() {
        return destPort;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOperateFlightNumber() {
        return operateFlightNumber;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }
}
