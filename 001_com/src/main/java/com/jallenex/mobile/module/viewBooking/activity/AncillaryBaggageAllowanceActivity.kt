/*
 * Shows a booking's extra baggage pages in a view pager under a header with the shopping cart.
 * onCreate binds the layout, gives the binding and the header the activity's view model, registers
 * that view model as a lifecycle observer, then builds the pages and asks the view model to
 * refresh. initPages chooses between one AncillaryBaggageAllowanceFragment per cart journey and,
 * when a booking is held and extra baggage is not available for it, a JourneyPagerAdapter of error
 * pages. It opens the pager on the journey holding the segment chosen in the hub, and it shows
 * tabs only when there is more than one tab item.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AncillaryBaggageAllowanceBinding
import com.jallenex.mobile.ancillary.baggage.AncillaryBaggageAllowanceFragment
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.module.asr.adapter.SelectSeatFragmentAdapter
import com.jallenex.mobile.module.viewBooking.adapter.JourneyPagerAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel

/**
 * Extra baggage of a booking: a page per journey of the cart's baggage, opened on the journey of
 * the segment chosen in the hub (KEY_MMB_HUB_BOOKING_SELECTED_SEGMENT_ID), with the cart in the
 * header and the total on the call to action; without extra baggage, the allowance error page per segment.
 */
class AncillaryBaggageAllowanceActivity : MmbAncillaryBaseActivity<AncillaryBaggageAllowanceActivityViewModel>() {

    private lateinit var mBinding: AncillaryBaggageAllowanceBinding

    /**
     * Each read asks ViewModelProviders again, which hands back the same instance for this
     * activity, so every use below shares one view model.
     */
    override val activityViewModel: AncillaryBaggageAllowanceActivityViewModel
        get() = ViewModelProviders.of(this).get(AncillaryBaggageAllowanceActivityViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ancillary_baggage_allowance_acitvity)
        mBinding.setViewModel(activityViewModel)
        // Lets the layout's LiveData-backed bindings update while the activity is active.
        mBinding.lifecycleOwner = this
        // The view model receives this activity's lifecycle callbacks from here on.
        lifecycle.addObserver(activityViewModel)
        activityViewModel.pageViewTrackingModel = getPageViewTrackingModel()
        activityViewModel.ctaViewModel.lifecycleOwner = this
        activityViewModel.navigationViewModel = initHeaderAndNavTray(
            titleLabel = LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.categoryExtraBaggage"),
            cxNavigationBar = mBinding.headerMmbAncillaryOrderReview,
            cxDrawerLayout = mBinding.dlMmbAncillaryOrderReview,
            navigationBinding = mBinding.navMmbAncillaryOrderReview,
            viewModelForShoppingCart = activityViewModel,
            shoppingCartNeeded = true
        )
        initPages()
        activityViewModel.refreshUI()
    }

    private fun initPages() {
        val journeys = activityViewModel.getJourneys()
        // Page i shows journey i, so a journey's index in getJourneys is also its pager position.
        val fragments: List<Fragment> = journeys.indices.map { AncillaryBaggageAllowanceFragment.newInstance(it) }
        val booking = activityViewModel.getMmbBookingModel()
        // extra baggage not offered (no cart): the first commit's journey pager, an error page per segment with its allowance
        mBinding.vpMmbAncillaryBaggageAllowanceContent.adapter = if (booking != null && !AncillaryDataManager.isExtraBaggageAvailable(booking).first)
            JourneyPagerAdapter(supportFragmentManager, isExtraBaggageAvailable = false, mmbBooking = booking)
            else SelectSeatFragmentAdapter(supportFragmentManager, fragments)
        val selectedSegmentId = intent.getStringExtra("KEY_MMB_HUB_BOOKING_SELECTED_SEGMENT_ID")
        // indexOfFirst gives -1 when the extra is missing or no journey lists that segment id; a
        // segment in the second journey gives 1.
        val selectedIndex = journeys.indexOfFirst { it.segmentIds.contains(selectedSegmentId) }
        // A missing or unknown segment opens the first page.
        mBinding.vpMmbAncillaryBaggageAllowanceContent.currentItem = if (selectedIndex < 0) 0 else selectedIndex
        val tabItems = activityViewModel.createTabItems()
        // isLoading is true exactly when there is more than one tab item, the same condition the
        // tab strip is wired on.
        activityViewModel.isLoading.value = tabItems.size > 1
        if (tabItems.size > 1) {
            // The tab strip takes its tabs from the pager's adapter and follows its swipes.
            mBinding.segmentTab.setupWithViewPager(mBinding.vpMmbAncillaryBaggageAllowanceContent)
        } else {
            // With a single tab item its route, flight number and aircraft type go into the view
            // model's header tab item; with none, that item keeps its values.
            tabItems.firstOrNull()?.let { item ->
                activityViewModel.getHTabItems().ODCity.value = item.ODCity.value
                activityViewModel.getHTabItems().flightNo.value = item.flightNo.value
                activityViewModel.getHTabItems().aircraftType.value = item.aircraftType.value
            }
        }
    }

    /**
     * The fixed tracking values of the hub's extra baggage page, read once in onCreate.
     */
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel(
            "MANAGE-BOOKING",
            "frmMmbHubFlightSummary",
            "HUB/EXTRA-BAGGAGE",
            "MMB"
        )
    }
}
