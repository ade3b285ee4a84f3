/*
 * View model for a single saved-card row in a payment list. storedCardFromResponse loads the card
 * and fills the display fields; the card's format decides whether a security code is shown and how
 * many digits it takes. The two text-field listeners, installed on every construction, copy typed
 * security code and expiry text into the inherited inputCard. isInputDetailsValid then checks that
 * input, and generateInputDetailForSubmission merges it with the stored card. Clicks on the row
 * are forwarded to the CardItemListener with itemPosition, so the adapter must set that position
 * before clicks arrive.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.listener.CardItemListener
import com.jallenex.mobile.payment.listener.ExpiryDateEventListener
import com.jallenex.mobile.payment.listener.SecurityCodeEventListener
import com.jallenex.mobile.payment.error.CreditCardValidator
import com.jallenex.mobile.payment.image.formatPath
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.PaymentCreditCardFormat
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard
import com.jallenex.mobile.payment.viewModel.card.CardDetailsViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.CXTextField

class PaymentStoredCardItemViewModel: CardDetailsViewModel, IBaseItemViewModel, View.OnClickListener {

    companion object {
        /**
         * Kept in the companion so getLayoutIdStatic can return the layout without an instance,
         * and getLayoutID returns the same value.
         */
        private val layoutID: Int = R.layout.payment_layout_stored_card_item
        fun getLayoutIdStatic() = layoutID
        const val TYPE_ITEM_UNAVAILABLE = 1000
        const val TYPE_ITEM_EXPIRED = 1001
    }
    /**
     * The three-argument constructor delegates here, so both ways of building the item install the
     * input listeners.
     */
    constructor(application: Application) : super(application){
        initTextInputListener()
    }

    var storedCard = MutableLiveData<PaymentStoredCard>()
    override var isItemVisible = MutableLiveData<Boolean>(true)
    override var isItemSelected = MutableLiveData<Boolean>(false)
    /**
     * Stays -1 until the owner sets it; onClick passes it unchanged to both listener callbacks.
     */
    override var itemPosition:Int = -1
    /**
     * When true, taps on the card summary are ignored, but the delete icon still works.
     */
    var storedCardUnavailable = MutableLiveData<Boolean>(false)
    var remarkMsgDisplay = MutableLiveData<Boolean>(false)
    var expireDateValid = MutableLiveData<Boolean>(true)
    var remarkType = MutableLiveData<Int>(-1)
    var displaySecurityCode = MutableLiveData("")
    var displayExpiryDate = MutableLiveData("")
    var onCreditCardItemClickListener: CardItemListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    constructor(application: Application, owner: LifecycleOwner, listener: CardItemListener):this(application){
         this.onCreditCardItemClickListener = listener
         this.lifecycleOwner = owner
     }

    /**
     * Returns false when there is no card, no payment option code or no matching format. For
     * example, a code whose format reports cardType "AMX" returns true.
     */
    private fun isCurrentCardAMEXCard(): Boolean {
        val paymentOptionCode:String? = storedCard.value?.paymentOptionCode
        val cardType: String? = paymentOptionCode?.let {
            CreditCardValidator.findFormatByCardType(it)?.cardType
        }
        return cardType == "AMX"
    }

    private fun initTextInputListener() {
        securityCodeInputFieldListener = (object : SecurityCodeEventListener(){
            override fun afterTextChanged(field: CXTextField?, editable: Editable?) {
                super.afterTextChanged(field, editable)
                // The text is always copied into inputCard, so the submitted code matches the
                // shown text and an invalid code is caught by isInputDetailsValid.
                validateSecurityCode(editable.toString(),
                        isCurrentCardAMEXCard()
                    )
                inputCard.securityCode = editable.toString()
            }

            override fun onFocusChange(field: CXTextField?, hasFocus: Boolean) {
                super.onFocusChange(field, hasFocus)
                if(storedCard!=null){
                    if(!hasFocus){
                        // validate once the field loses focus; the result itself is not used here
                        validateSecurityCode(field?.getTextFieldInputText()!!,
                            isCurrentCardAMEXCard()
                        )
                    }
                }

            }

            override fun onInfoIconClick(field: CXTextField?, v: View?) {
                super.onInfoIconClick(field, v)
            }
        })
        expiryDateInputFieldListener = (object :ExpiryDateEventListener(){
            override fun afterTextChanged(field: CXTextField?, editable: Editable?) {
                super.afterTextChanged(field, editable)
                // formatPath reshapes the raw text, and that formatted string, not the raw input,
                // is what inputCard.expiryDate holds for validation and submission.
                val editing = editable.toString()
                val s = formatPath(editing)
                // detach the listener while rewriting the text so the replace does not re-trigger it
                field?.setTextFieldEventListener(null)
                // Replaces the whole buffer, from 0 to its length, with the formatted text.
                if(editable!=null)editable.replace(0,editable.length,s)
                inputCard.expiryDate = s
                field?.setTextFieldEventListener(this)
            }

            override fun onFocusChange(field: CXTextField?, hasFocus: Boolean) {
                super.onFocusChange(field, hasFocus)
                if(!hasFocus){
                    // Checks the field's current text when focus leaves, not the value stored in
                    // inputCard.
                    validateExpiryDate(field?.getTextFieldInputText()!!)
                }
            }

            override fun onInfoIconClick(field: CXTextField?, v: View?) {
                super.onInfoIconClick(field, v)
            }
        })
    }

    /**
     * Clears both the bound display value and inputCard, so a later isInputDetailsValid sees an
     * empty code.
     */
    fun clearSecurityCodeInput(){
        displaySecurityCode.value = ""
        inputCard.securityCode = ""
    }

    override fun getLayoutID(): Int = layoutID

    override fun onClick(v: View?) {
        // The return stops a summary tap from also reaching the delete check below.
        if(v?.id == R.id.clCardItemSummary && !storedCardUnavailable.value!!) {
            onCreditCardItemClickListener?.onCreditCardItemClick(itemPosition)
            return
        }
        if(v?.id == R.id.ivCardDelete) onCreditCardItemClickListener?.onCreditCardItemDelete(v,itemPosition)

    }

    fun generateInputDetailForSubmission():AdyenInputDetails?{
        // storedCard.value is null until storedCardFromResponse has run, so what gets copied
        // depends on that call coming first.
        return inputCard.copyFromStoredCard(storedCard.value)
    }

    fun isInputDetailsValid():Boolean{
        // The non-short-circuit and runs both validators even when the expiry check fails, so both
        // fields are checked in one call.
        return (validateExpiryDate(inputCard.expiryDate) and
                validateSecurityCode(inputCard.securityCode,isCurrentCardAMEXCard()))
    }

    fun storedCardFromResponse(storedCardFromResponse:PaymentStoredCard){
        storedCard.value = storedCardFromResponse
        displayExpiryDate.value = storedCardFromResponse.expireTime.date
        // The format is looked up from the value just set, so it matches storedCardFromResponse.
        val creditCardFormat:PaymentCreditCardFormat? = storedCard.value?.paymentOptionCode?.let {
            CreditCardValidator.findFormatByCardType(it)
        }
        if(creditCardFormat!=null) {
            securityCodeFixedDigit.value = creditCardFormat.securityCodeFixedDigit
            isDisplaySecurityCodeField.value = creditCardFormat.isSecurityCodeRequired
        }else isDisplaySecurityCodeField.value = true
    }

}
