/*
 * Starts from the launcher, follows it to MainActivity and opens the "City guides" travel tool
 * through StartFlow. It then checks the NativeContentPageActivity that this starts. The title is
 * found as a classic TextView, while the body and the call to action are found by walking the
 * Compose semantics tree inside the page's ComposeView. Clicking the call to action must record a
 * start of OLSSWebViewActivity with the content's URL. A fresh backend and keystore are set up for
 * each test and removed afterwards.
 */
package com.jallenex.mobile.module.nativeContentPage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.all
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

/** The travel tool whose content has a native page (the stand-in's city guides) opens it with the content's texts; its call to action opens the content's web page in the app's browser. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NativeContentPageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Marking the app as not freshly installed lets the launcher go straight on to the home.
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * A pre-order list of the view and all its descendants, used to find both the TextView title
     * and the ComposeView.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theToolsNativePageShowsItsTextsAndItsCallToActionOpensTheWebPage() {
        // The launcher is opened first, and next() then follows the activity it starts, so the
        // home is reached the way the app reaches it.
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.travelTool(home, "City guides")

        val page = StartFlow.open<NativeContentPageActivity>(StartFlow.next(NativeContentPageActivity::class.java)).get()
        // Idling lets the page lay out and compose before its texts are searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(views(page.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "City guides" })
        val composeView = views(page.window.decorView).filterIsInstance<ComposeView>().first()
        // The ComposeView's first child is its compose root. The unmerged tree is used so that
        // each text keeps its own Text property instead of being merged into its clickable
        // ancestor.
        val nodes = all((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Text holds a list of annotated strings, joined here with joinToString's default ", ". A
        // node without Text gives null and is skipped by mapNotNull.
        fun text(n: androidx.compose.ui.semantics.SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        // On failure, the message lists every text found in the tree.
        assertTrue(nodes.mapNotNull { text(it) }.toString(), nodes.any { text(it) == "Plan your days with our city guides." })

        val cta = nodes.first { text(it) == "Read the guides" }
        // The text node may not carry the click itself. The sequence starts at the node and walks
        // up through its parents to the first node with an OnClick action, and first() fails the
        // test if there is none.
        StartFlow.tap(page.window.decorView, generateSequence(cta) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        shadowOf(Looper.getMainLooper()).idle()

        val web = shadowOf(page).nextStartedActivity
        assertEquals(OLSSWebViewActivity::class.java.name, web.component!!.className)
        // The web page's URL is passed as the EXTRA_URL string extra.
        assertEquals("https://travel.example/guides", web.getStringExtra(CxWebViewActivity.EXTRA_URL))
    }
}
