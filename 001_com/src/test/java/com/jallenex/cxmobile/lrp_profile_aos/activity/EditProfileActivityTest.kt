/*
 * Drives the two-factor switch on the account security page through the real navigation path, from
 * the launcher to the home Profile tab to edit profile, and checks what the backend records. setUp
 * forces Retrofit's Android platform, starts the backend, installs the test keystore, marks the
 * member's two-factor flag on and signs the member in on an earlier start, in that order. Each
 * test then opens the page with accountSecurity or turnTwoFactorOff. It finds Compose nodes
 * through the window's semantics tree and finds View text by walking the hierarchy. tearDown
 * destroys the activity it opened and clears auth and keystore state.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.activity.ReauthenticateActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.all
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import routes.ProfileRoute
import routes.routeOf
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/**
 * A signed-in member, from the home's Profile tab, opens edit profile, then its account security page, and turns two-factor
 * authentication on (the sign-in service's Enable2fa journey) or off; the member service (the back-end stand-in) stores it. A refused change shows the
 * service's message and leaves the switch on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class EditProfileActivityTest {
    /**
     * The same application context is passed to AppBackend.start, so the backend and the screens
     * under test share it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    /**
     * Set only once a test reaches EditProfileActivity, so tearDown can end it. It stays null for
     * tests that never open the page.
     */
    private var controller: ActivityController<EditProfileActivity>? = null

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        // Retrofit answers on the main thread, as on a device (see ReSignInActivityTest).
        val vm = System.getProperty("java.vm.name")
        // Retrofit chooses its platform from java.vm.name when retrofit2.Platform is first
        // initialised. Forcing initialisation while the property reads Dalvik fixes the Android
        // platform for the rest of the run, and the finally restores the JVM's real value even if
        // loading throws.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // The backend must exist before the member's flag is edited and before sign-in, which both
        // go through it.
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
        // Every test starts with two-factor on, so the page opens with the switch On. The turn-on
        // test flips it off again before opening the page.
        backend.data().member("1200000014")!!.mfaEnabled = true
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027") // Mei Chan
    }

    @After
    fun tearDown() {
        // The ?. chain skips teardown of the activity when no test stored a controller.
        controller?.pause()?.stop()?.destroy()
        // Clears the stored auth state so the next test does not start already signed in.
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    /**
     * Depth-first search that returns the first ComposeView found under the view. It returns null
     * when the tree has none, which makes the !! in nodes throw.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * The ComposeView's first child is its Compose owner. Its unmerged semantics tree keeps each
     * node's own Text and TestTag, so a text or tag is not hidden inside a merged parent.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * A node whose Text holds several parts becomes one string joined with ", ". Nodes without
     * Text are dropped.
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Null both when no node has the tag and when more than one does, so a duplicated switch reads
     * as missing.
     */
    private fun twoFactorSwitch(activity: Activity) = nodes(activity).singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "twoFactorSwitch" }

    /**
     * Null when the switch is not on screen. This lets the awaits keep polling instead of
     * throwing.
     */
    private fun switchState(activity: Activity) = twoFactorSwitch(activity)?.config?.getOrNull(SemanticsProperties.ToggleableState)

    /**
     * Collects the text of classic TextViews only, depth-first, which is how the service's refusal
     * message is found outside Compose.
     */
    private fun textViews(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } } ?: emptyList()

    /** A finger's drag up the window, held still before it lifts (no fling), as a user scrolls the page to what lies below. */
    private fun dragUp(window: android.view.View) {
        // For a 1920 px tall window, the finger goes from 1440 px to 480 px in ten moves of 96 px,
        // 20 ms apart. It then sits at 480 px until 800 ms, so the lift has no velocity left to
        // fling.
        val x = window.width / 2f
        val low = window.height * 0.75f
        val high = window.height * 0.25f
        val t = android.os.SystemClock.uptimeMillis()
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, low, 0))
        for (step in 1..10) window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * step, android.view.MotionEvent.ACTION_MOVE, x, low + (high - low) * step / 10, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_MOVE, x, high, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, x, high, 0))
        // Moves the clock on a second after the lift, then runs one await whose condition is
        // always true.
        android.os.SystemClock.sleep(1000)
        StartFlow.await { true }
    }

    /** A finger's tap on the clickable item around the text, once the screen shows it, the page dragged up to it first. */
    private fun tap(screen: Activity, text: String) {
        val window = screen.window.decorView
        // The clickable must exist before its bounds are read on the next line.
        StartFlow.await { StartFlow.clickable(window, text) != null }
        // Up to eight drags. Bounds are looked up again each time because scrolling moves the
        // item, and the loop stops once the box has size and its bottom is inside the window.
        for (i in 0 until 8) {
            val box = StartFlow.clickable(window, text)!!.boundsInWindow
            if (box.width > 0 && box.height > 0 && box.bottom <= window.height) break
            dragUp(window)
        }
        // The tap happens even if eight drags did not bring the item fully into view.
        StartFlow.tap(window, StartFlow.clickable(window, text))
    }

    /** From the launcher: the Profile tab, its edit profile row, then the account security page, once it shows the member's two-factor state. */
    private fun accountSecurity(state: ToggleableState): EditProfileActivity {
        // The launcher must start first; StartFlow.next then takes MainActivity as the next
        // activity it started.
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "Profile")
        tap(home, "Edit profile")
        // Kept in the field so tearDown destroys this activity.
        controller = StartFlow.open(StartFlow.next(EditProfileActivity::class.java))
        val activity = controller!!.get()
        tap(activity, "Account security")
        // Waits until the switch shows the state the caller expects from the member's stored flag,
        // which also proves the page has loaded it.
        StartFlow.await { switchState(activity) == state }
        return activity
    }

    /** From the launcher: the Profile tab, its edit profile row, then the account security page; waits for the member's two-factor state, confirms turning it off and waits for the answer shown. */
    private fun turnTwoFactorOff(beforeConfirming: () -> Unit = {}, answered: (EditProfileActivity) -> Boolean = { switchState(it) == ToggleableState.Off }): EditProfileActivity {
        // Begins from the On state that setUp stores.
        val activity = accountSecurity(ToggleableState.On)
        assertTrue(texts(activity).contains("Account security"))

        StartFlow.tap(activity.window.decorView, twoFactorSwitch(activity)!!)
        // Turning the switch off asks for confirmation in a dialog first.
        AppBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Runs while the dialog is open but before confirming, so a test can change the member's
        // stored state before the request reaches the service.
        beforeConfirming()
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).primaryButton)
        // Waits until the backend has logged the disable request, then polls the answer.
        AppBackend.await { backend.requests().contains("POST /lrp-mobile/v1/disable-mfa") }
        AppBackend.await {
            // Each poll advances the main looper by 400 ms, so delayed UI work after the response
            // can run before answered is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            answered(activity)
        }
        return activity
    }

    @Test
    fun memberTurnsTwoFactorAuthenticationOnAndTheServiceKeepsIt() {
        // Stored before the page opens, so the switch first shows Off.
        backend.data().member("1200000014")!!.mfaEnabled = false
        val activity = accountSecurity(ToggleableState.Off)

        StartFlow.tap(activity.window.decorView, twoFactorSwitch(activity)!!)
        StartFlow.await { switchState(activity) == ToggleableState.On }
        // Turning on goes through the Enable2fa journey rather than a direct call.
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/journey/Enable2fa"))
        assertTrue(backend.data().member("1200000014")!!.mfaEnabled)
    }

    @Test
    fun memberTurnsTwoFactorAuthenticationOff() {
        val activity = turnTwoFactorOff()

        // The backend's own record confirms the change, not only the switch.
        assertFalse(backend.data().member("1200000014")!!.mfaEnabled)
        assertEquals(ToggleableState.Off, switchState(activity))
    }

    @Test
    fun aRefusedChangeShowsTheServiceMessageAndKeepsTheSwitchOn() {
        // The flag is cleared after the dialog opens, so the disable request meets a member whose
        // two-factor is already off and the service refuses. The wait ends when the refusal text
        // shows rather than when the switch turns Off.
        val activity = turnTwoFactorOff({ backend.data().member("1200000014")!!.mfaEnabled = false },
            { "Two-factor authentication is already off." in textViews(it.window.decorView) })

        assertTrue(textViews(activity.window.decorView).contains("Two-factor authentication is already off."))
        // After a refusal the switch keeps the On it showed before the tap.
        assertEquals(ToggleableState.On, switchState(activity))
    }

    @Test
    fun reauthenticationLeadsToTheSignInAndPasswordPage() {
        // Started alone with Robolectric, outside the signed-in flow the other tests use.
        val activity = Robolectric.buildActivity(ReauthenticateActivity::class.java).setup().get()
        // Any preference code will do here, so the first value of the enum is used.
        activity.showConsent(com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes.PreferenceCode.values().first())

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        // The route extra tells EditProfileActivity which screen to open, here the sign-in
        // password page.
        assertEquals(routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE), next.getStringExtra(EditProfileActivity.KEY_FLAG_FLOW_DESTINATION_ROUTE))
        assertTrue(activity.isFinishing)
    }
}
