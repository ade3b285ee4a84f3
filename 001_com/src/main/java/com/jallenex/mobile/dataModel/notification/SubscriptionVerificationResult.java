package com.jallenex.mobile.dataModel.notification;

import java.io.Serializable;

/** The notification service's answer to a verification code: its result code ("success" or another code). */
public class SubscriptionVerificationResult implements Serializable {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}
