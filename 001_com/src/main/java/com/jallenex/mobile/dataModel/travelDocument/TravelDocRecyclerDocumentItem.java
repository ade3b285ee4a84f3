/*
 * Models one row of the travel-document list. It keeps a bindable display value beside a
 * separately stored API value, plus a country-of-issue field, plain title, hint and day/month/year
 * strings, and observable flags for title, divider, lock, force lock, info button and red error
 * display. Layout code can bind the public observable fields directly, while the rest of the state
 * goes through getters and setters. The row also keeps its own position and error bar model
 * alongside the ones inherited from BaseTravelDocModel.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class TravelDocRecyclerDocumentItem extends BaseTravelDocModel implements Serializable{



    /**
     * The view binds to this text, while apiValue is a separate plain string, and nothing in this
     * class copies one into the other.
     */
    public final ObservableField<String> uiValue = new ObservableField<>();
    private String apiValue;

    public final ObservableField<String> countryOfIssue = new ObservableField<>();

    /**
     * isSelectorValueEmpty starts true and displayEmtpyErrorBar starts false. Both are
     * ObservableField<Boolean> rather than ObservableBoolean, so get() can return null if
     * set(null) is ever used.
     */
    public final ObservableField<Boolean> isSelectorValueEmpty = new ObservableField<>(true);
    public final ObservableField<Boolean> displayEmtpyErrorBar = new ObservableField<>(false);


    private String title;
    private String hint;
    private String dayOfDob;
    private String monthOfDob;
    private String yearOfDob;

    public final ObservableBoolean isCountryOfIssue = new ObservableBoolean(false);
    public final ObservableBoolean isTitleShow = new ObservableBoolean(false);
    public final ObservableBoolean isDividerShow = new ObservableBoolean(true);
    public final ObservableBoolean isLock = new ObservableBoolean(false);
    public final ObservableBoolean isForceLock = new ObservableBoolean(false);

    public final ObservableBoolean isShowInfoBtn = new ObservableBoolean(false);
    public final ObservableBoolean isRedErrorShow = new ObservableBoolean(false);

    /**
     * Stored separately from the observable isDividerShow, and no code here copies one into the
     * other.
     */
    private boolean originDividerShow;
    private boolean isValid;

    private boolean isOptionalEditText;
    /**
     * Shadows the inherited itemPosition. The overridden getter and setter below use only this
     * field, so the base class field stays at its default of zero for these items.
     */
    private int itemPosition;
    private int itemType;

    /**
     * Distinct from the notifyBarModel built by the base constructor, and null until
     * setErrorBarModel is called.
     */
    private ErrorBarViewModel errorBarModel;

    private boolean isEditText;

    public String getApiValue() {
        return apiValue;
    }

    public String getDayOfDob() {
        return dayOfDob;
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarModel;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public int getItemPosition() {
        return itemPosition;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMonthOfDob() {
        return monthOfDob;
    }

    public String getTitle() {
        return title;
    }

    public String getYearOfDob() {
        return yearOfDob;
    }

    public boolean isEditText() {
        return isEditText;
    }

    public boolean isOptionalEditText() {
        return isOptionalEditText;
    }

    public boolean isOriginDividerShow() {
        return originDividerShow;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setApiValue(String apiValue) {
        this.apiValue = apiValue;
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

    @Override
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMonthOfDob(String monthOfDob) {
        this.monthOfDob = monthOfDob;
    }

    public void setOptionalEditText(boolean optionalEditText) {
        isOptionalEditText = optionalEditText;
    }

    public void setOriginDividerShow(boolean originDividerShow) {
        this.originDividerShow = originDividerShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setYearOfDob(String yearOfDob) {
        this.yearOfDob = yearOfDob;
    }
}
