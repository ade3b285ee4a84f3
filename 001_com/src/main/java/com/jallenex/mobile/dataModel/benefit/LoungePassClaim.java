/*
 * Carries the choices for one lounge pass claim as a Serializable bean with plain getters and
 * setters: a journey id, a cookie string, a selected method number, and whether the claim comes
 * from a redemption group.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

public class LoungePassClaim implements Serializable {
    private String journeyId;
    private String olciCookie;
    private int selectedMethod;
    /**
     * Defaults to false, so a claim counts as not from a redemption group unless set.
     */
    private boolean isFromRedemptionGroup = false;

    public String getJourneyId() {
        return this.journeyId;
    }

    public String getOlciCookie() {
        return this.olciCookie;
    }

    public int getSelectedMethod() {
        return this.selectedMethod;
    }

    public boolean isFromRedemptionGroup() {
        return this.isFromRedemptionGroup;
    }

    public void setFromRedemptionGroup(boolean isFromRedemptionGroup) {
        this.isFromRedemptionGroup = isFromRedemptionGroup;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOlciCookie(String olciCookie) {
        this.olciCookie = olciCookie;
    }

    public void setSelectedMethod(int selectedMethod) {
        this.selectedMethod = selectedMethod;
    }
}
