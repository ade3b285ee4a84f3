/*
 * Builds the block page from createIntent with a description that holds {{errorcode}} and {{UUID}}
 * placeholders, then reads the Compose semantics tree to get the shown texts in tree order. It
 * then taps the one clickable node and checks that the activity sets RESULT_OK and finishes.
 * composeView finds the Compose content under the decor view, and nodes flattens it.
 */
package com.jallenex.cxmobile.lrp.common.fullBlockPage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up's block page: opened from its Intent it shows the message with the error code and device id, and its button closes it with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class CXFullBlockPageJetpackActivityTest {
    /**
     * Runs before each test, ahead of the activity being built.
     */
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Pre-order: a node comes before its children, so texts keep the tree's order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the view itself if it is a ComposeView, otherwise the first one found depth-first
     * among its children, or null.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    @Test
    fun showsTheBlockMessageAndClosesWithOk() {
        val context = RuntimeEnvironment.getApplication()
        val intent = CXFullBlockPageJetpackActivity.createIntent(
            context, header = "Sign-up stopped", description = "Call us with code {{errorcode}} and id {{UUID}}",
            ctaTitle = "Back", errorCode = "CLSAPI_42"
        )
        val activity = Robolectric.buildActivity(CXFullBlockPageJetpackActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each Text node apart, not merged into a clickable parent.
        val root = composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest
        val all = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        // Nodes without Text are dropped; a node with several text values joins them with ", ".
        val texts = all.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // Here {{errorcode}} becomes "CLSAPI_42" and {{UUID}} becomes the id AppSettingUtils gives
        // for the same context.
        assertEquals(listOf("Sign-up stopped", "Call us with code CLSAPI_42 and id ${AppSettingUtils.getUUID(context)}", "Back"), texts)

        // single() fails the test unless exactly one node has an OnClick action.
        StartFlow.tap(activity.window.decorView, all.single { it.config.getOrNull(SemanticsActions.OnClick) != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
