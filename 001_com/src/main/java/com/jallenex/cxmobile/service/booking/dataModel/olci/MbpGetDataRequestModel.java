/*
 * Carries the input for a mobile boarding pass data request: a list of boarding pass code strings,
 * a carrier-connect flag, and a passenger request object for that case. Fields are plain
 * references with getters and setters; nothing is validated, and the setters keep the caller's
 * list and object as given.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.util.List;

public class MbpGetDataRequestModel {

    private List<String> boardingPassCodes;
    private OlciPassengerRequestModel carrierConnectPassengerInfo;
    private boolean isCarrierConnect;

    public List<String> getBoardingPassCodes() {
        return boardingPassCodes;
    }

    public OlciPassengerRequestModel getCarrierConnectPassengerInfo() {
        return carrierConnectPassengerInfo;
    }


    public boolean isCarrierConnect() {
        return isCarrierConnect;
    }

    public void setBoardingPassCodes(List<String> boardingPassCodes) {
        this.boardingPassCodes = boardingPassCodes;
    }

    public void setCarrierConnect(boolean carrierConnect) {
        isCarrierConnect = carrierConnect;
    }

    public void setCarrierConnectPassengerInfo(OlciPassengerRequestModel carrierConnectPassengerInfo) {
        this.carrierConnectPassengerInfo = carrierConnectPassengerInfo;
    }
}
