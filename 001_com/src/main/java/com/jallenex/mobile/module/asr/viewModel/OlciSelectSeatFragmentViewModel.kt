/*
 * Extends the shared seat-selection view model for online check-in. It reads a seat list,
 * passenger and acceptance models and a flight index from the fragment bundle, then records the
 * latest seat picked for each passenger id. Depending on the entry point, it writes those seats
 * into either the passenger model or the acceptance flight and returns the changed model through
 * the seat result callback with RESULT_OK. initData must run before any selection, because both
 * write-back methods dereference their model with !!.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel
import com.jallenex.mobile.dataModel.olci.passenger.Seat
import java.util.HashMap

class OlciSelectSeatFragmentViewModel(application: Application) :SelectSeatFragmentViewModel(application) {

    var olciAcceptanceModel: OlciAcceptanceModel? = null
    var mAcceptanceFlight: AcceptanceFlight? = null
    var olciPassengerModel: OlciPassengerModel? = null
    var flightPosition = 0
    /**
     * Keyed by the passenger's uniqueCustomerId. It is created on the first selection and is null
     * until then.
     */
    var seatSelection: HashMap<String, SeatMapJsSeatModel?>? = null

    // Only refresh the boarding pass when some flight has an accepted passenger of the current tab with a mobile boarding pass
    override fun updateMbp() {
        // The outer find yields null when no flight matches, so the elvis return skips the
        // refresh.
        olciAcceptanceModel?.flights?.find { flight ->
            flight.passengers?.find { passenger ->
                passenger.productIdentifierDID == getPaxTabModel()?.productIdentifierDID && passenger.checkInAccepted && !passenger.inhibitBP && passenger.mbpIsAvailable
            } != null
        } ?: return
        super.updateMbp()
    }

    fun sendChangedDataToConfirmationPage() {
        mAcceptanceFlight?.passengers?.forEach {
            // Passengers with no entry in the map keep their current seat number.
            seatSelection?.get(it.uniqueCustomerId)?.let { seatModel ->
                it.seat.seatNum = seatModel.seatNo
            }
        }
        // The acceptance model must be set and flightPosition must lie inside its flights list, or
        // this line throws.
        olciAcceptanceModel!!.flights[flightPosition] = mAcceptanceFlight
        val finishIntent = Intent()
        finishIntent.putExtra("olciAcceptanceModel", olciAcceptanceModel)
        getSeatResultCallback()?.onSeatResult(Activity.RESULT_OK, finishIntent)
    }

    fun sendChangedDataToHubPage() {
        // seatSelection is always set here when called from updateSeatSelection, which fills the
        // map first.
        olciPassengerModel!!.passengers.forEach {
            if (seatSelection!!.containsKey(it.uniqueCustomerId)) {
                val selSeat = seatSelection!![it.uniqueCustomerId]!!.seatNo
                // Each passenger's flights list must contain an entry at flightPosition.
                val changedFlght = it.flights[flightPosition]
                val changedFlightSeat = changedFlght.seat
                // An existing seat is edited in place. Otherwise a new Seat takes the exit-row and
                // extra-legroom flags from the selected seat model.
                if (changedFlightSeat != null) {
                    changedFlightSeat.seatNum = selSeat
                } else {
                    val seatSelection =
                        seatSelection!![it.uniqueCustomerId]!!
                    changedFlght.seat =
                        Seat(selSeat, seatSelection.isExitRow,
                            seatSelection.isExtraLegroom
                        )
                }
            }
        }

        val finishIntent = Intent()
        finishIntent.putExtra("olciPassengerModel", olciPassengerModel)
        getSeatResultCallback()?.onSeatResult(Activity.RESULT_OK, finishIntent)
    }

    override fun initData(activity: FragmentActivity?, bundle: Bundle?) {
        super.initData(activity, bundle)
        // A missing key gives null through the nullable cast, while a value of another type would
        // throw ClassCastException.
        setSeatListModel(bundle?.getSerializable("seat_list_model") as MmbHubSeatListModel?)
        // getInt returns 0 for a missing key, and the elvis covers a null bundle, so the first
        // flight is the default.
        flightPosition = bundle?.getInt("flightPosition") ?: 0
        olciPassengerModel = bundle?.getSerializable("olciPassengerModel") as OlciPassengerModel?

        flightPosition = bundle?.getInt("flightPosition") ?: 0
        olciAcceptanceModel = bundle?.getSerializable("olciAcceptanceModel") as OlciAcceptanceModel?
        mAcceptanceFlight = bundle?.getSerializable("acceptanceFlight") as AcceptanceFlight?
    }

    // Shows the seat map already loaded, else the passenger tabs until the seat map arrives.
    fun loadSeatMapOrOlci() {
        if (getSeatMapModel() != null) showSeatMap() else loadPaxTab()
    }

    override fun updateSeatSelection(selectedSeatModel: SeatMapJsSeatModel) {
        super.updateSeatSelection(selectedSeatModel)
        if (seatSelection == null) {
            seatSelection = HashMap<String, SeatMapJsSeatModel?>()
        }
        // A repeat pick for the same passenger replaces the earlier one.
        seatSelection!![selectedSeatModel.passengerId] = selectedSeatModel

        // Any other entry point only records the selection and sends no result.
        when (getSeatMapEntryPoint()) {
            1 -> {
                sendChangedDataToHubPage()
            }

            2 -> {
                // The confirm callback fires before the updated acceptance model is sent.
                getSeatResultCallback()?.onConfirm()
                sendChangedDataToConfirmationPage()
            }

        }
    }

    override fun getBoardingPassCode(olciPassengerId: String?): String? {
        // Passengers from all flights are searched together, and the first one whose id matches
        // supplies the code. The result is null when there is no model or no match.
        return olciAcceptanceModel?.flights?.flatMap { flight ->
            flight.passengers ?: listOf()
        }?.find {
            it.uniqueCustomerId == olciPassengerId
        }?.boardingPassCode
    }
}
