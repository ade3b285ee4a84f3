/*
 * Acts as a single shared entry point for payment: the app calls init() once, then
 * retrievePaymentInfo() fetches the available payment options, stores them and runs a Google Pay
 * check before reporting success. The payWith methods refuse to start while their helper is not
 * idle, record the chosen option found in the stored options, and hand off to the Adyen or Alipay
 * helper. Results from payment and terms screens pass straight on to those helpers.
 * setPaymentCallback() gives one callback to both helpers and to this object's own failure and
 * link handling, so it must be set before those run.
 */
package com.jallenex.mobile.payment.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.payment.service.api.PaymentRequests
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentOptionDetails
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard
import com.jallenex.mobile.payment.service.dataModel.TermsAndConditions
import com.jallenex.mobile.payment.service.helper.AdyenPaymentHelper
import com.jallenex.mobile.payment.service.helper.AliPayHelper
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.helper.CXPaymentStatus
import com.jallenex.mobile.payment.service.helper.GooglePayHelper
import retrofit2.Response

object CentralPaymentPlatform {
    /**
     * Used only as a flag that init() ran; checkInit() throws until it is set.
     */
    private var mApplication: Application? = null
    /**
     * Reading this before setPaymentCallback() throws, so handleHyperLinkClicked() and
     * handleLocalFail() depend on that call coming first.
     */
    private lateinit var mPaymentCallback: CppPaymentCallback
    /**
     * Replaced on every successful retrieval with the response body, which may be null;
     * searchPaymentOptionDetailsWithCppCode() reads from it.
     */
    private var mPaymentOptions: PaymentInfo? = null
    private var mSelectedPaymentOptionDetail: PaymentOptionDetails? = null
    private var mShowGenericTermsFromAEM = true
    private var mExtraTermsAndConditions: MutableList<TermsAndConditions> = mutableListOf()

    /**
     * Only retrievePaymentInfo() and the two payWith methods run this guard; the result handlers,
     * deleteStoredCard() and setPaymentCallback() do not.
     */
    private fun checkInit() {
        if (mApplication == null) {
            throw IllegalStateException("You have to call init() in your application")
        }
    }

    fun handleAdyen3DSRedirection(activity: Activity, resultCode: Int, intent: Intent?) {
        AdyenPaymentHelper.handleAdyen3DSRedirection(activity, resultCode, intent)
    }

    fun getSelectedPaymentOptionDetail() = mSelectedPaymentOptionDetail
    fun isGooglePayAvailable() = GooglePayHelper.isGooglePayAvailable
    fun onPaymentPageDestroy() {
        AdyenPaymentHelper.closePaymentSession()
        AliPayHelper.closePaymentSession()
    }

    fun getPaymentOptions() = mPaymentOptions
    fun init(application: Application) {
        mApplication = application
    }

    fun retrievePaymentInfo(
        context: Context,
        request: PaymentInfoRequest,
        callback: OnRetrievePaymentInfoCallback
    ) {
        checkInit()
        // Two payment flows overwrite both application codes on the caller's request object before
        // sending it; any other flow sends the codes the caller already set.
        when (request.paymentFlow) {
            "" -> {
                request.applicationCode = ""
                request.applicationPaymentCode = "RR"
            }

            "Ancillary" -> {
                request.applicationCode = ""
                request.applicationPaymentCode = ""
            }
        }
        // The response goes through RetrievePaymentInfoCallback, which updates the stored options
        // before the caller hears of success.
        PaymentRequests.getPaymentInfo(
            context,
            request,
            "",
            RetrievePaymentInfoCallback(callback, context)
        )
    }

    fun getExtraTermsAndConditions(): Pair<Boolean, List<TermsAndConditions>> =
        Pair(mShowGenericTermsFromAEM, mExtraTermsAndConditions)

    interface OnRetrievePaymentInfoCallback {
        fun onSuccess()
        fun onFail(serviceFailedModel: APIServiceFailedModel)
    }

    /**
     * Adapts the network callback to OnRetrievePaymentInfoCallback. An error goes straight to
     * onFail and leaves the stored options untouched, while a success overwrites them and calls
     * onSuccess only once the Google Pay check in checkPaymentOptions() finishes.
     */
    class RetrievePaymentInfoCallback(
        private val callback: OnRetrievePaymentInfoCallback,
        private val context: Context
    ) : CoreRetrofitApiCallback.OnActionHandleListener<PaymentInfo> {
        override fun onBeforeHandling() {}
        override fun onError(serviceFailedModel: APIServiceFailedModel) {
            callback.onFail(serviceFailedModel)
        }

        override fun onSuccess(response: Response<PaymentInfo>) {
            mPaymentOptions = response.body()
            checkPaymentOptions(
                context,
                mPaymentOptions
            ) { callback.onSuccess() }
        }
    }

    /**
     * The same callback goes to both helpers so each reports its own results to the app.
     */
    fun setPaymentCallback(callback: CppPaymentCallback) {
        mPaymentCallback = callback
        AdyenPaymentHelper.setPaymentCallback(callback)
        AliPayHelper.setPaymentCallback(callback)
    }

    fun payWithAdyen(
        type: CXPaymentMethodType,
        activity: Activity,
        orderDetails: OrderDetail,
        adyenInputDetails: AdyenInputDetails?
    ) {
        checkInit()
        // Any status other than IDLE makes this a silent no-op, so a second tap while a payment is
        // in progress starts nothing and gets no callback.
        if (AdyenPaymentHelper.getStatus() != CXPaymentStatus.IDLE) {
            return
        }
        AdyenPaymentHelper.setupPayment(
            type,
            adyenInputDetails,
            orderDetails
        )

        // Set after setupPayment() but before pay(), so code reacting to the payment can read it
        // through getSelectedPaymentOptionDetail(). A null adyenInputDetails gives a null code and
        // so clears the selection.
        mSelectedPaymentOptionDetail =
            searchPaymentOptionDetailsWithCppCode(adyenInputDetails?.selectedPaymentOptionCppCode)

        AdyenPaymentHelper.pay(activity)
    }

    fun payWithAliPay(activity: Activity, orderDetails: OrderDetail, paymentHandler: Handler) {
        checkInit()
        if (AliPayHelper.getStatus() != CXPaymentStatus.IDLE) {
            return
        }

        // The code passed here is empty, so the search returns null and any earlier selection is
        // cleared.
        mSelectedPaymentOptionDetail =
            searchPaymentOptionDetailsWithCppCode(cppPaymentOptionCode = "")

        AliPayHelper.startPayment(activity, orderDetails, paymentHandler)
    }

    fun deleteStoredCard(
        context: Context,
        cardNum: String,
        storedCard: PaymentStoredCard
    ) {
        AdyenPaymentHelper.deleteStoredCard(context, cardNum, storedCard)
    }

    fun handleGooglePayResult(activity: Activity, resultCode: Int, intent: Intent?) {
        AdyenPaymentHelper.handleGooglePayResult(activity, resultCode, intent)
    }

    /** The payment screens' results by request code: 301 3-D Secure, 401 Alipay, 501 other Adyen methods, 991 Google Pay, 101 a terms page. */
    fun handleThreeDsResult(activity: Activity, resultCode: Int, intent: Intent?, type: CXPaymentMethodType?) {
        // The type argument is ignored; this does the same as handleApmResult() and
        // handleAdyen3DSRedirection().
        AdyenPaymentHelper.handleAdyen3DSRedirection(activity, resultCode, intent)
    }

    fun handleAlipayResult(activity: Activity, resultCode: Int, intent: Intent?, type: CXPaymentMethodType?) {
        AliPayHelper.handleRedirectionResult(activity, resultCode, intent)
    }

    fun handleApmResult(activity: Activity, resultCode: Int, intent: Intent?, type: CXPaymentMethodType?) {
        AdyenPaymentHelper.handleAdyen3DSRedirection(activity, resultCode, intent)
    }

    /**
     * This result is handled as a Google Pay result.
     */
    fun handleCountryCodeResult(activity: Activity, resultCode: Int, intent: Intent?) {
        handleGooglePayResult(activity, resultCode, intent)
    }

    // A terms or fare rules page gives back nothing the payment needs.
    fun handleFareRulesResult(activity: Activity, resultCode: Int, intent: Intent?) {}

    /**
     * Turns a tapped link into a redirection request on the registered callback, with payment type
     * NONE and the caller's dataMobileUse.
     */
    fun handleHyperLinkClicked(url: String, dataMobileUse: String?, highlightText: String) {
        val uri = Uri.parse(url)
        mPaymentCallback.onNeedRedirection(
            CXPaymentMethodType.NONE,
            uri,
            1,
            dataMobileUse
        )
    }

    fun handleLocalFail(optionType: CXPaymentMethodType, failType: CXPaymentFailType) {
        // Both branches make the same onPayFail call, so every fail type, local or not, reaches
        // the callback with the given option type.
        when (failType) {
            is CXPaymentFailType.CPP_LOCAL_VALIDATION, is CXPaymentFailType.CPP_ACKNOWLEDGMENT_NOT_CHECKED -> {
                mPaymentCallback.onPayFail(
                    optionType,
                    failType
                )
            }

            else -> {
                mPaymentCallback.onPayFail(
                    optionType,
                    failType
                )
            }
        }
    }

    fun checkPaymentOptions(
        context: Context,
        paymentInfo: PaymentInfo?,
        checkPaymentInfoFinished: () -> Unit
    ) {
        // The finish block is handed to GooglePayHelper, so the caller's completion depends on
        // that helper invoking it after inspecting paymentInfo.
        GooglePayHelper.checkGooglePayInPaymentInfo(
            context,
            paymentInfo
        ) { checkPaymentInfoFinished() }
    }

    /**
     * Returns null at once for a null or empty code. Otherwise it gathers APM options, then card
     * options, from the stored payment info and returns the first match, so an APM option wins if
     * both lists hold the same code. If no options were retrieved yet, the list is empty and the
     * result is null.
     */
    fun searchPaymentOptionDetailsWithCppCode(cppPaymentOptionCode: String?): PaymentOptionDetails? {
        if (cppPaymentOptionCode.isNullOrEmpty()) {
            return null
        }

        val optionList = mutableListOf<PaymentOptionDetails>()

        mPaymentOptions?.let { paymentOptionDetails ->
            paymentOptionDetails.apmPaymentOptions?.run { optionList.addAll(this) }
            paymentOptionDetails.crdPaymentOptions?.run { optionList.addAll(this) }
        }

        return optionList.find { cppPaymentOptionCode == it.paymentOptionCode }
    }
}
