/*
 * A list item view model for one row of a payment breakdown: a booking total, a passenger-type
 * total, a subtotal or a single charge. The item type, set by a constructor or by assignment,
 * picks the row layout and how the amount text is formatted. The apply methods copy titles,
 * amounts and currency codes from NDC response models into the one DisplayFareData held in
 * fareData. The setup methods attach auto-size listeners to text views and observe fareData
 * through lifecycleOwner, so each change to fareData rewrites the text. lifecycleOwner must be set
 * before either setup method runs.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentAmount
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcTaxBreakdown
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

class NdcPaymentBreakdownFareItemViewModel(application: Application) : AndroidViewModel(application),
    INdcBaseListItemViewModel {
    enum class FareItemType {
        BOOKING_TOTAL, PAX_TOTAL, SUB_TOTAL, DETAIL_BREAKDOWN
    }

    /**
     * Both labels are looked up once, when the view model is constructed.
     */
    val chargesTitle: String = LocalizationLookup.getLocalizedLabel("payment.paymentSummaryCharges")
    val codeTitle: String = LocalizationLookup.getLocalizedLabel("payment.paymentSummaryCode")

    override var lifecycleOwner: LifecycleOwner? = null
    /**
     * Stays -1 until a position is assigned to this item.
     */
    override var itemPosition: Int = -1

    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    /** Whether a detail row is shown, as the payment breakdown layer expands or collapses it. */
    val loading: MutableLiveData<Boolean> get() = isItemVisible
    /**
     * The primary constructor alone keeps this default, so the row is drawn as a single charge
     * with chargeLayoutId.
     */
    var itemType = FareItemType.DETAIL_BREAKDOWN
    var isFirstItem = MutableLiveData(false)
    var isLastItem = MutableLiveData(false)

    /**
     * Every field starts as an empty string, so a view bound before any apply call shows blank
     * text.
     */
    class DisplayFareData {
        var title: String = ""
        var currency: String = ""
        var amount: String = ""
        var code: String = ""
        var perPaxCurrency: String = ""
        var perPaxAmount: String = ""
        var perPaxTitle: String = ""
    }

    /**
     * Holds one shared instance; the apply methods change its fields rather than replacing it.
     */
    var fareData = MutableLiveData(DisplayFareData())

    /**
     * Also sets the lifecycle owner, which the setup methods need before they observe fareData.
     */
    constructor(
        application: Application,
        owner: LifecycleOwner,
        fareItemType: FareItemType
    ) : this(application) {
        lifecycleOwner = owner
        itemType = fareItemType
    }

    constructor(application: Application, fareItemType: FareItemType) : this(application) {
        itemType = fareItemType
    }

    // Layout resource used for the current item type
    override fun getLayoutID(): Int = when (itemType) {
        FareItemType.BOOKING_TOTAL -> bookingTotalLayoutId
        FareItemType.PAX_TOTAL -> paxTotalLayoutId
        FareItemType.SUB_TOTAL -> subTotalLayoutId
        else -> chargeLayoutId
    }

    fun applyNdcPaymentAmountData(data: NdcPaymentAmount, title: String) {
        // Fields are changed in place on the current value, which is then posted to observers, so
        // an amount view observed before this call shows the new values too.
        fareData.value?.apply {
            amount = data.value
            currency = data.code
            this.title = title
        }?.let { fareData.postValue(it) }
    }

    fun applyPaxTotalDataFromNdcPaymentBreakdown(data: NdcPaymentBreakdown) {
        // Rows of any other type keep their current data.
        if (itemType == FareItemType.PAX_TOTAL) {
            fareData.value?.apply {
                // For example, a paxQuantity of 2 and a paxTypeLabel of "Adult" give "2 x Adult".
                title = "${data.paxQuantity} x ${data.paxTypeLabel}"
                amount = data.paymentDetails.totalAmount.value
                currency = data.paymentDetails.totalAmount.code
                perPaxTitle = LocalizationLookup.getSelectorLabelByValue("payment.perPaxType", data.paxType)
                perPaxAmount = data.paymentDetails.pricePerPaxAmount.value
                perPaxCurrency = data.paymentDetails.pricePerPaxAmount.code
            }
        }
    }

    /**
     * Unlike the other apply methods, this one also fills in the tax code, which the title text
     * view shows ahead of the title.
     */
    fun applyNdcTaxBreakdownData(data: NdcTaxBreakdown) {
        fareData.value?.apply {
            title = data.taxDetail
            code = data.taxCode
            currency = data.amount.code
            amount = data.amount.value
        }
    }

    fun setupTitleTextAutoSize(tvDetails: TextView?) {
        // A null view makes this call do nothing; a non-null one needs lifecycleOwner set, or the
        // !! below throws.
        tvDetails?.apply {
            NdcUiUtils.setAutoSizeListenerToTextView(tvDetails, 12f)
            fareData.observe(lifecycleOwner!!,
                object : Observer<DisplayFareData> {
                    override fun onChanged(displayData: DisplayFareData) {
                        NdcUiUtils.setHtmlToTextView(
                            this@apply,
                            NdcUiUtils.getDisplayCodeAndTitleHtmlString(displayData.code, "- ${displayData.title}")
                        )
                    }
                })
        }
    }

    /**
     * perPaxTv is optional; when it is null, only the total amount view is set up and updated.
     */
    fun setupPriceTextAutoSize(amountTv: TextView?, perPaxTv: TextView? = null) {
        amountTv?.apply {
            NdcUiUtils.setAutoSizeListenerToTextView(amountTv, 12f)
            perPaxTv?.apply {
                NdcUiUtils.setAutoSizeListenerToTextView(perPaxTv, 12f)
            }
            fareData.observe(lifecycleOwner!!,
                object : Observer<DisplayFareData> {
                    override fun onChanged(displayData: DisplayFareData) {
                        // Detail rows show plain text that joins currency and amount with no gap,
                        // for example "HKD" and "100" give "HKD100"; the other types use the HTML
                        // helper.
                        if (itemType == FareItemType.DETAIL_BREAKDOWN) {
                            this@apply.text = "${displayData.currency}${displayData.amount}"
                        } else {
                            NdcUiUtils.setHtmlToTextView(
                                this@apply,
                                NdcUiUtils.getDisplayCurrencyAndAmountHtmlString(displayData.currency, displayData.amount)
                            )
                        }

                        // Redrawn from the same change as the amount, so the per-passenger text
                        // always matches the current fare data.
                        perPaxTv?.apply {
                            NdcUiUtils.setHtmlToTextView(
                                this,
                                NdcUiUtils.getDisplayPerPaxCurrencyAndAmountHtmlString(
                                    displayData.perPaxCurrency,
                                    displayData.perPaxAmount,
                                    displayData.perPaxTitle
                                )
                            )
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Compile-time layout ids that getLayoutID chooses between by item type.
         */
        const val bookingTotalLayoutId = R.layout.layout_ndc_payment_breakdown_booking_total_item
        const val paxTotalLayoutId = R.layout.layout_ndc_payment_breakdown_pax_total_item
        const val subTotalLayoutId = R.layout.layout_ndc_payment_breakdown_sub_total_item
        const val chargeLayoutId = R.layout.layout_ndc_payment_breakdown_detail_item
    }
}
