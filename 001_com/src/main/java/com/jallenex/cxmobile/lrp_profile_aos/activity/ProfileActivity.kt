/*
 * Hosts the profile fragment in a portrait activity and finishes when an authentication-required
 * event arrives on the default EventBus. newIntent packs the landing page, access token, member id
 * and start route as extras. onCreate installs a fragment factory first so that every
 * ProfileFragment, including one the fragment manager recreates, receives a loading overlay
 * controller. It then sets the open transition, registers for events, inflates the layout and
 * places a factory-made fragment in the content container. The EventBus registration made in
 * onCreate is removed in onDestroy, so handlers fire only while the activity exists.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.jallenex.centricloginauth.handler.TokenStore
import com.jallenex.cxmobile.lrp.utils.LoadingOverlayController
import com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.utils.ForgetPasswordStep
import routes.ProfileRoute
import routes.routeOf
import com.jallenex.mobile.core.utils.user.UserSessionManager
import display.EdgeToEdgeUtil
import landing.LandingType as LandingPage
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ProfileActivity : BaseActivity() {
    private var isToShowMembershipCard: Boolean = false
    private var profileFragment: ProfileFragment? = null
    private var landing: LandingPage = LandingPage.TRAVEL
    private var token : String = "token"

    override var enableLrpNetworkChecking: Boolean = true

    /**
     * Only ProfileFragment is built with the controller; any other class name falls back to the
     * default instantiation, which needs a no-argument constructor.
     */
    class LoadingFragmentFactory(
        private val loadingOverlayController: LoadingOverlayController
    ) : FragmentFactory() {

        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

            if (className == ProfileFragment::class.java.name) {
                return ProfileFragment(loadingOverlayController)
            }

            return super.instantiate(classLoader, className)
        }
    }

    companion object{
        const val ARGUMENT_LANDING = "ARGUMENT_LANDING"
        const val ACCESS_TOKEN = "accessToken"
        const val MEMBER_ID_USER = "memberCredential"
        const val ARGUMENT_START_ROUTE = "ARGUMENT_START_ROUTE"
        const val CTA_PRIMARY_STANDARD = "LRPPrimary"
        /**
         * Kotlin evaluates default arguments on each call, so the token and member id are read
         * fresh every time. The token is null when TokenStore holds none, and the route defaults
         * to the profile navigation item.
         */
        fun newIntent(
            context: Context,
            landing: LandingPage,
            accessToken: String? = TokenStore.getToken()?.e(),
            memberIdUsr: String? = UserSessionManager.getMemberId(context),
            startRoute: String = routeOf(ProfileRoute.NAV_PROFILE),
        ): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(ARGUMENT_LANDING, landing)
                putExtra(ACCESS_TOKEN, accessToken)
                putExtra(MEMBER_ID_USER, memberIdUsr)
                putExtra(ARGUMENT_START_ROUTE, startRoute)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because the fragment manager restores
        // saved fragments during that call and would otherwise build them without the controller.
        val loadingFragmentFactory = LoadingFragmentFactory(LoadingOverlayController.create(this))
        supportFragmentManager.fragmentFactory = loadingFragmentFactory

        genericTaggingToggle = false
        // API 34 and newer use overrideActivityTransition; older versions use
        // overridePendingTransition with the same slide-in-from-right enter animation and no exit
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                com.jallenex.cxmobile.lrp_profile_aos.R.anim.slide_in_activity_right,
                com.jallenex.cxmobile.lrp_profile_aos.R.anim.actvity_no_animation
            )
        } else {
            overridePendingTransition(com.jallenex.cxmobile.lrp_profile_aos.R.anim.slide_in_activity_right, com.jallenex.cxmobile.lrp_profile_aos.R.anim.actvity_no_animation)
        }

        super.onCreate(savedInstanceState)
        // Registration happens after super.onCreate and is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(com.jallenex.cxmobile.lrp_profile_aos.R.layout.activity_profile)

        // Going through the factory gives this fresh fragment the same controller that restored
        // instances get.
        val fragment =
            supportFragmentManager.fragmentFactory.instantiate(classLoader, ProfileFragment::class.java.name)
        supportFragmentManager.beginTransaction().replace(
            com.jallenex.cxmobile.lrp_profile_aos.R.id.content, fragment)
            .commit()

        // The safe cast leaves profileFragment null if the factory returned another type, which
        // turns the later closeLoadingSession call into a no-op.
        profileFragment = fragment as? ProfileFragment
        supportActionBar?.hide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edge-to-edge is applied only once the window is attached, not in onCreate.
        EdgeToEdgeUtil.enableEdgeToEdge(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun trackPage() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission is granted
                } else {
                    //Permission is denied
                }
            }
        }
    }

    /**
     * POSTING mode runs the handler on the thread that posted the event. AUTH_REQUIRED closes the
     * fragment's loading session and then finishes the activity, while every other step is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    @Throws(IOException::class)
    fun onSignInStatusEventUpdate(signInStatusChangeEvent: ForgetPasswordStep) {
        when (signInStatusChangeEvent) {
            ForgetPasswordStep.AUTH_REQUIRED -> {
                profileFragment?.closeLoadingSession()
                finish()
            }
            else -> {}
        }
    }

}
