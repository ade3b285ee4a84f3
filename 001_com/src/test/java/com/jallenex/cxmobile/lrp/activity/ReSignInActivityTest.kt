package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.StartFlow
import org.robolectric.shadows.ShadowDialog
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
 * A member whose session is known signs in again on the re-sign-in screen with only their
 * password, sent to the member service (the back-end stand-in); a wrong password shows the service's
 * message and keeps the screen; with no known member the screen hands over to the full sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class ReSignInActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // This class shares its sandbox with the ones whose Retrofit calls answer on the main thread
        // (SignInActivityTest): whichever runs first starts Retrofit as on a device.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
        // A new process: no loading veil of an earlier test's screen (never destroyed here) still up.
        org.robolectric.util.ReflectionHelpers.getStaticField<MutableSet<*>>(com.jallenex.mobile.uicomponent.CXLoadingView::class.java, "shown").clear()
        // The member's earlier session is on the device.
        AuthHandler.storeAuthState(context, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The screen opens and [password] is sent with its button. */
    private fun reSignIn(password: String): ReSignInActivity {
        val activity = Robolectric.buildActivity(ReSignInActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.cxtPassword.setTextFieldInputText(password)
        StartFlow.tap(activity.mBinding.ctaSignIn)
        AppBackend.await { activity.isFinishing || views(activity.window.decorView).any { it is Snackbar.SnackbarLayout } }
        return activity
    }

    @Test
    fun memberSignsInAgainWithTheirPassword() {
        val before = AuthHandler.getAuthState(context)?.accessToken
        val activity = reSignIn("Lantau#2027")
        AppBackend.awaitProfileKept(context)

        assertTrue(activity.isFinishing)
        val accessToken = AuthHandler.getAuthState(context)!!.accessToken
        assertNotEquals(before, accessToken)
        assertEquals("1200000014", backend.data().memberOfToken(accessToken).memberId)
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/native-login"))
    }

    @Test
    fun wrongPasswordShowsAnErrorAndKeepsTheScreenAndTheSession() {
        val before = AuthHandler.getAuthState(context)?.accessToken
        val activity = reSignIn("wrong")

        // The older service model (APIServiceFailedModel) reads an answer's error list only from a
        // 500 answer, so the refusal (401) shows the generic cannot-sign-in text as an error message.
        assertFalse(activity.isFinishing)
        assertTrue(views(activity.window.decorView).any { it is Snackbar.SnackbarLayout })
        assertEquals(before, AuthHandler.getAuthState(context)?.accessToken)
    }

    /** Signing out from this screen: the back icon's dialog asks to stay; signing out forgets the session and goes home. */
    @Test
    fun stayDialogSignOutForgetsTheSession() {
        AppBackend.loadTexts() // the dialog's buttons have their words
        val activity = Robolectric.buildActivity(ReSignInActivity::class.java).setup().get()
        StartFlow.tap(activity.mBinding.imgIconBack)
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).secondaryButton)
        assertNotNull(AuthHandler.getAuthState(context))
        StartFlow.tap(activity.mBinding.imgIconBack)
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).primaryButton)
        assertNull(AuthHandler.getAuthState(context))
        assertEquals(listOf(START_SCREEN), startedActivities())
    }

    @Test
    fun withNoKnownMemberTheFullSignInOpens() {
        AuthHandler.storeAuthState(context, null)
        val activity = Robolectric.buildActivity(ReSignInActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
