/*
 * Checks LumiIconTooltipView both inline and through a controller. The controller is remembered
 * inside composition and passed to LumiIconTooltipView.Layout, and a Box registers itself as the
 * anchor for a key. Calling show on that key opens a session that becomes currentSession, while
 * show on a key that was never registered returns a session that is already dismissed. After
 * dismissal the exit animation runs on real time before the session is cleared.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiIconTooltipViewTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aTooltipShowsItsTextAndItsControllerKeepsOneSessionPerRegisteredAnchorUntilDismissed() {
        val key = LumiIconTooltipView.AnchorKey("passport")
        // Assigned during setContent, so it can only be used after the looper has composed.
        lateinit var controller: LumiIconTooltipView.Controller
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            controller = rememberIconTooltipController()
            LumiIconTooltipView.Layout(controller = controller) {
                Column {
                    // Registers this box under the passport key, so that show(key) has an anchor
                    // to attach to.
                    Box(Modifier.registerAsIconTooltipAnchor(key)) { Text("i") }
                    LumiIconTooltipView(text = "Bring your passport")
                }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        val texts = all(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The inline tooltip shows its text after the anchor's own i.
        assertEquals(listOf("i", "Bring your passport"), texts)

        // an anchor that never registered gets a session that is already over
        assertTrue(controller.show(LumiIconTooltipView.AnchorKey("unknown")) {}.dismissed.value)

        val session = controller.show(key) { LumiIconTooltipView(text = "Bring your passport") }
        // Simulated time lets the popup compose and any enter animation run.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(session, controller.currentSession)
        // An open session reports dismissed as false until dismiss is called.
        assertFalse(session.dismissed.value)
        session.dismiss()
        looper.idle()
        // the store lets the exit animation run on the clock (the main dispatcher has no delay of its own)
        Thread.sleep(500)
        // The looper then runs whatever has become due, which completes the dismissal.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(session.dismissed.value)
        // Once the session is dismissed the controller drops it, leaving currentSession null.
        assertNull(controller.currentSession)
    }
}
