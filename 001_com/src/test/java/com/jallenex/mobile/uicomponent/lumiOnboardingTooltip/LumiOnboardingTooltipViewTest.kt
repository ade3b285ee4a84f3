/*
 * Drives the onboarding tooltip layout through its controller. A modifier inside the layout
 * registers a target, show displays a prompt for a key, and the returned session reports through
 * dismissed.value when it ends. The test first shows a key that no target uses, then a real prompt
 * whose skip button ends the session, reading the semantics texts at each step. Dismissal waits on
 * the real clock, so the test alternates Thread.sleep with looper idling until the session ends or
 * five seconds pass.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LumiOnboardingTooltipViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aPromptShowsOverItsRegisteredTargetUntilSkippedAndAnUnknownTargetIsSkippedAtOnce() {
        val seat = LumiOnboardingTooltipView.TargetKey("seat")
        // The controller exists only once setContent composes, so it is lateinit and the looper
        // must be idled before the controller is used.
        lateinit var controller: LumiOnboardingTooltipView.Controller
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            controller = rememberOnboardingTooltipLayoutController()
            LumiOnboardingTooltipView.Layout(controller = controller) {
                Column { Text("Seat map", Modifier.registerAsOnboardingTooltipTarget(seat)) }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // This is a lambda rather than a value, so each call reads the semantics tree as it stands
        // after later shows and dismissals.
        val root = { ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val texts = { all(root()).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } } }

        // A key with no registered target gives a session that is already dismissed when show
        // returns.
        assertTrue(controller.show(LumiOnboardingTooltipView.TargetKey("nowhere")) {}.dismissed.value)
        // The content lambda receives a context that carries the arrow position to draw and the
        // session that the skip button ends.
        val session = controller.show(seat) { context ->
            LumiOnboardingTooltipView.Container(arrowPosition = context.arrowPosition, containerColor = Color.White) {
                Column {
                    Title("Choose your seat")
                    SkipButton(text = "Skip", onClick = { context.session.dismissWithSkip() })
                }
            }
        }
        // Advancing the looper clock by a second lets the shown prompt compose and lay out.
        looper.idleFor(Duration.ofSeconds(1))
        // the layout keeps a second copy of each tooltip, composed only to be measured
        assertEquals(listOf("Seat map", "Choose your seat", "Skip", "Choose your seat", "Skip"), texts())
        assertFalse(session.dismissed.value)

        // a tap on the measured copy does nothing: its session is a stand-in
        all(root()).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        // the prompt store waits out the fade on the real clock (the UI dispatcher has no delay of its own)
        val until = System.currentTimeMillis() + 5000
        // The loop stops as soon as the session reports dismissed, or after 5000 ms of wall time,
        // so a skip that never lands fails at the assertion below rather than hanging.
        while (!session.dismissed.value && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
        // One more idle lets the dismissal reach the composition.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(session.dismissed.value)
        // Only the target text is left, because both copies of the tooltip are gone.
        assertEquals(listOf("Seat map", "Choose your seat", "Skip"), texts())
    }
}
