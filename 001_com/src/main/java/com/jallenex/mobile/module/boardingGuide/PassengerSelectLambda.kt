/*
 * Handles a passenger selection by index. It selects the matching passenger and boarding pass in
 * the view model from the current values of both list states.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.runtime.State
import com.jallenex.mobile.olss.bookingService.dataModel.Passenger

internal class PassengerSelectLambda(
    private val passengersState: State<List<Passenger>>,
    private val viewModel: BoardingGuideSummaryViewModel,
    private val boardingPassUiStatesState: State<List<BoardingPassUiState>>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        passengersState.value.getOrNull(index)?.let(viewModel::selectPassenger)
        // An out-of-range index quietly skips that step, and the flag is reset to false only when
        // a boarding pass exists at that index.
        boardingPassUiStatesState.value.getOrNull(index)?.let {
            viewModel.selectBoardingPass(it)
            viewModel.setBoardingPassFlag(false)
        }
    }
}
