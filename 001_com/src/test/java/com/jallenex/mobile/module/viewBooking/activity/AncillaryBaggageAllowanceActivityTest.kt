package com.jallenex.mobile.module.viewBooking.activity

import com.jallenex.mobile.StartFlow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.fragment.WebViewFragment
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.CXWebView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.mobile.ancillary.baggage.AncillaryErrorBaggageAllowanceFragment
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.CxUtils
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The ancillary base (MmbAncillaryBaseActivity): the extra-baggage page of a retrieved booking, opened as the
 * booking hub's baggage tab opens it (its cart fetched first): the page on the booking's flight,
 * the base's cart icon to the order review, and the page gone on return once the ancillary
 * session has ended.
 */
@RunWith(RobolectricTestRunner::class)
class AncillaryBaggageAllowanceActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("anc-baggage.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        AncillaryDataManager.cleanAncCachedData(app)
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** Kenji Sato's booking retrieved, its cart fetched as the hub's baggage tab fetches it, and the intent that tab opens the page with. */
    private fun baggagePageIntent(): Intent {
        val request = BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val store = BookingDBManager(app)
        val key = store.getCompoundKey("NM3B8L", null)
        val booking = store.getBookingByCompoundKey(key)!!

        var fetched = false
        AncillaryDataManager.fetchCartForBooking(app, booking, "", object : AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel> {
            override fun onSuccess(response: ANCCartResponseModel?) { fetched = true }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        AppBackend.await { fetched }

        return Intent(app, AncillaryBaggageAllowanceActivity::class.java)
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
            .putExtra("KEY_MMB_HUB_BOOKING_SELECTED_SEGMENT_ID", booking.segments[0]!!.segmentId)
    }

    /** Kenji checked in, extra baggage is no longer sold: the page is his flight's error page, with his allowance. */
    @Test
    fun withoutExtraBaggageThePageIsTheAllowanceErrorPage() {
        backend.data().checkIn("CX548", "NM3B8L-P1")
        val page = Robolectric.buildActivity(AncillaryBaggageAllowanceActivity::class.java, baggagePageIntent()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<AncillaryErrorBaggageAllowanceFragment>().size)
        assertEquals("30kg", page.findViewById<TextView>(R.id.CheckInBaggageDetailTv)!!.text.toString())
    }

    /** A booking whose passenger has no extra-baggage record: its cart check finds no extra baggage to sell. */
    @Test
    fun withoutAnExtraBaggageRecordTheCartCheckFindsNoExtraBaggage() {
        val booking = DbMmbBookingModel().apply {
            bookingReference = "NM3B8L"
            bookingToken = ""
            segments = RealmList(DbBookingSegment().apply { segmentPassengers = RealmList(DbBookingSegmentPassenger()) })
        }
        var cart: Boolean? = null
        AncillaryDataManager.fetchCartForBooking(app, booking, "", object : AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel> {
            override fun onSuccess(response: ANCCartResponseModel?) { cart = response != null }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        assertEquals(false, cart)
    }

    @Test
    fun theBaggagePageShowsTheFlightAndItsCartLeadsToTheReview() {
        val controller = Robolectric.buildActivity(AncillaryBaggageAllowanceActivity::class.java, baggagePageIntent()).setup()
        val page = controller.get()
        assertEquals("CX548", page.activityViewModel.getHTabItems().flightNo.value)
        // Kenji's allowance row (BaggageAllowanceBinding) on the booking's fare; a tap on the cabin row opens its details
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("1 piece", page.findViewById<TextView>(R.id.CabinBaggageDetailTv)!!.text.toString())
        assertEquals("30kg", page.findViewById<TextView>(R.id.CheckInBaggageDetailTv)!!.text.toString())
        StartFlow.tap(page.findViewById<View>(R.id.cabinBaggageInfo)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.rlCabinBaggageExpand)!!.visibility)
        assertEquals("1 piece of up to 7kg", page.findViewById<TextView>(R.id.tvCabinBaggageStandardExpandDetail)!!.text.toString())

        // the notice row at the page's foot opens the notice page in the in-app web view (WebViewFragment's sheet)
        val rows = page.findViewById<RecyclerView>(R.id.recycler_baggage)!!
        val at = rows.adapter!!.let { a -> (0 until a.itemCount).first { a.getItemViewType(it) == R.layout.item_ancillary_baggage_allowance_notice } }
        rows.scrollToPosition(at) // swiped down to the page's foot
        StartFlow.await { rows.findViewHolderForAdapterPosition(at) != null }
        val notice = rows.findViewHolderForAdapterPosition(at)!!.itemView
        assertEquals("Baggage notice", ((notice as ViewGroup).getChildAt(0) as TextView).text.toString())
        StartFlow.tap(notice)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<CXBottomSheetFragment>().single()
        val web = (sheet.fragment as WebViewFragment).requireView().findViewById<CXWebView>(R.id.feedbackWebView)!!.webView
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/cxmob-mmb-baggage/#/viewnotice"))
        sheet.dismissNow()

        StartFlow.tap(page.findViewById<ViewGroup>(R.id.rightArea)!!.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MmbAncillaryOrderReviewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        controller.pause()
        assertFalse(page.isFinishing)
        // the member leaves for another section (as the drawer's rows leave): the ancillary session ends
        CxUtils.navigateToSection(page, ActivityUtils.Section.MMB_Ancillary)
        controller.resume()
        assertTrue(page.isFinishing)
    }
}
