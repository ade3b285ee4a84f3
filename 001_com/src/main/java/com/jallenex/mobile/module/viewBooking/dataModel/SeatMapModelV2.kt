/*
 * Holds a Serializable seat map with its passengers, sector, seat rows, legend labels and optional
 * error popup and booking token. The companion converts an older SeatMapModel into this shape.
 */
package com.jallenex.mobile.module.viewBooking.dataModel

import com.jallenex.mobile.dataModel.mmbHub.seatMap.ErrorPopUpContent
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapDataModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapPassengerModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapSectorModel

import java.io.Serializable
import java.util.ArrayList

class SeatMapModelV2: Serializable {
    var passengers: ArrayList<SeatMapPassengerModel>? = ArrayList()
    var sector: SeatMapSectorModel? = null
    var seatMap: ArrayList<SeatMapDataModel>? = ArrayList()
    var errorPopUpContent: ErrorPopUpContent? = null
    var legend: ArrayList<String>? = ArrayList()
    var bookingToken: String? = null


    /**
     * Each access builds a new legend model from the current legend list, so later edits to legend
     * are reflected.
     */
    val seatMapLegendModel: SeatMapLegendModelV2
        get() = SeatMapLegendModelV2(legend)

    companion object {
        fun transformFromOldSeatMapModel(oldModel: SeatMapModel): SeatMapModelV2 {
            val seatMapModelV2 = SeatMapModelV2()
            // The passenger, sector and seat map lists are shared by reference with the old model,
            // not copied.
            seatMapModelV2.passengers = oldModel.passengers
            seatMapModelV2.sector = oldModel.sector
            seatMapModelV2.seatMap = oldModel.seatMapData
            // Seat legend entries come first, then facility entries. errorPopUpContent and
            // bookingToken are not set here and stay null.
            var legend = ArrayList<String>()
            legend.addAll(oldModel.legend.seat)
            legend.addAll(oldModel.legend.facility)
            seatMapModelV2.legend = legend
            return seatMapModelV2
        }
    }
}
