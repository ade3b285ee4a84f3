package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel

/**
 * A link row at the foot of a baggage allowance page (the baggage notice, the baggage size guide):
 * its label, and what a tap on it opens.
 */
class AncillaryBaggageAllowanceFooterViewModel(application: Application) :
    BasePageItemViewModel(application, R.layout.item_ancillary_baggage_allowance_notice) {

    interface FooterClickListener {
        fun onClick(v: View)
    }

    val label = MutableLiveData("")
    private var clickListener: FooterClickListener? = null

    fun setLabel(label: String) {
        this.label.value = label
    }

    fun setClickListener(listener: FooterClickListener) {
        clickListener = listener
    }

    fun onClick(v: View) {
        clickListener?.onClick(v)
    }
}
