/*
 * Opens the pages built on activity_base_content, plus the account-deletion page, and checks what
 * each shows and where its action button leads. open sets the intent's class to the page under
 * test, runs the page to resumed and idles the main looper. texts gathers every TextView's text in
 * layout order. The test key store is installed around each test because the sign-out after a
 * deletion writes the session encrypted. At file level, START_SCREEN names the launcher activity
 * and startedActivities drains the application's queue of started activities.
 */
package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import net.openid.appauth.AuthState
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The pages built on activity_base_content: the success page of a request, the password update and the added booking. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class LrpContentPagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestAndroidKeyStore.install() // the sign-out after a deletion keeps the session encrypted
    }

    @After
    fun tearDown() {
        TestAndroidKeyStore.uninstall()
    }

    /**
     * setClass overwrites any component already on the intent, so callers pass a bare Intent with
     * only extras. setup runs create, start and resume.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent): A {
        val activity = Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Depth first; a Button is a TextView, so button labels are included as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun requestSuccessShowsTheMembersAddressAndItsButtonSignsIn() {
        // The address is passed in mixed case, and the page is expected to show it in lower case.
        val activity = open(RequestSuccessActivity::class.java,
            Intent().putExtra("KEY_EMAIL_ADDRESS", "Member@Example.COM"))

        val message = activity.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
        // The message is the assertion's text, so a failure prints what the page showed.
        assertTrue(message, message.contains("member@example.com"))
        StartFlow.tap(activity.findViewById(R.id.btnAction))
        assertEquals(SignInActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun passwordUpdateButtonClosesThePage() {
        val activity = open(PasswordUpdateScActivity::class.java, Intent())

        StartFlow.tap(activity.findViewById(R.id.btnAction))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bookingAddedShowsTheMessageItWasOpenedWith() {
        // newIntent puts both the message and its type on the intent; only the message text is
        // checked here.
        val intent = BookingAddedActivity.newIntent(context, "Booking ABC123 added", StatusMessageType.SUCCESS)
        val activity = open(BookingAddedActivity::class.java, intent)

        assertTrue(texts(activity.window.decorView).contains("Booking ABC123 added"))
    }


    @Test
    fun accountDeletedPageSignsTheMemberOutAndClosesToTheStartScreen() {
        // An empty AuthState is stored so there is a session for the page to end.
        AuthHandler.storeAuthState(null, AuthState())
        val activity = open(AccountDeletionScActivity::class.java, Intent())
        // Back does nothing on this page, which is still open afterwards.
        activity.onBackPressed()
        assertTrue(!activity.isFinishing)

        StartFlow.tap(activity.findViewById(R.id.btnAction))
        // The launcher is the only activity started, read from the application's queue rather than
        // the activity's.
        assertEquals(listOf(START_SCREEN), startedActivities())
        assertNull(AuthHandler.getAuthState(context))
        assertTrue(activity.isFinishing)
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    // generateSequence stops at the first null, so the queue is drained and each call sees only
    // the activities started since the previous call.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
