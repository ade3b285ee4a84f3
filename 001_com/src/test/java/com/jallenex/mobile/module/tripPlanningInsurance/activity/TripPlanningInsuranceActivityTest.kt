package com.jallenex.mobile.module.tripPlanningInsurance.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import bookingcache.BookingCacheWriter
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.commonRouting.RoutingDestinationType
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSelectionViewModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher
import com.jallenex.mobile.utils.RealmManager
import io.realm.Realm
import journeytip.JourneyTipContent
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
 * MMB.12: the trip insurance page, opened as the home's insurance card routes it with the signed-in
 * member's upcoming booking (fetched from the back-end stand-in as the home fetches it): it shows
 * the booking's trip, and its offers button opens the card's insurance page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class TripPlanningInsuranceActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        resumeComposeMainDispatcher()
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmManager.buildDefaultConfig())
        UserSessionManager.setLoggedIn(app, true)
        UserSessionManager.setMember(app, true)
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

    private fun nodes(page: Activity) = all(((page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(page: Activity) = nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun theMembersTripIsShownAndTheOffersOpenTheCardsInsurancePage() {
        var bookings: List<MmbBookingModel>? = null
        BookingSelectionViewModel(app, object : BookingSelectionViewModel.ViewModelListener {
            override fun showBookings(data: List<MmbBookingModel>) {
                data.forEach { BookingCacheWriter(app).save(it) }
                bookings = data
            }
            override fun showNoBookingMessage() = throw AssertionError("no bookings")
            override fun showBookingRetrieveFailed() = throw AssertionError("retrieve failed")
            override fun hideRetryButton() {}
        }).load()
        AppBackend.await { bookings != null }
        val booking = bookings!!.first { it.bookingReference == "QX7K2P" }

        val card = JourneyTipContent(destinationType = RoutingDestinationType.AppPage.type, appPage = CommonRoutingTarget.TripPlanningInsurance.value,
            url = "https://insurance.example/trip?ep=home")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonRoutingUtils.routeModel(host, card, null, CommonRoutingUtils.buildInsuranceOrExpediaParams(card, booking))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TripPlanningInsuranceActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(TripPlanningInsuranceActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Travel insurance for your trip", "QX7K2P", "HKG - LHR", "2027-03-01 - 2027-03-12")))

        val offers = nodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "View insurance offers" }
        generateSequence(offers) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(CxWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == "https://insurance.example/trip?ep=home" })
    }
}
