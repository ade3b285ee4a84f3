/*
 * Opens WelcomePageActivity against a local server, with a member's auth state stored before each
 * test. It then reads the page fragment's data binding to check the membership card and the
 * buttons. openWelcomePage keeps the activity controller, so tearDown can take the activity
 * through pause, stop and destroy before it resets the global sign-in params, the navigator, the
 * auth state, the server and the test key store. The card fills in asynchronously, so each wait
 * idles the main looper and runs pending bindings on every check before reading a view.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.activity.WelcomePageActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentWelcomePageContentBinding
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.StartFlow
import navigation.FlowNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The welcome page: WelcomePageActivity opened for a signed-in member shows the member's
 * card from the member's account detail (the back-end stand-in); when the service fails, the card
 * stays hidden and the page offers to sign in again; a member who passed the page on this device before goes
 * straight on when signing in again.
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
        // The test key store is installed before anything stored encrypted is touched, and it is
        // removed last in tearDown.
        TestAndroidKeyStore.install()
        AppBackend.loadTexts()
        // The auth state comes from signing the member in at the server, so the page starts with a
        // signed-in member.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        // The ?. chain does nothing when a test never opened the page and screen is still null.
        screen?.pause()?.stop()?.destroy()
        FlowNavigator.clear()
        AppPlatformHelper.setSignInParams(null, null, null, false)
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun openWelcomePage(intent: Intent? = null): FragmentWelcomePageContentBinding {
        val activity = Robolectric.buildActivity(WelcomePageActivity::class.java, intent).also { screen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WelcomePageFragment>().single()
        return DataBindingUtil.getBinding(page.requireView())!!
    }

    /** Turns the served app config's wallet-card toggle on, in each language's texts. */
    @Suppress("UNCHECKED_CAST")
    private fun walletCardOn(texts: Any?) {
        val key = "appConfig.googlewalletmbrcard.toggle"
        // Sets the toggle to TRUE in any mutable map that holds the key, and does not look deeper
        // into that map. Other maps' values and list items are searched recursively, and anything
        // else is ignored.
        if (texts is MutableMap<*, *> && texts.containsKey(key)) (texts as MutableMap<String, Any>)[key] = "TRUE"
        else if (texts is Map<*, *>) texts.values.forEach { walletCardOn(it) }
        else if (texts is List<*>) texts.forEach { walletCardOn(it) }
    }

    @Test
    fun showsTheSignedInMembersCard() {
        val page = openWelcomePage()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.executePendingBindings(); page.ctvMembershipName.text.isNotEmpty() }

        assertEquals("MEI CHAN", page.ctvMembershipName.text.toString())
        assertEquals("Gold", page.ctvMembershipLevel.text.toString())
        assertEquals("1200000014", page.ctvMembershipId.text.toString())
        assertEquals(View.VISIBLE, page.ctaGetStared.visibility)
        // A loaded card shows the get-started action and hides sign-in.
        assertEquals(View.GONE, page.ctaSignIn.visibility)
    }

    @Test
    fun theWalletButtonOpensTheMembersWalletPass() {
        walletCardOn(backend.data().translations) // the stand-in serves the app's wallet-card toggle off
        // The texts are loaded again after the edit, so the page reads the toggled value.
        AppBackend.loadTexts()
        val page = openWelcomePage()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.executePendingBindings(); page.ctvMembershipName.text.isNotEmpty() }

        StartFlow.tap(page.ibSaveToGooglePay)
        val activity = screen!!.get()
        var opened: Intent? = null
        // opened is filled inside the wait, which idles before each look so the click's work can
        // start the wallet activity.
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); opened = shadowOf(activity).nextStartedActivity; opened != null }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The link's last path segment is a JWT. Its second dot-separated part is the payload,
        // decoded as URL-safe Base64 to JSON text.
        val jwt = opened!!.data!!.lastPathSegment!!.split(".")
        val claims = String(android.util.Base64.decode(jwt[1], android.util.Base64.URL_SAFE))
        // The claims text doubles as the failure message, so a mismatch shows the whole payload.
        assertTrue(claims, claims.contains("\"memberNumber\":\"1200000014\"") && claims.contains("\"tier\":\"GO\""))
    }

    @Test
    fun aBookingTheServiceCannotAddStillLeavesTheMembersCard() {
        AppPlatformHelper.setSignInParams("XYZ999", "CHAN", "MEI", false) // a reference the service does not know
        val page = openWelcomePage()
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.executePendingBindings(); page.ctvMembershipName.text.isNotEmpty() }

        // The card still fills in even though adding the booking fails.
        assertEquals("MEI CHAN", page.ctvMembershipName.text.toString())
    }

    @Test
    fun aFailingAccountServiceLeavesTheCardHiddenAndOffersSignIn() {
        // setOutage(500) is called before the page opens, so the account-detail call meets the
        // failure.
        backend.setOutage(500)
        val page = openWelcomePage()
        // Here the wait ends when the sign-in action shows, not on the name, which stays empty.
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); page.executePendingBindings(); page.ctaSignIn.visibility == View.VISIBLE }

        assertEquals(View.GONE, page.clMembershipCard.visibility)
        assertEquals(View.GONE, page.ctaGetStared.visibility)
        assertEquals("", page.ctvMembershipName.text.toString())
    }

    @Test
    fun aMemberWhoPassedThePageOnThisDeviceGoesStraightHomeOnReSignIn() {
        UserSessionManager.setLoggedIn(context, true)
        // Writes the member id under the page's own key in encrypted shared-preferences storage,
        // recording that this member passed the page before.
        PersistentManager(context, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(true))
            .updateData(WelcomePageFragment.SIGNED_IN_MEMBER_ID, ",1200000014")
        AppPlatformHelper.setSignInParams(null, null, null, false) // no booking waits to be added
        val intent = Intent(context, WelcomePageActivity::class.java).putExtra(WelcomePageFragment.INTENT_TAG_RE_SIGN_IN, true)
        openWelcomePage(intent)

        // The app's router target (JourneyRouterTarget) goes home by closing the sign-in journey: no other page opens.
        assertTrue(screen!!.get().isFinishing)
        // Here, going home shows as the activity finishing with no other activity started.
        assertNull(shadowOf(screen!!.get()).nextStartedActivity)
    }
}
