/*
 * Gson fills the three belt flags from the capitalized keys; an absent key leaves its flag false,
 * and with no setters the values come only from parsing.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

/** State of the unit's belt, from its session status. */
public class BeltStatus {
    @SerializedName("OutOfService") private boolean outOfService;
    @SerializedName("Busy") private boolean busy;
    @SerializedName("OverHeight") private boolean overHeight;

    public boolean isOutOfService() { return outOfService; }
    public boolean isBusy() { return busy; }
    public boolean isOverHeight() { return overHeight; }
}
