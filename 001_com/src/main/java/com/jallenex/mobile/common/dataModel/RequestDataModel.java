/*
 * Base type for request models. Each subclass passes an action type to the constructor, which also
 * stamps the creation time. The cache and flow flags start false and the sign-in ID starts null
 * until a setter changes them.
 */
package com.jallenex.mobile.common.dataModel;

import org.joda.time.DateTime;

public abstract class RequestDataModel {
    // creation time in seconds since the epoch
    private long timestamp;

    private boolean requireCache = false;

    /**
     * These flags are independent of requireCache and of each other, and only the setters below
     * change them.
     */
    private boolean isPostSigninCacheDetails = false;
    private boolean isDeepLinkOCCIFlow = false;
    private boolean isDisruptionAcceptRefresh = false;

    private String signinID;

    private String actionType;

    public RequestDataModel(String actionType) {
        this.actionType = actionType;
        // Integer division drops the milliseconds, so a clock reading of 12345 ms stores 12.
        this.timestamp = DateTime.now().getMillis() / 1000;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSigninID() {
        return this.signinID;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isDeepLinkOCCIFlow() {
        return isDeepLinkOCCIFlow;
    }

    public boolean isDisruptionAcceptRefresh() {
        return isDisruptionAcceptRefresh;
    }

    public boolean isPostSigninCacheDetails() {
        return isPostSigninCacheDetails;
    }

    public boolean isRequireCache() {
        return requireCache;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDeepLinkOCCIFlow(boolean deepLinkOCCIFlow) {
        isDeepLinkOCCIFlow = deepLinkOCCIFlow;
    }

    public void setDisruptionAcceptRefresh(boolean disruptionAcceptRefresh) {
        isDisruptionAcceptRefresh = disruptionAcceptRefresh;
    }

    public void setPostSigninCacheDetails(boolean postSigninCacheDetails) {
        isPostSigninCacheDetails = postSigninCacheDetails;
    }

    public void setRequireCache(boolean requireCache) {
        this.requireCache = requireCache;
    }

    public void setSigninID(String signinID) {
        this.signinID = signinID;
    }

    /**
     * Replaces the constructor's stamp. Pass seconds rather than milliseconds so the value keeps
     * the same unit that getTimestamp callers expect.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
