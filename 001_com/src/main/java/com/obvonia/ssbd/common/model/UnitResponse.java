package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

/** Fields every reply of the bag-drop unit carries: the request id it answers and its result code. */
public class UnitResponse {
    @SerializedName("ReqId") private String reqId;
    @SerializedName("ResultCode") private int resultCode;

    public String getReqId() { return reqId; }
    public String getRequestId() { return reqId; }
    public int getResultCode() { return resultCode; }
    public int getCode() { return resultCode; }
}
