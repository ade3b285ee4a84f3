/*
 * Request body that adds a boarding-pass string, sent as Bcbp, to UnitRequest's common fields.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class GetPassengerInfoRequest extends UnitRequest {
    @SerializedName("Bcbp") private String bcbp;

    public void setBcbp(String bcbp) { this.bcbp = bcbp; }
}
