/*
 * Models the Ffp section of the travel-document list, which has two inputs: a program name and a
 * number. Each input is kept as a bindable UI value plus a separate API value. Titles and hints
 * are plain strings, and observable flags decide whether each title and the program-name divider
 * show, hold the check state, and track empty fields and their errors. Validity flags, a view
 * position and one error bar model per field complete the state, all of it only stored and read
 * back.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class TravelDocRecyclerFfpModel extends BaseTravelDocModel implements Serializable{

    private String sectionTitle;
    private String programNameTitle;
    private String numberTitle;
    private String programNameHint;
    private String numberHint;

    /**
     * All three default to false. isSectionValid is stored on its own and is not computed from
     * isProgramNameValid and isNumberValid.
     */
    private boolean isSectionValid;
    private boolean isProgramNameValid;
    private boolean isNumberValid;

    /**
     * Kept apart from the inherited itemPosition, and neither value is derived from the other.
     */
    private int viewPosition;

    /**
     * Both titles start hidden, the divider starts shown and isCheck starts unchecked.
     */
    public final ObservableBoolean isProgramNameTitleShow = new ObservableBoolean(false);
    public final ObservableBoolean isNumberTitleShow = new ObservableBoolean(false);

    public final ObservableBoolean isProgramNameDividerShow = new ObservableBoolean(true);
    public final ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * UI values start null. apiValueProgramName and apiValueNumber are separate strings that
     * nothing in this class fills from them.
     */
    public final ObservableField<String> uiValueProgramName = new ObservableField<>();
    public final ObservableField<String> uiValueNumber = new ObservableField<>();

    private String apiValueProgramName;
    private String apiValueNumber;

    /**
     * Null until set, and separate from the inherited notifyBarModel built in the base
     * constructor.
     */
    private ErrorBarViewModel programNameErrorModel;
    private ErrorBarViewModel numberErrorModel;

    /**
     * Not final, so these observable objects can be reassigned. The empty flags start true and the
     * display flags start false.
     */
    public ObservableField<Boolean> isFfpNameEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayFfpNameEmptyError = new ObservableField<>(false);

    public ObservableField<Boolean> isFfpNumberEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayFfpNumberEmptyError = new ObservableField<>(false);

    public String getApiValueNumber() {
        return apiValueNumber;
    }

    public String getApiValueProgramName() {
        return apiValueProgramName;
    }

    public ErrorBarViewModel getNumberErrorModel() {
        return numberErrorModel;
    }

    public String getNumberHint() {
        return numberHint;
    }

    public String getNumberTitle() {
        return numberTitle;
    }

    public ErrorBarViewModel getProgramNameErrorModel() {
        return programNameErrorModel;
    }

    public String getProgramNameHint() {
        return programNameHint;
    }

    public String getProgramNameTitle() {
        return programNameTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public boolean isNumberValid() {
        return isNumberValid;
    }

    public boolean isProgramNameValid() {
        return isProgramNameValid;
    }

    public boolean isSectionValid() {
        return isSectionValid;
    }

    public void setApiValueNumber(String apiValueNumber) {
        this.apiValueNumber = apiValueNumber;
    }

    public void setApiValueProgramName(String apiValueProgramName) {
        this.apiValueProgramName = apiValueProgramName;
    }

    public void setNumberErrorModel(ErrorBarViewModel numberErrorModel) {
        this.numberErrorModel = numberErrorModel;
    }

    public void setNumberHint(String numberHint) {
        this.numberHint = numberHint;
    }

    public void setNumberTitle(String numberTitle) {
        this.numberTitle = numberTitle;
    }

    public void setNumberValid(boolean numberValid) {
        isNumberValid = numberValid;
    }

    public void setProgramNameErrorModel(ErrorBarViewModel programNameErrorModel) {
        this.programNameErrorModel = programNameErrorModel;
    }

    public void setProgramNameHint(String programNameHint) {
        this.programNameHint = programNameHint;
    }

    public void setProgramNameTitle(String programNameTitle) {
        this.programNameTitle = programNameTitle;
    }

    public void setProgramNameValid(boolean programNameValid) {
        isProgramNameValid = programNameValid;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSectionValid(boolean sectionValid) {
        isSectionValid = sectionValid;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }
}
