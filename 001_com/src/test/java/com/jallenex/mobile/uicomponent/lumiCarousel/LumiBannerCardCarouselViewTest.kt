/*
 * Renders a three-card LumiBannerCardCarouselView and checks that it starts on card 0. It then
 * uses the PageLeft semantics action to page backwards and expects the carousel to wrap to card 2,
 * reported once through onSwipeToCard. Time is advanced with idleFor so that the paging animations
 * can run on the paused main looper.
 */
package com.jallenex.mobile.uicomponent.lumiCarousel

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiBannerCardCarouselViewTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aCyclicCarouselOpensOnTheFirstCardAndWrapsBackwardsToTheLast() {
        val swipedTo = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiBannerCardCarouselView(onSwipeToCard = { swipedTo += it }) {
                // cards(3) builds pages 0 to 2, each a full-width text 100 dp tall.
                cards(3) { Text("card $it", Modifier.fillMaxWidth().height(100.dp)) }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // One second of simulated time lets the first layout and any settling finish.
        looper.idleFor(Duration.ofSeconds(1))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        // A node counts as shown when its bounds are not empty and its left edge lies in [0,
        // width); with a width of 400, a page at left 0 counts and one at left 400 does not.
        fun shown() = nodes().filter { !it.boundsInRoot.isEmpty && it.boundsInRoot.left >= 0 && it.boundsInRoot.left < it.boundsInRoot.width.coerceAtLeast(1f) }
            .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertTrue(shown().contains("card 0"))

        // one page back from the first card is the last one
        nodes().first { it.config.getOrNull(SemanticsActions.PageLeft) != null }.config[SemanticsActions.PageLeft].action!!.invoke()
        // Two seconds covers the page animation before swipedTo is read.
        looper.idleFor(Duration.ofSeconds(2))
        // Exactly one swipe callback, to index 2: going back from index 0 of 3 cards wraps to 2.
        assertEquals(listOf(2), swipedTo)
        assertTrue(shown().contains("card 2"))
    }
}
