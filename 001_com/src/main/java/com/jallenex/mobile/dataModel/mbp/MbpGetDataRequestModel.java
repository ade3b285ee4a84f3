/*
 * Request payload for fetching boarding pass data: the pass codes to look up, a carrier-connect
 * flag, and passenger info for that case. The class only holds values, and the fields stay null or
 * false until their setters are called.
 */
package com.jallenex.mobile.dataModel.mbp;

import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;

import java.util.List;

public class MbpGetDataRequestModel {
    private List<String> boardingPassCodes;
    private OlciPassengerRequestModel carrierConnectPassengerInfo;
    /**
     * Defaults to false. The getter is isCarrierConnect() and the setter is
     * setCarrierConnect(...), without the "is" prefix.
     */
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
