/*
 * Unit reply carrying a bag tag's Lpn string and its BagSequence; a missing sequence reads as 0.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class GetBagTagResponse extends UnitResponse {
    @SerializedName("Lpn") private String lpn;
    @SerializedName("BagSequence") private int bagSequence;

    public String getLpn() { return lpn; }
    public int getBagSequence() { return bagSequence; }
}
