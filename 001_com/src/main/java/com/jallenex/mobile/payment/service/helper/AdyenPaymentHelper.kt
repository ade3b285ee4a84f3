/*
 * Keeps one payment at a time in shared singleton state, so calls must come in order. setupPayment
 * stores the method, input details and order, and pay builds its pre-authorisation request from
 * them. The pre-authorisation answer stores the merchant reference that every later validate call
 * sends, so a 3-D Secure result must arrive after that answer. A payment ends when validation
 * succeeds or any step fails: the session is closed, then onPaySuccess or onPayFail is called.
 * Deleting a stored card reports only through onAdyenCardDelete and leaves the session alone.
 */
package com.jallenex.mobile.payment.service.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.payment.service.api.PaymentRequests
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.OrderDetail.OrderChanel.Companion.xMockScenario
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.dataModel.PaymentDeleteStoreCardResult
import com.jallenex.mobile.payment.service.dataModel.PaymentDeleteStoredCardRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuth
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuthRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.dataModel.PaymentValidationRequest
import retrofit2.Response

/**
 * Card, stored-card and Google Pay payments through the payment platform (PSP Adyen): the order is
 * pre-authorised with the chosen payment option, then the payment is validated with the merchant
 * reference; a card whose issuer asks for 3-D Secure goes to its challenge page first. A 3-D Secure
 * or Google Pay result comes back through the handle methods and is validated the same way.
 */
object AdyenPaymentHelper : BaseCppHelper() {

    /**
     * Set only by setupPayment; when null, the request carries empty pspType,
     * selectedPaymentOption and cardBin.
     */
    private var mInputDetails: AdyenInputDetails? = null
    /**
     * From the last pre-authorisation answer ("" when it had none); it stays until the next answer
     * replaces it.
     */
    private var mMerchantReference = ""

    fun getStatus(): CXPaymentStatus = mCurrentStatus

    fun setupPayment(type: CXPaymentMethodType, adyenInputDetails: AdyenInputDetails?, orderDetails: OrderDetail) {
        mType = type
        mInputDetails = adyenInputDetails
        mOrderDetails = orderDetails
    }

    fun pay(activity: Activity) {
        mCurrentStatus = CXPaymentStatus.HANDLING_PAYMENT
        mPaymentCallback.onPayLoading(mType)
        val request = PaymentPreAuthRequest().applyData(mOrderDetails).apply {
            pspType = mInputDetails?.pspType ?: ""
            selectedPaymentOption = mInputDetails?.selectedPaymentOptionCppCode ?: ""
            // Takes the card's first six digits, e.g. "4111111111111111" gives "411111"; a shorter
            // number is sent whole and a missing one as "".
            cardBin = mInputDetails?.cardNumber?.take(6) ?: ""
        }
        PaymentRequests.preAuthorizePayment(activity, request, "", PreAuthCallback(activity))
    }

    fun handleAdyen3DSRedirection(activity: Activity, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Tries the 3-D Secure result extra first, then the APM_ADYEN result extra, then "";
            // the value found is sent as the query string with an empty payload.
            validate(activity, intent?.getStringExtra("EXTRA_PAYMENT_AUTHORISE_3DS_RESULT") ?: intent?.getStringExtra("EXTRA_PAYMENT_AUTHORISE_APM_ADYEN_RESULT") ?: "", "")
        } else {
            endWithFailedPayment(CXPaymentFailType.ADYEN_SDK_REDIRECTION("3DS redirection failed", CXPaymentFailType.ADYEN_REDIRECTION_ERROR))
        }
    }

    fun handleGooglePayResult(activity: Activity, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Google Pay's data string is sent as the payload, with an empty query string.
            validate(activity, "", intent?.dataString ?: "")
        } else {
            endWithFailedPayment(CXPaymentFailType.GOOGLEPAY("google pay gave no payment data", CXPaymentFailType.GOOGLEPAY_RESPONSE_ERROR))
        }
    }

    /**
     * cardNum is not sent; it only comes back in onAdyenCardDelete to name the card. With no auth
     * state, both tokens are passed as null.
     */
    fun deleteStoredCard(context: Context, cardNum: String, storedCard: PaymentStoredCard) {
        val authState = AuthHandler.getAuthState(context)
        PaymentRequests.deleteStoredCard(
            context, PaymentDeleteStoredCardRequest(storedCard), authState?.accessToken, authState?.idToken, "",
            DeleteCardCallback(cardNum)
        )
    }

    private fun validate(context: Context, pspQueryString: String, pspPayload: String) {
        val order = mOrderDetails
        val request = PaymentValidationRequest().applyData(order, pspQueryString, pspPayload, mMerchantReference)
        // The order is read once, so the request and the scenario header come from the same order;
        // with no order or no channel, the header is "".
        PaymentRequests.validatePayment(context, request, "", ValidationCallback(), order?.orderChanel?.xMockScenario() ?: "")
    }

    private fun endWithFailedPayment(failType: CXPaymentFailType) {
        // The type is read before closePaymentSession runs, so onPayFail reports this payment's
        // type whatever that call does to the shared fields.
        val type = mType
        closePaymentSession()
        mPaymentCallback.onPayFail(type, failType)
    }

    private class PreAuthCallback(private val activity: Activity) : CoreRetrofitApiCallback.OnActionHandleListener<PaymentPreAuth> {
        override fun onBeforeHandling() {}

        override fun onError(error: APIServiceFailedModel) {
            // PRE_AUTH_RETRY_ERROR when isShowPreAuthBottomRemark answers true, otherwise
            // PRE_AUTH_OTHER_ERROR.
            val retry = isShowPreAuthBottomRemark(error)
            endWithFailedPayment(
                CXPaymentFailType.CPP_PRE_AUTH(
                    error, "adyen pre-auth failed",
                    if (retry) CXPaymentFailType.PRE_AUTH_RETRY_ERROR else CXPaymentFailType.PRE_AUTH_OTHER_ERROR
                )
            )
        }

        override fun onSuccess(response: Response<PaymentPreAuth>) {
            val preAuth = response.body()
            mMerchantReference = preAuth?.merchantReference ?: ""
            // Only RedirectShopper hands the challenge form to the page and waits for
            // handleAdyen3DSRedirection; any other code, null included, is validated at once with
            // an empty query and payload.
            if (preAuth?.resultCode == "RedirectShopper") {
                mPaymentCallback.onThreeDsRequired(mType, PaymentAuthoriseResponseDataModel(null, null, preAuth.resultCode, null, null,
                    preAuth.formTargetUrl, preAuth.formAttribute, finalAmount = null, feeAmount = null))
            } else {
                validate(activity, "", "")
            }
        }
    }

    private class ValidationCallback : CoreRetrofitApiCallback.OnActionHandleListener<PaymentValidation> {
        override fun onBeforeHandling() {}

        override fun onError(error: APIServiceFailedModel) {
            endWithFailedPayment(CXPaymentFailType.CPP_VALIDATION(error, "Adyen payment validation failed.", extractValidationApiErrorCode(error)))
        }

        override fun onSuccess(response: Response<PaymentValidation>) {
            val type = mType
            closePaymentSession()
            mPaymentCallback.onPaySuccess(type, response.body())
        }
    }

    private class DeleteCardCallback(private val cardNum: String) : CoreRetrofitApiCallback.OnActionHandleListener<PaymentDeleteStoreCardResult> {
        override fun onBeforeHandling() {}

        override fun onError(error: APIServiceFailedModel) {
            mPaymentCallback.onAdyenCardDelete(cardNum, false)
        }

        override fun onSuccess(response: Response<PaymentDeleteStoreCardResult>) {
            // Only a body saying success true counts; an empty body reports false, as an error
            // does.
            mPaymentCallback.onAdyenCardDelete(cardNum, response.body()?.success == true)
        }
    }
}
