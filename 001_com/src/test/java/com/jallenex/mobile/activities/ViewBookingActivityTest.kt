package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val pager = page.findViewById<ViewPager>(R.id.vpViewBooking)!!
        assertEquals(2, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = pager.getChildAt(0) as RecyclerView
        val shown = (0 until rows.adapter!!.itemCount).flatMap {
            rows.scrollToPosition(it) // each row binds as it scrolls into the page
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            val row = rows.findViewHolderForAdapterPosition(it)!!.itemView
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings() // the frame that would rebind it
            texts(row)
        }
        for (row in listOf("Airbus A350-1000", "P1", "Chan", "E-ticket 1602300000011 issued", "Cancel booking QX7K2P")) assertTrue(row, shown.any { row in it })
    }
}

private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
