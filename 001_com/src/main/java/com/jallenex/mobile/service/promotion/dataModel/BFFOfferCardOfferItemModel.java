/*
 * One offer card, read-only from outside: each field has a getter but the class declares no setter
 * or constructor, so a field stays null unless the object was filled by other means, and callers
 * check for null themselves. Origin and destination reuse the city model of the origin list. The
 * travel dates sit in departurePeriods as start and end pairs, and the fares in offerFares.
 */
package com.jallenex.mobile.service.promotion.dataModel;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;
import java.util.List;
import java.util.Map;

/**
 * One offer card: route, cabin, trip type, lead fare, texts and image, booking and travel periods, promotion code and the fares per origin.
 */
public class BFFOfferCardOfferItemModel extends CxBaseDataModel {
    private BFFOfferCardOriginListItemModel origin;
    private BFFOfferCardOriginListItemModel destination;
    private String cabinClass;
    private String tripType;
    /**
     * The fare is text, not a number, and its currency is a separate field, so a caller parses it
     * before any arithmetic.
     */
    private String fare;
    private String currency;
    private String imagePath;
    private String offerTypeDescription;
    private String offerTitleMobile;
    private String highlightsMobile;
    private String offerTermsAndConditions;
    private String mobilePromotionType;
    private String promotionCode;
    private String stayDuration;
    private String bookBy;
    /**
     * One entry per departure period, each with its own start and end date text.
     */
    private List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods;
    /**
     * A list of maps, each from a string key to its list of fare items, so a lookup walks the list
     * and checks each map in turn.
     */
    private List<Map<String,List<BFFOfferCardOfferFaresItemModel>>> offerFares;

    public BFFOfferCardOriginListItemModel getOrigin() {
        return origin;
    }

    public BFFOfferCardOriginListItemModel getDestination() {
        return destination;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getTripType() {
        return tripType;
    }

    public String getFare() {
        return fare;
    }

    public String getCurrency() {
        return currency;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOfferTypeDescription() {
        return offerTypeDescription;
    }

    public String getOfferTitleMobile() {
        return offerTitleMobile;
    }

    public String getHighlightsMobile() {
        return highlightsMobile;
    }

    public String getOfferTermsAndConditions() {
        return offerTermsAndConditions;
    }

    public String getMobilePromotionType() {
        return mobilePromotionType;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getStayDuration() {
        return stayDuration;
    }

    public String getBookBy() {
        return bookBy;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this card.
     */
    public List<BFFOfferCardDeparturePeriodsItemModel> getDeparturePeriods() {
        return departurePeriods;
    }

    /**
     * Also the stored list itself; changes to it or its maps show in this card.
     */
    public List<Map<String,List<BFFOfferCardOfferFaresItemModel>>> getOfferFares() {
        return offerFares;
    }
}
