package com.jallenex.mobile.uicomponent.shimmerBlock

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShimmerBlockTest {
    @org.junit.After fun unpauseFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun thePlaceholdersTakeTheHeightsTheirCardsWillHave() {
        var height = 0
        // the placeholder animation runs for ever: let frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column(Modifier.onSizeChanged { height = it.height }) {
                ShimmerBlock.LumiVerticalSmallCardsView(height = 120.dp)
                ShimmerBlock.LumiVerticalSmallCardsView(LumiVerticalSmallCardsView.Layout.Carousel(), height = 80.dp)
                ShimmerBlock.LumiInlineInfoBarView()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val density = activity.resources.displayMetrics.density
        assertEquals(((120 + 80 + 72) * density).toInt(), height)
    }
}
