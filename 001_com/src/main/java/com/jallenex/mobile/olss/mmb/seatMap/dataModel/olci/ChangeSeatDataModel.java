/*
 * The check-in seat change the seat map hands to its reconfirm page: each passenger's new seat, by
 * passenger id. (The app's dataModel.olci.ChangeSeatDataModel is the other copy.)
 */
package com.jallenex.mobile.olss.mmb.seatMap.dataModel.olci;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ChangeSeatDataModel implements Serializable {
    private final LinkedHashMap<String, String> seatSelection = new LinkedHashMap<>();

    public LinkedHashMap<String, String> getSeatSelection() {
        return seatSelection;
    }
}
