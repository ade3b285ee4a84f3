/*
 * Data-binding model for one passenger's name card: a name, an expand flag, a completeness flag, a
 * too-long flag and a masking flag that starts true, plus a passenger index and type.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class PassengerDetailInfoItemNameCardModel implements Serializable {


    public final ObservableBoolean isAllFieldComplete = new ObservableBoolean();
    public final ObservableBoolean isExpand = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();

    /**
     * These two observables are not final, so assigning a new object leaves earlier bound views
     * watching the old one. isMaskingPaxName can also hold null.
     */
    public ObservableBoolean isPaxNameTooLong = new ObservableBoolean(false);
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);

    private int passengerIndex;
    private String passengerType;

    public int getPassengerIndex() {
        return passengerIndex;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerIndex(int passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }
}
