/*
 * Checks that the TSA notice page shows its notice text and that its page-tracking info depends on
 * the "openBy" extra. Check-in (OLCI) and booking (IBE) get different page names, and no extra
 * gives no tracking info at all.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.NavigationScrollBaseBinding
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The TSA notice that the check-in travel-document page opens, tagged as check-in or booking by who opened it. */
@RunWith(RobolectricTestRunner::class)
class FrmOlciTsaNoticeActivityTest {
    /**
     * Builds and sets up the page. The "openBy" extra is put only when a product type is given, so
     * passing null tests a page opened with no extra.
     */
    private fun open(openBy: ProductType?): FrmOlciTsaNoticeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FrmOlciTsaNoticeActivity::class.java)
        if (openBy != null) intent.putExtra("openBy", openBy)
        return Robolectric.buildActivity(FrmOlciTsaNoticeActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheNoticeTextAndTagsThePageByTheFlowThatOpenedIt() {
        // The notice text is read from the loaded texts, so they must be loaded before any page is
        // built.
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        val page = open(ProductType.OLCI)
        // The page's layout is the first child of the content view, and its data binding gives
        // direct access to the notice's text view.
        val binding = DataBindingUtil.findBinding<NavigationScrollBaseBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals("Flights to the US: bring no liquids over 100 ml.", binding.tvContentDetail.text.toString().trim())
        assertEquals(listOf("Check in", "frmOlciTsaNotice"), page.pageTrackingInfo!!.let { listOf(it.pillar, it.pageName) })

        // Each call builds a fresh page, so the IBE case and the no-extra case do not share state
        // with the OLCI page above.
        assertEquals("frmIbeTsaNotice", open(ProductType.IBE).pageTrackingInfo!!.pageName)
        assertNull(open(null).pageTrackingInfo)
    }
}
