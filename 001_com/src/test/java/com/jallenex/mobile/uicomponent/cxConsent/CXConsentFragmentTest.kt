package com.jallenex.mobile.uicomponent.cxConsent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXConsentFragmentTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    class TwoConsentsFragment : CXConsentFragment() {
        var accepted = 0
        override fun initData() {
            cxConsentViewModel.consentHeader = "Your consent"
            cxConsentViewModel.consentDescription = "Please read our <a href=\"https://airline.example/privacy\">privacy notice</a>."
            cxConsentViewModel.consentList += listOf(ConsentCheckItem(consentDescription = "I accept the terms"), ConsentCheckItem(consentDescription = "I accept marketing"))
            cxConsentViewModel.consentCTA = "Continue"
            cxConsentViewModel.inLineErrorMsg = "Please accept"
        }
        override fun consentAccepted() { accepted++ }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theConsentsMustAllBeTickedBeforeTheCtaGoesOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TwoConsentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = views(fragment.requireView()).filterIsInstance<ComposeView>().single()
        fun pressCta() {
            val all = nodes((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            val label = all.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Continue" }
            generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val boxes = views(fragment.requireView()).filterIsInstance<CXCtaCheckBox>()
        assertEquals(listOf("I accept the terms", "I accept marketing"), boxes.map { it.findViewById<android.widget.TextView>(R.id.tvCheckbox)!!.text.toString() })
        val errors = boxes.map { it.findViewById<View>(R.id.liCbErrorContainer)!! }

        pressCta()
        assertEquals(0, fragment.accepted)
        assertTrue(errors.all { it.visibility == View.VISIBLE })

        boxes[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, errors[0].visibility)
        pressCta()
        assertEquals(0, fragment.accepted)

        boxes[1].performClick()
        pressCta()
        assertEquals(1, fragment.accepted)
        assertFalse(fragment.cxConsentViewModel.isMinorConsent)
    }
}
