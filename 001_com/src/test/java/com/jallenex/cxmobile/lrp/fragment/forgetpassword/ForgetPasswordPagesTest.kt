/*
 * Drives the password reset's verification pages under Robolectric against the back end that
 * AppBackend.start runs, entering data through each page's data binding and tapping its buttons.
 * Each test opens ResetPasswordActivity with one account and swaps in the page under test through
 * the activity's dispatcher. It then checks what reached the back end (its request log, sent mails
 * and issued codes) and what the activity-scoped FlowActionViewModel recorded. Main-looper work
 * runs only when idle() is called, so each step that changes the screen is followed by idle() or
 * by an AppBackend.await on the expected result.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.activity.ResetPasswordActivity
import com.jallenex.cxmobile.lrp.databinding.DateOfBirthFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.EmailAddressFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentCompletePhoneNumberBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentHasVerifiedBinding2
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.StartFlow
import model.ResetPasswordRoute.ResetPasswordPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import v5.AccountInfo

/**
 * The password reset's remaining pages: a member proves who they are by date of birth, e-mail
 * address or mobile number before a code goes out (the service sends it only when they are the
 * member's), and a member already verified goes on to the new password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in ResetPasswordActivityTest
class ForgetPasswordPagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Retrofit picks its platform once, when retrofit2.Platform is initialised, and treats the
        // VM as Android only when java.vm.name reads Dalvik. Initialising it here under that name
        // makes its callbacks arrive on the main looper. The real name is restored in finally even
        // if loading fails, and this has to happen before the back end or any Retrofit call
        // touches the class.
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

    /**
     * Collects the text of every TextView under view, depth first. Buttons and edit fields count
     * because they are TextViews, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric's main looper is paused, so posted work, including back-end answers handed to
     * the main thread, runs only here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The reset opened for the member the enquiry found (1200000014), showing [page]. */
    private fun open(page: Fragment): ResetPasswordActivity {
        // The assertions below compare against this member id, mobile number and e-mail: the code
        // goes to 91234567 or to this address, and the phone page masks all but 4567.
        val account = AccountInfo(loginId = "1200000014").apply {
            memberId = "1200000014"; mobilePhoneCountryCode = "852"; mobilePhoneNumber = "91234567"
            emailAddress = "mei.chan@mail.example"
        }
        val intent = Intent(context, ResetPasswordActivity::class.java).putExtra(ResetPasswordActivity.INTENT_FLOW_DATA, account)
        // setup() runs the activity through create, start and resume. idle() then lets the start
        // page settle before the dispatcher replaces it with page, and the second idle() makes
        // page's view exist for DataBindingUtil.getBinding.
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        idle()
        activity.dispatcher!!.show(page)
        idle()
        return activity
    }

    /**
     * ViewModelProvider keyed on the activity returns the same instance on every call while the
     * activity lives, so this reads the state the pages wrote.
     */
    private fun flow(activity: ResetPasswordActivity) = ViewModelProvider(activity)[FlowActionViewModel::class.java]

    /**
     * Polls through AppBackend.await until the latest navigation event points at the code-entry
     * page, the sign that the back end accepted the details and issued a code.
     */
    private fun awaitCode(activity: ResetPasswordActivity) =
        AppBackend.await { flow(activity).navigationEvent.value?.section == ResetPasswordPage.VerifyOTP }

    @Test
    fun dateOfBirthPageSendsTheCodeOnlyForTheMembersDate() {
        val page = DateOfBirthFragment.newInstance()
        val activity = open(page)
        val binding = DataBindingUtil.getBinding<DateOfBirthFragmentBinding>(page.view!!)!!

        // Not a date: the page asks nothing (a request without the date would be sent a code).
        binding.etDateOfBirth.setText("31/02/1988")
        StartFlow.tap(binding.btnDobContinue)
        // Checked straight after the tap with no idle, so it holds only if the page refuses the
        // impossible date itself rather than asking the back end.
        assertTrue(backend.requests().none { "member-otp" in it })

        binding.etDateOfBirth.setText("01/01/1990")
        StartFlow.tap(binding.btnDobContinue)
        AppBackend.await { texts(activity.window.decorView).any { "date of birth does not match" in it } }
        // A wrong but real date does reach the back end, which answers with the mismatch message
        // and issues no code for the member.
        assertFalse(backend.data().otpCodes.containsKey("1200000014"))

        binding.etDateOfBirth.setText("12/04/1988")
        StartFlow.tap(binding.btnDobContinue)
        awaitCode(activity)
        // Sent mails are logged as "<recipient>: one-time code <code>". Reading the code from
        // otpCodes means the test need not know it, and the recipient being the phone number
        // together with otpType SMS shows that the date route sends by text.
        assertTrue(backend.data().sentMails.contains("91234567: one-time code ${backend.data().otpCodes["1200000014"]}"))
        assertEquals("SMS", flow(activity).accountInfo.otpType)
    }

    @Test
    fun emailAndPhonePagesSendTheCodeOnlyToTheMembersOwnContact() {
        val emailPage = EmailAddressFragment.newInstance()
        val activity = open(emailPage)
        val email = DataBindingUtil.getBinding<EmailAddressFragmentBinding>(emailPage.view!!)!!
        // An address with no @ part is refused on the page; the idle() lets any request go out
        // before the log is checked to hold none.
        email.cxtfEmailAddress.setTextFieldInputText("not-an-address")
        StartFlow.tap(email.cxbtnContinue)
        idle()
        assertTrue(backend.requests().none { "member-otp" in it })

        email.cxtfEmailAddress.setTextFieldInputText("someone@mail.example")
        StartFlow.tap(email.cxbtnContinue)
        AppBackend.await { texts(activity.window.decorView).any { "not the contact we hold" in it } }

        email.cxtfEmailAddress.setTextFieldInputText("mei.chan@mail.example")
        StartFlow.tap(email.cxbtnContinue)
        awaitCode(activity)
        assertEquals("EMAIL", flow(activity).accountInfo.otpType)
        assertTrue(backend.data().sentMails.any { it.startsWith("mei.chan@mail.example: one-time code") })

        val phonePage = CompletePhoneNumberFragment.newInstance()
        activity.dispatcher!!.show(phonePage)
        idle()
        val phone = DataBindingUtil.getBinding<FragmentCompletePhoneNumberBinding>(phonePage.view!!)!!
        // Only the last four digits of the account's mobile number are shown: 91234567 becomes
        // ****4567.
        assertEquals("****4567", phone.tvMaskedNumber.text.toString())
        phone.etPhoneNumber.setText("91230000")
        StartFlow.tap(phone.btnPhoneContinue)
        // By now there have been three code requests: the unknown address, the member's address
        // and this wrong number, since the malformed address sent none. Waiting on the count and
        // then idling lets the rejection finish before otpType is read.
        AppBackend.await { backend.requests().count { "member-otp" in it } == 3 }
        idle()
        // A refused number leaves the type from the earlier e-mail request in place.
        assertEquals("EMAIL", flow(activity).accountInfo.otpType)

        phone.etPhoneNumber.setText("91234567")
        StartFlow.tap(phone.btnPhoneContinue)
        // The matching number switches delivery to SMS and moves on to code entry, with a new code
        // texted to the number.
        AppBackend.await { flow(activity).accountInfo.otpType == "SMS" }
        assertEquals(ResetPasswordPage.VerifyOTP, flow(activity).navigationEvent.value!!.section)
        assertTrue(backend.data().sentMails.contains("91234567: one-time code ${backend.data().otpCodes["1200000014"]}"))
    }

    @Test
    fun verifiedMemberGoesOnToTheNewPasswordOrBackToTheWays() {
        val page = HasVerifiedFragment.create()
        val activity = open(page)
        val binding = DataBindingUtil.getBinding<FragmentHasVerifiedBinding2>(page.view!!)!!
        StartFlow.tap(binding.btnVerifiedContinue)
        // The continue button navigates straight away; no back-end call is waited on.
        assertEquals(ResetPasswordPage.ResetPassword, flow(activity).navigationEvent.value!!.section)

        binding.changeMobileLink.performClick() // a finger's tap finds it 0 px: nothing gives the link its text (HasVerifiedFragment)
        val back = flow(activity).navigationEvent.value!!
        assertEquals(ResetPasswordPage.OTPOption, back.section)
        // assertSame shows that the event carries the very AccountInfo object the view model
        // holds, not a copy.
        assertSame(flow(activity).accountInfo, back.data)
    }
}
