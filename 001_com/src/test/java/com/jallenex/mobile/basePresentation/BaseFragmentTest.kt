package com.jallenex.mobile.basePresentation

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.tracking.UITracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class HomeFragment : BaseFragment()

    class SignInFragment : BaseFragment() {
        init {
            genericTaggingPillarValue = "MEMBER"
            genericTaggingName = "SIGNIN"
        }
    }

    class UntaggedFragment : BaseFragment() {
        init {
            genericTaggingToggle = false
        }
    }

    @Test
    fun createdFragmentSendsOnePageViewNamedFromPrefixPillarAndPage() {
        val pages = mutableListOf<Map<String, Any?>>()
        val uiTracker = object : UITracker {
            override fun mask(view: View) {}
            override fun unmask(view: View) {}
            override fun trackWebView(webView: WebView) {}
        }
        val core = AppCore(EventTracker { code, data -> if (code == 0) pages += HashMap(data) }, uiTracker,
            RuntimeEnvironment.getApplication())
        // the core is one per process: put ours in for this test and the previous one back after
        val instance = AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val previous = instance.get(null)
        instance.set(null, core)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val home = HomeFragment()
            activity.supportFragmentManager.beginTransaction().add(home, "home").add(SignInFragment(), "signIn")
                .add(UntaggedFragment(), "untagged").commitNow()

            assertEquals("APP/GENERAL/HOME", home.pageName)
            assertEquals(listOf("APP/GENERAL/HOME", "APP/MEMBER/SIGNIN"), pages.map { it["page.name"] })
            assertEquals(listOf("GENERAL", "MEMBER"), pages.map { it["page.pillar"] })
            assertSame(activity.window.decorView.rootView, home.rootView)
        } finally {
            instance.set(null, previous)
        }
    }
}
