/*
 * Builds the seat-selection screen that concrete subclasses drive through their own
 * BaseSeatViewModel. It reads entry-point flags from the launching intent, binds the layout to the
 * view model and fills a ViewPager with the view model's pages. When the view model reports
 * segmented content, tabs are linked to the pager, and each tab's item view model is kept in step
 * with selection through its text colour and selected flag. The flags read at creation later
 * decide which tracking info the screen reports. onCreate runs the steps in a fixed order: flags,
 * super, binding, data, header, then pager and tabs.
 */
package com.jallenex.mobile.olss.mmb.seatMap.activities

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.jallenex.mobile.olss.BR
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.databinding.LayoutSegmentInfoTabBarBinding
import com.jallenex.mobile.olss.databinding.SelectSeatActivityBinding
import com.jallenex.mobile.olss.mmb.ancillary.activity.MmbAncillaryBaseActivity
import com.jallenex.mobile.olss.mmb.seatMap.adapter.SeatMapPagerAdapter
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.BaseSeatViewModel
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CXTabLayout
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.google.android.material.tabs.TabLayout
import com.jallenex.mobile.handlers.LocalizedStrings
import tracking.TrackingInfo

abstract class SelectSeatActivity<VM : BaseSeatViewModel> : MmbAncillaryBaseActivity<VM>(), MmbAncillaryBaseActivity.AncillaryPageHost {
    companion object {
        /**
         * Values stored in seatMapEntryPoint; only TYPE_FROM_MMB is ever compared against, so 1
         * and 2 take the same tracking branch.
         */
        const val TYPE_FROM_MMB = 0
        const val TYPE_FROM_OLCI_HUB = 1
        const val TYPE_FROM_OLCI_CONFIRMATION = 2

        private val TAG = SelectSeatActivity::class.java.simpleName
    }

    private lateinit var binding: SelectSeatActivityBinding
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mAdapter: SeatMapPagerAdapter
    private lateinit var mCxTabLayout: CXTabLayout
    private lateinit var mViewPager: ViewPager

    /**
     * 0: from mmb seat map
     * 1: from olci hub seat map
     * 2: from olci confirmation seat map
     */
    private var seatMapEntryPoint = TYPE_FROM_MMB
    /**
     * Set from the "occiEligible" extra; it only changes the names returned by getTrackingInfo in
     * the non-MMB branch.
     */
    private var mIsOcci = false

    /**
     * Must be usable when onCreate runs, since it is bound to the layout, registered as a
     * lifecycle observer and read for pages, tabs and titles.
     */
    abstract val viewModel: VM

    override fun onSeatMapCleared() {
        // intend to do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags are already set by the time super.onCreate runs; a missing bundle keeps the
        // defaults TYPE_FROM_MMB and false.
        val bundle = intent.getBundleExtra("selectSeatBundle")
        bundle?.let {
            seatMapEntryPoint = it.getInt("seatMapEntryPoint", TYPE_FROM_MMB)
            mIsOcci = it.getBoolean("occiEligible", false)
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_seat)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)

        // Assigned before setupViewPagerAndTabs, which reads it without a check.
        mViewPager = binding.vpMmbAncillaryBaggageAllowanceContent
        initData()
        setupHeader()
        setupViewPagerAndTabs()
    }

    private fun initData() {
        val bundle = intent.getBundleExtra("selectSeatBundle")
        bundle?.let {
            seatMapEntryPoint = it.getInt("seatMapEntryPoint", TYPE_FROM_MMB)
            mIsOcci = it.getBoolean("occiEligible", false)
        }
        // The bundle is passed on even when it is null.
        viewModel.initBundle(bundle)
    }

    private fun setupViewPagerAndTabs() {
        mAdapter = SeatMapPagerAdapter(
            supportFragmentManager = supportFragmentManager,
            fragments = viewModel.pages
        )
        mViewPager.apply {
            adapter = mAdapter
            // The start page is set before the tabs are linked, so the linked tab layout opens on
            // that page's tab.
            currentItem = viewModel.currentPage
        }

        // Tabs are set up only when isSegmented is exactly true; null or false leaves mCxTabLayout
        // uninitialised.
        if (viewModel.isSegmented.value == true) {
            mCxTabLayout = binding.segmentTab
            val tabBarItemViewModels = viewModel.tabItems
            with(mCxTabLayout) {
                setupWithViewPager(mViewPager)
                if (tabBarItemViewModels.size == 1) {
                    viewModel.isSingleSegment.value = false
                    //1 segment
                    tabBarItemViewModels.firstOrNull()?.let {
                        viewModel.selectTabItem(it)
                        viewModel.singleTabItem.textColor.value = R.color.notifiTab
                    }
                } else {
                    viewModel.isSingleSegment.value = true
                    //more than 1 segment
                    for ((index, segment) in tabBarItemViewModels.withIndex()) {
                        // Each tab gets a custom view, inflated without attaching it to the parent
                        // and bound to that segment's item view model; a null binding leaves the
                        // tab's default view.
                        val segmentBinding: LayoutSegmentInfoTabBarBinding? =
                                DataBindingUtil.bind(
                                        LayoutInflater.from(this@SelectSeatActivity).inflate(
                                                R.layout.layout_segment_info_tab_bar,
                                                this, false
                                        )
                                )

                        segmentBinding?.setVariable(BR.viewModel, segment)
                        segmentBinding?.lifecycleOwner = this@SelectSeatActivity
                        // Tabs created by setupWithViewPager follow page order, so index matches
                        // tabItems; a missing tab yields null and is skipped.
                        getTabAt(index)?.customView = segmentBinding?.root
                    }
                    // The listener is added only afterwards, so the starting tab is highlighted by
                    // hand: for example, currentItem 2 with three items marks the third item
                    // selected.
                    tabBarItemViewModels.getOrNull(mViewPager.currentItem)?.textColor?.value =
                            R.color.notifiTab
                    tabBarItemViewModels.getOrNull(mViewPager.currentItem)?.isSelected?.value =
                            true
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            //nothing to do
                        }

                        // getOrNull ignores positions beyond tabItems, so a tab without a matching
                        // item view model is left alone.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.position?.let {
                                tabBarItemViewModels.getOrNull(it)?.textColor?.value =
                                        UiComponentR.color.cx_dark_grey
                                tabBarItemViewModels.getOrNull(it)?.isSelected?.value = false
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.position?.let {
                                tabBarItemViewModels.getOrNull(it)?.textColor?.value =
                                        R.color.notifiTab
                                tabBarItemViewModels.getOrNull(it)?.isSelected?.value =
                                        true
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The title comes from a localisation key, and the view model is also passed for the
     * navigation title; tracking fires only after the header is set up.
     */
    fun setupHeader() {
        mCxNavigationBar = binding.headerSelectSeatPage
        val title = LocalizedStrings.get("mmb.frmMmbSelectSeat.formHeader")
        setupNavigationBar(
                title,
                mCxNavigationBar,
                viewModel,
                navigationTitle = viewModel.navigationTitle,
                host = this
        )

        AnalyticsTracker.track(viewModel)
    }

    override fun getTrackingInfo(): TrackingInfo {
        // Example: entry point 2 with mIsOcci true gives "Check in", "frmOlciSelectSeatForOcci",
        // "OCCI Seat map".
        return if (seatMapEntryPoint == TYPE_FROM_MMB) {
            TrackingInfo("MANAGE-BOOKING", "frmMmbHubFlightSummary", "HUB/SEAT-MAP")
        } else {
            TrackingInfo(
                    "Check in",
                    if (mIsOcci) "frmOlciSelectSeatForOcci" else "frmOlciSelectSeat",
                    if (mIsOcci) "OCCI Seat map" else "OLCI Seat map"
            )
        }
    }

}
