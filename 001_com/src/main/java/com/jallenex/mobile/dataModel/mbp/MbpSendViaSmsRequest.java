package com.jallenex.mobile.dataModel.mbp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The request to send a journey's boarding passes of the given passengers by SMS, each number as its country code and number.
 */
public class MbpSendViaSmsRequest {
    private ArrayList<String> passengerIds;
    private String journeyId;
    private ArrayList<HashMap<String,String>> phoneNumbers;

    public void setPassengerIds(ArrayList<String> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPhoneNumbers(ArrayList<HashMap<String,String>> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
