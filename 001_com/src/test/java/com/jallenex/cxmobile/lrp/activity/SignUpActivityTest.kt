package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.databinding.CreatePasswordFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentInformationLayoutBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpBinding2
import com.jallenex.cxmobile.lrp.databinding.FragmentSignUpMobileNumberBinding
import com.jallenex.cxmobile.lrp.fragment.CreatePasswordFragment
import com.jallenex.cxmobile.lrp.fragment.InformationFragment
import com.jallenex.cxmobile.lrp.fragment.OtpFragment
import com.jallenex.cxmobile.lrp.fragment.SignUpWithMobileFragment
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import navigation.FlowNavigator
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * LOGIN.4, the whole sign-up journey: the sign-up screen hosts its steps (mobile number, the member's
 * details, the password that enrols the new member at the service), then the one-time code sent to the
 * new member's mobile number is checked by the service (the back-end stand-in): a wrong code shows the
 * service's message on the page, the right one ends the sign-up on the welcome page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
class SignUpActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private lateinit var controller: ActivityController<SignUpActivity>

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
        AppBackend.loadTexts()
        controller = Robolectric.buildActivity(SignUpActivity::class.java, SignUpActivity.createIntent(context)).setup()
        idle()
    }

    @After
    fun tearDown() {
        FlowNavigator.clear()
        backend.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val activity get() = controller.get()

    private fun current() = activity.supportFragmentManager.findFragmentById(com.jallenex.cxmobile.lrp.R.id.container)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private inline fun <reified T : View> View.find(): List<T> = views(this).filterIsInstance<T>()

    private fun shows(text: String) = activity.window.decorView.find<TextView>().any { it.text.toString() == text }

    private fun enrol() {
        // The mobile number step, then the member's details and the password.
        assertTrue(current() is SignUpWithMobileFragment)
        val mobile = DataBindingUtil.getBinding<FragmentSignUpMobileNumberBinding>(current()!!.requireView())!!
        mobile.signUpCountryCodeDropdown.setTextFieldInputText("852")
        mobile.mobileNumberTextField.setTextFieldInputText("61234599")
        mobile.root.find<Button>().first().performClick()
        idle()
        assertTrue(current() is InformationFragment)
        DataBindingUtil.getBinding<FragmentInformationLayoutBinding>(current()!!.requireView())!!.apply {
            dropDownTitle.setTextFieldInputText("MS")
            tfFamilyName.setTextFieldInputText("Wong")
            tfGivenName.setTextFieldInputText("Siu Ling")
            dropdownBirthday.setTextFieldInputText("1990-05-01")
            cxtfEmailAddress.setTextFieldInputText("siu.ling@example.com")
            btContinue.performClick()
        }
        AppBackend.await { idle(); current() is CreatePasswordFragment }
        val password = DataBindingUtil.getBinding<CreatePasswordFragmentBinding>(current()!!.requireView())!!
        password.cxtfPwd.setTextFieldInputText("Secret123")
        idle()
        password.pwContainer.getChildAt(password.pwContainer.childCount - 1).performClick()
        AppBackend.await { idle(); current() is OtpFragment }
        // The code page sends the new member a code by SMS.
        AppBackend.await { idle(); backend.data().otpCodes.containsKey(backend.data().members.last().memberId) }
        idle()
    }

    private fun typeCode(code: String) {
        DataBindingUtil.getBinding<FragmentOtpBinding2>(current()!!.requireView())!!.otpField.setOtp(code)
        idle()
    }

    @Test
    fun aNewMemberSignsUpAndTheCodeSentToTheirMobileEndsTheJourneyOnTheWelcomePage() {
        enrol()
        val member = backend.data().members.last()
        assertEquals(listOf("Wong", "Siu Ling", "61234599"), listOf(member.familyName, member.givenName, member.mobilePhoneNumber))
        assertTrue(backend.data().sentMails.last().startsWith("61234599: one-time code "))

        typeCode(backend.data().otpCodes[member.memberId]!!)
        AppBackend.await { idle(); activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WelcomePageActivity::class.java.name, next.component?.className)
        val account = ViewModelProvider(activity)[FlowActionViewModel::class.java].accountInfo
        assertEquals(account.token, next.getStringExtra("token"))
        assertEquals("ENROLLED", next.getStringExtra("state"))
        assertNull(backend.data().otpCodes[member.memberId])
    }

    @Test
    fun aWrongCodeShowsTheServicesMessageAndTheMemberStaysOnTheCodePage() {
        enrol()
        val code = backend.data().otpCodes[backend.data().members.last().memberId]!!
        typeCode(if (code == "000000") "111111" else "000000")
        AppBackend.await { idle(); shows("The code you entered is not correct.") }

        assertFalse(activity.isFinishing)
        assertTrue(current() is OtpFragment)
        assertEquals(code, backend.data().otpCodes[backend.data().members.last().memberId])
    }
}
