package com.jallenex.mobile.service.promotion.dataModel;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;
import java.util.List;

/**
 * The offer cards of an origin city: the origin cities offers can start from, and the offers.
 */
public class BFFOfferCardModel extends CxBaseDataModel {
    private List<BFFOfferCardOriginListItemModel> originList;
    private List<BFFOfferCardOfferItemModel> offers;

    public boolean hasOriginList() { return originList != null && !originList.isEmpty(); }

    public boolean hasOffers() { return offers != null && !offers.isEmpty(); }

    public List<BFFOfferCardOriginListItemModel> getOriginList() {
        return originList;
    }

    public List<BFFOfferCardOfferItemModel> getOffers() {
        return offers;
    }
}
