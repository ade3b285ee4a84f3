/*
 * Draws a horizontally scrolling row of cards, one for each item view model, in list order. Each
 * card is a clickable column that hands its model to the click interface stored on that same
 * model. Every column gets the same modifier, built from one remembered MinimumHeightState and the
 * current density, so all cards share that height state. Colour and padding come from mutable
 * companion values that are read each time the row composes.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel.CardSwipeItemViewModel
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_16
import com.jallenex.mobile.uicomponent.utility.MinimumHeightState
import com.jallenex.mobile.uicomponent.utility.minimumHeightModifier

class CxCardSwipe {
    /**
     * These are the callbacks an item can carry. In this row, a tap anywhere on a card calls
     * onViewClick with that card's model.
     */
    interface CXCardSwipeClickInterface {
        fun onLinkWithTextItemClick(model: CardSwipeItemViewModel)
        fun onViewClick(model: CardSwipeItemViewModel)
    }

    @Composable
    fun ShowCxCardSwipe(cardSwipeListItems: List<CardSwipeItemViewModel>) {
        val density = LocalDensity.current
        // It is remembered so the same state survives recomposition, and one instance is shared by
        // every card column below.
        val state = remember { MinimumHeightState() }
        val modifier = Modifier.minimumHeightModifier(state, density)
        // One interaction source serves all cards, and with indication null a tap draws no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Horizontally scrolling row of cards
        Row(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .horizontalScroll(rememberScrollState())
                .padding(start = COMPONENT_VERTICAL_PADDING, top = 0.dp, end = COMPONENT_VERTICAL_PADDING, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(PADDING_16)
        ){
            // An empty list composes an empty scrolling row.
            cardSwipeListItems.forEach {
                Column(modifier = modifier
                    .background(colorResource(BACKGROUND_COLOR))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { it.cxCardSwipeClickInterface?.onViewClick(it) }
                    )
                ) {
                    // The card's content is drawn by CardSwipeItemView from this model.
                    CardSwipeItemView(it)
                }
            }
        }
    }


    companion object {
        /**
         * These are mutable and shared across all instances, so a change applies to every row
         * composed afterwards.
         */
        var BACKGROUND_COLOR = R.color.transparent
        var COMPONENT_VERTICAL_PADDING = 24.dp


        var CARD_SWIPE_COMPONENT_WIDTH = 315.dp
        var CARD_SWIPE_IMAGE_HEIGHT = 210.dp
    }
}
