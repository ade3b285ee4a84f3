/*
 * Checks Compose-based message note, card swipe, tab bar and link block components in a
 * Robolectric activity. Texts are read either from the TextViews in the window or from the Compose
 * semantics tree. Taps go through a CXLrpLink view, a semantics node's position, or raw motion
 * events dispatched to the Compose root. Each test resumes the Compose main dispatcher and
 * advances the looper by a second after content changes or taps, so composition, layout and clicks
 * finish.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CxCardSwipe
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel.CardSwipeItemViewModel
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXMessageNoteCardSwipeTabBarTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shownTexts() = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * The single CXLrpLink in the window; single() fails the test if there is none or more than
     * one.
     */
    private fun link() = views(activity.window.decorView).filterIsInstance<CXLrpLink>().single()

    @Test
    fun aFailedMessageNoteShowsItsTextAndItsRetryLinkTellsItsListener() {
        var retried = 0
        activity.setContent {
            CXMessageNote().ShowMessageNote(
                content = "Bookings could not be loaded",
                isLoadingFailed = true,
                subContent = "Try again",
                cXLrpLinkClickInterface = object : CXLrpLink.CXLrpLinkClickInterface {
                    override fun onClick(view: View) { retried++ }
                }
            )
        }
        settle()
        // A failed note shows its content and then its subContent, and that subContent is the link
        // whose tap reaches the listener.
        assertEquals(listOf("Bookings could not be loaded", "Try again"), shownTexts())
        StartFlow.tap(link())
        assertEquals(1, retried)
    }

    @Test
    fun aSwipeCardShowsItsTextsAndItsLinkReportsTheCard() {
        val clicked = mutableListOf<CardSwipeItemViewModel>()
        val card = CardSwipeItemViewModel().apply {
            pillarTitle.set("Lounge")
            title.set("Two guests")
            // body is a list; its one line shows between the title and the link text.
            body += "Valid on the day of travel"
            linkButtonTitle.set("Terms")
            linkButtonURL.set("https://example.test/terms")
            cxCardSwipeClickInterface = object : CxCardSwipe.CXCardSwipeClickInterface {
                // A link tap reports the card's own model; onViewClick is not exercised here.
                override fun onLinkWithTextItemClick(model: CardSwipeItemViewModel) { clicked += model }
                override fun onViewClick(model: CardSwipeItemViewModel) {}
            }
        }
        activity.setContent { CxCardSwipe().ShowCxCardSwipe(listOf(card)) }
        settle()
        assertEquals(listOf("Lounge", "Two guests", "Valid on the day of travel", "Terms"), shownTexts())
        StartFlow.tap(link())
        assertEquals(listOf(card), clicked)
    }

    @Test
    fun theTabBarShowsItsTitleAndTabsAndReportsTheTappedTab() {
        val tapped = mutableListOf<String>()
        val bar = LrpTabBarView(activity).apply {
            setHeaderTitle("Benefits")
            // Tabs are given as pairs, and only their titles show.
            setTabItemList(listOf(Pair("Earn", 0), Pair("Redeem", 0)))
            setOnTabItemClickListener(object : LrpTabBarView.LrpTabBarOnItemClickListener {
                override fun onItemClick(index: String) { tapped += index }
            })
        }
        activity.setContentView(bar)
        settle()
        // Pre-order walk of the semantics tree from the bar's Compose root.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(((bar.getChildAt(0) as ViewRootForTest)).semanticsOwner.unmergedRootSemanticsNode)
        fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertEquals(listOf("Benefits", "Earn", "Redeem"), nodes.mapNotNull { text(it) })
        // The tap lands at the Redeem node's position within the bar.
        StartFlow.tap(bar, nodes.first { text(it) == "Redeem" })
        settle()
        // The listener gets the tapped tab's index as a string: Redeem is the second tab, so "1".
        assertEquals(listOf("1"), tapped)
        // The bar stays attached to the window after the tap.
        assertTrue(bar.isAttachedToWindow)
    }

    @Test
    fun aTabBarInflatedWithItsAttributesShowsItsHeaderAndTabs() {
        // The header text and both visibility flags come from XML attributes instead of setters,
        // and the result matches the bar built with setters.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tabBarHeader, "Benefits")
            .addAttribute(R.attr.isTabShown, "true").addAttribute(R.attr.isHeaderShown, "true").build()
        val bar = LrpTabBarView(activity, attrs).apply { setTabItemList(listOf(Pair("Earn", 0), Pair("Redeem", 0))) }
        activity.setContentView(bar)
        settle()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(((bar.getChildAt(0) as ViewRootForTest)).semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Benefits", "Earn", "Redeem"), nodes.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } })
    }

    @Test
    fun aLinkBlockPressThatIsCancelledDoesNotClickItButATapDoes() {
        var clicks = 0
        activity.setContent {
            LinkBlock().ShowLinkBlock("Manage booking", cxLinkBlockClickInterface = object : LinkBlock.CXLinkBlockClickInterface {
                override fun onClick() { clicks++ }
            })
        }
        settle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val d = activity.resources.displayMetrics.density
        // Sends one event of the given action at 40, 30 dp on the root, scaled by density, then
        // settles.
        fun touch(action: Int) {
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 40 * d, 30 * d, 0))
            settle()
        }
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL) // a parent scroll takes the gesture
        // A down ended by a cancel gives no click.
        assertEquals(0, clicks)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        // A down followed by an up gives exactly one click.
        assertEquals(1, clicks)
    }
}
