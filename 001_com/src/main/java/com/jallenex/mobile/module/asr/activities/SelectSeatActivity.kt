/*
 * Builds a seat-map screen whose pages and segment tabs come from a view model supplied by each
 * subclass. onCreate binds the layout and registers the view model as a lifecycle observer. It
 * then reads the entry point and OCCI flag from the intent bundle, builds the header and nav tray,
 * and finally fills the pager. The steps must run in that order, because the view model's fragment
 * list is built from the bundle before the pager asks for it. When several segment tabs are shown,
 * a listener keeps each tab's view model selection and city-text colour in step with the tab
 * layout.
 */
package com.jallenex.mobile.module.asr.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.ifecatalog.presentation.R
import com.jallenex.mobile.module.asr.adapter.SelectSeatFragmentAdapter
import com.jallenex.mobile.module.asr.helper.CartIconHelper
import com.jallenex.mobile.module.asr.viewModel.SelectSeatActivityViewModel
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryBaseActivity
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CXTabLayout
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.databinding.SelectSeatBinding2
import com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding

abstract class SelectSeatActivity<VM : SelectSeatActivityViewModel> : MmbAncillaryBaseActivity<VM>(),
    MmbAncillaryBaseActivity.LeavingRestrictionListener {

    private lateinit var binding: SelectSeatBinding2
    private lateinit var mViewPager: ViewPager
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mAdapter: SelectSeatFragmentAdapter
    private lateinit var mCxTabLayout: CXTabLayout

    /**
     * Both keep these defaults when the intent has no bundle, so tracking then falls into the MMB
     * branch.
     */
    private var mIsOcci: Boolean = false
    private var seatMapEntryPoint: Int = 0

    abstract override val activityViewModel: VM

    companion object {
        private val TAG = SelectSeatActivity::class.java.simpleName
        /**
         * Only TYPE_FROM_MMB is compared here, and every other value takes the check-in tracking
         * branch.
         */
        const val TYPE_FROM_MMB = 0
        const val TYPE_FROM_OLCI_HUB = 1
        const val TYPE_FROM_OLCI_CONFIRMATION = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_seat)
        binding.setViewModel(activityViewModel)
        // A lifecycle owner lets LiveData in the view model refresh the bound views.
        binding.lifecycleOwner = this
        lifecycle.addObserver(activityViewModel)
        mViewPager = binding.vpMmbAncillaryBaggageAllowanceContent
        initData()
        initHeaderBar()
        initTabBarLayout()
    }


    private fun initData() {
        // The bundle may be null, and initFragmentList is still called with it.
        val selectSeatBundle = intent.getBundleExtra("selectSeatBundle")
        selectSeatBundle?.let {
            seatMapEntryPoint = it.getInt("seatMapEntryPoint", 0)
            mIsOcci = it.getBoolean("occiEligible", false)
        }
        activityViewModel.initFragmentList(selectSeatBundle)
    }

    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        // For example, entry point 2 with mIsOcci true yields the check-in model with
        // "frmOlciSelectSeatForOcci" and "OCCI Seat map".
        return if(seatMapEntryPoint == TYPE_FROM_MMB) {
            PageViewTrackingModel(
                "MANAGE-BOOKING",
                "frmMmbHubFlightSummary",
                "HUB/SEAT-MAP",
                "MMB"
            )
        } else {
            PageViewTrackingModel(
                "Check in",
                if (mIsOcci) "frmOlciSelectSeatForOcci" else "frmOlciSelectSeat",
                if (mIsOcci) "OCCI Seat map" else "OLCI Seat map"
            )
        }
    }

    override fun onLeavingRestricted() {}

    private fun initHeaderBar() {
        mCxNavigationBar = binding.headerSelectSeatPage
        mDrawerLayout = binding.dlSelectSeatPage

        // The navigation view model returned by the base helper is stored on the activity view
        // model, and this activity is passed as the leaving listener.
        activityViewModel.navigationViewModel = (
            initHeaderAndNavTray(
                titleLabel = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.formHeader"),
                cxNavigationBar = mCxNavigationBar,
                cxDrawerLayout = mDrawerLayout,
                navigationBinding = binding.navSelectSeatPage,
                viewModelForShoppingCart = activityViewModel,
                shoppingCartNeeded = activityViewModel.shoppingCartNeeded,
                backPressLeavingListener = this
            )
        )
        // Called after the header exists, so the cart icon created by initHeaderAndNavTray can be
        // updated.
        CartIconHelper.updateCartIcon(activityViewModel)
    }

    private fun initTabBarLayout() {

        val fragmentList = activityViewModel.getFragments()
        mAdapter = SelectSeatFragmentAdapter(supportFragmentManager, fragmentList)
        // The adapter must be set before setCurrentItem, or the starting page index has no pages
        // to select.
        mViewPager.setAdapter(mAdapter)
        mViewPager.setCurrentItem(activityViewModel.getCurrentPageIndex())

        // A null value counts as hidden, and in that case mCxTabLayout is never assigned.
        if (activityViewModel.getSegmentTabVisible().getValue() != true) {
            return
        }

        mCxTabLayout = binding.segmentTab
        val tabBarItemViewModels = activityViewModel.getTabBarItems()
        // Tabs are created from the adapter's pages, so tab i is matched with tab item view model
        // i below.
        mCxTabLayout.setupWithViewPager(mViewPager)
        // With one segment, no custom tab views or listener are added; that item is marked
        // selected directly and only the single-tab view model is styled.
        if (tabBarItemViewModels.size == 1) {
            activityViewModel.getTabSelectedFlag().setValue(false)
            activityViewModel.setSelectedTabItem(tabBarItemViewModels.get(0))
            activityViewModel.getSingleTabViewModel()?.ODCityTextStyle
                ?.setValue(R.color.seat_od_city_text)
        } else {
            activityViewModel.getTabSelectedFlag().setValue(true)
            var index = 0
            for (viewModel in tabBarItemViewModels) {
                val layoutInflater = LayoutInflater.from(this)
                // Inflated against the tab layout for layout params but not attached, because the
                // tab takes it as its custom view.
                val tabItemBinding = DataBindingUtil.bind<AncillaryTabBarItemBinding>(
                    layoutInflater.inflate(
                        R.layout.layout_segment_info_tab_bar,
                        mCxTabLayout, false
                    )
                )
                tabItemBinding?.setVariable(2, viewModel)
                tabItemBinding?.setLifecycleOwner(this)
                // getTabAt returns null when there are fewer tabs than item view models, and that
                // item is then skipped.
                mCxTabLayout.getTabAt(index)?.setCustomView(tabItemBinding?.root)
                index++
            }

            // The listener is attached only after this, so the tab for the pager's starting page
            // is styled and selected by hand; getOrNull gives null if the index is out of range.
            val firstTabView = tabBarItemViewModels.getOrNull(mViewPager.getCurrentItem())
            firstTabView?.ODCityTextStyle?.setValue(R.color.seat_od_city_text)
            val selectedTabItem = tabBarItemViewModels.getOrNull(mViewPager.getCurrentItem())
            selectedTabItem?.selected?.setValue(true)
            mCxTabLayout.addOnTabSelectedListener(SeatTabSelectedListener(tabBarItemViewModels))
        }

    }



    /**
     * Uses the tab position as an index into the item view models. For example, moving from tab 0
     * to tab 1 turns item 0 grey and unselected and item 1 seat-coloured and selected; a null tab
     * is ignored.
     */
    class SeatTabSelectedListener(private val tabBarItemViewModels: List<AncillaryCustomTabBarItemViewModel>) :
        TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                tabBarItemViewModels[it].ODCityTextStyle.setValue(R.color.seat_od_city_text)
                tabBarItemViewModels[it].selected.setValue(true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                tabBarItemViewModels[it].ODCityTextStyle.setValue(R.color.cx_dark_grey)
                tabBarItemViewModels[it].selected.setValue(false)
            }
        }

        /**
         * Reselecting a tab leaves the state unchanged, since it is already styled as selected.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }


}
