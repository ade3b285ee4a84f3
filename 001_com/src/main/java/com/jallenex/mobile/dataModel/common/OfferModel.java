/*
 * Stores one offer as a Realm object with fifteen fields: thirteen strings (city, prices, origin
 * and destination codes, image and detail links, promotion data) and two boolean flags. The public
 * methods are read-only getters that go through the realmGet$ methods of the Realm proxy
 * interface. Writes happen only through the matching realmSet$ methods, since there are no public
 * setters. On a plain instance each realmGet$ or realmSet$ method reads or writes its field
 * directly, and the constructor injects Realm object context only for a RealmObjectProxy.
 */
package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface;

public class OfferModel extends RealmObject implements com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface {

    private String imageURL;
    private String city;
    private String price;
    private String originCode;
    private String destinationCode;
    private String linkOfferDetails;
    private String country;
    /**
     * Kept as a separate string beside price; this class never computes either value from the
     * other.
     */
    private String unformattedPrice;
    private String description;
    /**
     * Both booleans are false until set through their realmSet$ methods. appExclusiveIndicator is
     * a separate string and is not derived from isAppExclusive.
     */
    private boolean isPromotion;
    private String appExclusiveIndicator;
    private String promotionType;
    private String mobilePromotionType;
    private String promotionCode;
    private boolean isAppExclusive;

    public OfferModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Each getter calls its realmGet$ method instead of reading the field, so a proxy subclass
     * that overrides that method controls the result.
     */
    public String getAppExclusiveIndicator() {
        return realmGet$appExclusiveIndicator();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDestinationCode() {
        return realmGet$destinationCode();
    }

    public String getImageURL() {
        return realmGet$imageURL();
    }

    public String getLinkOfferDetails() {
        return realmGet$linkOfferDetails();
    }

    public String getMobilePromotionType() {
        return realmGet$mobilePromotionType();
    }

    public String getOriginCode() {
        return realmGet$originCode();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public String getPromotionCode() {
        return realmGet$promotionCode();
    }

    public String getPromotionType() {
        return realmGet$promotionType();
    }

    public String getUnformattedPrice() {
        return realmGet$unformattedPrice();
    }

    /**
     * On a new instance whose flag was never set, these boolean getters return false, because
     * primitives have no null state.
     */
    public boolean isAppExclusive() {
        return realmGet$isAppExclusive();
    }

    public boolean isPromotion() {
        return realmGet$isPromotion();
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order. String values are wrapped in single
        // quotes and booleans are not. A null string prints as the text null, for example
        // city='null'.
        final StringBuilder sb = new StringBuilder("OfferModel{");
        sb.append("imageURL='").append(realmGet$imageURL()).append('\'');
        sb.append(", city='").append(realmGet$city()).append('\'');
        sb.append(", price='").append(realmGet$price()).append('\'');
        sb.append(", originCode='").append(realmGet$originCode()).append('\'');
        sb.append(", destinationCode='").append(realmGet$destinationCode()).append('\'');
        sb.append(", linkOfferDetails='").append(realmGet$linkOfferDetails()).append('\'');
        sb.append(", country='").append(realmGet$country()).append('\'');
        sb.append(", unformattedPrice='").append(realmGet$unformattedPrice()).append('\'');
        sb.append(", description='").append(realmGet$description()).append('\'');
        sb.append(", isPromotion=").append(realmGet$isPromotion());
        sb.append(", appExclusiveIndicator='").append(realmGet$appExclusiveIndicator()).append('\'');
        sb.append(", promotionType='").append(realmGet$promotionType()).append('\'');
        sb.append(", mobilePromotionType='").append(realmGet$mobilePromotionType()).append('\'');
        sb.append(", promotionCode='").append(realmGet$promotionCode()).append('\'');
        sb.append(", isAppExclusive=").append(realmGet$isAppExclusive());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Apart from default initialization, these realmSet$ methods are the only code in this class
     * that assigns the fields.
     */
    @Override
    public String realmGet$imageURL() {
        return imageURL;
    }

    @Override
    public void realmSet$imageURL(String value) {
        this.imageURL = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(String value) {
        this.price = value;
    }

    @Override
    public String realmGet$originCode() {
        return originCode;
    }

    @Override
    public void realmSet$originCode(String value) {
        this.originCode = value;
    }

    @Override
    public String realmGet$destinationCode() {
        return destinationCode;
    }

    @Override
    public void realmSet$destinationCode(String value) {
        this.destinationCode = value;
    }

    @Override
    public String realmGet$linkOfferDetails() {
        return linkOfferDetails;
    }

    @Override
    public void realmSet$linkOfferDetails(String value) {
        this.linkOfferDetails = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$unformattedPrice() {
        return unformattedPrice;
    }

    @Override
    public void realmSet$unformattedPrice(String value) {
        this.unformattedPrice = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public boolean realmGet$isPromotion() {
        return isPromotion;
    }

    @Override
    public void realmSet$isPromotion(boolean value) {
        this.isPromotion = value;
    }

    @Override
    public String realmGet$appExclusiveIndicator() {
        return appExclusiveIndicator;
    }

    @Override
    public void realmSet$appExclusiveIndicator(String value) {
        this.appExclusiveIndicator = value;
    }

    @Override
    public String realmGet$promotionType() {
        return promotionType;
    }

    @Override
    public void realmSet$promotionType(String value) {
        this.promotionType = value;
    }

    @Override
    public String realmGet$mobilePromotionType() {
        return mobilePromotionType;
    }

    @Override
    public void realmSet$mobilePromotionType(String value) {
        this.mobilePromotionType = value;
    }

    @Override
    public String realmGet$promotionCode() {
        return promotionCode;
    }

    @Override
    public void realmSet$promotionCode(String value) {
        this.promotionCode = value;
    }

    @Override
    public boolean realmGet$isAppExclusive() {
        return isAppExclusive;
    }

    @Override
    public void realmSet$isAppExclusive(boolean value) {
        this.isAppExclusive = value;
    }
}
