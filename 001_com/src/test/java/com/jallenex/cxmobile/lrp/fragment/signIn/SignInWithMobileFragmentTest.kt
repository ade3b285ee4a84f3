/*
 * Signs a member in through the mobile-number page of SignInActivity under Robolectric, against
 * the back end AppBackend.start runs, with TestAndroidKeyStore installed for each test's duration.
 * The signIn helper drives the screen from launch to the back end's answer and returns the
 * activity and the login field. Each test then checks the stored auth state, the back end's
 * records or the message on screen. Saved auth state is cleared before and after every test so
 * that one result cannot carry into the next.
 */
package com.jallenex.cxmobile.lrp.fragment.signIn

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.StartFlow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Signing in with a mobile number: the sign-in screen opened for a member whose mobile number is
 * verified shows the mobile sign-in; on its password tab the member signs in with that number and
 * their password at the member service (the back-end stand-in); a wrong password shows its message.
 */
@RunWith(RobolectricTestRunner::class)
// Retrofit hands its callbacks to Android's main thread only where it finds Android's VM (see SignInActivityTest).
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInWithMobileFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Retrofit chooses its platform once, when retrofit2.Platform is initialised. Doing that
        // while java.vm.name reads Dalvik makes it deliver callbacks on the main looper, and the
        // real name is restored afterwards.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        // The key store is installed before the stored auth state is cleared, and tearDown undoes
        // both in reverse order.
        TestAndroidKeyStore.install()
        AuthHandler.storeAuthState(context, null)
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    /**
     * Lists every view in the tree: the root first, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Opens the screen for the member's verified mobile number, goes to the password tab and sends [password]. */
    private fun signIn(password: String): Pair<SignInActivity, CXLrpTextField> {
        // The intent marks the mobile number as verified, so the screen opens on the mobile
        // sign-in fragment that the cast below expects.
        val intent = SignInActivity.createIntent(context, isMobileVerified = true, phoneNumber = "91234567", countryCode = "852")
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInWithMobileFragment
        // The first navigation button switches to the password tab, which the assertion confirms
        // before any field is filled.
        StartFlow.tap(fragment.mBinding.cxbtnNavigationFirstMobile)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MobileSignInTab.MOBILE_PASSWORD, fragment.mViewModel.mobileTab.value)
        // The tab's layout is read by position: child 0 is the login field, child 1 the password
        // field and child 2 the button that sends them.
        val input = fragment.mSignInMethodViewHolder.createTabView(MobileSignInTab.MOBILE_PASSWORD) as LinearLayout
        val login = input.getChildAt(0) as CXLrpTextField
        (input.getChildAt(1) as CXLrpTextField).setTextFieldInputText(password)
        StartFlow.tap(input.getChildAt(2))
        // Waits for either outcome: a stored auth state on success, or a Snackbar in the window
        // when the service refuses.
        AppBackend.await { AuthHandler.getAuthState(context) != null || views(activity.window.decorView).any { it is Snackbar.SnackbarLayout } }
        return activity to login
    }

    @Test
    fun memberSignsInWithTheirMobileNumberAndPassword() {
        val (_, login) = signIn("Lantau#2027")
        AppBackend.awaitProfileKept(context)

        // The login field holds the country code and number joined: "852" and "91234567" give
        // "85291234567".
        assertEquals("85291234567", login.getTextFieldInputText())
        val accessToken = AuthHandler.getAuthState(context)!!.accessToken
        // The back end maps the issued access token back to a member, which shows the token
        // belongs to the account with that mobile number.
        assertEquals("1200000014", backend.data().memberOfToken(accessToken).memberId)
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/native-login"))
    }

    @Test
    fun wrongPasswordShowsTheServiceMessage() {
        val (activity, _) = signIn("wrong")

        assertNull(AuthHandler.getAuthState(context))
        // The refusal's text is found among the TextViews of the Snackbar that ended the wait.
        assertTrue(views(activity.window.decorView).any { it is TextView && "not correct" in it.text.toString() })
    }
}
