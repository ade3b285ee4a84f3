package com.jallenex.mobile.module.home.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import java.time.LocalDate

/** The destination listing, opened by the home's quick link, lists the stand-in's destinations from the origin; another origin picked reloads them (all regions); a card opens the booking search to it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DestinationListingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resumeComposeMainDispatcher()

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents() // the home's booking search the card posts
        TestAndroidKeyStore.uninstall()
    }

    /** The Compose roots under a view (those a Compose root hosts among them): the screen's content, and the origin picker's dialog while it shows. */
    private fun roots(v: android.view.View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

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

    private fun shows(v: android.view.View, label: String): Boolean = (v as? android.widget.TextView)?.text?.toString() == label ||
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), label) } } == true

    /** A returning user's home, and the listing its "Explore destinations" quick link opens from the panel's default airport. */
    private fun homeAndListing(): Pair<MainActivity, DestinationListingActivity> {
        TestAndroidKeyStore.install()
        AppPreferences.setFirstInstallation(app, false)
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { shows(home.window.decorView, "Explore destinations") }
        while (shadowOf(app).nextStartedActivity != null) { } // what the home opened over itself (its new-feature tips) closed
        StartFlow.tapAbove(home, "Explore destinations")
        return home to StartFlow.open<DestinationListingActivity>(StartFlow.next(DestinationListingActivity::class.java)).get()
    }

    @Test
    fun listsTheDestinationsFromTheOriginAndReloadsForAnotherOrigin() {
        AppBackend.start(app).use {
            val (home, page) = homeAndListing()

            // from Hong Kong: London (its first flight, 1 March) and Tokyo (in the held offer's Business), each country a region chip
            AppBackend.await { "HKD 12500" in texts(page) }
            assertTrue(texts(page).toString(), texts(page).containsAll(listOf("London", "HKD 6200", "2027-03-01 Economy", "Tokyo",
                "United Kingdom", "Japan")))

            // Japan's chip picked: Tokyo's card alone
            click(page, "Japan")
            assertTrue(texts(page).toString(), "Tokyo" in texts(page) && "London" !in texts(page))

            // the origin's picker offers the panel's airports; London picked lists the flights from London, every region's
            // (the origin reads its code until the panel's airport list has come)
            AppBackend.await { click(page, if ("HKG" in texts(page)) "HKG" else "Hong Kong"); "London (LHR)" in texts(page) }
            click(page, "London (LHR)")
            AppBackend.await { "HKD 6400" in texts(page) }
            assertTrue(texts(page).toString(), "HKD 6200" !in texts(page) && "Hong Kong SAR" in texts(page))

            // a card's tap: the home's booking search from London to it on its day
            shadowOf(app).clearNextStartedActivities()
            click(page, "HKD 6400")
            val search = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, search.component!!.className)
            StartFlow.await { StartFlow.layOut(home.window.decorView); texts(home).contains("LHR") }
            assertTrue(texts(home).toString(), texts(home).containsAll(listOf("LHR", "HKG", "2027-03-12")))
        }
    }

    /** The listing searches from the day it is opened with: the home's quick link opens it on today. */
    @Test
    fun listsFromTheDayItIsOpenedWith() {
        AppBackend.start(app).use {
            val (_, page) = homeAndListing()
            AppBackend.await { "HKD 12500" in texts(page) }
            assertTrue(texts(page).toString(), LocalDate.now().toString() in texts(page))
        }
    }

    /** A card offering Business (Tokyo, in the held offer's cabin) opens the booking search in Business. */
    @Test
    fun aBusinessCardSearchesBusiness() {
        AppBackend.start(app).use {
            val (home, page) = homeAndListing()
            AppBackend.await { "2027-04-02 Business" in texts(page) }
            shadowOf(app).clearNextStartedActivities()
            StartFlow.tap(page.window.decorView, StartFlow.clickable(page.window.decorView, "Tokyo"))
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            StartFlow.await { StartFlow.layOut(home.window.decorView); texts(home).contains("HND") }
            assertTrue(texts(home).toString(), texts(home).containsAll(listOf("HKG", "HND", "2027-04-02", "Business")))
        }
    }

    /** A route to the listing that names its origin opens the listing from that origin. */
    @Test
    fun aRouteWithItsOriginOpensTheListingFromIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonRoutingUtils.requestAirportIfMissing(host, CommonRoutingUtils.DestinationListingParams("LHR", "London"))

        val listing = shadowOf(host).nextStartedActivity
        assertEquals(DestinationListingActivity::class.java.name, listing?.component?.className)
        assertEquals("LHR", listing.getStringExtra("extra_origin_code"))
    }
}
