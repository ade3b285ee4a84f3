/*
 * Checks MpoProfileActivity against the backend. Each test reaches it one of two ways: it is built
 * directly after AccountDetailProvider has stored account details, or it is opened from the home
 * drawer after a sign-in on an earlier start. Pages are read through data bindings and the
 * MpoPagerAdapter's registered fragments. The longest test follows the Benefits page into the
 * lounge-pass claim, screen by screen, and checks that the backend marks one pass used. Stored
 * details are encrypted with the test keystore, so setUp installs it, and tearDown clears them
 * before removing it.
 */
package com.jallenex.cxmobile.profile.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ClaimMethodBinding
import com.jallenex.cxmobile.profile.ui.binding.MemberCardBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimMethodActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectAirportActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectLoungePassActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectPassengerActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSummaryActivity
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassMemberBookingSelectionActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.profile.ui.adapters.MpoPagerAdapter
import com.jallenex.cxmobile.profile.ui.binding.BenefitCardsBinding
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileActivityBinding
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileClubPointFragmentBinding
import com.ixtafen.cxmobile.databinding.MemberDashboardTabsBinding
import com.jallenex.mobile.activities.BenefitsSummaryActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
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
 * The member profile of the signed-in member: the account details the profile service (the
 * back-end stand-in) gave the app are stored for that member, and the screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored account details
class MpoProfileActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    /**
     * Set only by openProfile, so tearDown destroys the activity that test built directly.
     */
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
        // Stored account details are cleared while the keystore is still installed, before it is
        // removed below.
        AccountDetailProvider(context).clearData()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Pre-order list of every view under v, v included, used for type searches in the tests.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Opens the screen without a sign-in step, so the caller must store auth state and any account
     * details first.
     */
    private fun openProfile(): MpoProfileActivityBinding {
        val activity = Robolectric.buildActivity(MpoProfileActivity::class.java).also { screen = it }.setup().get()
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    /** Mei Chan, signed in on an earlier start, starts the app and taps the drawer's profile row. */
    private fun openProfileFromTheDrawer(): MpoProfileActivityBinding {
        // Sign-in is stored so the next launch starts signed in.
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        // the header's last item, the menu, opens the drawer (its slide drawn frame by frame); then its profile row
        StartFlow.tap(views(home.window.decorView).filterIsInstance<com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem>().last())
        val drawer = views(home.window.decorView).filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().first()
        // Sixty 16 ms frames, about a second, each followed by computeScroll so the drawer's
        // scroller moves and the drawer ends fully open.
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); drawer.computeScroll() }
        StartFlow.tap(home.findViewById<View>(R.id.ll_menu_view_profile)!!)
        val activity = StartFlow.open<MpoProfileActivity>(StartFlow.next(MpoProfileActivity::class.java)).get()
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    /** The profile header's card opens the member's digital membership card. */
    @Test
    fun theProfileHeadersCardOpensTheMembershipCard() {
        val profile = openProfileFromTheDrawer()
        // The name fills in asynchronously; tapping earlier would open the card before details are
        // loaded.
        StartFlow.await { profile.appbarHeader.ctvName.text.toString() == "MEI CHAN" }
        StartFlow.tap(profile.appbarHeader.ivMembershipCard)
        val card = StartFlow.open<MembershipCardActivity>(StartFlow.next(MembershipCardActivity::class.java)).get()
        val shown = DataBindingUtil.getBinding<MemberCardBinding>(card.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals(listOf("MEI CHAN", "Gold", "1200000014"),
            listOf(shown.ctvMemberName, shown.memberTierContentTextView, shown.membershipNumberContentTextView).map { it.text.toString() })
    }

    @Test
    fun showsTheSignedInMembersTierNumberAndMiles() {
        // Signed in first so refresh can call the profile service.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val accountDetails = AccountDetailProvider(context)
        // refresh fetches and stores the account details. The wait ensures they are stored before
        // the screen opens, so the screen reads stored data.
        accountDetails.refresh()
        AppBackend.await { accountDetails.storage?.data != null }
        val profile = openProfile()
        // The first page's fragment is created lazily by the pager; its view existing means the
        // page was bound.
        AppBackend.await { (profile.vpContainer.adapter as? MpoPagerAdapter)?.getRegisteredFragment(0)?.view != null }

        assertEquals("MEI CHAN", profile.appbarHeader.ctvName.text.toString())
        assertEquals("Gold", profile.appbarHeader.ctvTier.text.toString())
        // The header groups the member number as 3, 3 and 4 digits; 1200000014 becomes "120 000
        // 0014".
        assertEquals("120 000 0014", profile.appbarHeader.ctvMemberId.text.toString())
        assertEquals("Renew by May 2027", profile.appbarHeader.ctvRenewalDate.text.toString())
        assertEquals("Club Points", profile.tabLayoutIndicator.getTabAt(0)!!.text.toString())
        val clubPoints = (profile.vpContainer.adapter as MpoPagerAdapter).getRegisteredFragment(0)!!.requireView()
        assertEquals("82,000", DataBindingUtil.getBinding<MpoProfileClubPointFragmentBinding>(clubPoints)!!.tvAsiaMilesPoint.text.toString())
        // The progress bar is hidden once loading ends.
        assertEquals(View.GONE, profile.pbLoading.visibility)
    }

    /**
     * From the drawer's profile row, the Benefits page shows the Gold tier's benefits (lounge passes and bookable upgrades, no
     * companion card), and its lounge pass link opens the benefit summary at the lounge passes the member holds,
     * whose claim button leads, by the member's booking, to the claim's confirm dialog.
     */
    @Test
    fun benefitsPageShowsTheTiersBenefitsAndItsLoungePassLinkOpensTheSummary() {
        val profile = openProfileFromTheDrawer()
        StartFlow.await { profile.vpContainer.adapter != null }
        // Index 1 is the Benefits tab.
        StartFlow.tap(profile.tabLayoutIndicator.getTabAt(1)!!.view)
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); profile.vpContainer.computeScroll() } // the pager's slide, drawn frame by frame
        AppBackend.await { (profile.vpContainer.adapter as MpoPagerAdapter).getRegisteredFragment(1)?.view != null }

        assertEquals("Benefits", profile.tabLayoutIndicator.getTabAt(1)!!.text.toString())
        val benefits = DataBindingUtil.getBinding<BenefitCardsBinding>((profile.vpContainer.adapter as MpoPagerAdapter).getRegisteredFragment(1)!!.requireView())!!
        // Visibility by container, in order: lounge pass, bookable upgrades, companion card. The
        // Gold tier has no companion card.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(benefits.rlLoungePassContainer, benefits.rlBookableUpgradesContainer, benefits.rlCompanionCardContainer).map { it.visibility })
        StartFlow.tap(benefits.LoungePassLink)
        val summary = StartFlow.open<BenefitsSummaryActivity>(StartFlow.next(BenefitsSummaryActivity::class.java)).get()
        // The tabs come from a MemberDashboardTabsBinding found among the summary's bound views.
        val tabs = views(summary.window.decorView).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }.filterIsInstance<MemberDashboardTabsBinding>().first()
        // Two category tabs in the summary.
        assertEquals(2, tabs.tvtablayout.tabCount)
        val page = summary.window.decorView
        repeat(2) { // a drawn frame: the pager makes its category pages, then their lists lay out their cards
            // An exact 1080 x 1920 measure and layout, so the pager gets real size.
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            page.layout(0, 0, 1080, 1920)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // A pager with zero height would lay out no lists, which the count check below relies on.
        assertTrue("the pager has room under the tabs", tabs.tvviewpager.height > 0)
        // the lounge pass page lists the member's one tier pass under its remark; the bookable upgrade page only its remark
        assertEquals(listOf(1 + 1, 1), views(page).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { it.adapter!!.itemCount })

        // the claim button, the member's own booking, its first booking: the confirm dialog reads its texts
        fun cta(screen: Activity) { SystemClock.sleep(1000); StartFlow.tap(views(screen.window.decorView).filterIsInstance<CXCtaButton>().first { it.isShown }) }
        cta(summary)
        val method = StartFlow.open<LoungePassClaimMethodActivity>(StartFlow.next(LoungePassClaimMethodActivity::class.java)).get()
        // Chooses the member's own booking as the claim method.
        views(method.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ClaimMethodBinding }.rlItemClaimMethodMyBooking.let { StartFlow.tap(it) }
        cta(method)
        val selection = StartFlow.open<LoungePassMemberBookingSelectionActivity>(StartFlow.next(LoungePassMemberBookingSelectionActivity::class.java)).get()
        val rows = selection.findViewById<RecyclerView>(R.id.rvBooking)!!
        // Rows arrive after the bookings load; the first row is the member's first booking.
        StartFlow.await { rows.childCount > 0 }
        StartFlow.tap(rows.getChildAt(0))
        StartFlow.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirm dialog's buttons and title come from the loaded texts.
        assertEquals(listOf("Confirm", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it).text.toString() })
        assertEquals("Please confirm", shadowOf(confirm).title.toString())

        // the booking's details, the lounge access at its first journey and the passes to claim, each confirmed
        var confirmed: AlertDialog? = null
        // On the first pass confirmed is null, so the already open confirm dialog is the one
        // accepted. Later passes wait for a different dialog instance, so the same dialog is never
        // tapped twice.
        repeat(3) {
            StartFlow.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it !== confirmed } == true }
            confirmed = ShadowDialog.getLatestDialog() as AlertDialog
            StartFlow.tap(confirmed!!.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // Waits until the list has laid out a row at index, then returns that row's binding.
        fun <T : androidx.databinding.ViewDataBinding> row(rows: RecyclerView, index: Int): T {
            StartFlow.await { rows.childCount > index }
            return DataBindingUtil.getBinding<T>(rows.getChildAt(index))!!
        }
        // The first bound view whose binding is of the given type, cast to it.
        fun <T> bound(screen: Activity, type: Class<T>): T = views(screen.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.takeIf(type::isInstance)?.let(type::cast) }
        // QX7K2P departs Hong Kong first: its airport, then the member's first unused pass, given to herself
        val airports = StartFlow.open<LoungePassClaimSelectAirportActivity>(StartFlow.next(LoungePassClaimSelectAirportActivity::class.java)).get()
        StartFlow.tap(row<com.ixtafen.cxmobile.databinding.AirportItemBinding>(bound(airports, com.ixtafen.cxmobile.databinding.AirportListBinding::class.java).rvSelectAirportList, 0).rlAirportItem)
        val passes = StartFlow.open<LoungePassClaimSelectLoungePassActivity>(StartFlow.next(LoungePassClaimSelectLoungePassActivity::class.java)).get()
        // The count of unused passes before the claim, compared with the count after it at the
        // end.
        val unused = backend.data().member("1200000014").loungePasses.count { !it.used }
        StartFlow.tap(row<com.ixtafen.cxmobile.databinding.LoungePassItemBinding>(bound(passes, com.ixtafen.cxmobile.databinding.SelectLoungePassBinding::class.java).rvSelectLoungePassList, 0).llLoungPassItem)
        // The request intent is captured before the passenger screen opens, because receiveResult
        // below needs it.
        val forResult = shadowOf(passes).nextStartedActivityForResult
        val pax = StartFlow.open<LoungePassClaimSelectPassengerActivity>(StartFlow.next(LoungePassClaimSelectPassengerActivity::class.java)).get()
        StartFlow.tap(row<com.ixtafen.cxmobile.databinding.PassengerNameItemBinding>(bound(pax, com.ixtafen.cxmobile.databinding.SelectLoungePaxBinding::class.java).rvSelectLoungePaxList, 0).llLoungPassPassengerItem)
        // Picking a passenger finishes the screen and sets its result.
        assertTrue(pax.isFinishing)
        shadowOf(passes).receiveResult(forResult.intent, shadowOf(pax).resultCode, shadowOf(pax).resultIntent) // Android hands the choice back
        cta(passes)
        // the summary: the terms agreed, the claim sent
        val summary2 = StartFlow.open<LoungePassClaimSummaryActivity>(StartFlow.next(LoungePassClaimSummaryActivity::class.java)).get()
        // The terms must be agreed before the claim button sends the claim.
        StartFlow.tap(bound(summary2, com.ixtafen.cxmobile.databinding.LoungePassClaimBinding3::class.java).cbIfAgree)
        cta(summary2)
        val done = StartFlow.open<LoungePassClaimConfirmationActivity>(StartFlow.next(LoungePassClaimConfirmationActivity::class.java)).get()
        // Only TextViews that are shown, so hidden template texts do not count.
        val shown = views(done.window.decorView).filter { it.isShown }.mapNotNull { (it as? android.widget.TextView)?.text?.toString() }
        assertTrue(shown.toString(), shown.contains("Your lounge passes are claimed."))
        // The claim uses exactly one pass.
        assertEquals(unused - 1, backend.data().member("1200000014").loungePasses.count { !it.used })
    }

    @Test
    fun expiredStoredDetailsShowTheTwoPagesOnceWhenTheServiceFails() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val accountDetails = AccountDetailProvider(context)
        accountDetails.refresh()
        AppBackend.await { accountDetails.storage?.data != null }
        // An expiryTime of 0 marks the stored details as expired, so the screen treats them as old
        // and calls the service.
        accountDetails.storeData(accountDetails.storage!!.data!!.apply { expiryTime = 0 }) // stored details past their expiry
        // Every backend call now answers 500, so that call fails.
        backend.setOutage(500)
        val profile = openProfile()
        AppBackend.await { profile.pbLoading.visibility == View.GONE }

        // Exactly two tabs, once each. The list equality would catch a second set of tabs added
        // after the failure.
        assertEquals(listOf("Club Points", "Benefits"), (0 until profile.tabLayoutIndicator.tabCount).map { profile.tabLayoutIndicator.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun failingProfileServiceLeavesNoPagesAndHidesLoading() {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        // The outage is set before any details are stored, so the screen has nothing to fall back
        // on.
        backend.setOutage(500)
        val profile = openProfile()
        AppBackend.await { profile.pbLoading.visibility == View.GONE }

        assertEquals(View.GONE, profile.pbLoading.visibility)
        // No adapter is set, so the pager has no pages.
        assertNull(profile.vpContainer.adapter)
    }
}
