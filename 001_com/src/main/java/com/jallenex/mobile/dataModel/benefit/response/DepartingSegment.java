package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;
import java.util.List;

/**
 * The departing flight a lounge pass is claimed for: airport, flight code and departure time as
 * shown, the remark that makes the flight ineligible (null when eligible), the lounge and the
 * lounge passes on offer.
 */
public class DepartingSegment implements Serializable {

    private String airportName;
    private String flightCode;
    private String departureTime;
    private String ineligibleRemark;
    private LoungeInfo loungeInfo;
    private List<LoungePass> loungePasses;

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getIneligibleRemark() {
        return ineligibleRemark;
    }

    public void setIneligibleRemark(String ineligibleRemark) {
        this.ineligibleRemark = ineligibleRemark;
    }

    public LoungeInfo getLoungeInfo() {
        return loungeInfo;
    }

    public void setLoungeInfo(LoungeInfo loungeInfo) {
        this.loungeInfo = loungeInfo;
    }

    public List<LoungePass> getLoungePasses() {
        return loungePasses;
    }

    public void setLoungePasses(List<LoungePass> loungePasses) {
        this.loungePasses = loungePasses;
    }
}
