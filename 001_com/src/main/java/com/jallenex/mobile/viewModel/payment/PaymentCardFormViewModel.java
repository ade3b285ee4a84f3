/*
 * Backs a card payment form through Android data binding: it holds the bound field values, labels
 * and card-type icons, and turns each text change or focus loss into validation. Text watchers
 * validate as the user types and copy only accepted values into the shared AdyenPaymentFormInput,
 * blanking its field otherwise. Focus listeners then show or hide the stored error message through
 * the CardFormViewBinder. The cardTypes field is detected from the card number and shared by the
 * card number, security code and overlay code, so a card number change re-validates the security
 * code. A stored card, once set, pre-fills the form and supplies the card type for its masked
 * number. setValidationUIHelper must be called before any watcher or listener fires, and
 * setContext and setPaymentOptions before an overlay is opened.
 */
package com.jallenex.mobile.viewModel.payment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.activities.PaymentSummaryCardNumberOverlayActivity;
import com.jallenex.mobile.activities.PaymentSummarySecurityCodeOverlayActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput;
import com.jallenex.mobile.holders.CardTypeHolder;
import com.jallenex.mobile.holders.RecordHolder;
import com.jallenex.mobile.utils.CardFormViewBinder;
import com.jallenex.mobile.utils.CreditCardUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PaymentCardFormViewModel extends BaseObservable {
    private static final String TAG = "f";
    /**
     * Copy of the options given to setPaymentOptions; sent whole to the card number overlay and
     * filtered by detected card type for the security code overlay.
     */
    private List<PaymentOption> paymentOptions;
    /**
     * Used only to start the overlay activities; null until setContext is called.
     */
    private Context mContext;
    public String titleCreditCardType;
    public String titleCardNumber;
    public String titleCardHolderName;
    public String titleExpiryMonth;
    public String titleExpiryYear;
    public String titleSecurityCode;
    public String hintCardNumber;
    public String hintCardHolderName;
    public String hintExpiryMonth;
    public String hintExpiryYear;
    public String hintSecurityCode;
    //Error Message
    private String cardNumberErrorMsg = "";
    /**
     * Each error message is empty while its field is valid; the focus listeners show the error
     * view only when the message is non-empty.
     */
    private String cardHolderNameErrorMsg = "";
    private String expiryDateErrorMsg = "";
    private String securityCodeErrorMsg = "";
    /**
     * Drawable resource ids from CreditCardUtils for the stored card's type, left at 0 until a
     * stored card is loaded.
     */
    private int storedCardTypeImage = 0;
    private int storedCardTypeDebitImage = 0;
    //creditCard Info
    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> cardHolderName = new ObservableField<>();
    public ObservableField<String> expiryMonth = new ObservableField<>();
    public ObservableField<String> expiryYear = new ObservableField<>();
    public ObservableField<String> securityCode = new ObservableField<>();
    public ObservableInt visaIconsVisibility = new ObservableInt();
    public ObservableInt masterIconsVisibility = new ObservableInt();
    public ObservableInt aeIconsVisibility = new ObservableInt();
    // set CVV max length
    public ObservableInt cvvMaxLength = new ObservableInt();
    //saved card
    public ObservableBoolean isUsingStoredCard = new ObservableBoolean();
    /**
     * Card given to setStoredCard. When it is non-null, a refused payment does not clear the card
     * number, and its payment method is used as the card type whenever the masked number yields
     * none.
     */
    private UsableAccount storedCard;
    //mask securityCodeFiled
    public ObservableBoolean isSecurityCodePreFilled = new ObservableBoolean();
    /**
     * One entry per payment option, built by setPaymentOptions; for a typed number each entry's
     * isEnable follows the detected types.
     */
    private List<SupportedPaymentCardViewModel> supportedPaymentCardViewModels;
    //card types detected from the card number
    private List<String> cardTypes;

    //validation helper
    private CardFormViewBinder validationUIHelper;
    /**
     * Does the card-specific work: type detection, length limits, formatting and the validity
     * checks.
     */
    private CreditCardUtils paymentCardDetector;

    /**
     * Shared output of the form: each validator writes the accepted value here, or an empty string
     * when the input fails.
     */
    private AdyenPaymentFormInput adyenPaymentFormInput;

    /**
     * Starts with all brand icons visible and a 4-digit CVV limit until a card type is detected.
     * The fields are set to empty strings so the focus listeners can read their length.
     * Registering on the bus lets onPaymentAuthorisedRefusedEvent receive events. loadStoredCard
     * runs while storedCard is still null, so here it only sets isUsingStoredCard to false.
     */
    public PaymentCardFormViewModel(AdyenPaymentFormInput adyenPaymentFormInput) {
        isSecurityCodePreFilled.set(false);
        visaIconsVisibility.set(View.VISIBLE);
        masterIconsVisibility.set(View.VISIBLE);
        aeIconsVisibility.set(View.VISIBLE);
        cvvMaxLength.set(4);
        // Labels are looked up once, at construction.
        titleCreditCardType =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.paymentCardTypeHeader");
        titleCardNumber = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardNumberFilled");
        titleCardHolderName =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardholderNameFilled");
        titleExpiryMonth =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryMonthFilled");
        titleExpiryYear =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryYearFilled");
        titleSecurityCode =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeFilled");
        hintCardNumber =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardNumberDefault");
        hintCardHolderName =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardholderNameDefault");
        hintExpiryMonth =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryMonthDefault");
        hintExpiryYear =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryYearDefault");
        hintSecurityCode =  LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeDefault");

        cardNumber.set("");
        cardHolderName.set("");
        expiryMonth.set("");
        expiryYear.set("");
        securityCode.set("");
        isUsingStoredCard.set(false);
        this.adyenPaymentFormInput = adyenPaymentFormInput;
        paymentCardDetector = new CreditCardUtils();
        supportedPaymentCardViewModels = new ArrayList<>();
        EventBus.getDefault().register(this);
        loadStoredCard();
    }

    /**
     * On leaving the card number field, shows or hides the error computed while typing; an empty
     * field is left without an error. The security code error is refreshed too, because its
     * validity depends on the detected card type.
     */
    public View.OnFocusChangeListener cardNumberOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if ((cardNumber.get() != null) && (cardNumber.get().length() == 0)) {
                    return;
                }
                boolean validate = !CxUtils.isEmpty(cardNumberErrorMsg);
                notifyPropertyChanged(82);
                validationUIHelper.setCardNumberErrorVisible(validate);
                refreshSecurityCodeError();
            }
        }
    };
    /**
     * Same pattern for the holder name: nothing is shown for an empty name, otherwise the error
     * view follows cardHolderNameErrorMsg.
     */
    public View.OnFocusChangeListener cardHolderNameOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if ((cardHolderName.get() != null) && (cardHolderName.get().length() == 0)) {
                    return;
                }
                boolean validate = !CxUtils.isEmpty(cardHolderNameErrorMsg);
                notifyPropertyChanged(50);
                validationUIHelper.setCardHolderNameErrorVisible(validate);
            }
        }
    };
    /**
     * Pads a one-digit month on focus loss, e.g. "5" becomes "05". Month and year share
     * expiryDateErrorMsg, so both listeners show the same error.
     */
    public View.OnFocusChangeListener expiryMonthOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                // Relies on expiryMonth being non-null, which the constructor ensures by setting
                // it to an empty string.
                if (expiryMonth.get().length() == 1) {
                    expiryMonth.set("0" + expiryMonth.get());
                }
                boolean validate = !CxUtils.isEmpty(expiryDateErrorMsg);
                notifyPropertyChanged(46);
                validationUIHelper.setExpiryDateErrorVisible(validate);
            }
        }
    };
    public View.OnFocusChangeListener expiryYearOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Unlike the month listener, there is no padding; the shared expiry error is shown
            // whenever it is set.
            if (!hasFocus) {
                boolean validate = !CxUtils.isEmpty(expiryDateErrorMsg);
                notifyPropertyChanged(46);
                validationUIHelper.setExpiryDateErrorVisible(validate);
            }
        }
    };
    public View.OnFocusChangeListener securityCodeOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // An empty security code shows no error on blur; otherwise refreshSecurityCodeError
            // applies the message computed while typing.
            if (!hasFocus) {
                if ((securityCode.get() != null) && (securityCode.get().length() == 0)) {
                    return;
                }
                refreshSecurityCodeError();
            }
        }
    };

    /**
     * Runs on every card number edit. It limits the length, detects the card types, reformats the
     * number once the type is unambiguous, sets the CVV limit and re-validates both the card
     * number and the security code.
     */
    public TextWatcher cardNumberTextWatcher = new TextWatcher() {
        // Length limit from the detector for the current input; a new LengthFilter replaces the
        // field's filters on each edit.
        int maxCardNumberLen;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // check max card number length
            String cardNum = s.toString();
            maxCardNumberLen = paymentCardDetector.getCardNumberLength(cardNum);
            s.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCardNumberLen)});
            // cardNo filter
            cardTypes = paymentCardDetector.getCardTypes(cardNum);
            // A stored card's masked number matches no type, so the stored payment method is used
            // instead.
            if ((storedCard != null) && (cardTypes.size() == 0)) {
                cardTypes.add(storedCard.getPaymentMethod());
            }
            // Icon enabling follows typed numbers only; with a stored card the icons are left as
            // they are.
            if (storedCard == null) {
                updateCardTypeEnabled(cardTypes);
            }
            // Only a single detected type fixes the format and CVV length; zero or several types
            // fall back to the type-less CVV length.
            if (cardTypes.size() == 1) {
                String cardType = cardTypes.get(0);
                // detach the watcher while reformatting so the replace does not re-trigger it
                validationUIHelper.removeCardNumberWatcher(cardNumberTextWatcher);
                s.replace(0, s.length(), paymentCardDetector.formatCardNumber(cardNum));
                validationUIHelper.addCardNumberWatcher(cardNumberTextWatcher);
                cvvMaxLength.set(paymentCardDetector.getCvvLength(cardNum, cardType));
                // Announces the detected type on the default EventBus to any subscriber of
                // CardTypeHolder.
                EventBus.getDefault().post(new CardTypeHolder(cardType));

            } else {
                cvvMaxLength.set(paymentCardDetector.getCvvLength(cardNum, (String) null));
            }
            // The field title shows only for non-empty input; clearing the field also hides its
            // error.
            if ((s != null) && (s.toString().length() > 0)) {
                validationUIHelper.setCardNumberTitleVisible(true);
            } else {
                validationUIHelper.setCardNumberTitleVisible(false);
                validationUIHelper.setCardNumberErrorVisible(false);
            }
            // Validates the formatted text; validateCardNumber strips whitespace before checking.
            validateCardNumber(s.toString());
            // The security code is re-checked because a new card type can change its valid length.
            validateSecurityCode(securityCode.get());

        }
    };

    public TextWatcher cardHolderNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the title for non-empty text and validates the name on every edit; the error
            // view is shown only on focus loss.
            if ((s != null) && (s.toString().length() > 0)) {
                validationUIHelper.setCardHolderNameTitleVisible(true);
            } else {
                validationUIHelper.setCardHolderNameTitleVisible(false);
                validationUIHelper.setCardHolderNameErrorVisible(false);
            }
            validateCardHolderName(s.toString());
        }
    };

    public TextWatcher expiryMonthTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // validateExpiryDate reads the expiryMonth and expiryYear fields, not the Editable s,
            // and checks them as a pair.
            if ((s != null) && (s.toString().length() > 0)) {
                validationUIHelper.setExpiryMonthTitleVisible(true);
            } else {
                validationUIHelper.setExpiryMonthTitleVisible(false);
            }
            validateExpiryDate();
        }
    };

    public TextWatcher expiryYearTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same as the month watcher, for the year field.
            if ((s != null) && (s.toString().length() > 0)) {
                validationUIHelper.setExpiryYearTitleVisible(true);
            } else {
                validationUIHelper.setExpiryYearTitleVisible(false);
            }
            validateExpiryDate();
        }
    };

    public TextWatcher securityCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Validates the security code against the current card types on each edit; the error
            // view is hidden when the field is cleared.
            if ((s != null) && (s.toString().length() > 0)) {
                validationUIHelper.setSecurityCodeTitleVisible(true);
            } else {
                validationUIHelper.setSecurityCodeTitleVisible(false);
                validationUIHelper.setSecurityCodeErrorVisible(false);
            }
            validateSecurityCode(s.toString());
        }
    };


    private void refreshSecurityCodeError() {
        // Shows the security code error view when securityCodeErrorMsg is non-empty, after
        // notifying binding of the change.
        boolean validate = !CxUtils.isEmpty(securityCodeErrorMsg);
        notifyPropertyChanged(26);
        validationUIHelper.setSecurityCodeErrorVisible(validate);
    }

    /**
     * Runs on the main thread when a RecordHolder is posted on the default EventBus. The security
     * code, and a typed card number, are wiped from both the field and the form input, so a retry
     * needs them entered again. A stored card keeps its masked number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentAuthorisedRefusedEvent(RecordHolder holder) {
        if (this.storedCard == null) {
            cardNumber.set("");
            adyenPaymentFormInput.setCardNumber("");
        }
        securityCode.set("");
        adyenPaymentFormInput.setCardSecurityCode("");
    }

    /**
     * Enables each supported-card icon whose type is among the detected types. A debit type is
     * matched through its base type, so it lights up together with the base card.
     */
    private void updateCardTypeEnabled(List<String> cardTypes) {
        for (SupportedPaymentCardViewModel supportedPaymentCard : supportedPaymentCardViewModels) {
            String cardType = supportedPaymentCard.getType();
            if (paymentCardDetector.isDebitCard(supportedPaymentCard.getType())) {
                cardType = paymentCardDetector.getBaseCardType(supportedPaymentCard.getType());
            }
            supportedPaymentCard.isEnable.set(cardTypes.contains(cardType));
        }
    }

    /**
     * Pre-fills the form from storedCard: the masked number from the suffix, the type images and
     * the holder name. Expiry is filled only for a card that is not expired, with the month padded
     * to two digits ("3" becomes "03") and the year cut to two ("2027" becomes "27"). With no
     * stored card only isUsingStoredCard is reset; the fields keep their values.
     */
    private void loadStoredCard() {
        isUsingStoredCard.set(storedCard != null);
        if (isUsingStoredCard.get()) {
            String paymentMethod = storedCard.getPaymentMethod();
            cardNumber.set(paymentCardDetector.formatStoredCardNumber(storedCard.getCardSuffix(), paymentMethod));
            storedCardTypeImage = paymentCardDetector.getCardImageRes(paymentMethod, true);
            storedCardTypeDebitImage = paymentCardDetector.getCardIconRes(paymentMethod, true);
            cardHolderName.set(storedCard.getAccountOwner());
            if(!storedCard.isExpired()) {
                expiryMonth.set(storedCard.getExpiryMonth().length() == 2 ? storedCard.getExpiryMonth() : "0"+storedCard.getExpiryMonth());
                expiryYear.set(storedCard.getExpiryYear().substring(2));
            }
        }

    }

    /**
     * Recomputes cardTypes from the bound card number, falling back to the stored card's type,
     * then checks the code. On failure with exactly one type, "AX" gets its own message and any
     * other type the non-AX one. With zero or several types the first label stays. Only a valid
     * code reaches the form input.
     */
    public void validateSecurityCode(String securityCode) {
        String cardNum = cardNumber.get();
        cardTypes = paymentCardDetector.getCardTypes(cardNum);
        if ((storedCard != null) && (cardTypes.size() == 0)) {
            cardTypes.add(storedCard.getPaymentMethod());
        }

        if (!paymentCardDetector.isValidSecurityCode(securityCode, cardTypes)) {
            securityCodeErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.amexSecurityCodeInvalidLength");
            if (cardTypes.size() == 1) {
                if(cardTypes.get(0).equals("AX")) {
                    securityCodeErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.amexCvvInvalidLength");
                } else {
                    securityCodeErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.nonAmexSecurityCodeInvalidLength");
                }

            }
            adyenPaymentFormInput.setCardSecurityCode("");
        } else {
            adyenPaymentFormInput.setCardSecurityCode(securityCode);
            securityCodeErrorMsg = "";
        }
    }

    @Bindable
    public int getStoredCardTypeDebitImage() {
        return storedCardTypeDebitImage;
    }

    @Bindable
    public int getStoredCardTypeImage() {
        return storedCardTypeImage;
    }

    /**
     * Compares against the current UTC month and two-digit year, e.g. 2025 gives 25. The combined
     * date check runs first and clears both parts. Otherwise only the failing part is cleared,
     * month checked before year. When all checks pass, both strings are copied into the form input
     * and the error is cleared.
     */
    public void validateExpiryDate() {
        String expiryMonthStr = expiryMonth.get();
        String expiryYearStr = expiryYear.get();
        DateTime utcDatetime = new DateTime(DateTimeZone.UTC);
        int month = utcDatetime.getMonthOfYear();
        int currentYear = utcDatetime.getYearOfCentury();
        if (!paymentCardDetector.isValidExpiryDate(expiryMonthStr, expiryYearStr, month, currentYear)) {
            adyenPaymentFormInput.setCardExpiryMonth("");
            adyenPaymentFormInput.setCardExpiryYear("");
            expiryDateErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryDateInvalid");
        } else if (!paymentCardDetector.isValidExpiryMonth(expiryMonthStr)) {
            adyenPaymentFormInput.setCardExpiryMonth("");
            expiryDateErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryMonthInvalid");
        } else if (!paymentCardDetector.isValidExpiryYear(expiryYearStr)) {
            adyenPaymentFormInput.setCardExpiryYear("");
            expiryDateErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryYearInvalid");
        } else {
            adyenPaymentFormInput.setCardExpiryMonth(expiryMonthStr);
            adyenPaymentFormInput.setCardExpiryYear(expiryYearStr);
            expiryDateErrorMsg = "";
        }
    }

    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        // Requires an ArrayList, since the list is cast to call clone. The copy is kept for the
        // overlays, while the supported cards are built from the given list.
        this.paymentOptions = (List) ((ArrayList) paymentOptions).clone();
        buildSupportedCards(paymentOptions);
    }

    /**
     * A number that passes the Luhn check gets an error only when its type is not accepted. A
     * failing number gets a length message when exactly one VI, MC, AX or DC type is detected,
     * otherwise the generic message. Only an error-free number, stripped of whitespace, is copied
     * into the form input.
     */
    public void validateCardNumber(String cardNumber) {
        String cardNum = paymentCardDetector.removeWhitespace(cardNumber);
        CreditCardUtils.CardValidationResult cardValidationResult = paymentCardDetector.validateCardNumber(cardNum);
        if (cardValidationResult.isValidLuhn()) {
            if (cardValidationResult.isValidType()) {
                cardNumberErrorMsg = "";
            } else {
                cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.creditCardInvalid");
            }
        } else {
            // Reassigns the shared cardTypes from the whitespace-free number.
            cardTypes = paymentCardDetector.getCardTypes(cardNum);
            String cardType = "";
            if (cardTypes.size() == 1) {
                cardType = cardTypes.get(0);
            }
            if(cardType.equals("VI")) {
                Logger.t(TAG).d("Fail the validation for visa card");
                cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.visaInvalidLength");
            } else if(cardType.equals("MC")) {
                Logger.t(TAG).d("Fail the validation for master card");
                cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.masterCardInvalidLength");
            } else if(cardType.equals("AX")) {
                Logger.t(TAG).d("Fail the validation for amex card");
                cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.amexCardInvalidLength");
            } else if(cardType.equals("DC")) {
                Logger.t(TAG).d("Fail the validation for dinner club");
                cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.dinersClubInvalidLength");
            } else {
                // When no single type is known, a typed number gets the generic invalid-card
                // error. A stored card's masked number ("************1111") gets none, so it stays
                // in the form input, whose validate() needs a card number.
                Pattern p = Pattern.compile("^[0-9]{14,16}$");
                Matcher m = p.matcher(cardNum);
                // For example, with a stored card "************1111" fails the 14-16 digit pattern
                // and gets no new message, while a typed 16-digit number does.
                if (storedCard == null || m.matches()) {
                    cardNumberErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.paymentCardInvalid");
                }
            }
        }

        if (CxUtils.isEmpty(cardNumberErrorMsg)) {
            adyenPaymentFormInput.setCardNumber(cardNum);
        } else {
            adyenPaymentFormInput.setCardNumber("");
        }
    }

    /**
     * A valid name goes to the form input and clears the error; an invalid one blanks the input's
     * name and sets the invalid-character message.
     */
    public void validateCardHolderName(String cardHolderNameStr) {
        if (paymentCardDetector.isValidCardHolderName(cardHolderNameStr)) {
            adyenPaymentFormInput.setCardHolderName(cardHolderNameStr);
            cardHolderNameErrorMsg = "";
        } else {
            adyenPaymentFormInput.setCardHolderName("");
            cardHolderNameErrorMsg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.cardholderNameInvalidChar");
        }
    }

    @Bindable
    public String getSecurityCodeErrorMsg() {
        return securityCodeErrorMsg;
    }

    /**
     * Builds one icon model with both its enabled and disabled image resources; every new model
     * starts enabled.
     */
    private SupportedPaymentCardViewModel createSupportedCardViewModel(String paymentMethod, boolean isEnable) {
        SupportedPaymentCardViewModel supportedPaymentCardViewModel = new SupportedPaymentCardViewModel();
        supportedPaymentCardViewModel.setType(paymentMethod);
        supportedPaymentCardViewModel.isEnable.set(true);
        supportedPaymentCardViewModel.enabledImage.set(paymentCardDetector.getCardImageRes(paymentMethod, true));
        supportedPaymentCardViewModel.disabledImage.set(paymentCardDetector.getCardImageRes(paymentMethod, false));
        return supportedPaymentCardViewModel;
    }

    @Bindable
    public String getExpiryDateErrorMsg() {
        return expiryDateErrorMsg;
    }

    // open cardNumberOverlay
    public void openCardNumberOverlay(View view) {
        // Needs setContext first. The full option list is passed as a Serializable extra, which
        // the ArrayList copy from setPaymentOptions satisfies.
        Intent intent = new Intent(this.mContext, PaymentSummaryCardNumberOverlayActivity.class);
        intent.putExtra("paymentOptions", (Serializable) this.paymentOptions);
        this.mContext.startActivity(intent);
    }

    //open SecurityCodeOverlay
    public void openSecurityCodeOverlay(View paramView) {
        // Sends only the options matching the detected card types, so the overlay covers the card
        // in use.
        Intent intent = new Intent(this.mContext, PaymentSummarySecurityCodeOverlayActivity.class);
        intent.putExtra("paymentOptions", (Serializable) filterPaymentOptions(paymentOptions));
        this.mContext.startActivity(intent);
    }

    /**
     * Returns the given list itself when no type has been detected. Otherwise it builds a new list
     * of the options whose payment method is in cardTypes, e.g. types ["VI"] with options VI, MC
     * and AX give just VI.
     */
    private List<PaymentOption> filterPaymentOptions(List<PaymentOption> paymentOptions) {
        if (cardTypes == null || cardTypes.size() == 0) {
            return  paymentOptions;
        }
        List<PaymentOption> filterPaymentOptions =  new ArrayList<>();
        for(PaymentOption paymentOption: paymentOptions) {
            if(cardTypes.contains(paymentOption.getPaymentMethod())) {
                filterPaymentOptions.add(paymentOption);
            }

        }

        return filterPaymentOptions;
    }

    /**
     * Stores the helper that every watcher and focus listener calls, and hands it the
     * supported-card models built so far.
     */
    public void setValidationUIHelper(CardFormViewBinder validationUIHelper) {
        this.validationUIHelper = validationUIHelper;
        validationUIHelper.showSupportedCards(supportedPaymentCardViewModels);
    }

    /**
     * Setting a card triggers the pre-fill; passing null only resets isUsingStoredCard.
     */
    public void setStoredCard(UsableAccount usableAccount) {
        this.storedCard = usableAccount;
        loadStoredCard();
    }

    @Bindable
    public String getCardHolderNameErrorMsg() {
        return cardHolderNameErrorMsg;
    }

    @Bindable
    public String getCardNumberErrorMsg() {
        return cardNumberErrorMsg;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Collects every option's payment method into the detector's supported set and adds one icon
     * model per option to supportedPaymentCardViewModels.
     */
    private void buildSupportedCards(List<PaymentOption> paymentOptions) {
        List<String> cardTypes = new ArrayList<>();
        for (int i = 0; i < paymentOptions.size(); i++) {
            String paymentMethod = paymentOptions.get(i).getPaymentMethod();
            cardTypes.add(paymentMethod);
            supportedPaymentCardViewModels.add(createSupportedCardViewModel(paymentMethod, false));
        }
        paymentCardDetector.setSupportedCardType(cardTypes);
    }

}
