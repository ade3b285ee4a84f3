/*
 * Runs the Compose upgrade-options page under Robolectric against a local backend and a Realm that
 * holds one booking. setUp starts the backend, loads texts, points Realm's default configuration
 * at a named file, and stores a booking parsed from JSON with a token issued for the backend's
 * NM3B8L booking. tearDown empties that Realm and closes the backend. Each test opens the page by
 * Intent with the booking key, segment id and passenger id, waits for the price, then invokes the
 * click action of the node nearest the request label. One test checks the hand-over and the
 * recorded upgrade; the other empties the cabin first and checks that nothing changes.
 */
package com.jallenex.mobile.olss.mmb.upgradeOptions.compose.activities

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
import com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.activities.BookableUpgradeActivity
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.uicomponent.all
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The upgrade options page of a stored booking's passenger on a segment, opened from an Intent: the cabins offered, and requesting one. */
@RunWith(RobolectricTestRunner::class)
class UpgradeOptionsActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        // Realm.init must run before a configuration is built; naming the file keeps this test's
        // data apart from the default realm file.
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("upgrade-options.realm").modules(Realm.getDefaultModule()!!).build())
        // The booking as the manage-booking service answered it: an economy passenger without an upgrade.
        val held = backend.data().bookings.first { it.reference == "NM3B8L" }
        // The compoundKey is the same value the Intents pass as bookingCompoundKey, and the token
        // is issued for the backend's booking with the same reference.
        val booking = Gson().fromJson("""{"compoundKey":"NM3B8L_SATO","bookingReference":"NM3B8L","bookingToken":"${backend.data().issueBookingToken(held)}",
            "segments":[{"segmentId":"1","segmentPassengers":[{"passengerId":"1","givenName":"Kenji","familyName":"Sato"}]}]}""",
            MmbBookingModel::class.java)
        // use closes this Realm instance once the transaction has committed.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealm(booking) } }
    }

    @After
    fun tearDown() {
        // deleteAll removes every stored object, so the next test's setUp starts from an empty
        // Realm.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        backend.close()
    }

    /**
     * Depth-first search for the first ComposeView; it returns null when there is none, which the
     * !! in nodes turns into a failure.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner; the
     * unmerged tree keeps each Text node separate instead of folding it into a clickable parent.
     */
    private fun nodes(activity: Activity) =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * A node with several text parts yields them joined with ", "; nodes without a Text property
     * are dropped.
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun offersTheCabinsAboveTheBookedOneAndRequestsTheChosenOne() {
        val intent = Intent(context, UpgradeOptionsActivity::class.java)
            .putExtra("bookingCompoundKey", "NM3B8L_SATO").putExtra("currentSegmentId", "1").putExtra("currentPaxId", "1")
        val activity = Robolectric.buildActivity(UpgradeOptionsActivity::class.java, intent).setup().get()
        // Waits on the price text, which shows that the offer has loaded, before anything is
        // asserted.
        AppBackend.await { "HKD 9400" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Kenji Sato", "Business")))

        // single fails if the label matches zero or several nodes; joinToString without a
        // transform uses each AnnotatedString's toString, which is its plain text.
        val request = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Request Business" }
        // generateSequence starts at the text node itself, so the nearest node carrying OnClick,
        // either that node or an ancestor, is taken; first throws if none has one.
        generateSequence(request) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The started activity and the backend's records are read only after the page has
        // finished.
        AppBackend.await { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookableUpgradeActivity::class.java.name, next.component!!.className)
        // Comparing the extras as one list reports all three on a mismatch.
        assertEquals(listOf("NM3B8L_SATO", "Upgrade requested", "CONFIRMED"),
            listOf(next.getStringExtra("bookingCompoundKey"), next.getStringExtra("message"), next.getStringExtra("messageType")))
        val held = backend.data().bookings.first { it.reference == "NM3B8L" }
        // The upgrades map is keyed by segment id "1", the same value as the currentSegmentId
        // extra.
        assertEquals(mapOf("fromSubclass" to "Y", "confirmed" to true, "canCancel" to true), held.passengers[0].upgrades["1"])
        // 3 is the number of seats left in cabin J on CX548 once the request has been confirmed.
        assertEquals(3, backend.data().flight("CX548").cabins["J"])
    }

    @Test
    fun anOfferWhoseLastSeatWasTakenMeanwhileIsRefusedAndThePageStays() {
        val intent = Intent(context, UpgradeOptionsActivity::class.java)
            .putExtra("bookingCompoundKey", "NM3B8L_SATO").putExtra("currentSegmentId", "1").putExtra("currentPaxId", "1")
        val activity = Robolectric.buildActivity(UpgradeOptionsActivity::class.java, intent).setup().get()
        AppBackend.await { "HKD 9400" in texts(activity) }
        // Set after the offer is shown, so the page still offers the cabin while the backend now
        // has no seats for it.
        backend.data().flight("CX548").cabins["J"] = 0

        val request = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Request Business" }
        generateSequence(request) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The refusal appears inside the page rather than as a new screen.
        AppBackend.await { "Something went wrong" in texts(activity) }

        assertTrue(!activity.isFinishing && shadowOf(activity).nextStartedActivity == null)
        // An empty map means no upgrade was stored for any segment.
        assertTrue(backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0].upgrades.isEmpty())
    }
}
