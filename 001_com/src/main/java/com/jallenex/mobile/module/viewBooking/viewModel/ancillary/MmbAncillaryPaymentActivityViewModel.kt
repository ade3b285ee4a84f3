/*
 * Drives the payment step for extra items added to a booking: on creation it fills the pay
 * button's label and total price from AncillaryDataManager, loads the order detail and registers
 * itself as CentralPaymentPlatform's callback. The method list (recyclerViewModel) reports which
 * payment type the user picked, and that updates currentOptionType and the button icon.
 * onPaymentCTAClick starts payment through that list and keeps the chosen method type and Adyen
 * input, which collectPaymentTransactionDataForTagging reads later, so tagging must come after a
 * pay click to carry them. Platform results arrive through the CppPaymentCallback overrides and go
 * on to paymentListener, which the screen sets; while it is null those results reach no one.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MMbAncillaryBaggageTransactionTaggingModel
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.module.viewBooking.util.ApiErrorReporter
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel
import com.jallenex.mobile.payment.viewModel.CXPaymentMethodLayerViewModel
import com.jallenex.mobile.utils.TealiumTracker

class MmbAncillaryPaymentActivityViewModel(application: Application) :
    AncillaryPaymentBaseViewModel(application), LifecycleObserver, CppPaymentCallback {

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set only by onDeleteCardCompleted: 3 after a successful deletion, 5 after a failed one.
     */
    var remarkStatus = MutableLiveData<Int>()
    var deleteCardSuccessMsg = MutableLiveData<String>()
    var deleteCardFailedMsg = MutableLiveData<String>()
    /**
     * Null until onPaymentCTAClick runs with an order detail; it and adyenInputDetail are then
     * overwritten on each pay click.
     */
    private var paymentMethodType: CXPaymentMethodType? = null
    private var adyenInputDetail: AdyenInputDetails? = null
    var paymentBreakdownLayerViewModel = AncillaryPaymentBreakdownLayerViewModel(application)
    var recyclerViewModel = CXPaymentMethodLayerViewModel(application)
    /**
     * Starts at NONE and changes only when the method list reports card, web, Alipay or Google
     * Pay; any other type leaves the last value in place.
     */
    var currentOptionType = MutableLiveData(CXPaymentMethodType.NONE)
    /**
     * Read once in init; if the manager has no order, a pay click only sends the checkout tracking
     * event.
     */
    var orderDetail: OrderDetail? = null
    // The payment screen's names for the members above.
    val breakdownViewModel get() = paymentBreakdownLayerViewModel
    val paymentMethodViewModel get() = recyclerViewModel
    val paymentTypeLiveData get() = currentOptionType
    /**
     * Gives the method type from the latest pay click, or null before any.
     */
    val paymentRequestData get() = paymentMethodType
    // The payment options (the platform's PaymentInfo); each one the screen hands back is laid out in the method list.
    val paymentOptionDetails = MutableLiveData<PaymentInfo>()
    /**
     * Only forwards details to the method list's applyData2View and returns its result;
     * paymentOptionDetails is not changed here.
     */
    fun updatePaymentOptionDetails(details: PaymentInfo, rootView: View) = recyclerViewModel.applyData2View(details)

    init {

        // Kept so the login and membership checks in collectPaymentTransactionDataForTagging have
        // a context.
        mContext = application

        ctaViewModel = CXPaymentCTAViewModel(application)
        ctaViewModel.ctaText.value = LocalizationLookup.getLocalizedLabel("payment.frmPayment.PayNow")
        ctaViewModel.totalFare.value = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost")
        // Amount and currency are both read from the order review data, so the shown total matches
        // what the manager holds at creation time; later changes there are not picked up.
        ctaViewModel.setTotalPrice(
            AncillaryDataManager.getFinalCurrencyInOrderReView(),
            AncillaryUiUtils.formatPrice(AncillaryDataManager.getFinalAmountInOrderReView().toString(), AncillaryDataManager.getFinalCurrencyInOrderReView())

        )

        orderDetail = AncillaryDataManager.getCppOrderDetail()

        // From here on, platform results arrive in the override methods below.
        CentralPaymentPlatform.setPaymentCallback(this)

        recyclerViewModel.methodLayerViewModelListener =
            object : CXPaymentMethodLayerViewModel.CXPaymentMethodLayerViewModelListener {
                override fun onCardDeleted(cardNum: String) {
                }

                override fun onNewCardSaveChanged(isSaved: Boolean) {
                }

                // Card clears the button icon by setting -1, while web, Alipay and Google Pay show
                // the lock icon; types not listed change neither the icon nor currentOptionType.
                override fun onPaymentTypeChanged(type: CXPaymentMethodType) {
                    when (type) {
                        CXPaymentMethodType.CREDIT_CARD -> {
                            currentOptionType.value = CXPaymentMethodType.CREDIT_CARD
                            ctaViewModel.buttonIcon.value = -1
                        }
                        CXPaymentMethodType.WEB -> {
                            currentOptionType.value = CXPaymentMethodType.WEB
                            ctaViewModel.buttonIcon.value = R.drawable.icon_lock
                        }
                        CXPaymentMethodType.ALIPAY -> {
                            currentOptionType.value = CXPaymentMethodType.ALIPAY
                            ctaViewModel.buttonIcon.value = R.drawable.icon_lock
                        }
                        CXPaymentMethodType.GOOGLEPAY -> {
                            currentOptionType.value = CXPaymentMethodType.GOOGLEPAY
                            ctaViewModel.buttonIcon.value = R.drawable.icon_lock
                        }
                        else -> {
                        }
                    }
                }
            }
    }

    // 删除卡的回调结果
    fun onDeleteCardCompleted(cardNum: String, isSuccess: Boolean) {
        // On success the card is also removed from the method list before the message is posted;
        // on failure the list is left as is.
        if (isSuccess) {
            recyclerViewModel.onCreditCardItemDeleteSuccess()
            // The placeholder {{cardEndingDigits}} is replaced with cardNum, so with cardNum
            // "1234" the label's placeholder becomes "1234".
            deleteCardSuccessMsg.value = LocalizationLookup.getLocalizedLabel("payment.frmPaymentDeleteStoredCard.deleteSuccessMessage")
                .replace("{{cardEndingDigits}}", cardNum)
            remarkStatus.value = 3
        } else {
            deleteCardFailedMsg.value = LocalizationLookup.getLocalizedLabel("payment.frmPaymentDeleteStoredCard.deleteFailMessage")
                .replace("{{cardEndingDigits}}", cardNum)
            remarkStatus.value = 5
        }
    }

    /**
     * Set by the screen; every callback below uses a null-safe call, so nothing happens while it
     * is unset.
     */
    var paymentListener: PaymentStatusListener? = null

    /**
     * The last four members have empty default bodies, so an implementer must supply only the
     * first five.
     */
    interface PaymentStatusListener {
        fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?)
        fun onPayFail(type: CXPaymentMethodType, failType: CXPaymentFailType)
        fun onLoading(type: CXPaymentMethodType)
        fun onRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String? = null)
        fun onCardDelete(cardNum: String, isSuccess: Boolean)
        fun onAuthoriseThreeDs(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?) {}
        fun onAlipayAuthorise(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?) {}
        fun onApmAuthorise(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?) {}
        fun onIgnored(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?) {}
    }

    /**
     * Stores a tagging model only when the order-create, cart and payment-validation responses are
     * all cached; if any is missing, nothing is stored.
     */
    fun collectPaymentTransactionDataForTagging() {
        val response = AncillaryDataManager.getAncOrderCreateResponse()
        val ancCartResponse = AncillaryDataManager.getAncCartResponse()
        val paymentValidationResponse = AncillaryDataManager.getPaymentValidationResponse()
        if (response != null && ancCartResponse != null && paymentValidationResponse != null) {
            val transactionModel = MMbAncillaryBaggageTransactionTaggingModel(response, ancCartResponse, paymentValidationResponse)
            transactionModel.paymentMethodType = paymentMethodType
            // No Adyen input gives false for both flags. With Adyen input, a logged-in member
            // paying with a non-empty card token counts as a stored card, and an empty token
            // counts as a new card; any other user always counts as a new card, whatever the
            // token.
            if (adyenInputDetail != null) {
                if (UserSessionManager.isLoggedIn(mContext) && UserSessionManager.isMember(mContext)) {
                    transactionModel.isPayWithStoredCard = adyenInputDetail!!.cardToken.isNotEmpty()
                    transactionModel.isPayWithNewCreditCard = adyenInputDetail!!.cardToken.isEmpty()
                } else {
                    transactionModel.isPayWithStoredCard = false
                    transactionModel.isPayWithNewCreditCard = true
                }
            } else {
                transactionModel.isPayWithStoredCard = false
                transactionModel.isPayWithNewCreditCard = false
            }
            AncillaryDataManager.setAncillaryBaggageTransactionTaggingModel(transactionModel)
        }
    }

    /**
     * Only pre-auth and validation failures are reported; every other fail type is ignored here.
     */
    fun logApiFailedTealiumEvent(context: Context, failType: CXPaymentFailType) {
        if (failType is CXPaymentFailType.CPP_PRE_AUTH) {
            val domainEntity = failType.apiServiceFailedModel
            ApiErrorReporter.reportApiFailure("PREAUTH", domainEntity)
        } else if (failType is CXPaymentFailType.CPP_VALIDATION) {
            // Inside a validation failure, the code "VALIDATION_ERROR" is reported under
            // VALIDATION and any other code under ORDERCHANGE.
            if (failType.supportErrorCode == "VALIDATION_ERROR") {
                val apiServiceFailedModel = failType.apiServiceFailedModel
                ApiErrorReporter.reportApiFailure("VALIDATION", apiServiceFailedModel)
            } else {
                val apiServiceFailedModel = failType.apiServiceFailedModel
                ApiErrorReporter.reportApiFailure("ORDERCHANGE", apiServiceFailedModel)
            }
        }
    }

    /**
     * The checkout event is sent before the order check, so it is tracked even when there is no
     * order to pay.
     */
    fun onPaymentCTAClick(view: View) {
        TealiumTracker.trackEcommerceAction(
            "checkout",
            pageViewTrackingModel,
            AncillaryDataManager.generateMmbAncFlightInfoData()
        )
        orderDetail?.let {
            // The view's context must be an Activity, or the cast throws; pay returns the chosen
            // method type and Adyen input as a pair.
            val (optionType, adyenInputD) = recyclerViewModel.pay(view.context as Activity, it)
            paymentMethodType = optionType
            adyenInputDetail = adyenInputD
        }
    }

    override fun onAdyenCardDelete(cardNum: String, isSuccess: Boolean) {
        paymentListener?.onCardDelete(cardNum, isSuccess)
    }

    override fun onThreeDsRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel) {
        paymentListener?.onAuthoriseThreeDs(type, paymentAuthoriseResponse)
    }

    override fun onAliPayAuthSuccess() {
    }

    /**
     * For card and Google Pay, dataMobileUse is dropped and only the uri and request code are
     * passed on; the other types pass all four values.
     */
    override fun onNeedRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?) {
        when (type) {
            CXPaymentMethodType.CREDIT_CARD, CXPaymentMethodType.GOOGLEPAY -> {
                // Card and Google Pay redirections need a uri, otherwise the payment is reported as failed
                if (uri != null && paymentListener != null) {
                    paymentListener?.onRedirection(type, uri, requestCode)
                } else {
                    // Also reached when the uri is present but no listener is set, in which case
                    // the failure goes nowhere as well.
                    paymentListener?.onPayFail(
                        type,
                        CXPaymentFailType.ADYEN_SDK_AUTH(
                            "adyen url redirection failed",
                            "AYDEN_AUTHORIZATION_TECHNICAL_ERROR"
                        )
                    )
                }
            }

            else -> {
                paymentListener?.onRedirection(type, uri, requestCode, dataMobileUse)
            }
        }
    }

    override fun onPayLoading(type: CXPaymentMethodType) {
        paymentListener?.onLoading(type)
    }

    override fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?) {
        paymentListener?.onPaySuccess(type, paymentValidationResponse)
    }

    /**
     * A card-validation failure is shown on the selected card in the method list and is not passed
     * to the listener; every other failure is forwarded unchanged.
     */
    override fun onPayFail(paymentMethodType: CXPaymentMethodType, failType: CXPaymentFailType) {
        if (failType is CXPaymentFailType.ADYEN_CARD_VALIDATION) {
            recyclerViewModel.onSelectedCardPayWithIssue("AYDEN_AUTHORIZATION_FAILED_ERROR")
        } else {
            paymentListener?.onPayFail(paymentMethodType, failType)
        }
    }
}
