/*
 * Opens ProfileActivity and related screens against the backend and checks what they show. Each
 * test stores an auth state, opens the screen and waits for a text that appears only after the
 * service answers. Compose texts are read from the unmerged semantics tree, and fragment views by
 * walking TextViews. Every test starts the backend and loads texts first, and teardown destroys
 * the activity, clears auth and closes the backend.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.uicomponent.all
import landing.LandingType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The profile page shows the signed-in member's account as the profile service answers it. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    /**
     * Set by open; tests that build other activities leave it null.
     */
    private var controller: ActivityController<ProfileActivity>? = null

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        // Loads the localized texts the screens show before any screen is built.
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AuthHandler.storeAuthState(null, null)
        backend.close()
    }

    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    private fun open(): ProfileActivity {
        // The screen is opened with the TRAVEL landing type through its own newIntent.
        controller = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.newIntent(context, LandingType.TRAVEL)).setup()
        return controller!!.get()
    }

    @Test
    fun showsTheSignedInMembersMilesAndTierAndOpensTheStatusPoints() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val activity = open()
        // The miles figure appears only once the profile service has answered, so the wait marks a
        // loaded screen.
        AppBackend.await { "82,000" in texts(activity) }

        val shown = texts(activity)
        // The whole list is the failure message, so a failed check shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Mei Chan", "Gold", "120 000 0014", "Asia Miles", "82,000", "Status points", "640")))
        // The root layout becomes visible once the account loads; the rejected sign-in test
        // expects INVISIBLE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.jallenex.cxmobile.lrp_profile_aos.R.id.root_layout)!!.visibility)

        // The status points open their tab of the detail: the tier's points, its end date and milestones.
        val points = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "640" }
        // The text node itself has no click action, so the walk goes up through its parents to the
        // first one with OnClick and invokes it directly.
        generateSequence(points) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppBackend.await { "Tier valid until" in texts(activity) }
        // Checks the detail tab: the tier, points, a milestone reward and the next tier's
        // threshold.
        assertTrue(texts(activity).containsAll(listOf("Gold", "640", "2027-05-31", "Lounge pass", "800", "Diamond", "1200")))
    }

    /**
     * Flattens classic TextView text depth-first. The membership card is a View fragment, not
     * Compose.
     */
    private fun textViews(view: View): List<String> = (view as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } } ?: emptyList()

    @Test
    fun theInAppMembershipCardShowsTheMembersNameNumberAndTier() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val activity = open()
        AppBackend.await { "82,000" in texts(activity) }

        // The presenter is given the landing type as a string, matching the TRAVEL intent used in
        // open.
        membershipcard.MembershipCardPresenter().show(activity, "TRAVEL")
        // A lambda, because the fragment is added after show returns and must be looked up on each
        // poll.
        val card = { activity.supportFragmentManager.findFragmentByTag("InAppDigitalMembershipCardFragment")?.view }
        // The name shows in capitals on the card.
        AppBackend.await { card()?.let { "MEI CHAN" in textViews(it) } == true }
        val shown = textViews(card()!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("Member name", "MEI CHAN", "Membership number", "120 000 0014", "Tier", "Gold", "Tier valid until", "2027-05-31")))
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that the stored member number is kept with
    fun theBenefitDetailOpensAndShowsTheMembersCobrandCards() {
        // the member number that sign-in keeps, encrypted with the test keystore
        TestAndroidKeyStore.install()
        try {
            AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
            // The member number is stored encrypted with the test keystore, so the keystore is
            // installed before this call.
            UserSessionManager.setMemberId(context, "1200000014")
            // The benefit detail activity loads its own data; the wait keys on the co-brand
            // section appearing.
            val activity = Robolectric.buildActivity(LRPProfileBenefitDetailActivity::class.java).setup().get()
            AppBackend.await { "Co-brand card" in texts(activity) }
            assertTrue(texts(activity).contains("Benefit details"))
        } finally {
            // The finally clears the member number and removes the keystore even if an assertion
            // fails, so later tests do not inherit them.
            UserSessionManager.setMemberId(context, "")
            TestAndroidKeyStore.uninstall()
        }
    }

    @Test
    fun aRejectedSignInLeavesTheProfileHidden() {
        // The token is one the service rejects, so the profile call fails.
        AuthHandler.storeAuthState(null, AppBackend.authState(backend, "not-a-token", "1200000014"))
        val activity = open()
        // first throws if the activity added no ProfileFragment.
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment>().first()
        // Both conditions are needed: the request check keeps the wait from passing on a loading
        // flag that reads false before any call is made.
        AppBackend.await { backend.requests().any { "profile-mobile" in it } && profile.milesAndStatusViewModel.isLoading().value == false }

        // INVISIBLE rather than GONE, so the layout keeps its space while the content stays
        // hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(com.jallenex.cxmobile.lrp_profile_aos.R.id.root_layout)!!.visibility)
        assertTrue(texts(activity).none { it == "Asia Miles" })
    }
}
