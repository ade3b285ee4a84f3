/*
 * Gson builds the option from the annotated keys, parsing fareDetails and loyaltyDetails as nested
 * objects with their own keys; with getters only, nothing changes after parsing, and prices and
 * codes stay Strings as sent.
 */
package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The cabin upgrade offered with a price summary: its reference, cabin and booking class, the cabin chosen, the price per adult, fares and loyalty earnings.
 */
public class UpsellOption implements Serializable {
    @SerializedName("upsellRef")
    private String upsellRef;
    @SerializedName("upsellCabinClassCode")
    private String upsellCabinClassCode;
    @SerializedName("upsellBookingClassCode")
    private String upsellBookingClassCode;
    /**
     * The cabin already chosen, kept apart from the offered upsellCabinClassCode so the two can be
     * told apart.
     */
    @SerializedName("selectedCabinClassCode")
    private String selectedCabinClassCode;
    @SerializedName("upsellBannerPricePerAdult")
    private String upsellBannerPricePerAdult;
    @SerializedName("fareDetails")
    private FareDetails fareDetails;
    @SerializedName("loyaltyDetails")
    private LoyaltyDetails loyaltyDetails;

    public String getUpsellRef() {
        return upsellRef;
    }

    public String getUpsellCabinClassCode() {
        return upsellCabinClassCode;
    }

    public String getUpsellBookingClassCode() {
        return upsellBookingClassCode;
    }

    public String getSelectedCabinClassCode() {
        return selectedCabinClassCode;
    }

    public String getUpsellBannerPricePerAdult() {
        return upsellBannerPricePerAdult;
    }

    /**
     * Returns the nested fares of the upgrade, or null when the answer omits that object.
     */
    public FareDetails getFareDetails() {
        return fareDetails;
    }

    public LoyaltyDetails getLoyaltyDetails() {
        return loyaltyDetails;
    }
}
