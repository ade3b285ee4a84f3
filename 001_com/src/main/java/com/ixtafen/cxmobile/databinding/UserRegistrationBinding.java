/*
 * Binds a user-registration screen to a RegisterUserViewModel and an ActionButtonViewModel,
 * copying the view model's observable text, visibility, checked and masking values onto views and
 * writing edits from the text fields, check boxes and radio buttons back into the view model. All
 * state changes meet in one 64-bit dirty mask, mDirtyFlags. Observable changes arrive through
 * onFieldChange and set bits 0–37, the two setters set bits 38 and 39, and invalidateAll sets bit
 * 40. executeBindings takes a snapshot of that mask and clears it, reads and re-registers each
 * dirty observable, and pushes the values onto views. It then runs the three included error bars
 * and the included call-to-action binding, which get their models from this pass. The two-way
 * listeners are attached only on a full (bit 40) pass, and an edit they write back schedules
 * another pass that writes the same value to the same widget.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.RegisterUserViewModel;

public class UserRegistrationBinding extends PassengerRegistrationBinding {

    /**
     * Static table of included layouts, built once per class load and passed to mapBindings so
     * each include is inflated into its own child binding at a fixed slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to bindings-array slots, so mapBindings can
     * still find those views (slot 42 and slots 47–55).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 56 slots, indexes 0–55, and every index used in the constructor
        // must fall inside that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The cta_general layout is included under view 0 (the root) and its binding is stored in
        // slot 46, which the constructor casts to CtaMoreBinding.
        sIncludes.setIncludes(0, new String[]{"cta_general"}, new int[]{46}, new int[]{com.ixtafen.cxmobile.R.layout.cta_general});
        // The first common_error_bar include sits under view 6 and lands in slot 43, which becomes
        // errorBarBinding6. The two lines below follow the same pattern for views 10 and 14, slots
        // 44 and 45.
        sIncludes.setIncludes(6, new String[]{"common_error_bar"}, new int[]{43}, new int[]{com.ixtafen.cxmobile.R.layout.common_error_bar});
        sIncludes.setIncludes(10, new String[]{"common_error_bar"}, new int[]{44}, new int[]{com.ixtafen.cxmobile.R.layout.common_error_bar});
        sIncludes.setIncludes(14, new String[]{"common_error_bar"}, new int[]{45}, new int[]{com.ixtafen.cxmobile.R.layout.common_error_bar});
        // Views listed here are found by id, not by binding tag, because the layout binds nothing
        // to them directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.v_common_scroll_content_spacing, 42);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_ru_sec_pre_reg, 47);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_rut_family_name_outer, 48);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_rut_given_name_outer, 49);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_rut_title, 50);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_rut_pre_ru_country_outer, 51);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_ru_sec_agree2, 52);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.chkRUAgree2, 53);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rg_regist_or_not, 54);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_ru_register_remind, 55);
    }

    /**
     * Child binding for the error bar included under view 10; executeBindings gives it the view
     * model's given-name error model.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding errorBarBinding10;
    /**
     * Child binding for the error bar included under view 14 (llFormSection); executeBindings
     * gives it the email error model.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding errorBarBinding14;
    /**
     * Child binding for the error bar included under view 6; executeBindings gives it the
     * family-name error model.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.ErrorBarBinding errorBarBinding6;
    /**
     * Shows a localized benefits message that is set only on a full rebind (bit 40), so it picks
     * up the current LocalizationLookup text only when invalidateAll runs.
     */
    @NonNull
    private final CustomTextView ctvBenefitsMessage;
    /**
     * Divider whose visibility follows isEmailDividerShow (local field 0): GONE when the value is
     * false or its observable is missing.
     */
    @NonNull
    private final android.view.View emailDivider;
    @NonNull
    private final android.widget.TextView tvEmailAdLaber;
    @NonNull
    private final android.view.View familyNameDivider;
    @NonNull
    private final android.view.View givenNameDivider;
    /**
     * Container whose visibility follows isRegisterNow together with llRUAgree2 and
     * llRegisterNowGroup.
     */
    @NonNull
    private final android.widget.LinearLayout llCommPrefGroup;
    @NonNull
    private final CustomTextView ctvCommPrefTitle;
    @NonNull
    private final android.widget.TextView tvCommPrefMobile;
    /**
     * Two-way bound to isMobilePushCheck: executeBindings sets its checked state, and
     * cbMobilePushCheckedListener writes user taps back.
     */
    @NonNull
    private final android.widget.CheckBox cbMobilePush;
    @NonNull
    private final android.widget.TextView tvCommPrefEmail;
    /**
     * Two-way bound to isEmailCheck through cbEmailCheckedListener and the setChecked call in
     * executeBindings.
     */
    @NonNull
    private final android.widget.CheckBox cbEmailCheck;
    @NonNull
    private final android.widget.LinearLayout llFormSection;
    @NonNull
    private final android.widget.LinearLayout llRegisterNowGroup;
    /**
     * Shares preferedCountryTitleVisibility with ctvPreferedCountryTitle, so both views are always
     * shown or hidden together.
     */
    @NonNull
    private final CustomTextView ctvPreferedCountryLabel;
    @NonNull
    private final android.widget.TextView tvOneStepAwayTitle;
    @NonNull
    private final android.widget.TextView tvRegisteredUserTitleHeader;
    @NonNull
    private final android.widget.TextView tvPaxFamilyNameLaber;
    @NonNull
    private final android.widget.TextView tvPaxGivenNameLaber;
    @NonNull
    private final CustomTextView ctvTitleTitle;
    /**
     * Included call-to-action binding. It receives mCtaModel only on passes where bit 39 or bit 40
     * is set.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.CtaMoreBinding ctaGeneralBinding;
    /**
     * Root LinearLayout at slot 0. Its tag is cleared in the constructor, and setRootTag then ties
     * the root back to this binding.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;

    /**
     * Inverse listener for cbRUAgree2, installed in executeBindings on a full rebind. It copies
     * the box's checked state into viewModel.isAgree2Check.
     */
    private androidx.databinding.InverseBindingListener cbRUAgree2CheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The widget is read first, so the current checked state is captured even when no view
            // model is attached and the value is then dropped.
            boolean isCbRUAgree2Checked = cbRUAgree2.isChecked();
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            androidx.databinding.ObservableBoolean viewModelIsAgree2Check = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsAgree2CheckJavaLangObjectNull = false;

            // With no view model, or no isAgree2Check observable, the tap is not written anywhere
            // and the check box keeps its own state until the next pass sets it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAgree2Check = viewModel.isAgree2Check;

                viewModelIsAgree2CheckJavaLangObjectNull = (viewModelIsAgree2Check) != (null);
                if (viewModelIsAgree2CheckJavaLangObjectNull) {

                    // Setting the observable notifies local field 30, which sets bit 30 and
                    // schedules a pass. That pass calls setChecked with the same value, and
                    // CompoundButtonBindingAdapter skips setChecked when the state already
                    // matches, so the write-back does not loop.
                    viewModelIsAgree2Check.set(isCbRUAgree2Checked);
                }
            }
        }
    };
    /**
     * Inverse listener for the email edit text, hooked up through
     * TextViewBindingAdapter.setTextWatcher. Each text change is copied into viewModel.email.
     */
    private androidx.databinding.InverseBindingListener cetEmailEditTextTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the widget's CharSequence into a String, so the view model
            // always holds a String and never the editable buffer.
            java.lang.String cetEmailEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetEmailEditText);
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            boolean viewModelEmailJavaLangObjectNull = false;
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Example: typing "abc" sets email, onEmailChanged marks bit 5 (0x20), and the
                    // next pass reaches the setText call for cetEmailEditText.
                    // TextViewBindingAdapter.setText leaves the text alone when it already equals
                    // "abc", so the cursor stays where it is.
                    viewModelEmail.set(cetEmailEditTextTextString);
                }
            }
        }
    };
    /**
     * Inverse listener that copies the family-name edit text into viewModel.familyName (local
     * field 22, bit 22), skipping the write when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener cetFamilyNameEditTextTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String cetFamilyNameEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetFamilyNameEditText);
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelFamilyName = null;
            boolean viewModelFamilyNameJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFamilyName = viewModel.familyName;

                viewModelFamilyNameJavaLangObjectNull = (viewModelFamilyName) != (null);
                if (viewModelFamilyNameJavaLangObjectNull) {

                    viewModelFamilyName.set(cetFamilyNameEditTextTextString);
                }
            }
        }
    };
    /**
     * Inverse listener that copies the given-name edit text into viewModel.givenName (local field
     * 26, bit 26), with the same null skips as the other listeners.
     */
    private androidx.databinding.InverseBindingListener cetGivenNameEditTextTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String cetGivenNameEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetGivenNameEditText);
            boolean viewModelGivenNameJavaLangObjectNull = false;
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelGivenName = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGivenName = viewModel.givenName;

                viewModelGivenNameJavaLangObjectNull = (viewModelGivenName) != (null);
                if (viewModelGivenNameJavaLangObjectNull) {

                    viewModelGivenName.set(cetGivenNameEditTextTextString);
                }
            }
        }
    };
    /**
     * Inverse listener for the mobile-push check box. It writes into isMobilePushCheck, whose
     * change marks bit 14 and re-applies the checked state.
     */
    private androidx.databinding.InverseBindingListener cbMobilePushCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCbMobilePushChecked = cbMobilePush.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsMobilePushCheckJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelIsMobilePushCheck = null;
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMobilePushCheck = viewModel.isMobilePushCheck;

                viewModelIsMobilePushCheckJavaLangObjectNull = (viewModelIsMobilePushCheck) != (null);
                if (viewModelIsMobilePushCheckJavaLangObjectNull) {

                    viewModelIsMobilePushCheck.set(isCbMobilePushChecked);
                }
            }
        }
    };
    /**
     * Inverse listener for the email check box. It writes into isEmailCheck (local field 35, bit
     * 35).
     */
    private androidx.databinding.InverseBindingListener cbEmailCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCbEmailCheckChecked = cbEmailCheck.isChecked();
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            boolean viewModelIsEmailCheckJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelIsEmailCheck = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsEmailCheck = viewModel.isEmailCheck;

                viewModelIsEmailCheckJavaLangObjectNull = (viewModelIsEmailCheck) != (null);
                if (viewModelIsEmailCheckJavaLangObjectNull) {

                    viewModelIsEmailCheck.set(isCbEmailCheckChecked);
                }
            }
        }
    };
    /**
     * Inverse listener for the ask-later radio button. It writes the button's own checked state
     * into isAskMeLater; nothing here clears isRegisterNow, so the two observables are kept in
     * step only by whatever the radio group does to each button.
     */
    private androidx.databinding.InverseBindingListener rbAskLaterCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isRbAskLaterChecked = rbAskLater.isChecked();
            boolean viewModelIsAskMeLaterJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelIsAskMeLater = null;
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAskMeLater = viewModel.isAskMeLater;

                viewModelIsAskMeLaterJavaLangObjectNull = (viewModelIsAskMeLater) != (null);
                if (viewModelIsAskMeLaterJavaLangObjectNull) {

                    viewModelIsAskMeLater.set(isRbAskLaterChecked);
                }
            }
        }
    };
    /**
     * Inverse listener for the register-now radio button. It writes into isRegisterNow, and the
     * resulting bit 29 pass also toggles the visibility of the agreement, register-now and
     * communication-preference groups.
     */
    private androidx.databinding.InverseBindingListener rbRegisterNowCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isRbRegisterNowChecked = rbRegisterNow.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsRegisterNowJavaLangObjectNull = false;
            com.jallenex.mobile.viewModel.RegisterUserViewModel viewModel = mViewModel;
            androidx.databinding.ObservableBoolean viewModelIsRegisterNow = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsRegisterNow = viewModel.isRegisterNow;

                viewModelIsRegisterNowJavaLangObjectNull = (viewModelIsRegisterNow) != (null);
                if (viewModelIsRegisterNowJavaLangObjectNull) {

                    viewModelIsRegisterNow.set(isRbRegisterNowChecked);
                }
            }
        }
    };
    /**
     * Shared dirty mask. Bits 0–37 belong to the observables, bit 38 to the view model, bit 39 to
     * the CTA model and bit 40 to a full rebind. Every access is made under synchronized(this). It
     * starts at -1 (every bit set), but the constructor's invalidateAll call replaces that with
     * bit 40 alone before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point, given the inflated root view of the registration layout.
     */
    public UserRegistrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 56-slot array with views found by
        // binding tag or through sViewsWithIds, and with child bindings for the includes listed in
        // sIncludes. The private constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Captures views from the mapped array. The slot numbers must match the ones sIncludes and
     * sViewsWithIds use, or the casts below would pick up the wrong view or child binding.
     */
    private UserRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 39 matches the local field ids 0–38 that onFieldChange handles and
        // updateRegistration uses. The view arguments that follow are passed in the order the
        // superclass constructor declares.
        super(bindingComponent, root, 39
                , (CheckBox) bindings[41]
                , (CustomEditText) bindings[16]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[12]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[33]
                , (View) bindings[42]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[48]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[22]
                , (RadioGroup) bindings[20]
                , (CustomTextView) bindings[54]
                , (CustomTextView) bindings[55]);
        // Clears the tag each mapped view carried during mapping, now that the view is held in a
        // field.
        this.cbRUAgree2.setTag(null);
        this.cetEmailEditText.setTag(null);
        this.cetFamilyNameEditText.setTag(null);
        this.cetGivenNameEditText.setTag(null);
        this.ctvEmailTitle.setTag(null);
        this.ctvFamNameTitle.setTag(null);
        this.ctvGivenNameTitle.setTag(null);
        this.ctvPreferedCountryTitle.setTag(null);
        this.ctvPreferedCountryValue.setTag(null);
        this.ctvTitleValue.setTag(null);
        this.ctxPaxEmail.setTag(null);
        this.ctxPaxFamilyName.setTag(null);
        this.ctxPaxGivenName.setTag(null);
        this.ctxPaxTitleName.setTag(null);
        this.ctxPreferedCountryValue.setTag(null);
        this.llFamilyNameOuter.setTag(null);
        this.llGivenNameOuter.setTag(null);
        this.llRUAgree2.setTag(null);
        this.llRuPreReg.setTag(null);
        // Slot 0 is the root view, which sIncludes also uses as the parent of the cta_general
        // include.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Slot 46 holds the cta_general child binding. setContainedBinding attaches it to this
        // binding so it is treated as part of this binding.
        this.ctaGeneralBinding = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[46];
        setContainedBinding(this.ctaGeneralBinding);
        this.ctvBenefitsMessage = (CustomTextView) bindings[1];
        this.ctvBenefitsMessage.setTag(null);
        // Slot 44 is the error bar included under view 10. Each child binding below is registered
        // the same way before it is used in invalidateAll or executeBindings.
        this.errorBarBinding10 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[44];
        setContainedBinding(this.errorBarBinding10);
        this.givenNameDivider = (android.view.View) bindings[13];
        this.givenNameDivider.setTag(null);
        this.llFormSection = (android.widget.LinearLayout) bindings[14];
        this.llFormSection.setTag(null);
        this.errorBarBinding14 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[45];
        setContainedBinding(this.errorBarBinding14);
        this.emailDivider = (android.view.View) bindings[17];
        this.emailDivider.setTag(null);
        this.tvOneStepAwayTitle = (android.widget.TextView) bindings[2];
        this.tvOneStepAwayTitle.setTag(null);
        this.llRegisterNowGroup = (android.widget.LinearLayout) bindings[23];
        this.llRegisterNowGroup.setTag(null);
        this.tvRegisteredUserTitleHeader = (android.widget.TextView) bindings[24];
        this.tvRegisteredUserTitleHeader.setTag(null);
        this.tvPaxFamilyNameLaber = (android.widget.TextView) bindings[26];
        this.tvPaxFamilyNameLaber.setTag(null);
        this.tvPaxGivenNameLaber = (android.widget.TextView) bindings[28];
        this.tvPaxGivenNameLaber.setTag(null);
        this.tvEmailAdLaber = (android.widget.TextView) bindings[30];
        this.tvEmailAdLaber.setTag(null);
        this.ctvPreferedCountryLabel = (CustomTextView) bindings[32];
        this.ctvPreferedCountryLabel.setTag(null);
        this.llCommPrefGroup = (android.widget.LinearLayout) bindings[34];
        this.llCommPrefGroup.setTag(null);
        this.ctvCommPrefTitle = (CustomTextView) bindings[35];
        this.ctvCommPrefTitle.setTag(null);
        this.tvCommPrefMobile = (android.widget.TextView) bindings[36];
        this.tvCommPrefMobile.setTag(null);
        this.cbMobilePush = (android.widget.CheckBox) bindings[37];
        this.cbMobilePush.setTag(null);
        this.tvCommPrefEmail = (android.widget.TextView) bindings[38];
        this.tvCommPrefEmail.setTag(null);
        this.cbEmailCheck = (android.widget.CheckBox) bindings[39];
        this.cbEmailCheck.setTag(null);
        this.ctvTitleTitle = (CustomTextView) bindings[4];
        this.ctvTitleTitle.setTag(null);
        this.errorBarBinding6 = (com.ixtafen.cxmobile.databinding.ErrorBarBinding) bindings[43];
        setContainedBinding(this.errorBarBinding6);
        this.familyNameDivider = (android.view.View) bindings[9];
        this.familyNameDivider.setTag(null);
        this.rbAskLater.setTag(null);
        this.rbRegisterNow.setTag(null);
        this.rgRegistOrNot.setTag(null);
        // Stores this binding on the root view, where the data binding library can look it up from
        // the root.
        setRootTag(root);
        // Ends construction by setting the dirty mask to bit 40 and requesting a pass. That first
        // pass reads every observable, installs the two-way listeners and sets the localized
        // static texts.
        invalidateAll();
    }

    /**
     * Reports work still pending for this binding or any included binding, so callers that run
     * pending bindings cover the children too.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that every writer uses, so a bit set by another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding itself has no dirty bits, and the first
        // child with pending work ends the check.
        if (errorBarBinding6.hasPendingBindings()) {
            return true;
        }
        if (errorBarBinding10.hasPendingBindings()) {
            return true;
        }
        if (errorBarBinding14.hasPendingBindings()) {
            return true;
        }
        if (ctaGeneralBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a layout variable id to its typed setter. It returns false for any other id, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 119 is the CTA model and variable id 2 is the view model. The same ids are
        // passed to notifyPropertyChanged in the two setters.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.RegisterUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the CTA model and marks bit 39. No observer is registered on the model here, so
     * changes inside it reach the screen only through the included binding it is handed to.
     */
    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized (this) {
            // Bit 39 (0x8000000000) is inside the CTA apply mask 0x18000000000 and outside
            // 0x17fffffffff, so a CTA-only change skips every view-model read in executeBindings.
            mDirtyFlags |= 0x8000000000L;
        }
        // Tells observers of this binding that variable 119 changed, before the rebind is
        // requested.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Replaces the view model and marks bit 38. Every view-model mask (0x14…) contains bit 38, so
     * the next pass re-reads and re-registers all 38 observables and the three error models.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.RegisterUserViewModel ViewModel) {
        // Registers this binding as an observer of the new view model under local field 38 and
        // drops any registration on the old one. A whole-object change on the view model then
        // reaches onViewModelChanged.
        updateRegistration(38, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: after setViewModel the snapshot is 0x4000000000. The CTA mask 0x18000000000
            // and the full-rebind mask 0x10000000000 do not match it, so the listeners and static
            // texts are not reinstalled.
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called with the local field id that updateRegistration assigned, and turns a change
     * notification into a dirty bit. Returning true asks for a rebind; returning false ignores the
     * notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings and
        // setViewModel, and each handler casts the object to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onIsEmailDividerShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPaxFamilyNameLaberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIsMaskingPaxEmailChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onIsMaskingPaxFamilyNameChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onEmailTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPreferedCountryValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onFamilyNameHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEmailAdLaberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPaxFamilyNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onEmailHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIsAskMeLaterChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onIsMaskingPaxGivenNameChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onIsMobilePushCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onIsGivenNameDividerShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onPaxGivenNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onEmailAdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onIsFamilyNameTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onGivenNameTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onIsFromSigninOverlayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onPaxGivenNameLaberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onFamilyNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onIsGivenNameTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onFamilyNameTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onGivenNameHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onGivenNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onIsMaskingTitleValueChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onPaxTitleNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onIsRegisterNowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onIsAgree2CheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onIsFamilyNameDividerShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onIsMaskingPreferedCountryValueChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onIsTitleTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onIsEmailTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onIsEmailCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onTitleValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onIsPreferedCountryTitleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 38 :
                return onViewModelChanged((com.jallenex.mobile.viewModel.RegisterUserViewModel) object, fieldId);
            // Ids outside 0–38 are not registered by this binding and trigger no rebind.
            default:return false;
        }    }


    /**
     * Local field 0: only fieldId 0, the whole-value change an ObservableBoolean sends on set,
     * marks bit 0 (0x1). The pass then updates emailDivider's visibility and nothing else.
     */
    private boolean onIsEmailDividerShowChanged(androidx.databinding.ObservableBoolean ViewModelIsEmailDividerShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 1 sets bit 1 (0x2), which re-reads titleTitle and sets ctvTitleTitle's text. Any
     * other fieldId returns false without a rebind.
     */
    private boolean onTitleTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTitle, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 2 sets bit 2 (0x4), so the next pass sets tvPaxFamilyNameLaber's text from
     * paxFamilyNameLaber.
     */
    private boolean onPaxFamilyNameLaberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxFamilyNameLaber, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 3 sets bit 3 (0x8), so the next pass unboxes isMaskingPaxEmail (null becomes
     * false) and passes it to ViewBinder.maskControl for ctxPaxEmail.
     */
    private boolean onIsMaskingPaxEmailChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingPaxEmail, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 4 sets bit 4 (0x10), which re-applies the masking flag to ctxPaxFamilyName.
     */
    private boolean onIsMaskingPaxFamilyNameChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingPaxFamilyName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 5 sets bit 5 (0x20), which sets cetEmailEditText's text from email. This is the
     * bit that the email inverse listener's write-back raises.
     */
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 6 sets bit 6 (0x40), which sets ctvEmailTitle's text. Its visibility has its own
     * bit, 34.
     */
    private boolean onEmailTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailTitle, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 7 sets bit 7 (0x80). The country value is then used as both hint and text on
     * ctvPreferedCountryValue and ctxPreferedCountryValue.
     */
    private boolean onPreferedCountryValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPreferedCountryValue, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 8 sets bit 8 (0x100), which updates only the hint of cetFamilyNameEditText, not
     * its text.
     */
    private boolean onFamilyNameHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyNameHint, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 9 sets bit 9 (0x200), which sets tvEmailAdLaber's text.
     */
    private boolean onEmailAdLaberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAdLaber, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 10 sets bit 10 (0x400), which sets ctxPaxFamilyName's text. Its masking is
     * separate, on bit 4.
     */
    private boolean onPaxFamilyNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxFamilyName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 11 sets bit 11 (0x800), which updates cetEmailEditText's hint.
     */
    private boolean onEmailHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHint, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 12 sets bit 12 (0x1000), which sets rbAskLater's checked state from
     * isAskMeLater.
     */
    private boolean onIsAskMeLaterChanged(androidx.databinding.ObservableBoolean ViewModelIsAskMeLater, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 13 sets bit 13 (0x2000), which re-applies masking to ctxPaxGivenName.
     */
    private boolean onIsMaskingPaxGivenNameChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingPaxGivenName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 14 sets bit 14 (0x4000), which sets cbMobilePush's checked state.
     */
    private boolean onIsMobilePushCheckChanged(androidx.databinding.ObservableBoolean ViewModelIsMobilePushCheck, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 15 sets bit 15 (0x8000), which sets givenNameDivider to VISIBLE or GONE.
     */
    private boolean onIsGivenNameDividerShowChanged(androidx.databinding.ObservableBoolean ViewModelIsGivenNameDividerShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 16 sets bit 16 (0x10000), which sets ctxPaxGivenName's text.
     */
    private boolean onPaxGivenNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxGivenName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 17 sets bit 17 (0x20000), which sets ctxPaxEmail's text from emailAd, a
     * different observable from the editable email field on bit 5.
     */
    private boolean onEmailAdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAd, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 18 sets bit 18 (0x40000), which sets ctvFamNameTitle's visibility.
     */
    private boolean onIsFamilyNameTitleShowChanged(androidx.databinding.ObservableBoolean ViewModelIsFamilyNameTitleShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 19 sets bit 19 (0x80000), which sets ctvGivenNameTitle's text.
     */
    private boolean onGivenNameTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGivenNameTitle, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 20 sets bit 20 (0x100000). The pass then shows llRuPreReg and hides
     * rgRegistOrNot when the value is true, and does the reverse when it is false or missing.
     */
    private boolean onIsFromSigninOverlayChanged(androidx.databinding.ObservableBoolean ViewModelIsFromSigninOverlay, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 21 sets bit 21 (0x200000), which sets tvPaxGivenNameLaber's text.
     */
    private boolean onPaxGivenNameLaberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxGivenNameLaber, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 22 sets bit 22 (0x400000), which sets cetFamilyNameEditText's text. The
     * family-name inverse listener raises this bit.
     */
    private boolean onFamilyNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 23 sets bit 23 (0x800000), which sets ctvGivenNameTitle's visibility.
     */
    private boolean onIsGivenNameTitleShowChanged(androidx.databinding.ObservableBoolean ViewModelIsGivenNameTitleShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 24 sets bit 24 (0x1000000), which sets ctvFamNameTitle's text.
     */
    private boolean onFamilyNameTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyNameTitle, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 25 sets bit 25 (0x2000000), which updates cetGivenNameEditText's hint.
     */
    private boolean onGivenNameHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGivenNameHint, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 26 sets bit 26 (0x4000000), which sets cetGivenNameEditText's text. The
     * given-name inverse listener raises this bit.
     */
    private boolean onGivenNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGivenName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 27 sets bit 27 (0x8000000). One flag drives masking on both ctvTitleValue and
     * ctxPaxTitleName.
     */
    private boolean onIsMaskingTitleValueChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingTitleValue, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 28 sets bit 28 (0x10000000). The raw title is turned into a localized label
     * before it is shown in ctxPaxTitleName.
     */
    private boolean onPaxTitleNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxTitleName, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 29 sets bit 29 (0x20000000), which re-applies the three register-now group
     * visibilities and rbRegisterNow's checked state in one block.
     */
    private boolean onIsRegisterNowChanged(androidx.databinding.ObservableBoolean ViewModelIsRegisterNow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 30 sets bit 30 (0x40000000), which sets cbRUAgree2's checked state.
     */
    private boolean onIsAgree2CheckChanged(androidx.databinding.ObservableBoolean ViewModelIsAgree2Check, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 31 sets bit 31 (0x80000000), which sets familyNameDivider's visibility.
     */
    private boolean onIsFamilyNameDividerShowChanged(androidx.databinding.ObservableBoolean ViewModelIsFamilyNameDividerShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 32 sets bit 32 (0x100000000), which re-applies masking to both preferred-country
     * views.
     */
    private boolean onIsMaskingPreferedCountryValueChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingPreferedCountryValue, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 33 sets bit 33 (0x200000000), which sets ctvTitleTitle's visibility.
     */
    private boolean onIsTitleTitleShowChanged(androidx.databinding.ObservableBoolean ViewModelIsTitleTitleShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 34 sets bit 34 (0x400000000), which sets ctvEmailTitle's visibility.
     */
    private boolean onIsEmailTitleShowChanged(androidx.databinding.ObservableBoolean ViewModelIsEmailTitleShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 35 sets bit 35 (0x800000000), which sets cbEmailCheck's checked state.
     */
    private boolean onIsEmailCheckChanged(androidx.databinding.ObservableBoolean ViewModelIsEmailCheck, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 36 sets bit 36 (0x1000000000). The raw titleValue becomes ctvTitleValue's hint
     * and its localized label becomes the text.
     */
    private boolean onTitleValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleValue, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 37 sets bit 37 (0x2000000000), which shows or hides ctvPreferedCountryTitle and
     * ctvPreferedCountryLabel together.
     */
    private boolean onIsPreferedCountryTitleShowChanged(androidx.databinding.ObservableBoolean ViewModelIsPreferedCountryTitleShow, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000000000L;
                        }
                return true;
                }
        return false;
    }
    /**
     * Local field 38 is the view model itself. Only fieldId 0, a whole-object notification, sets
     * bit 38; a notification for one specific property id returns false and refreshes nothing.
     */
    private boolean onViewModelChanged(com.jallenex.mobile.viewModel.RegisterUserViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000000000L;
                        }
                return true;
                }
        return false;
    }

    /**
     * Forces a complete refresh of this binding and all four included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, so only bit 40 is left. Every apply
                // mask contains bit 40, so the next pass touches every view, attaches the
                // listeners and sets the static localized texts.
                mDirtyFlags = 0x10000000000L;
        }
        // Each included binding is invalidated as well; this binding's own pass refreshes only the
        // models they receive, through setErrorModel and setViewModel.
        errorBarBinding6.invalidateAll();
        errorBarBinding10.invalidateAll();
        errorBarBinding14.invalidateAll();
        ctaGeneralBinding.invalidateAll();
        // Schedules the pass; the view updates happen later in executeBindings.
        requestRebind();
    }

    /**
     * Passes the same lifecycle owner to this binding and then to each of the four included
     * bindings, so they all observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBarBinding6.setLifecycleOwner(lifecycleOwner);
        errorBarBinding10.setLifecycleOwner(lifecycleOwner);
        errorBarBinding14.setLifecycleOwner(lifecycleOwner);
        ctaGeneralBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs one binding pass: takes a snapshot of the dirty bits, computes values for dirty slots,
     * applies them to views, then runs the included bindings. Each view is written only when its
     * own bit, bit 38 or bit 40 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // this pass sets a fresh bit and schedules another pass without being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0-37 track the view model's observables, bit 38 the view model, bit 39 the CTA model
        // and bit 40 a full rebind.
        ActionButtonViewModel ctaModel = mCtaModel;
        RegisterUserViewModel viewModel = mViewModel;
        String viewModelEmailGet;
        String viewModelFamilyNameHintGet;
        boolean viewModelIsEmailCheckGet;
        String viewModelTitleValueLabel;
        String viewModelPaxFamilyNameLaberGet;
        String viewModelTitleTitleGet;
        boolean viewModelIsMaskingPaxFamilyNameGet;
        ErrorBarViewModel viewModelGivenNameErrorModel;
        boolean viewModelIsMaskingPaxEmailGet;
        ErrorBarViewModel viewModelEmailErrorModel;
        String viewModelEmailTitleGet;
        ErrorBarViewModel viewModelFamilyNameErrorModel;
        String viewModelEmailAdLaberGet;
        String viewModelPaxFamilyNameGet;
        String viewModelEmailHintGet;
        boolean viewModelIsAskMeLaterGet;
        boolean viewModelIsMaskingPaxGivenNameGet;
        boolean viewModelIsMobilePushCheckGet;
        int emailDividerVisibility;
        int givenNameDividerVisibility;
        String viewModelEmailAdGet;
        String viewModelPaxGivenNameGet;
        int familyNameTitleVisibility;
        int registerOptionVisibility;
        String viewModelPaxGivenNameLaberGet;
        String viewModelFamilyNameGet;
        int preRegisterVisibility;
        String viewModelGivenNameHintGet;
        String viewModelGivenNameGet;
        String viewModelPaxTitleNameLabel;
        String viewModelFamilyNameTitleGet;
        boolean viewModelIsRegisterNowGet;
        boolean viewModelIsAgree2CheckGet;
        int familyNameDividerVisibility;
        int titleTitleVisibility;
        int emailTitleVisibility;
        String viewModelTitleValueGet;
        int givenNameTitleVisibility;
        String viewModelGivenNameTitleGet;
        int preferedCountryTitleVisibility;
        String viewModelPreferedCountryValueGet;
        boolean viewModelIsMaskingPreferedCountryValueGet;
        boolean viewModelIsMaskingTitleValueGet;
        int registerNowVisibility;
        // The mask covers bits 0–38 and bit 40 but not bit 39, so a pass caused only by
        // setCtaModel skips all view-model reads.
        if ((0x17fffffffffL & dirtyFlags) != 0L) {
            // Example: after isEmailDividerShow changes the snapshot is 0x1. 0x1 & 0x14000000001
            // is non-zero, so this block runs, while every other observable block sees zero.
            long emailDividerDirty = dirtyFlags & 0x14000000001L;
            if (emailDividerDirty != 0L) {
                ObservableBoolean viewModelIsEmailDividerShow;
                // With no view model attached, every observable reads as null and falls back to
                // null text or false.
                if (viewModel != null) {
                    viewModelIsEmailDividerShow = viewModel.isEmailDividerShow;
                } else {
                    viewModelIsEmailDividerShow = null;
                }
                // Re-registers on each dirty pass: with a new view model the listener moves to the
                // new observable, and with null the old registration is dropped.
                updateRegistration(0, viewModelIsEmailDividerShow);
                boolean viewModelIsEmailDividerShowGet;
                // A missing observable counts as false, so the divider is GONE.
                if (viewModelIsEmailDividerShow != null) {
                    viewModelIsEmailDividerShowGet = viewModelIsEmailDividerShow.get();
                } else {
                    viewModelIsEmailDividerShowGet = false;
                }
                if (emailDividerDirty != 0L) {
                    dirtyFlags |= viewModelIsEmailDividerShowGet ? 72057594037927936L : 36028797018963968L;
                }
                if (!viewModelIsEmailDividerShowGet) {
                    emailDividerVisibility = View.GONE;
                } else {
                    emailDividerVisibility = View.VISIBLE;
                }
            } else {
                // Zero here only satisfies Java's definite-assignment rule. The apply step at the
                // bottom tests the same mask, so this value is never written to the view.
                emailDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x14000000002L) != 0L) {
                ObservableField<String> viewModelTitleTitle;
                if (viewModel != null) {
                    viewModelTitleTitle = viewModel.titleTitle;
                } else {
                    viewModelTitleTitle = null;
                }
                updateRegistration(1, viewModelTitleTitle);
                if (viewModelTitleTitle != null) {
                    viewModelTitleTitleGet = viewModelTitleTitle.get();
                } else {
                    viewModelTitleTitleGet = null;
                }
            } else {
                viewModelTitleTitleGet = null;
            }
            if ((dirtyFlags & 0x14000000004L) != 0L) {
                ObservableField<String> viewModelPaxFamilyNameLaber;
                if (viewModel != null) {
                    viewModelPaxFamilyNameLaber = viewModel.paxFamilyNameLaber;
                } else {
                    viewModelPaxFamilyNameLaber = null;
                }
                updateRegistration(2, viewModelPaxFamilyNameLaber);
                if (viewModelPaxFamilyNameLaber != null) {
                    viewModelPaxFamilyNameLaberGet = viewModelPaxFamilyNameLaber.get();
                } else {
                    viewModelPaxFamilyNameLaberGet = null;
                }
            } else {
                viewModelPaxFamilyNameLaberGet = null;
            }
            if ((dirtyFlags & 0x14000000008L) != 0L) {
                ObservableField<Boolean> viewModelIsMaskingPaxEmail;
                if (viewModel != null) {
                    viewModelIsMaskingPaxEmail = viewModel.isMaskingPaxEmail;
                } else {
                    viewModelIsMaskingPaxEmail = null;
                }
                updateRegistration(3, viewModelIsMaskingPaxEmail);
                // safeUnbox maps a null Boolean, or a missing observable, to false, so masking is
                // off unless the value is explicitly true.
                viewModelIsMaskingPaxEmailGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPaxEmail != null ? viewModelIsMaskingPaxEmail.get() : null);
            } else {
                viewModelIsMaskingPaxEmailGet = false;
            }
            if ((dirtyFlags & 0x14000000010L) != 0L) {
                ObservableField<Boolean> viewModelIsMaskingPaxFamilyName;
                if (viewModel != null) {
                    viewModelIsMaskingPaxFamilyName = viewModel.isMaskingPaxFamilyName;
                } else {
                    viewModelIsMaskingPaxFamilyName = null;
                }
                updateRegistration(4, viewModelIsMaskingPaxFamilyName);
                viewModelIsMaskingPaxFamilyNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPaxFamilyName != null ? viewModelIsMaskingPaxFamilyName.get()
                        : null);
            } else {
                viewModelIsMaskingPaxFamilyNameGet = false;
            }
            // The three error models are read through getters only when the view model was
            // replaced (bit 38) or on a full rebind (bit 40). They are not observed, so a getter
            // that starts returning a different object is picked up only on one of those passes.
            if ((dirtyFlags & 0x14000000000L) != 0L && viewModel != null) {
                viewModelGivenNameErrorModel = viewModel.getGivenNameErrorBarModel();
                viewModelEmailErrorModel = viewModel.getEmailErrorBarModel();
                viewModelFamilyNameErrorModel = viewModel.getFamilyNameErrorBarModel();
            } else {
                viewModelGivenNameErrorModel = null;
                viewModelEmailErrorModel = null;
                viewModelFamilyNameErrorModel = null;
            }
            if ((dirtyFlags & 0x14000000020L) != 0L) {
                ObservableField<String> viewModelEmail;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(5, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                } else {
                    viewModelEmailGet = null;
                }
            } else {
                viewModelEmailGet = null;
            }
            if ((dirtyFlags & 0x14000000040L) != 0L) {
                ObservableField<String> viewModelEmailTitle;
                if (viewModel != null) {
                    viewModelEmailTitle = viewModel.emailTitle;
                } else {
                    viewModelEmailTitle = null;
                }
                updateRegistration(6, viewModelEmailTitle);
                if (viewModelEmailTitle != null) {
                    viewModelEmailTitleGet = viewModelEmailTitle.get();
                } else {
                    viewModelEmailTitleGet = null;
                }
            } else {
                viewModelEmailTitleGet = null;
            }
            if ((dirtyFlags & 0x14000000080L) != 0L) {
                ObservableField<String> viewModelPreferedCountryValue;
                if (viewModel != null) {
                    viewModelPreferedCountryValue = viewModel.preferedCountryValue;
                } else {
                    viewModelPreferedCountryValue = null;
                }
                updateRegistration(7, viewModelPreferedCountryValue);
                if (viewModelPreferedCountryValue != null) {
                    viewModelPreferedCountryValueGet = viewModelPreferedCountryValue.get();
                } else {
                    viewModelPreferedCountryValueGet = null;
                }
            } else {
                viewModelPreferedCountryValueGet = null;
            }
            if ((dirtyFlags & 0x14000000100L) != 0L) {
                ObservableField<String> viewModelFamilyNameHint;
                if (viewModel != null) {
                    viewModelFamilyNameHint = viewModel.familyNameHint;
                } else {
                    viewModelFamilyNameHint = null;
                }
                updateRegistration(8, viewModelFamilyNameHint);
                if (viewModelFamilyNameHint != null) {
                    viewModelFamilyNameHintGet = viewModelFamilyNameHint.get();
                } else {
                    viewModelFamilyNameHintGet = null;
                }
            } else {
                viewModelFamilyNameHintGet = null;
            }
            if ((dirtyFlags & 0x14000000200L) != 0L) {
                ObservableField<String> viewModelEmailAdLaber;
                if (viewModel != null) {
                    viewModelEmailAdLaber = viewModel.emailAdLaber;
                } else {
                    viewModelEmailAdLaber = null;
                }
                updateRegistration(9, viewModelEmailAdLaber);
                if (viewModelEmailAdLaber != null) {
                    viewModelEmailAdLaberGet = viewModelEmailAdLaber.get();
                } else {
                    viewModelEmailAdLaberGet = null;
                }
            } else {
                viewModelEmailAdLaberGet = null;
            }
            if ((dirtyFlags & 0x14000000400L) != 0L) {
                ObservableField<String> viewModelPaxFamilyName;
                if (viewModel != null) {
                    viewModelPaxFamilyName = viewModel.paxFamilyName;
                } else {
                    viewModelPaxFamilyName = null;
                }
                updateRegistration(10, viewModelPaxFamilyName);
                if (viewModelPaxFamilyName != null) {
                    viewModelPaxFamilyNameGet = viewModelPaxFamilyName.get();
                } else {
                    viewModelPaxFamilyNameGet = null;
                }
            } else {
                viewModelPaxFamilyNameGet = null;
            }
            if ((dirtyFlags & 0x14000000800L) != 0L) {
                ObservableField<String> viewModelEmailHint;
                if (viewModel != null) {
                    viewModelEmailHint = viewModel.emailHint;
                } else {
                    viewModelEmailHint = null;
                }
                updateRegistration(11, viewModelEmailHint);
                if (viewModelEmailHint != null) {
                    viewModelEmailHintGet = viewModelEmailHint.get();
                } else {
                    viewModelEmailHintGet = null;
                }
            } else {
                viewModelEmailHintGet = null;
            }
            if ((dirtyFlags & 0x14000001000L) != 0L) {
                ObservableBoolean viewModelIsAskMeLater;
                if (viewModel != null) {
                    viewModelIsAskMeLater = viewModel.isAskMeLater;
                } else {
                    viewModelIsAskMeLater = null;
                }
                updateRegistration(12, viewModelIsAskMeLater);
                if (viewModelIsAskMeLater != null) {
                    viewModelIsAskMeLaterGet = viewModelIsAskMeLater.get();
                } else {
                    viewModelIsAskMeLaterGet = false;
                }
            } else {
                viewModelIsAskMeLaterGet = false;
            }
            if ((dirtyFlags & 0x14000002000L) != 0L) {
                ObservableField<Boolean> viewModelIsMaskingPaxGivenName;
                if (viewModel != null) {
                    viewModelIsMaskingPaxGivenName = viewModel.isMaskingPaxGivenName;
                } else {
                    viewModelIsMaskingPaxGivenName = null;
                }
                updateRegistration(13, viewModelIsMaskingPaxGivenName);
                viewModelIsMaskingPaxGivenNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPaxGivenName != null ? viewModelIsMaskingPaxGivenName.get()
                        : null);
            } else {
                viewModelIsMaskingPaxGivenNameGet = false;
            }
            if ((dirtyFlags & 0x14000004000L) != 0L) {
                ObservableBoolean viewModelIsMobilePushCheck;
                if (viewModel != null) {
                    viewModelIsMobilePushCheck = viewModel.isMobilePushCheck;
                } else {
                    viewModelIsMobilePushCheck = null;
                }
                updateRegistration(14, viewModelIsMobilePushCheck);
                if (viewModelIsMobilePushCheck != null) {
                    viewModelIsMobilePushCheckGet = viewModelIsMobilePushCheck.get();
                } else {
                    viewModelIsMobilePushCheckGet = false;
                }
            } else {
                viewModelIsMobilePushCheckGet = false;
            }
            long givenNameDividerDirty = dirtyFlags & 0x14000008000L;
            if (givenNameDividerDirty != 0L) {
                ObservableBoolean viewModelIsGivenNameDividerShow;
                if (viewModel != null) {
                    viewModelIsGivenNameDividerShow = viewModel.isGivenNameDividerShow;
                } else {
                    viewModelIsGivenNameDividerShow = null;
                }
                updateRegistration(15, viewModelIsGivenNameDividerShow);
                boolean viewModelIsGivenNameDividerShowGet;
                if (viewModelIsGivenNameDividerShow != null) {
                    viewModelIsGivenNameDividerShowGet = viewModelIsGivenNameDividerShow.get();
                } else {
                    viewModelIsGivenNameDividerShowGet = false;
                }
                if (givenNameDividerDirty != 0L) {
                    dirtyFlags |= viewModelIsGivenNameDividerShowGet ? 70368744177664L : 35184372088832L;
                }
                if (!viewModelIsGivenNameDividerShowGet) {
                    givenNameDividerVisibility = View.GONE;
                } else {
                    givenNameDividerVisibility = View.VISIBLE;
                }
            } else {
                givenNameDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x14000010000L) != 0L) {
                ObservableField<String> viewModelPaxGivenName;
                if (viewModel != null) {
                    viewModelPaxGivenName = viewModel.paxGivenName;
                } else {
                    viewModelPaxGivenName = null;
                }
                updateRegistration(16, viewModelPaxGivenName);
                if (viewModelPaxGivenName != null) {
                    viewModelPaxGivenNameGet = viewModelPaxGivenName.get();
                } else {
                    viewModelPaxGivenNameGet = null;
                }
            } else {
                viewModelPaxGivenNameGet = null;
            }
            if ((dirtyFlags & 0x14000020000L) != 0L) {
                ObservableField<String> viewModelEmailAd;
                if (viewModel != null) {
                    viewModelEmailAd = viewModel.emailAd;
                } else {
                    viewModelEmailAd = null;
                }
                updateRegistration(17, viewModelEmailAd);
                if (viewModelEmailAd != null) {
                    viewModelEmailAdGet = viewModelEmailAd.get();
                } else {
                    viewModelEmailAdGet = null;
                }
            } else {
                viewModelEmailAdGet = null;
            }
            long familyNameTitleDirty = dirtyFlags & 0x14000040000L;
            if (familyNameTitleDirty != 0L) {
                ObservableBoolean viewModelIsFamilyNameTitleShow;
                if (viewModel != null) {
                    viewModelIsFamilyNameTitleShow = viewModel.isFamilyNameTitleShow;
                } else {
                    viewModelIsFamilyNameTitleShow = null;
                }
                updateRegistration(18, viewModelIsFamilyNameTitleShow);
                boolean viewModelIsFamilyNameTitleShowGet;
                if (viewModelIsFamilyNameTitleShow != null) {
                    viewModelIsFamilyNameTitleShowGet = viewModelIsFamilyNameTitleShow.get();
                } else {
                    viewModelIsFamilyNameTitleShowGet = false;
                }
                if (familyNameTitleDirty != 0L) {
                    dirtyFlags |= viewModelIsFamilyNameTitleShowGet ? 288230376151711744L : 144115188075855872L;
                }
                if (!viewModelIsFamilyNameTitleShowGet) {
                    familyNameTitleVisibility = View.GONE;
                } else {
                    familyNameTitleVisibility = View.VISIBLE;
                }
            } else {
                familyNameTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x14000080000L) != 0L) {
                ObservableField<String> viewModelGivenNameTitle;
                if (viewModel != null) {
                    viewModelGivenNameTitle = viewModel.givenNameTitle;
                } else {
                    viewModelGivenNameTitle = null;
                }
                updateRegistration(19, viewModelGivenNameTitle);
                if (viewModelGivenNameTitle != null) {
                    viewModelGivenNameTitleGet = viewModelGivenNameTitle.get();
                } else {
                    viewModelGivenNameTitleGet = null;
                }
            } else {
                viewModelGivenNameTitleGet = null;
            }
            // isFromSigninOverlay drives two visibilities in opposite directions from one read, so
            // the pre-registration section and the register-or-not radio group are never shown at
            // the same time.
            long signinOverlayDirty = dirtyFlags & 0x14000100000L;
            if (signinOverlayDirty != 0L) {
                ObservableBoolean viewModelIsFromSigninOverlay;
                if (viewModel != null) {
                    viewModelIsFromSigninOverlay = viewModel.isFromSigninOverlay;
                } else {
                    viewModelIsFromSigninOverlay = null;
                }
                updateRegistration(20, viewModelIsFromSigninOverlay);
                boolean viewModelIsFromSigninOverlayGet;
                if (viewModelIsFromSigninOverlay != null) {
                    viewModelIsFromSigninOverlayGet = viewModelIsFromSigninOverlay.get();
                } else {
                    viewModelIsFromSigninOverlayGet = false;
                }
                if (signinOverlayDirty != 0L) {
                    long updatedFlags;
                    long branchFlag;
                    if (viewModelIsFromSigninOverlayGet) {
                        updatedFlags = dirtyFlags | 0x40000000000L;
                        branchFlag = 1125899906842624L;
                    } else {
                        updatedFlags = dirtyFlags | 0x20000000000L;
                        branchFlag = 562949953421312L;
                    }
                    dirtyFlags = updatedFlags | branchFlag;
                }
                // True shows the pre-registration section (llRuPreReg); false, or a missing
                // observable, hides it.
                if (viewModelIsFromSigninOverlayGet) {
                    preRegisterVisibility = View.VISIBLE;
                } else {
                    preRegisterVisibility = View.GONE;
                }
                // The radio group uses the opposite value, so the default for a null view model is
                // the radio group VISIBLE and the pre-registration section GONE.
                if (viewModelIsFromSigninOverlayGet) {
                    registerOptionVisibility = View.GONE;
                } else {
                    registerOptionVisibility = View.VISIBLE;
                }
            } else {
                // Both are zero only to satisfy definite assignment; the bit 20 apply block that
                // would use them does not run in this case.
                registerOptionVisibility = 0;
                preRegisterVisibility = 0;
            }
            if ((dirtyFlags & 0x14000200000L) != 0L) {
                ObservableField<String> viewModelPaxGivenNameLaber;
                if (viewModel != null) {
                    viewModelPaxGivenNameLaber = viewModel.paxGivenNameLaber;
                } else {
                    viewModelPaxGivenNameLaber = null;
                }
                updateRegistration(21, viewModelPaxGivenNameLaber);
                if (viewModelPaxGivenNameLaber != null) {
                    viewModelPaxGivenNameLaberGet = viewModelPaxGivenNameLaber.get();
                } else {
                    viewModelPaxGivenNameLaberGet = null;
                }
            } else {
                viewModelPaxGivenNameLaberGet = null;
            }
            if ((dirtyFlags & 0x14000400000L) != 0L) {
                ObservableField<String> viewModelFamilyName;
                if (viewModel != null) {
                    viewModelFamilyName = viewModel.familyName;
                } else {
                    viewModelFamilyName = null;
                }
                updateRegistration(22, viewModelFamilyName);
                if (viewModelFamilyName != null) {
                    viewModelFamilyNameGet = viewModelFamilyName.get();
                } else {
                    viewModelFamilyNameGet = null;
                }
            } else {
                viewModelFamilyNameGet = null;
            }
            long givenNameTitleDirty = dirtyFlags & 0x14000800000L;
            if (givenNameTitleDirty != 0L) {
                ObservableBoolean viewModelIsGivenNameTitleShow;
                if (viewModel != null) {
                    viewModelIsGivenNameTitleShow = viewModel.isGivenNameTitleShow;
                } else {
                    viewModelIsGivenNameTitleShow = null;
                }
                updateRegistration(23, viewModelIsGivenNameTitleShow);
                boolean viewModelIsGivenNameTitleShowGet;
                if (viewModelIsGivenNameTitleShow != null) {
                    viewModelIsGivenNameTitleShowGet = viewModelIsGivenNameTitleShow.get();
                } else {
                    viewModelIsGivenNameTitleShowGet = false;
                }
                if (givenNameTitleDirty != 0L) {
                    dirtyFlags |= viewModelIsGivenNameTitleShowGet ? 18014398509481984L : 9007199254740992L;
                }
                if (!viewModelIsGivenNameTitleShowGet) {
                    givenNameTitleVisibility = View.GONE;
                } else {
                    givenNameTitleVisibility = View.VISIBLE;
                }
            } else {
                givenNameTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x14001000000L) != 0L) {
                ObservableField<String> viewModelFamilyNameTitle;
                if (viewModel != null) {
                    viewModelFamilyNameTitle = viewModel.familyNameTitle;
                } else {
                    viewModelFamilyNameTitle = null;
                }
                updateRegistration(24, viewModelFamilyNameTitle);
                if (viewModelFamilyNameTitle != null) {
                    viewModelFamilyNameTitleGet = viewModelFamilyNameTitle.get();
                } else {
                    viewModelFamilyNameTitleGet = null;
                }
            } else {
                viewModelFamilyNameTitleGet = null;
            }
            if ((dirtyFlags & 0x14002000000L) != 0L) {
                ObservableField<String> viewModelGivenNameHint;
                if (viewModel != null) {
                    viewModelGivenNameHint = viewModel.givenNameHint;
                } else {
                    viewModelGivenNameHint = null;
                }
                updateRegistration(25, viewModelGivenNameHint);
                if (viewModelGivenNameHint != null) {
                    viewModelGivenNameHintGet = viewModelGivenNameHint.get();
                } else {
                    viewModelGivenNameHintGet = null;
                }
            } else {
                viewModelGivenNameHintGet = null;
            }
            if ((dirtyFlags & 0x14004000000L) != 0L) {
                ObservableField<String> viewModelGivenName;
                if (viewModel != null) {
                    viewModelGivenName = viewModel.givenName;
                } else {
                    viewModelGivenName = null;
                }
                updateRegistration(26, viewModelGivenName);
                if (viewModelGivenName != null) {
                    viewModelGivenNameGet = viewModelGivenName.get();
                } else {
                    viewModelGivenNameGet = null;
                }
            } else {
                viewModelGivenNameGet = null;
            }
            if ((dirtyFlags & 0x14008000000L) != 0L) {
                ObservableField<Boolean> viewModelIsMaskingTitleValue;
                if (viewModel != null) {
                    viewModelIsMaskingTitleValue = viewModel.isMaskingTitleValue;
                } else {
                    viewModelIsMaskingTitleValue = null;
                }
                updateRegistration(27, viewModelIsMaskingTitleValue);
                viewModelIsMaskingTitleValueGet = ViewDataBinding.safeUnbox(viewModelIsMaskingTitleValue != null ? viewModelIsMaskingTitleValue.get() : null);
            } else {
                viewModelIsMaskingTitleValueGet = false;
            }
            if ((dirtyFlags & 0x14010000000L) != 0L) {
                ObservableField<String> viewModelPaxTitleName;
                if (viewModel != null) {
                    viewModelPaxTitleName = viewModel.paxTitleName;
                } else {
                    viewModelPaxTitleName = null;
                }
                updateRegistration(28, viewModelPaxTitleName);
                // The raw title value is passed to LocalizationLookup under the fixed selector
                // key, and the returned label is what ctxPaxTitleName shows. A missing observable
                // passes null to the lookup.
                viewModelPaxTitleNameLabel = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.titleAdult",
                        viewModelPaxTitleName != null ? viewModelPaxTitleName.get() : null);
            } else {
                viewModelPaxTitleNameLabel = null;
            }
            long registerNowDirty = dirtyFlags & 0x14020000000L;
            if (registerNowDirty != 0L) {
                ObservableBoolean viewModelIsRegisterNow;
                if (viewModel != null) {
                    viewModelIsRegisterNow = viewModel.isRegisterNow;
                } else {
                    viewModelIsRegisterNow = null;
                }
                updateRegistration(29, viewModelIsRegisterNow);
                if (viewModelIsRegisterNow != null) {
                    viewModelIsRegisterNowGet = viewModelIsRegisterNow.get();
                } else {
                    viewModelIsRegisterNowGet = false;
                }
                if (registerNowDirty != 0L) {
                    dirtyFlags |= viewModelIsRegisterNowGet ? 281474976710656L : 140737488355328L;
                }
                if (!viewModelIsRegisterNowGet) {
                    registerNowVisibility = View.GONE;
                } else {
                    registerNowVisibility = View.VISIBLE;
                }
            } else {
                // The checked value is reset too because the same bit 29 apply block uses it for
                // rbRegisterNow; when this branch runs, that block is skipped.
                viewModelIsRegisterNowGet = false;
                registerNowVisibility = 0;
            }
            if ((dirtyFlags & 0x14040000000L) != 0L) {
                ObservableBoolean viewModelIsAgree2Check;
                if (viewModel != null) {
                    viewModelIsAgree2Check = viewModel.isAgree2Check;
                } else {
                    viewModelIsAgree2Check = null;
                }
                updateRegistration(30, viewModelIsAgree2Check);
                if (viewModelIsAgree2Check != null) {
                    viewModelIsAgree2CheckGet = viewModelIsAgree2Check.get();
                } else {
                    viewModelIsAgree2CheckGet = false;
                }
            } else {
                viewModelIsAgree2CheckGet = false;
            }
            long familyNameDividerDirty = dirtyFlags & 0x14080000000L;
            if (familyNameDividerDirty != 0L) {
                ObservableBoolean viewModelIsFamilyNameDividerShow;
                if (viewModel != null) {
                    viewModelIsFamilyNameDividerShow = viewModel.isFamilyNameDividerShow;
                } else {
                    viewModelIsFamilyNameDividerShow = null;
                }
                updateRegistration(31, viewModelIsFamilyNameDividerShow);
                boolean viewModelIsFamilyNameDividerShowGet;
                if (viewModelIsFamilyNameDividerShow != null) {
                    viewModelIsFamilyNameDividerShowGet = viewModelIsFamilyNameDividerShow.get();
                } else {
                    viewModelIsFamilyNameDividerShowGet = false;
                }
                if (familyNameDividerDirty != 0L) {
                    dirtyFlags |= viewModelIsFamilyNameDividerShowGet ? 17592186044416L : 8796093022208L;
                }
                if (!viewModelIsFamilyNameDividerShowGet) {
                    familyNameDividerVisibility = View.GONE;
                } else {
                    familyNameDividerVisibility = View.VISIBLE;
                }
            } else {
                familyNameDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x14100000000L) != 0L) {
                ObservableField<Boolean> viewModelIsMaskingPreferedCountryValue;
                if (viewModel != null) {
                    viewModelIsMaskingPreferedCountryValue = viewModel.isMaskingPreferedCountryValue;
                } else {
                    viewModelIsMaskingPreferedCountryValue = null;
                }
                updateRegistration(32, viewModelIsMaskingPreferedCountryValue);
                viewModelIsMaskingPreferedCountryValueGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPreferedCountryValue != null
                        ? viewModelIsMaskingPreferedCountryValue.get() : null);
            } else {
                viewModelIsMaskingPreferedCountryValueGet = false;
            }
            long titleTitleDirty = dirtyFlags & 0x14200000000L;
            if (titleTitleDirty != 0L) {
                ObservableBoolean viewModelIsTitleTitleShow;
                if (viewModel != null) {
                    viewModelIsTitleTitleShow = viewModel.isTitleTitleShow;
                } else {
                    viewModelIsTitleTitleShow = null;
                }
                updateRegistration(33, viewModelIsTitleTitleShow);
                boolean viewModelIsTitleTitleShowGet;
                if (viewModelIsTitleTitleShow != null) {
                    viewModelIsTitleTitleShowGet = viewModelIsTitleTitleShow.get();
                } else {
                    viewModelIsTitleTitleShowGet = false;
                }
                if (titleTitleDirty != 0L) {
                    dirtyFlags |= viewModelIsTitleTitleShowGet ? 1152921504606846976L : 576460752303423488L;
                }
                if (!viewModelIsTitleTitleShowGet) {
                    titleTitleVisibility = View.GONE;
                } else {
                    titleTitleVisibility = View.VISIBLE;
                }
            } else {
                titleTitleVisibility = 0;
            }
            long emailTitleDirty = dirtyFlags & 0x14400000000L;
            if (emailTitleDirty != 0L) {
                ObservableBoolean viewModelIsEmailTitleShow;
                if (viewModel != null) {
                    viewModelIsEmailTitleShow = viewModel.isEmailTitleShow;
                } else {
                    viewModelIsEmailTitleShow = null;
                }
                updateRegistration(34, viewModelIsEmailTitleShow);
                boolean viewModelIsEmailTitleShowGet;
                if (viewModelIsEmailTitleShow != null) {
                    viewModelIsEmailTitleShowGet = viewModelIsEmailTitleShow.get();
                } else {
                    viewModelIsEmailTitleShowGet = false;
                }
                if (emailTitleDirty != 0L) {
                    dirtyFlags |= viewModelIsEmailTitleShowGet ? 4503599627370496L : 2251799813685248L;
                }
                if (!viewModelIsEmailTitleShowGet) {
                    emailTitleVisibility = View.GONE;
                } else {
                    emailTitleVisibility = View.VISIBLE;
                }
            } else {
                emailTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x14800000000L) != 0L) {
                ObservableBoolean viewModelIsEmailCheck;
                if (viewModel != null) {
                    viewModelIsEmailCheck = viewModel.isEmailCheck;
                } else {
                    viewModelIsEmailCheck = null;
                }
                updateRegistration(35, viewModelIsEmailCheck);
                if (viewModelIsEmailCheck != null) {
                    viewModelIsEmailCheckGet = viewModelIsEmailCheck.get();
                } else {
                    viewModelIsEmailCheckGet = false;
                }
            } else {
                viewModelIsEmailCheckGet = false;
            }
            if ((dirtyFlags & 0x15000000000L) != 0L) {
                ObservableField<String> viewModelTitleValue;
                if (viewModel != null) {
                    viewModelTitleValue = viewModel.titleValue;
                } else {
                    viewModelTitleValue = null;
                }
                updateRegistration(36, viewModelTitleValue);
                if (viewModelTitleValue != null) {
                    viewModelTitleValueGet = viewModelTitleValue.get();
                } else {
                    viewModelTitleValueGet = null;
                }
                // Keeps both forms: the raw value is used as ctvTitleValue's hint and the label
                // from the selector lookup as its text.
                viewModelTitleValueLabel = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.titleAdult", viewModelTitleValueGet);
            } else {
                viewModelTitleValueGet = null;
                viewModelTitleValueLabel = null;
            }
            long preferedCountryTitleDirty = dirtyFlags & 0x16000000000L;
            if (preferedCountryTitleDirty != 0L) {
                ObservableBoolean viewModelIsPreferedCountryTitleShow;
                if (viewModel != null) {
                    viewModelIsPreferedCountryTitleShow = viewModel.isPreferedCountryTitleShow;
                } else {
                    viewModelIsPreferedCountryTitleShow = null;
                }
                updateRegistration(37, viewModelIsPreferedCountryTitleShow);
                boolean viewModelIsPreferedCountryTitleShowGet;
                if (viewModelIsPreferedCountryTitleShow != null) {
                    viewModelIsPreferedCountryTitleShowGet = viewModelIsPreferedCountryTitleShow.get();
                } else {
                    viewModelIsPreferedCountryTitleShowGet = false;
                }
                if (preferedCountryTitleDirty != 0L) {
                    dirtyFlags |= viewModelIsPreferedCountryTitleShowGet ? 4611686018427387904L : 2305843009213693952L;
                }
                // VISIBLE when true; false or a missing observable gives GONE for both
                // preferred-country views.
                preferedCountryTitleVisibility = viewModelIsPreferedCountryTitleShowGet ? View.VISIBLE : View.GONE;
            } else {
                preferedCountryTitleVisibility = 0;
            }
        } else {
            // Reached when bits 0–38 and 40 are all clear, so at most bit 39 is set. Every apply
            // block below except the CTA block tests only those clear bits, so these defaults
            // exist for definite assignment and none is written to a view.
            givenNameTitleVisibility = 0;
            viewModelIsAgree2CheckGet = false;
            viewModelEmailHintGet = null;
            viewModelFamilyNameGet = null;
            viewModelGivenNameHintGet = null;
            viewModelEmailGet = null;
            viewModelFamilyNameHintGet = null;
            viewModelGivenNameGet = null;
            viewModelEmailTitleGet = null;
            emailTitleVisibility = 0;
            viewModelFamilyNameTitleGet = null;
            familyNameTitleVisibility = 0;
            viewModelGivenNameTitleGet = null;
            preferedCountryTitleVisibility = 0;
            viewModelPreferedCountryValueGet = null;
            viewModelIsMaskingPreferedCountryValueGet = false;
            viewModelTitleValueGet = null;
            viewModelTitleValueLabel = null;
            viewModelIsMaskingTitleValueGet = false;
            viewModelEmailAdGet = null;
            viewModelIsMaskingPaxEmailGet = false;
            viewModelPaxFamilyNameGet = null;
            viewModelIsMaskingPaxFamilyNameGet = false;
            viewModelPaxGivenNameGet = null;
            viewModelIsMaskingPaxGivenNameGet = false;
            viewModelPaxTitleNameLabel = null;
            registerNowVisibility = 0;
            viewModelIsRegisterNowGet = false;
            preRegisterVisibility = 0;
            registerOptionVisibility = 0;
            viewModelGivenNameErrorModel = null;
            viewModelEmailErrorModel = null;
            viewModelFamilyNameErrorModel = null;
            givenNameDividerVisibility = 0;
            emailDividerVisibility = 0;
            viewModelPaxFamilyNameLaberGet = null;
            viewModelPaxGivenNameLaberGet = null;
            viewModelEmailAdLaberGet = null;
            viewModelIsMobilePushCheckGet = false;
            viewModelIsEmailCheckGet = false;
            viewModelTitleTitleGet = null;
            titleTitleVisibility = 0;
            familyNameDividerVisibility = 0;
            viewModelIsAskMeLaterGet = false;
        }
        // Applied whenever bit 30, 38 or 40 is set. setChecked leaves the box alone when it
        // already has this state, so a pass caused by the user's own tap changes nothing.
        if ((dirtyFlags & 0x14040000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(cbRUAgree2, viewModelIsAgree2CheckGet);
        }
        // Runs only on a full rebind, so the two-way listeners and the static localized texts are
        // set once after invalidateAll and not on every pass. If the locale changes, invalidateAll
        // must run again before these labels update.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // The null first argument means no extra OnCheckedChangeListener is attached; only the
            // inverse listener is notified of checked changes.
            CompoundButtonBindingAdapter.setListeners(cbRUAgree2, null, cbRUAgree2CheckedListener);
            // Attaches a text watcher whose only callback is the inverse listener, so every edit
            // in the email field is copied into viewModel.email.
            TextViewBindingAdapter.setTextWatcher(cetEmailEditText, null, null, null,
                    cetEmailEditTextTextListener);
            TextViewBindingAdapter.setTextWatcher(cetFamilyNameEditText, null, null, null,
                    cetFamilyNameEditTextTextListener);
            TextViewBindingAdapter.setTextWatcher(cetGivenNameEditText, null, null, null,
                    cetGivenNameEditTextTextListener);
            // The same localized string is set on ctvPreferedCountryTitle here and on
            // ctvPreferedCountryLabel below, and bit 37 controls the visibility of both.
            TextViewBindingAdapter.setText(ctvPreferedCountryTitle,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.preferredCountryOfDeparture"));
            TextViewBindingAdapter.setText(ctvBenefitsMessage,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.benefitsMessage"));
            TextViewBindingAdapter.setText(tvOneStepAwayTitle,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.oneStepAwayTitle"));
            TextViewBindingAdapter.setText(tvRegisteredUserTitleHeader,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.registeredUserTitleHeader"));
            TextViewBindingAdapter.setText(ctvPreferedCountryLabel,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.preferredCountryOfDeparture"));
            TextViewBindingAdapter.setText(ctvCommPrefTitle,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.commPrefTitle"));
            TextViewBindingAdapter.setText(tvCommPrefMobile,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.commPrefCheckboxMobile"));
            CompoundButtonBindingAdapter.setListeners(cbMobilePush, null, cbMobilePushCheckedListener);
            TextViewBindingAdapter.setText(tvCommPrefEmail,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.commPrefCheckboxEmail"));
            CompoundButtonBindingAdapter.setListeners(cbEmailCheck, null, cbEmailCheckedListener);
            TextViewBindingAdapter.setText(rbAskLater,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.askMeLaterTitle"));
            CompoundButtonBindingAdapter.setListeners(rbAskLater, null, rbAskLaterCheckedListener);
            TextViewBindingAdapter.setText(rbRegisterNow,
                    LocalizationLookup.getString("registerUser.frmUserRegistration.registerNowTitle"));
            CompoundButtonBindingAdapter.setListeners(rbRegisterNow, null, rbRegisterNowCheckedListener);
        }
        if ((dirtyFlags & 0x14000000800L) != 0L) {
            // Only the hint is updated here; the field's text is handled separately on bit 5 so
            // that each change touches just one property.
            cetEmailEditText.setHint(viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0x14000000020L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the caret in place after the inverse listener writes the user's own input
            // back.
            TextViewBindingAdapter.setText(cetEmailEditText, viewModelEmailGet);
        }
        if ((0x14000000100L & dirtyFlags) != 0L) {
            cetFamilyNameEditText.setHint(viewModelFamilyNameHintGet);
        }
        if ((0x14000400000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cetFamilyNameEditText, viewModelFamilyNameGet);
        }
        if ((0x14002000000L & dirtyFlags) != 0L) {
            cetGivenNameEditText.setHint(viewModelGivenNameHintGet);
        }
        if ((0x14004000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cetGivenNameEditText, viewModelGivenNameGet);
        }
        if ((0x14000000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctvEmailTitle, viewModelEmailTitleGet);
        }
        if ((0x14400000000L & dirtyFlags) != 0L) {
            ctvEmailTitle.setVisibility(emailTitleVisibility);
        }
        if ((0x14001000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctvFamNameTitle, viewModelFamilyNameTitleGet);
        }
        if ((0x14000040000L & dirtyFlags) != 0L) {
            ctvFamNameTitle.setVisibility(familyNameTitleVisibility);
        }
        if ((0x14000080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctvGivenNameTitle, viewModelGivenNameTitleGet);
        }
        if ((0x14000800000L & dirtyFlags) != 0L) {
            ctvGivenNameTitle.setVisibility(givenNameTitleVisibility);
        }
        // Both preferred-country views share one visibility value, computed from bit 37.
        if ((0x16000000000L & dirtyFlags) != 0L) {
            ctvPreferedCountryTitle.setVisibility(preferedCountryTitleVisibility);
            ctvPreferedCountryLabel.setVisibility(preferedCountryTitleVisibility);
        }
        // The same country value is set as hint and text on both views, so the hint shows through
        // whenever the text is empty.
        if ((0x14000000080L & dirtyFlags) != 0L) {
            ctvPreferedCountryValue.setHint(viewModelPreferedCountryValueGet);
            TextViewBindingAdapter.setText(ctvPreferedCountryValue, viewModelPreferedCountryValueGet);
            ctxPreferedCountryValue.setHint(viewModelPreferedCountryValueGet);
            TextViewBindingAdapter.setText(ctxPreferedCountryValue, viewModelPreferedCountryValueGet);
        }
        if ((0x14100000000L & dirtyFlags) != 0L) {
            // The masking flag goes to ViewBinder.maskControl for both country views, which always
            // receive the same flag.
            ViewBinder.maskControl(ctvPreferedCountryValue, viewModelIsMaskingPreferedCountryValueGet);
            ViewBinder.maskControl(ctxPreferedCountryValue, viewModelIsMaskingPreferedCountryValueGet);
        }
        // Hint and text use different values: the raw titleValue and its localized label from the
        // lookup above.
        if ((0x15000000000L & dirtyFlags) != 0L) {
            ctvTitleValue.setHint(viewModelTitleValueGet);
            TextViewBindingAdapter.setText(ctvTitleValue, viewModelTitleValueLabel);
        }
        if ((0x14008000000L & dirtyFlags) != 0L) {
            ViewBinder.maskControl(ctvTitleValue, viewModelIsMaskingTitleValueGet);
            ViewBinder.maskControl(ctxPaxTitleName, viewModelIsMaskingTitleValueGet);
        }
        if ((0x14000020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctxPaxEmail, viewModelEmailAdGet);
        }
        if ((dirtyFlags & 0x14000000008L) != 0L) {
            ViewBinder.maskControl(ctxPaxEmail, viewModelIsMaskingPaxEmailGet);
        }
        if ((0x14000000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctxPaxFamilyName, viewModelPaxFamilyNameGet);
        }
        if ((0x14000000010L & dirtyFlags) != 0L) {
            ViewBinder.maskControl(ctxPaxFamilyName, viewModelIsMaskingPaxFamilyNameGet);
        }
        if ((0x14000010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctxPaxGivenName, viewModelPaxGivenNameGet);
        }
        if ((0x14000002000L & dirtyFlags) != 0L) {
            ViewBinder.maskControl(ctxPaxGivenName, viewModelIsMaskingPaxGivenNameGet);
        }
        if ((0x14010000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ctxPaxTitleName, viewModelPaxTitleNameLabel);
        }
        // One isRegisterNow value shows or hides the agreement row, the register-now group and the
        // communication-preference group together, and also sets the register-now radio button.
        if ((0x14020000000L & dirtyFlags) != 0L) {
            llRUAgree2.setVisibility(registerNowVisibility);
            llRegisterNowGroup.setVisibility(registerNowVisibility);
            llCommPrefGroup.setVisibility(registerNowVisibility);
            CompoundButtonBindingAdapter.setChecked(rbRegisterNow, viewModelIsRegisterNowGet);
        }
        // Applies the opposing visibilities computed from isFromSigninOverlay in the same block,
        // so the two views switch together.
        if ((0x14000100000L & dirtyFlags) != 0L) {
            llRuPreReg.setVisibility(preRegisterVisibility);
            rgRegistOrNot.setVisibility(registerOptionVisibility);
        }
        // The CTA model is handed to the included binding when it changed (bit 39) or on a full
        // rebind (bit 40), but not when only the view model changed.
        if ((0x18000000000L & dirtyFlags) != 0L) {
            ctaGeneralBinding.setViewModel(ctaModel);
        }
        // Example: the error models are handed on only when bit 38 or 40 is set, so a plain
        // observable change such as 0x20 leaves the error bars unchanged. errorBarBinding10 gets
        // the given-name model, errorBarBinding14 the email model and errorBarBinding6 the
        // family-name model.
        if ((0x14000000000L & dirtyFlags) != 0L) {
            errorBarBinding10.setErrorModel(viewModelGivenNameErrorModel);
            errorBarBinding14.setErrorModel(viewModelEmailErrorModel);
            errorBarBinding6.setErrorModel(viewModelFamilyNameErrorModel);
        }
        if ((0x14000008000L & dirtyFlags) != 0L) {
            givenNameDivider.setVisibility(givenNameDividerVisibility);
        }
        if ((dirtyFlags & 0x14000000001L) != 0L) {
            emailDivider.setVisibility(emailDividerVisibility);
        }
        if ((dirtyFlags & 0x14000000004L) != 0L) {
            TextViewBindingAdapter.setText(tvPaxFamilyNameLaber, viewModelPaxFamilyNameLaberGet);
        }
        if ((0x14000200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvPaxGivenNameLaber, viewModelPaxGivenNameLaberGet);
        }
        if ((0x14000000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvEmailAdLaber, viewModelEmailAdLaberGet);
        }
        if ((0x14000004000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(cbMobilePush, viewModelIsMobilePushCheckGet);
        }
        if ((0x14800000000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(cbEmailCheck, viewModelIsEmailCheckGet);
        }
        if ((dirtyFlags & 0x14000000002L) != 0L) {
            TextViewBindingAdapter.setText(ctvTitleTitle, viewModelTitleTitleGet);
        }
        if ((0x14200000000L & dirtyFlags) != 0L) {
            ctvTitleTitle.setVisibility(titleTitleVisibility);
        }
        if ((0x14080000000L & dirtyFlags) != 0L) {
            familyNameDivider.setVisibility(familyNameDividerVisibility);
        }
        if ((dirtyFlags & 0x14000001000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(rbAskLater, viewModelIsAskMeLaterGet);
        }
        // The included bindings run only after their new models were set above, so each child uses
        // the model from this pass and not the previous one.
        ViewDataBinding.executeBindingsOn(errorBarBinding6);
        ViewDataBinding.executeBindingsOn(errorBarBinding10);
        ViewDataBinding.executeBindingsOn(errorBarBinding14);
        ViewDataBinding.executeBindingsOn(ctaGeneralBinding);
    }
}
