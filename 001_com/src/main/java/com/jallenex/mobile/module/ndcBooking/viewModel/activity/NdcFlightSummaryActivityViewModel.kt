/*
 * Builds the state of a flight summary screen from five child view models and sends their user
 * actions to one page listener. The init block wires the flight-info, earning-points and
 * fare-conditions callbacks at construction, but the price callback is wired only when
 * initListener is called. applyNdcOfferPriceData reads the offer price from NdcDataManager and
 * pushes it into three of the children, and bindLifecycleForSubViewModel passes the owner to all
 * five. Every forwarded action goes through pageActionListener, which is nullable, so actions that
 * arrive before it is set are dropped.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightInfoLayerViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryEarningPointsViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryFareConditionsViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryUSServiceChargeViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel as NavigationViewModel

class NdcFlightSummaryActivityViewModel(application: Application): AndroidViewModel(application), LifecycleObserver {

    var mContext: Context = application

    var navigationViewModel: NavigationViewModel? = null

    /**
     * Receives every forwarded action; each call site uses a safe call, so while this is null,
     * events are ignored.
     */
    var pageActionListener: FlightSummaryActionListener? = null

    // sub view model
    var priceViewModel = NdcPagePriceViewModel(application, NdcPagePriceViewModel.PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE)
    var flightInfoLayerViewModel = NdcFlightInfoLayerViewModel(application)
    var earningPointsViewModel = NdcFlightSummaryEarningPointsViewModel(application)
    var fareConditionsViewModel = NdcFlightSummaryFareConditionsViewModel(application)
    var usOptionalViewModel = NdcFlightSummaryUSServiceChargeViewModel(application)

    init {
        // The listener object reads pageActionListener when each event fires, not at construction,
        // so a page listener assigned later still takes effect.
        flightInfoLayerViewModel.flightInfoLayerListener = object : NdcFlightInfoLayerViewModel.NdcFlightInfoLayerListener {
            override fun openSegmentInfo(journeyId: String, segmentId: String) {
                pageActionListener?.onSegmentInfoOpened(journeyId, segmentId)
            }

            override fun closeSegmentInfo(journeyId: String, segmentId: String) {
                pageActionListener?.onSegmentInfoClosed(journeyId, segmentId)
            }

        }
        // Setting LiveData .value requires the main thread, so this view model must be constructed
        // on it.
        earningPointsViewModel.infoClickListener.value = View.OnClickListener {
            pageActionListener?.onEarningPointsInfoClicked()
        }
        earningPointsViewModel.linkClickListener.value = View.OnClickListener {
            pageActionListener?.onEarningPointsLinkClicked()
        }
        fareConditionsViewModel.linkClickListener.value = View.OnClickListener {
            pageActionListener?.onFareConditionsClicked()
        }

    }


    /**
     * Returns false and leaves every child untouched when no offer price is stored; otherwise it
     * feeds the price to flight info, price and earning points (not fare conditions or the US
     * charge view) and returns true.
     */
    fun applyNdcOfferPriceData(): Boolean {
        val ndcOfferPriceModel = NdcDataManager.getNdcOfferPrice()
        ndcOfferPriceModel?.let {
            flightInfoLayerViewModel.applyNdcOfferPriceData(it)
            priceViewModel.applyNdcOfferPriceData(it)
            earningPointsViewModel.applyNdcOfferPriceData(it)
            return true
        }
        return false
    }

    /**
     * Must be called separately from construction; until it is, price-detail actions are not
     * forwarded.
     */
    fun initListener() {
        priceViewModel.priceActionListener = object : NdcPagePriceViewModel.PriceActionListener {
            override fun onAction() {
                pageActionListener?.onPriceDetailsClicked()
            }
        }
    }

    fun bindLifecycleForSubViewModel(owner: LifecycleOwner) {

        flightInfoLayerViewModel.bindLifeCycleOwner(owner)
        priceViewModel.bindLifeCycleOwner(owner)
        earningPointsViewModel.bindLifeCycleOwner(owner)
        fareConditionsViewModel.bindLifeCycleOwner(owner)
        usOptionalViewModel.bindLifeCycleOwner(owner)
    }

    interface FlightSummaryActionListener {
        fun onPriceDetailsClicked()
        fun onSegmentInfoOpened(journeyId: String, segmentId: String)
        fun onSegmentInfoClosed(journeyId: String, segmentId: String)
        fun onEarningPointsInfoClicked()
        fun onEarningPointsLinkClicked()
        fun onFareConditionsClicked()
        fun onCTAClicked()
    }

    /**
     * The view argument is unused; the call only forwards to the page listener.
     */
    fun onCTAClicked(view: View){
        pageActionListener?.onCTAClicked()
    }
}
