/*
 * Backs the editable detail panel for one stored document. setStoredTDCommonInfo takes a private
 * copy of the document and derives from it the title texts, the visibility and masking flags, the
 * click listeners and cleared field statuses. The getters and validation below read that copy, so
 * it must be set first. While the user types, DetailTDTextFieldListener checks the edited field
 * against its pattern and runs the optional external check, and selection clicks are forwarded to
 * OnTravelDocInfoSelectionListener. isDetailInfoValid then marks every empty required field and
 * returns the combined result.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.R;

import java.io.Serializable;
import java.util.List;

public class StoredTDDetailViewModel extends StoredTDBaseViewModel implements Serializable {
    /**
     * Set from the document category in initDetailTitle. A category other than 4, 5 or 7 leaves
     * both texts as they were.
     */
    public ObservableField<String> storedDetailTitleHeader = new ObservableField<>();
    public ObservableField<String> storedDetailTitleContent = new ObservableField<>();
    /** Texts of the profile picker: its title, and this document's line under its header. */
    public ObservableField<String> selectDocFromProfile = new ObservableField<>();
    public ObservableField<String> profileDetailTitle = new ObservableField<>();
    /********************************************** View Visibility Flag **********************************************/
    public ObservableField<Boolean> isTravelDocTypeVisible = new ObservableField<>();
    /**
     * Set to true on each setStoredTDCommonInfo call and never cleared in this class.
     */
    public ObservableField<Boolean> isAllInfoVisible = new ObservableField<>();
    /**
     * Starts true. isDetailInfoValid requires a nationality only while this is true, and it treats
     * null as not visible.
     */
    public ObservableField<Boolean> isNationalityVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isTravelDocLocaleVisible = new ObservableField<>();
    /**
     * True when the number contains "*" or "●". It is computed when a document is loaded and again
     * on each edit of the number field.
     */
    public ObservableField<Boolean> isTravelDocNumberMasked = new ObservableField<>();
    /********************************************** View Visibility Flag **********************************************/
    /********************************************** Travel doc type **********************************************/
    public ObservableField<String> travelDocTypeFieldTitle = new ObservableField<>();
    public ObservableField<String> travelDocTypeFieldHint = new ObservableField<>();
    public ObservableField<String> travelDocTypeErrorMsg = new ObservableField<>();
    /**
     * Field statuses start at 0. A failed pattern check or an empty value sets a text field
     * (family name, given name, number) to 2. An empty value sets a selection field (type,
     * nationality, country, expiry date) to 1. resetAllFieldToNormal, or a passing pattern check
     * on a text field, puts them back to 0.
     */
    public ObservableInt travelDocTypeStatus = new ObservableInt(0);
    /********************************************** Travel doc type **********************************************/
    /********************************************** Family name **********************************************/
    public ObservableField<String> familyNameFieldTitle = new ObservableField<>();
    public ObservableField<String> familyNameFieldHint = new ObservableField<>();
    public ObservableField<String> familyNameFieldErrorMsg = new ObservableField<>();
    public ObservableInt familyNameFieldStatus = new ObservableInt(0);
    /********************************************** Family name **********************************************/
    /********************************************** Given name **********************************************/
    public ObservableField<String> givenNameFieldTitle = new ObservableField<>();
    public ObservableField<String> givenNameFieldHint = new ObservableField<>();
    public ObservableField<String> givenNameFieldErrorMsg = new ObservableField<>();
    public ObservableInt givenNameFieldStatus = new ObservableInt(0);
    /********************************************** Given name **********************************************/
    /********************************************** Travel doc num **********************************************/
    public ObservableField<String> travelDocNumFieldTitle = new ObservableField<>();
    public ObservableField<String> travelDocNumFieldHint = new ObservableField<>();
    public ObservableField<String> travelDocNumFieldErrorMsg = new ObservableField<>();
    public ObservableInt travelDocNumFieldStatus = new ObservableInt(0);
    /********************************************** Travel doc num **********************************************/
    /********************************************** Nationality **********************************************/
    public ObservableField<String> nationalityFieldTitle = new ObservableField<>();
    public ObservableField<String> nationalityFieldHint = new ObservableField<>();
    public ObservableField<String> nationalityErrorMsg = new ObservableField<>();
    public ObservableInt nationalityFieldStatus = new ObservableInt(0);
    /********************************************** Nationality **********************************************/
    /********************************************** Country **********************************************/
    public ObservableField<String> countryFieldTitle = new ObservableField<>();
    public ObservableField<String> countryFieldHint = new ObservableField<>();
    public ObservableField<String> countryFieldErrorMsg = new ObservableField<>();
    public ObservableInt countryFieldStatus = new ObservableInt(0);
    /********************************************** Country **********************************************/
    /********************************************** Expiry date **********************************************/
    public ObservableField<String> expiryDateFieldTitle = new ObservableField<>();
    public ObservableField<String> expiryDateFieldHint = new ObservableField<>();
    public ObservableField<String> expiryDateFieldErrorMsg = new ObservableField<>();
    public ObservableInt expiryDateFieldStatus = new ObservableInt(0);
    /********************************************** Expiry date **********************************************/
    public CXTextField.TextFieldEventListener mTravelDocTextFieldListener;
    public CXSelectionField.OnSelectionFieldOnClickListener mTravelDocTypeSelectionListener;
    public CXSelectionField.OnSelectionFieldOnClickListener mTravelDocNationalitySelectionListener;
    public CXSelectionField.OnSelectionFieldOnClickListener mTravelDocCountrySelectionListener;
    public CXSelectionField.OnSelectionFieldOnClickListener mTravelDocExpiryDateSelectionListener;
    /**
     * Used only to load the locale background drawable.
     */
    private Context mContext;
    /**
     * The default patterns allow up to 30 ASCII letters and spaces, and the number pattern also
     * allows digits. Because {0,30} also matches an empty string, isDetailInfoValid checks for
     * empty values separately.
     */
    private String familyNamePattern = "^[A-Z a-z]{0,30}$";
    private String givenNamePattern = "^[A-Z a-z]{0,30}$";
    private String travelDocNumberPattern = "^[A-Z a-z0-9]{0,30}$";
    /* External Validation Check Listener. Return true to pass */
    private OnTravelDocValidationCheckListener mTravelDocValidationCheckListener;
    /**
     * Result of the most recent external check. It starts true, is overwritten on every text
     * change while a check listener is set, and is not reset by setStoredTDCommonInfo.
     */
    private boolean mExtValidationResult = true;
    private OnDetailCollapseListener mCollapseListener;
    /********************************************** Travel doc info selection listener **********************************************/
    private OnTravelDocInfoSelectionListener mTravelDocSelectionListener;
    /**
     * Kept for callers only; nothing in this class reads it.
     */
    private List<Object> mTravelDocSupportTypes;

    public StoredTDDetailViewModel(Context context) {
        mContext = context;
    }

    private void initDetailAllInfoVisible() {
        isAllInfoVisible.set(true);
    }

    /**
     * Clears all seven statuses unconditionally, whereas resetAllFieldToNormal clears only the
     * error values.
     */
    private void initDetailTDFieldStatus() {
        travelDocTypeStatus.set(0);
        familyNameFieldStatus.set(0);
        givenNameFieldStatus.set(0);
        travelDocNumFieldStatus.set(0);
        nationalityFieldStatus.set(0);
        countryFieldStatus.set(0);
        expiryDateFieldStatus.set(0);
    }

    /**
     * A null category leaves the flag unchanged. Categories 5 and 7 hide the locale and any other
     * category shows it; for example, 4 gives true.
     */
    private void initDetailTDLocaleVisible() {
        Integer storedTDCategory = storedTDCommonInfo.storedTDCategory.get();
        if (storedTDCategory != null) {
            if (storedTDCategory != 7 && storedTDCategory != 5) {
                isTravelDocLocaleVisible.set(true);
            } else {
                isTravelDocLocaleVisible.set(false);
            }
        }
    }

    private void initDetailTDNumberMasked() {
        String storedTDNumber = storedTDCommonInfo.storedTDNumber.get();
        // A null number leaves the flag from the previous document in place.
        if (storedTDNumber != null) {
            isTravelDocNumberMasked.set(storedTDNumber.contains("*") || storedTDNumber.contains("●"));
        }
    }

    /**
     * Each listener only delegates to the matching public click method. That method defines the
     * behavior, including doing nothing when no selection listener is set.
     */
    private void initDetailTDSelectionFieldListener() {
        mTravelDocTypeSelectionListener = new CXSelectionField.OnSelectionFieldOnClickListener() {
            @Override
            public void onSelectionFieldClick(View view) {
                onTravelDocTypeClick(view);
            }
        };
        mTravelDocNationalitySelectionListener = new CXSelectionField.OnSelectionFieldOnClickListener() {
            @Override
            public void onSelectionFieldClick(View view) {
                onTravelDocNationalityClick(view);
            }
        };
        mTravelDocCountrySelectionListener = new CXSelectionField.OnSelectionFieldOnClickListener() {
            @Override
            public void onSelectionFieldClick(View view) {
                onTravelDocCountryClick(view);
            }
        };
        mTravelDocExpiryDateSelectionListener = new CXSelectionField.OnSelectionFieldOnClickListener() {
            @Override
            public void onSelectionFieldClick(View view) {
                onExpiryDateClick(view);
            }
        };
    }

    /**
     * One text listener serves every text field, and validationCheck tells the fields apart by
     * view id.
     */
    private void initDetailTDTextFieldListener() {
        mTravelDocTextFieldListener = new DetailTDTextFieldListener();
    }

    /**
     * Hides the type field only for category 4; a null category keeps the current flag.
     */
    private void initDetailTDTypeItemVisible() {
        Integer storedTDCategory = storedTDCommonInfo.storedTDCategory.get();
        if (storedTDCategory != null) {
            if (storedTDCategory != 4) {
                isTravelDocTypeVisible.set(true);
            } else {
                isTravelDocTypeVisible.set(false);
            }
        }
    }

    private void initDetailTitle() {
        Integer storedTDCategory = storedTDCommonInfo.storedTDCategory.get();
        if (storedTDCategory != null) {
            switch (storedTDCategory) {
                case 4:
                    // Category 4 builds the title from the stored names, type and nationality. For
                    // example, type "Passport", nationality "XX", family "FAMILY" and given
                    // "GIVEN" give the header "Passport | XX" and the content "FAMILY GIVEN".
                    // String concatenation writes a missing part as the text "null".
                    String baseTitleContent = storedTDCommonInfo.storedTDFamilyName.get() + " " + storedTDCommonInfo.storedTDGivenName.get();
                    String baseTitleHeader = storedTDCommonInfo.storedTDType.get() + " | " + storedTDCommonInfo.storedTDNationality.get();
                    storedDetailTitleHeader.set(baseTitleHeader);
                    storedDetailTitleContent.set(baseTitleContent);
                    break;
                // Categories 5 and 7 clear the header and show the matching title text stored in
                // the document.
                case 5:
                    storedDetailTitleHeader.set("");
                    storedDetailTitleContent.set(storedTDCommonInfo.storedTDInBookingTitleText.get());
                    break;
                case 7:
                    storedDetailTitleHeader.set("");
                    storedDetailTitleContent.set(storedTDCommonInfo.storedTDUseNewTitleText.get());
                    break;
            }
        }
    }

    /*******************************************************************************************How to integration******************************************************************************************
     * - We validate the pattern by default
     * - So, if you want to provide your own pattern, you can set it by the following functions
     *   1. StoredTDDetailViewModel.setFamilyNamePattern
     *   2. StoredTDDetailViewModel.setGivenNamePattern
     *   3. StoredTDDetailViewModel.setTravelDocNumberPattern
     ******************************************************************************************How to integration******************************************************************************************/
    private void validationCheck(CXTextField cxTextField) {
        // Dispatches on the view id, so a field with any other id is not checked. A match sets the
        // status back to 0, which means correcting the text clears an earlier mark.
        int id = cxTextField.getId();
        if (id == R.id.cxtifFamilyName) {
            if (!cxTextField.isInputMatchPattern(familyNamePattern)) {
                familyNameFieldStatus.set(2);
            } else {
                familyNameFieldStatus.set(0);
            }
        } else if (id == R.id.cxtifGivenName) {
            if (!cxTextField.isInputMatchPattern(givenNamePattern)) {
                givenNameFieldStatus.set(2);
            } else {
                givenNameFieldStatus.set(0);
            }
        } else if (id == R.id.cxtifTravelDocNum) {
            // Editing the number also recomputes the masked flag from the new text.
            String inputText = cxTextField.getTextFieldInputText();
            isTravelDocNumberMasked.set(!TextUtils.isEmpty(inputText) && inputText.contains("*") || inputText.contains("●"));
            if (!cxTextField.isInputMatchPattern(travelDocNumberPattern)) {
                travelDocNumFieldStatus.set(2);
            } else {
                travelDocNumFieldStatus.set(0);
            }
        }
    }

    /**
     * Picks the locale background by category: 4 and 5 each have their own drawable, and any other
     * category, including 7, gets the disabled one. A null category returns null without touching
     * the context.
     */
    public Drawable getLocaleTextViewDrawable() {
        Integer storedTDCategory = storedTDCommonInfo.storedTDCategory.get();
        final int drawableRes;
        if (storedTDCategory != null) {
            switch (storedTDCategory) {
                case 4:
                    drawableRes = R.drawable.sp_round_corner_locale_profile_bg;
                    break;
                case 5:
                    drawableRes = R.drawable.sp_round_corner_locale_booking_bg;
                    break;
                default:
                    drawableRes = R.drawable.sp_round_corner_locale_disable_bg;
                    break;
            }
        } else {
            return null;
        }
        return AppCompatResources.getDrawable(mContext, drawableRes);
    }

    public List<Object> getTravelDocSupportTypes() {
        return mTravelDocSupportTypes;
    }

    /**
     * Works in two passes so that every missing field is marked before returning, instead of
     * stopping at the first. The first pass only raises statuses for empty values and never clears
     * them. The second pass fails on any raised status, including a pattern mismatch left by
     * validationCheck. For example, if the family name "A1" failed its pattern earlier, it is not
     * empty, but its status is still 2 and the result is false.
     */
    public boolean isDetailInfoValid() {
        Integer storedTDCategory = storedTDCommonInfo.storedTDCategory.get();
        // The type is required only for categories 5 and 7.
        if (storedTDCategory != null) {
            if (storedTDCategory == 5 || storedTDCategory == 7) {
                if (TextUtils.isEmpty(storedTDCommonInfo.storedTDType.get())) {
                    travelDocTypeStatus.set(1);
                }
            }
        }
        if (TextUtils.isEmpty(storedTDCommonInfo.storedTDFamilyName.get())) {
            familyNameFieldStatus.set(2);
        }
        if (TextUtils.isEmpty(storedTDCommonInfo.storedTDGivenName.get())) {
            givenNameFieldStatus.set(2);
        }
        if (TextUtils.isEmpty(storedTDCommonInfo.storedTDNumber.get())) {
            travelDocNumFieldStatus.set(2);
        }
        Boolean isNationalityVisible = this.isNationalityVisible.get();
        if (isNationalityVisible != null && isNationalityVisible && TextUtils.isEmpty(storedTDCommonInfo.storedTDNationality.get())) {
            nationalityFieldStatus.set(1);
        }
        if (TextUtils.isEmpty(storedTDCommonInfo.storedTDCountryOfIssuance.get())) {
            countryFieldStatus.set(1);
        }
        if (TextUtils.isEmpty(storedTDCommonInfo.storedTDExpiryDate.get())) {
            expiryDateFieldStatus.set(1);
        }

        if (travelDocTypeStatus.get() == 1) {
            return false;
        }
        if (familyNameFieldStatus.get() == 2) {
            return false;
        }
        if (givenNameFieldStatus.get() == 2) {
            return false;
        }
        if (travelDocNumFieldStatus.get() == 2) {
            return false;
        }
        if (nationalityFieldStatus.get() == 1) {
            return false;
        }
        if (countryFieldStatus.get() == 1) {
            return false;
        }
        if (expiryDateFieldStatus.get() == 1) {
            return false;
        }
        // Once all fields pass, the outcome is that of the last external check, or true if none
        // has run.
        return mExtValidationResult;
    }

    /**
     * Each click method passes this view model to the selection listener and does nothing while
     * none is set. The View argument is ignored.
     */
    public void onExpiryDateClick(View view) {
        if (mTravelDocSelectionListener != null) {
            mTravelDocSelectionListener.onTravelDocExpiryDateSelect(this);
        }
    }

    /**
     * Passes this view model to the collapse listener; does nothing when no listener is set.
     */
    public void onShowLessClick(View view) {
        if (mCollapseListener != null) {
            mCollapseListener.onDetailCollapse(this);
        }
    }

    public void onTravelDocCountryClick(View view) {
        if (mTravelDocSelectionListener != null) {
            mTravelDocSelectionListener.onTravelDocCountrySelect(this);
        }
    }

    public void onTravelDocNationalityClick(View view) {
        if (mTravelDocSelectionListener != null) {
            mTravelDocSelectionListener.onTravelDocNationalitySelect(this);
        }
    }

    public void onTravelDocTypeClick(View view) {
        if (mTravelDocSelectionListener != null) {
            mTravelDocSelectionListener.onTravelDocTypeSelect(this);
        }
    }

    /**
     * Clears only the error values (1 for selection fields, 2 for text fields) and leaves any
     * other status as it is.
     */
    public void resetAllFieldToNormal() {
        if (travelDocTypeStatus.get() == 1) {
            travelDocTypeStatus.set(0);
        }
        if (familyNameFieldStatus.get() == 2) {
            familyNameFieldStatus.set(0);
        }
        if (givenNameFieldStatus.get() == 2) {
            givenNameFieldStatus.set(0);
        }
        if (travelDocNumFieldStatus.get() == 2) {
            travelDocNumFieldStatus.set(0);
        }
        if (nationalityFieldStatus.get() == 1) {
            nationalityFieldStatus.set(0);
        }
        if (countryFieldStatus.get() == 1) {
            countryFieldStatus.set(0);
        }
        if (expiryDateFieldStatus.get() == 1) {
            expiryDateFieldStatus.set(0);
        }
    }

    /**
     * A new pattern applies from the next text change; statuses that are already set are not
     * rechecked.
     */
    public void setFamilyNamePattern(String familyNamePattern) {
        this.familyNamePattern = familyNamePattern;
    }

    public void setGivenNamePattern(String givenNamePattern) {
        this.givenNamePattern = givenNamePattern;
    }

    public void setOnDetailCollapseListener(OnDetailCollapseListener collapseListener) {
        mCollapseListener = collapseListener;
    }

    @Override
    public void setStoredTDCommonInfo(StoredTDCommonInfo commonInfo) {
        // Copies the given info so that edits bound to this panel go to its own observable fields
        // and not to the caller's object. The copy must be stored first because every init step
        // below reads it.
        super.setStoredTDCommonInfo(new StoredTDCommonInfo(commonInfo));
        initDetailTitle();
        initDetailTDTypeItemVisible();
        initDetailTDLocaleVisible();
        initDetailTDTextFieldListener();
        initDetailTDSelectionFieldListener();
        initDetailTDNumberMasked();
        // Clearing statuses here means marks from a previous document never carry over;
        // mExtValidationResult is not touched.
        initDetailTDFieldStatus();
        initDetailAllInfoVisible();
    }

    public void setTravelDocNumberPattern(String travelDocNumberPattern) {
        this.travelDocNumberPattern = travelDocNumberPattern;
    }

    public void setTravelDocSelectionListener(OnTravelDocInfoSelectionListener travelDocSelectionListener) {
        this.mTravelDocSelectionListener = travelDocSelectionListener;
    }

    public void setTravelDocSupportTypes(List<Object> supportTypes) {
        mTravelDocSupportTypes = supportTypes;
    }

    /**
     * The external check runs after the built-in pattern check on every text change. Once all
     * fields pass, its result is what isDetailInfoValid returns.
     */
    public void setTravelDocValidationCheckListener(OnTravelDocValidationCheckListener onTravelDocValidationCheckListener) {
        mTravelDocValidationCheckListener = onTravelDocValidationCheckListener;
    }

    /**
     * Inner class, so it reads the outer patterns and writes the outer statuses and
     * mExtValidationResult directly. Focus changes and info-icon clicks are ignored.
     */
    class DetailTDTextFieldListener implements CXTextField.TextFieldEventListener {
        @Override
        public void afterTextChanged(CXTextField cxTextField, Editable editable) {
            if (cxTextField != null) {
                validationCheck(cxTextField);
            }
            // Runs regardless of the built-in result, so the stored result reflects only the
            // external check for the field just edited.
            if (mTravelDocValidationCheckListener != null) {
                mExtValidationResult = mTravelDocValidationCheckListener.onTravelDocValidationCheck(cxTextField);
            }
        }

        @Override
        public void onFocusChange(CXTextField cxTextField, boolean hasFocus) {

        }

        @Override
        public void onInfoIconClick(CXTextField cxTextField, View view) {

        }
    }

    /**
     * Called from onShowLessClick with this view model.
     */
    public interface OnDetailCollapseListener {
        void onDetailCollapse(StoredTDDetailViewModel baseViewModel);
    }

    public interface OnTravelDocInfoSelectionListener {
        void onTravelDocCountrySelect(StoredTDDetailViewModel baseViewModel);

        void onTravelDocExpiryDateSelect(StoredTDDetailViewModel baseViewModel);

        void onTravelDocNationalitySelect(StoredTDDetailViewModel baseViewModel);

        void onTravelDocTypeSelect(StoredTDDetailViewModel baseViewModel);
    }

    public interface OnTravelDocValidationCheckListener {
        boolean onTravelDocValidationCheck(CXTextField cxTextField);
    }
}
