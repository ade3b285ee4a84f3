/*
 * Holds the check-in acceptance model and turns its flights into tab bar item view models, plus a
 * LiveData flag for tab bar visibility. setOlciAcceptanceModel must run before buildTabItems,
 * which otherwise returns an empty list.
 */
package com.jallenex.mobile.olci.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.MetadataHelper

class OlciAcceptanceViewModel(application: Application): AndroidViewModel(application) {

    /**
     * This tab view model stands apart from the ones buildTabItems creates.
     */
    var singleTabViewModel:AncillaryCustomTabBarItemViewModel = AncillaryCustomTabBarItemViewModel(application)
    private var olciAcceptanceModel:OlciAcceptanceModel? = null
    /**
     * Each call builds a new list with one tab per flight, in flight order.
     */
    fun buildTabItems() :List<AncillaryCustomTabBarItemViewModel> {
        val tabItemList = ArrayList<AncillaryCustomTabBarItemViewModel>()

        olciAcceptanceModel?.let {
            for(item: AcceptanceFlight in it.flights) {
                val itemViewModel = AncillaryCustomTabBarItemViewModel(getApplication())
                // Fall back to the port code when no city name is known
                val originPortName = MetadataHelper.getAirportInfoMap()[item.originPort]?.city?.name ?: item.originPort
                val destinationPortName = MetadataHelper.getAirportInfoMap()[item.destPort]?.city?.name ?: item.destPort
                itemViewModel.ODCity.value = CxUtils.buildOriginToDestination(originPortName,destinationPortName)
                // The operating company and flight number are joined with no separator.
                itemViewModel.flightNo.value = item.operateCompany + item.operateFlightNumber
                itemViewModel.aircraftType.value = ""
                tabItemList.add(itemViewModel)
            }
        }

        return tabItemList
    }

    /**
     * The flag starts true, and tabBarVisible hands out this same object, so any holder can both
     * observe it and change it.
     */
    private var isTabBarVisible = MutableLiveData<Boolean>(true)

    val tabBarVisible: MutableLiveData<Boolean>
        get()  { return isTabBarVisible }

    fun setOlciAcceptanceModel(data: OlciAcceptanceModel) {
        olciAcceptanceModel = data
    }
}
