package com.jallenex.cxmobile.cxServiceProfile.dataModel.midTierBenifit;

import java.io.Serializable;

/**
 * One entitlement of a member's benefit summary (an upgrade, companion card or lounge pass): its
 * type code, its id and its expiry date as the back end sends them.
 */
public class BenefitClassData implements Serializable {
    private String entitlementType;
    private String entitilementID;
    private String expiryDate;

    public String getEntitlementType() {
        return entitlementType;
    }

    public String getEntitilementID() {
        return entitilementID;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
