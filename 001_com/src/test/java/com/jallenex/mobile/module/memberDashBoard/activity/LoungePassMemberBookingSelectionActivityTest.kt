/*
 * Signs in against a local backend, with a test keystore installed, before each test. It then
 * opens the booking-selection activity with method 0 and an empty LoungePassClaim, the same extras
 * the claim-method page sends. It checks the visible texts in the platform header and waits for
 * the booking list to fill from the backend. tearDown undoes setUp in reverse order: it clears the
 * stored auth state, closes the backend and uninstalls the keystore.
 */
package com.jallenex.mobile.module.memberDashBoard.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The lounge pass claim's booking choice (a TLPlatformActivity), opened as the claim method page opens it: its platform header and the member's bookings. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoungePassMemberBookingSelectionActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp and closed in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // The keystore is installed before the backend starts and before the auth state is stored.
        // It is removed last in tearDown.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        // Stores the auth state from a backend sign-in, so the page's booking request runs as a
        // signed-in member.
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        // Storing null clears the auth state, so a later test does not start signed in.
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Collects visible, non-empty TextView texts in pre-order. Any view that is not VISIBLE drops
     * its whole subtree, so a GONE group that holds a TextView adds nothing.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePageShowsItsPlatformHeaderAndListsTheMembersBookings() {
        val intent = Intent(app, LoungePassMemberBookingSelectionActivity::class.java)
            .putExtra("selected_method", 0).putExtra("lounge_pass_claim", LoungePassClaim())
        val page = Robolectric.buildActivity(LoungePassMemberBookingSelectionActivity::class.java, intent).setup().get()
        val header = page.findViewById<View>(R.id.platform_header)!!
        // The header must show exactly one non-empty visible text and nothing else.
        assertEquals(listOf("Choose a booking"), texts(header))

        // The bookings arrive asynchronously, so the test waits until the list shows any text
        // before looking for the booking reference.
        AppBackend.await { texts(page.findViewById<View>(R.id.rvBooking)!!).isNotEmpty() }
        assertTrue(texts(page.findViewById<View>(R.id.rvBooking)!!).contains("QX7K2P"))
    }
}
