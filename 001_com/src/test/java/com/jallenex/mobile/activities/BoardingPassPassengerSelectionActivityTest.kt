package com.jallenex.mobile.activities

import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.time.Duration
import stubs.backend.AppBackend

/**
 * The passenger selection the check-in confirmation opens for the boarding passes: only passengers allowed a
 * mobile boarding pass can be picked, and Continue (after a warning when someone is left out) opens the hub with those picked,
 * which shows them and their flight and sends them on to the e-mail page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; the sandbox of the other tests that read the stored data with the JDK's AES-GCM
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class BoardingPassPassengerSelectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() = TestAndroidKeyStore.install()
    @After fun tearDown() = TestAndroidKeyStore.uninstall()

    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun cta(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cta(group.getChildAt(it)) } }

    @Test
    fun continuesToTheHubWithThePickedPassengersOnly() {
        AppBackend.loadTexts(app)
        // as the confirmation builds them: a passenger whose boarding pass is not allowed is marked with errors
        val passengers = arrayListOf(BoardingPassPassengerItemViewModel("TW4R9D-P1", "Tom Wright", true, false),
            BoardingPassPassengerItemViewModel("TW4R9D-P2", "Ann Wright", true, false),
            BoardingPassPassengerItemViewModel("TW4R9D-P3", "Bob Wright", false, false).apply { hasErrors.set(true) })
        passengers.forEach { it.boardingPassCodes = arrayListOf(it.paxID.get() + "-CX548") }
        val intent = Intent(app, BoardingPassPassengerSelectionActivity::class.java)
            .putExtra("getMbpJourneyId", "TW4R9D-CX548").putExtra("getMbpOlciCookie", "olci=1")
            .putExtra("getMbpFlightSegments", arrayListOf(FlightSegementItemViewModel("CX548", "02 Apr", "HKG", "08:45", "HND", "13:55")))
            .putExtra("getMbpPassengerList", passengers)
        val page = Robolectric.buildActivity(BoardingPassPassengerSelectionActivity::class.java, intent).setup().get()
        StartFlow.await { page.mBinding.rvCheckedInPaxList.childCount == 2 } // the rows laid out in the window
        assertEquals(listOf(2, 1), listOf(page.mBinding.rvCheckedInPaxList.adapter!!.itemCount, page.mBinding.rvCheckedInPaxNoMBPList.adapter!!.itemCount))

        StartFlow.tap(page.mBinding.rvCheckedInPaxList.getChildAt(1)) // Ann is left out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        StartFlow.tap(cta(page.mBinding.root)!!)
        shadowOf(Looper.getMainLooper()).idle() // the warning binds its texts on the next frame
        StartFlow.tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!)
        shadowOf(Looper.getMainLooper()).idle()

        val hub = shadowOf(page).nextStartedActivity
        assertEquals(BoardingPassHubPageActivity::class.java.name, hub.component!!.className)
        assertEquals(listOf("TW4R9D-P1"), (hub.getSerializableExtra("getMbpPassengerList") as ArrayList<*>).map { (it as BoardingPassPassengerItemViewModel).paxID.get() })
        assertEquals("TW4R9D-CX548", hub.getStringExtra("getMbpJourneyId"))

        // the hub itself, opened with that intent: the picked passenger and the flight; its e-mail row opens that page with them
        val hubPage = Robolectric.buildActivity(BoardingPassHubPageActivity::class.java, hub).setup().get()
        val shown = hubPage.mBinding
        assertEquals("Tom Wright", shown.ctxPaxNameList.text.toString())
        StartFlow.await { shown.rvFlightList.childCount > 0 }
        assertNotNull(find(shown.rvFlightList, "CX548"))
        StartFlow.tap(find(shown.root, "Send by e-mail")!!.parent as View)
        val email = shadowOf(hubPage).nextStartedActivity
        assertEquals(BoardingPassSendViaEmailActivity::class.java.name, email.component!!.className)
        assertEquals(listOf("TW4R9D-P1"), (email.getSerializableExtra("getMbpPassengerList") as ArrayList<*>).map { (it as BoardingPassPassengerItemViewModel).paxID.get() })
    }
}
