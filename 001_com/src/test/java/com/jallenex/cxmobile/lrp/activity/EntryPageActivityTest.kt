package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.jallenex.cxmobile.lrp.R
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

/** LOGIN.1 entry page: join, sign in or go on as a guest; its back options come from the intent. */
@RunWith(RobolectricTestRunner::class)
class EntryPageActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()


    @Before
    fun setUp() {
        Fresco.initialize(context)
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(EntryPageActivity::class.java, intent).setup().get()

    @Test
    fun joinSignInAndGuestLeadOn() {
        val activity = open(EntryPageActivity.createIntent(context))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivEntryBack)!!.visibility)
        activity.findViewById<View>(R.id.ctaRegister)!!.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.ctaSignIn)!!.performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.tvContinueMessage)!!.performClick()
        assertEquals(listOf(START_SCREEN), startedActivities())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backHiddenAndRefusedWhenTheIntentSaysSo() {
        val locked = open(EntryPageActivity.createIntent(context, isShowBackButton = false, isBackAllowed = false))
        assertEquals(View.GONE, locked.findViewById<View>(R.id.ivEntryBack)!!.visibility)
        locked.onBackPressed()
        assertFalse(locked.isFinishing)

        val open = open(EntryPageActivity.createIntent(context))
        open.onBackPressed()
        assertTrue(open.isFinishing)
        assertEquals(emptyList<String>(), startedActivities())
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
