package com.jallenex.mobile.module.mealPreSelect.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.ancillary.baggage.MmbHubFragment
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.meal.MealSelection
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.utils.RealmManager
import com.ixtafen.cxmobile.R
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/**
 * The meal pre-selection web page, opened from the booking hub's meal tab of a passenger whose cabin has one; the page's
 * submit marker closes it. Once the pre-selection has closed, the tab shows the chosen meal in a bottom sheet instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread, where the hub's load events change its fragments
class MealPreSelectWebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val posted = mutableListOf<MealSelection>()
    private lateinit var backend: BackendServer

    @Subscribe
    fun onMeal(meal: MealSelection) {
        posted += meal
    }

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        RealmManager.migrateIfNeeded(app)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** The booking, retrieved and opened in the hub as the booking list opens it, once its passenger card has bound its meal tab. */
    private fun openHub(reference: String, familyName: String, givenName: String): ActivityController<MmbHubActivity> {
        val request = BookingRequestDataModel(reference, null, familyName, givenName, null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val hubScreen = Robolectric.buildActivity(MmbHubActivity::class.java, Intent(app, MmbHubActivity::class.java)
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", BookingDBManager(app).getCompoundKey(reference, null))
            .putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE")).setup()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); card(hubScreen.get())?.mealMmbUrl?.get() != null }
        return hubScreen
    }

    private fun card(hub: MmbHubActivity) =
        hub.supportFragmentManager.fragments.filterIsInstance<MmbHubFragment>().firstOrNull()?.mmbHubViewModel?.mmbHubSegmentPaxCardViewModel?.get()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theMealTabOpensThePassengersPreSelectionPageAndASubmittedMealClosesItAndReportsTheMeal() {
        // Mei Chan's business-class booking
        val hubScreen = openHub("QX7K2P", "Chan", "Mei")
        val hub = hubScreen.get()
        StartFlow.tap(hub.findViewById(R.id.rlMealSelectionPax)) // the passenger card's meal tab

        val page = Robolectric.buildActivity(MealPreSelectWebViewActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val web = page.findViewById<CXWebView>(R.id.cxWebView)!!.webView
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://meals.example/preselect?seg=1&pax=1&details="))

        // the page redirects to its confirmation, marked as a submitted meal
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://meals.example/done?submitSuccess=Y", false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isFinishing)
        assertEquals(listOf("SUBMITSUCCESS=Y"), posted.map { it.mealStatus })
        hubScreen.pause().stop().destroy() // the hub leaves the event bus that later tests share
    }

    @Test
    fun onceThePreSelectionHasClosedTheMealTabShowsTheChosenMealInASheetWithTheClosingNotice() {
        // Ivy Chow chose the steamed cod before the pre-selection of her flight closed
        val hubScreen = openHub("MC8J4K", "Chow", "Ivy")
        val hub = hubScreen.get()
        StartFlow.tap(hub.findViewById(R.id.rlMealSelectionPax)) // the passenger card's meal tab
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = hub.supportFragmentManager.fragments.filterIsInstance<CXBottomSheetFragment>().single()
        val texts = views(sheet.dialog!!.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("MS Ivy Chow", "Steamed cod", "Confirmed", "Cod, ginger and spring onion",
            "Meal pre-selection for this flight has closed.")))
        assertNull(shadowOf(hub).nextStartedActivity) // no pre-selection page opens
        hubScreen.pause().stop().destroy()
    }
}
