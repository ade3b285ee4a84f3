/*
 * Shows flight search results and takes the user through choosing a departing flight, a returning
 * flight and then a fare card, with one instance of this activity for each step. The
 * SearchResultType in the launch intent picks the step. SELECT_DEPARTING starts fresh.
 * FIRST_FLIGHT_SELECTED restores the view model snapshots from the previous instance and lists the
 * inbound journeys of the chosen offer. FARE_CARD restores the same snapshots and renders a
 * specific-flight response. Booking state shared between steps (air shopping response, selected
 * and preview journeys, tracking data) lives in NdcDataManager. Picking a flight leads to a
 * specific-flight call, and picking a fare card leads to offer-price and fare-rules calls; each
 * listener either moves on or shows a price-change dialog.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jallenex.mobile.activities.BookingPanelActivity
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.NetworkUtils
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData
import com.jallenex.mobile.fragment.WebViewFragment
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.model.DepartureReturnPanelViewModelData
import com.jallenex.mobile.model.SearchFilterViewModelData
import com.jallenex.mobile.model.SearchResultSummaryViewModelData
import com.jallenex.mobile.ndc.flightsummary.SearchResultAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.ndcbooking.fragment.FareCardFragment
import com.jallenex.mobile.ndcbooking.fragment.NdcFlightInfoOverlayFragment
import com.jallenex.mobile.module.ndcBooking.uiComponent.ui.StickyScrollView
import com.jallenex.mobile.module.ndcBooking.util.ItineraryTracker
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultSummaryViewModel
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.utils.GlassboxHelper
import com.jallenex.mobile.utils.TealiumTracker
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcSearchResultSummaryBinding as ActivityBookingFlightSearchResultListPageBinding

import java.util.ArrayList
import java.util.HashMap

class SearchResultSummaryActivity : NdcBaseActivity(), NdcFlightInfoOverlayFragment.NdcFlightInfoOverlayListener {
    companion object {
        // The type of search result page, each type corresponds to different initial states
        const val ARGUMENT_SEARCH_RESULT_TYPE = "ARGUMENT_SEARCH_RESULT_TYPE"

        // View Model data for restoring from the previous state.
        // The values of the summary and filter keys are swapped relative to their names;
        // extras are written and read by key value.
        const val ARGUMENT_SEARCH_RESULT_SUMMARY_VIEW_MODEL_DATA = "ARGUMENT_SEARCH_FILTER_VIEW_MODEL_DATA"
        /**
         * Each payload is written in the create*Intent methods and read in onCreate through the
         * same constant, so the pairing holds whatever string the constant carries.
         */
        const val ARGUMENT_DEPARTURE_RETURN_PANEL_VIEW_MODEL_DATA = "ARGUMENT_DEPARTURE_RETURN_PANEL_VIEW_MODEL_DATA"
        const val ARGUMENT_SEARCH_FILTER_VIEW_MODEL_DATA = "ARGUMENT_SEARCH_RESULT_SUMMARY_VIEW_MODEL_DATA"

        /**
         * Index into the air shopping offerList; in FIRST_FLIGHT_SELECTED mode the
         * inboundJourneyList of that offer becomes the list of return flights.
         */
        const val ARGUMENT_SEARCH_RESULT_POSITION = "ARGUMENT_SEARCH_RESULT_POSITION"
        /**
         * Holds the specific-flight response as a Gson JSON string, parsed back in onCreate for
         * FARE_CARD mode.
         */
        const val ARGUMENT_SEARCH_RESULT_FLIGHT_RESPONSE = "ARGUMENT_SEARCH_RESULT_FLIGHT_RESPONSE"

        /**
         * Holds the selected outbound Journey as a Gson JSON string, parsed back in onCreate to
         * fill the departure panel.
         */
        const val ARGUMENT_SEARCH_RESULT_JOURNEY = "ARGUMENT_SEARCH_RESULT_JOURNEY"

        /**
         * Of these codes, onActivityResult acts only on REQUEST_NDC_SEARCH_SPECIFIC_FLIGHT and
         * REQUEST_NDC_SELECT_FARE_CARD, and only when the result is RESULT_OK.
         */
        const val REQUEST_NDC_PREVIEW_FLIGHT_DETAIL = 100
        const val REQUEST_NDC_REVIEW_SELECTED_FLIGHT_DETAIL = 101
        const val REQUEST_NDC_SEARCH_SPECIFIC_FLIGHT = 103
        const val REQUEST_NDC_SELECT_FARE_CARD = 104
        const val REQUEST_SEARCH_RESULT_FIRST_FLIGHT_SELECTED = 105
        const val REQUEST_SEARCH_RESULT_FARE_CARD = 106

        @JvmStatic
        fun createIntent(context: Context, searchResultType: SearchResultType): Intent {
            val intent = Intent(context, SearchResultSummaryActivity::class.java)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_TYPE, searchResultType)
            return intent
        }

        /**
         * Starts the return-flight step. Every view model snapshot travels with it, so the new
         * instance shows the same filter and panel state. The chosen outbound journey and its
         * offer index let the new instance show the selection and load the inbound journeys.
         */
        fun createFirstFlightSelectedIntent(
            context: Context,
            searchResultType: SearchResultType,
            searchResultSummaryViewModelData: SearchResultSummaryViewModelData,
            departureReturnPanelViewModelData: DepartureReturnPanelViewModelData,
            searchFilterViewModelData: SearchFilterViewModelData,
            position: Int,
            flightSelected: Journey
        ): Intent {
            val intent = Intent(context, SearchResultSummaryActivity::class.java)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_TYPE, searchResultType)
            intent.putExtra(ARGUMENT_SEARCH_FILTER_VIEW_MODEL_DATA, searchResultSummaryViewModelData)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_SUMMARY_VIEW_MODEL_DATA, departureReturnPanelViewModelData)
            intent.putExtra(ARGUMENT_DEPARTURE_RETURN_PANEL_VIEW_MODEL_DATA, searchFilterViewModelData)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_POSITION, position)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_JOURNEY, Gson().toJson(flightSelected))
            return intent
        }

        /**
         * Starts the fare-card step and embeds the specific-flight response, so the new instance
         * can render fare cards without calling the API again.
         */
        fun createFareCardIntent(
            context: Context,
            searchResultType: SearchResultType,
            searchResultSummaryViewModelData: SearchResultSummaryViewModelData,
            departureReturnPanelViewModelData: DepartureReturnPanelViewModelData,
            searchFilterViewModelData: SearchFilterViewModelData,
            ndcSpecificFlightResponseModel: NdcSpecificFlightResponseModel
        ): Intent {
            val intent = Intent(context, SearchResultSummaryActivity::class.java)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_TYPE, searchResultType)
            intent.putExtra(ARGUMENT_SEARCH_FILTER_VIEW_MODEL_DATA, searchResultSummaryViewModelData)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_SUMMARY_VIEW_MODEL_DATA, departureReturnPanelViewModelData)
            intent.putExtra(ARGUMENT_DEPARTURE_RETURN_PANEL_VIEW_MODEL_DATA, searchFilterViewModelData)
            intent.putExtra(ARGUMENT_SEARCH_RESULT_FLIGHT_RESPONSE, Gson().toJson(ndcSpecificFlightResponseModel))
            return intent
        }
    }

    /**
     * Initialized only when air shopping data exists in onCreate; getViewModel and every method
     * that touches it throw if called before that.
     */
    private lateinit var mViewModel: SearchResultSummaryViewModel

    private lateinit var mBinding: ActivityBookingFlightSearchResultListPageBinding
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mNavigationUIHandler: NavigationDrawerHandler
    private lateinit var stickyScrollView: StickyScrollView
    private var mFilterViewModel: SearchFilterViewModel? = null

    /**
     * Stays null when onCreate finishes early for lack of data, which is why the flight-count
     * tracking at the end of onCreate uses safe calls.
     */
    private var adapter: SearchResultAdapter? = null
    /**
     * Remembers the last card passed to selectFareCard so it can be retried after the offline
     * screen returns RESULT_OK.
     */
    private var mSelectedFareCard: SpecificOfferDetails? = null
    /**
     * Replaced in onCreate by the intent extra; a missing or wrong-typed extra leaves it null, and
     * the when block then does nothing.
     */
    private var searchResultType: SearchResultType? = SearchResultType.SELECT_DEPARTING

    // State machine for Search Result UI
    var isDeparture = true
        private set
    var isReturn = false
        private set

    enum class SearchResultType {
        SELECT_DEPARTING,
        FIRST_FLIGHT_SELECTED,
        FARE_CARD
    }

    private fun setupDepartureInfoText() {
        // The line counter needs the text laid out at full height. That is why maxLines is lifted
        // before the text is set: the counter can then measure the real line count on the next
        // pre-draw and collapse it to two lines.
        mBinding.departureBookingInformation.viewTreeObserver.addOnPreDrawListener(
            BookMessageLineCounter(this, this)
        )
        mBinding.departureBookingInformation.maxLines = Int.MAX_VALUE
        mBinding.departureBookingInformation.text = Html.fromHtml(mViewModel.bookingInformationHtml)
    }

    private fun trackSearchResultPage() {
        // Builds the itinerary tracking data here; trackItineraryDataAndTagPageView later
        // dereferences it with !!, so this must run before a departure is picked.
        NdcDataManager.itineraryTrackingData = ItineraryTracker.buildItinerary(NdcDataManager.getNdcAirShopping())
        TealiumTracker.trackPage(this, PageViewTrackingModel("Booking", "frmIbeFlightSearchResult", "OUTBOUND"))
    }

    private fun refreshAdapterState() {
        // The !! calls below require the adapter to exist, so this may only run after the adapter
        // is created in onCreate.
        mViewModel.isSingleResultLiveData.value = adapter?.checkIsSingleResult()
        mViewModel.directFlightLiveData.value = adapter?.checkDirectFlight()
        mViewModel.otherCarrierLiveData.value = adapter?.checkOtherCarrier()
        // Resets the filter to no sorting and all four flags off, keeping the per-period flight
        // counts the adapter reports for its current data.
        mViewModel.searchFilterViewModel.copyFrom(SearchFilterViewModel(NdcDataUtils.SortingType.NONE, false, false, false, false,
            adapter!!.getNumOfFlightMorning(),
            adapter!!.getNumOfFlightAfternoon(),
            adapter!!.getNumOfFlightEvening(),
            adapter!!.getNumOfDirectFlightOnly()))
        // Rebinding after the copy makes the layout pick up the rebuilt filter model, before
        // advanced filtering is fetched for it.
        mBinding.setViewModel(mViewModel)
        mBinding.mFilterViewModel = mViewModel.searchFilterViewModel
        mBinding.mFilterViewModel!!.fetchAdvancedFiltering()
    }

    private fun setBookingInfoMaxLines(showAllText: Boolean) {
        mBinding.departureBookingInformation.apply {
            // Collapsed text is capped at 2 lines. The HTML is rendered again each time so web
            // URLs stay linkified after maxLines changes.
            maxLines = if (showAllText) Int.MAX_VALUE else 2
            HtmlHyperlinkHandler(this, mViewModel.bookingInformationHtml).setLinkMask(Linkify.WEB_URLS).render()
        }
    }

    private fun trackItineraryDataAndTagPageView(isOneWay: Boolean) {
        // Requires tracking data built earlier by trackSearchResultPage. The outbound journey, and
        // for round trips the inbound one, must already be stored in NdcDataManager because
        // updateItinerary reads both.
        val tracker: ItineraryTrackingData = NdcDataManager.itineraryTrackingData!!
        ItineraryTracker.updateItinerary(tracker, NdcDataManager.getSelectedOutBoundJourney(), NdcDataManager.getSelectedInBoundJourney())
        NdcDataManager.itineraryTrackingData = tracker
        // The INBOUND page view goes out only for round trips, since only they go on to a
        // return-flight step.
        if (!isOneWay) {
            TealiumTracker.trackPage(this, PageViewTrackingModel("Booking", "frmIbeFlightSearchResult", "INBOUND"))
        }
    }

    fun getViewModel(): SearchResultSummaryViewModel {
        return mViewModel
    }

    fun loadFareCardPage() {
        // make specific flight call
        val context = this
        // When offline, the offline screen is shown instead. Its RESULT_OK comes back under
        // REQUEST_NDC_SEARCH_SPECIFIC_FLIGHT and calls this method again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            val offlineFragIntent = Intent(this, OfflineActivity::class.java)
            startActivityForResult(offlineFragIntent, REQUEST_NDC_SEARCH_SPECIFIC_FLIGHT)
        } else {
            showLoadingDialog(LocalizationLookup.getLocalizedLabel("ndc.fareCardPageLoadingTitle"), LocalizationLookup.getLocalizedLabel("ndc.fareCardPageLoadingMsg"))
            // call specific flight api
            NdcDataManager.callSpecificFlight(this, NdcDataUtils.getSpecificFlightSearchRequest(), "v2", SearchSpecificFlightListener(this))
        }
    }

    @Keep
    fun createItineraryTrackingData(): ItineraryTrackingData {
        // Falls back to a freshly built itinerary without storing it in NdcDataManager.
        return NdcDataManager.itineraryTrackingData ?: ItineraryTracker.buildItinerary(NdcDataManager.getNdcAirShopping())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_NDC_SEARCH_SPECIFIC_FLIGHT -> {
                    // Retries the specific-flight call once the offline screen reports success.
                    loadFareCardPage()
                }
                REQUEST_NDC_SELECT_FARE_CARD -> {
                    // Nothing is retried if no fare card has been picked yet.
                    mSelectedFareCard?.let {
                        selectFareCard(it)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has finished the activity, so the closing slide-down animation applies
        // to this screen leaving.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // trackPageOnResume is set false before anything else; page views are sent explicitly by
        // trackSearchResultPage, trackItineraryDataAndTagPageView and
        // handleSpecificFlightResponse.
        trackPageOnResume = false
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_flight_search_result_list_page)
        mBinding.lifecycleOwner = this
        // Without an air shopping response there is nothing to list, so the activity finishes.
        // mViewModel and adapter stay uninitialized on this path.
        if (NdcDataManager.getNdcAirShopping() == null) {
            finishWithNoData()
        } else {
            mViewModel = SearchResultSummaryViewModel(this)
            // Both the view model and its lifecycleObserver are registered, so each receives
            // lifecycle events of this activity.
            lifecycle.addObserver(mViewModel)
            lifecycle.addObserver(mViewModel.lifecycleObserver)

            adapter = SearchResultAdapter(this)
            mBinding.searchFlightSummaryList.adapter = adapter

            // Seeds the filter counts and single, direct and other-carrier flags from the adapter
            // before the bindings below are set.
            refreshAdapterState()

            mBinding.setViewModel(mViewModel)
            mBinding.mFilterViewModel = mViewModel.searchFilterViewModel
            mBinding.setMSelectedviewModel(mViewModel.departureReturnPanelViewModel)

            mCxNavigationBar = mBinding.headerNdcSearchResultSummary
            mDrawerLayout = mBinding.dlSearchResultSummary
            stickyScrollView = mBinding.SSVNdcSearchResultSummary
            mNavigationUIHandler = NavigationDrawerHandler(this)

            val headerNavViewModel = NdcUiUtils.setUpActivityHeader(this, LocalizationLookup.getLocalizedLabel("ndc.selectDeparting"), mCxNavigationBar, mDrawerLayout, mNavigationUIHandler, mBinding.navNdcSearchResultSummary)
            mViewModel.setNavigationViewModel(headerNavViewModel)
            // When the filter changes, advanced filtering is fetched on the bound filter model and
            // the new filter is handed to the adapter to apply to the list.
            mViewModel.setOnFilterChangedListener(object : SearchResultSummaryViewModel.OnFilterChangedListener {
                override fun onFilterChanged(newSearchFilterViewModel: SearchFilterViewModel) {
                    mBinding.mFilterViewModel!!.fetchAdvancedFiltering()
                    adapter?.setFilter(newSearchFilterViewModel)
                }
            })

            mViewModel.travelBubbleLiveData.value = adapter?.checkTravelBubble()
            // Builds the route key as origin-destination from the first requested flight, e.g. AAA
            // and BBB give "AAA-BBB"; the return step below uses "BBB-AAA".
            setTravelRestrictionMsg(NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightOrigin.toString()
                    + "-" + NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDestination)
            searchResultType = intent.getSerializableExtra(ARGUMENT_SEARCH_RESULT_TYPE) as? SearchResultType

            // Restore view model
            val summaryViewModelData = intent.getSerializableExtra(ARGUMENT_SEARCH_FILTER_VIEW_MODEL_DATA) as? SearchResultSummaryViewModelData
            // Payloads are read by the same constants they were written with, so each lands in its
            // matching type; a missing extra gives null and that part is not restored.
            val departureReturnViewModelData = intent.getSerializableExtra(ARGUMENT_SEARCH_RESULT_SUMMARY_VIEW_MODEL_DATA) as? DepartureReturnPanelViewModelData
            val filterViewModelData = intent.getSerializableExtra(ARGUMENT_DEPARTURE_RETURN_PANEL_VIEW_MODEL_DATA) as? SearchFilterViewModelData

            when (searchResultType) {
                SearchResultType.FARE_CARD -> {
                    // Restores the earlier step's state first, so the panel and filter are in
                    // place when the response is rendered. The view then scrolls to the bottom,
                    // where the fare cards are shown.
                    val response = Gson().fromJson(intent.getStringExtra(ARGUMENT_SEARCH_RESULT_FLIGHT_RESPONSE), NdcSpecificFlightResponseModel::class.java)
                    summaryViewModelData?.let { mViewModel.copyFrom(it) }
                    departureReturnViewModelData?.let { mViewModel.departureReturnPanelViewModel.setAllDataIntoViewModel(it) }
                    filterViewModelData?.let { mViewModel.searchFilterViewModel.copyFrom(it) }
                    handleSpecificFlightResponse(response)
                    stickyScrollView.stickToBottom()
                }
                SearchResultType.FIRST_FLIGHT_SELECTED -> {
                    // Defaults to offer index 0 when no position was passed.
                    val positionSelected = intent.getIntExtra(ARGUMENT_SEARCH_RESULT_POSITION, 0)
                    val flightSelected = Gson().fromJson(intent.getStringExtra(ARGUMENT_SEARCH_RESULT_JOURNEY), Journey::class.java)
                    summaryViewModelData?.let { mViewModel.copyFrom(it) }
                    departureReturnViewModelData?.let { mViewModel.departureReturnPanelViewModel.setAllDataIntoViewModel(it) }
                    filterViewModelData?.let { mViewModel.searchFilterViewModel.copyFrom(it) }

                    // Jump to top
                    stickyScrollView.stickToTop()
                    displayDepartureSelectionInPanel(flightSelected)
                    // Moves the state machine to return selection, so a later overlay pick goes to
                    // returnSelected.
                    isDeparture = false
                    isReturn = true

                    mViewModel.departureReturnPanelViewModel.isShowdDepatureSelected.value = true
                    mViewModel.departureReturnPanelViewModel.isShowReturnNonSelected.value = true
                    mViewModel.departureReturnPanelViewModel.isDisplaySearchResult.value = true
                    mViewModel.departureReturnPanelViewModel.isShowReturnSelected.value = false

                    // The inbound journeys come from the offer the user picked on the departure
                    // step, found by its index.
                    mViewModel.setInboundJourneys(NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.offerList?.get(positionSelected)?.inboundJourneyList)
                    mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizationLookup.getLocalizedLabel("ndc.selectReturning"))
                    adapter?.setInboundData(positionSelected, NdcDataManager.getReturnDate())
                    // Runs after setInboundData so the filter counts and flags reflect the inbound
                    // list rather than the outbound one.
                    refreshAdapterState()
                    adapter?.dataSetChange()
                    mViewModel.travelBubbleLiveData.value = adapter?.checkTravelBubble()
                    setTravelRestrictionMsg(NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDestination
                            + "-" + NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightOrigin)
                }
                SearchResultType.SELECT_DEPARTING -> {
                    NdcDataManager.clearODInfoWhenFirstLandOnNDCSearchResultPage()
                    // Only a fresh departure step clears stored origin-destination info and builds
                    // tracking data; the later steps keep what the earlier ones stored.
                    trackSearchResultPage()
                }
                else -> {
                }
            }
        }

        // Event tracking for the number of flights found
        val tag = "NDC-SearchFlight-FlightList"
        val params = HashMap<String, Any?>()
        adapter?.getMData()?.let {
            params["Num-Flight-Found"] = it.size
        }
        // Sends the list size when the adapter has data; when onCreate finished early the map
        // stays empty and null is sent instead.
        GlassboxHelper.trackEvent(tag, if (params.isEmpty()) null else params)
    }

    fun updateFlightCount(count: Int) {
        // Counts above 1 use the plural label and 0 or 1 the singular one; for 3,
        // "{{numberOfFlight}}" becomes "3" in the plural label.
        if (count > 1) {
            val formatString = LocalizationLookup.getLocalizedLabel("ndc.searchResult.flightsFound")
            mViewModel.flightsFoundLiveData.setValue(formatString.replace("{{numberOfFlight}}", count.toString()))
        } else {
            val formatString = LocalizationLookup.getLocalizedLabel("ndc.searchResult.flightFound")
            mViewModel.flightsFoundLiveData.setValue(formatString.replace("{{numberOfFlight}}", count.toString()))
        }
    }

    override fun onOverlayAction(isSelected: Boolean) {
        if (isSelected) {
            // Both the preview index and journey must be set for a pick to count. The preview is
            // cleared afterwards in every case, selected or not, so a stale preview is never
            // reused.
            NdcDataManager.getPreviewJourneyIndex()?.let { travelSolutionIndex ->
                NdcDataManager.getPreviewJoruney()?.let { alphaJourney ->
                    if (isDeparture) {
                        departureSelected(travelSolutionIndex, alphaJourney)
                    } else {
                        returnSelected(travelSolutionIndex, alphaJourney)
                    }
                }
            }
        }
        NdcDataManager.setPreviewJourney(null, null)
    }

    fun returnSelected(journeyIndex: Int, alphaJourney: Journey) {
        // Stores the inbound pick before loading fare cards, because checkForPriceChange and
        // handleSpecificFlightResponse read it on round trips.
        NdcDataManager.setSelectedInBoundJourney(journeyIndex, alphaJourney)
        loadFareCardPage()
        stickyScrollView.stickToBottom()
    }

    fun departureSelected(journeyIndex: Int, alphaJourney: Journey) {
        // Stored first because tracking, the fare-card request and the next instance all read the
        // selected outbound journey.
        NdcDataManager.setSelectedOutBoundJourney(journeyIndex, alphaJourney)
        if (NdcDataManager.getNdcAirShopping()!!.isOneWay) {
            // One way: load the fare cards of the selected flight
            loadFareCardPage()
            stickyScrollView.stickToBottom()
            trackItineraryDataAndTagPageView(true)
        } else {
            // Round trip: open the search result page for the return flight
            trackItineraryDataAndTagPageView(false)
            // The snapshots are taken now, so the return-flight instance opens with the current
            // filter and panel state.
            startActivityForResult(
                SearchResultSummaryActivity.createFirstFlightSelectedIntent(this@SearchResultSummaryActivity,
                    SearchResultType.FIRST_FLIGHT_SELECTED,
                    mViewModel.searchResultSummaryData,
                    mViewModel.departureReturnPanelViewModel.getAllDataIntoObject(), mViewModel.searchFilterViewModel.toViewModelData(), journeyIndex, alphaJourney),
                REQUEST_SEARCH_RESULT_FIRST_FLIGHT_SELECTED)
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay_put)
        }
    }

    // return selected flight info panel
    fun displayReturnSelectionInPanel(journeySelected: Journey) {
        // Switches the panel to show both selections and hides the result list.
        mViewModel.departureReturnPanelViewModel.isShowReturnNonSelected.value = false
        mViewModel.departureReturnPanelViewModel.isShowReturnSelected.value = true
        mViewModel.departureReturnPanelViewModel.isShowdDepatureSelected.value = true
        mViewModel.departureReturnPanelViewModel.isDisplaySearchResult.value = false

        // ROW1
        mViewModel.departureReturnPanelViewModel.returnOriginCode.value = journeySelected.flightCardDetails.originCode
        mViewModel.departureReturnPanelViewModel.returnDestinationCode.value = journeySelected.flightCardDetails.destinationCode
        mViewModel.departureReturnPanelViewModel.returnTime.value = journeySelected.flightCardDetails.departureTime + "-" + journeySelected.flightCardDetails.arrivalTime
        mViewModel.departureReturnPanelViewModel.returnTvTimeDiff.value = journeySelected.flightCardDetails.arrivalTimeDayDiff
        mViewModel.departureReturnPanelViewModel.isReturnDiffCabin.value = !journeySelected.flightCardDetails.listOfDiffCabin.isNullOrEmpty()
        mViewModel.departureReturnPanelViewModel.hasReturnUO.value = journeySelected.flightCardDetails.hasUO

        // ROW2
        if (journeySelected.flightCardDetails.numOfStop > 0) {
            mViewModel.departureReturnPanelViewModel.hasReturnStopOver.value = true
            if (journeySelected.flightCardDetails.numOfStop > 1) {
                mViewModel.departureReturnPanelViewModel.returnStopOver.value = journeySelected.flightCardDetails.numOfStop.toString() + LocalizationLookup.getLocalizedLabel("ndc.STOPS")
            } else {
                mViewModel.departureReturnPanelViewModel.returnStopOver.value = journeySelected.flightCardDetails.numOfStop.toString() + LocalizationLookup.getLocalizedLabel("ndc.STOP")
            }
        }
        // Prices are hidden in the panel once the return is chosen.
        mViewModel.departureReturnPanelViewModel.isDisplayPrice.value = false
    }

    private fun setTravelRestrictionMsg(origin: String) {
        var showMsg: CharSequence?
        showMsg = if (LocalizationLookup.getLocalizedLabel("ndc.result.custommsg.usage") == "Custom") {
            LocalizationLookup.getSelectorLabelByValue("ndc.result.custommsgRemindermsg", origin)
        } else {
            LocalizationLookup.getSelectorLabelByValue("ndc.result.travelbubbleRemindermsg", origin)
        }
        // With no message for the route, the travel-bubble banner is hidden. Otherwise its
        // visibility comes from the adapter and the message is published.
        if (showMsg == null || showMsg.isNullOrEmpty()) {
            mViewModel.travelBubbleLiveData.value = false
        } else {
            mViewModel.travelBubbleLiveData.value = adapter?.checkTravelBubble()
            (mViewModel.travelRestrictionLiveData as MutableLiveData<CharSequence>).value = showMsg
            mBinding.ctvTravelRestrictionMessage.setRemarkPanelEventListener(object : CXRemarkPanel.RemarkPanelEventListener {

                // Links inside the restriction message open in a bottom sheet within the app.
                override fun onHyperLinkClick(remarkPanel: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
                    openUrlWithBottomSheet(this@SearchResultSummaryActivity, url, highlightText, dataMobileUse)
                }
            })
        }
    }

    // departure selected flight info panel
    fun displayDepartureSelectionInPanel(journeySelected: Journey) {
        mViewModel.departureReturnPanelViewModel.isShowdDepatureNonSelected.value = false
        mViewModel.departureReturnPanelViewModel.isDisplaySearchResult.value = false
        mViewModel.departureReturnPanelViewModel.isShowdDepatureSelected.value = true

        // ROW1
        mViewModel.departureReturnPanelViewModel.departureOriginCode.value = journeySelected.flightCardDetails.originCode
        mViewModel.departureReturnPanelViewModel.departureDestinationCode.value = journeySelected.flightCardDetails.destinationCode
        mViewModel.departureReturnPanelViewModel.departureTime.value = journeySelected.flightCardDetails.departureTime + "-" + journeySelected.flightCardDetails.arrivalTime
        mViewModel.departureReturnPanelViewModel.departureTvTimeDiff.value = journeySelected.flightCardDetails.arrivalTimeDayDiff
        mViewModel.departureReturnPanelViewModel.isDepartureDiffCabin.value = !journeySelected.flightCardDetails.listOfDiffCabin.isNullOrEmpty()
        mViewModel.departureReturnPanelViewModel.hasDepartureUO.value = journeySelected.flightCardDetails.hasUO

        // ROW2
        if (journeySelected.flightCardDetails.numOfStop > 0) {
            mViewModel.departureReturnPanelViewModel.hasDepartureStopOver.value = true
            if (journeySelected.flightCardDetails.numOfStop > 1) {
                mViewModel.departureReturnPanelViewModel.departureStopOver.value = journeySelected.flightCardDetails.numOfStop.toString() + LocalizationLookup.getLocalizedLabel("ndc.STOPS")
            } else {
                mViewModel.departureReturnPanelViewModel.departureStopOver.value = journeySelected.flightCardDetails.numOfStop.toString() + LocalizationLookup.getLocalizedLabel("ndc.STOP")
            }
        }
        // Price is shown only for round trips, where the panel also has a return leg.
        val isOneWay: Boolean = NdcDataManager.getNdcAirShopping()!!.isOneWay
        // a boolean value for display isRoundTrip or not
        mViewModel.departureReturnPanelViewModel.isDisplayPrice.value = !isOneWay
        // Currency code and display price are joined with no separator, e.g. "HKD" and "1,200"
        // give "HKD1,200" in place of "{{totalAmount}}".
        mViewModel.departureReturnPanelViewModel.departureCtvFlightPrice.value = LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.roundTripFromAmount")
            .replace("{{totalAmount}}", journeySelected.flightCardDetails.journeyPrice?.code + journeySelected.flightCardDetails.journeyPrice?.displayPrice)
        mViewModel.updateDisplayState()
    }

    private fun checkForPriceChange(ndcSpecificFlightResponseModel: NdcSpecificFlightResponseModel): Boolean {
        val ndcAirShoppingResponseModel = NdcDataManager.getNdcAirShopping()
        // On one-way trips the outbound journey is compared, on round trips the inbound journey.
        val selectedJourney: Journey? = if (ndcAirShoppingResponseModel!!.isOneWay) {
            NdcDataManager.getSelectedOutBoundJourney()
        } else {
            NdcDataManager.getSelectedInBoundJourney()
        }
        // Returns true when the stored per-adult total equals the response's cabin minimum price.
        // The listener treats true as going straight to the fare cards and false as showing the
        // price-change dialog.
        return selectedJourney?.offerDetails!!.perAdultPriceTotal.value ==
                ndcSpecificFlightResponseModel.targetCabinFlight.cabinMinPrice.value
    }

    private fun checkForOfferPriceChange(ndcOfferPriceResponseModel: NdcOfferPriceResponseModel, selectedFareCard: SpecificOfferDetails): Boolean {
        // Commas are stripped before parsing, so "1,234.50" becomes 1234.5. True means the prices
        // match exactly, and the flight summary opens without a dialog.
        return selectedFareCard.perAdultPriceTotal.value ==
                ndcOfferPriceResponseModel.paymentConclusion.paymentBreakdown[0].paymentDetails.pricePerPaxAmount.value.replace(",", "").toDouble()
    }

    fun selectFareCard(offerDetails: SpecificOfferDetails) {
        // Recorded before the network check so the offline retry in onActivityResult can call this
        // method again with the same card.
        mSelectedFareCard = offerDetails
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val offlineFragIntent = Intent(this, OfflineActivity::class.java)
            startActivityForResult(offlineFragIntent, REQUEST_NDC_SELECT_FARE_CARD)
        } else {
            showLoadingDialog("", LocalizationLookup.getLocalizedLabel("ndc.fareCardPageLoadingMsg"))
            // Requires a specific-flight response already stored, for the shopping response id,
            // and an air shopping pax list. The cabin falls back to "" when no shopping request is
            // stored.
            val ndcOfferPriceRequestModel = NdcOfferPriceRequestModel(
                NdcDataManager.getNdcSpecificFlight()?.targetCabinFlight?.shoppingResponseId!!,
                offerDetails.offerID,
                offerDetails.offerItemID,
                NdcDataUtils.returnNdcOfferPricePaxList(NdcDataManager.getNdcAirShopping()?.airShoppingPaxList!!),
                NdcDataManager.getNdcAirShoppingRequest()?.let {
                    it.cabin
                } ?: ""
            )
            // Both calls go out with the same request. Only the offer-price call has a listener,
            // so only its result decides what happens next.
            NdcDataManager.callOfferPrice(this, ndcOfferPriceRequestModel, "v2", SelectFareCardListener(this, offerDetails), offerDetails, "")
            NdcDataManager.callLongFareRules(this, ndcOfferPriceRequestModel, "v2", null, offerDetails, "")
        }
    }

    fun openFlightDetailOverlay(isReturn: Boolean, isSelected: Boolean) {
        val mode = if (isSelected) {
            "OPEN_BY_NDC_SELECTED_FLIGHT"
        } else {
            "OPEN_BY_NDC_SEARCH_RESULT"
        }
        // The round-trip flag is the inverse of isOneWay; without air shopping data it defaults to
        // one-way, so false is passed.
        NdcFlightInfoOverlayFragment.newInstance(mode, "", "", !(NdcDataManager.getNdcAirShopping()?.isOneWay ?: true), isReturn)
            .show(supportFragmentManager, "FLIGHT_DETAIL")
    }

    fun handleSpecificFlightResponse(response: NdcSpecificFlightResponseModel) {
        val errors = response.errors
        // Only the first error is handled.
        if (!errors.isNullOrEmpty()) {
            val firstError = errors[0] as NdcGenericError
            NdcErrorHandler.handleNdcError(this, firstError)
        } else {
            mBinding.departureBookingInformation.visibility = View.VISIBLE
            // Marks the fare-card step, so neither departure nor return handling applies.
            isDeparture = false
            isReturn = false
            mViewModel.fareCardShownLiveData.value = true

            TealiumTracker.trackPage(this, PageViewTrackingModel("Booking", "frmIbeFareCard", "FF_SELECTION"))
            // The panel shows the outbound pick on one-way trips and the inbound pick on round
            // trips.
            if (NdcDataManager.getNdcAirShopping()!!.isOneWay) {
                val outBoundJourney = NdcDataManager.getSelectedOutBoundJourney()!!
                displayDepartureSelectionInPanel(outBoundJourney)
            } else {
                val inBoundJourney = NdcDataManager.getSelectedInBoundJourney()!!
                displayReturnSelectionInPanel(inBoundJourney)
            }

            // proceed to show fare card page
            hideLoadingDialog()
            mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizationLookup.getLocalizedLabel("ndc.selectFare"))
            // commitAllowingStateLoss lets the fragment be replaced even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction()
                .replace(mBinding.faceCardContainer.id, FareCardFragment(this))
                .commitAllowingStateLoss()
            // Continue is enabled only when fare cards are shown and the departure or return
            // journey has its UO flag set.
            mViewModel.continueEnabledLiveData.value = mViewModel.fareCardShownLiveData.value!! && (mViewModel.departureReturnPanelViewModel.hasDepartureUO.value!! || mViewModel.departureReturnPanelViewModel.hasReturnUO.value!!)
            // Runs after the info view is made visible, so its line count can be measured on the
            // next pre-draw.
            setupDepartureInfoText()
        }
    }

    private fun openUrlWithBottomSheet(mContext: Context, url: String, highlightText: String, dataMobileUse: String) {
        val mGenericSheetButtonHeader = ArrayList<LinearLayout>()
        // The header item shows the "done" label, and the click listener attached at the end
        // closes the sheet.
        val layout = CXBottomSheetHeaderItem(
            CXMobileApplication.getContext(),
            LocalizationLookup.getLocalizedLabel("common.done")
        )

        mGenericSheetButtonHeader.clear()
        mGenericSheetButtonHeader.add(layout)
        val bottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .build()
        val bundle = Bundle()
        // The web view fragment reads the page address from the "urldata" argument.
        bundle.putString("urldata", url)

        val newWebViewFragment = WebViewFragment()
        newWebViewFragment.arguments = bundle
        bottomSheetFragment.setFragment(newWebViewFragment)
        // The cast requires an AppCompatActivity; this class only passes itself.
        bottomSheetFragment.show((mContext as AppCompatActivity).supportFragmentManager, newWebViewFragment.tag)

        layout.setOnClickListener(DismissSheetClickListener(bottomSheetFragment))
    }

    /**
     * Specific flight search listener, asks the user on a price change
     */

    internal class SearchSpecificFlightListener(private val activity: SearchResultSummaryActivity) :
        NdcDataManager.OnDataReceiveListener<NdcSpecificFlightResponseModel> {
        override fun onSuccess(response: NdcSpecificFlightResponseModel) {
            activity.hideLoadingDialog()
            // Matching prices open a new instance in FARE_CARD mode that carries this response.
            // Otherwise the user sees the new currency and price and chooses through
            // PriceChangeDialogListener.
            if (activity.checkForPriceChange(response)) {
                activity.startActivityForResult(
                        createFareCardIntent(
                                activity,
                                SearchResultType.FARE_CARD,
                                activity.getViewModel().searchResultSummaryData,
                                activity.getViewModel().departureReturnPanelViewModel.getAllDataIntoObject(),
                                activity.getViewModel().searchFilterViewModel.toViewModelData(),
                                response
                        ),
                        REQUEST_SEARCH_RESULT_FARE_CARD
                )

                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay_put)
            } else {
                val options: ViewActionListener = PriceChangeDialogListener(response)
                val customDialog: CustomDialog.DialogBuilder = CustomDialog(activity).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeTitle"))
                        .setContent(
                                LocalizationLookup.getLocalizedLabel("ndc.PriceChangeMsg")
                                        .replace("{{currency}}", response.targetCabinFlight.cabinMinPrice.code)
                                        .replace("{{price}}", response.targetCabinFlight.cabinMinPrice.displayPrice)
                        )
                        .setPositiveStr(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeProceed"))
                        .setNegativeStr(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeSearchAgain"))
                        .setErrorCallback(options)
                customDialog.setCancelable(true)
                customDialog.show()
            }
        }

        override fun onFailure(error: APIServiceFailedModel) {
            activity.hideLoadingDialog()
            NdcErrorHandler.handleNdcError(activity, error)
        }

        inner class PriceChangeDialogListener(
            private val searchSpecificFlightResponse: NdcSpecificFlightResponseModel
        ) : ViewActionListener {
            /**
             * Goes back to the booking panel with the recent search applied and finishes this
             * screen.
             */
            override fun onViewAttached(view: View) {
                val mIntent = Intent(activity, BookingPanelActivity::class.java)
                mIntent.putExtra("apply_recent_search", true)
                activity.startActivity(mIntent)
                activity.finish()
            }

            /**
             * Continues to the fare-card step with the new response, just as the matching-price
             * path does.
             */
            override fun onViewDetached(view: View) {
                val resIntent: Intent = createFareCardIntent(activity,
                        SearchResultType.FARE_CARD,
                        activity.getViewModel().searchResultSummaryData,
                        activity.getViewModel().departureReturnPanelViewModel.getAllDataIntoObject(),
                        activity.getViewModel().searchFilterViewModel.toViewModelData(),
                        searchSpecificFlightResponse)
                @Suppress("DEPRECATION")
                activity.startActivityForResult(
                        resIntent,
                        REQUEST_SEARCH_RESULT_FARE_CARD
                )
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay_put)
            }
        }
    }

    /**
     * Bottom sheet close click listener
     */

    internal class DismissSheetClickListener(private val bottomSheetFragment: CXBottomSheetFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            bottomSheetFragment.dismiss()
        }
    }

    internal class BookMessageLineCounter(private val activity: SearchResultSummaryActivity, private val lifecycleOwner: LifecycleOwner) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {

            // setupDepartureInfoText lifted maxLines first, so lineCount here is the full height;
            // 5 lines, for example, mark the message as overflowing.
            activity.getViewModel().bookMessageOverflowState.value = activity.mBinding.departureBookingInformation.lineCount > 2

            // From here on, changes to the visibility flag switch the message between collapsed
            // and full text.
            activity.getViewModel().bookMessageVisibility.observe(lifecycleOwner, BookMessageVisibilityObserver())

            // Removes itself so the measurement runs only once for each setupDepartureInfoText
            // call.
            activity.mBinding.departureBookingInformation.viewTreeObserver.removeOnPreDrawListener(this)

            activity.setBookingInfoMaxLines(false)

            // Returning false cancels this draw pass, so the uncollapsed text is never drawn and
            // the next pass shows the two-line version.
            return false
        }

        inner class BookMessageVisibilityObserver : Observer<Boolean> {
            override fun onChanged(isShow: Boolean) {
                activity.setBookingInfoMaxLines(isShow!!)
            }
        }
    }

    class SelectFareCardListener(private val activity: SearchResultSummaryActivity, private val offerDetails: SpecificOfferDetails) : NdcDataManager.OnDataReceiveListener<NdcOfferPriceResponseModel> {
        override fun onSuccess(response: NdcOfferPriceResponseModel) {
            activity.hideLoadingDialog()
            // Matching prices open the flight summary directly; otherwise the dialog shows the
            // per-passenger amount returned by the offer-price call.
            if (activity.checkForOfferPriceChange(response, offerDetails)) {
                activity.startActivity(Intent(activity, NdcFlightSummaryActivity::class.java))
            } else {
                val options: ViewActionListener = FareCardPriceChangeListener()
                val customDialog: CustomDialog.DialogBuilder = CustomDialog(activity).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeTitle"))
                        .setContent(
                                LocalizationLookup.getLocalizedLabel("ndc.PriceChangeMsg")
                                        .replace("{{currency}}", response.paymentConclusion.paymentBreakdown[0].paymentDetails.pricePerPaxAmount.code)
                                        .replace("{{price}}", response.paymentConclusion.paymentBreakdown[0].paymentDetails.pricePerPaxAmount.value)
                        )
                        .setPositiveStr(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeProceed"))
                        .setNegativeStr(LocalizationLookup.getLocalizedLabel("ndc.PriceChangeSearchAgain"))
                        .setErrorCallback(options)
                customDialog.setCancelable(true)
                customDialog.show()
            }
        }

        override fun onFailure(error: APIServiceFailedModel) {
            activity.hideLoadingDialog()
            NdcErrorHandler.handleNdcError(activity, error)
        }

        inner class FareCardPriceChangeListener : ViewActionListener {
            override fun onViewAttached(view: View) {
                // Goes back to the booking panel with the recent search applied and finishes this
                // screen.
                val mIntent = Intent(activity, BookingPanelActivity::class.java)
                mIntent.putExtra("apply_recent_search", true)
                activity.startActivity(mIntent)
                activity.finish()
            }

            override fun onViewDetached(view: View) {
                // Continues to the flight summary at the new price.
                activity.startActivity(Intent(activity, NdcFlightSummaryActivity::class.java))
            }

        }
    }
}
