package com.jallenex.mobile.module.secondaryNavigation

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.FlightStatusSearchActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The travel tools page lists the tools of the stand-in's content and opens each one's screen; back leaves for the start. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SecondaryNavigationActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Not a first installation, so the start takes the returning user's path to the home.
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Lists the whole view tree depth-first, parent before children, hidden views included; a
     * group holding two texts gives [group, text1, text2].
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Does the same walk over the unmerged semantics tree, so each text node appears on its own.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun aToolOpensItsScreenAndBackLeavesForTheStart() {
        // a returning user's start loads the localized content, then the page opens as the settings page opens it
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        val page = StartFlow.open<SecondaryNavigationActivity>(Intent(app, SecondaryNavigationActivity::class.java)).get()
        // Idling the main looper lets composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content's first child is the ComposeView, and its own first child is the Compose
        // root that implements ViewRootForTest.
        val root = (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val nodes = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Each node's text parts are joined with ", "; nodes without text are dropped.
        val texts = nodes.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // Only the section headings appear here; the tool titles are TextViews, found below
        // through the view tree.
        assertEquals(listOf("At the airport", "Before you fly", "Your account"), texts)

        // the tool's title sits under its icon: a tap on the icon
        val title = views(root).filterIsInstance<TextView>().single { it.text.toString() == "Flight status" }
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val from = IntArray(2).also { root.getLocationInWindow(it) }
        val x = at[0] - from[0] + title.width / 2f
        // The y lands 16 dp above the title's top, on its icon; at density 2 that is 32 px. Both
        // coordinates are taken relative to root, since root receives the events.
        val y = at[1] - from[1] - 16 * page.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point, 50 ms apart, read as a tap and not a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the started intent off the queue, so the check at the end sees
        // the next one.
        assertEquals(FlightStatusSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        // Back starts the app's launch activity.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
    }
}
