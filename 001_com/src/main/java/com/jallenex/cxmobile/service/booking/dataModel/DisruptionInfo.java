/*
 * Holds the disruption state of one booking as plain bean properties: three can-flags, an
 * all-accepted flag, a display string of flight numbers, a chat link and a list of RebookMapping
 * entries that pair accepted segment ids with cancelled ones. It has no logic of its own. Each
 * getter returns its field and each setter overwrites it, so every value comes from whoever fills
 * the object.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;
import java.util.List;

public class DisruptionInfo implements Serializable {
    /**
     * Primitive flags read false until set, so an unset flag denies its action rather than
     * failing.
     */
    private boolean canReschedule;
    private String displayDisruptionFlightNumbers;
    private boolean isAllProtectedFlightsAccepted;
    /**
     * This is null until set, and the getter returns the stored list itself, so changes made
     * through that reference show up here.
     */
    private List<RebookMapping> rebookMapping;
    private String rescheduleChatBotUrl;
    private boolean canAcceptProtectionInApp;
    private boolean canGetEmail;

    public boolean getCanAcceptProtectionInApp() {
        return canAcceptProtectionInApp;
    }

    public boolean getCanGetEmail() {
        return canGetEmail;
    }

    public boolean getCanReschedule() {
        return canReschedule;
    }

    public String getDisplayDisruptionFlightNumbers() {
        return displayDisruptionFlightNumbers;
    }

    public boolean getIsAllProtectedFlightsAccepted() {
        return isAllProtectedFlightsAccepted;
    }

    public List<RebookMapping> getRebookMapping() {
        return rebookMapping;
    }

    public String getRescheduleChatBotUrl() {
        return rescheduleChatBotUrl;
    }

    public void setCanAcceptProtectionInApp(boolean canAcceptProtectionInApp) {
        this.canAcceptProtectionInApp = canAcceptProtectionInApp;
    }

    public void setCanGetEmail(boolean canGetEmail) {
        this.canGetEmail = canGetEmail;
    }

    public void setCanReschedule(boolean canReschedule) {
        this.canReschedule = canReschedule;
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.displayDisruptionFlightNumbers = displayDisruptionFlightNumbers;
    }

    public void setIsAllProtectedFlightsAccepted(boolean isAllProtectedFlightsAccepted) {
        this.isAllProtectedFlightsAccepted = isAllProtectedFlightsAccepted;
    }

    public void setRebookMapping(List<RebookMapping> rebookMapping) {
        this.rebookMapping = rebookMapping;
    }

    public void setRescheduleChatBotUrl(String rescheduleChatBotUrl) {
        this.rescheduleChatBotUrl = rescheduleChatBotUrl;
    }

}
