/*
 * Runs a card payment against a stub back end. Each test starts the back end, initialises
 * CentralPaymentPlatform and registers a recording callback; tearDown closes the back end. The
 * callback turns each platform event into a string in events and keeps the last failure and
 * validation. The test loads payment info for HK in HKD, then pays twice. Under the processor's
 * default verdict the payment fails with a validation error. After setVerdict accepts 0.01 HKD,
 * the same payment succeeds.
 */
package com.jallenex.mobile.payment.service

import android.app.Activity
import android.net.Uri
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** A card payment through the central payment platform, decided by the back end's payment processor stand-in. */
@RunWith(RobolectricTestRunner::class)
class CentralPaymentPlatformTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    /**
     * Cleared by payByCard before each payment, so each assertion sees only that payment's loading
     * and outcome events.
     */
    private val events = mutableListOf<String>()
    private var failure: CXPaymentFailType? = null
    private var validation: PaymentValidation? = null

    /**
     * Only loading, success and failure are recorded; redirection, Alipay authorisation and card
     * deletion do nothing in these tests.
     */
    private val page = object : CppPaymentCallback {
        override fun onPayLoading(type: CXPaymentMethodType) { events += "loading $type" }
        override fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?) { events += "paid $type"; validation = paymentValidationResponse }
        override fun onPayFail(paymentMethodType: CXPaymentMethodType, failType: CXPaymentFailType) { events += "failed $paymentMethodType"; failure = failType }
        override fun onNeedRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?) {}
        override fun onAliPayAuthSuccess() {}
        override fun onAdyenCardDelete(cardNum: String, isSuccess: Boolean) {}
    }

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        // Each test initialises the platform again after its own back end is up, then registers
        // the callback.
        CentralPaymentPlatform.init(context)
        CentralPaymentPlatform.setPaymentCallback(page)
    }

    @After
    fun tearDown() = backend.close()

    private fun payByCard() {
        events.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // "VSA" is the platform's option code and "AYN" the psp type; the assertions after the
        // payment read them back as "Visa" and "AYN".
        val card = AdyenInputDetails().apply { selectedPaymentOptionCppCode = "VSA"; pspType = "AYN" }
        CentralPaymentPlatform.payWithAdyen(CXPaymentMethodType.CREDIT_CARD, activity, OrderDetail.getTestOrderDetail(), card)
        // The payment finishes asynchronously, so this waits until both the loading and the
        // outcome callbacks have come in.
        AppBackend.await { events.size == 2 }
    }

    @Test
    fun cardPaymentIsDeclinedByTheProcessorUnlessItIsPaid() {
        var loaded = false
        CentralPaymentPlatform.retrievePaymentInfo(context, PaymentInfoRequest().apply { market = "HK"; currency = "HKD" },
            object : CentralPaymentPlatform.OnRetrievePaymentInfoCallback {
                override fun onSuccess() { loaded = true }
                override fun onFail(serviceFailedModel: APIServiceFailedModel) {}
            })
        // onFail only ignores the error; the test goes on to pay only once onSuccess has set
        // loaded.
        AppBackend.await { loaded }

        payByCard()
        assertEquals(listOf("loading CREDIT_CARD", "failed CREDIT_CARD"), events)
        // A decline by the processor reaches the page as a failure whose supportErrorCode is
        // VALIDATION_ERROR.
        assertEquals(CXPaymentFailType.VALIDATION_ERROR, failure!!.supportErrorCode)
        assertEquals("Visa", CentralPaymentPlatform.getSelectedPaymentOptionDetail()!!.cppPaymentOptionDescription)
        assertEquals("AYN", CentralPaymentPlatform.getSelectedPaymentOptionDetail()!!.pspType)

        // The verdict ignores its first argument and accepts only an amount of 0.01 in HKD, which
        // is what the test order charges, as finalAmount confirms.
        backend.payments().setVerdict { _, amount, currency -> amount == 0.01 && currency == "HKD" }
        payByCard()
        assertEquals(listOf("loading CREDIT_CARD", "paid CREDIT_CARD"), events)
        // Both success and finalAmount come from the validation response passed to onPaySuccess.
        assertTrue(validation!!.success!!)
        assertEquals("0.01", validation!!.finalAmount)
    }
}
