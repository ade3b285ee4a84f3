package com.jallenex.mobile.model

import java.io.Serializable

/**
 * A snapshot of the NDC search summary's departure and return panel, carried in an intent to
 * restore the panel (in DepartureReturnPanelViewModel's field order).
 */
data class DepartureReturnPanelViewModelData(
    val departureDisyplay: String?,
    val departureDateTime: String?,
    val returnDisplay: String?,
    val returnDateTime: String?,
    val departureOriginCode: String?,
    val departureDestinationCode: String?,
    val departureDate: String?,
    val departureTime: String?,
    val departureTvTimeDiff: String?,
    val departureCtvFlightPrice: String?,
    val returnOriginCode: String?,
    val returnDestinationCode: String?,
    val returnDate: String?,
    val returnTime: String?,
    val returnTvTimeDiff: String?,
    val returnCtvFlightPrice: String?,
    val returnStopOver: String?,
    val departureStopOver: String?,
    val isShowdDepatureNonSelected: Boolean?,
    val isShowReturnNonSelected: Boolean?,
    val isShowdDepatureSelected: Boolean?,
    val isShowReturnSelected: Boolean?,
    val isDisplayPrice: Boolean?,
    val isDisplaySearchResult: Boolean?,
    val hasReturnStopOver: Boolean?,
    val hasDepartureStopOver: Boolean?,
    val hasReturnUO: Boolean?,
    val hasDepartureUO: Boolean?,
    val isDepartureDiffCabin: Boolean?,
    val isReturnDiffCabin: Boolean?
) : Serializable
