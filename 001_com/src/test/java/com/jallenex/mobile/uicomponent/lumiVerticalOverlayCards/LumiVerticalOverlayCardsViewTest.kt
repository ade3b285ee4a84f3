/*
 * Renders the same cards in two layouts stacked in a column and checks the placed texts and the
 * index a tap reports. The first layout is a medium column with a click callback, and the second
 * is a small carousel holding only the first card. Only placed nodes count, and the tapped node is
 * also chosen among placed nodes.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards

import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.tap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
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
class LumiVerticalOverlayCardsViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun theGridAndTheCarouselShowEachCardsTextsAndATapReportsItsIndex() {
        val graphic = Graphic(ColorPainter(Color.Gray), null)
        val list = listOf(
            LumiVerticalOverlayCardsView.CardParams(graphic, "Kyoto", "Temples in autumn"),
            LumiVerticalOverlayCardsView.CardParams(graphic, "Bali"),
            LumiVerticalOverlayCardsView.CardParams(graphic, "Rome", " "),
        )
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Only the column gets a click callback, and its lambda records the index it is
                // given.
                LumiVerticalOverlayCardsView(Modifier, LumiVerticalOverlayCardsView.Layout.MediumColumn, list) { tapped += it }
                // The carousel gets list.take(1), so it shows only Kyoto, which accounts for the
                // last two expected texts.
                LumiVerticalOverlayCardsView(Modifier, LumiVerticalOverlayCardsView.Layout.SmallCarousel(), list.take(1))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        val texts = all(root).filter { it.layoutInfo.isPlaced }.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals(listOf("Kyoto", "Temples in autumn", "Bali", "Rome", "Kyoto", "Temples in autumn"), texts)
        // Limiting the match to placed nodes keeps the tap on a node that has a position on
        // screen, and the tap reports 1, Bali's index in list.
        tap(activity, all(root).first { it.layoutInfo.isPlaced && it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Bali" })
        assertEquals(listOf(1), tapped)
    }
}
