/*
 * Exposes every view of a passenger registration form, including three edit texts, thirteen text
 * views, eleven linear layouts, a radio group with two radio buttons and one checkbox. A
 * RegisterUserViewModel and an ActionButtonViewModel are the bindable variables, and each is
 * passed in through its abstract setter. The class only stores the views it is given; no input is
 * read or checked here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.RegisterUserViewModel;

public abstract class PassengerRegistrationBinding extends ViewDataBinding {

    /**
     * The form's single CheckBox. Its checked state lives in the view, since no field here mirrors
     * it.
     */
    @NonNull
    public final CheckBox cbRUAgree2;
    /**
     * The three CustomEditText inputs. Every other text field in this binding is a CustomTextView.
     */
    @NonNull
    public final CustomEditText cetEmailEditText;
    @NonNull
    public final CustomEditText cetFamilyNameEditText;
    @NonNull
    public final CustomEditText cetGivenNameEditText;
    @NonNull
    public final CustomTextView ctvEmailTitle;
    @NonNull
    public final CustomTextView ctvFamNameTitle;
    @NonNull
    public final CustomTextView ctvGivenNameTitle;
    @NonNull
    public final CustomTextView ctvPreferedCountryTitle;
    /**
     * ctvPreferedCountryValue and ctxPreferedCountryValue are separate fields filled from separate
     * constructor arguments.
     */
    @NonNull
    public final CustomTextView ctvPreferedCountryValue;
    @NonNull
    public final CustomTextView ctvTitleValue;
    @NonNull
    public final CustomTextView ctxPaxEmail;
    @NonNull
    public final CustomTextView ctxPaxFamilyName;
    @NonNull
    public final CustomTextView ctxPaxGivenName;
    @NonNull
    public final CustomTextView ctxPaxTitleName;
    @NonNull
    public final CustomTextView ctxPreferedCountryValue;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout llBenefitsItems;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llFamilyName;
    @NonNull
    public final LinearLayout llFamilyNameOuter;
    @NonNull
    public final LinearLayout llGivenName;
    @NonNull
    public final LinearLayout llGivenNameOuter;
    @NonNull
    public final LinearLayout llPostPreferedCountrySelector;
    @NonNull
    public final LinearLayout llPreferedCountrySelector;
    @NonNull
    public final LinearLayout llRUAgree2;
    @NonNull
    public final LinearLayout llRuPreReg;
    @NonNull
    public final LinearLayout llTitleSelector;
    /**
     * The two RadioButtons and the RadioGroup are stored as separate references. Which option is
     * checked is held by the views, not by a field of this class.
     */
    @NonNull
    public final RadioButton rbAskLater;
    @NonNull
    public final RadioButton rbRegisterNow;
    @NonNull
    public final RadioGroup rgRegistOrNot;
    @NonNull
    public final CustomTextView tvCommPrefConsent;
    @NonNull
    public final CustomTextView tvRUAgree2;
    /**
     * Both bindable variables can be null, because their setters accept null.
     */
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected RegisterUserViewModel mViewModel;

    /**
     * Receives thirty-two views and assigns each one to the field of the same name. Many arguments
     * share a type (eleven LinearLayouts, thirteen CustomTextViews), so a swapped pair would
     * compile and bind the wrong view. The argument order must therefore match the parameter list
     * exactly.
     */
    protected PassengerRegistrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbRUAgree2, CustomEditText cetEmailEditText,
        CustomEditText cetFamilyNameEditText, CustomEditText cetGivenNameEditText,
        CustomTextView ctvEmailTitle, CustomTextView ctvFamNameTitle,
        CustomTextView ctvGivenNameTitle, CustomTextView ctvPreferedCountryTitle,
        CustomTextView ctvPreferedCountryValue, CustomTextView ctvTitleValue,
        CustomTextView ctxPaxEmail, CustomTextView ctxPaxFamilyName,
        CustomTextView ctxPaxGivenName, CustomTextView ctxPaxTitleName,
        CustomTextView ctxPreferedCountryValue, View header, LinearLayout llBenefitsItems,
        LinearLayout llEmail, LinearLayout llFamilyName, LinearLayout llFamilyNameOuter,
        LinearLayout llGivenName, LinearLayout llGivenNameOuter,
        LinearLayout llPostPreferedCountrySelector, LinearLayout llPreferedCountrySelector,
        LinearLayout llRUAgree2, LinearLayout llRuPreReg, LinearLayout llTitleSelector,
        RadioButton rbAskLater, RadioButton rbRegisterNow, RadioGroup rgRegistOrNot,
        CustomTextView tvCommPrefConsent, CustomTextView tvRUAgree2) {
        // The int given to ViewDataBinding is the number of observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRUAgree2 = cbRUAgree2;
        this.cetEmailEditText = cetEmailEditText;
        this.cetFamilyNameEditText = cetFamilyNameEditText;
        this.cetGivenNameEditText = cetGivenNameEditText;
        this.ctvEmailTitle = ctvEmailTitle;
        this.ctvFamNameTitle = ctvFamNameTitle;
        this.ctvGivenNameTitle = ctvGivenNameTitle;
        this.ctvPreferedCountryTitle = ctvPreferedCountryTitle;
        this.ctvPreferedCountryValue = ctvPreferedCountryValue;
        this.ctvTitleValue = ctvTitleValue;
        this.ctxPaxEmail = ctxPaxEmail;
        this.ctxPaxFamilyName = ctxPaxFamilyName;
        this.ctxPaxGivenName = ctxPaxGivenName;
        this.ctxPaxTitleName = ctxPaxTitleName;
        this.ctxPreferedCountryValue = ctxPreferedCountryValue;
        this.header = header;
        this.llBenefitsItems = llBenefitsItems;
        this.llEmail = llEmail;
        this.llFamilyName = llFamilyName;
        this.llFamilyNameOuter = llFamilyNameOuter;
        this.llGivenName = llGivenName;
        this.llGivenNameOuter = llGivenNameOuter;
        this.llPostPreferedCountrySelector = llPostPreferedCountrySelector;
        this.llPreferedCountrySelector = llPreferedCountrySelector;
        this.llRUAgree2 = llRUAgree2;
        this.llRuPreReg = llRuPreReg;
        this.llTitleSelector = llTitleSelector;
        this.rbAskLater = rbAskLater;
        this.rbRegisterNow = rbRegisterNow;
        this.rgRegistOrNot = rgRegistOrNot;
        this.tvCommPrefConsent = tvCommPrefConsent;
        this.tvRUAgree2 = tvRUAgree2;
    }

    /**
     * Accepts null and takes effect only through the implementing binding class.
     */
    public abstract void setViewModel(@Nullable RegisterUserViewModel viewModel);

    /**
     * Same contract as setViewModel: accepts null and is supplied by the concrete class.
     */
    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
