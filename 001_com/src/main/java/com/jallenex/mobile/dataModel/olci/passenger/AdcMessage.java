/*
 * Gson model for one element of a flight's adcMessages list: a list of AdcMessageKey entries, a
 * message string and an inhibitCheckIn flag, each bound to its JSON key.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdcMessage implements Serializable {

    @SerializedName("adcMessageKeys")
    @Expose
    private List<AdcMessageKey> adcMessageKeys;
    @SerializedName("adcCprMessage")
    @Expose
    private String adcCprMessage;
    /**
     * Boxed Boolean, so it is null when the key is absent. Unboxing it directly in a condition
     * would throw NullPointerException.
     */
    @SerializedName("inhibitCheckIn")
    @Expose
    private Boolean inhibitCheckIn;

    public List<AdcMessageKey> getAdcMessageKeys() {
        return adcMessageKeys;
    }

    public void setAdcMessageKeys(List<AdcMessageKey> adcMessageKeys) {
        this.adcMessageKeys = adcMessageKeys;
    }

    public String getAdcCprMessage() {
        return adcCprMessage;
    }

    public void setAdcCprMessage(String adcCprMessage) {
        this.adcCprMessage = adcCprMessage;
    }

    public Boolean getInhibitCheckIn() {
        return inhibitCheckIn;
    }

    public void setInhibitCheckIn(Boolean inhibitCheckIn) {
        this.inhibitCheckIn = inhibitCheckIn;
    }

}
