/*
 * Builds a bottom-sheet locale picker with Jetpack Compose, plus a separate search field.
 * LocaleSelectionScreen places RegionList inside CXBottomSheetLayout, and RegionList lazily emits
 * one RegionItem per region. Each RegionItem draws a grey header, then one LocaleItem row per
 * option, with thin dividers between rows. A tap on a row travels back up as a LocaleItem, and the
 * screen pairs it with the sheet's hideBottomSheet so the caller decides when to close. No
 * selection is stored here: every row compares preSelectedLocaleKey with its own key, so the
 * caller must recompose with a new key to move the tick. SearchInputBox keeps its own text state
 * and reports each edit through onInputChanged.
 */
package com.jallenex.mobile.uicomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.view.View

/**
 * Draws one tappable 48dp locale row with a white background. When the row is selected, its text
 * switches to the selected colour and font, and a tinted icon appears at the end of the row.
 */
@Composable
fun LocaleItem(
    locale: LocaleItem,
    onItemClick: (LocaleItem) -> Unit,
    // to display selected which locale
    preSelectedLocaleKey: String? = null,
    itemTextTypeFaceResId: Int = R.font.gt_walsheim_regular,
    itemTextSelectedFontResId: Int = R.font.gt_walsheim_bold,
    selectedIconRes: Int = R.drawable.icon_tick,
    selectedColor: Color = colorResource(R.color.sun_button_secondary_text),
) {
    // Remembered so the ripple's press state survives recomposition instead of being recreated on
    // every frame.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = colorResource(R.color.cx_check_box_text_disabled))
    // Cached and keyed on locale and onItemClick, so clickable receives the same lambda until
    // either one changes. The lambda always reports this row's own locale.
    val onClick = remember(locale, onItemClick) { { onItemClick(locale) } }
    // The comparison ignores case, so a key of "en_hk" selects a locale whose key is "EN_HK". A
    // null key makes the safe call return null, and the "== true" check turns that into false, so
    // no row is selected.
    val isSelected = preSelectedLocaleKey?.equals(locale.key, true) == true
    val defaultColor = colorResource(R.color.cx_lrp_text_color_black)
    // Colour and font are both derived from isSelected, so they always switch together.
    val color = if (isSelected) selectedColor else defaultColor
    val fontResId = if (isSelected) itemTextSelectedFontResId else itemTextTypeFaceResId

    Row(
        Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .height(48.dp)
            .clickable(interactionSource, indication, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With 12dp of vertical padding on each side, the 24sp line height fills the outer row's
        // fixed 48dp height exactly, as long as font scaling stays at 1.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
        ) {
            // weight(1F) lets the text take all the leftover width, which pushes the tick icon to
            // the row's end.
            Text(
                modifier = Modifier.weight(1F),
                text = locale.value,
                color = color,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(fontResId)),
                lineHeight = 24.sp
            )
            // Only the selected row draws the icon. Its contentDescription is empty, so screen
            // readers get no label for it.
            if (isSelected) {
                Icon(
                    painter = painterResource(selectedIconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = selectedColor
                )
            }
        }

    }
}


/**
 * Shows the region and locale list in a draggable bottom sheet with a handle bar that can also be
 * dismissed by tapping outside. All font, icon and colour parameters are passed straight down to
 * RegionList. bottomSheetCallback renders the screen the sheet opens over, with its show and hide.
 */
@Composable
fun LocaleSelectionScreen(
    modifier: Modifier = Modifier,
    bottomSheetModifier: Modifier = Modifier,
    title: String = "",
    groupedList: List<RegionItem> = emptyList(),
    onItemClick: (LocaleItem, () -> Unit) -> Unit,
    // to display selected which locale
    preSelectedLocaleKey: String = "",
    isShowBlur: Boolean = true,
    blurCaptureView: View? = null,
    headerTextFontResId: Int = R.font.gt_walsheim_regular,
    itemTextTypeFaceResId: Int = R.font.gt_walsheim_regular,
    itemTextSelectedFontResId: Int = R.font.gt_walsheim_bold,
    selectedIconRes: Int = R.drawable.icon_tick,
    selectedColor: Color = colorResource(R.color.sun_button_secondary_text),
    bottomSheetCallback: @Composable (CXBottomSheetLayoutContentProp) -> Unit
) {

    // Inside content, each row click is forwarded together with the content lambda argument's
    // hideBottomSheet. This lets the caller close the sheet after handling the choice, or leave it
    // open.
    CXBottomSheetLayout(
        modifier = modifier,
        topBarTitleText = title,
        bottomSheetContent = {
            RegionList(
                regionItems = groupedList,
                onItemClick = { localItem -> onItemClick(localItem, it.hideBottomSheet) },
                preSelectedLocaleKey = preSelectedLocaleKey,
                headerTextFontResId = headerTextFontResId,
                itemTextTypeFaceResId = itemTextTypeFaceResId,
                itemTextSelectedFontResId = itemTextSelectedFontResId,
                selectedIconRes = selectedIconRes,
                selectedColor = selectedColor,
            )
        },
        isShowBlurEffect = isShowBlur,
        blurCaptureView = blurCaptureView,
        layoutContent = {
            bottomSheetCallback(it)
        },
        bottomSheetModifier = bottomSheetModifier
    )
}

/**
 * Draws one region block: a bold header holding regionItem.label, followed by a LocaleItem for
 * each entry in regionItem.options, in list order. Every row gets the same preSelectedLocaleKey,
 * so more than one row can show the tick if their keys match without regard to case.
 */
@Composable
fun RegionItem(
    regionItem: RegionItem,
    preSelectedLocaleKey: String = "",
    onItemClick: (LocaleItem) -> Unit,
    headerTextFontResId: Int = R.font.gt_walsheim_regular,
    itemTextTypeFaceResId: Int = R.font.gt_walsheim_regular,
    itemTextSelectedFontResId: Int = R.font.gt_walsheim_bold,
    selectedIconRes: Int = R.drawable.icon_tick,
    selectedColor: Color = colorResource(R.color.sun_button_secondary_text),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row uses a grey background to set it apart from the white locale rows beneath
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.cx_grey_light_2))
        ) {

            // A long region label wraps onto at most three lines. Beyond that, the text is cut
            // off.
            Text(
                text = regionItem.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                color = colorResource(R.color.cx_lrp_text_color_black),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(headerTextFontResId)),
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                maxLines = 3
            )
        }
        // The index is tracked only to decide where dividers go.
        regionItem.options.forEachIndexed { index, item ->
            LocaleItem(
                locale = item,
                onItemClick = onItemClick,
                preSelectedLocaleKey = preSelectedLocaleKey,
                itemTextTypeFaceResId = itemTextTypeFaceResId,
                itemTextSelectedFontResId = itemTextSelectedFontResId,
                selectedIconRes = selectedIconRes,
                selectedColor = selectedColor,
            )
            // A divider is placed only between rows. With three options, two dividers are drawn.
            // With one option, none is drawn. With no options, only the header appears.
            if (index != regionItem.options.lastIndex) {
                // The padding comes after fillMaxWidth and before background, so the 1dp line is
                // inset 24dp on each side and not drawn edge to edge.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .background(colorResource(R.color.bottom_sheet_handle_color))
                )
            }
        }
    }
}

/**
 * Displays the regions in a LazyColumn, so only visible regions are composed. Each region is one
 * lazy item that holds all of its rows.
 */
@Composable
fun RegionList(
    regionItems: List<RegionItem>,
    preSelectedLocaleKey: String = "",
    onItemClick: (LocaleItem) -> Unit,
    headerTextFontResId: Int = R.font.gt_walsheim_regular,
    itemTextTypeFaceResId: Int = R.font.gt_walsheim_regular,
    itemTextSelectedFontResId: Int = R.font.gt_walsheim_bold,
    selectedIconRes: Int = R.drawable.icon_tick,
    selectedColor: Color = colorResource(R.color.sun_button_secondary_text),
) {
    LazyColumn {
        // No key is given, so items are identified by position. Reordering regionItems therefore
        // recomposes items by index, not by identity.
        items(regionItems) { regionItem ->
            RegionItem(
                regionItem = regionItem,
                preSelectedLocaleKey = preSelectedLocaleKey,
                onItemClick = onItemClick,
                headerTextFontResId = headerTextFontResId,
                itemTextTypeFaceResId = itemTextTypeFaceResId,
                itemTextSelectedFontResId = itemTextSelectedFontResId,
                selectedIconRes = selectedIconRes,
                selectedColor = selectedColor,
            )

        }

    }
}


/**
 * A text field with a placeholder hint that turns into a small floating label once text is
 * entered. A trailing button clears the field while it holds text, and shows a refresh action
 * while it is empty.
 */
@Composable
fun SearchInputBox(
    hint: String,
    onInputChanged: (String) -> Unit
) {
    // The field starts empty and its text is owned here, not passed in by the caller. It survives
    // recomposition but not removal from composition.
    var textState by remember { mutableStateOf(TextFieldValue("")) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Each edit stores the whole TextFieldValue, which keeps the cursor and selection, and
        // then passes only the plain text to onInputChanged.
        BasicTextField(
            value = textState,
            onValueChange = {
                textState = it
                onInputChanged(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        // While the field is empty, the hint sits centred at 16sp and acts as the placeholder.
        if (textState.text.isEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                text = hint,
                color = Color.Gray,
                fontSize = 16.sp
            )
        }

        // Once text exists, the hint reappears as a 12sp label at the top start, fading in and out
        // over 300ms.
        AnimatedVisibility(
            visible = textState.text.isNotEmpty(),
            enter = fadeIn(animationSpec = tween(durationMillis = 300), initialAlpha = 0f),
            exit = fadeOut(animationSpec = tween(durationMillis = 300), targetAlpha = 0f),
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 8.dp),
                text = hint,
                color = Color.Gray,
                fontSize = 12.sp
            )

        }

        // The trailing button depends on the text: Clear is shown while the field has text, and
        // Refresh while it is empty.
        if (textState.text.isNotEmpty()) {
            // Resets the field to an empty value, which also brings back the placeholder and
            // switches the button to Refresh.
            val onClear = remember(onInputChanged) {
                {
                    textState = TextFieldValue("")
                    onInputChanged("")
                }
            }
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onClear
            ) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Clear",
                    tint = Color.Gray
                )
            }
        } else {
            // Re-sends the current text, which is always empty in this branch, so it calls
            // onInputChanged(""). It is keyed on onInputChanged so a new callback replaces the
            // cached lambda.
            val onRefresh = remember(onInputChanged) { { onInputChanged(textState.text) } }
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onRefresh
            ) {
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "Refresh",
                    tint = Color.Gray
                )
            }
        }


    }
}
