/*
 * Checks the app's data-binding mapper through DataBindingUtil. Setting the retrieve page layout
 * on a started activity returns the app's concrete binding, whose fields are the views on screen.
 * A mapper asked to bind a root whose tag names another layout refuses it.
 */
package com.ixtafen.cxmobile

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding
import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding2
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's data-binding mapper, which DataBindingUtil asks first: the binding of an app layout by its root tag, and a bound model's change on screen. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun theRetrievePageGetsItsBindingAndAnInvalidBookingReferenceShowsItsError() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The declared type is the layout's binding type, while the instance is the
        // RetrieveBookingBinding2 implementation that the mapper creates.
        val binding = DataBindingUtil.setContentView<RetrieveBookingBinding>(activity, R.layout.activity_retrieve_page)
        assertTrue(binding is RetrieveBookingBinding2)
        assertSame(activity.findViewById<View>(R.id.cetBooking), binding.cetBooking)

        val viewModel = RetrieveBookingViewModel(activity)
        binding.setRetrieveBookingModel(viewModel)
        // executePendingBindings applies the model's values now rather than on the next frame, so
        // visibility can be read straight after.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.llBookingErrorMessage.visibility)
        // Filled but invalid is the case that shows the error block. Both setters run before the
        // bindings are executed again.
        viewModel.setBookingNoFilled(true)
        viewModel.setBookingNoValid(false)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.llBookingErrorMessage.visibility)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A root's tag names its layout in the form layout/name_0. This tag names a different
        // layout from the id passed below, so getDataBinder throws.
        val root = FrameLayout(activity).apply { tag = "layout/fragment_load_booking_fail_0" }
        assertThrows(IllegalArgumentException::class.java) { DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_retrieve_page) }
    }
}
