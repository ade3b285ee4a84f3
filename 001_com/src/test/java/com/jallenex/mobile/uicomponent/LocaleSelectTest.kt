/*
 * Drives the locale selection screen in Compose. A clickable "Change" text, given through
 * bottomSheetCallback, opens the sheet. The test then reads every text node in tree order, taps a
 * locale and checks which key reached onItemClick. nodes() advances the main looper two seconds
 * before each read, so each read sees settled recomposition. click() finds a clickable node by its
 * own text or a direct child's text and taps it.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocaleSelectTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * One activity per test instance; setContent replaces its content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * A clickable node matches if it or a direct child carries the text, because a row's click
     * action and its label can sit on different nodes; the first match in tree order wins.
     */
    private fun click(text: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
    }.let { StartFlow.tap(activity.window.decorView, it) }

    @Test
    fun theLocaleSheetListsRegionsWithTheirLocalesAndHandsBackTheTappedOne() {
        val chosen = mutableListOf<String>()
        activity.setContent {
            // The preselected key differs in case from "en_HK"; only the texts and the tapped key
            // are asserted, not the preselection.
            LocaleSelectionScreen(
                title = "Region and language",
                groupedList = listOf(
                    RegionItem("Hong Kong", listOf(LocaleItem("English", "en_HK"), LocaleItem("Chinese", "zh_HK"))),
                    RegionItem("Japan", listOf(LocaleItem("Japanese", "ja_JP")))
                ),
                preSelectedLocaleKey = "EN_hk",
                onItemClick = { item, hide -> chosen += item.key; hide() },
                bottomSheetCallback = { prop -> Text("Change", Modifier.clickable { prop.showBottomSheet() }) }
            )
        }
        click("Change")
        // Tree order is expected: the trigger first, then each region followed by its locales in
        // list order.
        assertEquals(listOf("Change", "Hong Kong", "English", "Chinese", "Japan", "Japanese"), texts())
        click("Japanese")
        // Called only to advance the looper, so that the tap's handler has run before chosen is
        // read.
        nodes()
        // Exactly one key is recorded: the tapped locale's own key, not its label.
        assertEquals(listOf("ja_JP"), chosen)
    }
}
