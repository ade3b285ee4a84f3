package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.MainAppRouterManager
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
    /** The app's router (the application registers one): counts the returns to the start screen. */
    class HomeRoutes : AppRouter {
        override fun signIn(context: Context, isForResult: Boolean, isLinkFeature: Boolean) {}
        override fun launch(context: Context) { launched++ }
        override fun reset(context: Context) {}
        override fun navigate(context: Context) {}
        override fun navigateBack(context: Context) {}
        companion object { var launched = 0 }
    }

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
        MainAppRouterManager.register(AppRouter::class.java, HomeRoutes::class.java)
        AuthHandler.storeAuthState(null, AuthState())
        val activity = Robolectric.buildActivity(TransitionActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.findViewById<Button>(R.id.btnAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as CxBlurDialog
        dialog.secondaryButton.performClick()
        assertEquals(0, HomeRoutes.launched)
        dialog.primaryButton.performClick()
        assertEquals(1, HomeRoutes.launched)
        assertNotNull(AuthHandler.getAuthState(context))
        AuthHandler.storeAuthState(null, null)
    }
}
