/*
 * Checks the texts of the profile page's bottom-sheet fragments. textsShownBy hosts one fragment
 * in a fresh AppCompatActivity and collects its CustomTextView texts in view order. One test
 * instead reaches the miles sheet through the real flow: a member signed in on an earlier start,
 * the launcher, the home Profile tab and two taps. It then polls the sheet's texts inside a
 * CXBottomSheetFragment.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.app.Activity
import android.view.View
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jallenex.mobile.uicomponent.CustomTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.AppBackend

/** The profile page's sheets (two "learn more about miles" sheets, the phone call) show its localized texts. */
@RunWith(RobolectricTestRunner::class)
class ProfileSheetsTest {
    private fun textsShownBy(fragment: Fragment): List<String> {
        // A new host activity for each fragment, so sheets never share a container.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its view before the call returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs posted work, such as text loading, that the view schedules after creation.
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        // Depth-first, so texts come out in layout order. Only CustomTextView counts, which leaves
        // out other text views in the sheet.
        fun collect(view: View) {
            if (view is CustomTextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(fragment.requireView())
        return texts
    }

    @Test
    fun milesSheetsShowTheirHeadingsAndBulletsFromTheLabels() {
        // Texts must be loaded before the fragments are built, because they read them when their
        // views are created.
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        // Exact list equality: headings and bullets in order, with nothing extra.
        assertEquals(listOf("About miles", "Earn as you fly", "Good to know", "Miles last 3 years", "Any flight counts", "Spend on upgrades"),
            textsShownBy(MilesLearnMoreVersionOneFragment()))
        assertEquals(listOf("Keep your miles", "Fly once", "Shop with partners", "Redeem anything"),
            textsShownBy(MilesLearnMoreVersionTwoFragment()))
    }

    /** A finger's tap on the clickable item around the text, once the screen shows it. */
    private fun tap(screen: Activity, text: String) {
        // Waits until the clickable has been laid out with a non-zero size, so the tap lands on
        // it.
        StartFlow.await { StartFlow.clickable(screen.window.decorView, text)?.boundsInWindow?.let { it.width > 0 && it.height > 0 } == true }
        StartFlow.tap(screen.window.decorView, StartFlow.clickable(screen.window.decorView, text))
    }

    /** A member who stayed signed in, from the launcher: the Profile tab, the miles row, its learn-more row. */
    @Test
    @Config(instrumentedPackages = ["retrofit2"])
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun theMilesDetailsLearnMoreOpensTheMilesSheet() {
        val app = RuntimeEnvironment.getApplication()
        // The keystore is installed before sign-in, which stores credentials through it.
        TestAndroidKeyStore.install()
        val backend = AppBackend.start(app)
        try {
            StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
            StartFlow.open<Activity>(StartFlow.launcher())
            val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
            StartFlow.tapTab(home, "Profile")
            tap(home, "Asia Miles")
            tap(home, "Learn more about miles")
            // The sheet sits inside a CXBottomSheetFragment tagged "MilesLearnMore", and the texts
            // come from that wrapper's inner fragment's view.
            val sheet = { (home.supportFragmentManager.findFragmentByTag("MilesLearnMore") as? CXBottomSheetFragment)?.fragment?.view }
            val texts = mutableListOf<String>()
            fun collect(view: View) {
                if (view is CustomTextView) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            // The list is cleared at each poll so retries do not pile up duplicates, and the poll
            // ends once the heading is present.
            StartFlow.await { texts.clear(); sheet()?.let { collect(it) }; "About miles" in texts }
            assertEquals(listOf("About miles", "Earn as you fly", "Good to know", "Miles last 3 years", "Any flight counts", "Spend on upgrades"), texts)
        } finally {
            // The finally undoes sign-in, the backend and the keystore even when an assertion
            // fails.
            AuthHandler.storeAuthState(app, null)
            backend.close()
            TestAndroidKeyStore.uninstall()
        }
    }

    @Test
    fun phoneCallSheetListsTheServiceLineNumbersAndCancel() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        // Two call options and Cancel, in that order.
        assertEquals(listOf("Call 2747 3333", "Call +852 2747 3333", "Cancel"), textsShownBy(PhoneCallFragment()))
    }
}
