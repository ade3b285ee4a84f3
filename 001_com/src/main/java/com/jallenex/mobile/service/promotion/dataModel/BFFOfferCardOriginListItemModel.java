package com.jallenex.mobile.service.promotion.dataModel;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;

/**
 * A city of an offer card: its name and code, and its country's code.
 */
public class BFFOfferCardOriginListItemModel extends CxBaseDataModel {
    private String cityName;
    private String cityCode;
    private String countryCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
