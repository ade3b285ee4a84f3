/*
 * Pairs a journey id with a single HubPassenger, kept as a Serializable data model built on
 * CxBaseDataModel. It has no logic beyond its getters and setters.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;

import java.io.Serializable;

public class TravelDocSubmissionModel extends CxBaseDataModel implements Serializable {

    private String journeyId;
    private HubPassenger passenger;

    public String getJourneyId() {
        return journeyId;
    }

    public HubPassenger getPassenger() {
        return passenger;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassenger(HubPassenger passenger) {
        this.passenger = passenger;
    }
}
