/*
 * Shows an explanatory page of text in a fragment. The page has a title, body text, a divider, a
 * section heading and three bulleted lines, all read from a view model shared with the hosting
 * activity. onCreateView returns a ComposeView. When its content first composes, it fetches the
 * activity-scoped view model, stores it in the lateinit field and hands it to
 * SetUpBottomSheetContent. Every text block is a CustomTextView embedded through AndroidView. Each
 * one's update lambda sets the text, color and style from the view model.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.ProfileDivider
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesBottomSheetVersionOneViewModel
import com.jallenex.mobile.uicomponent.CustomTextView

/**
 * Hosts the page's Compose UI inside a classic fragment, so it can be placed wherever a Fragment
 * is expected.
 */
class MilesLearnMoreVersionOneFragment : Fragment() {

    companion object {
        /**
         * One shared description is used for all three bullet images, so accessibility services
         * announce every bullet with the same words.
         */
        const val BULLET_POINT_CONTENT_DESCRIPTION = "bullet point"
    }

    /**
     * Assigned only inside the setContent block, so reading it before the composition has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var milesBottomSheetVersionOneViewModel: MilesBottomSheetVersionOneViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // view must be created while attached.
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // The host must be an AppCompatActivity: the cast throws if the fragment sits in
                // another activity type or if activity is null when the content composes.
                val activity = this@MilesLearnMoreVersionOneFragment.activity as AppCompatActivity
                // Using the activity as the ViewModelStoreOwner returns the instance shared across
                // that activity. Values written to it elsewhere in the activity are therefore what
                // this page shows. Recomposing this block fetches the same instance again rather
                // than creating a new one.
                milesBottomSheetVersionOneViewModel = ViewModelProvider(
                    activity
                ).get(MilesBottomSheetVersionOneViewModel::class.java)
                SetUpBottomSheetContent(milesBottomSheetVersionOneViewModel = milesBottomSheetVersionOneViewModel)
            }
        }
    }

    /**
     * Lays out, top to bottom, the title, content, divider, section title and three bullet rows,
     * each reading one property of the given view model.
     */
    @Composable
    fun SetUpBottomSheetContent(milesBottomSheetVersionOneViewModel: MilesBottomSheetVersionOneViewModel) {
        // Only horizontal padding of 24dp is applied, so the first text starts flush with the top
        // of the composable.
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is parsed with FROM_HTML_MODE_COMPACT, so inline tags become styled spans
            // and block elements are separated by single line breaks rather than blank lines.
            AndroidView(
                factory = { CustomTextView(it) },
                update = { customTextView ->
                    customTextView.text =
                        Html.fromHtml(milesBottomSheetVersionOneViewModel.title, FROM_HTML_MODE_COMPACT)
                    customTextView.setTextColor(
                        customTextView.context.getColor(
                            R.color.miles_detail_page_text_color
                        )
                    )
                    customTextView.setCustomStyle(CustomTextView.CustomStyle.H4)
                    customTextView.setTypeface(
                        customTextView.context.getString(com.jallenex.mobile.uicomponent.R.string.font_gt_walsheim_regular)
                    )
                }
            )
            // Unlike the other blocks, content is assigned without Html.fromHtml and gets no
            // explicit typeface, so it keeps whatever formatting the view model's value carries.
            AndroidView(
                factory = { CustomTextView(it) },
                update = { customTextView ->
                    customTextView.text =
                        milesBottomSheetVersionOneViewModel.content
                    customTextView.setTextColor(
                        customTextView.context.getColor(
                            R.color.miles_detail_page_text_color
                        )
                    )
                    customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                },
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            // Spans the full column width and sits 32dp below the content text.
            ProfileDivider(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )
            // The 32dp top and 16dp bottom padding separate the heading from the divider above and
            // the first bullet row below.
            AndroidView(
                factory = { CustomTextView(it) },
                update = { customTextView ->
                    customTextView.text = Html.fromHtml(milesBottomSheetVersionOneViewModel.sectionTitle, FROM_HTML_MODE_COMPACT)
                    customTextView.setTextColor(
                        customTextView.context.getColor(
                            R.color.miles_detail_page_text_color
                        )
                    )
                    customTextView.setCustomStyle(CustomTextView.CustomStyle.H4)
                    customTextView.setTypeface(
                        customTextView.context.getString(com.jallenex.mobile.uicomponent.R.string.font_gt_walsheim_regular)
                    )
                },
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
            )
            // This row aligns to Top and pushes the dot down by 8dp, so the dot occupies 8dp to
            // 16dp from the row's top, next to the first text line even when the text wraps. The
            // second and third rows instead center the dot vertically against their whole text
            // block.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top
            ) {
                // Clipping to CircleShape makes the 8dp image render as a round dot whatever the
                // shape of the mipmap's edges.
                Image(
                    painter = painterResource(id = R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(8.dp)
                        .clip(CircleShape),
                )
                // The 16dp start padding gaps the text from the 8dp dot, so bullet text begins
                // 24dp in from the column's content edge.
                AndroidView(
                    factory = { CustomTextView(it) },
                    update = { customTextView ->
                        customTextView.text = Html.fromHtml(milesBottomSheetVersionOneViewModel.firstBulletPoint, FROM_HTML_MODE_COMPACT)
                        customTextView.setTextColor(
                            customTextView.context.getColor(
                                R.color.miles_detail_page_text_color
                            )
                        )
                        customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                    },
                    modifier = Modifier
                        .padding(start = 16.dp)
                )
            }
            // Adds 8dp between bullet rows. Unlike the first row it does not fill the width, so
            // the row is only as wide as its dot and text need.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape),
                )
                // Same setup as the first bullet, but reading secondBulletPoint.
                AndroidView(
                    factory = { CustomTextView(it) },
                    update = { customTextView ->
                        customTextView.text = Html.fromHtml(milesBottomSheetVersionOneViewModel.secondBulletPoint, FROM_HTML_MODE_COMPACT)
                        customTextView.setTextColor(
                            customTextView.context.getColor(
                                R.color.miles_detail_page_text_color
                            )
                        )
                        customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                    },
                    modifier = Modifier
                        .padding(start = 16.dp)
                )
            }
            // The third row repeats the second row's layout: 8dp gap and a dot centered against
            // the text.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape),
                )
                // Reads thirdBulletPoint with the same HTML parsing, color and Body_14 style as
                // the other bullets.
                AndroidView(
                    factory = { CustomTextView(it) },
                    update = { customTextView ->
                        customTextView.text = Html.fromHtml(milesBottomSheetVersionOneViewModel.thirdBulletPoint, FROM_HTML_MODE_COMPACT)
                        customTextView.setTextColor(
                            customTextView.context.getColor(
                                R.color.miles_detail_page_text_color
                            )
                        )
                        customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                    },
                    modifier = Modifier
                        .padding(start = 16.dp)
                )
            }
        }
    }
}
