/*
 * Drives SignInActivity for one member against a local server that each test starts and closes.
 * Helpers wait until the container holds the expected fragment type, then walk that page's
 * unmerged semantics tree to set a field's text and click a labelled button. The tests then check
 * the container's fragment, the activity's journey view model, and the requests and data the
 * server recorded. The code tests send a code from the mobile tab, and the identity tests push a
 * navigation event to reach the forgotten-password page.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import navigation.FlowNavigator
import navigation.SignInJourney
import android.widget.LinearLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInWithMobileFragment
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.mobile.StartFlow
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * On the mobile sign-in screen a member asks for a one-time code; the code page opens,
 * and the code the member service sent (the back-end stand-in) verifies the member's mobile; a
 * wrong code shows the service's message and the page stays. The password reset on the sign-in: the identity
 * page of a forgotten password sends a reset link to the member whose family name is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInVerificationPagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        // Class.forName with initialize true runs retrofit2.Platform's static setup now, while
        // java.vm.name reads Dalvik. The finally puts the earlier value back even if loading
        // throws, so later code sees the real name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Joins a node's Text entries and any EditableText with the default comma separator. A
     * button-label node whose single text is Verify yields exactly "Verify", which the exact
     * comparison in typeAndPress needs.
     */
    private fun textOf(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).joinToString { it.text }

    /**
     * Searches pre-order and depth first: the node itself wins before any child, and the first
     * matching child subtree in order wins.
     */
    private fun find(node: SemanticsNode, found: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (found(node)) node else node.children.firstNotNullOfOrNull { find(it, found) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sign-in screen of member 1200000014 with a verified mobile (it opens on the mobile sign-in). */
    private fun openSignIn(): SignInActivity = Robolectric.buildActivity(SignInActivity::class.java,
        SignInActivity.createIntent(context, true, "1200000014", phoneNumber = "91234567", countryCode = "852")).setup().get().also { idle() }

    /** The page's semantics root, once the container shows a [T]. */
    private inline fun <reified T : Fragment> page(activity: SignInActivity): ViewRootForTest {
        AppBackend.await { activity.supportFragmentManager.findFragmentById(R.id.container) is T }
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as T
        // The root compose view's first child is cast to ViewRootForTest to reach its semantics
        // owner.
        return page.requireView().findViewById<ViewGroup>(R.id.rootComposeView)!!.getChildAt(0) as ViewRootForTest
    }

    /** Types [text] in the page's field and presses the button labelled [label]. */
    private fun typeAndPress(root: ViewRootForTest, text: String, label: String) {
        // The first node that offers SetText is taken as the page's field, and its action is
        // invoked as typing would.
        find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        root.measureAndLayoutForTest() // the field lays out the typed text, as a frame would
        // The clickable node is matched by a direct child whose whole text equals label. A label
        // that is only part of that text will not match, and the !! throws.
        StartFlow.tap(root as View, find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> textOf(c) == label } }!!)
    }

    /** Sends a code from the mobile sign-in's one-time-code tab, and types [code] (null: the code sent) on the code page. */
    private fun enterCode(code: String?): SignInActivity {
        val activity = openSignIn()
        val mobile = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInWithMobileFragment
        // createTabView is asked for the one-time-code tab, and its second child is tapped to send
        // the code.
        val otpTab = mobile.mSignInMethodViewHolder.createTabView(MobileSignInTab.MOBILE_OTP) as LinearLayout
        StartFlow.tap(otpTab.getChildAt(1))
        val root = page<VerificationCodeFragment>(activity)
        assertEquals("We sent a code to 91234567", textOf(find(root.semanticsOwner.unmergedRootSemanticsNode) { "91234567" in textOf(it) }!!))
        // With null, the code the server recorded for the member is typed, so the success path
        // does not depend on any fixed code.
        typeAndPress(root, code ?: backend.data().otpCodes["1200000014"]!!, "Verify")
        return activity
    }

    /** Shows the identity page of a forgotten password (as the journey's navigation does) and sends [familyName]. */
    private fun verifyIdentity(familyName: String): SignInActivity {
        val activity = openSignIn()
        // Setting the navigation event directly on the activity's FlowActionViewModel brings up
        // the identity page without going through the earlier sign-in pages.
        ViewModelProvider(activity)[FlowActionViewModel::class.java].navigationEvent.value =
            FlowNavigator.navigateTo(SignInJourney.Section.SECTION_VERIFY_IDENTITY)
        typeAndPress(page<VerifyIdentityFragment>(activity), familyName, "Continue")
        return activity
    }

    @Test
    fun codeSentToTheMemberVerifiesTheirMobile() {
        val activity = enterCode(null)
        AppBackend.await { activity.supportFragmentManager.findFragmentById(R.id.container) is SignInWithMobileFragment }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SignInWithMobileFragment)
        // Once verified, the code is no longer held by the server for the member, and both the
        // send call and the verify call reached it.
        assertEquals(null, backend.data().otpCodes["1200000014"])
        assertTrue(backend.requests().containsAll(listOf("POST /lrp-mobile/v1/member-otp", "POST /lrp-mobile/v1/verify-otp")))
    }

    @Test
    fun wrongCodeShowsTheServiceMessageAndStaysOnThePage() {
        // Picks a code that cannot be the sent one: if the sent code is 000000, 111111 is typed,
        // otherwise 000000.
        val activity = enterCode("000000".takeIf { it != backend.data().otpCodes["1200000014"] } ?: "111111")
        val journeyState = ViewModelProvider(activity)[SignInActivityViewModel::class.java]
        AppBackend.await { journeyState.stageMessagePair.value != null }

        assertEquals("The code you entered is not correct.", journeyState.stageMessagePair.value!!.first.title)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is VerificationCodeFragment)
        // After the refusal, the sent code is still held for the member.
        assertTrue(backend.data().otpCodes.containsKey("1200000014"))
    }

    @Test
    fun memberWhoNamesTheirFamilyNameGetsAResetLinkAndSignsInAgain() {
        val activity = verifyIdentity("Chan")
        AppBackend.await { activity.supportFragmentManager.findFragmentById(R.id.container) is SignInWithMobileFragment }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SignInWithMobileFragment)
        assertTrue(backend.data().sentMails.contains("mei.chan@mail.example: reset password of 1200000014"))
    }

    @Test
    fun wrongFamilyNameIsRefusedWithTheServiceMessage() {
        val activity = verifyIdentity("Wong")
        val journeyState = ViewModelProvider(activity)[SignInActivityViewModel::class.java]
        AppBackend.await { journeyState.stageMessagePair.value != null }

        assertEquals("We could not find a member with these details.", journeyState.stageMessagePair.value!!.first.title)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is VerifyIdentityFragment)
        // No reset mail of any kind went out for the wrong name.
        assertTrue(backend.data().sentMails.none { "reset password" in it })
    }
}
