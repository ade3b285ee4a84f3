/*
 * Adapts a two-argument boarding pass callback into a call to the view model's
 * onBoardingPassAction with the stored context.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context

internal class ViewModelActionLambda(
    private val viewModel: BoardingGuideSummaryViewModel,
    private val context: Context,
) : (BoardingPassUiState, Int) -> Unit {
    override fun invoke(
        state: BoardingPassUiState,
        origin: Int,
    ) {
        viewModel.onBoardingPassAction(context)
    }
}
