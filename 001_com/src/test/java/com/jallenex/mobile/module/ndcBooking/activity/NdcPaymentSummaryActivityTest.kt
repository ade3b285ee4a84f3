package com.jallenex.mobile.module.ndcBooking.activity

import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestPax
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.manager.PaymentManager
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CxBlurDialog
import ndcpayment.MobPaymentModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import java.time.Duration

/**
 * PAYMENT.1 on the review-and-pay page: a card the processor declines is refused on the full-screen
 * error; the payment session reminds at the reminder time, ends at the session's end, and its OK
 * leaves payment for a new search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // the page's rows, its method list among them, laid out on one screen
class NdcPaymentSummaryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ShadowAlarmManager.setAutoSchedule(false)
        EventBus.getDefault().removeAllStickyEvents() // the home's tab the search posts
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as CxBlurDialog

    @Test
    fun theSessionRemindsThenEndsAndLeavesForANewSearch() {
        AppBackend.loadTexts(app)
        ShadowAlarmManager.setAutoSchedule(true) // the alarms go off as the clock passes them
        // as the passenger details page starts the session before it opens the page
        PaymentManager.getInstance().startSession(app)
        val page = Robolectric.buildActivity(NdcPaymentSummaryActivity::class.java,
            NdcPaymentSummaryActivity.newIntent(app, MobPaymentModel("ECO", MobPaymentModel.Fare(emptyList())))).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7)) // the reminder time (7 minutes by default)
        assertEquals("Still there?", dialog().titleView.text.toString())
        dialog().primaryButton.performClick() // Continue

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)) // the session's end, 12 minutes from its start
        assertEquals("Session timed out", dialog().titleView.text.toString())
        dialog().primaryButton.performClick() // OK
        assertTrue(page.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className) // on its Book tab
    }

    private fun <T> call(block: (NdcDataManager.OnDataReceiveListener<T>) -> Unit): T {
        var answer: T? = null
        block(object : NdcDataManager.OnDataReceiveListener<T> {
            override fun onSuccess(data: T) { answer = data }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        AppBackend.await { answer != null }
        return answer!!
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun aCardTheProcessorDeclinesIsRefusedOnTheFullScreenError() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            // one adult in economy on CX548, priced as the flight pick does, then booked as the passenger details page does
            val offers = call<NdcSpecificFlightResponseModel> { NdcDataManager.callSpecificFlight(app, NdcSpecificFlightRequestModel("5", "",
                listOf(SpecificFlightPaxList("stringADT0", "ADT")), listOf(SpecificFlightList("", "", listOf(PaxSegment("", "", "", "", "", "", "CX", "548", "CX", "548"))))), "v2", it) }
            val offer = offers.targetCabinFlight!!.offerList!![0].offerDetails!!
            call<NdcOfferPriceResponseModel> { NdcDataManager.callOfferPrice(app, NdcOfferPriceRequestModel(offers.targetCabinFlight!!.shoppingResponseId,
                offer.offerID, offer.offerItemID, listOf(NdcOfferPricePax("stringADT0", "ADT")), "5"), "v2", it, offer, "") }
            val order = NdcDataManager.convertToOrderCreateRequestModel(emptyList(), "en_HK").apply {
                paxList.add(NdcOrderCreateRequestPax().apply { paxRefID = "stringADT0"; paxType = "ADT"; titleName = "MR"; givenName = "Kenji"; surname = "Sato" })
            }
            val created = call<NdcOrderCreateResponseModel> { NdcDataManager.callOrderCreate(app, order, "v1", it, "") }
            var options = false
            CentralPaymentPlatform.retrievePaymentInfo(app, PaymentInfoRequest().apply {
                brand = created.brand; currency = order.currency; market = created.market; paymentFlow = "NDC"
            }, object : CentralPaymentPlatform.OnRetrievePaymentInfoCallback {
                override fun onSuccess() { options = true }
                override fun onFail(serviceFailedModel: APIServiceFailedModel) = throw AssertionError(serviceFailedModel.toString())
            })
            AppBackend.await { options }
            val page = Robolectric.buildActivity(NdcPaymentSummaryActivity::class.java,
                NdcPaymentSummaryActivity.newIntent(app, MobPaymentModel("ECO", MobPaymentModel.Fare(emptyList())))).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the rows lay out

            // a card typed in and the terms ticked; the processor declines it, as it does unless a payment is made
            val methods = ViewModelProviders.of(page)[NdcPaymentSummaryViewModel::class.java].getPageItemD().recyclerViewModel
            methods.itemViewModelList.forEachIndexed { position, item -> item.itemPosition = position }
            methods.itemViewModelList.filterIsInstance<PaymentOptionItemViewModel>().first { it.optionType == CXPaymentMethodType.CREDIT_CARD }
                .onClick(View(page).apply { id = R.id.rlPaymentOptionContainer })
            val form = methods.itemViewModelList.filterIsInstance<PaymentNewCardItemViewModel>().single()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(page.findViewById<View>(R.id.ctfCardNumber)!!.isShown) // a guest's card boxes show
            form.cardNumberEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("4111 1111 1111 1111"))
            form.cardHolderEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("Sato Kenji"))
            form.expiryDateText.value = "12/30"
            form.securityCodeText.value = "737"
            methods.itemViewModelList.filterIsInstance<PaymentCheckboxItemViewModel>().single().isChecked.value = true
            all(all(page.window.decorView, CXPaymentCTA::class.java).single(), CXCtaButton::class.java).first().performClick()
            AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }
            val refused = shadowOf(page).nextStartedActivity
            assertEquals(NdcFullScreenPopUpActivity::class.java.name, refused.component!!.className)
            assertTrue(!page.isFinishing) // the page stays, to pay another way
        }
    }
}
