/*
 * Renders one flexible-size LumiHorizontalDefaultCardItemView and checks which texts get placed,
 * and that a tap inside the card calls onClick once. The params mix filled fields, a marked-up
 * title and a body that is only whitespace.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalCards

import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.tap
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiHorizontalDefaultCardItemViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun cardShowsItsTextsLeavesBlankOnesOutAndReportsATap() {
        // The body is a single space; the expected list shows it left out, and the <b> tag
        // rendered away from the title.
        val params = LumiHorizontalDefaultCardsView.CardParams(firstLineContent = "Ends soon", title = "Lounge <b>pass</b>", body = " ",
            supporting = "HKD 300", highlight = "Members only")
        var taps = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiHorizontalDefaultCardItemView(size = LumiHorizontalDefaultCardsView.CardSize.Flexible, params = params, onClick = { taps++ }) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // Filtering to placed nodes keeps only what is actually laid out, in depth-first order.
        val texts = all(root).filter { it.layoutInfo.isPlaced }.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals(listOf("Ends soon", "Lounge pass", "HKD 300", "Members only"), texts)
        // The supporting text is not a button, yet a tap on it still lands on the card's click
        // handler.
        tap(activity, all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "HKD 300" })
        assertEquals(1, taps)
    }
}
