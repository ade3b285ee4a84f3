/*
 * Request body that adds PairInfo, Lang and a boarding-pass string (Bcbp) to the common fields;
 * setAction only stores its argument as the inherited Function.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class PairingRequest extends UnitRequest {
    @SerializedName("PairInfo") private String pairInfo;
    @SerializedName("Lang") private String lang;
    @SerializedName("Bcbp") private String bcbp;

    public void setAction(String action) { setCommand(action); }
    public void setPairInfo(String pairInfo) { this.pairInfo = pairInfo; }
    public void setLang(String lang) { this.lang = lang; }
    public void setBcbp(String bcbp) { this.bcbp = bcbp; }
}
