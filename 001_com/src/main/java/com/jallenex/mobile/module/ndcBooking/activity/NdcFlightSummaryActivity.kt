package com.jallenex.mobile.module.ndcBooking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding
import com.jallenex.mobile.activities.PassengerDetailActivity
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.handlers.PassengerDetailHelper
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel
import com.jallenex.mobile.module.ndcBooking.widget.NdcPaymentBreakdownLayer
import com.jallenex.mobile.ndc.flightsummary.PageItemAdapter
import com.jallenex.mobile.ndcbooking.fragment.NdcFlightInfoOverlayFragment
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils

/**
 * The summary of the priced offer, opened by the search result screen once a fare is picked: the
 * flights, the total price, the points the trip earns, the fare conditions link and the notice on
 * optional service charges, then a continue button to the passenger details. Without a priced
 * offer the screen closes at once.
 */
class NdcFlightSummaryActivity : NdcBaseActivity(), NdcFlightSummaryActivityViewModel.FlightSummaryActionListener {
    private lateinit var mBinding: NdcFlightSummaryBinding
    private lateinit var mViewModel: NdcFlightSummaryActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ndc_flight_summary)
        mViewModel = ViewModelProviders.of(this).get(NdcFlightSummaryActivityViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        mViewModel.pageActionListener = this
        mViewModel.bindLifecycleForSubViewModel(this)
        mViewModel.initListener()
        initHeader()
        if (!mViewModel.applyNdcOfferPriceData()) {
            finishWithNoData()
            return
        }
        val viewPool = RecyclerView.RecycledViewPool()
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvNdcFlightSummaryContent.layoutManager = layoutManager
        mBinding.rvNdcFlightSummaryContent.setRecycledViewPool(viewPool)
        // The rows in page order: flights, price, earning points, fare conditions, service charges.
        val pageItems = listOf(mViewModel.flightInfoLayerViewModel, mViewModel.priceViewModel, mViewModel.earningPointsViewModel,
            mViewModel.fareConditionsViewModel, mViewModel.usOptionalViewModel)
        mBinding.rvNdcFlightSummaryContent.adapter = PageItemAdapter(this, pageItems, viewPool, layoutManager)
    }

    private fun initHeader() {
        val navigationBar: CXNavigationBar = mBinding.headerNdcFlightSummary
        navigationBar.setTitleText(navigationBar, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.formHeader"))
        val backItem = CXNavigationBarItem(this, false, R.drawable.ic_back_button_android, null)
        backItem.setOnClickListener { onBackPressed() }
        navigationBar.setLeftItemsGroup(arrayListOf(backItem))
        // the tray's model, which the page's binding hands to the tray and the page's resume fills with the member
        val tray = NavigationDrawerHandler(this).apply { init(mBinding.dlNdcFlightSummary, mBinding.navNdcFlightSummary) }
        mViewModel.navigationViewModel = tray.viewModel
        baseActivityDelegate?.setNavigationUIHandler(tray)
    }

    /** The priced offer's payment breakdown, with every detail shown, in a bottom sheet. */
    override fun onPriceDetailsClicked() {
        NdcDataManager.getNdcOfferPrice()?.let { offerPrice ->
            val breakdown: View = NdcPaymentBreakdownLayer.create(application, this, this, offerPrice.paymentConclusion,
                NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.FIXED_SHOW_DETAILS)
            NdcUiUtils.generateBottomSheetFragment(breakdown, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost"),
                LocalizationLookup.getLocalizedLabel("general.frmSettings.close"))
                ?.show(supportFragmentManager, "PAYMENT_BREAKDOWN_BOTTOMSHEET")
        }
    }

    override fun onSegmentInfoOpened(journeyId: String, segmentId: String) {
        NdcFlightInfoOverlayFragment.newInstance(NdcFlightInfoOverlayFragment.OPEN_BY_NDC_FLIGHT_SUMMARY, journeyId, segmentId)
            .show(supportFragmentManager, "FLIGHT_DETAIL")
    }

    override fun onSegmentInfoClosed(journeyId: String, segmentId: String) {
    }

    override fun onEarningPointsInfoClicked() {
        CxOverlayDialog(this, window.decorView)
            .setCanCancelOutside(true)
            .setContent(LocalizationLookup.getLocalizedLabel("ndc.flightSummary.earningPointsInfo"))
            .build()
    }

    override fun onEarningPointsLinkClicked() {
        startActivity(CxWebViewActivity.newIntent(this, LocalizationLookup.getLocalizedLabel("ndc.flightSummary.earningPointsLink")))
    }

    /** The long fare rules NdcDataManager holds for the picked offer, or their error page when it holds none. */
    override fun onFareConditionsClicked() {
        ActivityUtils.openFareRules(this)
    }

    /** Passenger details read the priced offer from NdcDataManager, on the NDC entry their page reads; the TSA notice shows for a US or Canada flight. */
    override fun onCTAClicked() {
        startActivity(Intent(this, PassengerDetailActivity::class.java).putExtra("PAX_DETAIL_FROM_NDC", true)
            .putExtra("is_TSA_shown", PassengerDetailHelper.hasUsOrCanadaSegment(NdcDataManager.getNdcOfferPrice()?.segments)))
    }
}
