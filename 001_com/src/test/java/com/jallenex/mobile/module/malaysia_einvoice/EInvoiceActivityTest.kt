/*
 * Fills the Malaysian e-invoice form under Robolectric by finding its custom fields through their
 * view tags in the window's view tree. It then taps the form's CXCtaButton and reads what the
 * activity set as its result. Every step is followed by a one-second idle of the main looper, so
 * the dropdown's dialog and the validation run before any assertion. Texts are loaded before each
 * test so the fields' labels and error messages resolve.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.ixtafen.cxmobile.R
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.AppBackend

/** The Malaysian e-invoice form hands a complete buyer back to its caller and keeps an incomplete one open with the fields' errors. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // the whole form, its button included, on one screen
class EInvoiceActivityTest {
    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds, creates, starts and resumes the activity with an explicit intent, then idles so its
     * first layout settles.
     */
    private fun open(): Activity = Robolectric.buildActivity(EInvoiceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EInvoiceActivity::class.java)).setup().get().also { idle() }

    /**
     * idleFor advances the main looper's clock by a second and runs what falls due, so delayed
     * posts run too, not only those due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Flattens the tree pre-order, each view before its children.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * first throws if no CXLrpTextField carries the tag, so a renamed tag fails the test at once.
     */
    private fun field(page: Activity, tag: String) = views(page.window.decorView).first { it is CXLrpTextField && it.tag == tag } as CXLrpTextField

    private fun type(page: Activity, tag: String, text: String) = field(page, tag).setTextFieldInputText(text)

    private fun submit(page: Activity) {
        // Takes the first CXCtaButton in pre-order, then idles so validation and finishing
        // complete.
        StartFlow.tap(views(page.window.decorView).first { it is CXCtaButton })
        idle()
    }

    @Test
    fun aCompleteFormIsHandedBackOneExtraPerField() {
        val page = open()
        type(page, "buyerName", "Mei Chan")
        val docType = views(page.window.decorView).first { it is CxLrpDropDown && it.tag == "docType" }
        StartFlow.tap(docType.findViewById<View>(R.id.rvLrpDropDown)!!)
        idle()
        // The dialog's rows follow DocType's declaration order, so PASSPORT.ordinal indexes its
        // row; the result extra carries the enum's name.
        StartFlow.tap(ShadowAlertDialog.getLatestAlertDialog().listView.getChildAt(DocType.PASSPORT.ordinal))
        idle()
        type(page, "docNumber", "K1234567")
        type(page, "addressLine1", "1 Jalan Ampang")
        type(page, "phoneNumber", "123456789")
        submit(page)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val result = shadowOf(page).resultIntent
        // A blank addressLine2 comes back as an empty string rather than null, and
        // phoneCountryCode is +60 without being typed.
        assertEquals(listOf("Mei Chan", "PASSPORT", "K1234567", "1 Jalan Ampang", "", "123456789", "+60"),
            listOf("buyerName", "docType", "docNumber", "addressLine1", "addressLine2", "phoneNumber", "phoneCountryCode").map { result.getStringExtra(it) })
    }

    @Test
    fun anIncompleteFormStaysOpenWithEachFieldsError() {
        val page = open()
        type(page, "buyerName", "Mei Chan")
        // Letters in the phone number make it fail its check.
        type(page, "phoneNumber", "12ab")
        submit(page)
        assertFalse(page.isFinishing)
        val error = { tag: String -> field(page, tag).findViewById<TextView>(R.id.ctvErrorMessage)!!.text.toString() }
        // The filled buyerName has an empty error, the untouched addressLine1 reads Required, and
        // the malformed phone reads Not valid.
        assertEquals(listOf("", "Required", "Not valid"), listOf("buyerName", "addressLine1", "phoneNumber").map(error))
    }
}
