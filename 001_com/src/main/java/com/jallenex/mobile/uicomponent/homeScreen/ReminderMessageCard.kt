/*
 * Shows a horizontally swipeable row of reminder cards in Compose, with text drawn by embedded
 * CustomTextView views. ReminderMessageList picks the card with the longest description and
 * measures it offscreen through calculateCardHeight. It then gives every card that same height so
 * the row stays even. calculateCardHeight subcomposes DescriptionContentText in a 178 dp box,
 * stores the measured pixel height in remembered state and adds fixed insets. ReminderMessageCard
 * draws the icon, a one-line title, a two-line description and an optional arrow, and passes taps
 * to the card's click action.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.text.TextUtils
import android.view.View
import androidx.appcompat.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.binder.TextBinder

/**
 * Sample card sized by the same height calculation the list uses, so it looks the way it would in
 * the row.
 */
@Composable
fun CardItemPreview() {
    val data = CardData(
        iconSource = IconSource.PredefinedIconType(ReminderMessageIconType.SEAT),
        title = "Travel Insurance",
        description = "Get coverage for your trip "
    )
    val cardHeight = calculateCardHeight(card = data)
    ReminderMessageCard(
        card = data,
        modifier = Modifier.height(cardHeight)
    )
}

@Composable
fun DescriptionContentText(card: CardData) {
    // The factory creates the view once; the update block applies every setting again each time it
    // runs, so setters here must not build on earlier state.
    AndroidView(
        factory = ::CustomTextView,
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) { customTextView ->
        customTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_12)
        customTextView.setLinkTextColor(ContextCompat.getColor(customTextView.context, com.jallenex.mobile.uicomponent.R.color.cx_lrp_link))
        // setPadding takes raw pixels, so this top inset does not scale with screen density.
        customTextView.setPadding(0, 4, 0, 0)
        customTextView.setMaxlinesSupportForSpannableStringBuilder(true)
        // Description is bound as HTML, and taps on its links go to the card's linkClickedListener
        // rather than to the card tap.
        TextBinder.setHtmlLinkText(
            customTextView,
            card.description,
            true,
            false,
            clickCallback = card.linkClickedListener
        )
        customTextView.maxLines = 2
        customTextView.ellipsize = TextUtils.TruncateAt.END
        // Adds 5 px to each line and then multiplies the spacing by 1.2.
        customTextView.setLineSpacing(5f, 1.2f)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReminderMessageCard(
    card: CardData,
    modifier: Modifier = Modifier
) {
    // Fixed 290 dp width matches the width ReminderMessageList reports for each child; the height
    // comes from the caller's modifier.
    Card(
        modifier = modifier
            .width(290.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
                clip = true,
                ambientColor = Color.Black.copy(alpha = 0.2f),
                spotColor = Color.Black.copy(alpha = 0.2f)
            )
            .pointerInput(card) {
                // onTap fires only on a completed tap; a null cardClickAction ignores it.
                detectTapGestures(
                    onPress = { awaitRelease() },
                    onTap = { card.cardClickAction?.invoke() }
                )
            },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // Shared by every icon source: a 40 dp grey circle with a border, inset 8 dp
            // horizontally.
            val iconModifier = Modifier
                .size(40.dp)
                .background(
                    color = colorResource(id = R.color.material_grey_100),
                    shape = CircleShape
                )
                .border(
                    width = 1.5.dp,
                    color = colorResource(id = com.jallenex.mobile.uicomponent.R.color.button_secondary),
                    shape = CircleShape
                )
                .padding(horizontal = 8.dp)
            // The inner else only exists to make the expression exhaustive; the outer branch
            // admits just the two resource kinds, so it is never taken.
            when (val iconSource = card.iconSource) {
                is IconSource.PredefinedIconType, is IconSource.CustomIconResId -> {
                    (when (iconSource) {
                        is IconSource.PredefinedIconType -> iconSource.type.iconImageId
                        is IconSource.CustomIconResId -> iconSource.resId
                        else -> null
                    })?.let { resId ->
                        Icon(
                            painter = painterResource(id = resId),
                            contentDescription = null,
                            modifier = iconModifier,
                            tint = Color.Unspecified
                        )
                    }
                }

                is IconSource.CustomIconUrl -> {
                    // Shows the placeholder icon while loading, and failResId on failure, or the
                    // placeholder if failResId is null.
                    GlideImage(
                        model = iconSource.url,
                        contentDescription = null,
                        modifier = iconModifier,
                        loading = placeholder(ReminderMessageIconType.PLACEHOLDER.iconImageId),
                        failure = placeholder(iconSource.failResId ?: ReminderMessageIconType.PLACEHOLDER.iconImageId)
                    )
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text the width left over: 290 minus 32 padding, 40 icon, 8
            // spacer and 32 arrow leaves 178 dp, the width calculateCardHeight measures at.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) { customTextView ->
                    customTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_12_bold)
                    customTextView.text = card.title
                    customTextView.maxLines = 1
                    customTextView.ellipsize = TextUtils.TruncateAt.END
                }

                DescriptionContentText(card)
            }

            // The arrow is always laid out and only turned transparent when hidden, so the text
            // width stays 178 dp and matches the measurement.
            Icon(
                painter = painterResource(id = com.jallenex.mobile.uicomponent.R.drawable.icon_gray_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp, top = 8.dp).size(24.dp),
                tint = if (card.showArrow) Color.Unspecified else Color.Transparent
            )
        }
    }
}

@Composable
fun calculateCardHeight(card: CardData?): Dp {
    // Reached when the list is empty, giving zero height.
    if (card == null) {
        return 0.dp
    }
    // Holds 0 until the measure pass below writes the real height; that write triggers
    // recomposition, so the returned height settles on a later pass.
    val descriptionHeightPx = remember { mutableIntStateOf(0) }

    // Measures the description at the card's text width without placing it.
    SubcomposeLayout { constraint ->
        val measurePlaceable = subcompose("description") {
            Box(
                modifier = Modifier.width(178.dp)
            ) {
                DescriptionContentText(card = card)
            }
        }.firstOrNull()?.measure(constraint)
        // With no measurable child the height falls back to 0.
        descriptionHeightPx.intValue = measurePlaceable?.height ?: 0
        // Reports a zero size so this measuring layout takes no space where it is composed.
        layout(0, 0) { }
    }

    // Example: a 32 dp description gives max(50, 40) + 24 = 74 dp, and an empty one gives 40 + 24
    // = 64 dp; the 40 dp floor matches the icon and 24 dp matches the 12 dp top and bottom row
    // padding.
    val baseHeight = maxOf(with(LocalDensity.current) { descriptionHeightPx.intValue.toDp() } + 18.dp, 40.dp)
    return baseHeight + 24.dp
}

@Composable
fun ReminderMessageList(
    cards: List<CardData>,
    homeScreenStatus: HomeScreenContainerStatus = HomeScreenContainerStatus.COMPLETED,
    edgePadding: Dp = 16.dp,
    innerPadding: Dp = 16.dp,
    errorView: @Composable () -> Unit = {},
    loadingView: @Composable () -> Unit = {}
) {
    // Length is a character count of the description string, and ties go to the earliest card. An
    // empty list gives null from both calls, so the height is 0 dp.
    var maxCardHeight = calculateCardHeight(card = cards.maxByOrNull { it.description.length } ?: cards.firstOrNull())
    // With the default paddings and three cards, the start paddings are 16, 0, 0 and the end
    // paddings are 16, 16, 16. A single card gets edgePadding on both sides.
    HomeScreenSwippableContainer(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contents = cards.mapIndexed { index, card ->
            HomeScreenContainerChildItem(
                content = {
                    ReminderMessageCard(
                        card = card,
                        modifier = Modifier.height(maxCardHeight)
                    )
                },
                childHeight = maxCardHeight,
                childWidth = 290.dp,
                leftPadding = if (index == 0) edgePadding else 0.dp,
                rightPadding = if (index == cards.size - 1) edgePadding else innerPadding
            )
        },
        errorView = errorView,
        loadingView = loadingView,
        { },
        homeScreenContainerStatus = homeScreenStatus
    )
}
