package com.jallenex.mobile.module.mealPreSelect.activity

import android.content.Intent
import android.os.Looper
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.meal.MealSelection
import com.jallenex.mobile.uicomponent.CXWebView
import com.ixtafen.cxmobile.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

/** MEAL.2: the meal pre-selection web page, opened with the extras the booking's segment page computes; the page's submit marker closes it. */
@RunWith(RobolectricTestRunner::class)
class MealPreSelectWebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val posted = mutableListOf<MealSelection>()

    @Subscribe
    fun onMeal(meal: MealSelection) {
        posted += meal
    }

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun thePageLoadsTheMealLinkAndASubmittedMealClosesItAndReportsTheMeal() {
        // MmbSegmentViewModel.onMealTabClick: the passenger's meal link (without scheme) and encrypted details, the booking's key
        val intent = Intent(app, MealPreSelectWebViewActivity::class.java)
            .putExtra("mealPreSelectDeepLink", "meals.example/preselect?lang=en&amp;seg=1")
            .putExtra("encryptedDetails", "&amp;details=A1B2C3")
            .putExtra("booking_compound_key", "NM3B8L_SATO")
        val page = Robolectric.buildActivity(MealPreSelectWebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<CXWebView>(R.id.cxWebView)!!.webView
        assertEquals("https://meals.example/preselect?lang=en&seg=1&details=A1B2C3", shadowOf(web).lastLoadedUrl)

        // the page redirects to its confirmation, marked as a submitted meal
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://meals.example/done?submitSuccess=Y", false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isFinishing)
        assertEquals(listOf("SUBMITSUCCESS=Y"), posted.map { it.mealStatus })
    }
}
