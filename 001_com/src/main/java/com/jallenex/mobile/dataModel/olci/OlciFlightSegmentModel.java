package com.jallenex.mobile.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import java.util.List;

/**
 * The check-in flight segments kept between screens: one item per passenger selection row.
 */
public class OlciFlightSegmentModel {
    private List<PassengerSelectionItemDataModel> itemList;

    public List<PassengerSelectionItemDataModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<PassengerSelectionItemDataModel> itemList) {
        this.itemList = itemList;
    }
}
