/*
 * Shows toasts through the controller that LumiOverlayLayout provides to its content, and checks
 * from the semantics texts when each toast is on screen. One test walks three paths: a toast ended
 * by its action button, a second show replacing the first, and a timed toast removed after its
 * duration. The screen text stays throughout, so every expected list starts with "Screen".
 */
package com.jallenex.mobile.uicomponent.lumiToast

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiToastViewTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aToastStaysUntilItsButtonDismissesItOrItsTimeIsUpAndANewOneReplacesIt() {
        lateinit var controller: LumiToastView.Controller
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiOverlayLayout {
                // The controller is read inside the overlay layout, where LocalToastController has
                // a value, and it is assigned on the first composition, so the looper must idle
                // before show is called.
                controller = LocalToastController.current
                Text("Screen")
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

        controller.show { LumiToastView(text = "Seat saved", actionButtonText = "Undo") }
        // A second of looper time lets the shown toast compose and lay out.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Screen", "Seat saved", "Undo"), texts())
        // the button's default action ends the toast's own session
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        looper.idleFor(Duration.ofSeconds(1))
        // Once the session ends, only the screen text is left.
        assertEquals(listOf("Screen"), texts())

        controller.show { LumiToastView(text = "First") }
        looper.idleFor(Duration.ofSeconds(1))
        // durationMillis = 3000 gives the second toast its time limit, while the first is shown
        // without a duration argument.
        controller.show(durationMillis = 3000) { LumiToastView(text = "Second") }
        looper.idleFor(Duration.ofSeconds(1))
        // Only "Second" is shown because the new toast replaced "First".
        assertEquals(listOf("Screen", "Second"), texts())
        // the time limit runs on the clock (the main dispatcher has no delay of its own)
        Thread.sleep(3100)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Screen"), texts())
    }
}
