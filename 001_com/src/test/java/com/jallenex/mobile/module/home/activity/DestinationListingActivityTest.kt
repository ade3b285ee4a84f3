package com.jallenex.mobile.module.home.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend

/** HOME.3: the destination listing, opened as the home's quick link opens it, lists the stand-in's destinations from the origin; another origin picked reloads them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DestinationListingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resumeComposeMainDispatcher()

    /** The Compose roots under a view: the screen's content, and the origin picker's dialog while it shows. */
    private fun roots(v: android.view.View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()

    private fun nodes(page: Activity): List<SemanticsNode> =
        (roots(page.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { roots(it.window!!.decorView) } ?: emptyList()))
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(page: Activity) = nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    private fun click(page: Activity, text: String) {
        val node = nodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheDestinationsFromTheOriginAndReloadsForAnotherOrigin() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            CommonRoutingUtils.startDestinationListing(host, "HKG", "Hong Kong")
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(DestinationListingActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(DestinationListingActivity::class.java, intent).setup().get()

            // from Hong Kong: London (its first flight, 1 March) and Tokyo, each country a region chip
            AppBackend.await { "HKD 3100" in texts(page) }
            assertTrue(texts(page).toString(), texts(page).containsAll(listOf("London", "HKD 6200", "2027-03-01 Economy", "Tokyo",
                "United Kingdom", "Japan")))

            // the origin's picker offers the panel's airports; London picked lists the flights from London
            // (the origin reads its code until the panel's airport list has come)
            AppBackend.await { click(page, if ("HKG" in texts(page)) "HKG" else "Hong Kong"); "London (LHR)" in texts(page) }
            click(page, "London (LHR)")
            AppBackend.await { "HKD 6400" in texts(page) }
            assertTrue(texts(page).toString(), "HKD 6200" !in texts(page) && "Hong Kong SAR" in texts(page))
        }
    }
}
