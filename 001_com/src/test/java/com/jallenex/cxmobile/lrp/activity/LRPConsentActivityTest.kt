/*
 * Drives the consent screen under Robolectric against a local backend started from AppBackend. It
 * checks two cases: ticking every consent and confirming sends an update-preference request and
 * starts the next activity, and a refused update leaves the member on the page. setUp forces
 * Retrofit's platform to load as on Dalvik, starts the backend, loads the texts and installs the
 * test key store; tearDown undoes these in reverse. Confirming goes through the Compose semantics
 * tree: pressConfirm finds the button whose text equals the view model's consentCTA, scrolls its
 * list if the button lies below the content, and taps it. acceptAll chains these steps, first
 * confirming with one box left unticked.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.R as UiR
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.StartFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The consent page: a member who ticks every consent and confirms has it recorded by the service, then goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LRPConsentActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp and closed in tearDown; being lateinit, reading it before setUp throws.
     */
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        // Retrofit answers on the main thread, as on a device (see ReSignInActivityTest).
        val vm = System.getProperty("java.vm.name")
        // While retrofit2.Platform's class is first initialised, java.vm.name reads Dalvik, so
        // Retrofit picks its Android platform and its callbacks run on the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // Class.forName with initialize set to true runs Platform's static setup now; if it
            // already ran in this class loader, the property change has no effect.
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            // Restored in finally, so the real value comes back even if loading throws.
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        // Gives the page its words, such as the consent sentence checked in acceptAll.
        AppBackend.loadTexts()
        TestAndroidKeyStore.install()
    }

    @After
    fun tearDown() {
        // Runs in reverse of setUp: the stored session is cleared, then the key store is removed,
        // then the backend is closed.
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    /**
     * Walks the tree depth first, so the boxes come back in layout order, which acceptAll relies
     * on for first and last. A CXCtaCheckBox is returned without looking inside it, and any other
     * leaf adds nothing.
     */
    private fun checkBoxes(view: View): List<CXCtaCheckBox> = when (view) {
        is CXCtaCheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pressConfirm(activity: LRPConsentActivity) {
        // The window is laid out first so the positions and sizes read below are current.
        StartFlow.await { StartFlow.layOut(activity.window.decorView); true }
        // The first child of the content frame is the screen's ComposeView; its own first child is
        // the Compose root, used for its semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val cta = activity.cxConsentViewModel.consentCTA
        // button is a lambda, so each call searches the tree afresh after scrolling and layout. It
        // takes the last node in the unmerged tree that has a click action and whose subtree holds
        // a Text equal to consentCTA.
        val button = { all((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == cta } == true } } }
        var list = button().parent // the list swiped up until the button lies within the page
        // Climbs to the nearest ancestor with a ScrollBy action; if there is none, list ends as
        // null and no scroll happens.
        while (list != null && list.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        // The overhang of the button's bottom edge past the content's height. For example, top at
        // 1800, height 120 and content 1700 give 220, so the list is scrolled by 220; zero or less
        // means no scroll.
        val below = button().let { it.positionInWindow.y + it.size.height - content.height }
        if (list != null && below > 0) list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, below)
        // Laid out again so the tap lands where the button sits after scrolling.
        StartFlow.await { StartFlow.layOut(activity.window.decorView); true }
        StartFlow.tap(activity.window.decorView, button())
        // Idling runs the work the click posted to the main thread before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the consent page, ticks every consent (confirming with one left shows its error) and presses its confirm button. */
    private fun acceptAll(isMinor: Boolean, isTransition: Boolean): LRPConsentActivity {
        val intent = LRPConsentActivity.newIntent(context, isMinor, false, isTransition)
        val activity = Robolectric.buildActivity(LRPConsentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val boxes = checkBoxes(activity.window.decorView)
        // A minor gets one more consent than an adult: five boxes against four.
        assertEquals(if (isMinor) 5 else 4, boxes.size)
        // Every box but the last is ticked, so the first confirm fails on the last box only.
        boxes.dropLast(1).forEach { StartFlow.tap(it) }
        pressConfirm(activity)
        assertEquals(View.VISIBLE, boxes.last().findViewById<View>(UiR.id.liCbErrorContainer)!!.visibility)
        assertEquals("I agree to the collection and use of my personal information",
            boxes.first().findViewById<android.widget.TextView>(UiR.id.tvCheckbox)!!.text.toString())
        // The ticked first box keeps its error container hidden, while the unticked last box shows
        // its error.
        assertEquals(View.GONE, boxes.first().findViewById<View>(UiR.id.liCbErrorContainer)!!.visibility)
        StartFlow.tap(boxes.last())
        pressConfirm(activity)
        // Waits for both the update request and a started activity. peek leaves the started intent
        // queued, so the test can still read it with nextStartedActivity.
        AppBackend.await { backend.requests().any { it.endsWith("/update-preference") } && shadowOf(activity).peekNextStartedActivity() != null }
        // The message lists the CTA text, the ticked count, the requests sent and what was opened,
        // so a failure shows which step stalled.
        assertTrue("cta '${activity.cxConsentViewModel.consentCTA}', ${activity.cxConsentViewModel.numOfConsentsNeedToBeChecked.value} ticked, sent ${backend.requests()}, " +
            "opened ${shadowOf(activity).peekNextStartedActivity()}", shadowOf(activity).peekNextStartedActivity() != null)
        return activity
    }

    /**
     * Reads the consent flag from the device_info preferences; it is false when unset.
     */
    private fun consent() = context.getSharedPreferences("device_info", Context.MODE_PRIVATE).getBoolean("consent", false)

    @Test
    fun acceptedConsentIsRecordedAndTheTransitionOpens() {
        // A session made by the backend for this member is stored, so the update-preference call
        // is sent as that member.
        AuthHandler.storeAuthState(context, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"))
        val activity = acceptAll(isMinor = true, isTransition = true)
        assertEquals(TransitionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("CN_MINOR"), backend.data().member("1200000014")!!.preferences)
        assertTrue(consent())
    }

    @Test
    fun aRefusedUpdateKeepsTheMemberOnThePage() {
        // The session carries the "expired" token, so the update is expected to be refused.
        AuthHandler.storeAuthState(context, AppBackend.authState(backend, "expired", "1200000014"))
        val activity = Robolectric.buildActivity(LRPConsentActivity::class.java,
            LRPConsentActivity.newIntent(context, false, false, false)).setup().get()
        // consentAccepted is called directly, which sends the update without ticking any box.
        activity.consentAccepted()
        AppBackend.await { backend.requests().any { it.endsWith("/update-preference") } }
        // Idling after the request is seen lets the handling of the refused answer run on the main
        // thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/update-preference"))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
        // A refused update changes neither the device flag nor the member's stored preferences.
        assertFalse(consent())
        assertTrue(backend.data().member("1200000014")!!.preferences.isEmpty())
    }
}
