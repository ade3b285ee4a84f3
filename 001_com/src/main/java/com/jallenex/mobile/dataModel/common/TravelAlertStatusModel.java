/*
 * Serializable set of three travel-alert flags about alerts and unread messages. All three are
 * false until set, and it inherits from CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

public class TravelAlertStatusModel extends CxBaseDataModel implements Serializable {
    /**
     * The flags are independent: nothing here keeps hasNewUnreadMessage and hasUnreadMessage
     * consistent with each other.
     */
    private boolean hasNewUnreadMessage;
    private boolean hasUnreadMessage;
    private boolean hasAlert;

    public boolean isHasAlert() {
        return hasAlert;
    }

    public boolean isHasNewUnreadMessage() {
        return hasNewUnreadMessage;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public void setHasNewUnreadMessage(boolean hasNewUnreadMessage) {
        this.hasNewUnreadMessage = hasNewUnreadMessage;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }
}
