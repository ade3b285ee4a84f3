/*
 * Hosts each passkey fragment in a bare AppCompatActivity and reads and taps its Compose content
 * through the semantics tree, since the pages draw inside a ComposeView. The journey view models
 * come from the host activity's ViewModelProvider, so the test sees the same instances as any
 * fragment that scopes to the activity, and it checks passkey state and finish requests there.
 * Passkey creation fails under Robolectric, so success is reached by calling the page's
 * listener.onEnable() directly, as the credential manager's answer would.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.viewmodel.PasskeySignUpActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/**
 * The passkey pages of the sign-in and sign-up journeys: the offer of a passkey, what the page
 * shows when the device's credential manager can't make one (Robolectric has no credential
 * provider), the member's "not now", and the success page that ends the journey.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // shares the sign-in tests' sandbox set-up; nothing here needs TLS
class PassKeyPagesTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        // A plain AppCompatActivity with nothing of its own, so the only content is the fragment
        // each test adds.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(fragment: Fragment) {
        // commitNow attaches the fragment and creates its view before returning; idle() then runs
        // what the composition posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    /**
     * A pre-order walk that keeps every node carrying a Text property, parents before their
     * children.
     */
    private fun textNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text) != null) listOf(node) else emptyList()) +
            node.children.flatMap { textNodes(it) }

    private fun texts(fragment: PassKeyPageFragment<*>): List<String> {
        // The ComposeView's first child is the Compose root, which implements ViewRootForTest. The
        // unmerged tree keeps each text as its own node instead of folding it into the clickable
        // parent.
        val root = fragment.mBinding.rootComposeView.getChildAt(0) as ViewRootForTest
        // A node's Text is a list of strings that joinToString joins with ", ", so a node holding
        // one string yields that string unchanged.
        return textNodes(root.semanticsOwner.unmergedRootSemanticsNode).map { it.config[SemanticsProperties.Text].joinToString { t -> t.text } }
    }

    private fun click(fragment: PassKeyPageFragment<*>, label: String) {
        val root = fragment.mBinding.rootComposeView.getChildAt(0) as ViewRootForTest
        // Finds, in pre-order, the first clickable node whose subtree holds a text exactly equal
        // to label, so the tap lands on the button rather than on its inner text. The !! fails the
        // test when no such node exists.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && textNodes(node).any { it.config[SemanticsProperties.Text].joinToString { t -> t.text } == label }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        StartFlow.tap(root as android.view.View, find(root.semanticsOwner.unmergedRootSemanticsNode)!!)
        idle()
    }

    @Test
    fun signInOfferShowsTheFailedCreationAndNotNowEndsTheJourney() {
        val fragment = PassKeyCreateFragment.newInstance(false) as PassKeyCreateFragment
        show(fragment)
        val journeyState = ViewModelProvider(activity)[SignInActivityViewModel::class.java]
        assertTrue(texts(fragment).containsAll(listOf("Sign in faster with a passkey", "Create passkey", "Not now")))

        click(fragment, "Create passkey")
        // Creation fails asynchronously, so the page is polled up to 20 times, sleeping 50 ms and
        // idling each round: about one second at most before the assertion below.
        repeat(20) { if ("We could not create your passkey" !in texts(fragment)) { Thread.sleep(50); idle() } }

        assertTrue(texts(fragment).contains("We could not create your passkey"))
        // A failed creation leaves the journey without a passkey and success reported as false
        // rather than left unset.
        assertFalse(journeyState.journey.isPasskeyEnabled())
        assertEquals(false, journeyState.mutableSuccess.value)

        click(fragment, "Not now")
        assertFalse(journeyState.journey.isPasskeyEnabled())
        // Not now asks the journey to finish without enabling a passkey.
        assertEquals(true, journeyState.finishRequested.value)
    }

    @Test
    fun createdPasskeyShowsTheSuccessPageWhoseDoneEndsTheJourney() {
        val fragment = PassKeyCreateFragment.newInstance(false) as PassKeyCreateFragment
        show(fragment)
        val journeyState = ViewModelProvider(activity)[SignInActivityViewModel::class.java]

        // What the page does once the credential manager hands it a passkey.
        fragment.mViewModel.listener.onEnable()
        idle()

        assertTrue(journeyState.journey.isPasskeyEnabled())
        assertTrue(texts(fragment).containsAll(listOf("Your passkey is ready", "Done")))
        click(fragment, "Done")
        assertEquals(true, journeyState.finishRequested.value)
    }

    @Test
    fun signUpPageShowsTheCreatedPasskeyThroughTheSignUpJourney() {
        val journeyState = ViewModelProvider(activity)[PasskeySignUpActivityViewModel::class.java]
        // The sign-up journey is started before the page is shown, so the page finds a journey to
        // record the passkey in.
        journeyState.startJourney("1200000009", "state", "token")
        val fragment = PasskeySignUpCreateFragment.newInstance() as PasskeySignUpCreateFragment
        show(fragment)
        assertTrue(texts(fragment).contains("Create passkey"))

        fragment.mViewModel.listener.onEnable()
        idle()

        // getJourney() returns the journey begun by startJourney; the !! fails the test if none
        // was started.
        assertTrue(journeyState.getJourney()!!.passkeyEnabled)
        assertTrue(texts(fragment).contains("Your passkey is ready"))
    }

    @Test
    fun transitPageOffersAPasskeyAndShowsTheCreatedOneWithoutTouchingTheJourney() {
        val fragment = PassKeyTransitFragment()
        show(fragment)
        val journeyState = ViewModelProvider(activity)[SignInActivityViewModel::class.java]
        assertTrue(texts(fragment).containsAll(listOf("Sign in faster with a passkey", "Create passkey", "Not now")))

        click(fragment, "Create passkey")
        repeat(20) { if ("We could not create your passkey" !in texts(fragment)) { Thread.sleep(50); idle() } }
        assertTrue(texts(fragment).contains("We could not create your passkey"))
        click(fragment, "Not now")
        // On this page, Not now after a failure returns to the offer instead of finishing.
        assertTrue(texts(fragment).contains("Create passkey"))

        // What the page does once the credential manager hands it a passkey.
        fragment.mViewModel.listener.onEnable()
        idle()
        assertTrue(texts(fragment).containsAll(listOf("Your passkey is ready", "Done")))
        click(fragment, "Done")
        // Done on this page leaves the success page showing and touches neither the sign-in
        // journey's passkey flag nor its finish request. finishRequested was never set, so it is
        // still null.
        assertTrue(texts(fragment).contains("Your passkey is ready"))
        assertFalse(journeyState.journey.isPasskeyEnabled())
        assertEquals(null, journeyState.finishRequested.value)
    }
}
