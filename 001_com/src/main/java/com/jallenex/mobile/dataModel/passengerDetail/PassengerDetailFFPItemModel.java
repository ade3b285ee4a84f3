/*
 * Data-binding model for one frequent-flyer input row. Its public final Observable fields notify
 * views bound to them whenever set() is called. The private fields have plain getters and setters
 * that notify no one. A bound view therefore sees only changes made through label,
 * membershipNumber, isExpand and isMembershipTitleShow.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class PassengerDetailFFPItemModel implements Serializable {

    /**
     * Stored only through setValid; nothing in this class computes it, and changing it does not
     * refresh bound views.
     */
    private boolean isValid;

    public final ObservableField<String> label = new ObservableField<>();
    /**
     * Starts as an empty string, not null. It is separate from membershipNumber: setValue does not
     * update that field, and setting membershipNumber does not change this one.
     */
    private String value = "";
    /**
     * Starts as an empty string so a bound view shows empty text rather than null.
     */
    public final ObservableField<String> membershipNumber = new ObservableField<>("");

    /**
     * Final, so views stay bound to this same object. Change the state with set(), not by
     * replacing the field.
     */
    public final ObservableBoolean isExpand = new ObservableBoolean(false);
    public final ObservableBoolean isMembershipTitleShow = new ObservableBoolean(false);
    private String addFfpTitle;
    private int itemPosition;
    private int passengerIndex;
    /**
     * Nullable. A non-null value is serialized with this model, so it must then be Serializable.
     */
    private ErrorBarViewModel errorBarModel;
    private String ffpTitle;
    private String membershipTitle;
    private String membershipHint;

    public String getAddFfpTitle() {
        return addFfpTitle;
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarModel;
    }

    public String getFfpTitle() {
        return ffpTitle;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public String getMembershipHint() {
        return membershipHint;
    }

    public String getMembershipTitle() {
        return membershipTitle;
    }

    public int getPassengerIndex() {
        return passengerIndex;
    }

    public String getValue() {
        return value;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setAddFfpTitle(String addFfpTitle) {
        this.addFfpTitle = addFfpTitle;
    }

    public void setErrorBarModel(ErrorBarViewModel errorBarModel) {
        this.errorBarModel = errorBarModel;
    }

    public void setFfpTitle(String ffpTitle) {
        this.ffpTitle = ffpTitle;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setMembershipHint(String membershipHint) {
        this.membershipHint = membershipHint;
    }

    public void setMembershipTitle(String membershipTitle) {
        this.membershipTitle = membershipTitle;
    }

    public void setPassengerIndex(int passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
