/*
 * Builds parts of a home screen in Jetpack Compose inside a fragment: a membership section, a
 * rotating promotion card, and a helper that adds grid margins to a modifier. The membership
 * section measures two versions of the points view without drawing them, then draws the one that
 * suits their heights. Below that it shows start and end membership text collected from the view
 * model. The promotion section rebuilds its card list from PromotionCardProvider whenever the view
 * model's refresh counter or a local reload key changes, and moves through the cards when the
 * card's back action is clicked.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.module.home.viewModel.PromotionCardUiModel
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiPromotionalCard.LumiPromotionalCardView
import com.jallenex.mobile.utils.ComposableMeasurer
import com.jallenex.mobile.utils.debouncedClickable
import promotion.PromotionCardProvider

/**
 * Fragment that holds the composables; its private click handlers are reached only through the
 * lambdas these composables pass down.
 */
class HomeScreenRevampFragment : TLBaseFragment() {

    /**
     * A click anywhere in the column is debounced and sent to onMemberDashboardClick.
     * onHeightChange always receives the compact height, whichever version is actually drawn.
     */
    @Composable
    fun SetUpMemberShipSection(
        modifier: Modifier = Modifier,
        onHeightChange: (Dp) -> Unit = {}
    ) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .debouncedClickable(onClick = { onMemberDashboardClick() })
                .fillMaxWidth()
        ) {
            // Measure both layouts to pick the one that fits the available height.
            val expandedHeight = ComposableMeasurer().measureHeight {
                bindPointsViewSection(anchorBottom = false, spendTable = true, expanded = true)
            }
            val compactHeight = ComposableMeasurer().measureHeight {
                bindPointsViewSection(anchorBottom = true, spendTable = false)
            }
            // Called during composition, so it fires again on every recomposition of this column,
            // often with the same value.
            onHeightChange(compactHeight)

            // Example: compact 50dp with expanded 90dp takes this branch without the spend table.
            // Compact 50dp with expanded 50dp keeps the spend table, because it adds no height.
            // Compact 80dp with expanded 120dp takes the expanded branch. When both are exactly
            // 70dp, the code falls through to the last branch.
            if (compactHeight < 70.dp) {
                bindPointsViewSection(
                    anchorBottom = true,
                    spendTable = expandedHeight == compactHeight
                )
            } else if (expandedHeight > 70.dp) {
                bindPointsViewSection(
                    anchorBottom = false,
                    spendTable = true,
                    expanded = true
                )
            } else {
                bindPointsViewSection(
                    anchorBottom = true,
                    spendTable = false
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // collectAsState recomposes the row when these flows emit; a null value passes
                // through ?.toString() as null text.
                val membershipStartText = homeViewModel.membershipStartText.collectAsState()
                val membershipEndText = homeViewModel.membershipEndText.collectAsState()

                Image(
                    painter = painterResource(2131232017),
                    contentDescription = stringResource(2131886527),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clip(RectangleShape)
                        .size(20.dp)
                )
                // The factory builds the view once from its context; update runs again whenever
                // the state it reads changes, so the text follows the flow.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 4.dp, end = 8.dp),
                    update = { view -> view.text = membershipStartText.value?.toString() }
                )
                // Vertical divider between the two labels.
                Spacer(
                    Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .align(Alignment.CenterVertically)
                        .background(Color.White)
                )
                // update sets nothing, so this view keeps whatever content the factory gave it.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp, end = 4.dp),
                    update = { }
                )
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .wrapContentWidth(),
                    update = { view -> view.text = membershipEndText.value?.toString() }
                )
            }
            // The gap shrinks when the compact view is tall: compact 50dp gives 10dp, and compact
            // 30dp gives 32dp.
            Spacer(Modifier.height(if (compactHeight > 40.dp) 10.dp else 32.dp))
        }
    }

    @Composable
    fun SetUpPromotionCardSection(modifier: Modifier) {
        // requireContext throws if the fragment is not attached, so this composable must only be
        // composed while it is.
        val context = requireContext()
        val refreshCount by homeViewModel.promotionRefreshCount.collectAsState()
        // Incrementing reloadKey changes the remember key below and so forces a fresh getCards
        // call.
        var reloadKey by remember { mutableIntStateOf(0) }
        // Rebuilt only when refreshCount or reloadKey changes; otherwise the same list survives
        // recomposition.
        val cards = remember(refreshCount, reloadKey) { PromotionCardProvider.getCards(context) }
        var currentIndex by remember { mutableIntStateOf(0) }

        // This effect also runs on first composition, where a count of zero is skipped. A positive
        // count resets to the first card and bumps reloadKey, which reloads the list again on top
        // of the reload that the new refreshCount already caused.
        LaunchedEffect(refreshCount) {
            if (refreshCount > 0) {
                currentIndex = 0
                reloadKey++
            }
        }
        // Keep the shown index inside the list when it shrinks.
        LaunchedEffect(cards.size) {
            // Example: if index 3 is showing and the list reloads with 2 cards, the index resets
            // to 0. Until this effect runs, getOrNull returns null and no card is drawn.
            if (currentIndex >= cards.size) {
                currentIndex = 0
            }
        }

        val card = cards.getOrNull(currentIndex)
        if (card != null) {
            val uiModel = card.uiModel
            val cardDetail = uiModel.cardDetail
            val promotionId = uiModel.promotionId
            // Lets the tertiary click lambda read the newest uiModel without being recreated.
            val latestUiModel by rememberUpdatedState(uiModel)

            LaunchedEffect(promotionId) {
            }

            // If no graphic is loaded, no card is drawn and no bottom padding is added, because
            // the padding lives on the card's modifier.
            val graphic = loadPromotionGraphic(cardDetail.imageKey)
            if (graphic != null) {
                // Keying by promotionId drops the card's composition state when a different
                // promotion is shown.
                key(promotionId) {
                    // The back click wraps around, so index 2 of 3 cards goes to 0. It also bumps
                    // reloadKey, which fetches the list again. The size it checks is that of the
                    // list captured at composition.
                    LumiPromotionalCardView(
                        graphic,
                        cardDetail.title,
                        cardDetail.description,
                        modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        null,
                        onBackClick = {
                            reloadKey++
                            currentIndex = if (currentIndex + 1 < cards.size) currentIndex + 1 else 0
                        },
                        onTertiaryCTAClick = { renderRecentSearchItem(latestUiModel) }
                    )
                }
            }
        }
    }

    @Composable
    fun applyLumiGridSystem(modifier: Modifier): Modifier {
        // Horizontal padding is LumiGridSystem.getMargins(1) converted to Dp, and vertical padding
        // is zero. The padded modifier is returned so callers can keep chaining.
        return modifier.padding(
            horizontal = LumiGridSystem.getMargins(1).toDp(),
            vertical = 0.dp
        )
    }

    private fun renderRecentSearchItem(uiModel: PromotionCardUiModel) {
    }

    private fun onMemberDashboardClick() {
    }
}
