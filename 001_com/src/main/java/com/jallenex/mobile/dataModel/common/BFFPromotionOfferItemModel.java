/*
 * Wraps the promotion fares response: a list of maps, each from a string key to a list of fare
 * items, along with the error fields inherited from CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.common;

import java.util.List;
import java.util.Map;

public class BFFPromotionOfferItemModel extends CxBaseDataModel {


    /**
     * The outer list and each map are kept in the order and structure given; no key is checked for
     * existence or uniqueness here.
     */
    private List<Map<String, List<BFFPromotionOfferFaresItemModel>>> promotionOfferFares;

    public List<Map<String, List<BFFPromotionOfferFaresItemModel>>> getPromotionOfferFares() {
        return promotionOfferFares;
    }

    public void setPromotionOfferFares(List<Map<String, List<BFFPromotionOfferFaresItemModel>>> promotionOfferFares) {
        this.promotionOfferFares = promotionOfferFares;
    }

    @Override
    public String toString() {
        return "BFFPromotionOfferItemModel{" +
                "promotionOfferFares='" + promotionOfferFares + '\'' +
                '}';
    }
}
