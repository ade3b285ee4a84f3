/*
 * Gson request body for checking out a booking's chosen ancillaries. The constructor sets all five
 * fields once, and Gson writes them under their SerializedName keys. App code can read back only
 * the shopper's email and reference.
 */
package com.jallenex.cxmobile.service.ancillary.dataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Checks the chosen ancillaries of a booking out: who pays, and the journeys with their products. */
public class ANCCheckoutRequestModel {

    /**
     * The booking reference the checkout applies to. Like the tier and the journeys, it has no
     * getter and is read only by serialization.
     */
    @SerializedName("rloc")
    private final String rloc;
    @SerializedName("shopperEmail")
    private final String shopperEmail;
    @SerializedName("shopperReference")
    private final String shopperReference;
    @SerializedName("shopperMemberTierLevel")
    private final String shopperMemberTierLevel;
    @SerializedName("journeys")
    private final List<AncJourney> journeys;

    public ANCCheckoutRequestModel(String rloc, String shopperEmail, String shopperReference,
                                   String shopperMemberTierLevel, List<AncJourney> journeys) {
        this.rloc = rloc;
        this.shopperEmail = shopperEmail;
        this.shopperReference = shopperReference;
        this.shopperMemberTierLevel = shopperMemberTierLevel;
        this.journeys = journeys;
    }

    public String getShopperEmail() {
        return shopperEmail;
    }

    public String getShopperReference() {
        return shopperReference;
    }
}
