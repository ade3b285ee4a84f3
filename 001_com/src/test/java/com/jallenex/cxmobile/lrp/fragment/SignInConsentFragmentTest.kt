package com.jallenex.cxmobile.lrp.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in consent step (LOGIN.1): it opens with the CN consent's four items, a back press hands
 * the host the exit dialog, and that dialog's primary button rejects the consent.
 */
@RunWith(RobolectricTestRunner::class)
class SignInConsentFragmentTest {
    class Host : AppCompatActivity(), SignInConsentFragment.SignInConsentListener {
        val events = mutableListOf<SignInConsentFragment.SignInConsentListener.ConsentEvent>()
        override fun signInConsentFragment(message: SignInConsentFragment.SignInConsentListener.ConsentEvent) { events += message }
    }

    @Test
    fun consentOpensAndBackAsksTheHostToConfirmLeaving() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SignInConsentFragment.newInstance("CN")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val consent = ViewModelProvider(fragment)[CXConsentViewModel::class.java]
        assertEquals(4, consent.consentList.size)
        fragment.handleBackPressed()
        val event = host.events.single() as SignInConsentFragment.SignInConsentListener.ConsentEvent.DidAttemptBack
        assertEquals(consent.consentDialogContent, event.dialogContent)

        var rejected = false
        val dialog = SignInConsentFragment.createDialog(host, event.dialogContent) { rejected = true }
        dialog.show()
        dialog.primaryButton.performClick()
        assertTrue(rejected)
    }
}
