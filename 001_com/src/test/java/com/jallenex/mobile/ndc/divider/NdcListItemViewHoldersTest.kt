/*
 * Robolectric tests that each NDC row holder binds its item view model into a data binding over
 * the row's own inflated layout. Each test inflates a layout, creates the binding on that view,
 * passes the same view to the holder and binds a model. It then calls executePendingBindings and
 * checks text and visibility. Changes made to the model's values later appear only after another
 * executePendingBindings.
 */
package com.jallenex.mobile.ndc.divider

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding2
import com.ixtafen.cxmobile.databinding.NdcPaxInfoBinding
import com.ixtafen.cxmobile.databinding.NdcRemarkItemBinding2
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import com.jallenex.mobile.ndc.flightsummary.pax.item.NdcSummaryItemViewModel
import com.jallenex.mobile.ndcBooking.holder.common.CommonItemHolder
import com.jallenex.mobile.ndcBooking.viewholder.flight.FlightItemViewHolder
import com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The NDC list rows bind their item view model into the binding of their layout (as the app's mapper gives it). */
@RunWith(RobolectricTestRunner::class)
class NdcListItemViewHoldersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity. The
     * view models take its application.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val application = activity.application as Application

    @Test
    fun titleRowShowsItsTitleAndFollowsItsChanges() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_ndc_header_title_item, null)
        val binding = NdcHeaderTitleBinding2(null, view)
        val holder = NdcSimpleItemViewHolder(view)
        val title = NdcTitleItemViewModel(application, activity, "Payment breakdown")

        holder.bind(title)
        // Bindings are applied when pending work runs, so the view is read only after this flush.
        binding.executePendingBindings()
        assertEquals("Payment breakdown", binding.tvNdcHeaderTitle.text.toString())

        // The row follows later changes to the bound title, not just the value it had when bound.
        title.title.value = "Booking total"
        binding.executePendingBindings()
        assertEquals("Booking total", binding.tvNdcHeaderTitle.text.toString())

        // another row's model leaves the title as it is
        holder.bind(NdcDividerItemViewModel(application, NdcDividerItemViewModel.DividerType.SOLID))
        binding.executePendingBindings()
        assertEquals("Booking total", binding.tvNdcHeaderTitle.text.toString())
    }

    @Test
    fun passengerRowShowsTheInfantOnlyWhenOneTravels() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_ndc_pax_item, null)
        val binding = NdcPaxInfoBinding(null, view)
        val pax = NdcSummaryItemViewModel(application, activity)
        // The name is set before the bind, so the first flush already shows it.
        pax.adultName.value = "MR CHAN TAI MAN"

        CommonItemHolder(view).bind(pax)
        binding.executePendingBindings()
        assertEquals("MR CHAN TAI MAN", binding.tvNdcPaxAdultName.text.toString())
        // Before any change, the infant block is hidden and the dotted line is shown.
        assertEquals(View.GONE, binding.llNdcPaxInfant.visibility)
        assertEquals(View.VISIBLE, binding.vDotLine.visibility)

        pax.infantName.value = "MISS CHAN MEI"
        pax.infantVisible.value = true
        // All three values change before a single flush, and that flush shows each of them.
        pax.dotLineHidden.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.llNdcPaxInfant.visibility)
        assertEquals("MISS CHAN MEI", binding.tvNdcPaxInfantName.text.toString())
        assertEquals(View.GONE, binding.vDotLine.visibility)
    }

    @Test
    fun remarkRowShowsItsTextAndItsIconOnlyWhenVisible() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_ndc_remark_item, null)
        val binding = NdcRemarkItemBinding2(null, view)
        // The icon and the text are found by their position in the remark's layout (children 0 and
        // 1), so reordering that layout breaks these lookups.
        val icon = binding.llNdcRemarkItem.getChildAt(0)
        val text = binding.llNdcRemarkItem.getChildAt(1) as TextView
        val remark = NdcRemarkItemViewModel(application, activity)
        // The text is given as a SpannedString, and the assertion compares only its plain
        // characters.
        remark.text.value = SpannedString("Fare rules apply")

        FlightItemViewHolder(view).bind(remark)
        binding.executePendingBindings()
        assertEquals("Fare rules apply", text.text.toString())
        // The icon stays hidden until visible is set to true.
        assertEquals(View.GONE, icon.visibility)

        remark.visible.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, icon.visibility)
    }
}
