/*
 * Builds the list of per-segment item view models for a flight info overlay from one of three
 * sources: an air-shopping journey, an offer-price response or an order-create response. Each
 * public apply method walks the chosen journey's segments in order. For each segment it calls one
 * of two private factories, which builds an item bound to the stored application and
 * lifecycleOwner and appends it to itemViewModelList. lifecycleOwner must be assigned before any
 * apply call, because the factories read it. The offer-price and order-create paths clear the list
 * first, while the air-shopping path appends to what is already there.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.SegmentsFare
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.mobile.ndc.flightsummary.GenericViewModelAdapter as NdcFlightInfoOverlayAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoOverlayItemViewModel

class NdcFlightInfoOverlayViewModel(application: Application) :
    AndroidViewModel(application),
    LifecycleObserver {
    private var mApplication: Application = application
    var flightOverlayAdapter: NdcFlightInfoOverlayAdapter? = null
    /**
     * Shared output of every apply method; items are added in segment order, one per matched
     * segment.
     */
    var itemViewModelList: MutableList<NdcFlightInfoOverlayItemViewModel> = arrayListOf()
    var isShowSeletionCta: MutableLiveData<Boolean> = MutableLiveData(false)
    var closeText: MutableLiveData<String> = MutableLiveData("")
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it before applying any data.
     */
    lateinit var lifecycleOwner: LifecycleOwner



    /** Airshopping
     **/
    fun applyNdcAirShoppingJourney(airShoppingJourney: Journey?) {
        airShoppingJourney?.let { journey ->
            val airshoppingData: NdcAirshoppingResponseModel? = NdcDataManager.getNdcAirShopping()
            // Only an explicit isOneWay of true gives false; a null air-shopping model or a null
            // flag both count as a round trip.
            val isRoundTrip =
                if (airshoppingData?.isOneWay == true) {
                    false
                } else {
                    true
                }
            // The last-segment flag compares the index with the final position, so with three
            // segment fares only index 2 is passed true.
            for ((index, segmentFare) in journey.segmentsFare.withIndex()) {
                createOverlaySegmentItem(
                    itemViewModelList,
                    journey,
                    segmentFare,
                    isRoundTrip,
                    index == journey.segmentsFare.size - 1,
                )
            }

        }
    }

    private fun createOverlaySegmentItem(segmentItemList: MutableList<NdcFlightInfoOverlayItemViewModel>,
                                         journey: Journey, segmentFare: SegmentsFare, isRoundTrip: Boolean,
                                         isLastSegmentInJourney: Boolean) {

        // Each item gets its own instance, created with the stored application and the current
        // lifecycleOwner.
        val item = NdcFlightInfoOverlayItemViewModel(mApplication, lifecycleOwner)

        item.applyNdcAirShoppingJourneySegment(
            journey = journey,
            segment = segmentFare,
            isRoundTrip = isRoundTrip,
            isLastSegmentInJourney = isLastSegmentInJourney
        )

        segmentItemList.add(item)
    }


    /** OfferPrice
     **/
    fun applyNdcOfferPriceData(offerPrice: NdcOfferPriceResponseModel, selectedJourneyId: String?, selectedSegmentId: String?) {
        // If either ID is null or empty, nothing happens and the list keeps its earlier items.
        if (!selectedJourneyId.isNullOrEmpty() && !selectedSegmentId.isNullOrEmpty()){
            itemViewModelList.clear()
            applyNdcJourneySegmentData(offerPrice.journeys.toList(),
                offerPrice.segments.toList(),
                selectedJourneyId,
                selectedSegmentId)
        }
    }

    /** Order Create (Booking)
     * */
    fun applyNdcOrderCreateData(
        orderCreate: NdcOrderCreateResponseModel,
        selectedJourneyId: String,
        selectedSegmentId: String
    ) {
        itemViewModelList.clear()

        val journeyData = orderCreate.journeys.toList()
        val segmentData = orderCreate.segments.toList()
        // Journeys cached from the offer-price step take precedence over the order-create journeys
        // when present, but segments always come from the order-create response.
        val offerPriceData = NdcDataManager.getNdcOfferPrice()

        applyNdcJourneySegmentData(
            offerPriceData?.journeys?.toList() ?: journeyData,
            segmentData,
            selectedJourneyId,
            selectedSegmentId
        )
    }


    /** generating journey/segment data based on SelectedJourneyID
     * */
    fun applyNdcJourneySegmentData(journeyList: List<NdcJourney>,
                                   segmentList: List<NdcSegment>,
                                   selectedJourneyId: String,
                                   selectedSegmentId: String) {
        // more than one journey -> isRoundTrip
        val isRoundTrip = journeyList.size > 1

        // looking for SelectedJourneyIndex
        val selectedJourneyIdIndex = journeyList.indexOfFirst { ndcJourney -> ndcJourney.journeyID == selectedJourneyId }

        //getting journey  & segments
        val journey = journeyList.getOrNull(selectedJourneyIdIndex) ?: return
        // The early return above happens when no journey has the selected ID, since indexOfFirst
        // gives -1 and getOrNull(-1) gives null; the list then stays as the caller left it. A list
        // of more than one journey is treated as a round trip.
        val segmentIDs = journey.segmentIDs

        // Segment IDs with no matching segment are skipped, yet the last flag still uses
        // segmentIDs.size, so if the final ID is unmatched no item is marked last.
        segmentIDs.forEachIndexed { index, segmentID ->
            val segment = segmentList.find { it.segmentID == segmentID }

            segment?.let {
                createOverlaySegmentItem(
                    itemViewModelList, journey,
                    it,
                    isRoundTrip,
                    index == segmentIDs.size - 1,
                )
            }

        }
    }

    private fun createOverlaySegmentItem(segmentItemList: MutableList<NdcFlightInfoOverlayItemViewModel>,
                                         journey: NdcJourney, segment: NdcSegment,
                                         isRoundTrip: Boolean, isLastSegmentInJourney: Boolean) {

        // Same construction as the air-shopping factory, but this overload fills the item from the
        // NDC journey and segment models.
        val item = NdcFlightInfoOverlayItemViewModel(mApplication, lifecycleOwner)
        item.applyNdcJourneySegmentData(journey = journey,
            segment = segment,
            isRoundTrip = isRoundTrip,
            isLastSegmentInJourney = isLastSegmentInJourney
        )
        segmentItemList.add(item)
    }


    init {
        // Runs after the property initializers, so it replaces the empty initial label.
        closeText.value = "Close"
    }
}
