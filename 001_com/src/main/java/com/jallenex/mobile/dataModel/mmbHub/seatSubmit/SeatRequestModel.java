/*
 * Holds one passenger's seat choice as four text values that are set and read only through plain
 * accessors, with no checks or defaults, so each field stays null until its setter runs.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatSubmit;

public class SeatRequestModel {

    //{
    //"seatID": "48K",
    //"passengerID": "1",
    //"seatPreferenceCode": "W",
    //"seatPreferenceName": "WINDOW"
    //}
    private String passengerID;
    /**
     * The fields use the same key spelling as the sample above, so a mapper that goes by field
     * names reads and writes exactly those keys.
     */
    private String seatID;
    private String seatPreferenceCode;
    private String seatPreferenceName;

    public String getPassengerID() {
        return passengerID;
    }

    public String getSeatID() {
        return seatID;
    }

    public String getSeatPreferenceCode() {
        return seatPreferenceCode;
    }

    public String getSeatPreferenceName() {
        return seatPreferenceName;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSeatID(String seatID) {
        this.seatID = seatID;
    }

    public void setSeatPreferenceCode(String seatPreferenceCode) {
        this.seatPreferenceCode = seatPreferenceCode;
    }

    public void setSeatPreferenceName(String seatPreferenceName) {
        this.seatPreferenceName = seatPreferenceName;
    }
}
