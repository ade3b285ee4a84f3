/*
 * Hosts SignInConsentFragment for the CN market on a real SignInActivity and checks it through
 * three things: the consent view model, the blur dialog the fragment raises and the check-box
 * views it inflates. Each test commits the fragment synchronously with commitNow, then idles the
 * main looper so work posted while the views attach runs before the asserts. The view model is
 * read with the fragment as owner, which yields the instance already kept in the fragment's own
 * store under the class's default key.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import com.jallenex.mobile.StartFlow
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in consent step on the sign-in screen: it opens with the CN consent's four items, a back press
 * makes the screen ask to confirm leaving, and that dialog's primary button rejects the consent: the app's start screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInConsentFragmentTest {

    @Test
    fun consentOpensAndBackAsksToConfirmLeavingForTheStartScreen() {
        val host = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val fragment = SignInConsentFragment.newInstance("CN")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val consent = ViewModelProvider(fragment)[CXConsentViewModel::class.java]
        assertEquals(4, consent.consentList.size)
        fragment.handleBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as CxBlurDialog
        assertTrue(dialog.isShowing)
        // The dialog's primary label must equal the CTA text the consent model supplies, which
        // ties the dialog to that model's content.
        assertEquals(consent.consentDialogContent.dialogCTA, dialog.primaryButton.text.toString())

        StartFlow.tap(dialog.primaryButton)
        // Only the component is compared: the next started activity must be the one the package
        // manager reports as this app's launcher entry.
        assertEquals(host.packageManager.getLaunchIntentForPackage(host.packageName)!!.component,
            shadowOf(host).nextStartedActivity.component)
    }

    @Test
    fun untickingAConsentAgainShowsItsErrorAgain() {
        val host = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SignInConsentFragment.newInstance("CN")).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth first, and the test then works on the first check box it
        // meets.
        fun boxes(v: View): List<CXCtaCheckBox> = if (v is CXCtaCheckBox) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { boxes(v.getChildAt(it)) } else emptyList()
        val box = boxes(host.window.decorView).first()
        val error = box.findViewById<View>(R.id.liCbErrorContainer)!!
        // Two rounds show that the error returns on a second untick, not only on the first.
        repeat(2) {
            StartFlow.tap(box.findViewById(R.id.lavCb)) // ticked
            assertEquals(View.GONE, error.visibility)
            StartFlow.tap(box.findViewById(R.id.lavCb)) // unticked
            assertEquals(View.VISIBLE, error.visibility)
        }
    }

    @Test
    fun consentShownAgainKeepsItsFourItems() {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, SignInConsentFragment.newInstance("CN")).commitNow()
        // recreate tears the activity down and rebuilds it, so the fragment found below is the one
        // the fragment manager restored. single fails if none or more than one came back.
        screen.recreate() // the screen is turned
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<SignInConsentFragment>().single()
        assertEquals(4, ViewModelProvider(fragment)[CXConsentViewModel::class.java].consentList.size)
    }
}
