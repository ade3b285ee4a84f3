/*
 * Response model that adds a passenger list to whatever CxBaseDataModel provides. The list is null
 * until set or filled, and is stored by reference.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class PassengerResponseModel extends CxBaseDataModel implements Serializable {
    private ArrayList<PassengerDetailInfoModel> passengers;

    public ArrayList<PassengerDetailInfoModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(ArrayList<PassengerDetailInfoModel> passengers) {
        this.passengers = passengers;
    }
}
