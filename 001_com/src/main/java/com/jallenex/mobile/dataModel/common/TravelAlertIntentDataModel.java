package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.List;

/** The travel alerts and system maintenance notices handed to the travel alert page, in the order it lists them. */
public class TravelAlertIntentDataModel implements Serializable {
    private List<TravelAlertIntentDataItemModel> list;

    public List<TravelAlertIntentDataItemModel> getList() {
        return list;
    }

    public void setList(List<TravelAlertIntentDataItemModel> list) {
        this.list = list;
    }
}
