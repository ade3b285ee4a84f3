package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.StartFlow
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
 * A member signs in on the sign-in screen with membership number and password, as the
 * screen sends it to the member service (the back-end stand-in); a wrong password shows the
 * service's message on the screen.
 */
@RunWith(RobolectricTestRunner::class)
// Retrofit hands its callbacks to Android's main thread only where it finds Android's VM; this class
// gets a sandbox of its own (and so a Retrofit of its own), which @Before starts as on a device.
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class SignInActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
        AuthHandler.storeAuthState(context, null)
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    /** Opens the screen, picks the membership method and sends [number] and [password] with its sign-in button. */
    private fun signIn(number: String, password: String): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInFragment
        StartFlow.tap(fragment.mBinding.cxbtnNavigationMembership)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignInMethod.MEMBERSHIP, fragment.mViewModel.getSelectedSignInMethod().value)
        val input = fragment.mSignInMethodViewHolder.createView(SignInMethod.MEMBERSHIP) as LinearLayout
        (input.getChildAt(0) as CXLrpTextField).setTextFieldInputText(number)
        (input.getChildAt(1) as CXLrpTextField).setTextFieldInputText(password)
        StartFlow.tap(input.getChildAt(2))
        AppBackend.await { AuthHandler.getAuthState(context) != null || texts(activity.window.decorView).any { "not correct" in it } }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun memberSignsInWithMembershipNumberAndPassword() {
        signIn("1200000014", "Lantau#2027")
        AppBackend.awaitProfileKept(context)

        val accessToken = AuthHandler.getAuthState(context)!!.accessToken
        assertEquals("1200000014", backend.data().memberOfToken(accessToken).memberId)
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/native-login"))
    }

    @Test
    fun wrongPasswordShowsTheServiceMessage() {
        val activity = signIn("1200000014", "wrong")

        assertNull(AuthHandler.getAuthState(context))
        assertTrue(texts(activity.window.decorView).contains("The membership number or password is not correct."))
    }
}
