/*
 * Request body that adds a boarding-pass string, sent as Bcbp, to the common fields; setAction
 * only sets the inherited Function.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class FlightInfoRequest extends UnitRequest {
    @SerializedName("Bcbp") private String bcbp;

    public void setAction(String action) { setCommand(action); }
    public void setBcbp(String bcbp) { this.bcbp = bcbp; }
}
