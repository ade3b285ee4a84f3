package com.jallenex.mobile.olss.mmb.bookingSummary.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import action.ActionPayload
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.service.booking.api.BookingDetailApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLActivityHandler
import events.ApiSuccessEvent
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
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
import java.lang.reflect.Proxy

/** The booking summary opened from an Intent on the bookings held (retrieved from the back-end stand-in). */
@RunWith(RobolectricTestRunner::class)
class BookingSummaryActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("booking-summary.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
        ActivityHandlerProvider.instance = object : ActivityHandlerProvider.ActivityHandlerProviderInterface {
            override fun getActivityHandler(activity: Activity) = Proxy.newProxyInstance(TLActivityHandler::class.java.classLoader,
                arrayOf(TLActivityHandler::class.java)) { _, _, _ -> null } as TLActivityHandler
        }
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        BookingDBManager(context).deleteAllBookings()
        backend.close()
    }

    /** Retrieves booking NM3B8L by reference and name from the stand-in and stores it as the booking service does. */
    private fun retrieveBooking() {
        val api = ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi::class.java).create()
        val body = """{"pnr":"NM3B8L","familyName":"Sato","givenName":"Kenji"}""".toRequestBody("application/json".toMediaType())
        val db = BookingDBManager(context)
        db.saveBooking(db.parseBooking(api.fetchBookingDetail("v6", "en_HK", body, "", null, emptyMap()).execute().body()!!))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open() = Robolectric.buildActivity(BookingSummaryActivity::class.java, Intent(context, BookingSummaryActivity::class.java)).setup().get()

    @Test
    fun theSummaryOfARetrievedBookingShowsItsFlightsAndPassengers() {
        retrieveBooking()
        val activity = open()
        val summary = activity.findViewById<View>(R.id.llBookingSummary)!!
        assertEquals(View.VISIBLE, summary.visibility)
        val shown = texts(summary)
        assertTrue(shown.toString(), "NM3B8L" in shown && "Kenji Sato" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("CX548  HKG - HND") })
    }

    @Test
    fun withNoBookingHeldTheLoadingStateShows() {
        val activity = open()
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.llBookingSummary)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.flFragmentContainer)!!.visibility)
    }

    @Test
    fun aRetrievalLoadsTheSignedInMembersCommunicationsPreference() {
        com.jallenex.centricloginauth.handler.Handler.initialize(context)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        retrieveBooking()
        val activity = open()
        EventBus.getDefault().post(ApiSuccessEvent(ActionPayload("ACTION_MANUAL_RETRIEVE_DETAIL", null)))
        AppBackend.await { activity.viewModel.isOptedInComms.get() }
        assertTrue(activity.viewModel.isOptedInComms.get())
    }
}
