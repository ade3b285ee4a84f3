/*
 * Carries the result of a rebooking for display: the affected flight numbers, the name of the
 * passenger who accepted, and whether protection was accepted.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class DisruptionRebookInfo implements Serializable {

    private String displayDisruptionFlightNumbers;
    private String displayDisruptionAcceptedPaxName;
    /**
     * The setter drops the is prefix (setProtectAccepted) while the getter keeps it, so the bean
     * property is named protectAccepted. The field defaults to false.
     */
    private boolean isProtectAccepted;

    public String getDisplayDisruptionAcceptedPaxName() {
        return displayDisruptionAcceptedPaxName;
    }

    public String getDisplayDisruptionFlightNumbers() {
        return displayDisruptionFlightNumbers;
    }

    public boolean isProtectAccepted() {
        return isProtectAccepted;
    }

    public void setDisplayDisruptionAcceptedPaxName(String displayDisruptionAcceptedPaxName) {
        this.displayDisruptionAcceptedPaxName = displayDisruptionAcceptedPaxName;
    }

    public void setDisplayDisruptionFlightNumbers(String displayDisruptionFlightNumbers) {
        this.displayDisruptionFlightNumbers = displayDisruptionFlightNumbers;
    }

    public void setProtectAccepted(boolean protectAccepted) {
        isProtectAccepted = protectAccepted;
    }

}
