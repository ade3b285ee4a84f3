/*
 * Gson fills each field from its SerializedName key, and a key missing from the reply leaves that
 * field null, so code parsing these strings must expect null. Every value is kept as a String,
 * even counts and weights. There are no setters; SelfBagDropCore builds a fresh instance from each
 * GetConfig reply and replaces the previous one.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

/** The bag-drop unit's settings (its GetConfig reply), as text the screens parse. */
public class ConfigDict {
    @SerializedName("MaxReconnectCount") private String maxReconnectCount;
    @SerializedName("ReconnectInterval") private String reconnectInterval;
    @SerializedName("Countdown") private String countdown;
    @SerializedName("BagDropOpenMinutes") private String bagDropOpenMinutes;
    @SerializedName("BagDropCloseMinutes") private String bagDropCloseMinutes;
    @SerializedName("PassportScanMaxRetry") private String passportScanMaxRetry;
    @SerializedName("FlightInfoMaxRetry") private String flightInfoMaxRetry;
    @SerializedName("SecurityConsent") private String securityConsent;
    @SerializedName("MaxScanRetry") private String maxScanRetry;
    @SerializedName("MaxBagWeight") private String maxBagWeight;
    @SerializedName("WeightTolerance") private String weightTolerance;

    public String getMaxReconnectCount() { return maxReconnectCount; }
    public String getReconnectInterval() { return reconnectInterval; }
    public String getCountdown() { return countdown; }
    /**
     * Same field as getCountdown.
     */
    public String getCountdownValue() { return countdown; }
    public String getBagDropOpenMinutes() { return bagDropOpenMinutes; }
    public String getBagDropCloseMinutes() { return bagDropCloseMinutes; }
    public String getPassportScanMaxRetry() { return passportScanMaxRetry; }
    public String getFlightInfoMaxRetry() { return flightInfoMaxRetry; }
    /**
     * Same field as getFlightInfoMaxRetry.
     */
    public String getMaxFlightInfoRetry() { return flightInfoMaxRetry; }
    public String getSecurityConsent() { return securityConsent; }
    public String getMaxScanRetry() { return maxScanRetry; }
    public String getMaxBagWeight() { return maxBagWeight; }
    public String getWeightTolerance() { return weightTolerance; }
}
