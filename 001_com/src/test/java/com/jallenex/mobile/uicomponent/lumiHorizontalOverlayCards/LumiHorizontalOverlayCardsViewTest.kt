/*
 * Renders LumiHorizontalOverlayCardsView with two cards that share one gray graphic. It checks the
 * texts each card shows and that tapping the first card's title reports index 0. The second card
 * has no body and a link label of only whitespace, so it should add nothing but its title.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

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
class LumiHorizontalOverlayCardsViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun eachCardShowsItsTitleBodyAndButtonAndATapReportsItsIndex() {
        val graphic = Graphic(ColorPainter(Color.Gray), null)
        // Card 0 has a title, a marked-up body, an Explore link and a black overlay; card 1 has
        // only a title and a blank link.
        val cards = listOf(
            LumiHorizontalOverlayCardsView.CardParams(graphic, "Lounges", "Relax <b>before</b> you fly",
                LumiHorizontalOverlayCardsView.ButtonParams.LinkButton("Explore"), overlayColor = Color.Black),
            LumiHorizontalOverlayCardsView.CardParams(graphic, "Wi-Fi", button = LumiHorizontalOverlayCardsView.ButtonParams.LinkButton("  ")),
        )
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiHorizontalOverlayCardsView(cards, onClick = { tapped += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // Unlike the other card tests, this list is not filtered by placement, so every text node
        // in the tree counts.
        val texts = all(root).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The <b> tag is rendered away, and card 1's two-space link text produces no node.
        assertEquals(listOf("Lounges", "Relax before you fly", "Explore", "Wi-Fi"), texts)
        tap(activity, all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Lounges" })
        // The callback receives the card's position in the list, here 0 for Lounges.
        assertEquals(listOf(0), tapped)
    }
}
