/*
 * Runs the forgot-membership-number activity under Robolectric through its two steps, a
 * name-and-e-mail step and a date-of-birth step, against the back end AppBackend.start runs. The
 * extension helpers act on whichever fragment the activity's container holds, filling fields
 * through data binding and tapping through StartFlow, so each test reads as the member's steps in
 * order. Outcomes are checked in the back end's request log and sent mails, the view model's
 * LiveData, error flags on the fields, the dialog the screen shows and the activity the screen
 * starts.
 */
package com.jallenex.cxmobile.lrp.fragment.forgotmembership

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.ForgotMembershipNumberActivity
import com.jallenex.cxmobile.lrp.activity.RequestSuccessActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipDobBinding
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipInfoBinding
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.StartFlow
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * A member gives family name and e-mail, then date of birth, and the service (the back-end
 * stand-in) mails the membership number; wrong entries are flagged on their step, and a member the
 * service doesn't know gets its message in a dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as in SignInActivityTest: Retrofit's callbacks on the main thread
class ForgotMembershipNumberTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Same Retrofit set-up as the other screen tests: the Platform class is initialised while
        // java.vm.name reads Dalvik, so Retrofit's callbacks run on the main looper, and the real
        // name is put back afterwards even if loading fails.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() = backend.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ForgotMembershipNumberActivity {
        val activity = Robolectric.buildActivity(ForgotMembershipNumberActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * The current step is whatever fragment sits in R.id.container, or null if none has been
     * added.
     */
    private fun ForgotMembershipNumberActivity.step() = supportFragmentManager.findFragmentById(R.id.container)

    /** Fills the first step with [familyName] and [email] and taps continue. */
    private fun ForgotMembershipNumberActivity.giveInfo(familyName: String, email: String): VerifyInfoFragment {
        // The fragment is captured before the tap, so the returned reference stays the info step
        // even if continue replaces it with the date step.
        val info = step() as VerifyInfoFragment
        val binding = DataBindingUtil.getBinding<FragmentForgotMembershipInfoBinding>(info.view!!)!!
        binding.cxtfFamilyName.setTextFieldInputText(familyName)
        binding.cxtfEmailAddress.setTextFieldInputText(email)
        StartFlow.tap(binding.cxbtnContinue)
        idle()
        return info
    }

    private fun ForgotMembershipNumberActivity.dobBinding() =
        DataBindingUtil.getBinding<FragmentForgotMembershipDobBinding>(step()!!.view!!)!!

    /** Picks [day]/[month]/[year] in the calendar that the birthday field opens. */
    private fun ForgotMembershipNumberActivity.pickDob(day: Int, month: Int, year: Int) {
        // Tapping the field's arrow icon opens the date picker; as the note says, a tap at the
        // field's centre would go to its text box instead.
        StartFlow.tap(dobBinding().dropdownBirthday.findViewById(com.jallenex.mobile.uicomponent.R.id.ivDownIcon)) // its arrow: the text box at its centre takes a tap for itself
        // The dialog the tap opened is the latest one Robolectric recorded; the cast fails the
        // test if it was anything else.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so pickDob(12, 4, 1988) calls updateDate(1988,
        // 3, 12), which the field then shows as 12/04/1988.
        picker.updateDate(year, month - 1, day)
        StartFlow.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
    }

    /** Taps continue on the date-of-birth step. */
    private fun ForgotMembershipNumberActivity.continueDob(): VerifyDobFragment {
        // There is no idle after the tap, so step() still returns the date step, whose view model
        // missingOrWrongDateOfBirthIsFlagged reads.
        StartFlow.tap(dobBinding().cxbtnContinue)
        return step() as VerifyDobFragment
    }

    @Test
    fun memberRecoversTheMembershipNumber() {
        val activity = open()
        activity.giveInfo("Chan", "Mei.Chan@mail.example")
        activity.pickDob(12, 4, 1988)
        assertEquals("12/04/1988", activity.dobBinding().dropdownBirthday.getTextFieldInputText())
        activity.continueDob()
        // A found member ends the flow by finishing the screen, so that is the signal that the
        // answer has been handled.
        AppBackend.await { activity.isFinishing }

        assertTrue(backend.requests().contains("POST /lrp-mobile/v1/retrieve-membership"))
        // The address was typed in mixed case and arrives lower-cased, both in the mail and in the
        // extra below; the mail's content is the membership number.
        assertEquals(listOf("mei.chan@mail.example: 1200000014"), backend.data().sentMails)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RequestSuccessActivity::class.java.name, next.component!!.className)
        assertEquals("mei.chan@mail.example", next.getStringExtra(VerifyDobFragment.KEY_EMAIL_ADDRESS))
    }

    @Test
    fun screenTurnedWhileTheDateIsCheckedTakesTheAnswerWithoutACrash() {
        // The ActivityController is kept so that recreate() can replace the activity; get()
        // afterwards returns the new instance.
        val screen = Robolectric.buildActivity(ForgotMembershipNumberActivity::class.java).setup()
        idle()
        screen.get().giveInfo("Chan", "Mei.Chan@mail.example")
        screen.get().pickDob(12, 4, 1988)
        // Holding the back end's monitor delays its answer until recreate() has destroyed the step
        // that made the request.
        synchronized(backend) { // the stand-in logs each request under its lock: the answer waits for the turn
            screen.get().continueDob()
            screen.recreate() // the screen is turned while the request is on its way
        }
        // The mail proves that the request was served; the further half second gives its answer
        // time to reach the destroyed step on the main thread.
        AppBackend.await { backend.data().sentMails.isNotEmpty() }
        val until = System.currentTimeMillis() + 500
        AppBackend.await { System.currentTimeMillis() > until } // the answer reaches the step the turn destroyed

        // The recreated screen carries on rather than finishing or crashing, even though the
        // request succeeded.
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun wrongNameAndEmailAreFlaggedAndTheStepStays() {
        val activity = open()
        // A digit in the family name and an address ending at @ are both refused, so the flow
        // stays on the first step.
        val info = activity.giveInfo("Chan2", "mei.chan@")

        assertTrue(activity.step() is VerifyInfoFragment)
        val binding = DataBindingUtil.getBinding<FragmentForgotMembershipInfoBinding>(info.view!!)!!
        assertTrue(binding.cxtfFamilyName.getTextFieldIsError())
        assertTrue(binding.cxtfEmailAddress.getTextFieldIsError())
        val texts = mutableListOf<String>()
        // Gathers the text of every TextView under the step, depth first, so the two error
        // messages can be found.
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(info.view!!)
        assertTrue(texts.contains("Enter your family name in English letters"))
        assertTrue(texts.contains("Enter a valid e-mail address"))
    }

    @Test
    fun missingOrWrongDateOfBirthIsFlagged() {
        val activity = open()
        activity.giveInfo("Chan", "mei.chan@mail.example")
        val dob = activity.continueDob()
        idle()
        // Continuing with no date picked sets validationError to 2 and flags the birthday field,
        // and the request log shows that no lookup was sent.
        assertEquals(2, dob.viewModel.validationError.value)
        assertTrue(activity.dobBinding().dropdownBirthday.getTextFieldIsError())
        assertTrue(backend.requests().none { "retrieve-membership" in it })

        activity.pickDob(13, 4, 1988)
        activity.continueDob()
        // A real date that does not match is sent, and the back end's refusal comes back as a
        // dialog; the test waits until the dialog is showing.
        AppBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as CxBlurDialog
        assertEquals("Member not found", dialog.titleView.text.toString()) // the title the service sends with its code 3001
        assertEquals("We could not find a member with these details.", dialog.contentView.text.toString())
        // loading is false again once the answer is handled, and the screen stays open for another
        // try.
        assertEquals(false, dob.viewModel.loading.value)
        assertFalse(activity.isFinishing)
        assertTrue(backend.data().sentMails.isEmpty())
    }
}
