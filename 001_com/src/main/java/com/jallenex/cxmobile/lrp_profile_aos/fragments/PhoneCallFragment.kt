/*
 * Shows a phone-call action sheet built with Compose inside a fragment: two rows labelled from the
 * activity-scoped PhoneCallViewModel, then a localized cancel row, each followed by a divider.
 * onCreateView gets the view model and stores it in the fragment, asks it to load items for
 * tierCode, and only then composes the sheet, which reads those items. A tap on any row starts a
 * coroutine in uiScope. That coroutine runs on the main dispatcher under one Job and waits
 * DELAY_ACTION_FOR_TAPPING before its next step.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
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
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.ActionSheetText
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.PhoneCallViewModel
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R as UiComponentR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jallenex.mobile.handlers.LocalizedStrings as StringResources
import kotlin.coroutines.CoroutineContext

class PhoneCallFragment : Fragment() {

    /**
     * Parent of every coroutine launched from row taps. It must stay declared above uiScope,
     * because property initializers run in order and getUiContext reads job.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(getUiContext())

    /**
     * Combines the main dispatcher with job, so tap coroutines resume on the UI thread and all
     * share one parent.
     */
    private fun getUiContext(): CoroutineContext {
        return Dispatchers.Main + job
    }

    /**
     * Assigned inside the setContent lambda in onCreateView before the sheet composes. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneCallViewModel: PhoneCallViewModel
    /**
     * Passed to loadPhoneCalls every time the content lambda runs.
     */
    private var tierCode: String = ""

    interface PhoneCallItemClickListener {
    }

    private var onPhoneCallItemClick: PhoneCallItemClickListener? = null

    /**
     * Returns the listener field as it stands, which may be null.
     */
    fun getOnPhoneCallItemClick() = onPhoneCallItemClick



    /**
     * One sheet row with 24dp horizontal and 20dp vertical padding: the label on the left and,
     * unless this is the cancel row, an arrow icon on the right.
     */
    @Composable
    fun PhoneCallListItem(
        callText: String? = "",
        isCancelButton: Boolean = false,
    ) {

        Row(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 20.dp,
                    end = 24.dp,
                    bottom = 20.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The empty onClick leaves taps to the clickable Box that wraps this row in
            // SetUpPhoneCallBottomSheet.
            ActionSheetText(
                modifier = Modifier,
                text = callText, style = CustomTextView.CustomStyle.H5,
                color = UiComponentR.color.cx_action_sheet_text_green,
                onClick = {}
            )

            // weight(1f) takes all the width the text leaves free, which pushes the arrow to the
            // row's end edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color.White)
            )

            // The cancel row has no arrow.
            if (!isCancelButton) {
                Image(
                    painter = painterResource(id = UiComponentR.drawable.icon_arrow_action_sheet_item),
                    contentDescription = "arrow",
                    Modifier
                        .fillMaxHeight()
                        .size(16.dp)
                )
            }

        }

    }

    /**
     * Stacks three tappable rows top to bottom, each followed by a 1dp divider inset 24dp on both
     * sides.
     */
    @SuppressLint("KotlinListGet")
    @Composable
    fun SetUpPhoneCallBottomSheet() {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each row remembers its own interaction source, so its ripple state survives
            // recomposition and stays apart from the other rows.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            color = colorResource(id = R.color.rippleColor)
                        ),
                        onClick = {
                            uiScope.launch {
                                // delay suspends rather than blocks, so the UI thread keeps
                                // drawing during these 100 ms.
                                delay(DELAY_ACTION_FOR_TAPPING)
                                getOnPhoneCallItemClick()
                            }
                        }),
                contentAlignment = Alignment.CenterStart
            ) {
                // Index 0 and, below, index 1 need loadPhoneCalls to have left at least two items.
                // With fewer, composition fails with an index error.
                PhoneCallListItem(
                    callText = phoneCallViewModel.phoneCallItems[0]
                        .text
                )

            }

            Spacer(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = UiComponentR.color.header_divider_line_grey))
            )

            val interactionSource1 = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource1,
                        indication = ripple(
                            bounded = true,
                            color = colorResource(id = R.color.rippleColor)
                        ),
                        onClick = {
                            uiScope.launch {
                                delay(DELAY_ACTION_FOR_TAPPING)
                                getOnPhoneCallItemClick()
                            }
                        }),
                contentAlignment = Alignment.CenterStart
            ) {
                // The second row reads the second loaded item. The third row is not taken from the
                // list.
                PhoneCallListItem(
                    callText = phoneCallViewModel.phoneCallItems[1]
                        .text
                )
            }

            Spacer(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = UiComponentR.color.header_divider_line_grey))
            )

            val interactionSource2 = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource2,
                        indication = ripple(
                            bounded = true,
                            color = colorResource(id = R.color.rippleColor)
                        ),
                        onClick = {
                            uiScope.launch {
                                delay(DELAY_ACTION_FOR_TAPPING)
                                getOnPhoneCallItemClick()
                            }
                        }),
                contentAlignment = Alignment.CenterStart
            ) {
                // The cancel label comes from StringResources, not from the view model, and
                // isCancelButton hides the arrow.
                PhoneCallListItem(
                    callText = StringResources.getLocalizedString("newprofilepage.phoneicon.cancel"),
                    isCancelButton = true
                )
            }

            // A divider also follows the last row.
            Spacer(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = UiComponentR.color.header_divider_line_grey))
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A ComposeView hosts the Compose content, so the fragment needs no layout resource.
        return ComposeView(requireContext()).apply {
            setContent {

                // The cast throws if the host activity is not an AppCompatActivity. Keying
                // ViewModelProvider by the activity returns one shared PhoneCallViewModel for
                // every user of that owner, and it outlives this fragment's view.
                val viewModel = activity as AppCompatActivity
                val phoneCallViewModel =
                    ViewModelProvider(viewModel).get(PhoneCallViewModel::class.java)

                // Stored before SetUpPhoneCallBottomSheet runs, because that composable reads the
                // field, not the local.
                this@PhoneCallFragment.phoneCallViewModel =
                    phoneCallViewModel
                // This call sits in the composable content, so it runs again on every
                // recomposition of this lambda, not once per view.
                phoneCallViewModel.loadPhoneCalls(tierCode)
                SetUpPhoneCallBottomSheet()
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds that all three rows wait after a tap.
         */
        const val DELAY_ACTION_FOR_TAPPING = 100L
    }

}
