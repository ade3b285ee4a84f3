/*
 * Drives check-in seat selection in Robolectric against the BackendServer that AppBackend starts,
 * reading outcomes back from the backend's seat data. Seat choices enter the way the web map's
 * JavaScript bridge would send them and are confirmed from SeatDetailFragment. Helpers turn
 * callback APIs into values, walk view trees including RecyclerView rows the window has not laid
 * out, and flatten nested fragments. Between steps the main looper is idled, because the answers
 * and UI work are posted to it.
 */
package com.jallenex.mobile.module.asr.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBinding
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding2
import com.ixtafen.cxmobile.databinding.SeatTabItemBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.cxmobile.service.booking.api.OlciService
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.base.SeatMapJsBridge
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.home.helper.OlciHelper
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.seatselect.OlciSelectSeatFragment
import com.jallenex.mobile.seatselect.SeatDetailFragment
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.utils.RealmManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import retrofit2.Response
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/**
 * Seat selection at check-in: Tom Wright's booking TW4R9D on CX548, retrieved into the signed-in member's store, checked in and shown at
 * the check-in hub (opened as NewOlciHubActivityTest opens it). His seat row opens the seat map; the map comes from the
 * stand-in (41C held by another passenger), and the seat the map's script reports is taken from its detail sheet through the
 * check-in service: 41C is refused, 42A becomes his, the page finishes its result (RESULT_OK) and the hub's seat row shows 42A.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen
@ConscryptMode(ConscryptMode.Mode.OFF)
class OlciSelectSeatActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Installed first and uninstalled last, so the key store spans everything the test starts.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        Realm.init(app)
        // The default Realm gets both the app's default module and BookingRealmModule, so booking
        // classes can be stored in it; its own file name keeps it apart from other tests' Realm
        // files.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("olci-select-seat.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        // Clears static state (the selected booking, stored bookings, auth), so the next test
        // starts signed out and empty; the backend closes before the key store goes.
        SeatBookingManager.clearSelectedBooking()
        BookingDBManager(app).deleteAllBookings()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Turns a callback-style service call into its response body. The listener keeps the body on
     * success and fails the test on error. The wait idles the main looper on each poll because
     * Retrofit delivers the callback there, and a null body never ends the wait.
     */
    private fun <T> answer(call: (CoreRetrofitApiCallback.OnActionHandleListener<T>) -> Unit): T {
        var result: T? = null
        call(object : CoreRetrofitApiCallback.OnActionHandleListener<T> {
            override fun onBeforeHandling() {}
            override fun onSuccess(response: Response<T>) { result = response.body() }
            override fun onError(serviceFailedModel: APIServiceFailedModel) = throw AssertionError(serviceFailedModel.toString())
        })
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); result != null }
        return result!!
    }

    /**
     * Lists a view's children. For a RecyclerView with an adapter, it creates and binds a holder
     * for every item instead of taking the attached children, so rows not laid out are included.
     * Their pending data bindings run, so the text is current.
     */
    private fun children(view: View): List<View> = when {
        view is RecyclerView && view.adapter != null -> view.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(view, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                    .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
            }
        }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        else -> emptyList()
    }

    /** The views under a view, each list's rows bound as the list binds them. */
    private fun views(view: View): List<View> = listOf(view) + children(view).flatMap { views(it) }

    /** The views under a view as the window lays them out. */
    private fun laidOut(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { laidOut(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Every fragment under a manager, depth first, each followed by its own child fragments;
     * sheets shown from the seat map fragment are found through its childFragmentManager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aFreeSeatIsTakenAtCheckInAndATakenOneRefused() {
        val data = backend.data()
        // 41C goes to a passenger of another booking before anything loads, so the map shows it
        // unavailable and the later attempt to take it is refused.
        data.takeSeat("CX548", "41C", "NM3B8L-P1")
        // the member signed in, the app (come to the foreground) keeps its store in the encrypted Realm, where his booking is
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"))
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel("TW4R9D", null, "Wright", "Tom", null)
        // The batch fetch reports through this status map, keyed by the request; waiting for
        // STATUS_SUCCESS holds the check-in calls back until the fetch has finished.
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }

        // the check-in hub, as the home's booking card opens it
        val summary = answer<OlciSummaryModel> { OlciService.fetchOlciSummaryForMember(app, "TW4R9D", it) }
        val segment = summary.getBookings()[0].getSegments()[0]
        val passengers = OlciHelper.createPassengerIndexMap(app, segment.getTransport().getPassengers())
        // Check-in reuses the summary's cookie, so the summary call must answer first.
        val checkIn = answer<OlciPassengerModel?> { OlciService.checkInPassengers(app, summary.getCookie(),
            OlciHelper.buildPassengerRequest(segment.getTransport().getJourneyID(), passengers.toMutableMap()), it) }
        // openTrip receives both answers as JSON and starts the hub; the intent it started is
        // taken from the shadow application and built into the activity here.
        MainAppRouterManager.getRouter(Navigator::class.java).openTrip(app, Gson().toJson(summary), Gson().toJson(checkIn), "TW4R9D-CX548")
        val hub = Robolectric.buildActivity(NewOlciHubActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Tom's seat row opens the seat map
        val seatRow = { laidOut(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList).firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is SeatTabItemBinding } }
        StartFlow.await { seatRow() != null }
        StartFlow.tap(seatRow()!!)
        // The seat page is started for a result, which is handed back to the hub at the end of the
        // test.
        val started = shadowOf(hub).nextStartedActivityForResult
        assertEquals(OlciSelectSeatActivity::class.java.name, started.intent.component!!.className)
        val page = Robolectric.buildActivity(OlciSelectSeatActivity::class.java, started.intent).setup().get()
        // Searched through the nested fragment managers; single() fails unless exactly one seat
        // map fragment exists.
        val map = fragments(page.supportFragmentManager).filterIsInstance<OlciSelectSeatFragment>().single()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); map.getViewModel().getSeatMapModel() != null }
        // Flattens every block's rows in the first seat map into seat number to status; if a seat
        // number repeats, associate keeps its last status.
        val seats = map.getViewModel().getSeatMapModel()!!.seatMap!![0].blocks.flatMap { it.rows }.flatMap { it.items }.associate { it.seatNo to it.status }
        assertEquals("unavailable", seats["41C"])
        assertEquals("available", seats["42A"])

        // the legend row above the map shows; its link opens the map's key, a row a kind of seat of the map's legend
        val legendRow = DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.dynamicLegend.also { it.executePendingBindings() }
        assertEquals(View.VISIBLE, legendRow.root.visibility)
        StartFlow.tap(legendRow.layoutDynamicLegendViewLegendTv)
        shadowOf(Looper.getMainLooper()).idle()
        // The key opens as a bottom sheet in the seat map fragment's child manager.
        val key = fragments(map.childFragmentManager).filterIsInstance<CXBottomSheetFragment>().single().requireView()
        assertEquals(listOf("Available", "Selected", "Unavailable"),
            views(key).mapNotNull { DataBindingUtil.getBinding<SeatMapLegendBinding2>(it)?.tvLegendText?.text?.toString() })

        // the seat the map's script reports for Tom (the map's first passenger, checked in: his check-in id); the detail sheet's CTA takes it
        val tom = map.getViewModel().getSeatMapModel()!!.passengers!![0].passengerId
        // The bridge is fetched from the web view's registered JavaScript interfaces under
        // "AndroidInterface", so its calls reach the app as the map's script would make them.
        val bridge = shadowOf(views(map.requireView()).filterIsInstance<WebView>().single()).getJavascriptInterface("AndroidInterface") as SeatMapJsBridge
        // Sends one seat through the bridge, confirms it from the last detail sheet in the
        // fragment list and waits for a new seat PUT. Counting the requests beforehand stops an
        // earlier PUT from ending the wait. The message sets chargeable foc to true.
        val take = { seat: String ->
            val asked = backend.requests().size
            bridge.showSelectedSeat("""{"seatNo":"$seat","passengerId":"$tom","chargeable":{"foc":true}}""")
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = fragments(map.childFragmentManager).filterIsInstance<SeatDetailFragment>().last()
            DataBindingUtil.getBinding<ViewDataBinding>(sheet.requireView())!!.executePendingBindings() // as before the next frame
            StartFlow.tap(sheet.requireView().findViewById<View>(R.id.ctaSeatSelection)!!)
            AppBackend.await { backend.requests().drop(asked).any { it.startsWith("PUT /olci-mobile/v3/seat") } }
            shadowOf(Looper.getMainLooper()).idle()
        }
        take("41C")
        // The refused seat keeps its holder, and the passenger is left with no seat.
        assertEquals("NM3B8L-P1", data.seatHolder("CX548", "41C"))
        assertEquals(null, data.seatOf("CX548", "TW4R9D-P1"))
        take("42A")
        // The page's result code is polled because the answer to the second PUT arrives through
        // the looper.
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); shadowOf(page).resultCode == Activity.RESULT_OK } // the answer reaches the page
        assertEquals("TW4R9D-P1", data.seatHolder("CX548", "42A"))
        // back at the hub, Tom's seat row shows his new seat
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Uses views, which binds every row, so the seat row is found even if the list has not
        // laid it out again.
        val seatRows = views(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList).filter { DataBindingUtil.getBinding<ViewDataBinding>(it) is SeatTabItemBinding }
        assertEquals(true, views(seatRows.first()).any { it is TextView && "42A" in it.text.toString() })
    }

    /** A second passenger: on Tom's seat map the tab strip's right arrow moves to Ann, and the seat then taken is hers. */
    @Test
    fun theArrowMovesToTheSecondPassengerWhoseSeatIsThenTaken() {
        val data = backend.data()
        // The same sign-in, store migration and booking fetch as the first test, but no seat is
        // taken beforehand.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"))
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel("TW4R9D", null, "Wright", "Tom", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val summary = answer<OlciSummaryModel> { OlciService.fetchOlciSummaryForMember(app, "TW4R9D", it) }
        val segment = summary.getBookings()[0].getSegments()[0]
        val passengers = OlciHelper.createPassengerIndexMap(app, segment.getTransport().getPassengers())
        val checkIn = answer<OlciPassengerModel?> { OlciService.checkInPassengers(app, summary.getCookie(),
            OlciHelper.buildPassengerRequest(segment.getTransport().getJourneyID(), passengers.toMutableMap()), it) }
        MainAppRouterManager.getRouter(Navigator::class.java).openTrip(app, Gson().toJson(summary), Gson().toJson(checkIn), "TW4R9D-CX548")
        val hub = Robolectric.buildActivity(NewOlciHubActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val seatRow = { laidOut(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList).firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is SeatTabItemBinding } }
        StartFlow.await { seatRow() != null }
        StartFlow.tap(seatRow()!!)
        val page = Robolectric.buildActivity(OlciSelectSeatActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get()
        val map = fragments(page.supportFragmentManager).filterIsInstance<OlciSelectSeatFragment>().single()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); map.getViewModel().getSeatMapModel() != null }
        assertEquals("Tom", map.getViewModel().getSelectedPassenger()!!.givenName)

        // the strip's right arrow (its swipe is off) moves the strip and the map's script to Ann
        val strip = DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.layPaxTab
        // The last ImageView in the strip is taken as the right arrow.
        StartFlow.tap((0 until strip.childCount).map { strip.getChildAt(it) }.filterIsInstance<ImageView>().last())
        // The pager index becomes 1, the second passenger, once the tap is handled.
        StartFlow.await { DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.vpPaxTab.currentItem == 1 }
        assertEquals("Ann", map.getViewModel().getSelectedPassenger()!!.givenName)
        val webView = views(map.requireView()).filterIsInstance<WebView>().single()
        // The page tells the map's script, by index, which passenger is now active.
        assertEquals("proceedPaxSelection(1);", shadowOf(webView).lastEvaluatedJavascript)

        // the seat the map's script then reports for Ann; the detail sheet's CTA takes it for her
        val ann = map.getViewModel().getSeatMapModel()!!.passengers!![1].passengerId
        (shadowOf(webView).getJavascriptInterface("AndroidInterface") as SeatMapJsBridge)
            .showSelectedSeat("""{"seatNo":"42B","passengerId":"$ann","chargeable":{"foc":true}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragments(map.childFragmentManager).filterIsInstance<SeatDetailFragment>().last()
        DataBindingUtil.getBinding<ViewDataBinding>(sheet.requireView())!!.executePendingBindings()
        StartFlow.tap(sheet.requireView().findViewById<View>(R.id.ctaSeatSelection)!!)
        // Waits for any holder of 42B, then checks that it is the second passenger's id ending in
        // P2, not the first passenger's.
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); data.seatHolder("CX548", "42B") != null }
        assertEquals("TW4R9D-P2", data.seatHolder("CX548", "42B"))
    }
}
