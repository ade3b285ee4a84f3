/*
 * The miles-plus-cash sheet's state (MilesCashBottomSheetContentFragment and its Compose sheet): the booking's total
 * in cash, the flight fare that miles may pay, the least miles to use and the miles first offered. The miles the
 * member picks pay their share of the flight fare; the rest of the total is paid in cash.
 * Unconfirmed reading (no line gives the rate): the miles first offered pay the whole flight fare, which sets the cash
 * value of a mile, and any amount from the least miles up to those may be picked.
 */
package com.jallenex.mobile.payment.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class BottomSheetViewModel : ViewModel() {
    private var totalCash = 0.0
    private var flightFareAmount = 0.0
    private var minMiles = 0
    private var initialMiles = 0
    private val selectedMiles = mutableStateOf<Int?>(null)
    /** The cash the picked miles pay, the cash value of a mile, and the total left to pay in cash. */
    val breakdown = mutableStateOf(Triple(0.0, 0.0, 0.0))
    val validationError = mutableStateOf(false)

    fun selectedMiles(): State<Int?> = selectedMiles

    fun milesCashBreakdown(): Triple<Double, Double, Double> = breakdown.value

    fun resetState() {
        totalCash = 0.0
        flightFareAmount = 0.0
        minMiles = 0
        initialMiles = 0
        selectedMiles.value = null
        validationError.value = false
        breakdown.value = Triple(0.0, 0.0, 0.0)
    }

    fun updateTotalCash(value: Double) { totalCash = value }

    fun updateFlightFareAmount(value: Double) { flightFareAmount = value }

    fun updateMinMiles(value: Int) { minMiles = value }

    fun updateInitialMiles(value: Int) {
        initialMiles = value
        selectedMiles.value = value
    }

    /** The sheet's miles field: null while it holds no number. */
    fun selectMiles(miles: Int?) {
        selectedMiles.value = miles
        validationError.value = false
        refreshMilesCash()
    }

    fun refreshMilesCash() {
        val cashRate = if (initialMiles > 0) flightFareAmount / initialMiles else 0.0
        val milesCash = minOf((selectedMiles.value ?: 0) * cashRate, flightFareAmount)
        breakdown.value = Triple(milesCash, cashRate, totalCash - milesCash)
    }

    fun isInputComplete(): Boolean = selectedMiles.value != null

    fun isInputValid(): Boolean = (selectedMiles.value ?: 0) in minMiles..initialMiles

    fun showValidationError() { validationError.value = true }
}
