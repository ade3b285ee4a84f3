/*
 * Renders a consent screen in Compose: a collapsing header, an HTML description, one checkbox per
 * consent, an optional radio group that can reveal extra checkboxes, and a confirm button.
 * CXConsent owns the scaffold and the scroll-driven header, and passes caller-owned MutableState
 * holders down through InitContent to RadioButtonPart, CheckBox and SetButton, so all of them read
 * and write the same selection and error flags. Each CheckBox updates the view model's
 * numOfConsentsNeedToBeChecked counter and the isConsentAccepted flag on its item. On confirm,
 * checkAllConsentAccepted compares that counter with the number of boxes currently required. If
 * they differ, showError sets showError on the items that are not accepted, and each box observes
 * that to show its error.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.CXCtaRadioButton
import com.jallenex.mobile.uicomponent.CXRadioGroup
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.extensions.toDp
import com.jallenex.mobile.uicomponent.jetpackCompose.LazyContentColumn
import com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton.PrimaryCtaButton
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import java.util.Objects

/**
 * Screen entry point. The MutableState parameters default to remembered state but can be hoisted
 * by the caller to keep or inspect selection and error state. consentHeader is captured from the
 * view model only when the default is evaluated, so a later change in the view model does not
 * reach this parameter.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ConfigurationScreenWidthHeight")
@Composable
fun CXConsent(
    activity: Activity,
    cxConsentViewModel: CXConsentViewModel,
    onCloseClick: (() -> Unit)? = null,
    onConsentConfigured: (() -> Unit)? = null,
    lifecycleOwner: LifecycleOwner,
    isFirstTopItem: MutableState<Boolean> = remember { mutableStateOf(true) },
    consentHeader: String? = cxConsentViewModel.consentHeader,
    largeTitleView: MutableState<Boolean> = remember { mutableStateOf(true) },
    radioButtonSelectedItem: MutableState<String> = remember { mutableStateOf("") },
    primaryFont: FontFamily = FontFamily(
        Font(
            R.font.gt_walsheim_regular
        )
    ),
    inLineErrorStatus: MutableState<Boolean> = remember { mutableStateOf(true) },
    radioButtonShowError: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    // The same list state is handed to LazyContentColumn, so scrolling the content drives the
    // header collapse computed below.
    val lazyListState = rememberLazyListState()
    // derivedStateOf exposes the pixel scroll offset of the first visible item as state.
    // Readers recompose when that offset changes.
    val firstVisibleItem = remember { derivedStateOf { lazyListState.firstVisibleItemScrollOffset } }
    val configuration = LocalConfiguration.current
    // Screen height in pixels minus the status bar inset. It works as an upper clamp on the offset
    // below.
    val scrollRange = with(LocalDensity.current) { configuration.screenHeightDp.dp.roundToPx() } -
            WindowInsets.statusBars.getTop(LocalDensity.current)
    // scrollOffset is the first visible item's scroll offset in pixels, clamped to scrollRange. For
    // example, an offset of 0 gives 0, so the 50.dp test below is true and the large header stays shown.
    val scrollOffset = minOf(firstVisibleItem.value, scrollRange)
    // isFirstTopItem is only updated while a scroll is running, so the header state stays frozen
    // between gestures and is not reset by ordinary recompositions.
    if (lazyListState.isScrollInProgress) isFirstTopItem.value = with(LocalDensity.current) { scrollOffset.toDp() } < 50.dp

    // The padding lambda argument of Scaffold is not used, which is why the matching lint check is
    // suppressed on the function.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // Compact top bar. Its title fades in only after the large header has collapsed,
                // so the two titles are never shown together.
                TopAppBar(
                    title = {
                        AnimatedVisibility(
                            visible = !isFirstTopItem.value,
                            modifier = Modifier.fillMaxWidth(),
                            enter = fadeIn(tween(200, easing = LinearOutSlowInEasing)),
                            exit = fadeOut(tween(200, easing = LinearOutSlowInEasing))
                        ) {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                // The small title is blank unless largeTitleView is true and a
                                // header exists. The end padding of 52.dp keeps the ellipsized
                                // text clear of the navigation icon area.
                                Text(
                                    text = if (largeTitleView.value && consentHeader != null) consentHeader else "",
                                    modifier = Modifier.padding(top = 3.dp, end = 52.dp),
                                    fontSize = 18.sp,
                                    fontFamily = primaryFont,
                                    textAlign = TextAlign.Left,
                                    lineHeight = 26.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .statusBarsPadding()
                        .height(44.dp),
                    navigationIcon = {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Spacer(modifier = Modifier.width(24.dp))
                            // The view model chooses between a close icon at 16.dp and a back icon
                            // at 24.dp. Both use the same content description string.
                            Icon(
                                painter = painterResource(
                                    id = if (cxConsentViewModel.isHeaderCloseIcon) R.drawable.ic_close else R.drawable.ic_back
                                ),
                                contentDescription = stringResource(id = R.string.content_back_button),
                                modifier = Modifier
                                    .width(if (cxConsentViewModel.isHeaderCloseIcon) 16.dp else 24.dp)
                                    .height(if (cxConsentViewModel.isHeaderCloseIcon) 16.dp else 24.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // The click has no ripple (indication is null). When no
                                        // onCloseClick is given, tapping does nothing.
                                        onCloseClick?.invoke()
                                    }
                            )
                        }
                    },
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Black,
                    elevation = 0.dp
                )
                // The gap is 12.dp only while the large header is visible and non-blank. In every
                // other case it is 5.dp, which tightens the bar after it collapses.
                Spacer(
                    Modifier
                        .height((if (isFirstTopItem.value && !consentHeader.isNullOrBlank()) 12 else 5).dp)
                        .fillMaxWidth()
                )
                // The divider under the top bar appears together with the compact title, marking
                // the collapsed state.
                AnimatedVisibility(
                    visible = !isFirstTopItem.value,
                    enter = fadeIn(tween(200, easing = LinearOutSlowInEasing)),
                    exit = fadeOut()
                ) {
                    Divider(
                        color = colorResource(id = R.color.header_divider_line_grey),
                        thickness = 1.dp
                    )
                }
                // Measure the large header once, then animate its height when it collapses
                var headerSize by remember { mutableStateOf(Size.Zero) }
                // On the first pass the header size is zero, so only its layout is measured. After
                // that, the modifier is swapped for an animated fixed height.
                val headerModifier = if (headerSize == Size.Zero) {
                    // The reported size is in pixels. Storing it triggers a recomposition that
                    // takes the else branch.
                    Modifier.onGloballyPositioned { headerSize = it.size.toSize() }
                } else {
                    // While expanded, the target is the measured height converted with toDp, minus
                    // 2.dp. While collapsed, the target is 0.dp. Either way it animates over 200
                    // ms, so the content below slides up smoothly instead of jumping.
                    val headerHeight by animateDpAsState(
                        targetValue = if (isFirstTopItem.value) headerSize.height.toDp.dp - 2.dp else 0.dp,
                        animationSpec = tween(200)
                    )
                    Modifier.height(headerHeight)
                }
                // A null or blank header skips the large title entirely. headerSize then stays
                // zero and the animated branch is never reached.
                if (!consentHeader.isNullOrBlank()) {
                    AnimatedVisibility(
                        visible = isFirstTopItem.value,
                        enter = fadeIn(tween(200, easing = LinearOutSlowInEasing)),
                        exit = fadeOut()
                    ) {
                        Column {
                            // This is the large 32 sp title. Its height is measured once and then
                            // animated through headerModifier.
                            Text(
                                text = consentHeader,
                                modifier = headerModifier
                                    .padding(start = 24.dp, end = 24.dp)
                                    .fillMaxWidth(),
                                color = colorResource(id = R.color.text_field_text_color),
                                fontSize = 32.sp,
                                fontFamily = primaryFont,
                                lineHeight = 40.sp
                            )
                            Spacer(
                                Modifier
                                    .height(3.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    ) {
        // All body content is emitted through the shared lazyListState, so its scroll position
        // feeds the header logic above.
        LazyContentColumn(
            lazyListState,
            {
                InitContent(
                    cxConsentViewModel,
                    activity,
                    onConsentConfigured,
                    lifecycleOwner,
                    radioButtonSelectedItem,
                    inLineErrorStatus,
                    radioButtonShowError
                )
            }
        )
    }
}

/**
 * Builds the body in a fixed order: description, main consent checkboxes, the optional radio
 * section, then the confirm button. The three MutableState holders are passed through unchanged so
 * the children share them.
 */
@Composable
private fun InitContent(
    cxConsentViewModel: CXConsentViewModel,
    activity: Activity,
    onConsentConfigured: (() -> Unit)?,
    lifecycleOwner: LifecycleOwner,
    radioButtonSelectedItem: MutableState<String>,
    inLineErrorStatus: MutableState<Boolean>,
    radioButtonShowError: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = colorResource(id = R.color.cx_white))
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.cx_white))
                    .padding(top = 24.dp, end = 24.dp, start = 24.dp, bottom = 22.dp)
            ) {
                Column {
                    // A classic view is used because TextBinder.setHtmlLinkText works on a
                    // CustomTextView. The update block runs again on recomposition and re-applies
                    // font, size, colour and the HTML description each time.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier,
                        update = { view ->
                            val fontRegular = view.context.getString(R.string.font_regular)
                            view.setLineHeight(CommonUtils.dp2px(view.context, 24f))
                            view.setTypeface(fontRegular)
                            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            TextBinder.setHtmlLinkText(view, cxConsentViewModel.consentDescription)
                            view.setTextColor(view.context.getColor(R.color.cx_lrp_text_color_black))
                        }
                    )
                }
            }
            // One CheckBox is created per consent item. All of them share inLineErrorStatus and
            // the view model's counter.
            if (cxConsentViewModel.consentList.isNotEmpty()) {
                for (consentCheckItem in cxConsentViewModel.consentList) {
                    CheckBox(
                        consentCheckItem,
                        cxConsentViewModel.inLineErrorMsg,
                        activity,
                        lifecycleOwner,
                        cxConsentViewModel,
                        inLineErrorStatus
                    )
                }
            }

            // The radio section, including any extra checkboxes it can reveal, is shown only when
            // the view model asks for it. Validation in checkAllConsentAccepted and showError uses
            // the same flag.
            if (cxConsentViewModel.isConsentNeedRadioBtnPart) {
                RadioButtonPart(
                    cxConsentViewModel,
                    activity,
                    lifecycleOwner,
                    radioButtonSelectedItem,
                    inLineErrorStatus,
                    radioButtonShowError
                )
            }
            // The button is last, so it sits below any extra checkboxes that the radio choice
            // reveals.
            SetButton(cxConsentViewModel, onConsentConfigured, radioButtonSelectedItem, radioButtonShowError)
        }
    }
}

/*Composable to render radio button view for consent*/
@SuppressLint("KotlinListGet")
@Composable
fun RadioButtonPart(
    cxConsentViewModel: CXConsentViewModel,
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    radioButtonSelectedItem: MutableState<String>,
    inLineErrorStatus: MutableState<Boolean>,
    radioButtonShowError: MutableState<Boolean>
) {
    // Renders the radio question, its inline error, and the extra checkboxes tied to one chosen
    // option. The selection is stored as the option text in radioButtonSelectedItem, and an empty
    // string means nothing is chosen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.cx_white))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The extra part may ask for a divider that separates it from the main consent
            // checkboxes.
            if (cxConsentViewModel.extraPartContent.needDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 8.dp),
                    color = colorResource(
                        R.color.header_divider_line_grey
                    ),
                    thickness = 1.dp
                )
            }

            // The question text goes through the HTML link binder, like the main description, but
            // in a different font and at 14 sp.
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 2.dp),
                update = { view ->
                    val fontRegular = view.context.getString(R.string.font_cathay_sans_regular)
                    view.setLineHeight(CommonUtils.dp2px(view.context, 24f))
                    view.setTypeface(fontRegular)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    TextBinder.setHtmlLinkText(
                        view,
                        cxConsentViewModel.extraPartContent.extraConsentHeaderContent
                    )
                    view.setTextColor(view.context.getColor(R.color.cx_lrp_text_color_black))
                }
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 8.dp, bottom = 4.dp)
            ) {
                // update runs on every recomposition, so the childCount guard keeps the buttons
                // and the listener from being added again.
                AndroidView(
                    factory = ::CXRadioGroup,
                    modifier = Modifier.fillMaxWidth(),
                    update = { radioGroup ->
                        // Build the radio buttons only once
                        if (radioGroup.childCount < 1) {
                            // The buttons are placed in an inner horizontal LinearLayout, and that
                            // layout is added to the group as its single child.
                            val layout = LinearLayout(activity.applicationContext)
                            cxConsentViewModel.extraPartContent.radioButtonOption.forEachIndexed { index, option ->
                                val radioButton =
                                    CXCtaRadioButton(Objects.requireNonNull(activity.applicationContext))
                                radioButton.setText(option)
                                // Each button's id is its index in radioButtonOption. The listener
                                // below relies on this to turn checkedId back into the option
                                // text.
                                radioButton.id = index
                                // The 24 dp right padding spaces adjacent options. It is converted
                                // with the activity context, while the views themselves use the
                                // application context.
                                radioButton.setPadding(0, 0, CommonUtils.dp2px(activity, 24f), 0)
                                val params = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Every option gets weight 1, and weightSum is set to the number
                                // of options. With three options, each button is given a third of
                                // the share.
                                params.weight = 1f
                                layout.addView(radioButton, params)
                            }
                            layout.weightSum = cxConsentViewModel.extraPartContent.radioButtonOption.size.toFloat()
                            // Choosing an option stores its text, hides the radio error, and sets
                            // inLineErrorStatus back to true, which CheckBox reads when it builds
                            // a box.
                            radioGroup.setOnCheckChangedListener { _, checkedId ->
                                radioButtonSelectedItem.value =
                                    cxConsentViewModel.extraPartContent.radioButtonOption[checkedId]
                                radioButtonShowError.value = false
                                // The radio error is hidden as soon as any option is chosen, even
                                // if confirm has not been pressed again.
                                inLineErrorStatus.value = true
                                // Any other option hides the extra boxes, so their consents are
                                // cleared and leave the counter, as RadioGroupCheckedListener does.
                                if (checkedId != cxConsentViewModel.extraPartContent.radioButtonWithCheckBox) {
                                    cxConsentViewModel.extraPartContent.extraConsentCheckItem.forEach {
                                        if (it.isConsentAccepted) {
                                            it.isConsentAccepted = false
                                            cxConsentViewModel.numOfConsentsNeedToBeChecked.value =
                                                cxConsentViewModel.numOfConsentsNeedToBeChecked.value?.minus(1)
                                        }
                                        it.showError.value = false
                                    }
                                }
                            }
                            radioGroup.addView(
                                layout,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                    }
                )
            }
            // The radio error is shown only when showError has found no selection. It slides and
            // fades in and out over 350 ms.
            AnimatedVisibility(
                visible = radioButtonShowError.value,
                enter = slideInVertically(tween(350, easing = LinearOutSlowInEasing)) + fadeIn(),
                exit = slideOutVertically(tween(350, easing = LinearOutSlowInEasing)) + fadeOut()
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_error),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    // The radio error uses the same inLineErrorMsg text as the checkbox errors.
                    Text(
                        text = cxConsentViewModel.inLineErrorMsg,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(R.color.cx_error),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.cathay_sans_regular)),
                        lineHeight = 18.sp
                    )
                }
            }
            // The extra checkboxes show only while the selected text equals the option at index
            // radioButtonWithCheckBox. Choosing any other option hides them.
            AnimatedVisibility(
                visible = radioButtonSelectedItem.value ==
                        cxConsentViewModel.extraPartContent.radioButtonOption[
                            cxConsentViewModel.extraPartContent.radioButtonWithCheckBox
                        ],
                enter = fadeIn(tween(200, easing = LinearOutSlowInEasing)),
                exit = fadeOut()
            ) {
                // The extra items use the same CheckBox composable, so they update the same
                // counter as the main consents.
                if (cxConsentViewModel.extraPartContent.extraConsentCheckItem.isNotEmpty()) {
                    for (consentCheckItem in cxConsentViewModel.extraPartContent.extraConsentCheckItem) {
                        CheckBox(
                            consentCheckItem,
                            cxConsentViewModel.inLineErrorMsg,
                            activity,
                            lifecycleOwner,
                            cxConsentViewModel,
                            inLineErrorStatus
                        )
                    }
                    // The small spacer is added only when there are extra items, so an empty list
                    // leaves no gap.
                    Spacer(
                        Modifier
                            .height(5.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

/* Composable to render the consent confirmation button */
@SuppressLint("KotlinListGet")
@Composable
fun SetButton(
    cxConsentViewModel: CXConsentViewModel,
    onConsentConfigured: (() -> Unit)?,
    radioButtonSelectedItem: MutableState<String>,
    radioButtonShowError: MutableState<Boolean>
) {
    // Hosts the confirm CTA, whose label comes from consentCTA. A press either records the result
    // and notifies the caller, or marks what is missing.
    Box(
        modifier = Modifier
            .background(color = Color.Transparent)
    ) {
        Column {
            val btnText = cxConsentViewModel.consentCTA
            PrimaryCtaButton(
                modifier = Modifier
                    .padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 44.dp)
                    .fillMaxWidth(),
                text = btnText,
                onClick = {
                    if (checkAllConsentAccepted(cxConsentViewModel, radioButtonSelectedItem)) {
                        // With exactly five main consent items, setMinorConsent always receives
                        // true. Otherwise, it receives true only when the radio section is active
                        // and the option at radioButtonWithCheckBox is the one selected.
                        cxConsentViewModel.isMinorConsent = if (cxConsentViewModel.consentList.size == 5) (
                            true
                        ) else (
                            cxConsentViewModel.isConsentNeedRadioBtnPart &&
                                    radioButtonSelectedItem.value ==
                                    cxConsentViewModel.extraPartContent.radioButtonOption[
                                        cxConsentViewModel.extraPartContent.radioButtonWithCheckBox
                                    ]
                        )
                        // onConsentConfigured runs only after validation has passed and
                        // setMinorConsent has been called.
                        onConsentConfigured?.let { it() }
                    } else {
                        // When validation fails, nothing is recorded. Only the error flags are
                        // raised.
                        showError(cxConsentViewModel, radioButtonSelectedItem, radioButtonShowError)
                    }
                }
            )
        }
    }
}

/**
 * Returns true when the counter of checked boxes equals the number of boxes the current radio
 * choice requires. For example, 3 main items plus 2 extra items under the checkbox-branch option
 * require a count of 5. Under any other option, 3 is required.
 */
@SuppressLint("KotlinListGet")
fun checkAllConsentAccepted(
    cxConsentViewModel: CXConsentViewModel,
    radioButtonSelectedItem: MutableState<String>
): Boolean {
    var size = cxConsentViewModel.consentList.size
    // Extra items count toward the total only while their revealing option is selected, matching
    // when RadioButtonPart shows them.
    if (cxConsentViewModel.isConsentNeedRadioBtnPart &&
        radioButtonSelectedItem.value ==
        cxConsentViewModel.extraPartContent.radioButtonOption[
            cxConsentViewModel.extraPartContent.radioButtonWithCheckBox
        ]
    ) {
        size += cxConsentViewModel.extraPartContent.extraConsentCheckItem.size
    }
    // When the radio section is active and nothing is selected, the result is false no matter how
    // many boxes are checked.
    if (cxConsentViewModel.isConsentNeedRadioBtnPart && radioButtonSelectedItem.value == "") {
        return false
    }
    // A null counter never equals size, so a counter that was never set fails validation.
    return cxConsentViewModel.numOfConsentsNeedToBeChecked.value == size
}

/**
 * Raises errors without touching the counter. Each unaccepted item gets its showError set to true,
 * and the CheckBox observers turn that into a visible error.
 */
@SuppressLint("KotlinListGet")
fun showError(
    cxConsentViewModel: CXConsentViewModel,
    radioButtonSelectedItem: MutableState<String>,
    radioButtonShowError: MutableState<Boolean>
) {
    // Main consents are checked regardless of the radio state.
    for (item in cxConsentViewModel.consentList) {
        if (!item.isConsentAccepted) {
            item.showError.value = true
        }
    }
    // The radio checks run only when the radio section exists, mirroring checkAllConsentAccepted.
    if (cxConsentViewModel.isConsentNeedRadioBtnPart) {
        if (radioButtonSelectedItem.value == "") {
            radioButtonShowError.value = true
        }
        // Extra items are flagged only while their revealing option is selected. Hidden extra
        // items never show an error.
        if (radioButtonSelectedItem.value ==
            cxConsentViewModel.extraPartContent.radioButtonOption[
                cxConsentViewModel.extraPartContent.radioButtonWithCheckBox
            ]
        ) {
            for (item in cxConsentViewModel.extraPartContent.extraConsentCheckItem) {
                if (!item.isConsentAccepted) {
                    item.showError.value = true
                }
            }
        }

    }
}

/**
 * Wraps a CXCtaCheckBox view for one consent item. It keeps isConsentAccepted and the shared
 * counter in step with the box, and mirrors the item's showError LiveData onto the view's error
 * display.
 */
@Composable
fun CheckBox(
    consentCheckItem: ConsentCheckItem,
    inLineErrorMsg: String,
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    cxConsentViewModel: CXConsentViewModel,
    inLineErrorStatus: MutableState<Boolean>
) {
    // Holds the observer of the current view so it is removed when this box leaves the composition.
    val showErrorObserver = remember { mutableStateOf<Observer<Any?>?>(null) }
    DisposableEffect(Unit) {
        onDispose {
            showErrorObserver.value?.let { consentCheckItem.showError.removeObserver(it) }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.cx_white))
    ) {
        Column {
            // Everything is set up in the factory, which runs once per view instance. The text,
            // the error message, the observer and the listeners are therefore not refreshed on
            // recomposition.
            AndroidView(
                { context ->
                    CXCtaCheckBox(context, false).apply {
                        setCtaCheckboxText(consentCheckItem.consentDescription)
                        setErrorMessage(inLineErrorMsg)
                        // The local isChecked records the last error state that was applied to the
                        // view. It is seeded from showError, where null counts as false.
                        var isChecked = consentCheckItem.showError.value == true
                        // While inLineErrorStatus is true, the first box built inverts the seed
                        // and clears the flag. When showError already holds false, the observer's
                        // first delivery then differs from the seed and explicitly applies
                        // setHasError(false, true).
                        if (inLineErrorStatus.value) {
                            isChecked = !isChecked
                            // Clearing the flag here means only one box per reset gets the
                            // inverted seed. Later boxes start from the plain value.
                            inLineErrorStatus.value = false
                        }
                        // The observer is tied to lifecycleOwner, so it stops when that owner is
                        // destroyed. It reacts only when showError differs from the last applied
                        // state, which avoids repeated setHasError calls.
                        val observer = Observer<Any?> { _ ->
                            if (isChecked != consentCheckItem.showError.value) {
                                isChecked = consentCheckItem.showError.value == true
                                inLineErrorStatus.value = false
                                // The second argument is passed as true on every error update from
                                // this observer and on the clear after checking.
                                setHasError(consentCheckItem.showError.value == true, true)
                            }
                        }
                        showErrorObserver.value = observer
                        consentCheckItem.showError.observe(lifecycleOwner, observer)
                        // Links in the consent text open through an ACTION_VIEW intent started
                        // from the given activity.
                        setOnLinkClicked { url ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        // The counter is read before it is updated, and a null counter is treated
                        // as 0.
                        setOnCheckChange { checked ->
                            val checkedCount = cxConsentViewModel.numOfConsentsNeedToBeChecked.value ?: 0
                            // isConsentAccepted is what showError consults to decide which items
                            // to flag.
                            consentCheckItem.isConsentAccepted = checked
                            if (checked) {
                                cxConsentViewModel.numOfConsentsNeedToBeChecked.value = checkedCount + 1
                                // Checking clears the visible error directly on the view. The
                                // showError value itself is left unchanged.
                                setHasError(false, true)
                                isChecked = false
                            } else {
                                // The decrement stops at 0, so unchecking can never push the
                                // counter negative.
                                if (checkedCount > 0) {
                                    cxConsentViewModel.numOfConsentsNeedToBeChecked.value = checkedCount - 1
                                }
                                // always show error message if uncheck consent box
                                consentCheckItem.showError.value = true
                            }
                        }

                    }
                },
                modifier = Modifier
                    .padding(top = 10.dp, start = 24.dp, end = 24.dp, bottom = 6.dp)
            )
        }
    }
}

/**
 * Draws a 1 dp, full-width grey divider for the consent layout. AnimatedVisibility animates it in
 * and out whenever the visible flag changes.
 */
@Composable
fun drawConsentDivider(visible: Boolean) {
    // Full-width grey divider, shown only while visible
    AnimatedVisibility(visible = visible) {
        // The divider stays composed while its exit animation is still running.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.header_divider_line_grey),
            thickness = 1.dp
        )
    }
}
