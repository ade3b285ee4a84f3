/*
 * Stores a two-passenger booking in the default Realm, opens BookableUpgradeActivity on its first
 * segment through an Intent, and reads the Compose semantics tree to find texts and click targets.
 * Cancelling the one cancellable upgrade is then checked in three places: the page, the backend's
 * data and the stored booking. setUp starts the backend before writing the booking, because the
 * booking token comes from it, and tearDown empties the Realm and closes the backend.
 */
package com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.uicomponent.all
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The bookable-upgrade page of a stored booking's segment, opened from an Intent: its upgrades, and cancelling the cancellable one. */
@RunWith(RobolectricTestRunner::class)
class BookableUpgradeActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, which runs before every test.
     */
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        // The activity reads the booking from the default Realm, so this configuration must be set
        // before the booking is written.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("bookable-upgrade.realm").modules(Realm.getDefaultModule()!!).build())
        // The booking as the manage-booking service answered it: both passengers of segment 1 hold an upgrade.
        val held = backend.data().bookings.first { it.reference == "TW4R9D" }
        // The booking token is issued by the backend for the same booking, so the page's cancel
        // request names a booking the backend holds.
        val booking = Gson().fromJson("""{"compoundKey":"TW4R9D_WRIGHT","bookingReference":"TW4R9D","bookingToken":"${backend.data().issueBookingToken(held)}",
            "segments":[{"segmentId":"1","segmentPassengers":[
            {"passengerId":"1","givenName":"Tom","familyName":"Wright","bookableUpgradeInfo":{"fromSubclass":"Y","confirmed":true,"canCancel":false}},
            {"passengerId":"2","givenName":"Ann","familyName":"Wright","bookableUpgradeInfo":{"fromSubclass":"Y","confirmed":false,"canCancel":true}}]}]}""",
            MmbBookingModel::class.java)
        // use closes the instance after the write.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealm(booking) } }
    }

    @After
    fun tearDown() {
        // deleteAll empties the Realm so no booking remains for the next test.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        backend.close()
    }

    /**
     * Searches the view tree depth first and returns the first ComposeView found, or null.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * Child 0 of the ComposeView is taken as its view root; the unmerged tree keeps each Text in
     * its own node.
     */
    private fun nodes(activity: Activity) =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * A node with several text parts becomes one string joined by commas.
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun showsTheSegmentsUpgradesAndCancelsTheCancellableOne() {
        val intent = Intent(context, BookableUpgradeActivity::class.java).putExtra("bookingCompoundKey", "TW4R9D_WRIGHT").putExtra("currentSegmentId", "1")
        val activity = Robolectric.buildActivity(BookableUpgradeActivity::class.java, intent).setup().get()
        // The page loads asynchronously, so the test waits for the second passenger's name.
        AppBackend.await { "Ann Wright" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Tom Wright", "CONFIRMED", "Ann Wright", "ON_REQUEST")))

        // single fails if no node or more than one node has this text, so just one upgrade is
        // cancellable.
        val cancel = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cancel upgrade" }
        // The text node has no click action, so the walk goes up to the nearest ancestor that has
        // one.
        generateSequence(cancel) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppBackend.await { "Upgrade cancelled" in texts(activity) }

        assertTrue(texts(activity).contains("Tom Wright"))
        assertTrue(!texts(activity).contains("Ann Wright"))
        // On the backend the first passenger keeps an upgrade on segment 1 and the second has
        // none.
        val passengers = backend.data().bookings.first { it.reference == "TW4R9D" }.passengers
        assertEquals(setOf("1"), passengers[0].upgrades.keys)
        assertTrue(passengers[1].upgrades.isEmpty())
        // The stored booking's second passenger loses its upgrade info as well.
        Realm.getDefaultInstance().use { realm ->
            assertNull(realm.where(MmbBookingModel::class.java).findFirst()!!.segments[0]!!.segmentPassengers[1]!!.bookableUpgradeInfo)
        }
    }
}
