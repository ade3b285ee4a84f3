/*
 * Builds the flat list of row view models that a payment breakdown layer shows from an
 * NdcPaymentConclusion, and shows or hides its detail rows. The host must call bindLifeCycleOwner
 * before applyNdcPaymentConclusionData, because every row except dividers is created with
 * lifecycleOwner. It must also assign paymentBreakdownLayerAdapter before any expand toggle, since
 * the toggle refreshes that adapter. The view type passed at apply time decides which rows exist.
 * Expansion works by writing isExpand into the loading value of detail and message rows, both when
 * they are created and in setDetailBreakdownExpanded.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentAmount
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentConclusion
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcTaxBreakdown
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.adapter.NdcPaymentBreakdownLayerAdapter
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.FIXED_SHOW_DETAILS
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.NORMAL_EXPANDABLE
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.SUMMARY_NOT_EXPANDABLE
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel.FareItemType
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel

/**
 * Page item that holds the layer's state (rows, view type, expanded flag) and rebuilds or updates
 * it in place.
 */
class NdcPaymentBreakdownLayerViewModel(application: Application) : AndroidViewModel(application),LifecycleObserver,INdcBasePageItemViewModel {

    companion object {
        const val layoutId = R.layout.layout_ndc_payment_breakdown_layer
    }

    enum class NdcPaymentBreakdownViewType {
        NORMAL_EXPANDABLE,
        SUMMARY_NOT_EXPANDABLE,
        FIXED_SHOW_DETAILS
    }

    interface NdcPaymentBreakdownLayerListener {
        fun onPaymentBreakdownLayerClick(view: View)
    }

    /**
     * Receives expand-button clicks only when the layer is not NORMAL_EXPANDABLE; a null listener
     * makes those clicks do nothing.
     */
    var paymentBreakdownLayerListener: NdcPaymentBreakdownLayerListener? = null

    private var mApplication = application
    /**
     * Cleared and refilled in place by applyNdcPaymentConclusionData, so any holder of this same
     * list reference sees the new rows.
     */
    var itemViewModelList: MutableList<INdcBaseListItemViewModel> = mutableListOf()
    /**
     * Copied into each new detail and message row at creation, so it must hold the wanted state
     * before rows are built.
     */
    var isExpand = false
    var viewType = NORMAL_EXPANDABLE
    /**
     * Must be assigned before setDetailBreakdownExpanded runs, whether called directly or through
     * the expand button, or the lateinit access throws.
     */
    lateinit var paymentBreakdownLayerAdapter: NdcPaymentBreakdownLayerAdapter
    /**
     * Read by every row constructor except dividers, so bindLifeCycleOwner has to precede
     * applyNdcPaymentConclusionData.
     */
    lateinit var lifecycleOwner : LifecycleOwner

    override fun bindLifeCycleOwner(owner : LifecycleOwner ) {
        lifecycleOwner = owner
    }

    override fun getLayoutID(): Int = layoutId

    private fun createExpandButtonItem(list: MutableList<INdcBaseListItemViewModel>) {
        // Expandable layers toggle their detail rows; other layers forward the click to the listener
        list.add(PaymentBreakdownItemViewModel(mApplication, lifecycleOwner, View.OnClickListener {
            // viewType is read when the click happens, so a later apply with another type changes
            // what this same button does.
            if (viewType == NORMAL_EXPANDABLE) setDetailBreakdownExpanded(!isExpand) else this.paymentBreakdownLayerListener?.onPaymentBreakdownLayerClick(it)
        }))
    }

    private fun createOtherChargesAndFeeItem(list: MutableList<INdcBaseListItemViewModel>) {
        // Header row with a null amount and a localized label, grouping the tax subtotal and tax
        // detail rows that follow it.
        list.add(NdcChargesItemViewModel(mApplication, lifecycleOwner).apply {
            applyPaymentAmountData(
                null,
                LocalizationLookup.getLocalizedLabel("payment.common.label.otherChargesAndFees"),
                false)
        })
    }

    /**
     * Rebuilds all rows in display order. For example, two passenger breakdowns in
     * NORMAL_EXPANDABLE give: title, booking total, dotted divider, then two blocks each ending in
     * a solid divider, then the message, a dotted divider and the expand button. In
     * FIXED_SHOW_DETAILS the title, last divider and button are left out. In
     * SUMMARY_NOT_EXPANDABLE the detail rows and message are left out.
     */
    fun applyNdcPaymentConclusionData(paymentConclusion: NdcPaymentConclusion, type : NdcPaymentBreakdownViewType) {
        viewType = type
        // Set before any row is built so new detail and message rows copy it: FIXED_SHOW_DETAILS
        // starts expanded, the other two types start collapsed.
        isExpand = viewType == FIXED_SHOW_DETAILS
        // Clearing first makes a repeated call replace the rows rather than append to them.
        itemViewModelList.clear()
        if(viewType != FIXED_SHOW_DETAILS)
            itemViewModelList.add(NdcTitleItemViewModel(mApplication, lifecycleOwner, LocalizationLookup.getLocalizedLabel("payment.common.paymentBreakdown")))
        createBookingTotalItem(itemViewModelList, paymentConclusion.totalAmount)
        createDividerItem(itemViewModelList)
        paymentConclusion.paymentBreakdown.forEach {
            createPaxTotalItem(itemViewModelList, it)
            createAirTransportationChargesItem(itemViewModelList)
            createSubTotalItem(itemViewModelList, it.paymentDetails.baseAmount, LocalizationLookup.getLocalizedLabel("payment.common.fare"))
            createSubTotalItem(itemViewModelList, it.paymentDetails.surchargeAmount, LocalizationLookup.getLocalizedLabel("payment.paymentSummaryCarrierSurcharges"))
            if(viewType != SUMMARY_NOT_EXPANDABLE) {
                // First and last flags come from the index. For example, with three entries, index
                // 0 is first, index 2 is last and index 1 is neither. A single entry is both, and
                // an empty list adds no rows.
                it.paymentDetails.carrierSurchargeBreakdown.forEachIndexed { index, taxBreakdown ->
                    createDetailBreakdownItem(itemViewModelList, taxBreakdown, index == 0, index == it.paymentDetails.carrierSurchargeBreakdown.size - 1)
                }
            }
            createOtherChargesAndFeeItem(itemViewModelList)
            createSubTotalItem(itemViewModelList, it.paymentDetails.taxAmount, LocalizationLookup.getLocalizedLabel("payment.paymentSummaryTaxesFeesCharges"))
            if(viewType != SUMMARY_NOT_EXPANDABLE) {
                it.paymentDetails.taxBreakdown.forEachIndexed { index, taxBreakdown ->
                    createDetailBreakdownItem(itemViewModelList, taxBreakdown, index == 0, index == it.paymentDetails.taxBreakdown.size - 1)
                }
            }
            // Solid divider closes each passenger block, unlike the dotted default used elsewhere.
            createDividerItem(itemViewModelList, NdcDividerItemViewModel.DividerType.SOLID)
        }
        // Message row is added only in the view types that also create detail rows.
        if(viewType != SUMMARY_NOT_EXPANDABLE)
            createMessageItem(itemViewModelList, LocalizationLookup.getLocalizedLabel("payment.common.label.taxBreakdownDetails"))
        // Fixed layers are always expanded, so they get no toggle button or title.
        if(viewType != FIXED_SHOW_DETAILS) {
            createDividerItem(itemViewModelList)
            createExpandButtonItem(itemViewModelList)
        }
    }

    /**
     * Only DETAIL_BREAKDOWN fare rows and message rows change; totals, subtotals, headers and
     * dividers keep their state.
     */
    fun setDetailBreakdownExpanded(isExpand: Boolean) {
        this.isExpand = isExpand
        itemViewModelList.forEach {
            when(it) {
                is NdcPaymentBreakdownFareItemViewModel -> {
                    when(it.itemType) {
                        FareItemType.DETAIL_BREAKDOWN ->
                            it.loading.value = isExpand
                        else -> {}
                    }
                }
                is PaymentBreakdownMessageItemViewModel -> {
                    it.loading.value = isExpand
                }
                else -> {}
            }
        }
        // Full refresh is used because the changed rows are scattered through the list.
        paymentBreakdownLayerAdapter.notifyDataSetChanged()
    }

    private fun createBookingTotalItem(list: MutableList<INdcBaseListItemViewModel>, totalAmount: NdcPaymentAmount) {
        list.add(NdcPaymentBreakdownFareItemViewModel(mApplication, lifecycleOwner, FareItemType.BOOKING_TOTAL).apply {
            applyNdcPaymentAmountData(totalAmount, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost"))
        })
    }

    /**
     * Passenger total row, filled by the row model from the whole breakdown entry.
     */
    private fun createPaxTotalItem(list: MutableList<INdcBaseListItemViewModel>, paymentBreakdown: NdcPaymentBreakdown) {
        list.add(NdcPaymentBreakdownFareItemViewModel(mApplication, lifecycleOwner, FareItemType.PAX_TOTAL).apply {
            applyPaxTotalDataFromNdcPaymentBreakdown(paymentBreakdown)
        })
    }

    /**
     * Header row with a null amount, grouping the fare and surcharge rows that follow it.
     */
    private fun createAirTransportationChargesItem(list: MutableList<INdcBaseListItemViewModel>) {
        list.add(NdcChargesItemViewModel(mApplication, lifecycleOwner).apply {
            applyPaymentAmountData(null, LocalizationLookup.getLocalizedLabel("payment.common.label.airportTransportationFee"), false)
        })
    }

    private fun createSubTotalItem(list: MutableList<INdcBaseListItemViewModel>, paymentAmount: NdcPaymentAmount, title: String) {
        list.add(NdcPaymentBreakdownFareItemViewModel(mApplication, lifecycleOwner, FareItemType.SUB_TOTAL).apply {
            applyNdcPaymentAmountData(paymentAmount, title)
        })
    }

    /**
     * The first and last flags let the row model mark the edges of a run of detail rows. loading
     * takes the current isExpand, so rows built while collapsed start with it false.
     */
    private fun createDetailBreakdownItem(list: MutableList<INdcBaseListItemViewModel>, taxBreakdown: NdcTaxBreakdown,isFirstItem: Boolean, isLastItem: Boolean) {
        list.add(NdcPaymentBreakdownFareItemViewModel(mApplication, lifecycleOwner, FareItemType.DETAIL_BREAKDOWN).apply {
            applyNdcTaxBreakdownData(taxBreakdown)
            this.isFirstItem.value = isFirstItem
            this.isLastItem.value = isLastItem
            loading.value = isExpand
        })
    }

    /**
     * Message row also takes isExpand, so it follows the same expanded state as the detail rows.
     */
    private fun createMessageItem(list: MutableList<INdcBaseListItemViewModel>, message: String) {
        list.add(PaymentBreakdownMessageItemViewModel(mApplication, lifecycleOwner).apply {
            this.message.value = message
            loading.value = isExpand
        })
    }

    /**
     * Defaults to DOTTED; only the per-passenger closing divider passes SOLID.
     */
    private fun createDividerItem(list: MutableList<INdcBaseListItemViewModel>, dividerType: NdcDividerItemViewModel.DividerType = NdcDividerItemViewModel.DividerType.DOTTED) {
        list.add(NdcDividerItemViewModel(mApplication, dividerType))
    }
}
