/*
 * Builds a signed-in member session, opens BookingSummaryActivity against the AppBackend server,
 * then fakes a connectivity change twice and reads the footer's remark bar after each. setUp must
 * install the test key store before the auth state is stored, and must set up Realm before the
 * page opens. tearDown clears the session, closes the server and removes the key store last. Each
 * broadcast is paired with a change to the ConnectivityManager's active network, so the intent
 * extra and the manager agree.
 */
package com.jallenex.mobile.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.RemarkBarBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.RealmManager
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The connectivity broadcasts a page's remark bar hears through NetworkStateReceiver: on the member's booking
 * summary, a lost connection shows the offline bar; when the connection is back, it goes.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class NetworkStateReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        // Realm.init must run before a default configuration can be set.
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmManager.buildDefaultConfig())
        UserSessionManager.setLoggedIn(context, true)
        UserSessionManager.setMember(context, true)
        AppPreferences.setAccountDetail(context, AccountDetailModel().apply { membershipNumber = "1200000014"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GR" })
        // Signs in on the running server and stores the returned auth state; tearDown stores null
        // to clear it.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(context, false)
        UserSessionManager.setMember(context, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * The broadcast is queued on the main looper, so idling the looper delivers the intent to
     * registered receivers before the caller checks the bar.
     */
    private fun connectivityChanged(online: Boolean) {
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLostConnectionShowsTheOfflineBarUntilItIsBack() {
        val page = Robolectric.buildActivity(BookingSummaryActivity::class.java, Intent(context, BookingSummaryActivity::class.java)).setup().get()
        val summary = page.findViewById<View>(R.id.llBookingSummary)!!
        // Waits until the summary has loaded and shows, so the bar is checked on a finished page
        // rather than during loading.
        AppBackend.await { summary.visibility == View.VISIBLE }
        val bar = DataBindingUtil.getBinding<RemarkBarBinding>(page.findViewById(R.id.footer)!!)!!
        // Flushes the binding so the bar's visibility reflects the current state before each read.
        bar.executePendingBindings()
        assertEquals(View.GONE, bar.root.visibility)

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the connection can be restored at the end.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        connectivityChanged(false)
        bar.executePendingBindings()
        assertEquals(View.VISIBLE, bar.root.visibility)
        assertEquals("You are offline. Check your internet connection.", bar.ctvErrorMessage.text.toString())

        shadowOf(manager).setActiveNetworkInfo(network)
        connectivityChanged(true)
        bar.executePendingBindings()
        assertEquals(View.GONE, bar.root.visibility)
    }
}
