package com.jallenex.mobile.dataModel.offerDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a promotion offer's fare request: the ids of the fares whose rules are wanted.
 */
public class PromotionOffersFareRequest {

    @SerializedName("fareIds")
    private List<String> fareIds;

    public List<String> getFareIds() {
        return fareIds;
    }

    public void setFareIds(List<String> fareIds) {
        this.fareIds = fareIds;
    }
}
