/*
 * Wraps a list of fare-rule detail items as fareRuleDetail; the list is null until set, and the
 * setter keeps the caller's list by reference.
 */
package com.jallenex.mobile.dataModel.common;

import java.util.List;

public class BFFPromotionOfferFareDetailItemsModel extends CxBaseDataModel {
    private List<BFFPromotionOfferFareDetailItemModel> fareRuleDetail;

    public List<BFFPromotionOfferFareDetailItemModel> getFareRuleDetail() {
        return fareRuleDetail;
    }

    public void setFareRuleDetail(List<BFFPromotionOfferFareDetailItemModel> fareRuleDetail) {
        this.fareRuleDetail = fareRuleDetail;
    }
}
