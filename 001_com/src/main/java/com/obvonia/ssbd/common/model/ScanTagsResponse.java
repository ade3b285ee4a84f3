/*
 * Unit reply saying whether a bag tag and a heavy tag must be scanned, with the number of each.
 * Absent flags read as false and absent numbers as null.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class ScanTagsResponse extends UnitResponse {
    @SerializedName("BagTagRequired") private boolean bagTagRequired;
    @SerializedName("HeavyTagRequired") private boolean heavyTagRequired;
    @SerializedName("BagTag") private String bagTag;
    @SerializedName("HeavyTag") private String heavyTag;

    public boolean isBagTagRequired() { return bagTagRequired; }
    public boolean isHeavyTagRequired() { return heavyTagRequired; }
    public String getBagTag() { return bagTag; }
    public String getHeavyTag() { return heavyTag; }
}
