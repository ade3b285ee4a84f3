/*
 * Renders two vertical medium cards, one with every text filled and one with only a title and a
 * highlight. It checks which texts are placed and in what order, then taps the second card's title
 * to check the index reported. Only placed semantics nodes are counted, so text that is composed
 * but not placed stays out of the list.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.tap
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.uicomponent.graphic.Graphic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiVerticalMediumCardsViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun eachCardShowsItsTextsLeavesBlankOnesOutAndATapReportsItsIndex() {
        // A single painter-backed graphic serves both cards.
        val graphic = Graphic(ColorPainter(Color.Gray), null)
        val cards = listOf(
            LumiVerticalMediumCardsView.CardParams(graphic, leadInText = "Offer", tailText = "Lounge", title = "Tokyo", body = "Fly <b>direct</b>",
                timeReminderText = "Ends in 2 days", subtitle = "From", subInfoPrimary = "HKD 2,000", subInfoSecondary = "",
                button = LumiVerticalMediumCardsView.ButtonParams("Book")),
            LumiVerticalMediumCardsView.CardParams(graphic, title = "Osaka", highlight = LumiVerticalMediumCardsView.HighlightParams("Members only")),
        )
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiVerticalMediumCardsView(cards, onClick = { tapped += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // The isPlaced filter drops nodes that are composed but not placed in layout.
        val texts = all(root).filter { it.layoutInfo.isPlaced }.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The empty secondary sub-info gives no node, a "|" node sits between the lead-in and tail
        // texts, and in the second card the highlight comes before the title.
        assertEquals(listOf("Offer", "|", "Lounge", "Tokyo", "Fly direct", "Ends in 2 days", "From", "HKD 2,000", "Book", "Members only", "Osaka"), texts)
        // The tap goes to the Osaka node inside the second card, so the callback receives index 1.
        tap(activity, all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Osaka" })
        assertEquals(listOf(1), tapped)
    }
}
