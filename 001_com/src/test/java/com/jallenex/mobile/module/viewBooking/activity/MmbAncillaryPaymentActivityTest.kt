package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.AcceptTermsBinding
import com.ixtafen.cxmobile.databinding.ContactInfoInputBinding
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.activity.PaymentFullScreenPopUpActivity
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer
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
@Config(qualifiers = "w411dp-h3000dp") // each page's rows laid out on one screen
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: the lists lay out their rows

    /** Extra baggage in a retrieved booking's cart, checked out from the order review: the payment page it opens. */
    private fun paymentPage(): MmbAncillaryPaymentActivity {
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
        // Kenji takes 5 kg more on CX548, as the baggage row's purchase selector adds it
        AncillaryDataManager.updatePaxBaggageData(AncillaryDataManager.getMmbAncCart()!!.baggage!!.journeys[0].passengers[0], 0)

        // the order review (the cart icon's page) lists the extra baggage, the contact e-mail and the terms; its CTA checks the cart out
        // once the e-mail typed in and the terms ticked pass
        val review = Robolectric.buildActivity(MmbAncillaryOrderReviewActivity::class.java).setup().get()
        idle()
        val rows = all(review.window.decorView, RecyclerView::class.java).first()
        val listed = all(rows, TextView::class.java).map { it.text.toString() }
        assertTrue(listed.containsAll(listOf("Extra baggage", "MR Kenji Sato", "155.00", "Contact information", "I accept the terms and conditions")))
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

        // a card chosen and typed in, the terms ticked; the processor accepts it, as a paying card holder's bank would
        backend.payments().setVerdict { _, amount, currency -> amount == 155.0 && currency == "HKD" }
        methods.itemViewModelList.forEachIndexed { position, item -> item.itemPosition = position } // as the list binds its rows
        options[1].onClick(View(page).apply { id = R.id.rlPaymentOptionContainer })
        assertEquals(CXPaymentMethodType.CREDIT_CARD, page.activityViewModel.paymentTypeLiveData.value)
        form.cardNumberEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("4111 1111 1111 1111"))
        form.cardHolderEventListener.value!!.afterTextChanged(null, SpannableStringBuilder("Sato Kenji"))
        form.expiryDateText.value = "12/30"
        form.securityCodeText.value = "737"
        methods.itemViewModelList.filterIsInstance<PaymentCheckboxItemViewModel>().single().isChecked.value = true
        // the pay button of the CTA bar
        all(all(page.window.decorView, CXPaymentCTA::class.java).single(), CXCtaButton::class.java).first().performClick()
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }
        val confirmed = shadowOf(page).nextStartedActivity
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
