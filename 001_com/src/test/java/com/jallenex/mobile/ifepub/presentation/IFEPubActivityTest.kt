/*
 * Starts IFEPubActivity with a hand-built PressReaderDetail and a departure time in its extras. It
 * then reads the model from IFEPubActivityViewModel to check what the page built from them. The
 * header label comes from the loaded texts, and one section plus one category list give two
 * carousels, the first primary and the second secondary. The second test shows that the
 * departure-date banner stays empty when the label carries no available-time text.
 */
package com.jallenex.mobile.ifepub.presentation

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.ifepub.presentation.model.PressReaderDetail
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationPrimaryViewModel
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The in-flight publications page, opened with a curated page: its header label, its carousels and the view-more card. */
@RunWith(RobolectricTestRunner::class)
class IFEPubActivityTest {

    /**
     * Builds one publication with a fixed issue date and a thumbnail URL derived from its name;
     * only the name varies between calls.
     */
    private fun publication(name: String) = PressReaderDetail.Publication().apply { this.name = name; issueDate = "2026-12-17"; thumbnailUrl = "https://img.example.com/$name.jpg" }

    @Test
    fun buildsTheHeaderTheSectionCarouselsAndTheCategoriesFromTheCuratedPage() {
        // the texts the start loads; the start registered the in-flight pages' config (its labels are these texts) and started Fresco
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val detail = PressReaderDetail().apply {
            meta = PressReaderDetail.Meta().apply {
                label = PressReaderDetail.Label().apply { viewMore = "View more" }
                metaImage = PressReaderDetail.MetaImage().apply { heroBannerImage = "https://img.example.com/hero.jpg"; footerImage = "https://img.example.com/footer.jpg" }
            }
            sections = listOf(PressReaderDetail.Section().apply {
                displayName = "Top stories"
                publications = listOf(publication("A"), publication("B"), publication("C"))
            })
            categories = listOf(PressReaderDetail.Category().apply { displayName = "Business"; thumbnailUrl = "https://img.example.com/business.jpg" })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), IFEPubActivity::class.java)
            .putExtra(IFEPubActivity.EXTRA_PRESS_READER_DETAIL, detail)
            .putExtra(IFEPubActivity.EXTRA_DEPT_DATE_TIME, "2099-01-01T10:00:00+08:00")
        val activity = Robolectric.buildActivity(IFEPubActivity::class.java, intent).setup().get()

        // value!! fails the test if setup has not already given ifePubModel a value.
        val model = ViewModelProviders.of(activity).get(IFEPubActivityViewModel::class.java).ifePubModel.value!!
        assertEquals("Papers for your flight", model.headerViewModel!!.header.get())
        // A departure far ahead: downloads are not open yet, so the time banner shows.
        assertFalse(model.isAvailableDownload)
        // One section plus the category list: the list holds both carousels, with the section
        // first.
        assertEquals(2, model.sectionsViewModel.size)
        val section = model.sectionsViewModel[0] as CarouselPublicationPrimaryViewModel
        // Three publications give three cards, and only the last carries the label's view-more
        // text, so the first two overlays are null.
        assertEquals(listOf(null, null, "View more"), section.publications.map { it.overlayText.get() })
        val categories = model.sectionsViewModel[1] as CarouselPublicationSecondaryViewModel
        // A category card's overlay is the category's display name.
        assertEquals("Business", categories.publications[0].overlayText.get())
        // The curated recycler view has an adapter once setup has run.
        assertNotNull(activity.findViewById<RecyclerView>(R.id.pressReaderCuratedRecyclerView)!!.adapter)
    }

    @Test
    fun aLabelWithoutTheAvailableTimeTextLeavesTheBannerEmpty() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val detail = PressReaderDetail().apply {
            meta = PressReaderDetail.Meta().apply {
                label = PressReaderDetail.Label().apply { viewMore = "View more" }
                metaImage = PressReaderDetail.MetaImage().apply { heroBannerImage = "https://img.example.com/hero.jpg"; footerImage = "https://img.example.com/footer.jpg" }
            }
            sections = listOf(PressReaderDetail.Section().apply { displayName = "Top stories"; publications = listOf(publication("A")) })
            categories = listOf()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), IFEPubActivity::class.java)
            .putExtra(IFEPubActivity.EXTRA_PRESS_READER_DETAIL, detail)
            .putExtra(IFEPubActivity.EXTRA_DEPT_DATE_TIME, "2099-01-01T10:00:00+08:00")
        val activity = Robolectric.buildActivity(IFEPubActivity::class.java, intent).setup().get()
        val header = ViewModelProviders.of(activity).get(IFEPubActivityViewModel::class.java).ifePubModel.value!!.headerViewModel!!
        // This label sets only viewMore, so the departure-date text comes out as an empty string
        // rather than null.
        assertEquals("", header.departureDate.get())
    }
}
