package com.jallenex.mobile.module.nativeContentPage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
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
import org.robolectric.Shadows.shadowOf

/** WEB_CONTENT.3: a card whose content has a native page opens it with the card's texts; its call to action opens the card's web page in the app's browser. */
@RunWith(RobolectricTestRunner::class)
class NativeContentPageActivityTest {
    @Before
    fun setUp() = resumeComposeMainDispatcher()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theCardsNativePageShowsItsTextsAndItsCallToActionOpensTheWebPage() {
        val card = JourneyTipContent(ncpImage = "", ncpToggle = true, destinationType = "InAppBrowser",
            url = "https://travel.example/lounges", description = "Lounges at the airport",
            ncpDescription = "<p>Relax before your <b>flight</b>.</p>", ncpCta = "Discover more", title = "Our lounges")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonRoutingUtils.routeContent(card, home, "HOME")

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NativeContentPageActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NativeContentPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(views(page.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Our lounges" })
        val composeView = views(page.window.decorView).filterIsInstance<ComposeView>().first()
        val nodes = all((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun text(n: androidx.compose.ui.semantics.SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertTrue(nodes.mapNotNull { text(it) }.toString(), nodes.any { text(it) == "Relax before your flight." })

        val cta = nodes.first { text(it) == "Discover more" }
        generateSequence(cta) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val web = shadowOf(page).nextStartedActivity
        assertEquals(OLSSWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://travel.example/lounges", web.getStringExtra(CxWebViewActivity.EXTRA_URL))
    }
}
