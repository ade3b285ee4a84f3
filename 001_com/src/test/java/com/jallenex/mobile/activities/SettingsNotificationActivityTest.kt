/*
 * Drives SettingsNotificationActivity against the server that AppBackend starts. The phone
 * fragment's country-code row opens SingleTextSelectionActivity, whose result is handed back by
 * hand; a number is then typed and the CTA's dialog confirmed. Once VerificationFragment replaces
 * the form, the code is read from the server's sentMails, and a wrong code is tried before the
 * right one. Every helper lets the main looper run around its taps so that bindings and posted
 * work settle.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.CountryCodePhoneBinding
import com.ixtafen.cxmobile.databinding.VerificationBinding
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.fragment.PhoneNumberFragment
import com.jallenex.mobile.fragment.VerificationFragment
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.StartFlow
import org.greenrobot.eventbus.EventBus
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
import java.time.Duration

/**
 * The notification settings as the KR consent's Continue opens them (the phone form first): a number entered
 * with its country code gets a code by SMS from the push service; a wrong code is refused, the code sent verifies the
 * number for this install and the settings open anew on their success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
class SettingsNotificationActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started in setUp and closed in tearDown, so its recorded data does not outlast the test.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        // A fixed install id: pushPhones is read back under this same key, so the two strings must
        // match.
        AppSettingUtils.setUUID(app, "5c0e9a41-install")
    }

    @After
    fun tearDown() {
        // Sticky events would otherwise be redelivered to subscribers that register in a later
        // test.
        EventBus.getDefault().removeAllStickyEvents()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Taps the first CXCtaButton in tree order, then idles so the click's posted work runs before
     * the caller checks anything.
     */
    private fun press(page: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // bindings run; the CTA drops a tap within 1 s of the last
        StartFlow.tap(views(page, CXCtaButton::class.java).first())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The positive button of the dialog shown last: its "Yes" or "OK". */
    private fun pressYesOrOk() {
        views(ShadowDialog.getLatestDialog().window!!.decorView, Button::class.java)
            .first { it.visibility == View.VISIBLE && it.text.toString() in setOf("Yes", "OK") }.let { StartFlow.tap(it) }
    }

    /**
     * Puts one character in each EditText in tree order: with six boxes, "123456" gives "1"
     * through "6". A code shorter than the box count throws, and extra characters are ignored.
     */
    private fun enter(input: View, code: String) =
        views(input, EditText::class.java).forEachIndexed { i, box -> box.setText(code[i].toString()) }

    @Test
    fun theCodeSentToTheEnteredNumberVerifiesItForThisInstall() {
        val page = Robolectric.buildActivity(SettingsNotificationActivity::class.java,
            Intent(app, SettingsNotificationActivity::class.java).putExtra("acceptedKRConset", true)).setup().get()
        // Lets the fragment that fills fragment_parent attach before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val form = page.supportFragmentManager.findFragmentById(R.id.fragment_parent) as PhoneNumberFragment
        val phone = DataBindingUtil.findBinding<CountryCodePhoneBinding>(form.requireView())!!

        StartFlow.tap(phone.llCountryCode)
        // Robolectric records the start instead of running it; the same intent is passed to
        // receiveResult below so the result matches this request.
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(SingleTextSelectionActivity::class.java.name, picker.intent.component!!.className)
        val list = Robolectric.buildActivity(SingleTextSelectionActivity::class.java, picker.intent).setup().get()
        list.findViewById<EditText>(R.id.cet_inputbox)!!.setText("Hong Kong") // typed in its search box
        // A lambda, so each poll searches afresh while the search filter rebuilds the list.
        val row = { views(list.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == "Hong Kong (+852)" } }
        StartFlow.await { row() != null }
        StartFlow.tap(row()!!)
        shadowOf(page).receiveResult(picker.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        phone.cetPhoneNumber.setText("91234567")
        // Flushes pending bindings so ctvCountryCode shows the picked code before it is read.
        phone.executePendingBindings()
        assertEquals("+852", phone.ctvCountryCode.text.toString())
        press(form.requireView())
        val asked = views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(asked.toString(), "We will send a verification code by SMS to +852 91234567." in asked)
        pressYesOrOk() // the number confirmed

        AppBackend.await { page.supportFragmentManager.findFragmentById(R.id.fragment_parent) is VerificationFragment }
        // The server records each SMS as "number: code"; single() fails unless exactly one went to
        // this number.
        val sms = backend.data().sentMails.single { it.startsWith("+852 91234567: ") }
        val code = sms.substringAfter(": ")
        val verification = DataBindingUtil.findBinding<VerificationBinding>(
            page.supportFragmentManager.findFragmentById(R.id.fragment_parent)!!.requireView())!!

        // Kept so that the wait below can tell a newly shown dialog from this confirmation.
        val confirm = ShadowDialog.getLatestDialog()
        // A guess that always differs from the real code: if the sent code is "000000" it enters
        // "111111", otherwise "000000".
        enter(verification.verification, if (code == "000000") "111111" else "000000")
        press(verification.root)
        // The poll idles the main looper itself, so the answer and the dialog it brings are
        // delivered while waiting.
        AppBackend.await {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().let { it !== confirm && it.isShowing && views(it.window!!.decorView, Button::class.java).isNotEmpty() }
        }
        pressYesOrOk() // the code is not right
        assertFalse(backend.data().pushPhones.containsKey("5c0e9a41-install"))

        enter(verification.verification, code)
        press(verification.root)
        // A right code finishes the page and restarts the settings with the success flag checked
        // below.
        AppBackend.await { page.isFinishing }
        assertEquals("+852 91234567", backend.data().pushPhones["5c0e9a41-install"])
        val settings = shadowOf(page).nextStartedActivity
        assertEquals(SettingsNotificationActivity::class.java.name, settings.component!!.className)
        assertTrue(settings.getBooleanExtra("subscribeNotificationVerificationSuccess", false))
    }
}
