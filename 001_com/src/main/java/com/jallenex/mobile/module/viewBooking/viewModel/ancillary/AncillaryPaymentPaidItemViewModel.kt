/*
 * Backs one paid-amount row in a list of payment items. applyPaymentPaidData fills the held
 * FareData with a title, currency and amount, and setupPriceTextAutoSize binds a TextView to
 * fareData so the price text follows it. A LifecycleOwner, from the second constructor or the
 * property, must be set before the text is bound.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentAmount
import com.jallenex.mobile.ifecatalog.presentation.R
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

class AncillaryPaymentPaidItemViewModel : AndroidViewModel, INdcBaseListItemViewModel {
    override var lifecycleOwner: LifecycleOwner? = null

    companion object {
        const val layoutId: Int = R.layout.layout_ancillary_payment_paid_item
    }

    override var itemPosition: Int = -1

    override fun getLayoutID(): Int = layoutId

    class FareData {
        var title: String = ""
        var currency: String = ""
        var amount: String = ""
    }

    override var isItemVisible = MutableLiveData<Boolean>(true)
    var fareData = MutableLiveData(FareData())
    var isDisplayAll = false

    constructor(application: Application) : super(application)
    constructor(application: Application, owner: LifecycleOwner) : this(application) {
        lifecycleOwner = owner
    }

    /**
     * Changes the fields of the FareData already held instead of posting a new one, so this call
     * alone does not notify observers. A null data keeps the previous currency and amount while
     * the title is still replaced.
     */
    fun applyPaymentPaidData(data: NdcPaymentAmount?, titleTemp: String, displayAll: Boolean) {
        fareData.value?.apply {
            data?.let {
                amount = it.value
                currency = it.code
            }
            title = titleTemp
        }
        this.isDisplayAll = displayAll

    }

    fun setupPriceTextAutoSize(amountTv: TextView? , perPaxTv: TextView? = null) {
        amountTv?.apply {
            NdcUiUtils.setAutoSizeListenerToTextView(this, 12f)
            // Throws if lifecycleOwner was never set.
            fareData.observe(lifecycleOwner!!, Observer {
                // Currency and amount are joined with no space, so "HKD" and "1200" give
                // "HKD1200".
                text = it.currency + it.amount
            })
        }
    }
}
