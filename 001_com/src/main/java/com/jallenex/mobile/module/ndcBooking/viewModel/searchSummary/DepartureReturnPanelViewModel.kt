/*
 * A view model for the departure/return summary panel, exposing thirty MutableLiveData fields that
 * a bound layout can observe. The init block fills the route label and date from the first request
 * leg, and from the second leg only when one exists. getAllDataIntoObject snapshots every field
 * into a DepartureReturnPanelViewModelData, and setAllDataIntoViewModel writes a snapshot back
 * field by field. The two click handlers forward to the host activity only when it is a
 * SearchResultSummaryActivity.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary

import android.app.Activity
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.PassengerNameHelper
import com.jallenex.mobile.model.DepartureReturnPanelViewModelData
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager

/**
 * Holds the departure/return summary panel state as LiveData, seeded from the request legs in
 * NdcDataManager.getNdcAirShopping().
 */
class DepartureReturnPanelViewModel(val mContext: Activity) : AndroidViewModel(mContext.application), LifecycleObserver {
    /**
     * Text fields start as "" so observers get empty text, never null, until they are filled. In
     * this class, init fills only the route and date fields; the rest change only through
     * setAllDataIntoViewModel.
     */
    var departureDisyplay: MutableLiveData<String> = MutableLiveData("")
    var departureDateTime: MutableLiveData<String> = MutableLiveData("")
    var returnDisplay: MutableLiveData<String> = MutableLiveData("")
    var returnDateTime: MutableLiveData<String> = MutableLiveData("")
    var departureOriginCode: MutableLiveData<String> = MutableLiveData("")
    var departureDestinationCode: MutableLiveData<String> = MutableLiveData("")
    var departureDate: MutableLiveData<String> = MutableLiveData("")
    var departureTime: MutableLiveData<String> = MutableLiveData("")
    var departureTvTimeDiff: MutableLiveData<String> = MutableLiveData("")
    var departureCtvFlightPrice: MutableLiveData<String> = MutableLiveData("")
    var returnOriginCode: MutableLiveData<String> = MutableLiveData("")
    var returnDestinationCode: MutableLiveData<String> = MutableLiveData("")
    var returnDate: MutableLiveData<String> = MutableLiveData("")
    var returnTime: MutableLiveData<String> = MutableLiveData("")
    var returnTvTimeDiff: MutableLiveData<String> = MutableLiveData("")
    var returnCtvFlightPrice: MutableLiveData<String> = MutableLiveData("")
    var returnStopOver: MutableLiveData<String> = MutableLiveData("")
    var departureStopOver: MutableLiveData<String> = MutableLiveData("")
    /**
     * These six flags start with no value, so reading them gives null until set. Init sets the
     * four selection flags but leaves isDisplayPrice and isDisplaySearchResult null, and
     * getAllDataIntoObject then passes null for those two.
     */
    var isShowdDepatureNonSelected: MutableLiveData<Boolean> = MutableLiveData()
    var isShowReturnNonSelected: MutableLiveData<Boolean> = MutableLiveData()
    var isShowdDepatureSelected: MutableLiveData<Boolean> = MutableLiveData()
    var isShowReturnSelected: MutableLiveData<Boolean> = MutableLiveData()
    var isDisplayPrice: MutableLiveData<Boolean> = MutableLiveData()
    var isDisplaySearchResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unlike the flags above, the stop-over, UO and cabin flags start as false rather than null.
     */
    var hasReturnStopOver: MutableLiveData<Boolean> = MutableLiveData(false)
    var hasDepartureStopOver: MutableLiveData<Boolean> = MutableLiveData(false)
    var hasReturnUO: MutableLiveData<Boolean> = MutableLiveData(false)
    var hasDepartureUO: MutableLiveData<Boolean> = MutableLiveData(false)
    var isDepartureDiffCabin: MutableLiveData<Boolean> = MutableLiveData(false)
    var isReturnDiffCabin: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Setting LiveData.value must happen on the main thread, so this view model has to be built
     * there. The starting state shows only the departure leg as non-selected and hides the other
     * three panels.
     */
    init {
        isShowdDepatureNonSelected.value = true
        isShowReturnNonSelected.value = false
        isShowdDepatureSelected.value = false
        isShowReturnSelected.value = false

        // Each getNdcAirShopping() call reads the manager again. If it or requestFlightInfo is
        // null, the safe-call chain gives null, and formatRoute receives null codes.
        departureDisyplay.value = formatRoute(NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightOrigin,
                NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDestination)
        // The leg's flightDate string is copied unchanged into both departureDateTime and
        // departureDate. No parsing or formatting happens here.
        departureDateTime.value = NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDate
        departureDate.value = NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(0)?.flightDate
        // A null list counts as size 0. With two legs, index 1 fills the return fields; with one
        // leg, those fields keep their "" defaults.
        if ((NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.size ?: 0) > 1) {
            returnDisplay.value =formatRoute(NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(1)?.flightOrigin,
                    NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(1)?.flightDestination)
            returnDateTime.value = NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(1)?.flightDate
            returnDate.value = NdcDataManager.getNdcAirShopping()?.requestFlightInfo?.get(1)?.flightDate
        }
    }

    /**
     * The result joins three parts with single spaces: origin city name, the localized "common.to"
     * label, and destination city name. For example, city names "A" and "B" with label "to" give
     * "A to B".
     */
    fun formatRoute(origin: String?, destination: String?): String {
        return "${PassengerNameHelper.getCityNameForCode(origin)} ${LocalizationLookup.getLocalizedLabel("common.to")} ${PassengerNameHelper.getCityNameForCode(destination)}"
    }

    /**
     * The host receives (true, true) here; the returning handler differs only by passing false as
     * its first argument. With any other host activity, the click does nothing.
     */
    fun openDepartingFlightDetailOverlay(view:View) {
        if (mContext is SearchResultSummaryActivity)
            mContext.openFlightDetailOverlay(true, true)
    }

    fun openReturningFlightDetailOverlay(view:View) {
        if (mContext is SearchResultSummaryActivity)
            mContext.openFlightDetailOverlay(false, true)
    }

    /**
     * Arguments are positional and mostly share the types String? and Boolean?. Their order must
     * match the constructor's parameter order exactly, since swapping two fields of the same type
     * would still compile. Each value is the field's current LiveData value and may be null.
     */
    fun getAllDataIntoObject(): DepartureReturnPanelViewModelData {
        return  DepartureReturnPanelViewModelData(
                departureDisyplay.value, departureDateTime.value
                , returnDisplay.value, returnDateTime.value
                , departureOriginCode.value, departureDestinationCode.value
                , departureDate.value, departureTime.value
                , departureTvTimeDiff.value, departureCtvFlightPrice.value
                , returnOriginCode.value, returnDestinationCode.value
                , returnDate.value, returnTime.value
                , returnTvTimeDiff.value, returnCtvFlightPrice.value
                , returnStopOver.value, departureStopOver.value
                , isShowdDepatureNonSelected.value, isShowReturnNonSelected.value
                , isShowdDepatureSelected.value, isShowReturnSelected.value
                , isDisplayPrice.value, isDisplaySearchResult.value
                , hasReturnStopOver.value, hasDepartureStopOver.value
                , hasReturnUO.value, hasDepartureUO.value
                , isDepartureDiffCabin.value, isReturnDiffCabin.value)
    }

    /**
     * The inverse of getAllDataIntoObject: every field is overwritten, including the route and
     * date values set in init. Each assignment notifies that field's observers separately, so
     * observers may briefly see a mix of old and new values. Like init, it must run on the main
     * thread.
     */
    fun setAllDataIntoViewModel(departureReturnPanelViewModelData: DepartureReturnPanelViewModelData) {
        departureDisyplay.value = departureReturnPanelViewModelData.departureDisyplay
        departureDateTime.value = departureReturnPanelViewModelData.departureDateTime
        returnDisplay.value = departureReturnPanelViewModelData.returnDisplay
        returnDateTime.value = departureReturnPanelViewModelData.returnDateTime
        departureOriginCode.value = departureReturnPanelViewModelData.departureOriginCode
        departureDestinationCode.value = departureReturnPanelViewModelData.departureDestinationCode
        departureDate.value = departureReturnPanelViewModelData.departureDate
        departureTime.value = departureReturnPanelViewModelData.departureTime
        departureTvTimeDiff.value = departureReturnPanelViewModelData.departureTvTimeDiff
        departureCtvFlightPrice.value = departureReturnPanelViewModelData.departureCtvFlightPrice
        returnOriginCode.value = departureReturnPanelViewModelData.returnOriginCode
        returnDestinationCode.value = departureReturnPanelViewModelData.returnDestinationCode
        returnDate.value = departureReturnPanelViewModelData.returnDate
        returnTime.value = departureReturnPanelViewModelData.returnTime
        returnTvTimeDiff.value = departureReturnPanelViewModelData.returnTvTimeDiff
        returnCtvFlightPrice.value = departureReturnPanelViewModelData.returnCtvFlightPrice
        returnStopOver.value = departureReturnPanelViewModelData.returnStopOver
        departureStopOver.value = departureReturnPanelViewModelData.departureStopOver
        isShowdDepatureNonSelected.value = departureReturnPanelViewModelData.isShowdDepatureNonSelected
        isShowReturnNonSelected.value = departureReturnPanelViewModelData.isShowReturnNonSelected
        isShowdDepatureSelected.value = departureReturnPanelViewModelData.isShowdDepatureSelected
        isShowReturnSelected.value = departureReturnPanelViewModelData.isShowReturnSelected
        isDisplayPrice.value = departureReturnPanelViewModelData.isDisplayPrice
        isDisplaySearchResult.value = departureReturnPanelViewModelData.isDisplaySearchResult
        hasReturnStopOver.value = departureReturnPanelViewModelData.hasReturnStopOver
        hasDepartureStopOver.value = departureReturnPanelViewModelData.hasDepartureStopOver
        hasReturnUO.value = departureReturnPanelViewModelData.hasReturnUO
        hasDepartureUO.value = departureReturnPanelViewModelData.hasDepartureUO
        isDepartureDiffCabin.value = departureReturnPanelViewModelData.isDepartureDiffCabin
        isReturnDiffCabin.value = departureReturnPanelViewModelData.isReturnDiffCabin
    }

}
