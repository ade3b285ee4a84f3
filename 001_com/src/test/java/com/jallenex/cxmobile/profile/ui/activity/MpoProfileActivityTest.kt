package com.jallenex.cxmobile.profile.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.profile.ui.adapters.MpoPagerAdapter
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileActivityBinding
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileClubPointFragmentBinding
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The member profile of the signed-in member: the account details the profile service (the
 * back-end stand-in) gave the app are stored for that member, and the screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored account details
class MpoProfileActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private var screen: ActivityController<MpoProfileActivity>? = null

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        AccountDetailProvider(context).clearData()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun openProfile(): MpoProfileActivityBinding {
        val activity = Robolectric.buildActivity(MpoProfileActivity::class.java).also { screen = it }.setup().get()
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun showsTheSignedInMembersTierNumberAndMiles() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val accountDetails = AccountDetailProvider(context)
        accountDetails.refresh()
        AppBackend.await { accountDetails.storage?.data != null }
        val profile = openProfile()
        AppBackend.await { (profile.vpContainer.adapter as? MpoPagerAdapter)?.getRegisteredFragment(0)?.view != null }

        assertEquals("MEI CHAN", profile.appbarHeader.ctvName.text.toString())
        assertEquals("Gold", profile.appbarHeader.ctvTier.text.toString())
        assertEquals("120 000 0001", profile.appbarHeader.ctvMemberId.text.toString())
        assertEquals("Renew by May 2027", profile.appbarHeader.ctvRenewalDate.text.toString())
        assertEquals("Club Points", profile.tabLayoutIndicator.getTabAt(0)!!.text.toString())
        val clubPoints = (profile.vpContainer.adapter as MpoPagerAdapter).getRegisteredFragment(0)!!.requireView()
        assertEquals("82,000", DataBindingUtil.getBinding<MpoProfileClubPointFragmentBinding>(clubPoints)!!.tvAsiaMilesPoint.text.toString())
        assertEquals(View.GONE, profile.pbLoading.visibility)
    }

    @Test
    fun failingProfileServiceLeavesNoPagesAndHidesLoading() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        backend.setOutage(500)
        val profile = openProfile()
        AppBackend.await { profile.pbLoading.visibility == View.GONE }

        assertEquals(View.GONE, profile.pbLoading.visibility)
        assertNull(profile.vpContainer.adapter)
    }
}
