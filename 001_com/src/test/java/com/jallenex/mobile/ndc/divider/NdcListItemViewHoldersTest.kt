package com.jallenex.mobile.ndc.divider

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcDividerItemBinding3
import com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding2
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The NDC list rows bind their item view model into the binding of their layout (as the app's mapper gives it). */
@RunWith(RobolectricTestRunner::class)
class NdcListItemViewHoldersTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val application = activity.application as Application

    @Test
    fun titleRowShowsItsTitleAndFollowsItsChanges() {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_ndc_header_title_item, null)
        val binding = NdcHeaderTitleBinding2(null, view)
        val holder = NdcSimpleItemViewHolder(view)
        val title = NdcTitleItemViewModel(application, activity, "Payment breakdown")

        holder.bind(title)
        binding.executePendingBindings()
        assertEquals("Payment breakdown", binding.tvNdcHeaderTitle.text.toString())

        title.title.value = "Booking total"
        binding.executePendingBindings()
        assertEquals("Booking total", binding.tvNdcHeaderTitle.text.toString())

        // another row's model leaves the title as it is
        holder.bind(NdcDividerItemViewModel(application, NdcDividerItemViewModel.DividerType.SOLID))
        binding.executePendingBindings()
        assertEquals("Booking total", binding.tvNdcHeaderTitle.text.toString())
    }

    @Test
    fun dottedDividerBindsIntoTheDottedLayout() {
        val divider = NdcDividerItemViewModel(application, NdcDividerItemViewModel.DividerType.DOTTED)
        divider.lifecycleOwner = activity
        val view = LayoutInflater.from(activity).inflate(divider.getLayoutID(), null)
        val binding = NdcDividerItemBinding3(null, view)

        NdcDividerItemViewHolder(view).bind(divider)

        assertSame(divider, binding.viewModel)
        assertSame(activity, binding.lifecycleOwner)
    }
}
