package com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.ixtafen.cxmobile.R

/**
 * The payment breakdown button row of a price view (layout_ndc_payment_breakdown_expand_button_item).
 * Its click listener is set after the row is made; until then a click does nothing.
 */
class NdcPaymentBreakdownExpandButtonItemViewModel(application: Application) : AndroidViewModel(application),
    INdcBaseListItemViewModel {
    override var lifecycleOwner: LifecycleOwner? = null
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val buttonTitle: String = LocalizationLookup.getLocalizedLabel("payment.common.paymentBreakdown")
    private var onExpandClickListener: View.OnClickListener? = null

    fun setOnExpandClickListener(listener: View.OnClickListener) {
        onExpandClickListener = listener
    }

    fun onClick(view: View) {
        onExpandClickListener?.onClick(view)
    }

    override fun getLayoutID(): Int = R.layout.layout_ndc_payment_breakdown_expand_button_item
}
