/*
 * Runs an Alipay payment from start to server-side settlement. startPayment sets the status to
 * handling, stores the order and calls the pre-auth API, and PreAuthCallback decodes the returned
 * psp query and starts a PayThread. PayThread runs the Alipay SDK off the calling thread and posts
 * its result map, tagged with a flag and the merchant reference, to a Handler. AliPayResultHandler
 * passes that Message to handlePaymentResult, which calls the validation API only on status
 * "9000". Every end path goes through endWithSucceedPayment or endWithFailedPayment, which share
 * mType, mPaymentCallback and the session state held by BaseCppHelper.
 */
package com.jallenex.mobile.payment.service.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.payment.service.api.PaymentRequests
import com.jallenex.mobile.payment.service.codec.Base64Decoder
import com.jallenex.mobile.payment.service.dataModel.AuthResult
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.OrderDetail.OrderChanel.Companion.xMockScenario
import com.jallenex.mobile.payment.service.dataModel.PayResult
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuth
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuthRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.dataModel.PaymentValidationRequest
import retrofit2.Response
import java.lang.ref.WeakReference

object AliPayHelper : BaseCppHelper() {

    private const val TAG = "AliPayHelper"

    /*
     *sdk notification codes
     */
    private const val SDK_AUTH_FLAG = 2
    private const val SDK_PAY_FLAG = 1


    /**
     * Compared with AuthResult.resultCode in the auth branch, while PAY_SUCCESS_CODE is compared
     * with resultStatus in both branches.
     */
    private const val AUTH_SUCCESS_CODE = "200"
    private const val PAY_SUCCESS_CODE = "9000"
    private const val PAY_SERVER_DOWN_CODE = "1000"
    private const val PAY_USER_CANCEL_CODE = "6001"
    private const val PAY_NETWORK_ERROR_CODE = "6002"
    private const val PAY_FAILED_PAY_ORDER_CODE = "4000"
    private const val PAY_UNDER_PROCESS_CODE = "8000"
    private const val PAY_UNKNOWN_RESULT_CODE = "6004"

    /**
     * Used both as the Bundle key between PayThread and the handler and as the query parameter
     * name read from the redirect Intent's data URI.
     */
    private const val PSP_MERCHANT_REFERENCE = "merchant_reference"

    /**
     * Runs once, when the object is first used, so every listener call below reports ALIPAY as the
     * method type.
     */
    init {
        mType = CXPaymentMethodType.ALIPAY
    }

    /**
     * Returns the shared status; in this object only pay() changes it.
     */
    fun getStatus(): CXPaymentStatus {
        return mCurrentStatus
    }

    /**
     * Marks the payment as being handled and notifies the listener
     * {@link #paymentCallback} that the payment has started.
     */
    fun pay() {
        mCurrentStatus = CXPaymentStatus.HANDLING_PAYMENT
        mPaymentCallback.onPayLoading(mType)
    }

    /**
     * The empty string is passed unchanged as the third argument; the callback holds the Activity
     * and Handler that the SDK step needs later.
     */
    private fun callPreAuthorisation(activity: Activity, orderDetail: OrderDetail, paymentHandler: Handler) {
        val request = generatePreAuthRequestBody(orderDetail)
        PaymentRequests.preAuthorizePayment(activity, request, "",  PreAuthCallback(activity, paymentHandler))
    }


    /**
     * generate pre-auth request with current session
     *
     * @param orderDetail the order object
     * @return [PaymentPreAuthRequest] the request for pre-auth.
     */
    private fun generatePreAuthRequestBody(orderDetail: OrderDetail): PaymentPreAuthRequest {
        val request = PaymentPreAuthRequest().applyData(orderDetail)
        // Both fields are cleared after applyData copies the order, so whatever applyData set for
        // them is overwritten.
        request.pspType = ""
        request.selectedPaymentOption = ""
        return request
    }

    private class PreAuthCallback(private val activity: Activity, val paymentHandler: Handler): CoreRetrofitApiCallback.OnActionHandleListener<PaymentPreAuth> {
        override fun onBeforeHandling() {

        }

        override fun onError(serviceFailedModel: APIServiceFailedModel) {
            // In both branches the payment session is closed and the listener is told of a
            // CPP_PRE_AUTH failure. Only the else branch passes BOTTOM_REMARK as the error style.
            if (isShowPreAuthBottomRemark(serviceFailedModel)) {
                endWithFailedPayment(
                    CXPaymentFailType.CPP_PRE_AUTH(
                        serviceFailedModel,
                        "alipay pre-auth failed. show bottom remark",
                        "PRE_AUTH_RETRY_ERROR"
                    )
                )
            } else {
                endWithFailedPayment(
                    CXPaymentFailType.CPP_PRE_AUTH(
                        serviceFailedModel,
                        "alipay pre-auth failed, error code is not 500",
                        "PRE_AUTH_OTHER_ERROR",
                        CXPaymentErrorStyle.BOTTOM_REMARK
                    )
                )
            }
        }

        override fun onSuccess(response: Response<PaymentPreAuth>) {
            val paymentPreAuth = response.body()
            // the psp query arrives Base64 encoded
            val pspQuery = paymentPreAuth?.pspQuery?.let {
                Base64Decoder.decode(it)?.toString(Charsets.UTF_8)
            }
            if (pspQuery != null) {
                PayThread(activity, pspQuery, paymentPreAuth?.merchantReference!!, paymentHandler).start()
            } else {
                endWithFailedPayment(
                    CXPaymentFailType.ALIPAY_SDK_AUTH(
                        "psp query string is empty",
                        "ALIPAY_AUTHORIZATION_TECHNICAL_ERROR"

                    ))
            }
        }
    }

    /**
     * The Activity is held only through a WeakReference, so a long SDK call does not keep a
     * finished Activity in memory.
     */
    class PayThread(activity: Activity, private val orderInfo: String, private val merchantReference: String, private val handler: Handler): Thread() {

        private var weakReference: WeakReference<Activity> = WeakReference(activity)

        override fun run() {
            super.run()
            val alipay = PayTask(weakReference.get())
            // payV2 blocks until the user leaves the Alipay flow, which is why it runs on this
            // thread. It returns the result map that handlePaymentResult casts back.
            val result = alipay.payV2(orderInfo, true)
            // obtainMessage binds the Message to this handler, so sendMessage delivers it on the
            // handler's Looper thread rather than on this worker thread.
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(PSP_MERCHANT_REFERENCE,merchantReference)
            msg.what = SDK_PAY_FLAG
            msg.data = bundle
            msg.obj = result
            handler.sendMessage(msg)
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so it
     * must be built on a thread that has one.
     */
    class AliPayResultHandler(private val context: Context, order: OrderDetail) : Handler() {

        private val orderDetails = order

        override fun handleMessage(msg: Message) {
            AliPayHelper.handlePaymentResult(
                context,
                orderDetails,
                msg
            )
        }

    }

    /*
     * This method will handle general Ali-Pay payment results.
     */
    fun handlePaymentResult(context: Context, orderDetails: OrderDetail, msg: Message) {
        // Falls back to an empty reference when the Bundle has no key.
        val merchantReference = msg.data.getString(PSP_MERCHANT_REFERENCE, "")
        when (msg.what) {
            SDK_PAY_FLAG -> {
                // The cast relies on msg.obj being the Map<String, String> that PayThread received
                // from payV2.
                val payResult = msg.obj as Map<String, String>
                val result = PayResult(payResult)
                result.result
                val resultStatus = result.resultStatus
                // TextUtils.equals treats a null status as different from "9000", so a missing
                // status takes the failure branch and reports the SDK memo.
                if (TextUtils.equals(resultStatus, PAY_SUCCESS_CODE)) {
                    callPaymentResultValidation(context, orderDetails, merchantReference)
                } else {
                    endWithFailedPayment(
                        CXPaymentFailType.ALIPAY_SDK_AUTH(
                            result.memo,
                            "ALIPAY_AUTHORIZATION_FAILED_ERROR"
                        )
                    )

                }
            }
            SDK_AUTH_FLAG -> {
                val authResult = msg.obj as Map<String, String>
                val authRes = AuthResult(authResult, true)
                val resultStatus = authRes.resultStatus
                // Auth succeeds only when both the status is "9000" and the result code is "200".
                // If either differs, for example status 9000 with code 202, the failure path runs.
                if (TextUtils.equals(resultStatus, PAY_SUCCESS_CODE) && TextUtils.equals(authRes.resultCode, AUTH_SUCCESS_CODE)) {
                    mPaymentCallback.onAliPayAuthSuccess()
                } else {
                    endWithFailedPayment(
                        CXPaymentFailType.ALIPAY_SDK_AUTH(
                            authRes.memo,
                            "ALIPAY_AUTHORIZATION_FAILED_ERROR"
                        )
                    )
                }
            }
            else -> endWithFailedPayment(
                CXPaymentFailType.ALIPAY_SDK_AUTH(
                    "Alipay SDK error",
                    "ALIPAY_AUTHORIZATION_TECHNICAL_ERROR"
                )
            )
        }
    }

    /**
     * This method is called after payment was handled. It closes the payment session and notifies the listener of the success
     */
    fun endWithSucceedPayment(paymentValidation: PaymentValidation?) {
        // The session is closed before the listener is notified.
        closePaymentSession()
        mPaymentCallback.onPaySuccess(mType, paymentValidation)
    }

    /**
     * This method is called when the payment failed due to some reason
     *
     * @param failType the detailed type of the failure
     */
    fun endWithFailedPayment(failType: CXPaymentFailType) {
        closePaymentSession()
        mPaymentCallback.onPayFail(mType, failType)
    }


    /**
     * The Alipay page's result: an accepted payment is validated with the merchant reference the
     * page returns, any other result ends the payment as failed.
     */
    fun handleRedirectionResult(context: Context, resultCode: Int, intent: Intent?) {
        val orderDetails = mOrderDetails
        if (resultCode == Activity.RESULT_OK && orderDetails != null) {
            // A RESULT_OK with no stored order, as when startPayment never ran, goes to the
            // failure branch. A missing Intent or query parameter sends an empty merchant
            // reference to validation.
            callPaymentResultValidation(context, orderDetails, intent?.data?.getQueryParameter(PSP_MERCHANT_REFERENCE) ?: "")
        } else {
            endWithFailedPayment(CXPaymentFailType.ALIPAY_SDK_AUTH("Alipay page failed", "ALIPAY_AUTHORIZATION_FAILED_ERROR"))
        }
    }

    fun startPayment(activity: Activity, orderDetails: OrderDetail, paymentHandler: Handler) {
        // The status and loading callback come first, then the order is stored so
        // handleRedirectionResult can find it, then the network call begins.
        pay()
        mOrderDetails = orderDetails
        callPreAuthorisation(activity, orderDetails, paymentHandler)
    }

    /**
     * Transfer the pay result to server to take pay settlement action
     *
     * @param context the context
     * @param orderDetails the session order detail
     * @param merchantReference the payment merchant reference.
     */
    private fun callPaymentResultValidation(context: Context, orderDetails: OrderDetail, merchantReference: String) {
        val request = PaymentValidationRequest().applyData(orderDetails, merchantReference = merchantReference)
        val callback = PaymentValidationCallback()
        // When orderChanel is null, the safe call yields null and toString() turns it into the
        // four-character string "null", which is passed as the mock scenario.
        PaymentRequests.validatePayment(context, request, "", callback, orderDetails.orderChanel?.xMockScenario().toString())
    }

    /**
     * Payment Validation API callback
     */
    class PaymentValidationCallback : CoreRetrofitApiCallback.OnActionHandleListener<PaymentValidation> {

        override fun onBeforeHandling() {}

        override fun onError(serviceFailedModel: APIServiceFailedModel) {
            endWithFailedPayment(
                CXPaymentFailType.CPP_VALIDATION(
                    serviceFailedModel,
                    "Adyen payment validation failed.",
                    extractValidationApiErrorCode(serviceFailedModel)
                )
            )
        }

        override fun onSuccess(response: Response<PaymentValidation>) {
            // The body may be null; it is passed on as a nullable PaymentValidation to the success
            // callback.
            endWithSucceedPayment(response.body())
        }
    }
}
