/*
 * Renders a scrollable tab row with the second tab selected. It checks that the labels appear and
 * that invoking a tab's click reports that tab's index rather than the selected one.
 */
package com.jallenex.mobile.uicomponent.lumiTabs

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiTabsViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun theTabsShowTheirLabelsAndATapReportsItsIndex() {
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiTabsView(tabs = listOf("Flights", "Hotels", "Cars"), selectedTabIndex = 1, isScrollable = true, onClick = { tapped += it })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        val texts = all(root).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // distinct drops repeats while keeping first-seen order, so the check holds whether each
        // label appears once or more than once.
        assertEquals(listOf("Flights", "Hotels", "Cars"), texts.distinct())
        // The third OnClick belongs to the Cars tab, and the callback gets 2, its position in
        // tabs, even though 1 is selected.
        all(root).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }[2].action!!.invoke()
        assertEquals(listOf(2), tapped)
    }
}
