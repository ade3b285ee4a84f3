package com.jallenex.mobile.basePresentation

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
    fun createdFragmentNamesItsPageFromPrefixPillarAndPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        val signIn = SignInFragment()
        val untagged = UntaggedFragment()
        activity.supportFragmentManager.beginTransaction().add(home, "home").add(signIn, "signIn")
            .add(untagged, "untagged").commitNow()

        assertEquals("APP/GENERAL/HOME", home.pageName)
        assertEquals("APP/MEMBER/SIGNIN", signIn.pageName)
        assertEquals("", untagged.genericTaggingName)
        assertSame(activity.window.decorView.rootView, home.rootView)
    }
}
