/*
 * Drives the lounge pass summary screen under Robolectric against a local back end. Each test
 * walks the launcher to MainActivity, stores a signed-in auth state, opens the summary activity
 * directly and waits for its RecyclerView to render text before asserting. The share test then
 * opens the share sheet from the first card and drives its layer fragment through a refused
 * address, a 503 outage and a successful send. It closes the sheet last and waits for the unused
 * count to drop. The key store, back end and auth state are set up before each test and cleared
 * after it.
 */
package com.jallenex.mobile.module.lionRock.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import com.ixtafen.cxmobile.databinding.LoungeSummaryPageBinding
import com.ixtafen.cxmobile.databinding.LoungeSummaryPassesCardBinding3
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.lionRock.fragment.LoungePassShareLayerFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The signed-in member's lounge pass summary, opened as the drawer opens it, shows the stand-in's unused Lion Rock passes; its share sheet shares them by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoungeSummaryPageActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started fresh in each setUp and closed in tearDown, so recorded requests and outage settings
     * never carry over between tests.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Marks the app as not on its first run before the launcher flow is opened in each test.
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        // Clears the stored sign-in so the next test starts signed out.
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Depth-first list of every TextView's text under v, in layout order. A view that is neither a
     * TextView nor a ViewGroup adds nothing, and visibility is not checked, so hidden text counts
     * too.
     */
    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theCardCountsTheUnusedPassesAndShowsTheEarliestExpiry() {
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val page = StartFlow.open<LoungeSummaryPageActivity>(Intent(app, LoungeSummaryPageActivity::class.java)).get()
        val list = StartFlow.binding<LoungeSummaryPageBinding>(page).rvLoungeSummary
        // The list fills asynchronously from the back end, so this waits until any row starts with
        // "View", meaning the passes card is bound.
        AppBackend.await { texts(list).any { it.startsWith("View") } }

        // mei.chan holds two unused Lion Rock passes (expiring 31 March and 30 September 2027) and a used one
        val shown = texts(list)
        // The whole text list is the assertion message, so a failure prints everything on screen;
        // the count reads 2 because the used pass is left out.
        assertTrue(shown.toString(), shown.contains("View 2 passes"))
        assertTrue(shown.toString(), shown.contains("Earliest expiry: 31 March 2027"))
    }

    @Test
    fun theShareSheetSharesTheChosenPassesWithTheRecipientsEmail() {
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val page = StartFlow.open<LoungeSummaryPageActivity>(Intent(app, LoungeSummaryPageActivity::class.java)).get()
        val list = StartFlow.binding<LoungeSummaryPageBinding>(page).rvLoungeSummary
        // Waits for the exact count text, since the tap below reads the card bound at position 0.
        AppBackend.await { texts(list).contains("View 2 passes") }

        // the card's share button opens the share sheet with the share layer
        StartFlow.tap(DataBindingUtil.getBinding<LoungeSummaryPassesCardBinding3>(list.getChildAt(0))!!.btnShared)
        // The sheet fragment is added asynchronously, so its inner fragment is read only once
        // isAdded is true.
        AppBackend.await { page.getMCxShareSheetFragment()?.isAdded == true }
        val layer = page.getMCxShareSheetFragment()!!.fragment as LoungePassShareLayerFragment
        // Flushes pending bindings so visibility reflects the bound state rather than the inflated
        // defaults.
        layer.binding!!.executePendingBindings() // the sheet's first frame
        assertTrue(!layer.binding!!.emailConfirmation.isShown)
        // a malformed address is refused with the field's message, and nothing is sent
        layer.binding!!.ctfBasicInfoEmail.getEditTextOfInputField()!!.setText("ann.lee@")
        StartFlow.tap(layer.binding!!.ctaLoungePassShare)
        layer.binding!!.executePendingBindings()
        assertTrue(texts(layer.binding!!.ctfBasicInfoEmail).contains("Please enter a valid email address."))
        // Any recorded request mentioning share, in any case, would mean the invalid address
        // reached the back end.
        assertTrue(backend.requests().none { "share" in it.lowercase() })
        layer.binding!!.ctfBasicInfoEmail.getEditTextOfInputField()!!.setText("ann.lee@mail.example")
        // the back end down: the reminder tells so, and its close takes it away
        backend.setOutage(503)
        // With the outage set, this second tap must surface the error reminder instead of a
        // success.
        StartFlow.tap(layer.binding!!.ctaLoungePassShare)
        AppBackend.await { layer.binding!!.ctvErrorReminderContent.isShown }
        assertEquals("The passes could not be shared. Please try again.", layer.binding!!.ctvErrorReminderContent.text.toString())
        StartFlow.tap(layer.binding!!.ivClose)
        layer.binding!!.executePendingBindings()
        // Closing the reminder hides both its text and its close icon.
        assertTrue(!layer.binding!!.ctvErrorReminderContent.isShown && !layer.binding!!.ivClose.isShown)
        // Outage 0 restores normal answers, so the third tap with the same address succeeds.
        backend.setOutage(0)
        StartFlow.tap(layer.binding!!.ctaLoungePassShare)
        // Waits on the view model's shareSuccess value rather than on a view, then checks the
        // confirmation text.
        AppBackend.await { layer.mLoungePassShareLayerViewModel.shareSuccess().value == true }
        assertEquals("Your lounge passes are on their way to ann.lee@mail.example.", layer.binding!!.emailConfirmation.text.toString())

        // the sheet closed, the shared pass leaves the unused ones and shows among the shared
        StartFlow.tap(page.getMCxShareSheetFragment()!!.cxBottomSheetFragmentBuilder.leftHeaderItemList!!.first()!!)
        // The count drops from 2 to 1 once the shared pass leaves the unused ones.
        AppBackend.await { texts(list).contains("View 1 passes") }
    }
}
