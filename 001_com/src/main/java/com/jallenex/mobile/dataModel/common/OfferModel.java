package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;

/**
 * Realm-persisted offer. Price is stored as both a display string and an unformatted string. App
 * exclusivity is stored as both a boolean and an indicator string.
 */
public class OfferModel extends RealmObject {

    private String imageURL;
    private String city;
    private String price;
    private String originCode;
    private String destinationCode;
    private String linkOfferDetails;
    private String country;
    private String unformattedPrice;
    private String description;
    private boolean isPromotion;
    private String appExclusiveIndicator;
    private String promotionType;
    private String mobilePromotionType;
    private String promotionCode;
    private boolean isAppExclusive;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public OfferModel(){

    }

    public String getAppExclusiveIndicator() {
        return appExclusiveIndicator;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLinkOfferDetails() {
        return linkOfferDetails;
    }

    public String getMobilePromotionType() {
        return mobilePromotionType;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getUnformattedPrice() {
        return unformattedPrice;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    /**
     * Lists every field in declaration order. String fields are quoted, a null string prints as
     * 'null', and the booleans print unquoted. A new field has to be added here by hand to appear
     * in the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OfferModel{");
        sb.append("imageURL='").append(imageURL).append('\'');
        sb.append(", city='").append(city).append('\'');
        sb.append(", price='").append(price).append('\'');
        sb.append(", originCode='").append(originCode).append('\'');
        sb.append(", destinationCode='").append(destinationCode).append('\'');
        sb.append(", linkOfferDetails='").append(linkOfferDetails).append('\'');
        sb.append(", country='").append(country).append('\'');
        sb.append(", unformattedPrice='").append(unformattedPrice).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", isPromotion=").append(isPromotion);
        sb.append(", appExclusiveIndicator='").append(appExclusiveIndicator).append('\'');
        sb.append(", promotionType='").append(promotionType).append('\'');
        sb.append(", mobilePromotionType='").append(mobilePromotionType).append('\'');
        sb.append(", promotionCode='").append(promotionCode).append('\'');
        sb.append(", isAppExclusive=").append(isAppExclusive);
        sb.append('}');
        return sb.toString();
    }
}
