package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.BookFlightFormBinding
import com.ixtafen.cxmobile.databinding.OfferDetailBinding
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.home.adapter.HomeOfferListAdapter
import com.jallenex.mobile.home.viewModel.HomeOffersViewModel
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** A home offer card opens the offer's details (fare, departure period), whose booking form searches the offer's flights. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class OfferDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The next screen started of this kind (the home starts its own meanwhile). */
    private fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        StartFlow.await {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    @Test
    fun aHomeOfferShowsItsFareAndPeriodAndSearchesItsFlights() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use { opensAndSearches() }
        } finally {
            TestAndroidKeyStore.uninstall()
            NdcDataManager.cleanAllCachedData()
        }
    }

    /** The home's offers before a city is picked: the origin cities first, then the offers of the first of them. */
    @Test
    fun theHomeOffersFirstShowTheFirstOriginCitysOffers() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val offers = HomeOffersViewModel(app)
            offers.refreshData()
            AppBackend.await { offers.offerStatus.value == HomeOffersViewModel.Status.STATUS_OFFER_LIST }
            assertEquals(true, offers.offerListAdapter.itemCount > 0)
        }
    }

    /** The page a tap on the home offer card of [city] (offers from Hong Kong) opens. */
    private fun openOffer(city: String): OfferDetailsActivity {
        // a returning user's start: the metadata (airports and their cities) the offer's fares are read with
        AppPreferences.setFirstInstallation(app, false)
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()

        // the home's offers from Hong Kong, as the offers section asks for a picked city; a tap on London's card
        val offers = HomeOffersViewModel(app)
        offers.retrieveData("HKG")
        AppBackend.await { offers.offerStatus.value == HomeOffersViewModel.Status.STATUS_OFFER_LIST }
        val list = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home, RecyclerView.HORIZONTAL, false) }
        val cards = (0 until offers.offerListAdapter.itemCount).map { i ->
            offers.offerListAdapter.createViewHolder(list, 0).also { offers.offerListAdapter.bindViewHolder(it, i) }
        }
        // still a click: these cards belong to the older home's offers section (home.viewModel), which the home the app opens does not show
        cards.first { city in texts(it.itemView) }.binding.homeOfferItemCardview.performClick()
        return StartFlow.open<OfferDetailsActivity>(started(OfferDetailsActivity::class.java)).get()
    }

    private fun opensAndSearches() {
        val page = openOffer("London")

        // the offer: its city, title, lead-in fare (there and back) and the days its flights leave
        val offer = DataBindingUtil.findBinding<OfferDetailBinding>(page.findViewById<View>(R.id.header)!!)!!
        offer.executePendingBindings()
        assertEquals("London", offer.tvCityName.text.toString())
        assertEquals("Hong Kong to London in Economy", offer.tvDescription.text.toString())
        assertEquals("From HKD12,600", offer.tvPrice.text.toString())
        val periods = offer.rvDeparturePeriod
        periods.measure(0, 0); periods.layout(0, 0, 1080, 1920)
        assertEquals(listOf("2027-03-01 - 2027-03-02"), texts(periods))

        // the booking form: the offer's route, the dates the calendar gives back, then search
        val form = DataBindingUtil.getBinding<BookFlightFormBinding>(page.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
        form.executePendingBindings()
        assertEquals(listOf("Hong Kong", "London"), listOf(form.tvBookFlightOrigin.text.toString(), form.tvBookFlightDestination.text.toString()))
        assertEquals(false, form.tvDetailPrice.isShown) // a plain offer: no promotion's price under its route
        // the date row's tap opens the calendar: 1 and 12 March 2027 picked there and confirmed
        StartFlow.tap(generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        val calendar = StartFlow.open<CalendarActivity>(opened).get()
        StartFlow.pickOnCalendar(calendar, "2027-03-01", "2027-03-12")
        shadowOf(page).receiveResult(opened, shadowOf(calendar).resultCode, shadowOf(calendar).resultIntent)
        StartFlow.tap(offer.ctaOfferBookingPanel)
        AppBackend.await { NdcDataManager.getNdcAirShopping() != null }
        val legs = NdcDataManager.getNdcAirShoppingRequest()!!.flightList.map { listOf(it.origin, it.destination, it.date) }
        assertEquals(listOf(listOf("HKG", "LHR", "2027-03-01"), listOf("LHR", "HKG", "2027-03-12")), legs)
        started(SearchResultSummaryActivity::class.java)
    }

    /** A card carrying a held promotion's code: the page fetches the promotion and offers its own fares (business, there and back) and period. */
    @Test
    fun aPromotedOfferShowsThePromotionsFareAndPeriod() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                val page = openOffer("Tokyo")
                val model = page.getActivityViewModel()
                AppBackend.await { !model.isLoadingPromotionOfferItem.get() }
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val offer = DataBindingUtil.findBinding<OfferDetailBinding>(page.findViewById<View>(R.id.header)!!)!!
                offer.executePendingBindings()
                assertEquals("Special fares", offer.tvSpecialFareType.text.toString())
                assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)

                // the promotion's fare from Hong Kong: its cheapest business fares there and back, the days it leaves
                val fare = model.offerDetailDestinationViewModels.single()
                assertEquals(listOf("HND", "HKD 24500", "<br/>02 Apr 2027 - 02 Apr 2027"), listOf(fare.cityCode, fare.farePrice.get(), fare.travelPeriods.get()))
                model.selectDestination(fare)
                model.openCalendar(View(page))
                assertEquals("[{\"startDate\":\"2027-04-02\",\"endDate\":\"2027-04-02\"}]",
                    shadowOf(page).nextStartedActivityForResult.intent.getStringExtra("promotionDeparturePeriod"))
            }
        } finally {
            TestAndroidKeyStore.uninstall()
            NdcDataManager.cleanAllCachedData()
        }
    }
}
