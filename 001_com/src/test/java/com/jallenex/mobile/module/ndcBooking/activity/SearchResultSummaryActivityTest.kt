/*
 * Tests the flight results screen under Robolectric. Each test first fetches an air-shopping
 * response through NdcDataManager from the backend started in setUp. It then builds
 * SearchResultSummaryActivity from a departing-results intent, so the screen reads results the
 * data manager already holds. Rows are checked in one of two ways: by binding each adapter
 * position by hand (row, texts), or by waiting for the laid-out view holder (shownRow) before
 * tapping its Select button. next follows each tap to the intent it started and builds the next
 * results page from it, so the round-trip tests walk the departing, return and fare pages in that
 * order.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.FareCardListBinding
import com.ixtafen.cxmobile.databinding.NdcSearchResultSummaryBinding
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.AppPreferences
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The flight results, opened as the booking panel opens them after its air-shopping search at the NDC stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchResultSummaryActivityTest {
    /**
     * The Robolectric application, passed to the backend, the data manager and createIntent alike.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp and closed in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Installed first and removed last, so the key store spans the whole life of the backend.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Set before StartFlow.open so that the launch sees an install that is not the first.
        AppPreferences.setFirstInstallation(app, false)
        // a returning user's start: the metadata (texts, airports) the results page reads
        StartFlow.open<Activity>(StartFlow.launcher())
        // Follows the launcher on to MainActivity, ending the start before any test body runs.
        StartFlow.next(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Walks the tree depth-first: a TextView gives its own text, a ViewGroup gives its children's
     * texts in child order, and any other view gives nothing. For example, a row holding TextViews
     * "CX251" and "14h 35m" yields ["CX251", "14h 35m"].
     */
    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Checks the departing list against the response the data manager received: the row count must
     * equal the offers in targetCabinFlight, and the bound texts must include a flight number and
     * a duration.
     */
    @Test
    fun theDepartingResultsListTheStandInsFlightsForTheSearch() {
        // the panel's search (OfferDetailViewModel.buildNdcSearchRequest): one adult, economy, Hong Kong to London and back
        val request = NdcAirShoppingRequestModel("5", listOf(AirShoppingPaxList("stringADT0", "ADT")),
            listOf(FlightList("LHR", "HKG", "2027-03-01"), FlightList("HKG", "LHR", "2027-03-12")))
        // Set from the listener; AppBackend.await polls it, so the screen is built only after the
        // response has arrived.
        var found: NdcAirshoppingResponseModel? = null
        NdcDataManager.callAirShopping(app, request, "v1", object : NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> {
            override fun onSuccess(data: NdcAirshoppingResponseModel) { found = data }
            // An error reply is rethrown as an AssertionError carrying the error's text.
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        }, "")
        AppBackend.await { found != null }

        // The openBy extra names the section that opened the screen; every test here passes IBE.
        val intent = SearchResultSummaryActivity.createIntent(app, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING)
            .putExtra("openBy", ActivityUtils.Section.IBE)
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs its posted work, such as list layout.
        val page = Robolectric.buildActivity(SearchResultSummaryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen must still be open once its posted work has run.
        assertFalse(page.isFinishing)

        // mBinding is read by reflection; searchFlightSummaryList is the results RecyclerView.
        val list = (SearchResultSummaryActivity::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(page) as NdcSearchResultSummaryBinding).searchFlightSummaryList
        val offers = found!!.targetCabinFlight!!.offerList!!
        // One row per offer: with 4 offers the adapter must report 4 items, so no extra header or
        // footer rows are allowed.
        assertEquals(offers.size, list.adapter!!.itemCount)
        // each row as the list binds it
        val adapter = list.adapter!!
        // Each position is bound into a fresh holder rather than read from the window, so rows
        // scrolled out of view are checked too.
        val shown = (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            // executePendingBindings pushes the bound values into the views now; without it the
            // texts could still be the layout's defaults.
            DataBindingUtil.findBinding<ViewDataBinding>(row)?.executePendingBindings()
            texts(row)
        }
        // The collected texts form the failure message, so a miss shows what the rows held. The
        // two strings may come from different rows.
        assertTrue(shown.toString(), shown.any { "CX251" in it } && shown.any { "14h 35m" in it })
    }

    /**
     * The same reflective lookup of the results list, shared by the round-trip tests.
     */
    private fun flights(page: SearchResultSummaryActivity) = (SearchResultSummaryActivity::class.java.getDeclaredField("mBinding")
        .apply { isAccessible = true }.get(page) as NdcSearchResultSummaryBinding).searchFlightSummaryList

    /** Row i of a list as the list binds it. */
    private fun row(list: RecyclerView, i: Int): View {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    /** Row i of a list as the window lays it out. */
    private fun shownRow(list: RecyclerView, i: Int): View {
        // Unlike row, this waits until the window has laid out a holder at position i, so the view
        // is attached and a tap reaches its listeners.
        StartFlow.await { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun next(from: Activity): SearchResultSummaryActivity {
        var intent: Intent? = null
        // Polls until the screen records a started activity; the elvis keeps the first intent
        // found, so a later poll cannot replace it.
        AppBackend.await { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(SearchResultSummaryActivity::class.java.name, intent!!.component!!.className)
        // The started intent builds the next page, and the looper is idled so its list is filled
        // before it is returned.
        return Robolectric.buildActivity(SearchResultSummaryActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aRoundTripsDepartingPickOpensItsReturnFlightsThenTheFaresOfBoth() {
        // the panel's round trip: Hong Kong to London on 1 March, back on 12 March
        var found: NdcAirshoppingResponseModel? = null
        NdcDataManager.callAirShopping(app, NdcAirShoppingRequestModel("5", listOf(AirShoppingPaxList("stringADT0", "ADT")),
            listOf(FlightList("LHR", "HKG", "2027-03-01"), FlightList("HKG", "LHR", "2027-03-12"))), "v1",
            object : NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> {
                override fun onSuccess(data: NdcAirshoppingResponseModel) { found = data }
                override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
            }, "")
        AppBackend.await { found != null }
        val departing = Robolectric.buildActivity(SearchResultSummaryActivity::class.java,
            SearchResultSummaryActivity.createIntent(app, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING)
                .putExtra("openBy", ActivityUtils.Section.IBE)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the departing flight's Select: the return list of its offer (state FIRST_FLIGHT_SELECTED)
        StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(shownRow(flights(departing), 0))!!.selectButton)
        val returning = next(departing)
        // Selecting a departing row must open the return page, not another departing list.
        assertTrue(returning.isReturn)
        val back = flights(returning)
        val shown = (0 until back.adapter!!.itemCount).flatMap { texts(row(back, it)) }
        // The return list shows only the reverse flight: CX250 is present and CX251, the outbound
        // number, is absent.
        assertTrue(shown.toString(), shown.any { "CX250" in it } && shown.none { "CX251" in it })

        // the return flight's Select: the fare cards of both journeys
        StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(shownRow(back, 0))!!.selectButton)
        // The second Select opens a third screen, which is neither a return page nor a departure
        // page.
        val fares = next(returning)
        assertFalse(fares.isReturn || fares.isDeparture)
        // By now the data manager's specific-flight response must hold at least one offer.
        val journeys = NdcDataManager.getNdcSpecificFlight()!!.targetCabinFlight!!.offerList!!
        assertTrue(journeys.toString(), journeys.isNotEmpty())
        // The fare cards live in the last fragment added to the page; that fragment view's
        // FareCardListBinding gives the card list.
        val cards = DataBindingUtil.findBinding<FareCardListBinding>(fares.supportFragmentManager.fragments.last().requireView())!!.fareCardList
        assertTrue(cards.adapter!!.itemCount > 0)
    }

    @Test
    fun theReturnFlightsPageShowsTheChosenDepartureInItsPanel() {
        var found: NdcAirshoppingResponseModel? = null
        NdcDataManager.callAirShopping(app, NdcAirShoppingRequestModel("5", listOf(AirShoppingPaxList("stringADT0", "ADT")),
            listOf(FlightList("LHR", "HKG", "2027-03-01"), FlightList("HKG", "LHR", "2027-03-12"))), "v1",
            object : NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> {
                override fun onSuccess(data: NdcAirshoppingResponseModel) { found = data }
                override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
            }, "")
        AppBackend.await { found != null }
        val departing = Robolectric.buildActivity(SearchResultSummaryActivity::class.java,
            SearchResultSummaryActivity.createIntent(app, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING)
                .putExtra("openBy", ActivityUtils.Section.IBE)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(shownRow(flights(departing), 0))!!.selectButton)
        // Only the departing Select is tapped here; the return page's own panel is what is
        // checked.
        val returning = next(departing)
        val binding = SearchResultSummaryActivity::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(returning) as NdcSearchResultSummaryBinding
        // Applies the binding's pending values so that the panel's visibility is current when it
        // is read.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.departureSelectedPanel.visibility) // the departing flight just chosen, above the return list
    }
}
