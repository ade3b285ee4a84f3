/*
 * Checks the Compose voucher upgrade page against a booking written straight into Realm from JSON,
 * carrying a booking token the local back end issued for its own record. Compose content is
 * reached by walking the window's views to the first ComposeView and reading the unmerged
 * semantics tree of its root; texts flattens each node's text. The test clicks the cancel label's
 * nearest clickable ancestor, then checks the page, the server's record and the Realm copy.
 * resumeComposeMainDispatcher is a separate @Before, and JUnit 4 fixes no order among @Before
 * methods in one class.
 */
package com.jallenex.mobile.olss.mmb.digitalVoucher.compose.activities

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

/** The digital voucher upgrade page of a stored booking's passenger, opened from an Intent: the request, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
class DigitalVoucherActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("digital-voucher.realm").modules(Realm.getDefaultModule()!!).build())
        // The booking as the manage-booking service answered it: the member asked for a voucher upgrade on segment 1.
        val held = backend.data().bookings.first { it.reference == "QX7K2P" }
        // The token is issued for the server's own QX7K2P record, so the cancel request names a
        // booking the server holds. The request is REQUESTED with canCancel true, and the test
        // expects a Cancel upgrade control for it.
        val booking = Gson().fromJson("""{"compoundKey":"QX7K2P_CHAN","bookingReference":"QX7K2P","bookingToken":"${backend.data().issueBookingToken(held)}",
            "segments":[{"segmentId":"1","segmentPassengers":[{"passengerId":"1","givenName":"Mei","familyName":"Chan",
            "digitalVoucherRequest":{"displayName":"MS Mei Chan","status":"REQUESTED","originalCabinClass":"J","upgradeCabinClass":"F","canCancel":true,
            "voucher":{"entitlementId":"ENT-1200000014-1","memberId":"1200000014","description":"Cabin upgrade voucher","expiryDate":"2027-05-31"}}}]}]}""",
            MmbBookingModel::class.java)
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealm(booking) } }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        backend.close()
    }

    /**
     * Depth-first search that returns the first ComposeView found, or null when there is none
     * below the view; the caller's !! then fails the test.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner. The
     * unmerged root keeps each text on its own node, so a clickable parent must be found by
     * walking up.
     */
    private fun nodes(activity: Activity) =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Nodes without text are skipped, and a node with several text parts gives them joined with ",
     * ".
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun showsThePassengersVoucherUpgradeAndCancelsIt() {
        val intent = Intent(context, DigitalVoucherActivity::class.java).putExtra("bookingCompoundKey", "QX7K2P_CHAN")
            .putExtra("currentSegmentId", "1").putExtra("currentPaxId", "1")
        val activity = Robolectric.buildActivity(DigitalVoucherActivity::class.java, intent).setup().get()
        // The passenger's display name appears only once the page has filled in, so the checks
        // wait for it.
        AppBackend.await { "MS Mei Chan" in texts(activity) }
        // Original and upgrade cabin are shown joined by " - ": J and F give "J - F". Passing the
        // full text list as the message shows every text on failure.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("J - F", "REQUESTED", "Cabin upgrade voucher", "2027-05-31")))

        // single fails if the label is missing or appears more than once.
        val cancel = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Cancel upgrade" }
        // The text node itself need not be clickable, so the walk climbs parents to the first node
        // with an OnClick action and invokes it.
        generateSequence(cancel) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The success text is awaited because the cancel goes to the server before the page
        // updates.
        AppBackend.await { "Voucher upgrade cancelled" in texts(activity) }

        // The passenger's entry is gone, the server's record has no voucher upgrades and the Realm
        // copy has no request, so the cancel reached all three.
        assertTrue(!texts(activity).contains("MS Mei Chan"))
        assertTrue(backend.data().bookings.first { it.reference == "QX7K2P" }.passengers[0].voucherUpgrades.isEmpty())
        Realm.getDefaultInstance().use { realm ->
            assertNull(realm.where(MmbBookingModel::class.java).findFirst()!!.segments[0]!!.segmentPassengers[0]!!.digitalVoucherRequest)
        }
    }
}
