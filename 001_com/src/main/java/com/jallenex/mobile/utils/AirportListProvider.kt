/*
 * Fetches the booking panel's airport list (FlightBookingService.getAirports) and the departure
 * it starts from: the list's configured default, else Hong Kong, else the first airport's city
 * (the order of BookingPanelViewModel.getDefaultDepartingAirportCode).
 */
package com.jallenex.mobile.utils

import android.app.Activity
import com.jallenex.mobile.api.FlightBookingService
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel
import retrofit2.Call
import retrofit2.Response

/**
 * A single shared instance, reached only through getInstance, because the constructor is private.
 */
class AirportListProvider private constructor() {

    interface Callback {
        fun onSuccess(airportList: BookingPanelAirportListModel, defaultPort: String)
        fun onError(error: Throwable)
    }

    /**
     * The request is enqueued, so the call returns at once. Exactly one of the callback's two
     * methods is called later.
     */
    fun fetchAirportList(activity: Activity, callback: Callback) {
        RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService::class.java)
            .getAirports("v2", CxUtils.getLocale()).enqueue(object : retrofit2.Callback<BookingPanelAirportListModel> {
                override fun onResponse(call: Call<BookingPanelAirportListModel>, response: Response<BookingPanelAirportListModel>) {
                    // Retrofit gives no body for a non-2xx response, so that case lands in the
                    // error branch below.
                    val list = response.body()
                    val airports = list?.airports
                    // A missing body and an empty airport map both count as failure. For example,
                    // HTTP 500 yields "no airports: HTTP 500".
                    if (list == null || airports.isNullOrEmpty()) {
                        callback.onError(IllegalStateException("no airports: HTTP " + response.code()))
                        return
                    }
                    // Airports are keyed by code. If the configured default, say "TPE", is not a
                    // key but "HKG" is, "HKG" wins. If neither is a key, the first airport's city
                    // code is used, or "HKG" when that code is null.
                    val defaultPort = when {
                        airports.containsKey(list.defaultDeparturePort) -> list.defaultDeparturePort
                        airports.containsKey(HONG_KONG) -> HONG_KONG
                        else -> airports.values.first().airportDetails?.city?.code ?: HONG_KONG
                    }
                    callback.onSuccess(list, defaultPort)
                }

                // Network and conversion failures pass their throwable straight through to the
                // caller.
                override fun onFailure(call: Call<BookingPanelAirportListModel>, t: Throwable) = callback.onError(t)
            })
    }

    companion object {
        /**
         * The second choice of default departure, and the last resort when the first airport has
         * no city code.
         */
        private const val HONG_KONG = "HKG"
        private val INSTANCE = AirportListProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
