/*
 * Renders LumiFullGraphicBannerCardView with a tag, a marked-up title, an empty body and a button.
 * It then checks the placed texts, and checks that tapping the title reports a card tap while
 * tapping the button reports a button tap. The shared all and tap helpers flatten the semantics
 * tree and send a tap to a node, and taps records the order of the callbacks.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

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
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView

@RunWith(RobolectricTestRunner::class)
class LumiFullGraphicBannerCardViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun cardShowsTagTitleAndButtonLeavesAnEmptyBodyOutAndReportsCardAndButtonTaps() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The title carries <b> markup and the body is empty; the expected texts below show
            // the markup rendered away and no body node placed.
            LumiFullGraphicBannerCardView(tag = { LumiBannerCardTagView(content = "New") }, title = "Fly to <b>Tokyo</b>", body = "",
                buttonText = "Book now", graphic = Graphic(ColorPainter(Color.Gray), null),
                onButtonClick = { taps += "button" }, onCardClick = { taps += "card" })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // Only placed nodes count, so a text that is composed but not placed does not show up in
        // the list.
        val texts = all(root).filter { it.layoutInfo.isPlaced }.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals(listOf("New", "Fly to Tokyo", "Book now"), texts)
        // The title is not the button, so a tap on it must reach onCardClick.
        tap(activity, all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Fly to Tokyo" })
        tap(activity, all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Book now" })
        // Order matters: one card tap first, then one button tap.
        assertEquals(listOf("card", "button"), taps)
    }
}
