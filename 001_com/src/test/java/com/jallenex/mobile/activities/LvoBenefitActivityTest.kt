/*
 * Two tests each start LvoBenefitActivity with a different KEY_CONTENT_PAGE extra. Each then
 * checks which fragment class the activity placed in pane_fragment_container and the text that
 * fragment's data binding shows. The literal "MPO_benefit" leads to MpoBenefitsFragment, and
 * CONTENT_PAGE_AM_BENEFIT leads to AsiaMilesBenefitsFragment. Texts are loaded in each test before
 * the activity is built.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.AsiaMilesTitleBinding
import com.ixtafen.cxmobile.databinding.MpoBenefitsBinding
import com.jallenex.mobile.fragment.AsiaMilesBenefitsFragment
import com.jallenex.mobile.fragment.MpoBenefitsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The benefits page the hub's segment opens for the club's members (the "MPO_benefit" page) shows the club's benefit text. */
@RunWith(RobolectricTestRunner::class)
class LvoBenefitActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheClubsBenefits() {
        AppBackend.loadTexts(app)
        // The page is chosen by a plain string here and by the activity's constant in the second
        // test; both go through the same extra key.
        val intent = Intent(app, LvoBenefitActivity::class.java).putExtra(LvoBenefitActivity.KEY_CONTENT_PAGE, "MPO_benefit")
        val page = Robolectric.buildActivity(LvoBenefitActivity::class.java, intent).setup().get()

        // After setup() the fragment transaction has run, so the container already holds the
        // fragment; a null result fails at the !! below.
        val shown = page.supportFragmentManager.findFragmentById(com.ixtafen.cxmobile.R.id.pane_fragment_container)
        assertEquals(MpoBenefitsFragment::class.java, shown!!.javaClass)
        // getBinding on the fragment's root view returns the binding only if that root was
        // inflated through data binding; otherwise the !! fails the test.
        assertEquals("Members earn club points on every eligible flight.",
            DataBindingUtil.getBinding<MpoBenefitsBinding>(shown.requireView())!!.tvMpoBenefitsContent.text.toString().trim())
    }

    @Test
    fun showsTheMilesBenefitsForTheMilesPage() {
        AppBackend.loadTexts(app)
        val intent = Intent(app, LvoBenefitActivity::class.java).putExtra(LvoBenefitActivity.KEY_CONTENT_PAGE, LvoBenefitActivity.CONTENT_PAGE_AM_BENEFIT)
        val page = Robolectric.buildActivity(LvoBenefitActivity::class.java, intent).setup().get()

        val shown = page.supportFragmentManager.findFragmentById(com.ixtafen.cxmobile.R.id.pane_fragment_container)
        assertEquals(AsiaMilesBenefitsFragment::class.java, shown!!.javaClass)
        assertEquals("Members earn miles on every eligible flight.",
            DataBindingUtil.getBinding<AsiaMilesTitleBinding>(shown.requireView())!!.tvAsiaMilesTitle.text.toString().trim())
    }
}
