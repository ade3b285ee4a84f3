/*
 * Serializable pair that links a passenger id to a seat preference code. The only constructor
 * requires both values, but either may be null, and setters can replace them afterwards. The class
 * has no no-argument constructor.
 */
package com.jallenex.mobile.dataModel.olci.seatPreference;

import java.io.Serializable;

public class OlciSeatPrefModel implements Serializable {

    private String passengerId;
    private String seatPreferenceCode;

    public OlciSeatPrefModel(String passengerId, String seatPreferenceCode) {
        this.passengerId = passengerId;
        this.seatPreferenceCode = seatPreferenceCode;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getSeatPreferenceCode() {
        return seatPreferenceCode;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setSeatPreferenceCode(String seatPreferenceCode) {
        this.seatPreferenceCode = seatPreferenceCode;
    }

}
