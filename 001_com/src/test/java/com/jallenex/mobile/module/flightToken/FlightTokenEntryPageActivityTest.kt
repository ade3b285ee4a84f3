package com.jallenex.mobile.module.flightToken

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher
import journeytip.JourneyTipContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** TRAVEL_DOC_SCAN.1: a card whose app page is the flight-token enrolment opens the flight-token landing page, with the service's texts and its register button. */
@RunWith(RobolectricTestRunner::class)
class FlightTokenEntryPageActivityTest {
    @Before
    fun setUp() = resumeComposeMainDispatcher()

    @Test
    fun theEnrolmentCardOpensTheLandingPageWithItsRegisterButton() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonRoutingUtils.routeModel(home, JourneyTipContent(destinationType = "AppPage", appPage = "FlightTokenEnrolment"))

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FlightTokenEntryPageActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FlightTokenEntryPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val texts = all((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Fly through the airport with your flight token",
            "Register your travel document once, then pass check-in, security and boarding with your face.", "Register for free")))
    }
}
