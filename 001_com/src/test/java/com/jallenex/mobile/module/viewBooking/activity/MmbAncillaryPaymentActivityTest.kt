package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4
import com.ixtafen.cxmobile.databinding.ViewBookingPaxInfoBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.CxPurchaseSelector
import com.jallenex.mobile.uicomponent.databinding.CxPurchaseSelectorBinding
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AirlineData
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
 * Extra baggage added from the hub's baggage row, checked out from the order review, is paid
 * on the ancillary payment page: a member picks her stored card or opens the new card's form, and a card
 * the processor accepts leads to the confirmation; a paid seat goes the same way.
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
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(app, null)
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
        AppBackend.loadTexts()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("anc-payment.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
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

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(v: View): List<String> = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun cta(screen: android.app.Activity) = all(all(screen.window.decorView, CXPaymentCTA::class.java).single(), CXCtaButton::class.java).first()

    private fun type(field: View, typed: String) {
        val box = all(field, android.widget.EditText::class.java).single()
        StartFlow.tap(box)
        box.setText(typed)
    }

    /** The page swiped until [view] shows above its pay bar. */
    private fun swipedTo(view: View) = view.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); StartFlow.await { true } }

    /**
     * From the launcher, Sam Ho signed in with a stored Visa: My trips, his booking's card, the hub's baggage row, 5 kg more
     * for him, the order review's e-mail and terms, its pay button: the payment page.
     */
    private fun memberAtPayment(): MmbAncillaryPaymentActivity {
        backend.data().members.single { it.memberId == "1200000050" }.storedCards.add(AirlineData.StoredCard().apply {
            token = "8415000000005551"; cardType = "VSA"; holderName = "SAM HO"; lastDigits = "5551"; expiry = "08/30" })
        StartFlow.signedInOnAnEarlierStart(backend, "1200000050", "Stanley#27")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { shown(home.window.decorView).contains("HB5C2K") }
        StartFlow.await { views(home.window.decorView).any { DataBindingUtil.getBinding<ViewDataBinding>(it) is FlightSegmentBinding4 } }
        StartFlow.tap(views(home.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }.rlFlightInfoLayout)
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        StartFlow.await { shown(hub.window.decorView).contains("MR Sam Ho") }
        while (shadowOf(app).nextStartedActivity != null) continue // the contact page the hub asks for at each load
        val pax = views(hub.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewBookingPaxInfoBinding }
        StartFlow.tap(generateSequence(pax.ctvBaggageSelection as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val allowance = StartFlow.open<AncillaryBaggageAllowanceActivity>(StartFlow.next(AncillaryBaggageAllowanceActivity::class.java)).get()
        // the allowance list's rows as the page lays them out
        StartFlow.await { views(allowance.window.decorView).any { it is RecyclerView && it.childCount > 0 } }
        val list = views(allowance.window.decorView).first { it is RecyclerView && it.childCount > 0 } as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val selector = all(rows.first { all(it, TextView::class.java).any { t -> t.text.toString() == "MR Sam Ho" } }, CxPurchaseSelector::class.java).single()
        StartFlow.tap(DataBindingUtil.getBinding<CxPurchaseSelectorBinding>(selector.getChildAt(0))!!.ivAdd)
        assertTrue(all(selector, TextView::class.java).any { it.text.toString() == "5 kg" })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(cta(allowance))
        val review = StartFlow.open<MmbAncillaryOrderReviewActivity>(StartFlow.next(MmbAncillaryOrderReviewActivity::class.java)).get()
        StartFlow.await { shown(review.window.decorView).containsAll(listOf("Extra baggage", "MR Sam Ho", "155.00")) }
        type(DataBindingUtil.findBinding<ContactInfoInputBinding>(all(review.window.decorView, CXTextField::class.java).single())!!.ctfContactInfoInputField, "sam.ho@mail.example")
        StartFlow.tap(DataBindingUtil.findBinding<AcceptTermsBinding>(all(review.window.decorView, CXCheckBox::class.java).single())!!.llAcceptTC)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        StartFlow.tap(cta(review))
        return StartFlow.open<MmbAncillaryPaymentActivity>(StartFlow.next(MmbAncillaryPaymentActivity::class.java)).get().also { idle() }
    }

    @Test
    fun extraBaggageIsPaidWithTheMembersStoredCardAndConfirmed() {
        val page = memberAtPayment()
        val option = { views(page.window.decorView).first { it.id == R.id.rlPaymentOptionContainer && "Credit or debit card" in shown(it) } }
        StartFlow.await { views(page.window.decorView).any { it.id == R.id.rlPaymentOptionContainer && "Credit or debit card" in shown(it) } }
        StartFlow.tap(swipedTo(option()))
        idle()

        // the new card's title opens its form, whose saving info tells what saving a card does
        val layer = all(page.window.decorView, CXPaymentMethodLayer::class.java).single()
        StartFlow.tap(swipedTo(layer.findViewById(R.id.llNewCardTitle)!!))
        idle()
        assertTrue(layer.findViewById<View>(R.id.ctfCardNumber)!!.isShown)
        StartFlow.tap(swipedTo(layer.findViewById(R.id.ivStoreCardInfo)!!))
        val popUp = StartFlow.open<PaymentFullScreenPopUpActivity>(StartFlow.next(PaymentFullScreenPopUpActivity::class.java)).get()
        assertTrue(shown(popUp.window.decorView).containsAll(listOf("Save your card", "We keep your card safely for your next payment.")))
        StartFlow.tap(all(popUp.window.decorView, ImageView::class.java).first()) // its close icon
        assertTrue(popUp.isFinishing)

        // his stored Visa picked instead, its security code typed, the terms ticked; the processor accepts it
        val visa = views(layer).first { it.id == R.id.clCardItemSummary && "**** 5551" in shown(it) }
        StartFlow.tap(swipedTo(visa))
        idle()
        assertFalse(layer.findViewById<View>(R.id.ctfCardNumber)!!.isShown)
        type(swipedTo((visa.parent as View).findViewById(R.id.ctfSecurityCode)!!), "737")
        StartFlow.tap(swipedTo(layer.findViewById(R.id.cbAcceptTC)!!))
        backend.payments().setVerdict { _, amount, currency -> amount == 155.0 && currency == "HKD" }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        StartFlow.tap(cta(page))
        val confirmed = StartFlow.next(AncillaryConfirmationActivity::class.java)
        assertEquals(listOf(155.0, "HKD"), AncillaryDataManager.getPaymentValidationResponse()!!.ancillaryOrderChangeRsp!!.amount!!.let { listOf(it.value, it.code) })
        val confirmation = StartFlow.open<AncillaryConfirmationActivity>(confirmed).get()
        idle()
        assertTrue(shown(confirmation.window.decorView).toString(), shown(confirmation.window.decorView).containsAll(listOf("Purchase confirmed",
            "Booking reference HB5C2K", "Your receipt goes to sam.ho@mail.example.", "Extra baggage", "MR Sam Ho", "HKD155.00")))
    }

    /** The order review [opened] lists [products]; the e-mail typed in and the terms ticked, its CTA checks the cart out: the payment page. */
    private fun checkedOut(opened: Intent, products: List<String>): MmbAncillaryPaymentActivity {
        val review = StartFlow.open<MmbAncillaryOrderReviewActivity>(opened).get()
        idle()
        assertTrue(shown(review.window.decorView).toString(), shown(review.window.decorView).containsAll(products))
        type(DataBindingUtil.findBinding<ContactInfoInputBinding>(all(review.window.decorView, CXTextField::class.java).single())!!.ctfContactInfoInputField, "kenji.sato@mail.example")
        StartFlow.tap(DataBindingUtil.findBinding<AcceptTermsBinding>(all(review.window.decorView, CXCheckBox::class.java).single())!!.llAcceptTC)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        StartFlow.tap(cta(review))
        return StartFlow.open<MmbAncillaryPaymentActivity>(StartFlow.next(MmbAncillaryPaymentActivity::class.java)).get().also { idle() }
    }

    /** The card option picked, a card typed into its form, the terms ticked, Pay now: the page it opens. */
    private fun paidByCard(page: MmbAncillaryPaymentActivity): Intent {
        StartFlow.tap(swipedTo(views(page.window.decorView).first { it.id == R.id.rlPaymentOptionContainer && "Credit or debit card" in shown(it) }))
        idle()
        assertEquals(CXPaymentMethodType.CREDIT_CARD, page.activityViewModel.paymentTypeLiveData.value)
        listOf(R.id.ctfCardNumber to "4111 1111 1111 1111", R.id.ctfCardHolderName to "Sato Kenji", R.id.ctfExpiryDate to "12/30", R.id.ctfSecurityCode to "737")
            .forEach { (id, typed) -> type(page.findViewById(id)!!, typed) }
        StartFlow.tap(page.findViewById(R.id.cbAcceptTC)!!)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        StartFlow.tap(cta(page))
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }
        return shadowOf(page).nextStartedActivity
    }

    /**
     * A paid seat: 40A, an extra-legroom seat of the first economy row, tapped on the seat map goes into the cart at the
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
        StartFlow.tap(sheet.requireView().findViewById(com.ixtafen.cxmobile.R.id.ctaSeatSelection)!!)
        StartFlow.tap(DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.submitSeatCta) // the map's review-and-pay bar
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
}
