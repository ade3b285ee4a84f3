/*
 * Renders three cards with Compose in a Robolectric activity and reads the placed nodes of the
 * unmerged semantics tree to check which texts show and in what order. It then taps one card and
 * checks the index the click callback received. The cards set different optional fields, so the
 * expected list also shows that a blank secondary info adds no text and that bold markup in a body
 * comes out as plain text.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.tap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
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
class LumiVerticalSmallCardsViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun eachCardShowsItsTextsAndHighlightAndATapReportsItsIndex() {
        val graphic = Graphic(ColorPainter(Color.Gray), null)
        val cards = listOf(
            LumiVerticalSmallCardsView.CardParams(graphic, leadInText = "Offer", title = "Tokyo", body = "Fly <b>direct</b>",
                timeReminderText = "Ends in 2 days", subtitle = "From", subInfoPrimary = "HKD 2,000",
                tag = LumiVerticalSmallCardsView.TagParams("New")),
            LumiVerticalSmallCardsView.CardParams(graphic, title = "Osaka", highlight = LumiVerticalSmallCardsView.HighlightParams("Members only")),
            LumiVerticalSmallCardsView.CardParams(graphic, title = "Seoul", subInfoSecondary = "  "),
        )
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiVerticalSmallCardsView(cards, onCardClick = { tapped += it }) }
        // Runs the pending main-looper work so composition and layout are done before the
        // semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Goes from the content view to its ComposeView and that view's root to reach the unmerged
        // tree, where each text keeps its own node instead of merging into its card.
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // Unplaced nodes are dropped, and a node's text parts are joined with a comma and a space,
        // so a node with one part keeps it unchanged.
        val texts = all(root).filter { it.layoutInfo.isPlaced }.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals(listOf("New", "Offer", "Tokyo", "Fly direct", "Ends in 2 days", "From", "HKD 2,000", "Osaka", "Members only", "Seoul"), texts)
        // Osaka is the second card, and indexes count from zero, so the callback should receive 1.
        tap(activity, all(root).first { it.layoutInfo.isPlaced && it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Osaka" })
        assertEquals(listOf(1), tapped)
    }
}
