/*
 * Renders one lazy-list item of the boarding guide summary: a localized passengers heading, a 12
 * dp spacer, the boarding-pass list and the bottom bar, emitted in that order. The class is a
 * composable function object over the item scope, and it reads its State
 * holders each time it is invoked. The view model and context are forwarded to the list and to the
 * callbacks the list receives.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.Passenger
import com.ixtafen.cxmobile.R

/** The summary list's passengers item, from the page's current values. */
@Composable
internal fun LazyItemScope.passengerSection(
    viewModel: BoardingGuideSummaryViewModel,
    isLoading: Boolean,
    boardingPassUiStates: List<BoardingPassUiState>,
    context: Context,
    passengers: List<Passenger>
) = PassengersSection(viewModel, rememberUpdatedState(isLoading), rememberUpdatedState(boardingPassUiStates), context,
    rememberUpdatedState(passengers)).invoke(this)

internal class PassengersSection(
    private val viewModel: BoardingGuideSummaryViewModel,
    private val isLoadingDelegate: State<Boolean>,
    private val boardingPassUiStatesDelegate: State<List<BoardingPassUiState>>,
    private val context: Context,
    private val passengersDelegate: State<List<Passenger>>
) {
    @Composable
    fun invoke(p1: LazyItemScope) {
        // The !! means a missing string for the passengers key throws a NullPointerException
        // instead of showing empty text.
        Text(
            LocalizedStrings.getString("mmb.boardingguide.summary.passengers")!!,
            Modifier.padding(horizontal = 24.dp),
            colorResource(R.color.boarding_guide_heading_text),
            18.sp,
            fontFamily = FontFamily(
                Font(R.font.gt_walsheim_regular)
            ),
            lineHeight = 26.sp,
        )
        Spacer(Modifier.height(12.dp))
        // The loading flag and the pass states are taken from their holders on each invocation and
        // passed by value to the list, while the selection callback receives the holders
        // themselves.
        val isLoading = isLoadingDelegate.value
        val boardingPassUiState = boardingPassUiStatesDelegate.value
        // ViewModelActionLambda and PassengerSelectLambda are built anew on every invocation, and
        // nothing here remembers them across recompositions.
        BoardingPassList.content(
            isLoading,
            boardingPassUiState,
            viewModel,
            ViewModelActionLambda(viewModel, context),
            PassengerSelectLambda(passengersDelegate, viewModel, boardingPassUiStatesDelegate),
        )
        // The bottom bar comes last, after the list, and receives only the view model.
        BoardingGuideBottomBar.Content(viewModel)
    }
}
