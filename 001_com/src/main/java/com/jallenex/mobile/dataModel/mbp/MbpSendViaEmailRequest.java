package com.jallenex.mobile.dataModel.mbp;

import java.util.ArrayList;

/**
 * The request to send a journey's boarding passes of the given passengers to e-mail addresses.
 */
public class MbpSendViaEmailRequest {
    private ArrayList<String> passengerIds;
    private String journeyId;
    private ArrayList<String> emailAddresses;

    public void setPassengerIds(ArrayList<String> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setEmailAddresses(ArrayList<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }
}
