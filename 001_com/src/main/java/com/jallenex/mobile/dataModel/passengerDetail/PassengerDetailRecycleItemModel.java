/*
 * Groups one passenger's section of the detail list: a name card, a list of input rows and a
 * frequent-flyer row, with flags and a start and end position. Its booleans are plain fields,
 * separate from the observable flags inside the item models. setExpand here does not change
 * nameCardModel.isExpand or ffpItemModel.isExpand.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class PassengerDetailRecycleItemModel implements Serializable {

    /**
     * Set only by callers; it is not worked out from the isValid flags of inputItemModel or
     * ffpItemModel.
     */
    private boolean isAllItemValid;
    private boolean isExpand;
    private boolean isFfpShow;

    private String passengerType;
    /**
     * A String, while the item models keep passengerIndex as an int, so matching them needs a
     * conversion.
     */
    private String passengerIdx;
    /**
     * Both default to 0. Nothing here checks that start is at most end or defines whether end is
     * included.
     */
    private int startPosition;
    private int endPosition;

    /**
     * Stored and returned by reference, so changes made through the list from getInputItemModel
     * change this model too.
     */
    private ArrayList<PassengerDetailInfoItemModel> inputItemModel;
    private PassengerDetailFFPItemModel ffpItemModel;
    private PassengerDetailInfoItemNameCardModel nameCardModel;

    public int getEndPosition() {
        return endPosition;
    }

    public PassengerDetailFFPItemModel getFfpItemModel() {
        return ffpItemModel;
    }

    public ArrayList<PassengerDetailInfoItemModel> getInputItemModel() {
        return inputItemModel;
    }

    public PassengerDetailInfoItemNameCardModel getNameCardModel() {
        return nameCardModel;
    }

    public String getPassengerIdx() {
        return passengerIdx;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public boolean isAllItemValid() {
        return isAllItemValid;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isFfpShow() {
        return isFfpShow;
    }


    public void setAllItemValid(boolean allItemValid) {
        isAllItemValid = allItemValid;
    }


    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFfpItemModel(PassengerDetailFFPItemModel ffpItemModel) {
        this.ffpItemModel = ffpItemModel;
    }

    public void setFfpShow(boolean ffpShow) {
        isFfpShow = ffpShow;
    }

    public void setInputItemModel(ArrayList<PassengerDetailInfoItemModel> inputItemModel) {
        this.inputItemModel = inputItemModel;
    }

    public void setNameCardModel(PassengerDetailInfoItemNameCardModel nameCardModel) {
        this.nameCardModel = nameCardModel;
    }

    public void setPassengerIdx(String passengerIdx) {
        this.passengerIdx = passengerIdx;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
