/*
 * The sections of the boarding guide summary that its list items compose: the next best action
 * card, the tips, the passengers' boarding passes with their selector, the page's bottom bar, and
 * the header band's brush by member tier.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.CxLazyLoadingBox
import com.jallenex.mobile.uicomponent.homeScreen.CardData
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.homeScreen.ReminderMessageList
import com.ixtafen.cxmobile.R

private val regular = FontFamily(Font(R.font.gt_walsheim_regular))
private val bold = FontFamily(Font(R.font.gt_walsheim_bold))

/** The upcoming action's title and description over the segment's deadlines, label and time a row. */
@Composable
fun NextBestActionSection(headerState: NextBestActionHeaderUiState?, bodyState: NextBestActionBodyUiState?) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Text(headerState?.title ?: "-", fontFamily = bold, fontSize = 16.sp, lineHeight = 24.sp)
        headerState?.description?.takeIf { it.isNotEmpty() }?.let { Text(it, fontFamily = regular, fontSize = 14.sp, lineHeight = 20.sp) }
        bodyState?.deadlines?.forEach { (label, time) ->
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, fontFamily = regular, fontSize = 14.sp)
                Text(time, fontFamily = bold, fontSize = 14.sp)
            }
        }
    }
}

/** The tips as reminder cards, swiped through. */
@Composable
fun TipsMessageSection(isLoading: Boolean, tips: List<CardData>) {
    ReminderMessageList(tips, if (isLoading) HomeScreenContainerStatus.LOADING else HomeScreenContainerStatus.COMPLETED, edgePadding = 24.dp)
}

object BoardingPassList {
    /**
     * A selector of the passengers (tapping one hands its index to onSelect) and the selected
     * passenger's boarding pass: seat, check-in state and, while shown, the pass's code and
     * boarding time; tapping the pass hands it to onAction.
     */
    @Composable
    fun content(
        isLoading: Boolean,
        states: List<BoardingPassUiState>,
        viewModel: BoardingGuideSummaryViewModel,
        onAction: (BoardingPassUiState, Int) -> Unit,
        onSelect: (Int) -> Unit,
    ) {
        val selected by viewModel.selectedBoardingPass().collectAsState()
        val shown by viewModel.isBoardingPassShown().collectAsState()
        CxLazyLoadingBox(Modifier.padding(horizontal = 24.dp), isLoading = isLoading, config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK)) {
            Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))) {
                Row(Modifier.fillMaxWidth()) {
                    states.forEachIndexed { index, state ->
                        Text(state.name, Modifier.weight(1f).clickable { onSelect(index) }.padding(12.dp),
                            fontFamily = if (state == selected) bold else regular, fontSize = 14.sp)
                    }
                }
                selected?.let { pass ->
                    Column(Modifier.fillMaxWidth().clickable { onAction(pass, states.indexOf(pass)) }.padding(16.dp)) {
                        Text(LocalizedStrings.getString("mmb.boardingguide.summary.seat").orEmpty() + " " + pass.seat.ifEmpty { "-" },
                            fontFamily = regular, fontSize = 14.sp)
                        Text(LocalizedStrings.getString(if (pass.checkedIn) "mmb.boardingguide.summary.checkedIn"
                            else "mmb.boardingguide.summary.notCheckedIn").orEmpty(), fontFamily = bold, fontSize = 14.sp)
                        if (shown || pass.code.isNotEmpty()) {
                            Text(pass.code.ifEmpty { LocalizedStrings.getString("mmb.boardingguide.summary.noBoardingPass").orEmpty() },
                                fontFamily = regular, fontSize = 14.sp)
                            if (pass.boardingTimeAndGroup.isNotEmpty()) Text(pass.boardingTimeAndGroup, fontFamily = regular, fontSize = 14.sp)
                        }
                    }
                }
            }
        }
    }
}

object BoardingGuideBottomBar {
    /** The link to the boarding guide's questions page. */
    @Composable
    fun Content(viewModel: BoardingGuideSummaryViewModel) {
        Text(LocalizedStrings.getString("mmb.boardingguide.faq.title").orEmpty(),
            Modifier.clickable { viewModel.openFaq() }.padding(horizontal = 24.dp, vertical = 16.dp),
            color = Color(0xFF005D63), fontFamily = bold, fontSize = 14.sp)
    }
}

/** The header band's brush by the passenger's tier code; an unknown code takes green's. */
object TierBackground {
    fun getBrush(tier: String, context: Context): Brush = Brush.horizontalGradient(
        when (MemberTier.fromCode(tier.removeSuffix("+"))) {
            MemberTier.SILVER -> listOf(Color(0xFF8A8D8F), Color(0xFFC4C6C8))
            MemberTier.GOLD -> listOf(Color(0xFF8C6D1F), Color(0xFFC9A452))
            MemberTier.DIAMOND -> listOf(Color(0xFF2B2B2B), Color(0xFF5E5E5E))
            else -> listOf(Color(0xFF005D63), Color(0xFF2E7D74))
        }
    )
}
