/*
 * Installs a test keystore, starts the back end and stores a signed-in auth state. It then
 * refreshes the member's account detail into storage and asks JourneyRouterTarget to open the
 * membership card. The test inspects the intent Robolectric recorded instead of a real launch.
 * Teardown undoes each step in reverse, so no stored account data or auth state reaches other
 * tests.
 */
package com.jallenex.cxmobile.router

import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.activity.MembershipCardActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The app's router target: the welcome page's pending route to the membership card opens it with the member's account detail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class RouterTargetTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Installed first and uninstalled last, so the keystore brackets every step that stores
        // data.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        AccountDetailProvider.clearStoredData(context)
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun theMembershipCardOpensWithTheMembersAccountDetail() {
        AccountDetailProvider(context).refresh()
        // The refresh finishes asynchronously, so the route is taken only once the account detail
        // is in storage.
        AppBackend.await { AccountDetailProvider.getStoredData(context) != null }

        JourneyRouterTarget().openMembershipCard(true)

        // The shadow application records started intents, and the !! fails fast if the intent
        // named no component.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(MembershipCardActivity::class.java.name, opened.component!!.className)
        // The number comes from the account data the back end returns for the signed-in member,
        // passed as a serializable extra.
        assertEquals("1200000014", (opened.getSerializableExtra("accountDetailModel") as AccountDetailModel).membershipNumber)
    }
}
