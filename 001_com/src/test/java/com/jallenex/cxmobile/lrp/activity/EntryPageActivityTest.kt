/*
 * Checks the entry page's three ways on (join, sign in, continue as guest) and how back behaves.
 * One test walks from the home screen's Profile tab through the entry page and the sign-in page
 * with a membership number and password. It expects both pages to finish so the home is in front
 * again, and it prepares Retrofit, the key store and the server itself because only it needs them.
 * The other tests open the entry page from createIntent and read started activities from
 * Robolectric's shadows. startedActivities drains the application's record of started activities.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.textfield.TextInputLayout
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInFragment
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The entry page: join, sign in or go on as a guest; its back options come from the intent. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class EntryPageActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Nullable because only the sign-in test starts a server; tearDown closes it only if it was
     * set, but always uninstalls the key store.
     */
    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        backend?.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun aMemberWhoSignsInFromTheProfileTabLandsOnTheHome() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // The same Platform load as in CCSIStepUpActivityTest's setUp, done here because only this
        // test reaches Retrofit.
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        val home = StartFlow.open<MainActivity>(StartFlow.newUserToHome()).get()
        StartFlow.tapTab(home, "Profile")
        // The entry page is opened from the intent that the Profile tap started.
        val entry = StartFlow.open<EntryPageActivity>(StartFlow.next(EntryPageActivity::class.java)).get()
        StartFlow.tap(entry.findViewById(R.id.ctaSignIn))
        val signIn = StartFlow.open<SignInActivity>(StartFlow.next(SignInActivity::class.java)).get()
        val page = signIn.supportFragmentManager.findFragmentById(R.id.container) as SignInFragment
        // Tapping this switches the form so its first field takes a membership number, as the hint
        // check confirms.
        StartFlow.tap(page.mBinding.cxbtnNavigationMembership)
        val input = page.mBinding.container.getChildAt(2) as ViewGroup // number, password, sign-in button
        val number = input.getChildAt(0).findViewById<TextInputLayout>(com.jallenex.mobile.uicomponent.R.id.lrpTextInputLayout)!!
        assertEquals("Membership number", number.hint.toString()) // the field's label
        (input.getChildAt(0) as CXLrpTextField).setTextFieldInputText("1200000014")
        (input.getChildAt(1) as CXLrpTextField).setTextFieldInputText("Lantau#2027")
        StartFlow.tap(input.getChildAt(2))

        StartFlow.await { signIn.isFinishing && entry.isFinishing } // the home behind is in front
        assertFalse(home.isFinishing)
    }


    /**
     * JUnit runs this before each test wherever it stands in the class, so Fresco is set up before
     * any page here is opened.
     */
    @Before
    fun setUp() {
        Fresco.initialize(context)
    }

    /**
     * setup() runs create, start and resume, so the returned page is already visible and accepts
     * taps.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(EntryPageActivity::class.java, intent).setup().get()

    @Test
    fun joinSignInAndGuestLeadOn() {
        val activity = open(EntryPageActivity.createIntent(context))
        // The default intent shows the back button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivEntryBack)!!.visibility)
        StartFlow.tap(activity.findViewById(R.id.ctaRegister))
        // nextStartedActivity removes the record it returns, so the next check reads the sign-in
        // start rather than this one.
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        StartFlow.tap(activity.findViewById(R.id.ctaSignIn))
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Join and sign in leave the entry page open underneath.
        assertFalse(activity.isFinishing)

        StartFlow.tap(activity.findViewById(R.id.tvContinueMessage))
        // The guest launch is recorded on the application rather than the activity, so it is read
        // through startedActivities.
        assertEquals(listOf(START_SCREEN), startedActivities())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backHiddenAndRefusedWhenTheIntentSaysSo() {
        val locked = open(EntryPageActivity.createIntent(context, isShowBackButton = false, isBackAllowed = false))
        assertEquals(View.GONE, locked.findViewById<View>(R.id.ivEntryBack)!!.visibility)
        // With isBackAllowed false, back is ignored and the page stays open.
        locked.onBackPressed()
        assertFalse(locked.isFinishing)

        val open = open(EntryPageActivity.createIntent(context))
        open.onBackPressed()
        assertTrue(open.isFinishing)
        // Back finishes the page without starting anything else.
        assertEquals(emptyList<String>(), startedActivities())
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    // generateSequence stops at the first null, so this drains every recorded start in order and
    // leaves the record empty for the next look.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
