package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One lounge pass of a summary list (unused, consumed or shared). */
public class SummaryListItem implements Serializable {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
