package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.AcceptTermsBinding
import com.ixtafen.cxmobile.databinding.ContactInfoInputBinding
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBinding
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBookingTotalBinding
import com.google.gson.Gson
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.base.SeatMapJsBridge
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity
import com.jallenex.mobile.module.viewBooking.widget.AncillaryPaymentBreakdownLayer
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.activity.PaymentFullScreenPopUpActivity
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment
import com.jallenex.mobile.seatselect.SeatDetailFragment
import com.jallenex.mobile.uicomponent.CXCheckBox
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CXTextField
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * PAYMENT.2: extra baggage in a retrieved booking's cart, checked out from the order review, is paid
 * on the ancillary payment page: the page lists the methods the payment platform offers for the
 * order's market, and a card the processor accepts leads to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp", // each page's rows laid out on one screen
    instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that the stored cart's cipher gives
class MmbAncillaryPaymentActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("anc-payment.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        SeatBookingManager.clearSelectedBooking()
        AncillaryDataManager.deleteAllData(app)
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the lists lay out their rows

    /** Kenji Sato's booking NM3B8L retrieved as a guest, with its ancillary cart fetched as the hub's baggage and seat tabs fetch it. */
    private fun retrievedWithCart(): DbMmbBookingModel {
        val request = BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val store = BookingDBManager(app)
        val booking = store.getBookingByCompoundKey(store.getCompoundKey("NM3B8L", null))!!
        var fetched = false
        AncillaryDataManager.fetchCartForBooking(app, booking, "", object : AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel> {
            override fun onSuccess(response: ANCCartResponseModel?) { fetched = response != null }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        AppBackend.await { fetched }
        return booking
    }

    /** Extra baggage in a retrieved booking's cart, checked out from the order review: the payment page it opens. */
    private fun paymentPage(): MmbAncillaryPaymentActivity {
        retrievedWithCart()
        // Kenji takes 5 kg more on CX548, as the baggage row's purchase selector adds it
        AncillaryDataManager.updatePaxBaggageData(AncillaryDataManager.getMmbAncCart()!!.baggage!!.journeys[0].passengers[0], 0)

        // the order review (the cart icon's page) lists the extra baggage, the contact e-mail and the terms
        return checkedOut(Intent(app, MmbAncillaryOrderReviewActivity::class.java),
            listOf("Extra baggage", "MR Kenji Sato", "155.00", "Contact information", "I accept the terms and conditions"))
    }

    /** The order review [opened] lists [products]; its CTA checks the cart out once the e-mail typed in and the terms ticked pass: the payment page. */
    private fun checkedOut(opened: Intent, products: List<String>): MmbAncillaryPaymentActivity {
        val review = Robolectric.buildActivity(MmbAncillaryOrderReviewActivity::class.java, opened).setup().get()
        idle()
        val rows = all(review.window.decorView, RecyclerView::class.java).first()
        val listed = all(rows, TextView::class.java).map { it.text.toString() }
        assertTrue(listed.toString(), listed.containsAll(products))
        val contact = DataBindingUtil.findBinding<ContactInfoInputBinding>(all(rows, CXTextField::class.java).single())!!
        contact.ctfContactInfoInputField.getEditTextOfInputField()!!.setText("kenji.sato@mail.example")
        DataBindingUtil.findBinding<AcceptTermsBinding>(all(rows, CXCheckBox::class.java).single())!!.llAcceptTC.performClick()
        all(all(review.window.decorView, CXPaymentCTA::class.java).single(), CXCtaButton::class.java).first().performClick()
        AppBackend.await { shadowOf(review).peekNextStartedActivity() != null }
        val next = shadowOf(review).nextStartedActivity
        assertEquals(MmbAncillaryPaymentActivity::class.java.name, next.component!!.className)

        // the payment page lists the stand-in's methods for Hong Kong: Alipay and cards (Visa, Mastercard, American Express)
        return Robolectric.buildActivity(MmbAncillaryPaymentActivity::class.java, next).setup().get().also { idle() }
    }

    @Test
    fun extraBaggageIsPaidByCardOnTheMethodsThePlatformOffersAndConfirmed() {
        val page = paymentPage()
        val methods = page.activityViewModel.paymentMethodViewModel
        val options = methods.itemViewModelList.filterIsInstance<PaymentOptionItemViewModel>()
        assertEquals(listOf(CXPaymentMethodType.ALIPAY, CXPaymentMethodType.CREDIT_CARD), options.map { it.optionType })
        assertEquals("Alipay", options[0].paymentOption.value!!.cppPaymentOptionDescription)
        val form = methods.itemViewModelList.filterIsInstance<PaymentNewCardItemViewModel>().single()
        assertEquals(listOf("VSA", "MSC", "AMX"), form.getCardBrandList().map { it.paymentOptionCode })
        assertEquals(methods.itemViewModelList.size, all(page.window.decorView, CXPaymentMethodLayer::class.java).single().adapter!!.itemCount)

        // the processor accepts the card, as a paying card holder's bank would
        backend.payments().setVerdict { _, amount, currency -> amount == 155.0 && currency == "HKD" }
        val confirmed = paidByCard(page)
        assertEquals(AncillaryConfirmationActivity::class.java.name, confirmed.component!!.className)

        // the platform settled the order at the amount paid, and the confirmation shows its booking
        val settled = AncillaryDataManager.getPaymentValidationResponse()!!.ancillaryOrderChangeRsp!!
        assertEquals(listOf(155.0, "HKD"), listOf(settled.amount!!.value, settled.amount!!.code))
        val confirmation = Robolectric.buildActivity(AncillaryConfirmationActivity::class.java, confirmed).setup().get()
        idle()
        val shown = all(confirmation.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("Purchase confirmed", "Booking reference NM3B8L", "Your receipt goes to kenji.sato@mail.example.",
            "Purchase details", "Extra baggage", "CX548", "Hong Kong to Tokyo", "MR Kenji Sato", "HKD155.00")))
    }

    /** A card chosen and typed into the payment page's form, the terms ticked, paid by the CTA bar's pay button: the page it opens. */
    private fun paidByCard(page: MmbAncillaryPaymentActivity): Intent {
        val methods = page.activityViewModel.paymentMethodViewModel
        methods.itemViewModelList.forEachIndexed { position, item -> item.itemPosition = position } // as the list binds its rows
        methods.itemViewModelList.filterIsInstance<PaymentOptionItemViewModel>().single { it.optionType == CXPaymentMethodType.CREDIT_CARD }
            .onClick(View(page).apply { id = R.id.rlPaymentOptionContainer })
        assertEquals(CXPaymentMethodType.CREDIT_CARD, page.activityViewModel.paymentTypeLiveData.value)
        val form = methods.itemViewModelList.filterIsInstance<PaymentNewCardItemViewModel>().single()
        form.cardNumberEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("4111 1111 1111 1111"))
        form.cardHolderEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("Sato Kenji"))
        form.expiryDateText.value = "12/30"
        form.securityCodeText.value = "737"
        methods.itemViewModelList.filterIsInstance<PaymentCheckboxItemViewModel>().single().isChecked.value = true
        all(all(page.window.decorView, CXPaymentCTA::class.java).single(), CXCtaButton::class.java).first().performClick()
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }
        return shadowOf(page).nextStartedActivity
    }

    /**
     * SEAT.1, a paid seat: 40A, an extra-legroom seat of the first economy row, tapped on the seat map goes into the cart at the
     * map's price, and the map's review-and-pay button opens the order review that lists it; the payment page's breakdown prices
     * it, and once paid the seat is Kenji's and the confirmation lists it.
     */
    @Test
    fun paidSeatPickedOnTheSeatMapIsReviewedPaidAndConfirmed() {
        val booking = retrievedWithCart()
        // as MmbSegmentViewModel.openSeatMap opens the map for the segment's first passenger, once the cart is fetched
        SeatBookingManager.selectedMmbBooking = booking
        val bundle = Bundle().apply {
            putString("selected_booking_segment_id", booking.segments[0]!!.segmentId)
            putString("selected_booking_segment_pax_id", booking.segments[0]!!.segmentPassengers[0]!!.passengerId)
            putInt("seatMapEntryPoint", 0)
        }
        val seatPage = Robolectric.buildActivity(MmbSelectSeatActivity::class.java,
            Intent(app, MmbSelectSeatActivity::class.java).putExtra("selectSeatBundle", bundle)).setup().get()
        val map = fragments(seatPage.supportFragmentManager).filterIsInstance<MmbSelectSeatFragment>().single()
        AppBackend.await { map.getViewModel().getSeatMapModel() != null }
        val seat = map.getViewModel().getSeatMapModel()!!.seatMap!![0].blocks.flatMap { it.rows }.flatMap { it.items }.single { it.seatNo == "40A" }

        // the map's script hands on the tapped seat as the map gives it; the seat's sheet puts it in the cart
        val bridge = shadowOf(all(map.requireView(), WebView::class.java).single()).getJavascriptInterface("AndroidInterface") as SeatMapJsBridge
        bridge.showSelectedSeat(Gson().toJsonTree(seat).asJsonObject.apply { addProperty("passengerId", "1"); addProperty("isMMB", true) }.toString())
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragments(map.childFragmentManager).filterIsInstance<SeatDetailFragment>().last()
        DataBindingUtil.getBinding<ViewDataBinding>(sheet.requireView())!!.executePendingBindings() // as before the next frame
        val offered = all(sheet.requireView(), TextView::class.java).map { it.text.toString() }
        assertTrue(offered.toString(), offered.containsAll(listOf("Extra legroom seat", "Add to cart")))
        sheet.requireView().findViewById<View>(com.ixtafen.cxmobile.R.id.ctaSeatSelection)!!.performClick()
        DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.submitSeatCta.performClick()
        val page = checkedOut(shadowOf(seatPage).nextStartedActivity, listOf("Paid seats", "HKG - HND", "02 Apr", "CX548", "MR Kenji Sato", "40A", "Extra legroom seat", "310.00"))
        val layer = all(page.window.decorView, AncillaryPaymentBreakdownLayer::class.java).single()
        val breakdown = all(layer, TextView::class.java).map { it.text.toString() }
        assertTrue(breakdown.toString(), breakdown.containsAll(listOf("Paid seats", "HKD310.00")))
        val rows = all(layer, RecyclerView::class.java).single().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val total = rows.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<NdcPaymentBreakdownBookingTotalBinding>().single()
        assertEquals("HKD310.00", total.tvBookingTotalAmount.text.toString())

        backend.payments().setVerdict { _, amount, currency -> amount == 310.0 && currency == "HKD" }
        val confirmed = paidByCard(page)
        assertEquals("NM3B8L-P1", backend.data().seatHolder("CX548", "40A"))
        val confirmation = Robolectric.buildActivity(AncillaryConfirmationActivity::class.java, confirmed).setup().get()
        idle()
        val shown = all(confirmation.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Paid seats", "CX548", "MR Kenji Sato", "40A", "HKD310.00")))
    }

    /** PAYMENT.3: the new card's saving info opens the full-screen pop-up that tells what saving a card does; its close leaves. */
    @Test
    fun theSavedCardInfoOpensItsPopUp() {
        val page = paymentPage()
        all(page.window.decorView, CXPaymentMethodLayer::class.java).single().findViewById<View>(R.id.ivStoreCardInfo)!!.performClick()
        val opened = shadowOf(page).nextStartedActivity
        val popUp = Robolectric.buildActivity(PaymentFullScreenPopUpActivity::class.java, opened).setup().get()
        val shown = all(popUp.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("Save your card", "We keep your card safely for your next payment.")))
        all(popUp.window.decorView, ImageView::class.java).first().performClick() // its close icon
        assertTrue(popUp.isFinishing)
    }
}
