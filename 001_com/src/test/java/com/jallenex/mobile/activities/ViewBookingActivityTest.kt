package com.jallenex.mobile.activities

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * MMB.2: one booking of the signed-in member, opened as the drawer's booking row opens it (its
 * reference as "view_booking_pnr"): pulled to refresh, it loads the member's bookings from the
 * back-end stand-in and shows a tab and a page for each flight of that booking.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class ViewBookingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        UserSessionManager.setLoggedIn(app, true)
        UserSessionManager.setMember(app, true)
        AppPreferences.setAccountDetail(app, AccountDetailModel().apply { membershipNumber = "1200000001"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GO" })
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(app, false)
        UserSessionManager.setMember(app, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun pullingToRefreshLoadsTheBookingWithATabPerFlight() {
        val intent = Intent(app, ViewBookingActivity::class.java).putExtra("view_booking_pnr", "QX7K2P")
        val page = Robolectric.buildActivity(ViewBookingActivity::class.java, intent).setup().get()
        page.onRefresh()
        val tabs = page.findViewById<TabLayout>(R.id.tlViewBooking)!!
        AppBackend.await { tabs.tabCount == 2 }
        assertEquals(listOf("Hong Kong to London", "London to Hong Kong"), listOf(0, 1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.findViewById<ViewPager>(R.id.vpViewBooking)!!.adapter!!.count)
    }
}
