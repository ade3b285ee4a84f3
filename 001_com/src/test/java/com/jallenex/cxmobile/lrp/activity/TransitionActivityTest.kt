package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.uicomponent.CxBlurDialog
import net.openid.appauth.AuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The page after a first sign-in: only its close action leaves, through a dialog, for the start screen. */
@RunWith(RobolectricTestRunner::class)
class TransitionActivityTest {

    @Test
    fun closeAsksAndLeavingGoesHomeStillSignedIn() {
        val context: Context = RuntimeEnvironment.getApplication()
        ActivityHandlerProvider.instance = object : ActivityHandlerProvider.ActivityHandlerProviderInterface {
            override fun getActivityHandler(activity: Activity) = object : ActivityHandlerInterface {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
                override fun onCreate(bundle: Bundle?) {}
                override fun onDestroy() {}
                override fun onPause() {}
                override fun onResume() {}
                override fun onSetupHeader() {}
                override fun onStart() {}
                override fun onStop() {}
            }
        }
        AuthHandler.storeAuthState(null, AuthState())
        val activity = Robolectric.buildActivity(TransitionActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.findViewById<Button>(R.id.btnAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as CxBlurDialog
        dialog.secondaryButton.performClick()
        assertEquals(emptyList<String>(), startedActivities())
        dialog.primaryButton.performClick()
        assertEquals(listOf(START_SCREEN), startedActivities())
        assertNotNull(AuthHandler.getAuthState(context))
        AuthHandler.storeAuthState(null, null)
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
