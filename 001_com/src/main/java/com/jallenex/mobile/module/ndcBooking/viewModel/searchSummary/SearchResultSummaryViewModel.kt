/*
 * Holds the search result page's state: the filter, departure/return panel and cabin class child
 * view models, the live values the layout binds, and the navigation, inbound journeys and summary
 * data the page stores here. The direct-flight and lower-price buttons edit searchFilterViewModel
 * in place and then hand it to the listener the page sets. openFilter hands it over unchanged.
 * Expand and collapse flip the booking message state and its mirror together. updateDisplayState
 * derives the visibility of the filter and of the booking information from whether fare cards are
 * shown.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary

import android.app.Activity
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.model.SearchResultSummaryViewModelData
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel

/**
 * State of the search result page: the list's filter, the departure/return panel, the booking
 * information text and the banners the page layout binds.
 */
class SearchResultSummaryViewModel(val mContext: Activity) : AndroidViewModel(mContext.application), LifecycleObserver {

    interface OnFilterChangedListener {
        fun onFilterChanged(newSearchFilterViewModel: SearchFilterViewModel)
    }

    val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {}

    val searchFilterViewModel = SearchFilterViewModel()
    val departureReturnPanelViewModel = DepartureReturnPanelViewModel(mContext)
    val cabinClassContainerViewModel = CabinClassContainerViewModel(mContext)
    var navigationViewModel: ModuleNavPanelViewModel? = null
        private set
    /**
     * Replaced whole by copyFrom; the setter is private, so the page goes through that method.
     */
    var searchResultSummaryData = SearchResultSummaryViewModelData()
        private set
    var inboundJourneys: List<Journey>? = null
        private set
    private var onFilterChangedListener: OnFilterChangedListener? = null

    /**
     * Looked up on each read, unlike the labels below, which are read once.
     */
    val bookingInformationHtml: String
        get() = LocalizationLookup.getLocalizedLabel("ndc.searchResult.bookingInformation")

    val isSingleResultLiveData = MutableLiveData(false)
    val directFlightLiveData = MutableLiveData(false)
    val otherCarrierLiveData = MutableLiveData(false)
    val travelBubbleLiveData = MutableLiveData(false)
    /**
     * Declared read-only although it is backed by a MutableLiveData; it starts with no value.
     */
    val travelRestrictionLiveData: LiveData<CharSequence> = MutableLiveData()
    val flightsFoundLiveData = MutableLiveData("")
    val fareCardShownLiveData = MutableLiveData(false)
    val continueEnabledLiveData = MutableLiveData(false)
    val bookMessageOverflowState = MutableLiveData(false)
    val bookMessageVisibility = MutableLiveData(false)

    /**
     * Read once from the stored air shopping when this view model is made; with no stored search
     * it starts as not one-way.
     */
    val oneWay = MutableLiveData(NdcDataManager.getNdcAirShopping()?.isOneWay ?: false)
    val bookingInformationVisible = MutableLiveData(false)
    val flightListFilterHidden = MutableLiveData(false)
    val bookingInfoCollapsed = MutableLiveData(true)
    /**
     * The label is looked up once at construction, and nothing shown here refreshes it.
     */
    val noShowReminderText = MutableLiveData(LocalizationLookup.getLocalizedLabel("ndc.searchResult.noShowReminder"))
    val noShowReminderVisible = MutableLiveData(false)
    val usPreferredCarrierDisclaimerText = MutableLiveData(LocalizationLookup.getLocalizedLabel("ndc.searchResult.usPreferredCarrierDisclaimer"))

    // The layout's names for the states the page sets under the names above.
    val bookingInfoAvailable: LiveData<Boolean> get() = bookMessageOverflowState
    val bookingInfoExpanded: LiveData<Boolean> get() = bookMessageVisibility
    /**
     * This and usPreferredCarrierDisclaimerVisible both follow otherCarrierLiveData, so the two
     * show and hide together.
     */
    val diffCabinReminderVisible: LiveData<Boolean> get() = otherCarrierLiveData
    val directFlightFilterVisible: LiveData<Boolean> get() = directFlightLiveData
    val faceCardVisible: LiveData<Boolean> get() = fareCardShownLiveData
    val numberOfFlightsText: LiveData<String> get() = flightsFoundLiveData
    val travelRestrictionMessage: LiveData<CharSequence> get() = travelRestrictionLiveData
    val travelRestrictionVisible: LiveData<Boolean> get() = travelBubbleLiveData
    val usPreferredCarrierDisclaimerVisible: LiveData<Boolean> get() = otherCarrierLiveData

    fun setNavigationViewModel(navigationViewModel: ModuleNavPanelViewModel?) {
        this.navigationViewModel = navigationViewModel
    }

    fun setOnFilterChangedListener(listener: OnFilterChangedListener) {
        onFilterChangedListener = listener
    }

    fun setInboundJourneys(journeys: List<Journey>?) {
        inboundJourneys = journeys
    }

    fun copyFrom(data: SearchResultSummaryViewModelData) {
        searchResultSummaryData = data
    }

    /**
     * Once the fare cards are shown, the flight list filter is hidden and the booking information
     * shows.
     */
    fun updateDisplayState() {
        // No value yet counts as fare cards not shown.
        val fareCardShown = fareCardShownLiveData.value ?: false
        // For example, fareCardShown true hides the filter and shows the booking information;
        // false does the reverse.
        flightListFilterHidden.value = fareCardShown
        bookingInformationVisible.value = fareCardShown
    }

    fun openFilter(view: View) {
        // Sends the current filter without changing it.
        notifyFilterChanged()
    }

    fun clickDirectFlight(view: View) {
        // Toggles the filter, with null counting as off, so the first click turns the direct
        // flight filter on.
        searchFilterViewModel.filterDirectFlight.value = !(searchFilterViewModel.filterDirectFlight.value ?: false)
        notifyFilterChanged()
    }

    fun clickLowerPrice(view: View) {
        // Toggles between price sorting and none; any other sorting in effect switches to price.
        searchFilterViewModel.sortingStatus.value =
            if (searchFilterViewModel.sortingStatus.value == NdcDataUtils.SortingType.PRICE) NdcDataUtils.SortingType.NONE else NdcDataUtils.SortingType.PRICE
        notifyFilterChanged()
    }

    fun onClickExpand(view: View) {
        // Expanded and collapsed are kept opposite; setting one without the other would leave
        // bookingInfoExpanded and bookingInfoCollapsed disagreeing.
        bookMessageVisibility.value = true
        bookingInfoCollapsed.value = false
    }

    fun onClickCollapse(view: View) {
        bookMessageVisibility.value = false
        bookingInfoCollapsed.value = true
    }

    private fun notifyFilterChanged() {
        // The same searchFilterViewModel instance goes to the listener each time; with no listener
        // set, the changes stay in this view model.
        onFilterChangedListener?.onFilterChanged(searchFilterViewModel)
    }
}
