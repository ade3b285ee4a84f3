package com.jallenex.cxmobile.lrp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.activity.WelcomePageActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentWelcomePageContentBinding
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import navigation.FlowNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * LOGIN.1, the welcome page: WelcomePageActivity opened for a signed-in member shows the member's
 * card from the member's account detail (the back-end stand-in); when the service fails, the card
 * stays hidden and the page offers to sign in again.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // as in MpoProfileActivityTest: the page keeps its member list encrypted
class WelcomePageFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private var screen: ActivityController<WelcomePageActivity>? = null

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
        if (AppCore.getInstance() == null) {
            AppCore.setInstance(AppCore(EventTracker { _, _ -> }, object : UITracker {
                override fun mask(view: View) {}
                override fun unmask(view: View) {}
                override fun trackWebView(webView: WebView) {}
            }, context))
        }
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf(),
            selectors = mapOf("mpo.frmDigitalMemberCard.memberTierSelector" to listOf(SelectorModel("Gold", "GO")))))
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
        // The application hands the sign-in its context at start (CXMobileApplication).
        com.jallenex.centricloginauth.handler.Handler.initialize(context)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        FlowNavigator.clear()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
        AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun openWelcomePage(): FragmentWelcomePageContentBinding {
        val activity = Robolectric.buildActivity(WelcomePageActivity::class.java).also { screen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WelcomePageFragment>().single()
        return DataBindingUtil.getBinding(page.requireView())!!
    }

    @Test
    fun showsTheSignedInMembersCard() {
        val page = openWelcomePage()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.clMembershipCard.visibility == View.VISIBLE }

        assertEquals("MEI CHAN", page.ctvMembershipName.text.toString())
        assertEquals("Gold", page.ctvMembershipLevel.text.toString())
        assertEquals("1200000001", page.ctvMembershipId.text.toString())
        assertEquals(View.VISIBLE, page.ctaGetStared.visibility)
        assertEquals(View.GONE, page.ctaSignIn.visibility)
    }

    @Test
    fun aFailingAccountServiceLeavesTheCardHiddenAndOffersSignIn() {
        backend.setOutage(500)
        val page = openWelcomePage()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.ctaSignIn.visibility == View.VISIBLE }

        assertEquals(View.GONE, page.clMembershipCard.visibility)
        assertEquals(View.GONE, page.ctaGetStared.visibility)
        assertEquals("", page.ctvMembershipName.text.toString())
    }
}
