/*
 * Maps two JSON arrays, keyed "ST" and "PT", to string lists. Either list stays null when its key
 * is absent from the JSON, so callers must check before iterating.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"checkstyle:JavadocType", "checkstyle:JavadocMethod", "checkstyle:NeedBraces"})
public class TravelDocTypeMap implements Serializable {
    // The explicit key is needed because the field name sT differs from the JSON key ST in case.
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
