package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * One custom tab of a segment tab bar: the origin-destination cities (in the colour of
 * ODCityTextStyle), the flight number and the aircraft type; selected marks the tab in use.
 */
class AncillaryCustomTabBarItemViewModel(application: Application) : AndroidViewModel(application) {
    val ODCity = MutableLiveData<String>()
    val flightNo = MutableLiveData<String>()
    val aircraftType = MutableLiveData<String>()
    val ODCityTextStyle = MutableLiveData<Int>()
    val selected = MutableLiveData<Boolean>(false)
}
