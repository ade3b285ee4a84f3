/*
 * Pairs a seat number with its status code, both kept as unchecked strings that stay null until
 * set. Nothing here ties the two together or checks their format.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class ExtraSeatModel implements Serializable {
    private String seatNumber;
    private String statusCode;

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
