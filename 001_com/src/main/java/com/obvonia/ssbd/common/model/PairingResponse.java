/*
 * Gson model of the pairing reply: UnitResponse's fields plus a Data object mapped by PairingData.
 * Data is reached through getData or getBody, which return the same reference.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

/** Reply to ScanQRCode: the session the unit opened for this phone. */
public class PairingResponse extends UnitResponse {
    @SerializedName("Data") private PairingData data;

    public PairingData getData() { return data; }
    public PairingData getBody() { return data; }

    public static class PairingData {
        /**
         * Counter and SessionId are kept as strings, the same type that UnitRequest's Counter and
         * SessionId fields take.
         */
        @SerializedName("Counter") private String counter;
        @SerializedName("SessionId") private String sessionId;
        @SerializedName("ExpireTime") private String expireTime;
        /**
         * The booleans and ConfirmedWeight are primitives, so members missing from the JSON read
         * as false and 0.0, never null.
         */
        @SerializedName("LocalMode") private boolean localMode;
        @SerializedName("ConfirmedWeight") private double confirmedWeight;
        @SerializedName("Mrz") private String mrz;
        @SerializedName("BagTagPrinted") private boolean bagTagPrinted;
        @SerializedName("NeedPresentTD") private boolean needPresentTD;

        public String getCounter() { return counter; }
        public String getSessionId() { return sessionId; }
        public String getExpireTime() { return expireTime; }
        public boolean getLocalMode() { return localMode; }
        public double getConfirmedWeight() { return confirmedWeight; }
        public String getMrz() { return mrz; }
        public boolean getBagTagPrinted() { return bagTagPrinted; }
        public boolean getNeedPresentTD() { return needPresentTD; }
    }
}
