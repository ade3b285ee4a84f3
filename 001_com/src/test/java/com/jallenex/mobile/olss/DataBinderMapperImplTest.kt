package com.jallenex.mobile.olss

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.olss.databinding.ActivityRetrievePageBinding
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The olss module's data-binding mapper (with the ifecatalog and ifepub mappers it names) in the app. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun theRetrievePageBindsThroughTheAppsMapperAndShowsAFailedBookingReference() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<ActivityRetrievePageBinding>(activity, R.layout.activity_retrieve_page)
        assertSame(activity.findViewById<View>(R.id.cetBooking), binding.cetBooking)

        val viewModel = RetrieveBookingViewModel(activity)
        binding.viewModel = viewModel
        viewModel.setBookingNoFilled(true)
        viewModel.setBookingNoValid(false)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ctvBookingErrorMessage.visibility)
        assertEquals(View.GONE, binding.ctvETicketErrorMessage.visibility)
    }
}
