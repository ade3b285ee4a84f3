package com.jallenex.cxmobile.lrp.activity

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.ActivityFirstEnablementBinding
import com.jallenex.cxmobile.lrp.fragment.firstEnablement.FirstEnablementMessageCardFragment
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.mobile.StartFlow
import androidx.databinding.DataBindingUtil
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
import org.robolectric.android.controller.ActivityController

/**
 * First enablement: after signing in, a member whose notifications are off is asked to turn
 * them on (the system's notification settings open); back from there the flow is over and its done
 * button leaves for the app. With notifications on there is nothing to ask and the screen leaves at once.
 */
@RunWith(RobolectricTestRunner::class)
class FirstEnablementActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()


    @Before
    fun setUp() {
    }

    private fun notifications(enabled: Boolean) =
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    private fun open(): ActivityController<FirstEnablementActivity> {
        val controller = Robolectric.buildActivity(FirstEnablementActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun FirstEnablementActivity.binding() =
        DataBindingUtil.findBinding<ActivityFirstEnablementBinding>(findViewById<android.view.View>(R.id.llBackground)!!)!!

    /** Taps enable on the notification card, then comes back from the settings with notifications on. */
    private fun ActivityController<FirstEnablementActivity>.enableNotifications() {
        val activity = get()
        StartFlow.tap(activity.binding().ctaEnable)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        notifications(true)
        pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun memberTurnsNotificationsOnAndLeavesForTheApp() {
        notifications(false)
        AppPlatformHelper.setSignInParams(null, null, null, true)
        val controller = open()
        val activity = controller.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is FirstEnablementMessageCardFragment)
        assertEquals(1, activity.binding().indicatorSectionList.childCount)

        controller.enableNotifications()
        assertFalse(activity.isFinishing)
        StartFlow.tap(activity.binding().ctaFinish)

        assertTrue(START_SCREEN in startedActivities())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNotificationsOnTheScreenLeavesAtOnce() {
        notifications(true)
        AppPlatformHelper.setSignInParams(null, null, null, false)
        val activity = open().get()

        assertTrue(START_SCREEN in startedActivities())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningMemberWithABookingGoesToTheAddedBooking() {
        notifications(false)
        AppPlatformHelper.setSignInParams("ABC123", "Chan", "Mei", false)
        val controller = open()
        controller.enableNotifications()

        val activity = controller.get()
        assertEquals(BookingAddedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(START_SCREEN !in startedActivities())
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
