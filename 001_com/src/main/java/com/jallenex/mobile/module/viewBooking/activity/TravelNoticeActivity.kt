/*
 * Shows a screen of travel notice banners for one flight segment. onCreate binds the layout, gets
 * the view model and registers it as a lifecycle observer, then sets up the header bar. It builds
 * the list only when the launching intent carries a segment id under SEGMENT_ID_FOR_TN. The
 * banners are fetched from the view model once and handed to the adapter, and the header's back
 * button calls onBackPressed.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.viewBooking.adapter.TravelBannerAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.TravelNoticeActivityViewModel
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.CxUtils
import com.orhanobut.logger.Logger
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.TravelNoticeBinding2

class TravelNoticeActivity : BaseActivity() {

    private lateinit var travelNoticeActivityViewModel: TravelNoticeActivityViewModel
    private lateinit var travelNoticeActivityBinding: TravelNoticeBinding2

    companion object {
        /**
         * Intent extra key read in onCreate; if a caller omits it, the list is never set up.
         */
        public const val SEGMENT_ID_FOR_TN = "segment_id_for_travel_notice"
    }

    /**
     * Asks the view model for the banners of the given segment and shows them in a vertical list
     * with a divider between rows.
     */
    private fun initRecyclerView(segmentId: String) {
        val rvTravelNotice = travelNoticeActivityBinding.rvTravelNotice
        val list = travelNoticeActivityViewModel.getTravelBanners(segmentId)

        rvTravelNotice.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        // Each call adds another decoration, so calling this more than once on the same list would
        // stack dividers.
        rvTravelNotice.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        rvTravelNotice.adapter = TravelBannerAdapter(list)

    }

    private fun setupHeaderBar() {
        with(travelNoticeActivityBinding.layoutMmbNavBar) {
            setTitleText(this, LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionTitle"))
            val items =
                mutableListOf(
                    CXNavigationBarItem(
                        this@TravelNoticeActivity,
                        false,
                        R.drawable.ic_back,
                        null
                    ).apply {
                        setOnClickListener(View.OnClickListener { this@TravelNoticeActivity.onBackPressed() })
                    }
                )
            setLeftItemsGroup(items)
            // Sets a white status bar through the activity, not through the navigation bar that
            // this with block targets.
            CxUtils.setStatusBarColorLight(this@TravelNoticeActivity, R.color.white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because setupHeaderBar and initRecyclerView read this lateinit binding
        // and would throw if it were unset.
        travelNoticeActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_restriction)
        travelNoticeActivityViewModel =
            ViewModelProviders.of(this).get(TravelNoticeActivityViewModel::class.java)
        travelNoticeActivityBinding.setViewModel(travelNoticeActivityViewModel)
        travelNoticeActivityBinding.lifecycleOwner = this
        // Registering the view model lets it receive this activity's lifecycle events.
        lifecycle.addObserver(travelNoticeActivityViewModel)
        setupHeaderBar()
        (intent)?.apply {
            // Without the extra, the screen shows only the header and an empty list.
            getStringExtra(SEGMENT_ID_FOR_TN)?.let { segmentId ->
                initRecyclerView(segmentId)
            }
        }
    }

    /**
     * Only writes a debug log line.
     */
    override fun trackPage() {
        Logger.d("TravelNoticeActivity Tealium Lib call trackPage()")
    }

}
