/*
 * Backs the new-card form in the payment method list. Two field listeners copy the card number and
 * holder name into the base class's inputCard as they are typed, and check each field when it
 * loses focus; text watchers format the number and copy the security code. isInputValid checks
 * every field and publishes each result through its state and message LiveData.
 * generateInputDetailForSubmission then fills the card type, pspType and save flag into inputCard
 * and returns it. Several properties are getters over base-class LiveData, so the binding and
 * other callers share one object under two names.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.activity.PaymentFullScreenPopUpActivity
import com.jallenex.mobile.payment.error.CreditCardValidator
import com.jallenex.mobile.payment.listener.CardItemListener
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.PaymentOptionDetails
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.payment.viewModel.card.CardDetailsViewModel
import com.jallenex.mobile.uicomponent.CXTextField

/**
 * The new-card form of the payment method list (payment_layout_new_card_item): card number, holder,
 * expiry and security code with their checks, whether to save the card, and the card types the
 * payment platform accepts. A tap on its title selects it like a stored card.
 */
class PaymentNewCardItemViewModel(
    application: Application,
    var lifecycleOwner: LifecycleOwner?,
    private val cardItemListener: CardItemListener?,
    private val newCardListener: NewCardItemEventListener?
) : CardDetailsViewModel(application), IBaseItemViewModel {

    interface NewCardItemEventListener {
        fun onClickSavedNewCardBox(isSavedNewCard: Boolean)
    }

    /**
     * -1 stands for no position; onClick passes it to cardItemListener as it stands.
     */
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val isMember = MutableLiveData(false)
    val isSaveNewCardEnabled = MutableLiveData(false)
    val isCardLimitReached = MutableLiveData(false)
    val isSelectCardReminderVisible = MutableLiveData(false)
    /**
     * getCardBrandList returns this same list, and generateInputDetailForSubmission looks the
     * detected card type up in it by paymentOptionCode.
     */
    val rawCreditOptions: MutableList<PaymentOptionDetails> = mutableListOf()
    /** The phone country code picked for the card holder, shown as "+852". */
    val countryCode = MutableLiveData("")

    /** The title row, which picks the new card, shows where the payer's stored cards are listed with it (the layer then asks to select a card). */
    val newCardSelectedFlag: MutableLiveData<Boolean> get() = isSelectCardReminderVisible
    val cardSavingChecked = MutableLiveData(false)
    val cardNumberEnabled = MutableLiveData(true)
    val cardNumberPlaceholder = MutableLiveData("")
    /** The form's state as a payment attempt left it; a failed attempt sets it back to 0, leaving each field's own error shown. */
    val cardFormState = MutableLiveData(0)
    /**
     * Field states use 0 for no error and 2 for an error, as the validators below set them.
     */
    val cardNumberState = MutableLiveData(0)
    val cardNumberNotifyMessage = MutableLiveData("")
    val cardHolderState = MutableLiveData(0)
    val cardHolderNotifyMessage = MutableLiveData("")
    val expiryDateText = MutableLiveData("")
    val securityCodeText = MutableLiveData("")
    /**
     * These getters return the base class's own LiveData objects, so a value set through either
     * name reaches the same observers.
     */
    val securityCodeSectionVisible: MutableLiveData<Boolean> get() = isDisplaySecurityCodeField
    val securityProviderIcon = MutableLiveData<String>()
    val securityProviderVisible = MutableLiveData(false)
    val expiryDateState: MutableLiveData<Int> get() = expiryDateLayoutStatus
    val securityCodeState: MutableLiveData<Int> get() = securityCodeLayoutStatus
    val cardNumberEventListener = MutableLiveData<CXTextField.TextFieldEventListener>(object : CXTextField.TextFieldEventListener {
        override fun afterTextChanged(textField: CXTextField?, editable: Editable?) {
            // Whitespace is stripped before the number is stored, and a null editable stores an
            // empty string.
            inputCard.cardNumber = CreditCardValidator.stripWhitespace(editable?.toString().orEmpty())
            // An unrecognised number leaves the security code's digit count and visibility as they
            // were; only a matched format updates them.
            CreditCardValidator.findFormatByNumber(inputCard.cardNumber)?.let {
                securityCodeFixedDigit.value = it.securityCodeFixedDigit
                isDisplaySecurityCodeField.value = it.isSecurityCodeRequired
            }
        }

        override fun onInfoIconClick(textField: CXTextField?, v: View?) {}

        override fun onFocusChange(textField: CXTextField?, hasFocus: Boolean) {
            // The number is checked only when focus leaves the field, not on each keystroke.
            if (!hasFocus) validateCardNumber()
        }
    })
    val cardHolderEventListener = MutableLiveData<CXTextField.TextFieldEventListener>(object : CXTextField.TextFieldEventListener {
        override fun afterTextChanged(textField: CXTextField?, editable: Editable?) {
            inputCard.cardHolderName = editable?.toString().orEmpty()
        }

        override fun onInfoIconClick(textField: CXTextField?, v: View?) {}

        override fun onFocusChange(textField: CXTextField?, hasFocus: Boolean) {
            if (!hasFocus) validateCardHolder()
        }
    })
    val cardNumberTextWatcher = MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged>(object : CXTextField.TextWatchBeforeAndOnTextChanged {
        override fun beforeTextChanged(textField: CXTextField?, s: CharSequence, start: Int, count: Int, after: Int) {
            CreditCardValidator.onBeforeTextChanged(textField, s, start, count, after)
        }

        override fun onTextChanged(textField: CXTextField?, s: CharSequence, start: Int, before: Int, count: Int) {
            // Formatting is left to CreditCardValidator, which is handed this watcher as well.
            CreditCardValidator.formatOnTextChanged(textField, s, start, before, count, this)
        }
    })
    val securityCodeTextWatcher = MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged>(object : CXTextField.TextWatchBeforeAndOnTextChanged {
        override fun beforeTextChanged(textField: CXTextField?, s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(textField: CXTextField?, s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change is copied straight into inputCard.
            inputCard.securityCode = s.toString()
        }
    })
    val storeCardCheckboxVisible: MutableLiveData<Boolean> get() = isSaveNewCardEnabled
    val reachLimitMessageVisible: MutableLiveData<Boolean> get() = isCardLimitReached
    /** The item shows while the card option is picked (the layer's isLoading, as the view holder shows it); its card boxes once it is chosen (isError). */
    val newCardTitleVisible: MutableLiveData<Boolean> get() = isLoading

    fun getCardBrandList(): List<PaymentOptionDetails> = rawCreditOptions

    /**
     * Amex is recognised by the card-type code "AMX"; the result is passed to
     * validateSecurityCode.
     */
    private fun isAmex() = CreditCardValidator.detectCardType(inputCard.cardNumber) == "AMX"

    private fun validateCardNumber(): Boolean {
        val number = inputCard.cardNumber
        // Valid only when the number matches a known card format and also passes the Luhn check. A
        // number with a known prefix but a wrong check digit gives state 2 and the localized
        // invalid message.
        val valid = CreditCardValidator.findFormatByNumber(number) != null && CreditCardValidator.isValidLuhn(number)
        cardNumberState.value = if (valid) 0 else 2
        cardNumberNotifyMessage.value = if (valid) "" else getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.cardNumberInvalid")
        return valid
    }

    private fun validateCardHolder(): Boolean {
        // Empty or whitespace-only names fail.
        val valid = inputCard.cardHolderName.isNotBlank()
        cardHolderState.value = if (valid) 0 else 2
        cardHolderNotifyMessage.value = if (valid) "" else getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.cardHolderNameInvalid")
        return valid
    }

    /** Every field is checked, so each shows its own error at once. */
    fun isInputValid(): Boolean {
        // securityCodeText is copied in first, as validateSecurityCode and the submitted card both
        // read inputCard.securityCode.
        inputCard.securityCode = securityCodeText.value.orEmpty()
        // The infix and, unlike &&, evaluates every operand, so a bad card number still lets the
        // later fields run their checks.
        return validateCardNumber() and validateCardHolder() and
            validateExpiryDate(expiryDateText.value.orEmpty()) and validateSecurityCode(inputCard.securityCode, isAmex())
    }

    /** The card as it is paid with: the option of its card type, saved if the member ticked the box. */
    fun generateInputDetailForSubmission(): AdyenInputDetails? {
        // null tells the caller the form is not ready; the fields already show why.
        if (!isInputValid()) return null
        val cardType = CreditCardValidator.detectCardType(inputCard.cardNumber)
        val option = rawCreditOptions.firstOrNull { it.paymentOptionCode == cardType }
        inputCard.selectedPaymentOptionCppCode = cardType
        // When no option has this card type, pspType falls back to "AYN".
        inputCard.pspType = option?.pspType ?: "AYN"
        inputCard.applicationPaymentCode = "RR"
        // The card is stored only when the box is ticked and saving is enabled. A ticked box with
        // isSaveNewCardEnabled false gives storeCard false.
        inputCard.storeCard = cardSavingChecked.value == true && isSaveNewCardEnabled.value == true
        // The returned object is inputCard itself, so later typing in the form changes it too.
        return inputCard
    }

    fun clearSecurityCodeInput() {
        securityCodeText.value = ""
        // Both the bound text and inputCard's copy are cleared, so neither keeps the old code.
        inputCard.securityCode = ""
    }

    fun onClick(v: View?) {
        // Clicks on other views, or a null view, match no branch and do nothing.
        when (v?.id) {
            R.id.llNewCardTitle -> cardItemListener?.onCreditCardItemClick(itemPosition)
            R.id.ivStoreCardInfo -> v.context.startActivity(Intent(v.context, PaymentFullScreenPopUpActivity::class.java)
                .putExtra(PaymentFullScreenPopUpActivity.POP_UP_PAGE_TYPE, PaymentFullScreenPopUpActivity.TYPE_STORE_CARD))
        }
    }

    init {
        // observeForever delivers the current value at once, so newCardListener hears false when
        // the item is built, then each later change of the box.
        cardSavingChecked.observeForever { newCardListener?.onClickSavedNewCardBox(it) }
    }

    override fun getLayoutID(): Int = layoutID

    companion object {
        val layoutID = R.layout.payment_layout_new_card_item
        fun getLayoutIdStatic() = layoutID
    }
}
