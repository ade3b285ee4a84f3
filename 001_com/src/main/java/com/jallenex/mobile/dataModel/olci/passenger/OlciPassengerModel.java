/*
 * Gson model for a journey: its journeyId, a lastUpdateTimestamp and the list of HubPassenger
 * records, each bound to a JSON key, added to the state inherited from CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciPassengerModel extends CxBaseDataModel implements Serializable {

    @SerializedName("journeyId")
    @Expose
    private String journeyId;

    /**
     * Starts at 0 rather than null, so a new model reports 0 until a value is set. The Long setter
     * still accepts null, after which unboxing the getter's result would throw.
     */
    @SerializedName("lastUpdateTimestamp")
    @Expose
    private Long lastUpdateTimestamp = Long.valueOf(0);

    @SerializedName("passengers")
    @Expose
    private List<HubPassenger> passengers;

    public String getJourneyId() {
        return journeyId;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public List<HubPassenger> getPassengers() {
        return passengers;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public void setPassengers(List<HubPassenger> passengers) {
        this.passengers = passengers;
    }

}
