/*
 * Holds the state behind one passenger's extra-baggage purchase row. applyExtraBaggage loads the
 * passenger's product values into count and price strings, the selected index, currency,
 * description and eligibility LiveData, and folds any pending price change into the stored
 * product. After that, the purchase selector's add, minus and delete callbacks go through
 * updateBaggageInfo, which has AncillaryDataManager apply the new selection and reports the
 * previous and current products to the listener. applyExtraBaggage must run before any selector
 * callback fires, because updateBaggageInfo does nothing while paxData is null.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.uicomponent.CxPurchaseSelector
import com.jallenex.mobile.utils.CxUtils

open class AncillaryPurchaseItemBaseViewModel(application: Application, @LayoutRes layoutId: Int) :
    BasePageItemViewModel(application, layoutId) {

    interface OnItemValueChangedListener {
        fun onBaggageInfoUpdated(
            paxData: MmbAncPassenger,
            previousSelectedProduct: MmbAncProduct?,
            currentSelectedProduct: MmbAncProduct?,
            actionLabel: String
        )

        /**
         * Has a default empty body, so implementers may ignore price-change notices.
         */
        fun onBaggagePriceChange(isOpenToCheckIn: Boolean, isWithIn24Hrs: Boolean) = Unit
    }

    var paxData: MmbAncPassenger? = null
    var valueChangeListener: OnItemValueChangedListener? = null

    var baggageCurrency: MutableLiveData<String> = MutableLiveData("")
    var baggageDescription: MutableLiveData<String> = MutableLiveData("")
    /**
     * Index-aligned with extraBaggage.productValues, as is baggagePriceStrList; both are cleared
     * and rebuilt only when productValues is non-null.
     */
    var baggageCountStrList: MutableList<String> = mutableListOf()
    var baggagePriceStrList: MutableList<String> = mutableListOf()
    //Is allow to perform purchase action
    var isAllowPurchase: MutableLiveData<Boolean> = MutableLiveData(false)
    var maxPurchaseMsg: MutableLiveData<String> = MutableLiveData("")
    /**
     * Set to the last product value only when the list is non-empty; otherwise it keeps its
     * earlier value.
     */
    var maxBaggageValue = ""
    var isShowPaxRemarkMsg: MutableLiveData<Boolean> = MutableLiveData(false)
    var paxRemarkMsg: MutableLiveData<String> = MutableLiveData("")

    var matchJourneyIndex = -1
    var matchPaxId = ""
    /**
     * Index of the product value matching the passenger's current productItem; stays -1 when
     * nothing matches.
     */
    var originBaggageIndex = -1
    var currentSelectedBaggageIndex: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Amount string of the selected product; falls back to "0.0" when the manager returns no
     * product.
     */
    var currentSelectedBaggageValue = "0.0"
    /**
     * Default count label, formatted with the value "0" in the passenger's baggage unit.
     */
    var baggageDefCount = ""
    /**
     * Add and minus pass the selector's count through as the selection index, while delete passes
     * -1; for example, onMinus(1) becomes updateBaggageInfo(1, "remove").
     */
    var purchaseCallback: MutableLiveData<CxPurchaseSelector.CxPurchaseCallback> =
        MutableLiveData(object : CxPurchaseSelector.CxPurchaseCallback {
            override fun onAdd(count: Int) {
                updateBaggageInfo(count, "add")
            }

            override fun onMinus(count: Int) {
                updateBaggageInfo(count, "remove")
            }

            override fun onDelete() {
                updateBaggageInfo(-1, "remove")
            }
        })

    /**
     * Update the baggage data when purchase counts are changing.
     */
    private fun updateBaggageInfo(currentSelectedIndex: Int, actionLabel: String) {
        // Copies the existing productItem into a separate MmbAncProduct before the manager is
        // called, so the listener receives the prior values; any of the copied fields except
        // quantity being null throws.
        paxData?.let { paxData: MmbAncPassenger ->
            val previousProduct = paxData.productItem?.run {
                MmbAncProduct(
                    productType = productType!!,
                    value = value!!,
                    amount = amount!!,
                    currency = currency!!,
                    unit = unit!!,
                    quantity = quantity
                )
            }
            // The manager updates the passenger for the new index and returns the product now
            // selected, or null.
            val currentProduct = AncillaryDataManager.updatePaxBaggageData(paxData, currentSelectedIndex)
            currentSelectedBaggageValue = currentProduct?.amount ?: "0.0"
            valueChangeListener?.onBaggageInfoUpdated(paxData, previousProduct, currentProduct, actionLabel)
        }
    }

    @JvmOverloads
    fun applyExtraBaggage(
        paxData: MmbAncPassenger,
        lifecycleOwner: LifecycleOwner?,
        isOpenToCheckIn: Boolean = false,
        isWithIn24Hrs: Boolean = false
    ) {
        // Stored so that later selector callbacks can act on this passenger.
        this.paxData = paxData
        baggageDefCount =
            AncillaryUiUtils.formatProductCountForList(paxData.extraBaggage?.unit, "0")
        paxData.extraBaggage?.productValues?.let { productValues ->
            baggageCountStrList.clear()
            baggagePriceStrList.clear()
            productValues.forEachIndexed { index: Int, value: DbProductValue? ->
                if (paxData.productItem?.value.equals(value?.value)) {
                    // A pending price change is copied into the list entry and the passenger's
                    // product. changedPrice is then cleared, so a repeated call does not notify
                    // the listener again.
                    if (paxData.productItem?.hasPriceChanged()!!) {
                        paxData.productItem?.changedPrice!!.let {
                            productValues[index]?.amount = it.amount
                            productValues[index]?.currency = it.currency
                            value?.amount = it.amount
                            value?.currency = it.currency
                            paxData.productItem?.amount = it.amount
                            paxData.productItem?.currency = it.currency
                            valueChangeListener?.onBaggagePriceChange(isOpenToCheckIn, isWithIn24Hrs)
                            paxData.productItem?.changedPrice = null
                            paxData.priceChangedBefore = true
                            originBaggageIndex = index
                            currentSelectedBaggageIndex.value = originBaggageIndex
                            currentSelectedBaggageValue = it.amount
                        }
                    } else {
                        originBaggageIndex = index
                        currentSelectedBaggageIndex.value = originBaggageIndex
                        currentSelectedBaggageValue = value?.amount!!
                    }
                }

                // Overwritten on every entry, so the last entry's currency is the one kept.
                baggageCurrency.value = value?.currency.orEmpty()
                baggageCountStrList.add(
                    AncillaryUiUtils.formatProductCountForList(
                        paxData.extraBaggage?.unit,
                        value?.value
                    )
                )
                baggagePriceStrList.add(
                    AncillaryUiUtils.formatPrice(
                        value?.amount,
                        value?.currency
                    )
                )
            }
            if (productValues.isNotEmpty()) {
                maxBaggageValue = productValues[productValues.size - 1]?.value.orEmpty()
            }

            // Uses the last, largest entry's price. Unit "K" (any case) picks the per-kg label;
            // any other unit picks the per-piece label.
            baggagePriceStrList.lastOrNull()?.let {
                val template = LocalizationLookup.getLocalizedLabel(
                    if (paxData.extraBaggage?.unit.equals(
                            "K",
                            true
                        )
                    ) "mmb.frmBaggageAllowance.pricePerKg" else "mmb.frmBaggageAllowance.pricePerPiece"
                )
                val properties =
                    mapOf(Pair("price", baggageCurrency.value.orEmpty() + it))
                baggageDescription.value = CxUtils.renderTemplate(template, properties)
            }
        }
        paxData.extraBaggage?.extraBaggageEligibility?.let {
            isAllowPurchase.value = it.isEligible
            // The remark shows only when the passenger is ineligible, the journey is eligible and
            // there is a non-empty message.
            isShowPaxRemarkMsg.value =
                !it.isEligible && it.isJourneyLevelEligible && !it.ineligibleMessage.isNullOrEmpty()
            paxRemarkMsg.value = it.ineligibleMessage
        }
        // Replaces the value set just above. Purchase needs both eligibility and at least one
        // product value, so an eligible passenger with an empty list gets false.
        isAllowPurchase.value = paxData.extraBaggage?.extraBaggageEligibility?.isEligible == true &&
                paxData.extraBaggage?.productValues?.isNotEmpty() == true
    }
}
