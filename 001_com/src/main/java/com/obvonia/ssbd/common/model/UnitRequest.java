/*
 * Gson base for every request body sent to the unit. Subclasses add their own members and reach
 * Function only through setCommand.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

/** Fields every request to the bag-drop unit carries: its function, session, counter and request id. */
public class UnitRequest {
    @SerializedName("Function") private String function;
    @SerializedName("SessionId") private String sessionId;
    @SerializedName("Counter") private String counter;
    @SerializedName("ReqId") private String reqId;

    public void setCommand(String command) { this.function = command; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setCounter(String counter) { this.counter = counter; }
    /**
     * setRequestId, setReqId and setTid all write the one ReqId field, so whichever is called last
     * decides the value sent.
     */
    public void setRequestId(String reqId) { this.reqId = reqId; }
    public void setReqId(String reqId) { this.reqId = reqId; }
    public void setTid(String tid) { this.reqId = tid; }
}
