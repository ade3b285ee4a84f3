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
 * The expand button row of the payment breakdown layer (layout_ndc_payment_breakdown_expand_button_item):
 * a click goes to the listener the layer gives.
 */
class PaymentBreakdownItemViewModel(
    application: Application,
    owner: LifecycleOwner?,
    private var onClickListener: View.OnClickListener?
) : AndroidViewModel(application), INdcBaseListItemViewModel {
    // The price view's button row: its listener is set after the row is made.
    constructor(application: Application) : this(application, null, null)

    override var lifecycleOwner: LifecycleOwner? = owner
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val buttonTitle: String = LocalizationLookup.getLocalizedLabel("payment.common.paymentBreakdown")

    fun setOnExpandClickListener(listener: View.OnClickListener) {
        onClickListener = listener
    }

    fun onClick(view: View) {
        onClickListener?.onClick(view)
    }

    override fun getLayoutID(): Int = R.layout.layout_ndc_payment_breakdown_expand_button_item
}
