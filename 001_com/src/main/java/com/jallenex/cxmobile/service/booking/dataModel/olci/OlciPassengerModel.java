/*
 * Maps a passenger-list response from JSON through Gson: each field's SerializedName gives its
 * JSON key, and Expose marks it for inclusion when Gson is set to require that annotation. A key
 * absent from the JSON leaves its field null. Because the timestamp is a boxed Long, it can be
 * null too, and unboxing it to long would then throw NullPointerException.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciPassengerModel extends CxBaseDataModel implements Serializable {
    @SerializedName("journeyId")
    @Expose
    private String journeyId;
    @SerializedName("lastUpdateTimestamp")
    @Expose
    private Long lastUpdateTimestamp;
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
