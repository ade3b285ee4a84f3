/*
 * Checks the market-specific privacy policy page under Robolectric. The page is started either
 * with a policy type and a title, or with no extras at all. Each test idles the main looper before
 * it reads the title bar and the policy text, and the first test then taps back and expects the
 * page to finish. A test keystore is installed before each test and removed after it.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.StartFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/**
 * The privacy policy of one market, opened with its policy type and title: the title bar
 * shows the title, the page the policy's text from the stand-in's texts, and back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class SpecificPrivacyPolicyActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The keystore goes in before the texts are loaded and the page is built, so everything the
     * page reads at start finds it in place.
     */
    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        AppBackend.loadTexts(app)
    }

    /**
     * The keystore is removed after each test so that no test sees another test's keystore.
     */
    @After
    fun tearDown() = TestAndroidKeyStore.uninstall()

    @Test
    fun thePolicyOfTheTypeIsShownUnderItsTitle() {
        val intent = Intent(app, SpecificPrivacyPolicyActivity::class.java)
            .putExtra("policyType", "CN")
            .putExtra("policyTitle", "Privacy policy for the Chinese mainland")
        // The policy type "CN" selects which policy text is shown, and the title extra is shown as
        // it is given.
        val page = Robolectric.buildActivity(SpecificPrivacyPolicyActivity::class.java, intent).setup().get()
        // Tasks queued on the main looper run here, so the page's texts are in place before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val titleBar = page.findViewById<android.view.View>(R.id.title_bar)!!
        assertEquals("Privacy policy for the Chinese mainland", titleBar.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val details = page.findViewById<TextView>(R.id.tv_policy_details)!!.text.toString()
        // The failure message is the text actually shown, so a mismatch prints the whole policy
        // text.
        assertTrue(details, details.startsWith("This policy tells how we collect, use, store and transfer the personal information"))
        assertTrue(details, details.contains("privacy policy for the Chinese mainland"))
        // The back arrow lives inside the title bar, so it is found from there and not from the
        // page root.
        StartFlow.tap(titleBar.findViewById(R.id.ivBack))
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutATitleTheTitleBarShowsNone() {
        // frm://frmSpecificPrivacyPolicy starts the page with no extras
        val page = Robolectric.buildActivity(SpecificPrivacyPolicyActivity::class.java, Intent(app, SpecificPrivacyPolicyActivity::class.java)).setup().get()
        // Without this idle, the queued work that fills the title would not yet have run when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val titleBar = page.findViewById<android.view.View>(R.id.title_bar)!!
        // With no policyTitle extra, the title view holds an empty text rather than a label of its
        // own.
        assertEquals("", titleBar.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
