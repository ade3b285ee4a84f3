package com.jallenex.mobile.service.promotion.dataModel;

/** One departure period of an offer fare, its dates as yyyy-MM-dd text. */
public class BFFOfferCardDeparturePeriodsItemModel {
    private String departurePeriodStartDate;
    private String departurePeriodEndDate;

    public String getDeparturePeriodStartDate() {
        return departurePeriodStartDate;
    }

    public String getDeparturePeriodEndDate() {
        return departurePeriodEndDate;
    }
}
