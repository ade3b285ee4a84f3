/*
 * Gson model for a JSON object with keys "ST" and "PT", each read into a list of strings. A list
 * stays null when its key is absent, and the getters return the stored lists themselves, not
 * copies.
 */
package com.jallenex.mobile.dataModel.olci.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TravelDocTypeMap implements Serializable {

    @SerializedName("ST")
    @Expose
    private List<String> sT = null;
    @SerializedName("PT")
    @Expose
    private List<String> pT = null;

    public List<String> getPT() {
        return pT;
    }

    public void setPT(List<String> pT) {
        this.pT = pT;
    }

    public List<String> getST() {
        return sT;
    }

    public void setST(List<String> sT) {
        this.sT = sT;
    }

}
