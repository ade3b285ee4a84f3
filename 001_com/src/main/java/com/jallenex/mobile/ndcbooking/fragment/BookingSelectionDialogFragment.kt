package com.jallenex.mobile.ndcbooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows the view it is given (the booking selection popup that its caller inflates
 * and binds).
 */
class BookingSelectionDialogFragment : DialogFragment() {

    private var rootView: View? = null

    fun setRootView(view: View) {
        rootView = view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        rootView?.also { (it.parent as? ViewGroup)?.removeView(it) }
}
