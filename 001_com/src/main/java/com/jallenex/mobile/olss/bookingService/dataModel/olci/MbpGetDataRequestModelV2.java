/*
 * The boarding pass service's request of the check-in confirmation: one entry per passenger segment
 * whose boarding pass code is known, or for a carrier-connect booking the journey's customers.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci;

import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.OlssMbpPassengerRequestModel;

import java.util.List;

public class MbpGetDataRequestModelV2 {
    private boolean carrierConnect;
    private OlssMbpPassengerRequestModel carrierConnectPassengerInfo;
    private List<GetMbpRequestModel> boardingPassRequests;

    public void setCarrierConnect(boolean carrierConnect) {
        this.carrierConnect = carrierConnect;
    }

    public void setCarrierConnectPassengerInfo(OlssMbpPassengerRequestModel carrierConnectPassengerInfo) {
        this.carrierConnectPassengerInfo = carrierConnectPassengerInfo;
    }

    public void setBoardingPassRequests(List<GetMbpRequestModel> boardingPassRequests) {
        this.boardingPassRequests = boardingPassRequests;
    }
}
