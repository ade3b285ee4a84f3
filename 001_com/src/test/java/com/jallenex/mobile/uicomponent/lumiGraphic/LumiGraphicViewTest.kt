/*
 * Draws two LumiGraphicView instances in a column. One comes from a painter with a separate
 * modifier argument, the other from a drawable resource through LumiGraphicView.Params. The test
 * then reads the semantics tree to check that each image carries its content description and is
 * measured at the requested dp width.
 */
package com.jallenex.mobile.uicomponent.lumiGraphic

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.graphic.Graphic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiGraphicViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Depth-first flattening keeps the two images in composition order, Lounge before Back.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aLocalGraphicIsDrawnWithItsDescriptionAtTheGivenSize() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Painter form: the description and the 40 dp size are passed as separate
                // arguments.
                LumiGraphicView(Graphic.Local(ColorPainter(Color.Red), "Lounge"), Modifier.size(40.dp))
                // Resource form: the graphic and the modifier travel together in Params.
                LumiGraphicView(LumiGraphicView.Params(Graphic.Local(R.drawable.push_back_icon, "Back"), modifier = Modifier.size(24.dp)))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Only nodes with a content description are kept, so the column and other unlabelled nodes
        // drop out.
        val images = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
        assertEquals(listOf("Lounge", "Back"), images.map { it.config[SemanticsProperties.ContentDescription].single() })
        val density = activity.resources.displayMetrics.density
        // Width in pixels divided by density gives dp; toInt truncates, so a width just under a
        // whole dp would fail.
        assertEquals(listOf(40, 24), images.map { (it.size.width / density).toInt() })
    }
}
