/*
 * Request body pairing an operating flight number with the boarding pass codes to send for it. The
 * code list starts empty rather than null, so callers can add to it at once; setBoardingPassCodes
 * replaces the whole list.
 */
package com.jallenex.mobile.dataModel.mbp;

import java.io.Serializable;
import java.util.ArrayList;

public class GooglePayBoardingPassesRequestBody implements Serializable{

    private String operateFlightNumber;
    private ArrayList<String> boardingPassCodes = new ArrayList<>();

    public ArrayList<String> getBoardingPassCodes() {
        // Returns the live list, so adding codes through this getter changes the body itself.
        return boardingPassCodes;
    }

    public String getOperateFlightNumber() {
        return operateFlightNumber;
    }

    public void setBoardingPassCodes(ArrayList<String> boardingPassCodes) {
        this.boardingPassCodes = boardingPassCodes;
    }

    public void setOperateFlightNumber(String operateFlightNumber) {
        this.operateFlightNumber = operateFlightNumber;
    }
}
