package com.jallenex.cxmobile.lrp.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp.databinding.CreatePasswordFragmentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentInformationLayoutBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpBinding2
import com.jallenex.cxmobile.lrp.databinding.FragmentWelcomePageContentBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentSignUpMobileNumberBinding
import com.jallenex.cxmobile.lrp.fragment.CreatePasswordFragment
import com.jallenex.cxmobile.lrp.fragment.InformationFragment
import com.jallenex.cxmobile.lrp.fragment.OtpFragment
import com.jallenex.cxmobile.lrp.fragment.SignUpWithMobileFragment
import com.jallenex.cxmobile.lrp.fragment.WelcomePageFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInFragment
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.SignOutActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import androidx.drawerlayout.widget.DrawerLayout
import com.jallenex.mobile.utils.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import navigation.FlowNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The whole sign-up journey from the launcher (the Profile tab's entry page, Join): the sign-up screen hosts its
 * steps (mobile number with a picked country code, the member's details with a picked title and birthday, the password that
 * enrols the new member at the service), then the one-time code sent to the new member's mobile number is checked by the
 * service (the back-end stand-in): a wrong code shows the service's message on the page, the right one ends the sign-up on
 * the welcome page, the new member signed in with their card; signed out, they sign in with the new number. Each step shows its title under the progress bar and each field
 * its label, from the served texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class SignUpActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private lateinit var activity: SignUpActivity
    private lateinit var entry: EntryPageActivity
    private lateinit var shell: ActivityController<MainActivity>
    private val home get() = shell.get()

    @Before
    fun setUp() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AppPreferences.setFirstInstallation(context, false) // the terms were accepted on an earlier start
        AppPreferences.setLastViewedNewFeatureVersion(context, "10.2.0") // and this version's tips seen
    }

    @After
    fun tearDown() {
        FlowNavigator.clear()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Frames drawn until the page's scroll (the typed field brought into view) has settled: Robolectric draws none, and a scroll still running takes the next touch. */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        views(activity.window.decorView).forEach { it.computeScroll() }
    }

    private fun current() = activity.supportFragmentManager.findFragmentById(com.jallenex.cxmobile.lrp.R.id.container)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private inline fun <reified T : View> View.find(): List<T> = views(this).filterIsInstance<T>()

    private fun shows(text: String) = activity.window.decorView.find<TextView>().any { it.text.toString() == text }

    /** The step's title as it shows under the progress bar (once the one it replaced has faded out). */
    private fun titles() = listOf(com.jallenex.cxmobile.lrp.R.id.textTitleBelowBar, com.jallenex.cxmobile.lrp.R.id.textTitleBelowBarHolder)
        .map { activity.findViewById<TextView>(it)!! }.filter { it.isShown }.map { it.text.toString() }

    /** The labels of the fields, as they show in (or over) each box. */
    private fun labels(vararg fields: View) =
        fields.map { it.findViewById<TextInputLayout>(com.jallenex.mobile.uicomponent.R.id.lrpTextInputLayout)!!.hint.toString() }

    /** Taps a drop-down; its list (or calendar) opens after the keyboard had time to hide. */
    private fun open(dropDown: CxLrpDropDown): Dialog {
        val before = ShadowDialog.getLatestDialog()
        StartFlow.tap(dropDown.findViewById(com.jallenex.mobile.uicomponent.R.id.ivDownIcon)) // its arrow: the text box at its centre takes a tap for itself
        StartFlow.await { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    private fun pick(dropDown: CxLrpDropDown, item: String) {
        val dialog = open(dropDown) as AlertDialog
        val list = dialog.listView
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.setSelection(at) // the list swiped to the row
        StartFlow.await { list.getChildAt(at - list.firstVisiblePosition) != null }
        StartFlow.tap(list.getChildAt(at - list.firstVisiblePosition))
        StartFlow.await { !dialog.isShowing } // the list acts once the row's pressed state has shown
    }

    /** From the launcher (the home's Profile tab, the entry page's Join) to the member's details, the e-mail address [email] given. */
    private fun details(email: String) {
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        shell = StartFlow.open(StartFlow.next(MainActivity::class.java))
        StartFlow.tapTab(home, "Profile")
        entry = StartFlow.open<EntryPageActivity>(StartFlow.next(EntryPageActivity::class.java)).get()
        shell.pause() // the home under the entry page
        StartFlow.tap(entry.findViewById(com.jallenex.cxmobile.lrp.R.id.ctaRegister))
        activity = StartFlow.open<SignUpActivity>(StartFlow.next(SignUpActivity::class.java)).get()
        idle()
        // The mobile number step (its country code picked from the served list), then the member's details and the password.
        assertTrue(current() is SignUpWithMobileFragment)
        StartFlow.await { titles() == listOf("Mobile number") }
        val mobile = DataBindingUtil.getBinding<FragmentSignUpMobileNumberBinding>(current()!!.requireView())!!
        assertEquals(listOf("Country/region code", "Mobile number"), labels(mobile.signUpCountryCodeDropdown, mobile.mobileNumberTextField))
        pick(mobile.signUpCountryCodeDropdown, "Hong Kong (+852)")
        assertEquals("852", mobile.signUpCountryCodeDropdown.getTextFieldInputText())
        mobile.mobileNumberTextField.setTextFieldInputText("61234599")
        StartFlow.tap(mobile.root.find<Button>().first())
        StartFlow.await { current() is InformationFragment }
        StartFlow.await { titles() == listOf("Personal information") }
        DataBindingUtil.getBinding<FragmentInformationLayoutBinding>(current()!!.requireView())!!.apply {
            assertEquals(listOf("Title", "Family name", "Given name", "Date of birth", "Email"),
                labels(dropDownTitle, tfFamilyName, tfGivenName, dropdownBirthday, cxtfEmailAddress))
            pick(dropDownTitle, "MS")
            tfFamilyName.setTextFieldInputText("Wong")
            tfGivenName.setTextFieldInputText("Siu Ling")
            StartFlow.tap((open(dropdownBirthday) as DatePickerDialog).apply { updateDate(1990, 4, 1) }.getButton(DialogInterface.BUTTON_POSITIVE))
            idle()
            assertEquals("1990-05-01", dropdownBirthday.getTextFieldInputText())
            cxtfEmailAddress.setTextFieldInputText(email)
            settle()
            StartFlow.tap(btContinue)
        }
    }

    private fun enrol() {
        details("siu.ling@example.com")
        StartFlow.await { current() is CreatePasswordFragment }
        StartFlow.await { titles() == listOf("Password") }
        val password = DataBindingUtil.getBinding<CreatePasswordFragmentBinding>(current()!!.requireView())!!
        assertEquals(listOf("Password"), labels(password.cxtfPwd))
        password.cxtfPwd.setTextFieldInputText("Secret123")
        settle()
        StartFlow.tap(password.pwContainer.getChildAt(password.pwContainer.childCount - 1))
        StartFlow.await { current() is OtpFragment }
        StartFlow.await { titles() == listOf("Verification") }
        val codeLabel = current()!!.requireView().findViewById<TextView>(com.jallenex.cxmobile.lrp.R.id.tvOtpLabel)!!
        assertEquals("One-time code", codeLabel.text.toString())
        assertTrue(codeLabel.isShown)
        val code = DataBindingUtil.getBinding<FragmentOtpBinding2>(current()!!.requireView())!!
        assertEquals(listOf("Resend code", "Didn't receive a code?"), listOf(code.tvResendOtp, code.tvAlternate).map { ((it.getChildAt(0)) as TextView).text.toString() })
        // The code page sends the new member a code by SMS.
        AppBackend.await { idle(); backend.data().otpCodes.containsKey(backend.data().members.last().memberId) }
        idle()
    }

    private fun typeCode(code: String) = StartFlow.type(DataBindingUtil.getBinding<FragmentOtpBinding2>(current()!!.requireView())!!.otpField, code)

    @Test
    fun aNewMemberSignsUpAndTheCodeSentToTheirMobileEndsTheJourneyOnTheWelcomePage() {
        enrol()
        val member = backend.data().members.last()
        assertEquals(listOf("Wong", "Siu Ling", "61234599"), listOf(member.familyName, member.givenName, member.mobilePhoneNumber))
        assertTrue(backend.data().sentMails.last().startsWith("61234599: one-time code "))

        assertEquals(listOf("MS", "1990-05-01", "852"), listOf(member.title, member.dateOfBirth, member.mobilePhoneCountryCode))
        typeCode(backend.data().otpCodes[member.memberId]!!)
        AppBackend.await { idle(); activity.isFinishing }
        assertNull(backend.data().otpCodes[member.memberId])

        // The welcome page: the new member signed in by their enrolment, their card with the new membership number.
        val welcome = StartFlow.open<WelcomePageActivity>(StartFlow.next(WelcomePageActivity::class.java)).get()
        val page = welcome.supportFragmentManager.fragments.filterIsInstance<WelcomePageFragment>().single()
        val card = DataBindingUtil.getBinding<FragmentWelcomePageContentBinding>(page.requireView())!!
        StartFlow.await { card.executePendingBindings(); card.ctvMembershipId.text.isNotEmpty() }
        assertEquals(member.memberId, card.ctvMembershipId.text.toString())
        assertEquals("SIU LING WONG", card.ctvMembershipName.text.toString())
        assertEquals(View.VISIBLE, card.ctaGetStared.visibility)
        assertEquals(member.memberId, backend.data().memberOfToken(AuthHandler.getAuthState(context)!!.accessToken).memberId)

        // Get started: the welcome page closes onto the home (the entry page finished with the sign-up).
        StartFlow.tap(card.ctaGetStared)
        StartFlow.await { welcome.isFinishing }
        assertTrue(entry.isFinishing)
        shell.resume() // the home in front again

        // Signed out by the home's drawer (its menu: the header's last item), the new member signs in with the new number.
        val signOut = home.findViewById<View>(com.jallenex.cxmobile.lrp.R.id.ll_menu_sign_out)
        val drawer = generateSequence(signOut) { it.parent as? View }.filterIsInstance<DrawerLayout>().first()
        StartFlow.tap(home.window.decorView.find<CXNavigationBarItem>().last())
        StartFlow.await { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.RIGHT) }
        StartFlow.tap(signOut)
        val confirm = StartFlow.open<SignOutActivity>(StartFlow.next(SignOutActivity::class.java)).get()
        shell.pause()
        StartFlow.tap(confirm.findViewById(com.jallenex.cxmobile.lrp.R.id.bt_signOut))
        shell.resume()
        assertNull(AuthHandler.getAuthState(context))
        StartFlow.await { drawer.computeScroll(); !drawer.isDrawerVisible(Gravity.RIGHT) } // the drawer slides away, frame by frame
        drawer.computeScroll() // the next frame: its scrim, which takes a touch while it shows, gone
        StartFlow.tapTab(home, "Profile")
        StartFlow.tap(StartFlow.open<EntryPageActivity>(StartFlow.next(EntryPageActivity::class.java)).get().findViewById(com.jallenex.cxmobile.lrp.R.id.ctaSignIn))
        val signIn = StartFlow.open<SignInActivity>(StartFlow.next(SignInActivity::class.java)).get()
        val method = signIn.supportFragmentManager.findFragmentById(com.jallenex.cxmobile.lrp.R.id.container) as SignInFragment
        val input = method.mBinding.container.getChildAt(0) as ViewGroup // the mobile method, shown first: number, password, sign-in button
        (input.getChildAt(0) as CXLrpTextField).setTextFieldInputText("85261234599")
        (input.getChildAt(1) as CXLrpTextField).setTextFieldInputText("Secret123")
        StartFlow.tap(input.getChildAt(2))
        StartFlow.await { signIn.isFinishing }
        assertEquals(member.memberId, backend.data().memberOfToken(AuthHandler.getAuthState(context)!!.accessToken).memberId)
    }

    @Test
    fun anEmailAddressAMemberHoldsIsRefusedWithTheServicesMessage() {
        details(backend.data().members[0].email)
        AppBackend.await { idle(); shows("This login ID is already registered with a member.") }
        assertTrue(current() is InformationFragment)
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
