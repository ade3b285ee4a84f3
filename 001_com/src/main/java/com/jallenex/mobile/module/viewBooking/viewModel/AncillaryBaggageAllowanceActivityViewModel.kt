package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryOrderReviewActivity
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel
import com.jallenex.mobile.utils.CxUtils

/**
 * The extra baggage page of manage booking: one tab per journey of the cart's baggage, the booking
 * the passengers are read from, and the cart total on the call to action.
 */
class AncillaryBaggageAllowanceActivityViewModel(application: Application) :
    AncillaryPaymentBaseViewModel(application), LifecycleObserver {

    /** The tab shown when the booking has a single journey. */
    private val mHTabItems = AncillaryCustomTabBarItemViewModel(application)
    private var mBookingModel: DbMmbBookingModel? = AncillaryDataManager.getCurrentBookingModel()

    fun getHTabItems(): AncillaryCustomTabBarItemViewModel = mHTabItems

    /** True once the page has more than one journey: the segment tabs then replace the single tab bar. */
    val isLoading = MutableLiveData(false)

    /** The call to action and its divider. */
    val isPaymentVisible = MutableLiveData(true)

    fun getBookingModel(): DbMmbBookingModel? = mBookingModel

    fun getMmbBookingModel(): DbMmbBookingModel? = mBookingModel

    fun getJourneys(): List<MmbAncJourney> = AncillaryDataManager.getMmbAncCart()?.baggage?.journeys.orEmpty()

    /** One tab per journey: its cities, flight numbers and aircraft, from the journey's first flight. */
    fun createTabItems(): List<AncillaryCustomTabBarItemViewModel> = getJourneys().map { journey ->
        val flights = journey.segmentFlightInfoList.orEmpty()
        AncillaryCustomTabBarItemViewModel(getApplication()).apply {
            ODCity.value = CxUtils.buildOriginToDestination(
                flights.firstOrNull()?.odPair?.originCity, flights.lastOrNull()?.odPair?.destinationCity
            )
            flightNo.value = flights.joinToString(", ") { "${it.marketCompany}${it.marketSegmentNo}" }
            aircraftType.value = flights.firstOrNull()?.transportInfo?.displayAircraftType
        }
    }

    /** A passenger's baggage changed: the cart icon and the total follow the cart. */
    fun notifyBaggageInfoUpdated() {
        refreshUI()
        shoppingCartStatus.value?.updateCartStatus()
    }

    fun refreshUI() {
        AncillaryDataManager.getMmbAncCart()?.let { cart ->
            AncillaryDataManager.updateTotalPrice()
            ctaViewModel.setTotalPrice(
                AncillaryDataManager.getMmbAncCartCurrency(cart),
                AncillaryUiUtils.formatPrice(cart.totalPrice, AncillaryDataManager.getMmbAncCartCurrency(cart))
            )
        }
    }

    /** The call to action stores the cart and goes on to the order review. */
    override fun handleCtaClick() {
        AncillaryDataManager.storeCurrentCartToLocalStorage(mContext)
        mContext.startActivity(
            Intent(mContext, MmbAncillaryOrderReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
