package com.jallenex.mobile.module.ndcBooking.viewModel.fullScreenPopup

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner

/**
 * The sheet a non-member sees after a new booking (layout_ndc_non_member_retrieve_booking_selection):
 * closing it or choosing to open the booking goes to the listener the showing screen gives.
 */
class NdcNonMemberRetrieveBookingSelectionViewModel(application: Application) : AndroidViewModel(application) {

    interface SelectionListener {
        fun onCloseSelection()
        fun onBookingSelected()
    }

    private var activity: Activity? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var listener: SelectionListener? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun onCloseClick(view: View) {
        listener?.onCloseSelection()
    }

    fun onBookingClick(view: View) {
        listener?.onBookingSelected()
    }
}
