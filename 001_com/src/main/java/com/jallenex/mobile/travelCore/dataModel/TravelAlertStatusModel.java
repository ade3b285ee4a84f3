/*
 * Carries three travel-alert status flags, each a plain boolean with a getter and a setter:
 * whether an alert exists, whether unread messages exist, and whether new unread messages exist.
 */
package com.jallenex.mobile.travelCore.dataModel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;

public class TravelAlertStatusModel extends CxBaseDataModel implements Serializable {

    private static final long serialVersionUID = -7010460319865897292L;
    /**
     * All three flags are false on a newly constructed instance until a setter assigns them.
     */
    private boolean hasAlert;
    private boolean hasUnreadMessage;
    private boolean hasNewUnreadMessage;

    public boolean isHasAlert() {
        return hasAlert;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public boolean isHasNewUnreadMessage() {
        return hasNewUnreadMessage;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public void setHasNewUnreadMessage(boolean hasNewUnreadMessage) {
        this.hasNewUnreadMessage = hasNewUnreadMessage;
    }
}
