package com.jallenex.cxmobile.cxServiceProfile.dataModel.midTierBenifit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One entitlement of the member's mid-tier benefit summary (a lounge pass, an upgrade, a companion card). */
public class BenefitClassData implements Serializable {

    @SerializedName("entitlementId")
    private String entitilementID;

    @SerializedName("entitlementType")
    private String entitlementType;

    @SerializedName("expiryDate")
    private String expiryDate;

    public String getEntitilementID() {
        return entitilementID;
    }

    public String getEntitlementType() {
        return entitlementType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
