/*
 * Data-binding model for one row of a passenger detail form. A row holds a primary field and a
 * second field, each with its own label, value, hint and title, plus date-of-birth parts, an item
 * type, an icon and flags. The public Observable fields notify bound views. The private fields
 * have plain getters and setters that notify nothing. No method here checks or combines the
 * values.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class PassengerDetailInfoItemModel implements Serializable {

    /**
     * Day, month and year of birth are three separate nullable strings; nothing here checks them
     * or joins them into one date.
     */
    private String dayOfDob;
    private boolean isEditText;
    private boolean isIconShow;
    private boolean isMandatoryField;
    /**
     * Set only through setValid; it is not worked out from value or isMandatoryField.
     */
    private boolean isValid;

    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> secondLabel = new ObservableField<>();

    /**
     * Both values start as empty strings, not null, so string calls on them are safe until a
     * setter stores null.
     */
    private String value = "";
    private String secondValue = "";

    /**
     * The no-argument ObservableBoolean starts false, so both titles are hidden until set(true).
     */
    public final ObservableBoolean isTitleShow = new ObservableBoolean();
    public final ObservableBoolean isSecondTitleShow = new ObservableBoolean();
    /**
     * Starts true. originDividerShow below is a separate plain flag that also starts true, and
     * setting one does not change the other.
     */
    public final ObservableBoolean isDividerShow = new ObservableBoolean(true);
    /**
     * Not final, unlike the other observables: assigning a new ObservableField leaves views bound
     * to the old object. It starts at true, and set(null) makes get() return null, so unboxing
     * would then throw.
     */
    public ObservableField<Boolean> isMaskingPassengerSelectorValue = new ObservableField<>(true);

    /**
     * Nullable. Serializing this model also serializes a non-null value, which must then be
     * Serializable.
     */
    private ErrorBarViewModel errorBarModel;
    private boolean originDividerShow = true;
    private String hint;
    /**
     * A plain int, 0 when unset. isIconShow is a separate flag and is not derived from this value.
     */
    private int icon;
    private int itemPosition;
    /**
     * A plain int, 0 when unset. The class itself gives the number no meaning.
     */
    private int itemType;
    private String monthOfDob;
    private int passengerIndex;
    private String secondHint;
    private String secondTitle;
    private String title;
    private String yearOfDob;

    public String getDayOfDob() {
        return dayOfDob;
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarModel;
    }

    public String getHint() {
        return hint;
    }

    public int getIcon() {
        return icon;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMonthOfDob() {
        return monthOfDob;
    }

    public int getPassengerIndex() {
        return passengerIndex;
    }

    public String getSecondHint() {
        return secondHint;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getYearOfDob() {
        return yearOfDob;
    }

    public boolean isEditText() {
        return isEditText;
    }

    public boolean isIconShow() {
        return isIconShow;
    }

    public boolean isMandatoryField() {
        return isMandatoryField;
    }

    public boolean isOriginDividerShow() {
        return originDividerShow;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setDayOfDob(String dayOfDob) {
        this.dayOfDob = dayOfDob;
    }

    public void setEditText(boolean editText) {
        isEditText = editText;
    }

    public void setErrorBarModel(ErrorBarViewModel errorBarModel) {
        this.errorBarModel = errorBarModel;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconShow(boolean iconShow) {
        isIconShow = iconShow;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMandatoryField(boolean mandatoryField) {
        isMandatoryField = mandatoryField;
    }

    public void setMonthOfDob(String monthOfDob) {
        this.monthOfDob = monthOfDob;
    }

    public void setOriginDividerShow(boolean originDividerShow) {
        this.originDividerShow = originDividerShow;
    }

    public void setPassengerIndex(int passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    public void setSecondHint(String secondHint) {
        this.secondHint = secondHint;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setYearOfDob(String yearOfDob) {
        this.yearOfDob = yearOfDob;
    }
}
