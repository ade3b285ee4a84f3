/*
 * Shows each sign-up step fragment alone in a bare AppCompatActivity, with the global
 * FlowNavigator set to the sign-up flow before each test and cleared after it. Data moves between
 * the test and the fragments through the activity-scoped FlowActionViewModel. Tests seed
 * signUpData before showing a step, then read back signUpData, accountInfo and the section of the
 * navigation event the step posted. A null section means the step did not move on. Steps that call
 * the service run against a local server whose recorded requests and member list show what was
 * sent and stored.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.databinding.CreatePasswordFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.EmailAddressCollectedFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentCommunicationPreferenceLayoutBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentInformationLayoutBinding
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.CxBlurDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import section.SignUpSection
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The sign-up steps: the member's details (checked, and the e-mail address checked with
 * the service), the communication preference, the e-mail address step and the password step, whose
 * rules show as the member types and which enrols the new member at the service (the back-end stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
class SignUpStepsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Class.forName with initialize true runs retrofit2.Platform's static setup while
        // java.vm.name reads Dalvik. The finally restores the previous value even if that throws.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        // The flow type is process-wide state on FlowNavigator, so tearDown clears it to keep it
        // out of later tests.
        FlowNavigator.setFlowType(FlowNavigator.FlowType.SIGN_UP)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        FlowNavigator.clear()
        backend.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call returns the instance kept in the activity's store, so data set through one call is
     * seen through the next.
     */
    private fun journey() = ViewModelProvider(activity)[FlowActionViewModel::class.java]

    private fun <T : Fragment> show(fragment: T): T {
        // commitNow attaches the view at once, and the idle then runs any work posted to the main
        // looper before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun section() = journey().navigationEvent.value?.section

    /**
     * Fills the details form with a fixed title and family name and presses Continue. It then
     * idles so that work posted by the press runs before the caller checks anything.
     */
    private fun FragmentInformationLayoutBinding.fill(givenName: String, birthday: String, email: String) {
        dropDownTitle.setTextFieldInputText("MS")
        tfFamilyName.setTextFieldInputText("Wong")
        tfGivenName.setTextFieldInputText(givenName)
        dropdownBirthday.setTextFieldInputText(birthday)
        cxtfEmailAddress.setTextFieldInputText(email)
        StartFlow.tap(btContinue)
        idle()
    }

    @Test
    fun theMembersDetailsAreCollectedAndTheirFreeEmailAddressLeadsToThePasswordStep() {
        val binding = DataBindingUtil.getBinding<FragmentInformationLayoutBinding>(show(InformationFragment()).requireView())!!
        binding.fill("Siu Ling", "1990-05-01", "siu.ling@example.com")
        // The move to the next step does not happen at once after the tap, so the test waits for a
        // section to appear.
        AppBackend.await { section() != null }

        assertEquals(SignUpSection.SectionId.SECTION_PASSWORD, section())
        val data = journey().signUpData()
        assertEquals(listOf("MS", "Wong", "Siu Ling", "1990-05-01", "siu.ling@example.com"),
            listOf(data.title, data.familyName, data.givenName, data.dateOfBirth, data.email))
    }

    @Test
    fun detailsThatFailTheirChecksKeepTheMemberOnTheStep() {
        val fragment = show(InformationFragment())
        val binding = DataBindingUtil.getBinding<FragmentInformationLayoutBinding>(fragment.requireView())!!

        // A given name with digits is flagged; a minor gets the under-18 dialog and nothing is sent.
        binding.fill("S1u", LocalDateToday.yearsAgo(17), "siu.ling@example.com")
        assertTrue(binding.tfGivenName.getTextFieldIsError())
        // The under-18 dialog is closed with its secondary button. No duplicate-check request
        // follows, which shows that the failing details stopped the step before any service call.
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).secondaryButton) // the member closes it
        assertTrue(backend.requests().none { it.contains("duplicate-check") })

        // An e-mail address a member holds is refused by the service: the step stays.
        val held = backend.data().members[0].email
        binding.fill("Siu Ling", "1990-05-01", held)
        // Both conditions are needed: the request must have gone out and the loading flag must
        // have dropped, so the refusal has been handled before section is read.
        AppBackend.await { backend.requests().any { it.contains("duplicate-check") } && fragment.viewModel.isShowingLoading.value == false }
        idle()
        assertNull(section())
    }

    @Test
    fun theCommunicationStepKeepsTheChosenChannelsAndGoesOnToThePassword() {
        journey().signUpData().apply { email = "siu.ling@example.com"; countryCode = "852"; mobileNumber = "91234567" }
        val binding = DataBindingUtil.getBinding<FragmentCommunicationPreferenceLayoutBinding>(
            show(CommunicationPreferenceFragment()).requireView())!!
        assertEquals("siu.ling@example.com", binding.emailField.text.toString())
        // The SMS box starts ticked, and tapping it once unticks it. That is why smsOptIn reads
        // false below while emailOptIn stays true.
        assertTrue(binding.smsField.isChecked)

        StartFlow.tap(binding.smsField)
        StartFlow.tap(binding.cxbtnContinue)
        idle()

        assertTrue(journey().signUpData().emailOptIn)
        assertFalse(journey().signUpData().smsOptIn)
        assertEquals(SignUpSection.SectionId.SECTION_PASSWORD, section())
    }

    @Test
    fun theEmailStepTakesAValidAddressAndFlagsAnInvalidOne() {
        val binding = DataBindingUtil.getBinding<EmailAddressCollectedFragmentBinding>(
            show(EmailAddressCollectedFragment()).requireView())!!
        val edit = binding.cxtfEmailAddress.findViewById<EditText>(UiComponentR.id.cetLrpTextField)

        binding.cxtfEmailAddress.setTextFieldInputText("siu.ling@")
        // The bad address is submitted with the keyboard's done action, which flags the field and
        // leaves accountInfo.email unset.
        edit!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(binding.cxtfEmailAddress.getTextFieldIsError())
        assertNull(journey().accountInfo.email)

        // A valid address lands in both accountInfo and signUpData as soon as it is set, with no
        // done action.
        binding.cxtfEmailAddress.setTextFieldInputText("siu.ling@example.com")
        assertEquals("siu.ling@example.com", journey().accountInfo.email)
        assertEquals("siu.ling@example.com", journey().signUpData().email)
    }

    @Test
    fun thePasswordRulesShowAsTheMemberTypesAndAPasswordMeetingThemEnrolsTheMember() {
        journey().signUpData().apply {
            title = "MS"; familyName = "Wong"; givenName = "Siu Ling"; dateOfBirth = "1990-05-01"; email = "siu.ling@example.com"
        }
        val binding = DataBindingUtil.getBinding<CreatePasswordFragmentBinding>(show(CreatePasswordFragment()).requireView())!!
        fun rules() = (0 until binding.llPasswordRules.childCount).map { binding.llPasswordRules.getChildAt(it) as TextView }
        // The four rules appear as TextViews in this order, and a met rule shows as its view being
        // activated.
        assertEquals(listOf("8 to 16 characters", "An upper case letter", "A lower case letter", "A number"), rules().map { it.text.toString() })
        assertTrue(rules().none { it.isActivated })

        binding.cxtfPwd.setTextFieldInputText("secret")
        idle()
        // secret has six characters, so it fails 8 to 16, and it has no upper case letter and no
        // number. Only the lower-case rule is met, giving false, false, true, false.
        assertEquals(listOf(false, false, true, false), rules().map { it.isActivated })

        // Continue with a password that breaks a rule sends nothing.
        clickContinue(binding)
        assertTrue(backend.requests().none { it.contains("enrolment") })
        binding.cxtfPwd.setTextFieldInputText("Secret123")
        idle()
        // Secret123 has nine characters, an upper case S, lower case letters and digits, so every
        // rule is met.
        assertTrue(rules().all { it.isActivated })
        clickContinue(binding)
        AppBackend.await { section() != null }

        val member = backend.data().members.last()
        assertEquals(listOf("Wong", "Siu Ling", "siu.ling@example.com", "Secret123"), listOf(member.familyName, member.givenName, member.email, member.password))
        // The new member is the last one the server holds, and its id is the one the step stored
        // in accountInfo.
        assertEquals(member.memberId, journey().accountInfo.memberId)
        assertEquals(SignUpSection.SectionId.SECTION_OTP, section())
    }

    @Test
    fun anEnrolmentTheServiceRefusesKeepsTheMemberOnThePasswordStep() {
        // The member count before the attempt is compared afterwards to show that no member was
        // added.
        val members = backend.data().members.size
        journey().signUpData().apply {
            // Reusing the first stored member's e-mail address gives the service details it
            // refuses.
            title = "MS"; familyName = "Wong"; givenName = "Siu Ling"; dateOfBirth = "1990-05-01"; email = backend.data().members[0].email
        }
        val binding = DataBindingUtil.getBinding<CreatePasswordFragmentBinding>(show(CreatePasswordFragment()).requireView())!!
        binding.cxtfPwd.setTextFieldInputText("Secret123")
        idle()
        clickContinue(binding)
        // The loading state is on right after Continue, and the test waits for it to go off so the
        // refusal has been handled.
        assertTrue(loading())
        AppBackend.await { !loading() }
        idle()

        assertTrue(backend.requests().any { it.contains("enrolment") })
        assertNull(section())
        assertEquals(members, backend.data().members.size)
    }

    private fun loading() =
        ViewModelProvider(activity)[com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel::class.java].loadingState.value == true

    private fun clickContinue(binding: CreatePasswordFragmentBinding) {
        val container = binding.pwContainer
        // The Continue button is taken to be the last child of the password container.
        StartFlow.tap(container.getChildAt(container.childCount - 1))
        idle()
    }

    private object LocalDateToday {
        /**
         * LocalDate.toString gives ISO yyyy-MM-dd, for example a birthday exactly 17 years before
         * today, in the same format typed for adults.
         */
        fun yearsAgo(years: Long) = java.time.LocalDate.now().minusYears(years).toString()
    }
}
