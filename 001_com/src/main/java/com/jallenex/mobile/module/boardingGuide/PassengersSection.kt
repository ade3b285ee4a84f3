/*
 * Renders one lazy-list item of the boarding guide summary: a localized passengers heading, a 12
 * dp spacer, the boarding-pass list and the bottom bar, emitted in that order. The class is a
 * three-argument function object (item scope, composer, changed flags), and it reads its State
 * holders each time it is invoked. The view model and context are forwarded to the list and to the
 * callbacks the list receives.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.Passenger
import com.ixtafen.cxmobile.R
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class PassengersSection(
    private val viewModel: BoardingGuideSummaryViewModel,
    private val isLoadingDelegate: State<Boolean>,
    private val boardingPassUiStatesDelegate: State<List<BoardingPassUiState>>,
    private val context: Context,
    private val passengersDelegate: State<List<Passenger>>
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        // The !! means a missing string for the passengers key throws a NullPointerException
        // instead of showing empty text.
        TextKt.b(
            LocalizedStrings.getString("mmb.boardingguide.summary.passengers")!!,
            PaddingKt.k(Modifier, Dp.g(24f), 0F, 2, null),
            ColorResources_androidKt.colorResource(2131099771, composer, 6),
            TextUnitKt.f(18),
            null,
            null,
            o_2.a(
                s_2.b(R.font.gt_walsheim_regular, null, 0, 0, 14, null)
            ),
            0L, null, null,
            TextUnitKt.f(26), 0, false, 0, 0, null, null,
            composer, 1575984, 6, 129968
        )
        SpacerKt.Spacer(SizeKt.i(Modifier, Dp.g(12f)), composer, 6)
        // The loading flag and the pass states are taken from their holders on each invocation and
        // passed by value to the list, while the selection callback receives the holders
        // themselves.
        val isLoading = isLoading(isLoadingDelegate)
        val boardingPassUiState = BoardingPasses(boardingPassUiStatesDelegate)
        // ViewModelActionLambda and PassengerSelectLambda are built anew on every invocation, and
        // nothing here remembers them across recompositions.
        BoardingPassList.content(
            isLoading,
            boardingPassUiState,
            viewModel,
            ViewModelActionLambda(viewModel, context),
            PassengerSelectLambda(passengersDelegate, viewModel, boardingPassUiStatesDelegate),
            composer,
            576
        )
        // The bottom bar comes last, after the list, and receives only the view model.
        BoardingGuideBottomBar.Content(viewModel, composer, 8, 0)
    }
}
