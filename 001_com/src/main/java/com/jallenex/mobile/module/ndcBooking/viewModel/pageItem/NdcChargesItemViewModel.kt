/*
 * Holds the state of one charges-and-fee row in a payment breakdown list. A FareData object inside
 * LiveData carries the title, currency, amount and amount visibility; applyPaymentAmountData
 * changes it and posts it, and setupPriceTextAutoSize binds a TextView that redraws the currency
 * and amount each time it changes. The binding needs lifecycleOwner set first, as the two-argument
 * constructor does.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentAmount
import com.jallenex.mobile.R
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

class NdcChargesItemViewModel(application: Application) : AndroidViewModel(application), INdcBaseListItemViewModel {
    companion object {
        const val layoutId = R.layout.layout_payment_breakdown_charges_and_fee_item
    }

    /**
     * Stays -1 until the owning list assigns a position.
     */
    override var itemPosition: Int = -1
    override var lifecycleOwner: LifecycleOwner? = null

    class FareData {
        var title: String = ""
        var currency: String = ""
        var amount: String = ""
        var isAmountVisible: Boolean = true
    }

    /**
     * Use this form when setupPriceTextAutoSize will be called, because that method dereferences
     * lifecycleOwner with !! and throws if it is still null.
     */
    constructor(application: Application, owner: LifecycleOwner) : this(application) {
        lifecycleOwner = owner
    }

    /**
     * Starts with an empty FareData, so applyPaymentAmountData finds a current value to change
     * from the first call.
     */
    var fareData: MutableLiveData<FareData> = MutableLiveData(FareData())

    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    override fun getLayoutID(): Int = NdcChargesItemViewModel.layoutId

    /**
     * A null data keeps the previous currency and amount, but title and visibility are always
     * replaced. Fields change in place on the current value, which is then posted to observers.
     */
    fun applyPaymentAmountData(data: NdcPaymentAmount?, titleTemp: String, amountVisible: Boolean) {
        fareData.value?.apply {
            data?.let {
                amount = it.value
                currency = it.code
            }
            title = titleTemp
            isAmountVisible = amountVisible
        }?.let { fareData.postValue(it) }
    }

    /**
     * A null TextView does nothing, and no observer is added.
     */
    fun setupPriceTextAutoSize(amountTv: TextView?) {
        amountTv?.let {
            NdcUiUtils.setAutoSizeListenerToTextView(it, 12f)
            // Re-render the currency and amount whenever the fare data changes
            fareData.observe(lifecycleOwner!!, Observer { fareData ->
                NdcUiUtils.setHtmlToTextView(it, NdcUiUtils.getDisplayCurrencyAndAmountHtmlString(fareData.currency, fareData.amount))
            })

        }
    }
}
