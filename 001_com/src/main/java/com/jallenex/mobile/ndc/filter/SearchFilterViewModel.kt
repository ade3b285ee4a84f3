/*
 * Holds a flight search's sort order, time-of-day and direct-flight filters, and per-filter flight
 * counts as observable LiveData, so views can bind to them and react to changes. Values come in
 * through the constructor or either copyFrom overload, and toViewModelData exports them as a
 * SearchFilterViewModelData that copyFrom can read back. The query methods read the current values
 * and derive whether a search is worth running, whether a filter has results, and a summary
 * string. Every value is set through MutableLiveData.value, so calls belong on the main thread.
 */
package com.jallenex.mobile.ndc.filter

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.model.SearchFilterViewModelData
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.FilteringType
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType

class SearchFilterViewModel(sortingStatus: NdcDataUtils.SortingType = NdcDataUtils.SortingType.NONE,
                            filterMorning: Boolean = false,
                            filterAfternoon: Boolean = false,
                            filterEvening: Boolean = false,
                            filterDirectFlight: Boolean = false,
                            numOfFlightMorning: Int = 0,
                            numOfFlightAfternoon: Int = 0,
                            numOfFlightEvening: Int = 0,
                            numOfFlightDirectFlight: Int = 0) {

    /**
     * Constructor parameters share these names, so the init block needs this. to reach the
     * properties.
     */
    val sortingStatus = MutableLiveData(NdcDataUtils.SortingType.NONE)

    val filterMorning = MutableLiveData(false)
    val filterAfternoon = MutableLiveData(false)
    val filterEvening = MutableLiveData(false)
    val filterDirectFlight = MutableLiveData(false)

    val numOfFlightMorning = MutableLiveData(0)
    val numOfFlightAfternoon = MutableLiveData(0)
    val numOfFlightEvening = MutableLiveData(0)
    val numOfFlightDirectFlight = MutableLiveData(0)

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the LiveData declarations; moved above them, it would write to fields that are still
     * null.
     */
    init {
        /* WARNING: The order of variable init. */
        this.sortingStatus.value = sortingStatus
        this.filterMorning.value = filterMorning
        this.filterAfternoon.value = filterAfternoon
        this.filterEvening.value = filterEvening
        this.filterDirectFlight.value = filterDirectFlight
        this.numOfFlightMorning.value = numOfFlightMorning
        this.numOfFlightAfternoon.value = numOfFlightAfternoon
        this.numOfFlightEvening.value = numOfFlightEvening
        this.numOfFlightDirectFlight.value = numOfFlightDirectFlight
    }

    val isAdvancedFiltering = MutableLiveData(false)

    /**
     * Stores the result in isAdvancedFiltering as well as returning it. Only time filters and the
     * ARRIVE, DEPART and DURATION sorts count; direct flight alone or PRICE sorting gives false.
     */
    fun fetchAdvancedFiltering(): Boolean {
        isAdvancedFiltering.value =
                filterMorning.value!! || filterAfternoon.value!! || filterEvening.value!! ||
                        (sortingStatus.value == SortingType.ARRIVE) ||
                        (sortingStatus.value == SortingType.DEPART) ||
                        (sortingStatus.value == SortingType.DURATION)
        return isAdvancedFiltering.value!!
    }

    /**
     * The argument order must match the SearchFilterViewModelData constructor. isAdvancedFiltering
     * is exported as last stored, so call fetchAdvancedFiltering first if it may be stale.
     */
    fun toViewModelData(): SearchFilterViewModelData {
        return SearchFilterViewModelData(sortingStatus.value,
                filterMorning.value,
                filterAfternoon.value,
                filterEvening.value,
                filterDirectFlight.value,
                numOfFlightMorning.value,
                numOfFlightAfternoon.value,
                numOfFlightEvening.value,
                numOfFlightDirectFlight.value,
                isAdvancedFiltering.value)
    }

    /**
     * Builds a three-part key joined by "::", for example DEPART with evening on and direct off
     * gives "DEPART_SOON::TIME_SELECTED::NA"; NONE or any unlisted sort gives "DEFAULT".
     */
    fun getFilterSummary():String {

        val sp = when(sortingStatus.value) {
            SortingType.DURATION -> "SHORT_DUR"
            SortingType.PRICE -> "PRICE_LOW_TO_HIGH"
            SortingType.DEPART -> "DEPART_SOON"
            SortingType.ARRIVE -> "ARRIVE_SOON"
            else -> "DEFAULT"
        }

        // The !! calls throw NullPointerException if a copyFrom stored null into any flag.
        val selectedTime = if(filterMorning.value!! || filterAfternoon.value!!
                || filterEvening.value!!) "TIME_SELECTED" else "TIME_NA"

        val selectedDirect = if(filterDirectFlight.value!!) "DIRECT" else "NA"

        return "$sp::$selectedTime::$selectedDirect"
    }

    /**
     * Used as an expression, this when must cover every FilteringType. A count of zero means that
     * filter has no flights.
     */
    fun hasFlights(filteringType: NdcDataUtils.FilteringType): Boolean {
        return when(filteringType){
            FilteringType.Morning -> numOfFlightMorning.value!! > 0
            FilteringType.Afternoon -> numOfFlightAfternoon.value!! > 0
            FilteringType.Evening -> numOfFlightEvening.value!! > 0
            FilteringType.DirectFlight -> numOfFlightDirectFlight.value!! > 0
        }
    }

    /**
     * Copies filters and counts but leaves this instance's isAdvancedFiltering unchanged, unlike
     * the overload below.
     */
    fun copyFrom(searchFilterViewModel: SearchFilterViewModel){
        sortingStatus.value = searchFilterViewModel.sortingStatus.value
        filterMorning.value = searchFilterViewModel.filterMorning.value
        filterAfternoon.value = searchFilterViewModel.filterAfternoon.value
        filterEvening.value = searchFilterViewModel.filterEvening.value
        filterDirectFlight.value = searchFilterViewModel.filterDirectFlight.value

        numOfFlightMorning.value = searchFilterViewModel.numOfFlightMorning.value
        numOfFlightAfternoon.value = searchFilterViewModel.numOfFlightAfternoon.value
        numOfFlightEvening.value = searchFilterViewModel.numOfFlightEvening.value
        numOfFlightDirectFlight.value = searchFilterViewModel.numOfFlightDirectFlight.value
    }

    fun copyFrom(searchFilterViewModelData: SearchFilterViewModelData){
        sortingStatus.value = searchFilterViewModelData.sortingStatus
        filterMorning.value = searchFilterViewModelData.filterMorning
        filterAfternoon.value = searchFilterViewModelData.filterAfternoon
        filterEvening.value = searchFilterViewModelData.filterEvening
        filterDirectFlight.value = searchFilterViewModelData.filterDirectFlight

        numOfFlightMorning.value = searchFilterViewModelData.numOfFlightMorning
        numOfFlightAfternoon.value = searchFilterViewModelData.numOfFlightAfternoon
        numOfFlightEvening.value = searchFilterViewModelData.numOfFlightEvening
        numOfFlightDirectFlight.value = searchFilterViewModelData.numOfFlightDirectFlight

        isAdvancedFiltering.value = searchFilterViewModelData.isAdvancedFiltering
    }

    fun hasTimeFilter():Boolean = filterMorning.value!! || filterAfternoon.value!! || filterEvening.value!!

    /**
     * Any sort other than NONE, PRICE included, passes on its own; with NONE, a direct-flight or
     * time filter is needed.
     */
    fun isValidForSearch(): Boolean =  if (sortingStatus.value != SortingType.NONE) true else ((filterDirectFlight.value!!) || hasTimeFilter())


    /**
     * Clears only the sort and filter flags; flight counts and isAdvancedFiltering keep their
     * values.
     */
    fun resetFilters(){
        sortingStatus.value = SortingType.NONE
        filterMorning.value = false
        filterAfternoon.value = false
        filterEvening.value = false
        filterDirectFlight.value = false
    }
}
