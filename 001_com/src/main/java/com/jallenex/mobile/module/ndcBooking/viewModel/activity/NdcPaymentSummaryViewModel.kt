package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightInfoLayerViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel
import com.jallenex.mobile.module.viewBooking.util.ApiErrorReporter
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel
import ndcpayment.MobPaymentModel
import ndcpayment.PaymentMethodState

/**
 * The payment summary screen: the payment model it was opened with and its four page items, in
 * the order they are listed (flight info, price summary, payment breakdown, payment method). It
 * takes the payment platform's answers and passes them on to the screen's payment listener, and
 * the flight info and breakdown taps to its flight info listener.
 */
class NdcPaymentSummaryViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver, CppPaymentCallback {

    interface PaymentListener {
        fun onThreeDsRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?)
        fun onAlipayRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?)
        fun onAdyenRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?)
        fun onPaymentSuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?)
        fun onPaymentAuthorised(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?)
        fun onPaymentFailed(type: CXPaymentMethodType, failType: CXPaymentFailType)
        fun onPaymentLoading(type: CXPaymentMethodType)
        fun onOpenUrl(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?)
        fun onCardValidated(cardNum: String, isSuccess: Boolean)
    }

    interface FlightInfoListener {
        fun onJourneyClick(journeyId: String, segmentId: String)
        fun onSegmentDetailClick(journeyId: String, segmentId: String)
        fun onFareBreakdownClick(view: View?)
    }

    private var paymentModel: MobPaymentModel? = null
    private var paymentListener: PaymentListener? = null
    private var flightInfoListener: FlightInfoListener? = null

    private val pageItemA = NdcFlightInfoLayerViewModel(application)
    private val pageItemB = NdcPagePriceViewModel(application, NdcPagePriceViewModel.PriceViewType.NDC_PAYMENT_SUMMARY_TOTAL_PRICE)
    private val pageItemC = NdcPaymentBreakdownLayerViewModel(application)
    private val pageItemD = NdcPaymentMethodViewModel(application)

    /** The picked method's fee, for the fare breakdown sheet; null until a method reports one. */
    val paymentMethodState = MutableLiveData<PaymentMethodState?>()

    val selectedMethod: CXPaymentMethodType?
        get() = pageItemD.currentOptionType.value

    /** The payment summary binding's name for the payment method item. */
    val paymentMethodViewModel get() = pageItemD

    /** The nav tray of the screen's drawer; none is set. */
    var navigationViewModel: ModuleNavPanelViewModel? = null

    /** The remark bar over the pay bar: its state, its success message and its warning text. */
    val status = MutableLiveData<Int>()
    val messageSuccess = MutableLiveData<String>()
    val buttonTextWarning = MutableLiveData<String>()

    init {
        CentralPaymentPlatform.setPaymentCallback(this)
        pageItemA.flightInfoLayerListener = object : NdcFlightInfoLayerViewModel.NdcFlightInfoLayerListener {
            override fun openSegmentInfo(journeyId: String, segmentId: String) {
                flightInfoListener?.onSegmentDetailClick(journeyId, segmentId)
            }

            override fun closeSegmentInfo(journeyId: String, segmentId: String) {
                flightInfoListener?.onJourneyClick(journeyId, segmentId)
            }
        }
        pageItemB.mPriceBreakdownListener = object : NdcPagePriceViewModel.PriceBreakdownListener {
            override fun onBreakdownToggle() {
                flightInfoListener?.onFareBreakdownClick(null)
            }
        }
        pageItemC.paymentBreakdownLayerListener = object : NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownLayerListener {
            override fun onPaymentBreakdownLayerClick(view: View) {
                flightInfoListener?.onFareBreakdownClick(view)
            }
        }
    }

    fun setPaymentModel(model: MobPaymentModel) {
        paymentModel = model
    }

    fun getPaymentModel(): MobPaymentModel? = paymentModel

    fun getPageItemA() = pageItemA

    fun getPageItemB() = pageItemB

    fun getPageItemC() = pageItemC

    fun getPageItemD() = pageItemD

    fun setPaymentListener(listener: PaymentListener) {
        paymentListener = listener
    }

    fun setFlightInfoListener(listener: FlightInfoListener) {
        flightInfoListener = listener
    }

    /**
     * Fills the flight and breakdown items from the created order, or from the priced offer before
     * there is one, the price summary from the priced offer, and hands the payment options (when
     * retrieved) to the payment method item.
     */
    fun refreshPaymentData() {
        val orderCreate = NdcDataManager.getNdcOrderCreate()
        val offerPrice = NdcDataManager.getNdcOfferPrice()
        if (orderCreate != null) {
            pageItemA.applyNdcOrderCreateData(orderCreate)
            pageItemC.applyNdcPaymentConclusionData(orderCreate.paymentConclusion,
                NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.SUMMARY_NOT_EXPANDABLE)
        } else if (offerPrice != null) {
            pageItemA.applyNdcOfferPriceData(offerPrice)
            pageItemC.applyNdcPaymentConclusionData(offerPrice.paymentConclusion,
                NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.SUMMARY_NOT_EXPANDABLE)
        }
        offerPrice?.let {
            pageItemB.applyNdcOfferPriceData(it)
            pageItemB.applyNdcOrderCreateData(it)
        }
        val paymentOptions = CentralPaymentPlatform.getPaymentOptions()
        if (paymentOptions != null) pageItemD.paymentOptionDetails.value = paymentOptions
    }

    fun onPaymentOptionSelected(details: PaymentInfo, rootView: View) = pageItemD.recyclerViewModel.applyData2View(details)

    /** Starts the payment with the picked method; without a priced order the tap does nothing. */
    fun onPaymentCTAClick(view: View) {
        NdcDataManager.getCppOrderDetail()?.let { pageItemD.recyclerViewModel.pay(view.context as Activity, it) }
    }

    /** Reports pre-authorisation and validation failures, as the other payment screens do. */
    fun handlePaymentFailure(context: Context, failType: CXPaymentFailType) {
        if (failType is CXPaymentFailType.CPP_PRE_AUTH) {
            ApiErrorReporter.reportApiFailure("PREAUTH", failType.apiServiceFailedModel)
        } else if (failType is CXPaymentFailType.CPP_VALIDATION) {
            ApiErrorReporter.reportApiFailure(
                if (failType.supportErrorCode == CXPaymentFailType.VALIDATION_ERROR) "VALIDATION" else "ORDERCHANGE",
                failType.apiServiceFailedModel)
        }
    }

    /** The new card form shows its number as valid (0) or invalid (2). */
    fun updateCardValidation(cardNum: String, isSuccess: Boolean) {
        pageItemD.recyclerViewModel.paymentItems.filterIsInstance<PaymentNewCardItemViewModel>().firstOrNull()
            ?.cardNumberState?.value = if (isSuccess) 0 else 2
    }

    /** An error dialog was closed: the payment method list drops its error. */
    fun onDismissed(activity: Activity) {
        pageItemD.recyclerViewModel.clearErrors()
    }

    /** The member paying, or "" for a guest. */
    fun getCustomerId(): String {
        val context = getApplication<Application>()
        return if (UserSessionManager.isMember(context)) UserSessionManager.getMemberId(context) else ""
    }

    /** Drops the payment step's state once the booking is made. */
    fun clearData() {
        paymentMethodState.value = null
        NdcDataManager.setSavedNewCardForPayment(false)
    }

    override fun onPayLoading(type: CXPaymentMethodType) {
        paymentListener?.onPaymentLoading(type)
    }

    override fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?) {
        paymentListener?.onPaymentSuccess(type, paymentValidationResponse)
    }

    /** A card validation failure is shown in the method list as a card issue, not passed on. */
    override fun onPayFail(paymentMethodType: CXPaymentMethodType, failType: CXPaymentFailType) {
        if (failType is CXPaymentFailType.ADYEN_CARD_VALIDATION) {
            pageItemD.recyclerViewModel.onSelectedCardPayWithIssue(CXPaymentFailType.AYDEN_AUTHORIZATION_FAILED_ERROR)
        } else {
            paymentListener?.onPaymentFailed(paymentMethodType, failType)
        }
    }

    override fun onNeedRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?) {
        paymentListener?.onOpenUrl(type, uri, requestCode, dataMobileUse)
    }

    override fun onAliPayAuthSuccess() {
        paymentListener?.onPaymentAuthorised(CXPaymentMethodType.ALIPAY, null)
    }

    override fun onAdyenCardDelete(cardNum: String, isSuccess: Boolean) {
        if (isSuccess) pageItemD.recyclerViewModel.onCreditCardItemDeleteSuccess()
    }

    override fun onThreeDsRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel) {
        paymentListener?.onThreeDsRequired(type, paymentAuthoriseResponse)
    }

    override fun onCleared() {
        CentralPaymentPlatform.onPaymentPageDestroy()
        super.onCleared()
    }
}
