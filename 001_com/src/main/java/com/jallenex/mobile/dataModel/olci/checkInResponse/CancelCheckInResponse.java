package com.jallenex.mobile.dataModel.olci.checkInResponse;

import java.io.Serializable;

/** The answer to cancelling check-in: the journey it was cancelled on. */
public class CancelCheckInResponse implements Serializable {
    private JourneyDataModel journey;

    public JourneyDataModel getJourney() {
        return journey;
    }
}
