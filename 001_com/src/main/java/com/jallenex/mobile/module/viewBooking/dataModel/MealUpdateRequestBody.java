/*
 * Serializable request body holding a rloc string, a needsUpdateAgreeGDPRConsent flag and a list
 * of UpdateMealDetail items.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;
import java.util.List;

public class MealUpdateRequestBody implements Serializable {

    private boolean needsUpdateAgreeGDPRConsent;
    private String rloc;
    /**
     * Stored by reference. Java serialization of this body also needs the list and each
     * UpdateMealDetail in it to be serializable.
     */
    private List<UpdateMealDetail> updateMealDetails;

    /**
     * This is the only constructor, so every instance starts with all three values from the
     * caller. The argument order (rloc, flag, list) differs from the field order.
     */
    public MealUpdateRequestBody(String rloc, boolean needsUpdateAgreeGDPRConsent, List<UpdateMealDetail> updateMealDetails) {
        this.rloc = rloc;
        this.needsUpdateAgreeGDPRConsent = needsUpdateAgreeGDPRConsent;
        this.updateMealDetails = updateMealDetails;
    }

    public String getRloc() {
        return rloc;
    }

    public List<UpdateMealDetail> getUpdateMealDetails() {
        return updateMealDetails;
    }

    public boolean isNeedsUpdateAgreeGDPRConsent() {
        return needsUpdateAgreeGDPRConsent;
    }

    public void setNeedsUpdateAgreeGDPRConsent(boolean needsUpdateAgreeGDPRConsent) {
        this.needsUpdateAgreeGDPRConsent = needsUpdateAgreeGDPRConsent;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setUpdateMealDetails(List<UpdateMealDetail> updateMealDetails) {
        this.updateMealDetails = updateMealDetails;
    }
}
