package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentAccountDeletionConfirmPageContentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentVerifyMobileWithPasswordForAccountDeletionBinding
import com.jallenex.cxmobile.lrp.fragment.AccountDeletionConfirmFragment
import com.jallenex.cxmobile.lrp.fragment.AccountDeletionVerifyMobileWithPwdFragment
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.uicomponent.CxBlurDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * A signed-in member deletes the account on the account-deletion screen, which sends it to
 * the member service (the back-end stand-in); the success page opens and the member can no longer
 * sign in. A wrong password on the password page is refused with the service's message.
 */
@RunWith(RobolectricTestRunner::class)
// The application as the app's (its context is what the deletion view model sends with); Retrofit's
// callbacks on the main thread as in SignInActivityTest.
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountDeletionActivityTest {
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
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): AccountDeletionActivity {
        val activity = Robolectric.buildActivity(AccountDeletionActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun AccountDeletionActivity.step() = supportFragmentManager.findFragmentById(R.id.container)!!

    private fun latestDialog() = ShadowDialog.getLatestDialog() as CxBlurDialog

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The success page opened, and the member is gone from the service: their password no longer signs in. The page
     * reads its title and close button; closed, it leaves the member signed out on the device.
     */
    private fun assertDeleted(activity: AccountDeletionActivity) {
        AppBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AccountDeletionScActivity::class.java.name, next.component!!.className)
        assertNull(backend.data().member("1200000014"))
        assertNull(backend.data().signIn("1200000014", "Lantau#2027"))
        AppBackend.loadTexts(context)
        val success = Robolectric.buildActivity(AccountDeletionScActivity::class.java, next).setup().get()
        idle()
        val shown = views(success.window.decorView).filterIsInstance<TextView>().filter { it.isShown }
        assertTrue(shown.map { it.text.toString() }.toString(), shown.map { it.text.toString() }.containsAll(listOf("Your account has been deleted", "Close")))
        StartFlow.tap(shown.first { it.text.toString() == "Close" })
        assertTrue(success.isFinishing)
        assertTrue(!CxUtils.isSignedIn()) // signed out as the drawer's Sign out does: no session, no member id, no auth state
        assertTrue(LoginHandler.getInstance().getMemberId(context).isNullOrEmpty())
        assertNull(AuthHandler.getAuthState(context))
    }

    @Test
    fun memberConfirmsAndTheAccountIsDeleted() {
        val activity = open()
        val confirm = activity.step() as AccountDeletionConfirmFragment
        val binding = DataBindingUtil.getBinding<FragmentAccountDeletionConfirmPageContentBinding>(confirm.view!!)!!
        StartFlow.tap(binding.cxcbConsentOptional)
        StartFlow.tap(binding.ctaContinue)
        StartFlow.tap(latestDialog().primaryButton)

        assertDeleted(activity)
        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/account-deletion"))
    }

    @Test
    fun withoutConsentTheStepStaysAndNothingIsSent() {
        val activity = open()
        val binding = DataBindingUtil.getBinding<FragmentAccountDeletionConfirmPageContentBinding>(activity.step().view!!)!!
        StartFlow.tap(binding.ctaContinue)

        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(backend.requests().none { "account-deletion" in it })
        assertNotNull(backend.data().member("1200000014"))
    }

    /** Shows the password page in the screen, types [password] and taps continue. */
    private fun AccountDeletionActivity.enterPassword(password: String) {
        dispatcher!!.show(AccountDeletionVerifyMobileWithPwdFragment.newInstance())
        idle()
        val binding = DataBindingUtil.getBinding<FragmentVerifyMobileWithPasswordForAccountDeletionBinding>(step().view!!)!!
        binding.cxtfPassword.setTextFieldInputText(password)
        StartFlow.tap(binding.btnContinue)
        AppBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun memberEntersThePasswordConfirmsAndTheAccountIsDeleted() {
        val activity = open()
        activity.enterPassword("Lantau#2027")
        StartFlow.tap(latestDialog().primaryButton)

        assertDeleted(activity)
    }

    @Test
    fun wrongPasswordShowsTheServiceMessage() {
        val activity = open()
        activity.enterPassword("wrong")

        assertEquals("The password is not correct.", latestDialog().contentView.text.toString())
        assertTrue(backend.requests().none { it.endsWith("/account-deletion") })
        assertNotNull(backend.data().member("1200000014"))
    }
}
