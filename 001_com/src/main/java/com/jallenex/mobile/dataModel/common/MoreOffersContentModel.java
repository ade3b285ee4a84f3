/*
 * Holds the more-offers labels exactly as received: there are no setters, and each getter returns
 * its field unchanged. No placeholder is filled in here, so a page that shows one of these texts
 * must replace "#cityName#" or "#destinationName#" itself before display.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * The texts of the more-offers pages; "#cityName#" and "#destinationName#" in them are filled by
 * the pages.
 */
public class MoreOffersContentModel implements Serializable {
    private String moreOffersHeader;
    private String loadingPleaseWait;
    private String from;
    private String fromPlusCity;
    private String everywhere;
    private String toDestinationCount;
    private String sort;
    private String newSearch;
    private String cityNoOffer;
    private String localeNoOffer;
    private String taxesSurchargesRemark;

    /**
     * Returns null when the field was never filled, as does every getter here, so callers should
     * be ready for it.
     */
    public String getMoreOffersHeader() {
        return moreOffersHeader;
    }

    public String getLoadingPleaseWait() {
        return loadingPleaseWait;
    }

    public String getFrom() {
        return from;
    }

    public String getFromPlusCity() {
        return fromPlusCity;
    }

    public String getEverywhere() {
        return everywhere;
    }

    public String getToDestinationCount() {
        return toDestinationCount;
    }

    public String getSort() {
        return sort;
    }

    public String getNewSearch() {
        return newSearch;
    }

    public String getCityNoOffer() {
        return cityNoOffer;
    }

    public String getLocaleNoOffer() {
        return localeNoOffer;
    }

    public String getTaxesSurchargesRemark() {
        return taxesSurchargesRemark;
    }
}
