/*
 * Holds four lists of promotion banner items, one per placement named by its field, each starting
 * as an empty ArrayList so a fresh object's getters return an empty list rather than null. Setters
 * replace a whole list reference, and toString prints all four lists through their items' own
 * toString.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BFFPromotionBannerModel extends CxBaseDataModel implements Serializable {

    /**
     * Initialised eagerly so a newly constructed object returns an empty list here; a setter call
     * with null makes the matching getter return null.
     */
    private List<BFFPromotionBannerItemModel> homeBanner  = new ArrayList<>();
    private List<BFFPromotionBannerItemModel> bookingBanner  = new ArrayList<>();
    private List<BFFPromotionBannerItemModel> paymentHubBanner  = new ArrayList<>();
    private List<BFFPromotionBannerItemModel> disableApplePayBanner  = new ArrayList<>();

    public List<BFFPromotionBannerItemModel> getBookingBanner() {
        return bookingBanner;
    }

    public List<BFFPromotionBannerItemModel> getDisableApplePayBanner() {
        return disableApplePayBanner;
    }

    public List<BFFPromotionBannerItemModel> getHomeBanner() {
        return homeBanner;
    }

    public List<BFFPromotionBannerItemModel> getPaymentHubBanner() {
        return paymentHubBanner;
    }

    /**
     * Replaces rather than merges: the previous list is dropped and the caller's list is kept by
     * reference, so later changes the caller makes to it show up here.
     */
    public void setBookingBanner(List<BFFPromotionBannerItemModel> bookingBanner) {
        this.bookingBanner = bookingBanner;
    }

    public void setDisableApplePayBanner(List<BFFPromotionBannerItemModel> disableApplePayBanner) {
        this.disableApplePayBanner = disableApplePayBanner;
    }

    public void setHomeBanner(List<BFFPromotionBannerItemModel> homeBanner) {
        this.homeBanner = homeBanner;
    }

    public void setPaymentHubBanner(List<BFFPromotionBannerItemModel> paymentHubBanner) {
        this.paymentHubBanner = paymentHubBanner;
    }

    @Override
    public String toString() {
        return "BFFPromotionBannerModel{" +
                "homeBanner=" + homeBanner +
                ", bookingBanner=" + bookingBanner +
                ", paymentHubBanner=" + paymentHubBanner +
                ", disableApplePayBanner=" + disableApplePayBanner +
                '}';
    }
}
