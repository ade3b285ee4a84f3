/*
 * Turns booking journeys and their segments into a flat list of per-segment flight info item view
 * models for the flight info layer. Offer price and order create responses both go through
 * applyNdcJourneySegmentData, which rebuilds itemViewModelList in journey order and marks where
 * each item sits in its journey. Each item relays segment open and close events to
 * flightInfoLayerListener. bindLifeCycleOwner must run before any data is applied, because every
 * item is built with lifecycleOwner.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.adapter.NdcFlightInfoLayerAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

class NdcFlightInfoLayerViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {
    companion object {
        const val layoutId: Int = R.layout.layout_ndc_flight_info_layer
    }

    private var mApplication: Application
    /**
     * Lateinit, so applying data before bindLifeCycleOwner throws as soon as the first segment
     * item is created.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    var itemViewModelList: MutableList<INdcBaseListItemViewModel> = mutableListOf()
    /**
     * Read when an event fires rather than captured when items are built, so it may be set or
     * replaced later; while it is null, open and close events are dropped.
     */
    var flightInfoLayerListener: NdcFlightInfoLayerListener? = null
    lateinit var flightInfoLayerLayerAdapter: NdcFlightInfoLayerAdapter

    init {
        mApplication = application
    }

    interface NdcFlightInfoLayerListener {
        fun openSegmentInfo(journeyId: String, segmentId: String)
        fun closeSegmentInfo(journeyId: String, segmentId: String)
    }

    /**
     * Segments are copied into a new mutable list because applyNdcJourneySegmentData removes
     * matched entries from the list it is given.
     */
    fun applyNdcOfferPriceData(offerPrice: NdcOfferPriceResponseModel) {
        applyNdcJourneySegmentData(
            offerPrice.journeys.toMutableList(),
            offerPrice.segments.toMutableList(),
            offerPrice.displayJourneyFareFamily,
            false
        )
    }

    /**
     * Journeys and the fare family flag come from the stored offer price when NdcDataManager holds
     * one, but segments always come from the order create response, so those journeys' segment IDs
     * must match the order's segments or the build stops early.
     */
    fun applyNdcOrderCreateData(orderCreate: NdcOrderCreateResponseModel) {
        var displayJourneyFareFamily = orderCreate.displayJourneyFareFamily
        var journeyList: MutableList<NdcJourney> = orderCreate.journeys.toMutableList()
        // Prefer the journeys of the stored offer price when one is available
        NdcDataManager.getNdcOfferPrice()?.let { NdcOfferPriceResponseModel ->
            journeyList = NdcOfferPriceResponseModel.journeys.toMutableList()
            displayJourneyFareFamily = NdcOfferPriceResponseModel.displayJourneyFareFamily
        }
        applyNdcJourneySegmentData(
            journeyList,
            orderCreate.segments.toMutableList(),
            displayJourneyFareFamily,
            false
        )

    }

    /**
     * Clears and refills itemViewModelList and consumes the given segmentList, removing each
     * matched segment so that one segment backs at most one item.
     */
    fun applyNdcJourneySegmentData(
        journeyList: List<NdcJourney>,
        segmentList: MutableList<NdcSegment>,
        displayJourneyFareFamily: Boolean,
        isShowPricePanel: Boolean
    ) {

        itemViewModelList.clear()
        journeyList.forEachIndexed { journeyIndex, journey ->
            var segmentIndex = 0
            val segmentIdList = journey.segmentIDs
            // Every journey after the first is flagged as returning; three journeys give false,
            // true, true.
            val isReturningFlight = (journeyIndex > 0)
            segmentIdList.forEach { segmentId ->
                val segmentIdIndex =
                    segmentList.indexOfFirst {
                        it.segmentID == segmentId
                    }
                // indexOfFirst gives -1 when no remaining segment has this ID, which includes an
                // ID already taken by an earlier journey.
                if (segmentIdIndex >= 0 && segmentIdIndex <= segmentList.size -1) {
                    val segmentModel = segmentList.removeAt(segmentIdIndex)
                    val isJourneyTitleDisplay = (segmentIndex == 0)
                    // For segment IDs [S1, S2, S3], S1 gets the journey title and S3 is marked
                    // last; a single-segment journey is both.
                    val isLastSegmentInJourney = (segmentIndex == segmentIdList.size - 1)
                    createSegmentItem(
                        itemViewModelList,
                        journey.journeyID,
                        journey.cabinType,
                        journey.displayCabinLabel,
                        displayJourneyFareFamily,
                        segmentModel,
                        isReturningFlight,
                        isJourneyTitleDisplay,
                        isLastSegmentInJourney,
                        isShowPricePanel
                    )
                } else {
                    // This non-local return from the forEach lambdas ends the whole method, not
                    // just this journey, and keeps the items built so far; journeys (S1, S2) and
                    // (S3) with S2 missing leave only the S1 item.
                    return
                }
                segmentIndex++
            }
        }
    }

    private fun createSegmentItem(
        flightInfoLayerItemList: MutableList<INdcBaseListItemViewModel>,
        journeyId: String,
        journeyCabinType: String?,
        journeyDisplayCabin: String?,
        displayJourneyFareFamily: Boolean,
        segmentModel: NdcSegment,
        isReturningFlight: Boolean,
        isJourneyTitleDisplay: Boolean,
        isLastSegmentInJourney: Boolean,
        isShowPricePanel: Boolean
    ) {
        // Each item gets its own forwarding listener and is filled with segment data before being
        // appended, so list order follows journey order, then segment order.
        mApplication.let { app ->
            val flightInfoItemListener: NdcFlightInfoItemViewModel.NdcFlightInfoItemListener =
                object : NdcFlightInfoItemViewModel.NdcFlightInfoItemListener {
                    override fun closeSegmentInfo(journeyId: String, segmentId: String) {
                        flightInfoLayerListener?.closeSegmentInfo(journeyId, segmentId)
                    }

                    override fun openSegmentInfo(journeyId: String, segmentId: String) {
                        flightInfoLayerListener?.openSegmentInfo(journeyId, segmentId)
                    }
                }
            NdcFlightInfoItemViewModel(
                app, lifecycleOwner,
                flightInfoItemListener
            ).also { flightInfoItem ->
                flightInfoItem.applySegmentData(
                    journeyId,
                    journeyCabinType,
                    journeyDisplayCabin,
                    displayJourneyFareFamily,
                    segmentModel,
                    isReturningFlight,
                    isJourneyTitleDisplay,
                    isLastSegmentInJourney,
                    isShowPricePanel
                )
                flightInfoLayerItemList.add(flightInfoItem)
            }
        }
    }

    override fun getLayoutID(): Int {
        return layoutId
    }

    /**
     * Position reuses the layout ID, so every instance of this class reports the same value.
     */
    override fun getPosition(): Int = getLayoutID()

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
