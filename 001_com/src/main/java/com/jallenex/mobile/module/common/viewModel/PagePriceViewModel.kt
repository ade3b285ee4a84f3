/*
 * Holds a page's total price as LiveData (currency, amount, message and up-arrow flag) and chooses
 * its layout by PriceViewType. Callers push values with applyPrice. setupPriceTextAutoSize then
 * re-renders an amount TextView on each totalPrice change, so a lifecycle owner must be set before
 * it is called.
 */
package com.jallenex.mobile.module.common.viewModel

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.mobile.R
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils

class PagePriceViewModel : BasePageItemViewModel, LifecycleObserver {

    var priceViewType = PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE

    var totalCurrency = MutableLiveData<String>()
    var totalPrice = MutableLiveData<String>()
    var priceMessage = MutableLiveData<String>("")
    var isShowUpArrow = MutableLiveData<Boolean>(true)

    var priceActionListener: PriceActionListener? = null

    constructor(app: Application) : super(app)
    /**
     * isShowUpArrow starts true, and only ANCILLARY_CONFIRMATION_TOTAL_PRICE hides it. The
     * one-argument constructor keeps NDC_CONFIRMATION_TOTAL_PRICE.
     */
    constructor(app: Application, viewType: PriceViewType) : this(app) {
        priceViewType = viewType
        isShowUpArrow.value = when (priceViewType) {
            PriceViewType.ANCILLARY_CONFIRMATION_TOTAL_PRICE -> false
            else -> true
        }
    }

    /**
     * Ignores the base layoutId field. The flight-summary and ancillary types share the price
     * layer layout.
     */
    override fun getLayoutID(): Int {
        return when (priceViewType) {
            PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE -> R.layout.layout_ndc_confirmation_price
            PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE,
            PriceViewType.ANCILLARY_CONFIRMATION_TOTAL_PRICE -> R.layout.layout_page_price_layer
        }
    }

    companion object {
        const val ndcConfirmationTotalLayoutId = R.layout.layout_ndc_confirmation_price
        const val pagePriceLayerLayoutId = R.layout.layout_page_price_layer
    }

    fun applyPrice(currency: String, amount: String, message: String) {
        // Currency is set before amount because the totalPrice observer reads totalCurrency when
        // it fires; in the other order it could show the old currency.
        this.totalCurrency.value = currency
        this.totalPrice.value = amount
        this.priceMessage.value = message
    }

    enum class PriceViewType {
        NDC_CONFIRMATION_TOTAL_PRICE, NDC_FLIGHT_SUMMARY_TOTAL_PRICE, ANCILLARY_CONFIRMATION_TOTAL_PRICE;
    }

    interface PriceActionListener {
        fun onPriceAction()
    }

    /**
     * A null amountTv does nothing. If no lifecycle owner is attached, the !! assertion throws.
     */
    fun setupPriceTextAutoSize(amountTv: TextView?) {
        amountTv?.let {
            NdcUiUtils.setAutoSizeListenerToTextView(amountTv, 12F)
            // Re-render the currency and amount whenever the total price changes
            totalPrice.observe(getLifecycleOwner()!!, Observer {
                NdcUiUtils.setHtmlToTextView(amountTv, NdcUiUtils.getDisplayCurrencyAndAmountHtmlString(totalCurrency.value.orEmpty(), it))
            })
        }
    }

}
