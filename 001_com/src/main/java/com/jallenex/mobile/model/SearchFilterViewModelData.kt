package com.jallenex.mobile.model

import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import java.io.Serializable

/**
 * A snapshot of the NDC search result's sort and filter panel, carried in an intent to restore the
 * panel (in SearchFilterViewModel's field order).
 */
data class SearchFilterViewModelData(
    val sortingStatus: NdcDataUtils.SortingType?,
    val filterMorning: Boolean?,
    val filterAfternoon: Boolean?,
    val filterEvening: Boolean?,
    val filterDirectFlight: Boolean?,
    val numOfFlightMorning: Int?,
    val numOfFlightAfternoon: Int?,
    val numOfFlightEvening: Int?,
    val numOfFlightDirectFlight: Int?,
    val isAdvancedFiltering: Boolean?,
) : Serializable
