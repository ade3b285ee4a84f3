package com.jallenex.mobile.module.memberDashBoard.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AirportItemBinding
import com.ixtafen.cxmobile.databinding.AirportListBinding
import com.ixtafen.cxmobile.databinding.ClaimMethodBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim
import com.jallenex.mobile.dataModel.benefit.RedemptionGroupNominee
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.StartFlow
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The lounge pass claim after the claim method: the flights of another booking found by its reference and name, and the
 * redemption group's nominees, each screen opened as the one before it opens it, against the stand-in's lounge passes
 * (the claim for the member's own flight goes from the launcher by taps in MpoProfileActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoungePassClaimFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"))
        UserSessionManager.setLoggedIn(app, true)
    }

    @After
    fun tearDown() {
        UserSessionManager.setLoggedIn(app, false)
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = views(v).filter { it.visibility == View.VISIBLE }
        .mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotEmpty() } }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    /** The next screen the page starts, once it has. */
    private fun next(page: Activity, expected: Class<out Activity>): Intent {
        var started: Intent? = null
        AppBackend.await { shadowOf(page).nextStartedActivity.also { started = it } != null }
        assertEquals(expected.name, started!!.component!!.className)
        return started!!
    }

    /** Confirms the step the page asks to confirm before it calls the back end. */
    private fun confirm() {
        AppBackend.await { ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing && it !== confirmed } }
        confirmed = ShadowDialog.getLatestDialog() as AlertDialog
        StartFlow.tap(confirmed!!.getButton(DialogInterface.BUTTON_POSITIVE))
    }
    private var confirmed: AlertDialog? = null

    /** Taps the page's call to action (it ignores a tap within a second of the last). */
    private fun cta(page: Activity) {
        SystemClock.sleep(1000)
        StartFlow.tap(views(page.window.decorView).filterIsInstance<CXCtaButton>().single { it.isShown })
    }

    /** The page's data binding of this type (its content may sit inside the navigation drawer). */
    private inline fun <reified T : ViewDataBinding> binding(page: Activity): T =
        views(page.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

    private fun <T : ViewDataBinding> row(rows: RecyclerView, index: Int): T {
        AppBackend.await { rows.childCount > index }
        return DataBindingUtil.getBinding<T>(rows.getChildAt(index))!!
    }

    /** The member's booking choice, as the claim method page opens it for a method, with the member's booking QX7K2P chosen and confirmed. */
    private fun chooseMyBooking(method: Int): Activity {
        val claim = LoungePassClaim().apply { selectedMethod = method }
        val selection = open(LoungePassMemberBookingSelectionActivity::class.java, Intent(app, LoungePassMemberBookingSelectionActivity::class.java)
            .putExtra("selected_method", method).putExtra("lounge_pass_claim", claim))
        val rows = selection.findViewById<RecyclerView>(R.id.rvBooking)!!
        AppBackend.await { rows.childCount > 0 }
        val booking = rows.getChildAt(0)
        assertEquals("QX7K2P", texts(booking).first())
        StartFlow.tap(booking)
        confirm() // the booking's details
        confirm() // the lounge access at its first journey
        return selection
    }

    @Test
    fun anotherBookingFoundByItsReferenceAndNameListsItsFlightsToClaimFor() {
        val selection = chooseMyBooking(1)
        val login = open(LoungePassClaimOtherBookingLoginActivity::class.java, next(selection, LoungePassClaimOtherBookingLoginActivity::class.java))

        // Ann Wright's booking TW4R9D
        for ((field, value) in listOf(R.id.iFamilyName to "Wright", R.id.iGivenName to "Ann", R.id.iBookingReference to "TW4R9D")) {
            login.findViewById<View>(field)!!.findViewById<EditText>(R.id.cetContent)!!.setText(value)
        }
        cta(login)
        val airports = open(LoungePassClaimSelectAirportActivity::class.java, next(login, LoungePassClaimSelectAirportActivity::class.java))
        val list = binding<AirportListBinding>(airports).rvSelectAirportList
        val hongKong = row<AirportItemBinding>(list, 0)
        assertTrue(texts(hongKong.root).toString(), texts(hongKong.root).containsAll(listOf("Hong Kong International Airport", "CX548")))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theRedemptionGroupChoiceListsTheMembersNominees() {
        val method = open(LoungePassClaimMethodActivity::class.java, Intent(app, LoungePassClaimMethodActivity::class.java).putExtra("is_gpd_or_gpo", true))
        StartFlow.tap(binding<ClaimMethodBinding>(method).rlItemClaimMethodRedemptionGroup)
        cta(method)
        val intent = next(method, LoungePassClaimRedemptionGroupListActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val nominees = intent.getSerializableExtra("redemption_group_result") as ArrayList<RedemptionGroupNominee>
        assertEquals(listOf("Ho Chan", "Yan Chan"), nominees.map { it.givenName + " " + it.familyName })

        val list = open(LoungePassClaimRedemptionGroupListActivity::class.java, intent)
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), shown.contains("Redemption group") && !shown.contains("No member of your redemption group was found."))
    }
}
