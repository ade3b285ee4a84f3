/*
 * Runs the password-reset screens under Robolectric against a local backend that answers the
 * lrp-mobile calls and records the requests, codes and messages it handles. The first two tests
 * drive ResetPasswordActivity. Its first page shows one of three inputs at a time; the membership
 * input sends an enquiry. For a known member, that enquiry leads to an option page and a one-time
 * code by SMS, which is then checked through OtpViewModel2 bound to the activity's
 * FlowActionViewModel. The third test drives the Compose page of CCSIResetPasswordActivity by test
 * tags. Page changes wait on delays, so awaitOnClock moves the looper's clock on.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.fragment.ForgotOrRetrievePasswordFragment
import com.jallenex.cxmobile.lrp.fragment.forgetpassword.OtpOptionFragment
import com.jallenex.cxmobile.lrp.utils.extension.bindOtpService
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel2
import model.ResetPasswordRoute
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod
import com.jallenex.cxmobile.lrp.viewmodel.RetrievePasswordViewModel
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.StartFlow
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The MLC reset: the page opens on how the member names themselves (mobile, e-mail or
 * membership number), and the service's enquiry about an unknown member shows its message there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
class ResetPasswordActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in setUp and closed in tearDown.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // java.vm.name reads Dalvik while retrofit2.Platform is first initialised, so Retrofit
        // answers on the main looper. The real value is restored even if loading throws.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
    }

    @After
    fun tearDown() = backend.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun unknownMemberGetsTheServiceMessage() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as ForgotOrRetrievePasswordFragment
        // One input for each way of naming the member: mobile, e-mail or membership number.
        assertEquals(3, page.mBinding.container.childCount)

        StartFlow.tap(page.mBinding.cxbtnNavigationMembership)
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing membership sets the method on the activity-scoped RetrievePasswordViewModel and
        // shows the third child, index 2.
        assertEquals(RetrievePasswordMethod.MEMBERSHIP, ViewModelProvider(activity)[RetrievePasswordViewModel::class.java].selectedMethod.value)
        assertEquals(2, page.mBinding.container.displayedChild)
        // The membership input is a LinearLayout whose first child is the text field and whose
        // second child is the send button.
        val input = page.mBinding.container.getChildAt(2) as LinearLayout
        (input.getChildAt(0) as CXLrpTextField).setTextFieldInputText("1299999999")
        StartFlow.tap(input.getChildAt(1))
        // Waits until any text contains "could not find"; the full sentence is checked below.
        AppBackend.await { texts(activity.window.decorView).any { "could not find" in it } }

        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/enquire-pin-reset-info"))
        assertTrue(texts(activity.window.decorView).contains("We could not find a member with these details."))
    }

    /** Runs the main looper, its clock moving on (the page changes wait on delays), until done holds. */
    private fun awaitOnClock(done: () -> Boolean) {
        // Gives up after ten seconds of wall time, so a page that never comes ends the loop and
        // the caller's next check fails instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The short sleep lets backend work on other threads progress. Each round moves the
            // looper's clock by 100 ms so posted delays fall due; for example, a 300 ms delay runs
            // on the third round.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun memberGetsACodeByTheWayChosenAndOnlyThatCodeIsAccepted() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as ForgotOrRetrievePasswordFragment
        StartFlow.tap(page.mBinding.cxbtnNavigationMembership)
        shadowOf(Looper.getMainLooper()).idle()
        val input = page.mBinding.container.getChildAt(2) as LinearLayout
        (input.getChildAt(0) as CXLrpTextField).setTextFieldInputText("1200000014")
        StartFlow.tap(input.getChildAt(1))
        // Moving to the option page waits on a delay, so a plain idle would not reach it.
        awaitOnClock { activity.supportFragmentManager.findFragmentById(R.id.container) is OtpOptionFragment }

        // The enquiry offers the member's mobile number and e-mail address; the member chooses SMS.
        val options = activity.supportFragmentManager.findFragmentById(R.id.container) as OtpOptionFragment
        val ways = options.view!!.findViewById<RadioGroup>(R.id.rgOtpOptions)!!
        assertEquals(listOf("SMS 91234567", "EMAIL mei.chan@mail.example"), texts(ways))
        // E-mail is picked and then SMS, which checks that the choice follows the last tap; only
        // SMS is sent.
        StartFlow.tap(ways.getChildAt(1))
        assertEquals("EMAIL", options.otpOptionViewModel.getSelectedOption()?.type)
        StartFlow.tap(ways.getChildAt(0))
        StartFlow.tap(options.view!!.findViewById(R.id.btnSendOtp))
        val flow = ViewModelProvider(activity)[FlowActionViewModel::class.java]
        // Waits for the flow to ask for the VerifyOTP page, not for the page itself to appear.
        awaitOnClock { flow.navigationEvent.value?.section == ResetPasswordRoute.ResetPasswordPage.VerifyOTP }
        // The backend keeps the code it issued for each member. The SMS is recorded as the mobile
        // number followed by that code.
        val code = backend.data().otpCodes["1200000014"]!!
        assertTrue(backend.data().sentMails.contains("91234567: one-time code $code"))
        assertEquals("SMS", flow.accountInfo.otpType)

        // The code step (OtpFragment) checks codes through the journey's OtpViewModel; a right one leads to the new password.
        val otp = ViewModelProvider(activity)[OtpViewModel2::class.java]
        var cleared = 0
        // The last lambda increments cleared each time it is called; after one wrong code it
        // should have run once.
        otp.bindOtpService(activity, otp.loading, flow) { cleared++ }
        // The wrong code is made to differ from the issued one: 000000, or 000001 when the issued
        // code is 000000.
        otp.verifyOtp(if (code == "000000") "000001" else "000000")
        AppBackend.await { otp.statusMessageEvent.value != null }
        assertEquals("The code you entered is not correct.", otp.statusMessageEvent.value)
        assertEquals(1, cleared)
        // A wrong code leaves no success event.
        assertEquals(null, otp.verifySuccessEvent.value)

        otp.verifyOtp(code)
        awaitOnClock { flow.navigationEvent.value?.section == ResetPasswordRoute.ResetPasswordPage.ResetPassword }
        assertEquals(ResetPasswordRoute.ResetPasswordPage.ResetPassword, flow.navigationEvent.value?.section)
        // Once used, the code is no longer held for the member.
        assertNotEquals(true, backend.data().otpCodes.containsKey("1200000014"))
    }

    /**
     * Flattens the semantics tree, each parent before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The sign-in's "forgot password" opens the CCSI reset page: the member's number sent from it gets the reset link. */
    @Test
    fun theForgotPasswordPageSendsTheResetLink() {
        // Resumed before the page is built so that its Compose work can run.
        com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()
        val page = Robolectric.buildActivity(CCSIResetPasswordActivity::class.java, Intent(context, CCSIResetPasswordActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val compose = page.findViewById<ComposeView>(R.id.resetPasswordFlowComposeView)!!
        // root and tagged are lambdas, so every lookup reads the tree as it is after
        // recomposition.
        val root = { nodes((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        val tagged = { tag: String -> root().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        // The number is entered through the field's SetText semantics action, as typing would
        // enter it.
        tagged("identifier").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1200000014"))
        shadowOf(Looper.getMainLooper()).idle()
        StartFlow.tap(compose, tagged("continue"))
        // Each round idles the main looper and measures and lays out the Compose root, so a newly
        // composed "sent" node can show up in the tree.
        AppBackend.await {
            shadowOf(Looper.getMainLooper()).idle()
            (compose.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            root().any { it.config.getOrNull(SemanticsProperties.TestTag) == "sent" }
        }
        // The node's text parts are joined so the whole sentence can be compared at once.
        assertEquals("We have sent a link to reset your password to mei.chan@mail.example",
            tagged("sent").config[SemanticsProperties.Text].joinToString { it.text })
    }
}
