/*
 * Builds a "learn more" panel in Compose: a heading followed by three bulleted paragraphs whose
 * HTML text comes from a view model shared with the hosting activity. onCreateView returns a
 * ComposeView whose content looks up that view model and passes it to SetUpBottomSheetContent.
 * Each text block is a classic CustomTextView embedded through AndroidView. A stateless factory
 * object creates the view, and a styler class that captures the view model fills it. The stylers
 * set text, colour and style each time Compose invokes the update callback.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesBottomSheetVersionTwoViewModel
import com.jallenex.mobile.uicomponent.CustomTextView

class MilesLearnMoreVersionTwoFragment : Fragment() {

    companion object {
        /**
         * All three bullet images share this as the description that accessibility services read
         * out.
         */
        const val BULLET_POINT_CONTENT_DESCRIPTION = "bullet point"
    }

    /**
     * Assigned only inside the compose content lambda in onCreateView, so reading it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    lateinit var milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel

    /**
     * Stacks the heading and three bullet rows in a column with 24dp horizontal padding. The
     * parameter shadows the field, so the stylers capture the instance passed in here.
     */
    @Composable
    fun SetUpBottomSheetContent(milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel) {
        Column(
            modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp)
        ) {
            // The 16dp bottom padding separates the heading from the first bullet row.
            AndroidView(
                factory = HeadingTextViewFactory,
                update = HeadingTextStyler(milesBottomSheetVersionTwoViewModel),
                modifier =
                Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
            )
            // This row aligns to the top and drops its dot 8dp, keeping it beside the first line
            // of a multi-line paragraph. The later rows centre the dot vertically and put their
            // 8dp gap on the row instead.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .padding(0.dp, 8.dp, 0.dp, 0.dp)
                        .size(8.dp, 8.dp)
                        .clip(CircleShape)
                )
                // The 16dp start padding is the gap between the dot and the paragraph text,
                // repeated in every row.
                AndroidView(
                    factory = FirstBodyTextViewFactory,
                    update = FirstBodyTextStyler(milesBottomSheetVersionTwoViewModel),
                    modifier =
                    Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                )
            }

            Row(
                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .size(8.dp, 8.dp)
                        .clip(CircleShape)
                )
                AndroidView(
                    factory = SecondBodyTextViewFactory,
                    update = SecondBodyTextStyler(milesBottomSheetVersionTwoViewModel),
                    modifier =
                    Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                )
            }

            Row(
                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_bullet_oval),
                    contentDescription = BULLET_POINT_CONTENT_DESCRIPTION,
                    modifier = Modifier
                        .size(8.dp, 8.dp)
                        .clip(CircleShape)
                )
                AndroidView(
                    factory = ThirdBodyTextViewFactory,
                    update = ThirdBodyTextStyler(milesBottomSheetVersionTwoViewModel),
                    modifier =
                    Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing null attrs and style 0 builds the view from code with no XML attributes or
        // default style.
        val composeView = ComposeView(
            context = requireContext(),
            attrs = null,
            defStyleAttr = 0
        ).apply {
            // The cast throws if the fragment has no host activity or the host is not an
            // AppCompatActivity. ViewModelProvider returns the same instance for the same
            // activity, so repeating the lookup on recomposition reuses one view model.
            setContent {
                // The view model is shared with the hosting activity
                milesBottomSheetVersionTwoViewModel =
                    ViewModelProvider(activity as AppCompatActivity)
                        .get(MilesBottomSheetVersionTwoViewModel::class.java)
                SetUpBottomSheetContent(milesBottomSheetVersionTwoViewModel)
            }
        }
        return composeView
    }

    /**
     * AndroidView calls this with its own Context once per view it creates. Being an object, the
     * factory holds no state and is reused.
     */
    private object HeadingTextViewFactory : Function1<Context, CustomTextView> {
        override fun invoke(context: Context): CustomTextView {
            return CustomTextView(context)
        }
    }

    /**
     * Captures the view model so AndroidView's one-argument update callback can reach the heading
     * text.
     */
    private class HeadingTextStyler(
        private val milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel
    ) : Function1<CustomTextView, Unit> {
        override fun invoke(customTextView: CustomTextView) {
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks and
            // needs API 24 or later.
            customTextView.text = Html.fromHtml(milesBottomSheetVersionTwoViewModel.getHeadingText(), Html.FROM_HTML_MODE_COMPACT)
            customTextView.setTextColor(customTextView.context.getColor(R.color.miles_detail_page_text_color))
            customTextView.setCustomStyle(CustomTextView.CustomStyle.H4)
            // The typeface is set after setCustomStyle. If the style also sets a font, reordering
            // these calls changes which font is shown.
            customTextView.setTypeface(
                customTextView.context.getString(com.jallenex.mobile.uicomponent.R.string.font_gt_walsheim_regular)
            )
        }
    }

    /**
     * Like the heading factory, this only creates a fresh CustomTextView. The three body factories
     * differ only in which AndroidView uses them.
     */
    private object FirstBodyTextViewFactory : Function1<Context, CustomTextView> {
        override fun invoke(context: Context): CustomTextView {
            return CustomTextView(context)
        }
    }

    /**
     * Fills the first bullet paragraph with the same HTML parsing and colour as the heading, but
     * uses Body_14 and sets no typeface.
     */
    private class FirstBodyTextStyler(
        private val milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel
    ) : Function1<CustomTextView, Unit> {
        override fun invoke(customTextView: CustomTextView) {
            customTextView.text = Html.fromHtml(milesBottomSheetVersionTwoViewModel.getFirstBulletText(), Html.FROM_HTML_MODE_COMPACT)
            customTextView.setTextColor(customTextView.context.getColor(R.color.miles_detail_page_text_color))
            customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        }
    }

    private object SecondBodyTextViewFactory : Function1<Context, CustomTextView> {
        override fun invoke(context: Context): CustomTextView {
            return CustomTextView(context)
        }
    }

    /**
     * Identical to FirstBodyTextStyler except that it reads getSecondBulletText.
     */
    private class SecondBodyTextStyler(
        private val milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel
    ) : Function1<CustomTextView, Unit> {
        override fun invoke(customTextView: CustomTextView) {
            customTextView.text = Html.fromHtml(milesBottomSheetVersionTwoViewModel.getSecondBulletText(), Html.FROM_HTML_MODE_COMPACT)
            customTextView.setTextColor(customTextView.context.getColor(R.color.miles_detail_page_text_color))
            customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        }
    }

    private object ThirdBodyTextViewFactory : Function1<Context, CustomTextView> {
        override fun invoke(context: Context): CustomTextView {
            return CustomTextView(context)
        }
    }

    /**
     * Identical to FirstBodyTextStyler except that it reads getThirdBulletText. Any change to body
     * styling must be repeated in all three stylers to keep the bullets consistent.
     */
    private class ThirdBodyTextStyler(
        private val milesBottomSheetVersionTwoViewModel: MilesBottomSheetVersionTwoViewModel
    ) : Function1<CustomTextView, Unit> {
        override fun invoke(customTextView: CustomTextView) {
            customTextView.text = Html.fromHtml(milesBottomSheetVersionTwoViewModel.getThirdBulletText(), Html.FROM_HTML_MODE_COMPACT)
            customTextView.setTextColor(customTextView.context.getColor(R.color.miles_detail_page_text_color))
            customTextView.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        }
    }
}
