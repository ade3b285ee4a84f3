package com.jallenex.mobile.payment.service.api

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuth
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuthRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.dataModel.PaymentValidationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** A guest's payment through the payment platform's calls, against the back end and its payment processor stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    private class Result<T> : CoreRetrofitApiCallback.OnActionHandleListener<T> {
        var body: T? = null
        var error: APIServiceFailedModel? = null
        var done = false
        override fun onSuccess(response: Response<T>) { body = response.body(); done = true }
        override fun onError(error: APIServiceFailedModel) { this.error = error; done = true }
        override fun onBeforeHandling() {}
    }

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
    }

    @After
    fun tearDown() = backend.close()

    private fun preAuthorise(orderId: String, amount: Double): Result<PaymentPreAuth> {
        val request = PaymentPreAuthRequest().apply { this.orderID = orderId; this.amount = amount; currency = "HKD"; market = "HK" }
        return Result<PaymentPreAuth>().also { PaymentRequests.preAuthorizePayment(context, request, "", it); AppBackend.await { it.done } }
    }

    private fun validate(merchantReference: String, amount: Double): Result<PaymentValidation> {
        val request = PaymentValidationRequest().apply { this.merchantReference = merchantReference; this.amount = amount; currency = "HKD" }
        return Result<PaymentValidation>().also { PaymentRequests.validatePayment(context, request, "", it, ""); AppBackend.await { it.done } }
    }

    @Test
    fun marketGetsItsPaymentOptions() {
        val result = Result<PaymentInfo>()
        PaymentRequests.getPaymentInfo(context, PaymentInfoRequest().apply { market = "CN"; currency = "CNY" }, "", result)
        AppBackend.await { result.done }

        assertEquals(listOf("VSA", "MSC"), result.body!!.crdPaymentOptions!!.map { it.paymentOptionCode })
        assertEquals(listOf("ALP"), result.body!!.apmPaymentOptions!!.map { it.paymentOptionCode })
    }

    @Test
    fun validationRefusesAnUnknownPaymentOrAnotherAmountAndPreAuthorisationAnEmptyOrder() {
        backend.payments().setVerdict { _, _, _ -> true }
        val preAuth = preAuthorise("ORD124", 300.0).body!!

        assertEquals(400, validate(preAuth.merchantReference!!, 30.0).error!!.response!!.code())
        assertEquals(404, validate("MR-unknown", 300.0).error!!.response!!.code())
        assertEquals(400, preAuthorise("", 300.0).error!!.response!!.code())
    }
}
