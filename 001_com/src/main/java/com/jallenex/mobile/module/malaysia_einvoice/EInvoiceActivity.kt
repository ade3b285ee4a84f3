/*
 * Shows a form for buyer e-invoice details (buyer name, document type and number, three address
 * lines, phone country code and number) and submits it through EInvoiceVM. onCreate builds the
 * view model inside the composition and then draws EInvoiceContentPage: a scaffold with a
 * back-arrow top bar over a lazy column of header, form and bottom sections. Each form field is a
 * classic Android view hosted by AndroidView, wired to the view model's text-field or drop-down
 * listener and tagged with an EInvoiceRule tag. Field states and error messages are read back from
 * the view model's form state flows under those same tags. The bottom button clears focus and then
 * calls submit with the activity.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.cxmobile.lrp_profile_aos.extension.rememberKeyboardVisibility
import com.jallenex.mobile.R
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.lrp.CXLrpTooltip
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import dimension.DimensionHelper
import localization.StringResources

/**
 * Hosts the e-invoice form; the view model is the only state it holds, and every composable member
 * reads it.
 */
class EInvoiceActivity : BaseActivity() {

    /**
     * Assigned only inside the setContent block, so any composable here that touches it must run
     * after that assignment; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EInvoiceVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Built with the application and the launching intent, and given a loading dialog
            // before EInvoiceContentPage is composed, so every section below sees an initialised
            // view model.
            viewModel = EInvoiceVM(application, intent)
            viewModel.setLoadingDialog(CXLoadingDialogHelper(this).initLoadingDialog(null, false))
            EInvoiceContentPage()
        }
    }

    /**
     * Overrides the base activity's trackPage with an empty body, so nothing runs when the base
     * class calls it.
     */
    override fun trackPage() {
    }

    @Composable
    fun EInvoiceContentPage() {
        // Shared by the LazyColumn and the divider flag below, so the divider follows the list's
        // real scroll position.
        val listState = rememberLazyListState()
        val isKeyboardVisible by rememberKeyboardVisibility()
        // A safe cast that yields null when the context is not an Activity; the focus clearing
        // below then does nothing.
        val activity = LocalContext.current as? Activity
        val context = LocalContext.current
        // Unlike the line above, this cast is unchecked and requires the view's context to be an
        // Activity.
        val window = (LocalView.current.context as Activity).window

        // SideEffect runs after every successful composition, so the status bar is set back to
        // white each time this page recomposes.
        SideEffect {
            window.statusBarColor = context.getColor(android.R.color.white)
        }

        // The top bar shows its divider once the list has been scrolled
        val isDividerVisible by remember {
            // derivedStateOf turns scroll changes into a recomposition only when the Boolean
            // flips. For example, index 0 with offset 0 gives false; after scrolling 5 px it gives
            // true, and further pixels change nothing.
            derivedStateOf {
                listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0
            }
        }

        // Keyed on keyboard visibility, so it reruns on each show or hide. When the keyboard is
        // hidden, including on first composition, the focused view loses focus.
        LaunchedEffect(isKeyboardVisible) {
            if (!isKeyboardVisible) {
                activity?.currentFocus?.clearFocus()
            }
        }

        // The scaffold's padding values are applied to the list, so its content starts below the
        // top bar.
        Scaffold(topBar = {
            EInvoiceTopBar(isDividerVisible)
        }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(Color.White),
                state = listState
            ) {
                // The three sections are single list items, emitted in this order: header, form,
                // bottom.
                item {
                    EInvoiceHeaderSection()
                }
                item {
                    EInvoiceContentSection()
                }
                item {
                    EInvoiceBottomSection()
                }
            }
        }
    }

    @Composable
    fun EInvoiceTopBar(isDividerVisible: Boolean) {
        Column(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 16.dp)) {
            Image(
                painter = painterResource(id = R.drawable.icon_back),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Closes the activity directly; no result is set here.
                        finish()
                    }
            )
            // Shown only once the list is scrolled away from its very top.
            if (isDividerVisible) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = colorResource(id = R.color.CX_Neutral050),
                    thickness = 1.dp
                )
            }
        }
    }

    @Composable
    fun EInvoiceHeaderSection() {
        // The update block reruns on recomposition and reapplies typeface, 16 sp size, colour and
        // the localized title each time.
        AndroidView(factory = {
            CustomTextView(it)
        }, modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(horizontal = DimensionHelper.horizontalPadding)
            .padding(top = 16.dp, bottom = 16.dp), update = {
            it.setTypeface(it.context.getString(R.string.font_cathay_sans))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            it.setTextColor(it.context.getColor(R.color.CX_Neutral600))
            it.text = StringResources.getString("bookingflow.malaysiaeinvoice.title")
        })
        // Same styling as the title but 14 sp, with only bottom padding, so it sits directly under
        // the title.
        AndroidView(factory = {
            CustomTextView(it)
        }, modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(horizontal = DimensionHelper.horizontalPadding)
            .padding(bottom = 16.dp), update = {
            it.setTypeface(it.context.getString(R.string.font_cathay_sans))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            it.setTextColor(it.context.getColor(R.color.CX_Neutral600))
            it.text = StringResources.getString("bookingflow.malaysiaeinvoice.description")
        })
    }

    @Composable
    fun EInvoiceContentSection() {
        // Each rule's state flow is collected here, so a change to any field state recomposes this
        // section. A rule with no flow maps to null, and the fields below then fall back to 0.
        val fieldStates = EInvoiceRule.values().associateWith { rule ->
            viewModel.formState().fieldState(rule.tag)?.collectAsState()?.value
        }
        // Same per-rule lookup for error messages; null entries become an empty string in the
        // fields below.
        val fieldErrorMessages = EInvoiceRule.values().associateWith { rule ->
            viewModel.formState().fieldErrorMessage(rule.tag)?.collectAsState()?.value
        }

        val isDocNumberVisible by viewModel.formState().isDocNumberVisible().collectAsState()
        val selectedDocType by viewModel.formState().selectedDocType().collectAsState()
        val infoVisibility by viewModel.formState().infoVisibility().collectAsState()
        val phoneCountryCode by viewModel.phoneCountryCodeState().collectAsState()
        val tooltipVisibility by viewModel.formState().tooltipVisibility().collectAsState()
        val shouldResetDocNumber by viewModel.formState().shouldResetDocNumber().collectAsState()

        // Mirrors shouldResetDocNumber: the delegated property reads the collected State, so the
        // derived value follows it.
        val shouldResetDocNumberField by remember {
            derivedStateOf { shouldResetDocNumber }
        }

        Column {

            //Buyer name
            AndroidView(factory = {
                CXLrpTextField(it, null).apply {
                    setTextFieldListener(viewModel.textFieldListener())
                    // The tag is the rule's tag, the same key used to look up field state and
                    // messages. This field's update block reads fieldState and fieldErrorMessage
                    // directly rather than the maps above, with the same 0 and empty-string
                    // fallbacks.
                    tag = EInvoiceRule.RULE_BUYER_NAME.tag
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimensionHelper.horizontalPadding), update = {
                it.setTextFieldTitle(StringResources.getString("bookingflow.malaysiaeinvoice.buyername"))
                val rule = EInvoiceRule.RULE_BUYER_NAME
                it.setTextFieldState(viewModel.formState().fieldState(rule.tag)?.value ?: 0)
                it.setTextFieldEndIconDrawable(R.drawable.arrow_down_icon)
                it.setTextFieldNotifyMessage(viewModel.formState().fieldErrorMessage(rule.tag)?.value ?: "")
            })

            AnimatedVisibility(
                visible = infoVisibility == VisibilityState.VISIBLE,
                modifier = Modifier.wrapContentSize(),
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(300))
            ) {
            }

            //Document type
            AndroidView(factory = {
                CxLrpDropDown(it, null).apply {
                    setTextFieldListener(viewModel.dropDownListener())
                    // Tagged as the document dropdown; its state and message come from the maps
                    // collected above.
                    tag = EInvoiceRule.RULE_DOC_DROPDOWN.tag
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = DimensionHelper.horizontalPadding), update = {
                it.setTextFieldTitle(StringResources.getString("bookingflow.malaysiaeinvoice.doctype"))
                it.setTextFieldState(fieldStates[EInvoiceRule.RULE_DOC_DROPDOWN] ?: 0)
                it.setTextFieldNotifyMessage(fieldErrorMessages[EInvoiceRule.RULE_DOC_DROPDOWN] ?: "")
            })

            //Document number
            AnimatedVisibility(
                visible = isDocNumberVisible,
                modifier = Modifier.wrapContentSize(),
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(300))
            ) {
                // Composed only while isDocNumberVisible is true, with a 500 ms fade in and a 300
                // ms fade out.
                AndroidView(factory = {
                    CXLrpTextField(it, null).apply {
                        setTextFieldListener(viewModel.textFieldListener())
                        // When shouldResetDocNumberField is true, the update shows state 0 and an
                        // empty message whatever the maps hold. For example, a stored state of 2
                        // with some message still displays as 0 and "".
                        tag = EInvoiceRule.RULE_ID_NUMBER.tag
                    }
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimensionHelper.itemSpacing)
                    .padding(horizontal = DimensionHelper.horizontalPadding), update = {
                    it.setTextFieldTitle(StringResources.getString("bookingflow.malaysiaeinvoice.docnumber"))
                    it.setTextFieldState(
                        if (shouldResetDocNumberField) 0 else fieldStates[EInvoiceRule.RULE_ID_NUMBER] ?: 0
                    )
                    it.setTextFieldNotifyMessage(
                        if (shouldResetDocNumberField) "" else fieldErrorMessages[EInvoiceRule.RULE_ID_NUMBER] ?: ""
                    )
                })
            }

            AnimatedVisibility(
                visible = tooltipVisibility == VisibilityState.VISIBLE,
                modifier = Modifier.wrapContentSize(),
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(300))
            ) {
                // The constructor reference serves as the factory, taking the Context that
                // AndroidView passes in; it appears only while tooltipVisibility is VISIBLE.
                AndroidView(factory = ::CXLrpTooltip, modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 18.dp), update = {
                    it.setText(StringResources.getString("bookingflow.malaysiaeinvoice.tooltip"))
                })
            }

            // Each triple holds a rule, its title string key and its horizontal padding. forEach
            // emits one text field per triple in list order, and all three currently use the same
            // padding.
            listOf(
                Triple(
                    EInvoiceRule.RULE_ADDRESS_LINE1,
                    "bookingflow.malaysiaeinvoice.address1",
                    DimensionHelper.horizontalPadding
                ),
                Triple(
                    EInvoiceRule.RULE_ADDRESS_LINE2,
                    "bookingflow.malaysiaeinvoice.address2",
                    DimensionHelper.horizontalPadding
                ),
                Triple(
                    EInvoiceRule.RULE_ADDRESS_LINE3,
                    "bookingflow.malaysiaeinvoice.address3",
                    DimensionHelper.horizontalPadding
                )
            ).forEach { (ruleType, titleKey, horizontalPadding) ->
                AndroidView(factory = {
                    CXLrpTextField(it, null).apply {
                        setTextFieldListener(viewModel.textFieldListener())
                        // The tag is per address line, so each line reads its own entry from
                        // fieldStates and fieldErrorMessages.
                        tag = ruleType.tag
                    }
                },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DimensionHelper.itemSpacing)
                        .padding(horizontal = horizontalPadding), update = {
                        it.setTextFieldTitle(StringResources.getString(titleKey))
                        it.setTextFieldState(fieldStates[ruleType] ?: 0)
                        it.setTextFieldNotifyMessage(fieldErrorMessages[ruleType] ?: "")
                    }
                )
            }

            //Phone country code
            AndroidView(factory = {
                CxLrpDropDown(it, null).apply {
                    setTextFieldListener(viewModel.dropDownListener())
                    // Shares RULE_PHONE_NUMBER's tag with the phone number field below. Its update
                    // only sets the text to phoneCountryCode and sets no state or message.
                    tag = EInvoiceRule.RULE_PHONE_NUMBER.tag
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = DimensionHelper.horizontalPadding), update = {
                it.setTextFieldInputText(phoneCountryCode)
            })

            //Phone number
            AndroidView(factory = {
                CXLrpTextField(it, null).apply {
                    setTextFieldListener(viewModel.textFieldListener())
                    // Uses the same text-field listener as the other inputs; its state and message
                    // come from the RULE_PHONE_NUMBER entries.
                    tag = EInvoiceRule.RULE_PHONE_NUMBER.tag
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(top = DimensionHelper.itemSpacing)
                .padding(horizontal = DimensionHelper.horizontalPadding), update = {
                it.setTextFieldTitle(StringResources.getString("bookingflow.malaysiaeinvoice.phonenumber"))
                it.setTextFieldState(fieldStates[EInvoiceRule.RULE_PHONE_NUMBER] ?: 0)
                it.setTextFieldNotifyMessage(fieldErrorMessages[EInvoiceRule.RULE_PHONE_NUMBER] ?: "")
            })
        }
    }

    @Composable
    fun EInvoiceBottomSection() {
        // Null when the context is not this activity; the button then does nothing beyond the
        // safe-call focus clearing.
        val activity = LocalContext.current as? EInvoiceActivity
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
        ) {
            Column(modifier = Modifier.wrapContentSize()) {
                // A full-width 1 dp rule separating the form from the disclaimer.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.CX_Neutral050),
                    thickness = 1.dp
                )
                // The disclaimer string is bound as HTML with tappable links. Line height is 22 dp
                // converted to pixels, and a tapped link opens through an ACTION_VIEW intent; a
                // null URL is ignored.
                AndroidView(factory = {
                    CustomTextView(it)
                }, modifier = Modifier
                    .padding(top = 16.dp),
                    update = {
                        it.setTypeface(it.context.getString(R.string.font_cathay_sans))
                        it.lineHeight = CommonUtils.dp2px(it.context, 22f)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        it.setTextColor(it.context.getColor(R.color.CX_Neutral600))
                        it.setLinkTextColor(it.context.getColor(R.color.CX_Primary))
                        TextBinder.setHtmlLinkText(
                            it,
                            StringResources.getString("bookingflow.malaysiaeinvoice.disclaimer.message"),
                            true,
                            false,
                            linkHandler = { url: String? ->
                                url?.let { link ->
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                                }
                            }
                        )
                    })
            }
            // The update block sets the localized CTA text and the "SunPrimary" theme, and it
            // re-registers the click listener on every recomposition.
            AndroidView(factory = {
                CXCtaButton(it)
            }, modifier = Modifier
                .padding(top = 24.dp, bottom = 44.dp)
                .fillMaxWidth()
                .height(52.dp), update = {
                CXCtaButton.setText(it, StringResources.getString("bookingflow.malaysiaeinvoice.CTA"))
                CXCtaButton.setTheme(it, "SunPrimary")
                it.setOnclickListener {
                    // Focus is cleared first, so no field still holds the cursor when submit runs.
                    activity?.currentFocus?.clearFocus()
                    if (activity != null) {
                        // submit receives the activity only when the cast above succeeded.
                        viewModel.submit(activity)
                    }
                }
            })
        }
    }
}
