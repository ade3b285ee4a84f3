/*
 * Holds one promotion banner as read from the back end, and also inherits whatever CxBaseDataModel
 * carries. Only the link can be changed after loading.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/** One promotion banner: its type, texts, link, value and the criteria that say where it shows. */
public class BFFPromotionBannerItemModel extends CxBaseDataModel implements Serializable {
    private String type;
    private String description;
    private String image;
    private String url;
    private String value;
    private BFFPromotionBannerItemCriteriaModel criteria;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The one setter here, so the app can replace a banner's link without touching its other
     * fields.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return value;
    }

    public BFFPromotionBannerItemCriteriaModel getCriteria() {
        return criteria;
    }
}
