/*
 * Renders home-screen Compose cards in a Robolectric activity and checks what they show and where
 * taps go. Link taps in status messages and information boxes reach a hyperlink callback or the
 * box's listener. A content-card tap runs its action and starts the web-view activity with its
 * URL. Reminder cards cut long descriptions and run their own action, the swipeable container
 * swaps its slot by status, and a promotional card unescapes entities. Each test resumes the
 * Compose main dispatcher first and lets a second of looper time pass after content changes or
 * taps, so composition, layout and clicks finish before the asserts.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiPromotionalCard.LumiPromotionalCardView
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a touch on a link finds it
class HomeScreenCardsTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Shared by the link tests: both the hyperlink callback and the information box listeners
     * append the tapped URL here.
     */
    private val tapped = mutableListOf<String>()
    private val links = object : BasicHyperlinkCallback() {
        override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) { tapped += url }
    }

    /**
     * Advances the paused main looper by one second, running queued frames, recompositions and
     * delayed tasks.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Pre-order list of a view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun textViews() = views(activity.window.decorView).filterIsInstance<TextView>()

    /**
     * Texts of every on-screen TextView in tree order, with blank ones dropped.
     */
    private fun shownTexts() = textViews().map { it.text.toString() }.filter { it.isNotBlank() }

    /** A finger's tap on the link of the text view showing [text]. */
    private fun tapLink(text: String) = com.jallenex.mobile.StartFlow.tapLink(textViews().single { it.text.toString() == text })

    /**
     * The first child of the ComposeView installed by setContent; the Compose asserts cast it to
     * ViewRootForTest to read semantics, and touches are dispatched into it.
     */
    private fun root() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)

    /**
     * Test tags of every unmerged semantics node, in the order that all returns the nodes.
     */
    private fun tags() = all((root() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /**
     * Each node's text parts are joined into one string; nodes without text are skipped.
     */
    private fun composeTexts() = all((root() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** A down and an up 50 ms later at (x, y) dp of the Compose content. */
    private fun tapAt(x: Float, y: Float) {
        // Points are given in dp and scaled by density, so 120 dp at density 2 becomes 240 px.
        // Both events share one down time and one position, 50 ms apart, and settle then lets the
        // click run.
        val d = activity.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        root().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * d, y * d, 0))
        root().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x * d, y * d, 0))
        settle()
    }

    @Test
    fun aStatusMessageTagsItsPartsAndHandsItsLinkToTheListener() {
        activity.setContent {
            StatusMessage().ShowStatusMessage(
                content = "Flight delayed, see <a href=\"https://example.test/delay\">details</a>",
                iconType = StatusMessage.IconType.FLIGHT, isLoading = false,
                linkClickedListener = links, accessibilityIdPrefix = "Home"
            )
        }
        settle()
        // Each tag is the prefix followed by a fixed name for each part: the whole view, its icon
        // and its content.
        assertEquals(listOf("HomeStatusMessageView", "HomeIconStatusMessageView", "HomeContentStatusMessageView"), tags())
        // The anchor markup is gone from the shown text, and a tap on the link passes only its
        // href to handleHtmlMsg.
        tapLink("Flight delayed, see details")
        assertEquals(listOf("https://example.test/delay"), tapped)
    }

    @Test
    fun aTapOnAContentCardRunsItsActionAndOpensItsPageInTheWebView() {
        var clicked = 0
        activity.setContent {
            ContentCard().ContentCardInit(
                context = LocalContext.current, isSwipeableStyle = true, modifier = null,
                browserUrl = "https://example.test/lounges", titleStr = "Lounges", contentStr = "Rest before you fly",
                clickAction = { clicked++ }
            )
        }
        settle()
        assertEquals(listOf("Lounges", "Rest before you fly"), shownTexts())
        // A point inside the card, in dp from the top left of the Compose content.
        tapAt(120f, 160f)
        assertEquals(1, clicked)
        // One tap both runs the card's action and starts CxWebViewActivity with the browser URL as
        // EXTRA_URL.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CxWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.test/lounges", started.getStringExtra(CxWebViewActivity.EXTRA_URL))
    }

    @Test
    fun anInformationBoxShowsTitleAndBodyAndReportsALinkTapToItsListener() {
        val box = InformationBox("Travel documents", "Check the <a href=\"https://example.test/visa\">visa rules</a>")
        box.setIbInterface(object : InformationBox.InformationBoxInterface {
            override fun didClickedElement(url: String?) { tapped += url!! }
        })
        activity.setContent { box.ShowView() }
        settle()
        // The title and the body show as separate texts, with the body's anchor reduced to its
        // text.
        assertEquals(listOf("Travel documents", "Check the visa rules"), shownTexts())
        tapLink("Check the visa rules")
        assertEquals(listOf("https://example.test/visa"), tapped)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // lays text out in lines
    fun aTapOnABodyPastFourLinesOpensTheLinkCutOff() {
        // Eighty words push the link well past the fourth line of the body.
        val words = (1..80).joinToString(" ") { "word$it" }
        val box = InformationBox("Baggage", "$words <a href=\"https://example.test/bags\">allowance</a>")
        box.setIbInterface(object : InformationBox.InformationBoxInterface {
            override fun didClickedElement(url: String?) { tapped += url!! }
        })
        activity.setContent { box.ShowView() }
        settle()
        // The tap is on the body view as a whole, not on the link, and the test still expects the
        // only link, which is cut from view, to open.
        com.jallenex.mobile.StartFlow.tap(textViews().single { it.text.startsWith("word1 ") })
        assertEquals(listOf("https://example.test/bags"), tapped)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // lays text out in lines
    fun aReminderDescriptionPastTwoLinesIsCutWithAnEllipsis() {
        val words = (1..40).joinToString(" ") { "word$it" }
        activity.setContent { ReminderMessageList(listOf(CardData(IconSource.PredefinedIconType(ReminderMessageIconType.SEAT), "Seat", words))) }
        settle()
        // The description is taken to be the last TextView in the tree.
        val description = textViews().last()
        // The description is held to two lines and ends in a single ellipsis character.
        assertEquals(2, description.lineCount)
        assertEquals('\u2026', description.text.last())
    }

    @Test
    fun reminderCardsShowTheirTextsAndATapRunsTheCardsAction() {
        var opened = 0
        activity.setContent {
            ReminderMessageList(listOf(
                CardData(IconSource.PredefinedIconType(ReminderMessageIconType.SEAT), "Pick your seat", "Seats open now", cardClickAction = { opened++ }),
                CardData(IconSource.CustomIconResId(ReminderMessageIconType.PLACEHOLDER.iconImageId), "Add a bag", "Save online")
            ))
        }
        settle()
        // the first two texts are the longest description, measured offscreen for the cards' height
        assertEquals(listOf("Pick your seat", "Seats open now", "Add a bag", "Save online"), shownTexts().takeLast(4))
        // The point at 40, 30 dp falls on the first card, the only one given an action.
        tapAt(40f, 30f)
        assertEquals(1, opened)
    }

    @Test
    fun theSwippableContainerShowsWhatItsStatusAsksFor() {
        // Held in Compose state, so each assignment recomposes the container with the new status.
        val status = mutableStateOf(HomeScreenContainerStatus.LOADING)
        activity.setContent {
            HomeScreenSwippableContainer(
                androidx.compose.ui.Modifier,
                listOf("Hong Kong", "Tokyo").map { HomeScreenContainerChildItem({ Text(it) }, 40.dp, 100.dp, 8.dp, 8.dp) },
                { Text("Could not load") }, { Text("Loading") }, {}, status.value
            )
        }
        settle()
        // While loading, only the loading slot is composed; completed shows both children, and
        // error shows only the error slot.
        assertEquals(listOf("Loading"), composeTexts())
        status.value = HomeScreenContainerStatus.COMPLETED
        settle()
        assertEquals(listOf("Hong Kong", "Tokyo"), composeTexts())
        status.value = HomeScreenContainerStatus.ERROR
        settle()
        assertEquals(listOf("Could not load"), composeTexts())
    }

    @Test
    fun aPromotionalCardShowsAnEscapedCharacterInItsBoldTextAsTheCharacter() {
        activity.setContent {
            LumiPromotionalCardView(Graphic(ColorPainter(Color.Gray), null), "Dine", "Try <b>Fish &amp; Chips</b> on board", actionButton = null)
        }
        settle()
        // The bold tag is dropped and &amp; is shown as &.
        assertEquals(listOf("Dine", "Try Fish & Chips on board"), composeTexts())
    }
}
