package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.os.Looper
import android.widget.Button
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.StartFlow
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
import stubs.backend.AppBackend

/** The page after a first sign-in: only its close action leaves, through a dialog, for the start screen. */
@RunWith(RobolectricTestRunner::class)
class TransitionActivityTest {

    @Test
    fun closeAsksAndLeavingGoesHomeStillSignedIn() {
        val context: Context = RuntimeEnvironment.getApplication()
        AppBackend.loadTexts(context) // the dialog's buttons have their words
        AuthHandler.storeAuthState(null, AuthState())
        val activity = Robolectric.buildActivity(TransitionActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        StartFlow.tap(activity.findViewById(R.id.btnAction))
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).secondaryButton)
        assertEquals(emptyList<String>(), startedActivities())
        StartFlow.tap(activity.findViewById(R.id.btnAction))
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).primaryButton)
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
