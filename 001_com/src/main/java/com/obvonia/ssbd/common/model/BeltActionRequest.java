/*
 * A belt request: setType stores its value as UnitRequest's command, and setAction fills the
 * Action key.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

public class BeltActionRequest extends UnitRequest {
    @SerializedName("Action") private String action;

    public void setType(String type) { setCommand(type); }
    public void setAction(String action) { this.action = action; }
}
