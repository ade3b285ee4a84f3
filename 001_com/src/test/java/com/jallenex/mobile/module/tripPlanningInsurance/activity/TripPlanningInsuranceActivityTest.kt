package com.jallenex.mobile.module.tripPlanningInsurance.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.olss.helper.OlssPreferences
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

/**
 * A signed-in member's home, its travel tools' insurance tool or its insurance journey tip tapped: the trip
 * insurance page shows the member's upcoming booking (the booking summary service's, stored as the home stores it), and
 * its offers button opens the content's insurance page, marked as opened from the travel tools, in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class TripPlanningInsuranceActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun nodes(page: Activity) = all(((page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(page: Activity) = nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** The clickable cards that show the title (the carousel composes a page on each side of the one shown, and more). */
    private fun cards(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> =
        ((view as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList())

    /** The card showing the title, the home swiped as a finger does (up, then across the carousel) until it lies within the window. */
    private fun swipedTo(window: android.view.View, title: String): androidx.compose.ui.semantics.SemanticsNode {
        for (i in 0 until 8) {
            StartFlow.await { true }
            val shown = cards(window).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == title }
                .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null } }
            val card = shown.firstOrNull { it.positionInWindow.x + it.size.width / 2f in 0f..window.width.toFloat() } ?: shown.first()
            val y = card.positionInWindow.y + card.size.height / 2f
            if (y > window.height * 0.8f) drag(window, window.width / 2f, window.height * 0.75f, window.width / 2f, window.height * 0.25f)
            else if (card.positionInWindow.x + card.size.width / 2f !in 0f..window.width.toFloat()) drag(window, window.width * 0.8f, y, window.width * 0.2f, y)
            else return card
        }
        throw AssertionError("$title stays off the window")
    }

    /** A finger's drag from one place to another, held still before it lifts (no fling). */
    private fun drag(window: android.view.View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        for (step in 1..10) window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * step, android.view.MotionEvent.ACTION_MOVE,
            fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_MOVE, toX, toY, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, toX, toY, 0))
        android.os.SystemClock.sleep(1000) // the drag's time passed
    }

    @Test
    fun theTravelToolOpensTheMembersTripAndTheOffersOpenTheInsurancePage() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027") // Mei Chan

        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        // her bookings fetched and stored as the home loads its upcoming trip
        StartFlow.await { OlssPreferences(app).mmbBookings.any { it.bookingReference == "QX7K2P" } }
        StartFlow.travelTool(home, "Travel insurance")

        val intent = StartFlow.next(TripPlanningInsuranceActivity::class.java)
        val page = StartFlow.open<TripPlanningInsuranceActivity>(intent).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Travel insurance for your trip", "QX7K2P", "HKG - LHR", "2027-03-01 - 2027-03-12")))

        val offers = nodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "View insurance offers" }
        StartFlow.tap(page.window.decorView, generateSequence(offers) { it.parent }.first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null })
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(CxWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == "https://insurance.example/trip?ep=traveltool" })
    }

    @Test
    fun theHomesInsuranceTipOpensTheMembersTrip() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027") // Mei Chan

        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        val window = home.window.decorView
        StartFlow.await { OlssPreferences(app).mmbBookings.any { it.bookingReference == "QX7K2P" } && StartFlow.clickable(window, "Insure your trip") != null }
        while (shadowOf(app).nextStartedActivity != null) { } // what the home opened over itself (its new-feature tips) closed
        StartFlow.tap(window, swipedTo(window, "Insure your trip")) // the tip among the home's banner cards
        val intent = StartFlow.next(TripPlanningInsuranceActivity::class.java)
        val page = StartFlow.open<TripPlanningInsuranceActivity>(intent).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Travel insurance for your trip", "QX7K2P", "HKG - LHR", "2027-03-01 - 2027-03-12")))
    }
}
