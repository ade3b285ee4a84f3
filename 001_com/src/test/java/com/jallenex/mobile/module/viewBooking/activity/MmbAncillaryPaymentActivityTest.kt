package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * PAYMENT.2: extra baggage in a retrieved booking's cart, checked out from the order review, reaches
 * the ancillary payment page, which lists the methods the payment platform offers for the order's market.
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

    @Test
    fun extraBaggageCheckedOutListsTheMethodsThePlatformOffers() {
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

        // the order review (the cart icon's page) stores and checks the cart out, as its CTA does once the e-mail and terms pass
        val review = Robolectric.buildActivity(MmbAncillaryOrderReviewActivity::class.java).setup().get()
        idle()
        review.activityViewModel.saveShoppingCart(review)
        AppBackend.await { shadowOf(review).peekNextStartedActivity() != null }
        val next = shadowOf(review).nextStartedActivity
        assertEquals(MmbAncillaryPaymentActivity::class.java.name, next.component!!.className)

        // the payment page lists the stand-in's methods for Hong Kong: Alipay and cards (Visa, Mastercard, American Express)
        val page = Robolectric.buildActivity(MmbAncillaryPaymentActivity::class.java, next).setup().get()
        idle()
        val methods = page.activityViewModel.paymentMethodViewModel
        val options = methods.itemViewModelList.filterIsInstance<PaymentOptionItemViewModel>()
        assertEquals(listOf(CXPaymentMethodType.ALIPAY, CXPaymentMethodType.CREDIT_CARD), options.map { it.optionType })
        assertEquals("Alipay", options[0].paymentOption.value!!.cppPaymentOptionDescription)
        val form = methods.itemViewModelList.filterIsInstance<PaymentNewCardItemViewModel>().single()
        assertEquals(listOf("VSA", "MSC", "AMX"), form.getCardBrandList().map { it.paymentOptionCode })
        assertEquals(methods.itemViewModelList.size, all(page.window.decorView, CXPaymentMethodLayer::class.java).single().adapter!!.itemCount)
    }
}
