package com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.ixtafen.cxmobile.R

/**
 * The message row under the payment breakdown details (layout_ndc_payment_breakdown_message_item);
 * loading says whether the details, and so the message, are shown.
 */
class PaymentBreakdownMessageItemViewModel(application: Application, owner: LifecycleOwner?) :
    AndroidViewModel(application), INdcBaseListItemViewModel {
    override var lifecycleOwner: LifecycleOwner? = owner
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val message: MutableLiveData<String> = MutableLiveData("")
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getLayoutID(): Int = R.layout.layout_ndc_payment_breakdown_message_item
}
