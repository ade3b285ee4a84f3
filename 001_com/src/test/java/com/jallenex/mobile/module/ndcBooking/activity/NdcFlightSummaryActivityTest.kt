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
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityFareRulesBinding
import com.ixtafen.cxmobile.databinding.FareCardItemBinding
import com.ixtafen.cxmobile.databinding.FareCardListBinding
import com.ixtafen.cxmobile.databinding.FlightInfoBinding
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryEarningPointsBinding
import com.ixtafen.cxmobile.databinding.NdcPaxDetailsBinding
import com.ixtafen.cxmobile.databinding.NdcSearchResultSummaryBinding
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding
import com.ixtafen.cxmobile.databinding.TsaItemBinding
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.FareRulesErrorActivity
import com.jallenex.mobile.activities.PassengerDetailActivity
import com.jallenex.mobile.activities.PaymentFareRulesActivity
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel
import com.jallenex.mobile.ndcbooking.fragment.NdcFlightInfoOverlayFragment
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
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
import java.time.Duration
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * A flight's details open over the results, their Close closing them and their Select picking
 * the flight; a flight and a fare picked open the flight summary with them; its Continue opens passenger details, whose
 * Continue books the order and opens the payment summary, whose fare-rules link lists the offer's rules, each opening its
 * text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NdcFlightSummaryActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** Lays a list out on a phone screen and runs its rows' bindings, as a drawn frame does. */
    private fun drawn(v: View) {
        repeat(2) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            v.layout(0, 0, 1080, v.measuredHeight)
            bindings(v)
        }
    }

    private fun bindings(v: View) {
        DataBindingUtil.getBinding<ViewDataBinding>(v)?.executePendingBindings()
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { bindings(g.getChildAt(it)) } }
    }

    /** Row i of a list as the list binds it. */
    private fun row(list: RecyclerView, i: Int): View {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    /** Row i of a list as the window lays it out. */
    private fun shownRow(list: RecyclerView, i: Int): View {
        StartFlow.await { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The summary's row of the given layout, swiped to and laid out by the window. */
    private fun pageRow(summary: NdcFlightSummaryActivity, layout: Int): View {
        val list = DataBindingUtil.findBinding<NdcFlightSummaryBinding>(summary.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.rvNdcFlightSummaryContent
        val i = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == layout }
        list.scrollToPosition(i)
        return shownRow(list, i)
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        AppBackend.await { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun thePickedFlightAndFareShowOnTheSummaryAndContinueOpensPassengerDetails() {
        // the panel's one-way search: one adult, economy, Hong Kong to London
        var found: NdcAirshoppingResponseModel? = null
        NdcDataManager.callAirShopping(app, NdcAirShoppingRequestModel("5", listOf(AirShoppingPaxList("stringADT0", "ADT")),
            listOf(FlightList("LHR", "HKG", "2027-03-01"))), "v1", object : NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> {
            override fun onSuccess(data: NdcAirshoppingResponseModel) { found = data }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        }, "")
        AppBackend.await { found != null }
        val results = Robolectric.buildActivity(SearchResultSummaryActivity::class.java,
            SearchResultSummaryActivity.createIntent(app, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING)
                .putExtra("openBy", ActivityUtils.Section.IBE)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the first flight's Select: its fare cards open on the results page
        val flights = (SearchResultSummaryActivity::class.java.getDeclaredField("mBinding").apply { isAccessible = true }
            .get(results) as NdcSearchResultSummaryBinding).searchFlightSummaryList
        val flight = shownRow(flights, 0)
        val number = texts(flight).first { it.startsWith("CX") }
        fun details(): View { // the flight's details, in a sheet over the results
            StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(flight)!!.tvViewDetail)
            shadowOf(Looper.getMainLooper()).idle()
            return (results.supportFragmentManager.findFragmentByTag("FLIGHT_DETAIL") as NdcFlightInfoOverlayFragment).requireView()
        }
        val sheet = details()
        assertTrue(texts(sheet).toString(), texts(sheet).any { number in it })
        val leg = DataBindingUtil.findBinding<FlightInfoBinding>(sheet.findViewById<RecyclerView>(R.id.popup)!!.getChildAt(0))!!
        assertEquals(leg.llStopOver.visibility == View.VISIBLE, leg.ctvStopoverName.isShown) // a stopover's airport shows with its block alone
        val held = backend.data().flight(number)!! // its operator, total duration (as its result row gives it) and terminals
        val shownLeg = texts(leg.root)
        assertTrue(shownLeg.toString(), "Operated by ${(backend.data().airlines[held.carrier] as Map<*, *>)["name"]}" in shownLeg
            && shownLeg.any { it.startsWith("Total duration ") && it.removePrefix("Total duration ") in texts(flight) }
            && "Terminal ${backend.data().airport(held.origin).terminal}" in shownLeg && "Terminal ${backend.data().airport(held.destination).terminal}" in shownLeg)
        StartFlow.tap(sheet.findViewById(R.id.ctaClose)) // its Close: the results again
        assertEquals(null, results.supportFragmentManager.findFragmentByTag("FLIGHT_DETAIL"))
        assertEquals(null, shadowOf(results).nextStartedActivity)
        StartFlow.tap(details().findViewById(R.id.ctaSelect)) // its Select: the flight picked
        val fares = next(results, SearchResultSummaryActivity::class.java)
        val cards = DataBindingUtil.findBinding<FareCardListBinding>(fares.supportFragmentManager.fragments.last().requireView())!!.fareCardList

        // the first fare card: priced, then the flight summary
        StartFlow.tap(DataBindingUtil.getBinding<FareCardItemBinding>(shownRow(cards, 0))!!.btnSelectFare) // its Select (the card is taller than the screen)
        val summary = next(fares, NdcFlightSummaryActivity::class.java)
        assertFalse(summary.isFinishing)
        val page = DataBindingUtil.findBinding<NdcFlightSummaryBinding>(summary.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        drawn(page.rvNdcFlightSummaryContent)
        val shown = texts(page.rvNdcFlightSummaryContent)
        val total = NdcDataManager.getNdcOfferPrice()!!.paymentConclusion.totalAmount.value
        assertTrue(shown.toString(), shown.any { number in it } && shown.any { total in it })
        assertTrue(shown.toString(), "Economy (class Y)" in shown) // the flight's cabin and class

        // Continue: the passenger details of the priced offer
        StartFlow.tap(page.ctaFlightSummary)
        val form = next(summary, PassengerDetailActivity::class.java)
        assertFalse(form.isFinishing)

        // the adult's title, names, gender, birthday, phone and email typed in, then Continue: the order, then the payment summary
        @Suppress("UNCHECKED_CAST")
        val pax = PassengerDetailActivity::class.java.getDeclaredField("recyclerViewData").apply { isAccessible = true }.get(form) as List<PassengerDetailRecycleItemModel>
        pax.flatMap { it.inputItemModel }.forEach { item ->
            when (item.itemType) {
                0 -> item.value = "MR"
                1 -> item.label.set("Sato")
                2 -> item.label.set("Kenji")
                4 -> item.value = "M"
                5 -> { item.yearOfDob = "1985"; item.monthOfDob = "04"; item.dayOfDob = "12" }
                7 -> { item.value = "852"; item.secondLabel.set("91234567") }
                8 -> item.label.set("kenji.sato@example.com")
            }
            item.isValid = true
        }
        StartFlow.tap(DataBindingUtil.findBinding<NdcPaxDetailsBinding>(form.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.ctaNdcPaxDetails)
        val pay = next(form, NdcPaymentSummaryActivity::class.java)
        assertFalse(pay.isFinishing) // it was opened with the priced fare it reads

        // the terms' fare-rules link: the offer's rules are fetched and listed
        CentralPaymentPlatform.handleHyperLinkClicked("frm://frmPaymentFareRules", "frm://frmPaymentFareRules", "")
        val rules = next(pay, PaymentFareRulesActivity::class.java)
        val list = DataBindingUtil.findBinding<ActivityFareRulesBinding>(rules.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.fareRulesRecyclerView
        assertTrue(list.adapter!!.itemCount > 1) // the page's message, then the offer's rules
        // the last rule's row shows its title; a tap on the title opens the rule's text
        val rule = NdcDataManager.getLongFareRules()!!.last().fareRules!!.last()
        list.scrollToPosition(list.adapter!!.itemCount - 1) // swiped to the end
        val ruleRow = shownRow(list, list.adapter!!.itemCount - 1) as ViewGroup
        assertTrue(texts(ruleRow).toString(), rule.title.isNotEmpty() && rule.title in texts(ruleRow))
        assertEquals(View.GONE, ruleRow.getChildAt(1).visibility)
        StartFlow.tap(ruleRow.getChildAt(0))
        assertEquals(View.VISIBLE, ruleRow.getChildAt(1).visibility)
    }

    /** A fare whose cabin holds no fare rules (first class on ZA092): the summary's fare conditions open the rules' error page. */
    @Test
    fun anOfferWithoutFareRulesOpensTheirErrorPage() {
        val summary = summaryOf("1", "ZA", "092")
        StartFlow.tap(pageRow(summary, R.layout.layout_ndc_flight_summary_fare_conditions)) // the fare conditions row
        val error = next(summary, FareRulesErrorActivity::class.java)
        val shown = texts(error.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fare rules not available", "Call us for the rules of this fare.")))
    }

    /** The summary's earning points row shows its title; its info icon opens the overlay on how the points are earned. */
    @Test
    fun theEarningPointsInfoIconOpensItsOverlay() {
        val points = pageRow(summaryOf("5", "CX", "845"), R.layout.layout_ndc_flight_summary_earning_points)
        val title = DataBindingUtil.findBinding<NdcFlightSummaryEarningPointsBinding>(points)!!.tvEarningPointsTitle
        assertEquals("Asia Miles you earn", title.text.toString())
        StartFlow.tap((title.parent as ViewGroup).getChildAt(1)) // the info icon beside it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("The Asia Miles you earn depend on your fare and cabin, and are added to your account after you fly.", popup.contentView.findViewById<TextView>(R.id.ctvRemarkContent)!!.text.toString())
    }

    /** A flight from the US (CX845 from New York): the summary's Continue opens passenger details with the TSA notice row. */
    @Test
    fun aUsFlightsPassengerDetailsShowTheTsaNotice() {
        val summary = summaryOf("5", "CX", "845")
        StartFlow.tap(DataBindingUtil.findBinding<NdcFlightSummaryBinding>(summary.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.ctaFlightSummary)
        val form = next(summary, PassengerDetailActivity::class.java)
        val rows = DataBindingUtil.findBinding<NdcPaxDetailsBinding>(form.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.rvNdcPaxDetailsContent
        assertTrue((0 until rows.adapter!!.itemCount).any { DataBindingUtil.findBinding<ViewDataBinding>(row(rows, it)) is TsaItemBinding })
    }

    /** The flight summary of a fare picked and priced on one flight, its rules asked, as the results' fare pick calls them. */
    private fun summaryOf(cabin: String, carrier: String, number: String): NdcFlightSummaryActivity {
        var offers: NdcSpecificFlightResponseModel? = null
        NdcDataManager.callSpecificFlight(app, NdcSpecificFlightRequestModel(cabin, "", listOf(SpecificFlightPaxList("stringADT0", "ADT")),
            listOf(SpecificFlightList("", "", listOf(PaxSegment("", "", "", "", "", "", carrier, number, carrier, number))))), "v2", answer { offers = it })
        AppBackend.await { offers != null }
        val offer = offers!!.targetCabinFlight!!.offerList!![0].offerDetails!!
        fun request() = NdcOfferPriceRequestModel(offers!!.targetCabinFlight!!.shoppingResponseId, offer.offerID, offer.offerItemID, listOf(NdcOfferPricePax("stringADT0", "ADT")), cabin)
        var priced: NdcOfferPriceResponseModel? = null
        NdcDataManager.callOfferPrice(app, request(), "v2", answer { priced = it }, offer, "")
        AppBackend.await { priced != null }
        NdcDataManager.callLongFareRules(app, request(), "v2", null, offer, "")
        AppBackend.await { NdcDataManager.getLongFareRules() != null }
        return Robolectric.buildActivity(NdcFlightSummaryActivity::class.java).setup().get().also { assertFalse(it.isFinishing) }
    }

    private fun <T> answer(got: (T) -> Unit) = object : NdcDataManager.OnDataReceiveListener<T> {
        override fun onSuccess(data: T) = got(data)
        override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
    }
}
