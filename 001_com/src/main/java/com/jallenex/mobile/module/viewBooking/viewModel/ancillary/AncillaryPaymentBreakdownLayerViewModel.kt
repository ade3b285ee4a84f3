/*
 * Builds the list of row view models for an ancillary payment breakdown layer from the cart cached
 * in AncillaryDataManager. The rows are a title, the booking total, a dotted divider, a combined
 * charges row, and then optional paid baggage and paid seat rows. applyData fills the per-section
 * sums and display flags, and the row builders read them afterwards, so it must run first.
 * bindLifeCycleOwner must be called before applyPaymentLayerData, because every row is built with
 * mLifecycleOwner.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentAmount
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.jallenex.mobile.module.viewBooking.adapter.AncillaryPaymentBreakdownLayerAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils

class AncillaryPaymentBreakdownLayerViewModel(application: Application) :
    AndroidViewModel(application), LifecycleObserver, INdcBasePageItemViewModel {
    /**
     * Kept so it can be passed to each row view model's constructor.
     */
    private var mApplication: Application = application

    /**
     * Sum of the amounts of available product items across all journeys and passengers. applyData
     * resets it to 0.0 on every call.
     */
    private var mPaidBaggageAmount: Double = 0.0
    private var mPaidSeatAmount: Double = 0.0
    private var mCurrency: String = ""
    /**
     * True when the section has at least one journey in which a passenger has a product item. It
     * decides whether the paid row is added.
     */
    private var isDisplayBaggage: Boolean = false
    private var isDisplaySeat: Boolean = false

    /**
     * Reading this before bindLifeCycleOwner has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLifecycleOwner: LifecycleOwner

    lateinit var mPaymentBreakdownLayerAdapter: AncillaryPaymentBreakdownLayerAdapter
    /**
     * Cleared and rebuilt on every apply with a non-null cart.
     */
    var mItemViewModelList: MutableList<INdcBaseListItemViewModel> = arrayListOf()

    var mPaymentBreakdownLayerListener: PaymentBreakdownLayerListener? = null

    interface PaymentBreakdownLayerListener

    override fun getLayoutID() = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        mLifecycleOwner = owner
    }

    fun applyPaymentLayerData() {
        val mmbAncCart = AncillaryDataManager.getMmbAncCart()

        // With a null cart nothing happens, so the previous rows, sums and currency stay as they
        // were.
        if(mmbAncCart != null){
            mItemViewModelList.clear()
            mCurrency = AncillaryDataManager.getMmbAncCartCurrency(mmbAncCart)

            mItemViewModelList.add(
                NdcTitleItemViewModel(
                    mApplication,
                    mLifecycleOwner,
                    LocalizationLookup.getLocalizedLabel("payment.common.paymentBreakdown")
                )
            )

            // The total comes from the data manager's order review amount, not from the sums
            // computed here, so it can differ from the charges row.
            val total = AncillaryUiUtils.formatPrice(AncillaryDataManager.getFinalAmountInOrderReView().toString(), mCurrency )
            createBookingTotalItem(
                mItemViewModelList,
                NdcPaymentAmount(total, mCurrency)
            )

            mItemViewModelList.add(
                NdcDividerItemViewModel(
                    mApplication,
                    NdcDividerItemViewModel.DividerType.DOTTED
                )
            )

            // paid baggage and paid seat total price
            applyData(mmbAncCart)

            // These builders depend on applyData having already run above, because they read its
            // sums and flags.
            createAirTransportationChargesItem(mItemViewModelList)
            if(isDisplayBaggage) { createPaidBaggageItem(mItemViewModelList) }
            if(isDisplaySeat) { createPaidSeatItem(mItemViewModelList) }
        }
    }

    /**
     * apply the data of the MmbAncCart
     */
    private fun applyData(mmbAncCart: MmbAncCartModel?) {
        // Each value in the pair is true when that section has no items. Despite the names,
        // hasBaggage is true when there is no baggage, so the blocks below run when the value is
        // false.
        val (hasBaggage, hasSeat) = isNoItemAddedForAncillarySection(mmbAncCart)
        // Resetting here keeps repeated calls from adding onto earlier sums or keeping stale
        // flags.
        isDisplayBaggage = false
        isDisplaySeat = false
        mPaidBaggageAmount = 0.0
        mPaidSeatAmount = 0.0

        if(!hasBaggage) {
            isDisplayBaggage = true
            mmbAncCart?.baggage?.journeys?.forEach { journey ->
                journey.passengers.forEach { passenger ->
                    passenger.productItem?.let {
                        // Only available items are counted, and a null amount adds 0.0. For
                        // example, an available item of 20.0 and an unavailable item of 15.0 give
                        // a sum of 20.0.
                        if(it.available){
                            mPaidBaggageAmount += it.amount?.toDouble() ?: 0.0
                        }
                    }
                }
            }
        }

        if(!hasSeat) {
            isDisplaySeat = true
            mmbAncCart?.seat?.journeys?.forEach { journey ->
                journey.passengers.forEach { passenger ->
                    passenger.productItem?.let {
                        if(it.available){
                            mPaidSeatAmount += it.amount?.toDouble() ?: 0.0
                        }
                    }
                }
            }
        }
    }

    private fun isNoItemAddedForAncillarySection(mmbAncCart: MmbAncCartModel?): Pair<Boolean, Boolean> {
        // A null cart is reported as having no baggage and no seat.
        if (mmbAncCart == null) return Pair(true, true)

        // Check baggage and seats sections
        val baggageJourneys = mmbAncCart.baggage?.journeys?.filterNot { isNoItemAddedForJourney(it) }
        val seatJourneys = mmbAncCart.seat?.journeys?.filterNot { isNoItemAddedForJourney(it) }

        // A section counts as empty when its journey list is null or no journey survives the
        // filter. For example, if journey A has no product items and journey B has one, B remains,
        // so the result is false.
        val hasNoBaggage = baggageJourneys.isNullOrEmpty()
        val hasNoSeat = seatJourneys.isNullOrEmpty()

        // Return pair of results
        return Pair(hasNoBaggage, hasNoSeat)
    }

    /**
     * Returns true when the passenger list is null or empty, or when no passenger has a
     * productItem. Availability is not checked here.
     */
    private fun isNoItemAddedForJourney(journey: MmbAncJourney): Boolean {
        val passengers = journey.passengers
        if (passengers.isNullOrEmpty()) return true
        // Check if all passengers have no productItem assigned
        return !passengers.any { passenger ->
            passenger.productItem != null
        }
    }

    private fun createBookingTotalItem(
        itemViewModelList: MutableList<INdcBaseListItemViewModel>,
        data: NdcPaymentAmount
    ) {
        // The BOOKING_TOTAL type marks this row as the total line.
        val paymentBreakdownFareItemViewModel = NdcPaymentBreakdownFareItemViewModel(
            mApplication, mLifecycleOwner,
            NdcPaymentBreakdownFareItemViewModel.FareItemType.BOOKING_TOTAL
        )

        paymentBreakdownFareItemViewModel.applyNdcPaymentAmountData(
            data,
            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost")
        )

        itemViewModelList.add(paymentBreakdownFareItemViewModel)
    }

    private fun createAirTransportationChargesItem(
        itemViewModelList: MutableList<INdcBaseListItemViewModel>
    ) {
        // The third argument, true, is passed unconditionally. The row is added even when both
        // sums are 0.0.
        val ndcChargesItemViewModel = NdcChargesItemViewModel(mApplication, mLifecycleOwner)

        // The charge is baggage plus seat, e.g. 300.0 + 150.5 gives "450.5" before formatting.
        // When a section is not displayed, its sum is 0.0.
        val amount = AncillaryUiUtils.formatPrice((mPaidBaggageAmount + mPaidSeatAmount).toString(), mCurrency )
        val totalAmount = NdcPaymentAmount(amount, mCurrency)

        ndcChargesItemViewModel.applyPaymentAmountData(
            totalAmount,
            LocalizationLookup.getLocalizedLabel("payment.common.label.airportTransportationFee"),
            true
        )
        itemViewModelList.add(ndcChargesItemViewModel)
    }

    private fun createPaidBaggageItem(
        itemViewModelList: MutableList<INdcBaseListItemViewModel>
    ) {
        val amount = AncillaryUiUtils.formatPrice(mPaidBaggageAmount.toString(), mCurrency )
        val ncdPaymentPaidItemViewModel = AncillaryPaymentPaidItemViewModel(mApplication, mLifecycleOwner)

        // The last argument is true only when both sections are displayed. With baggage only, it
        // is false.
        ncdPaymentPaidItemViewModel.applyPaymentPaidData(
            NdcPaymentAmount (amount, mCurrency),
            LocalizationLookup.getLocalizedLabel("payment.common.label.prePaidBaggage"),
            isDisplayBaggage && isDisplaySeat
        )
        itemViewModelList.add(ncdPaymentPaidItemViewModel)
    }

    private fun createPaidSeatItem(
        itemViewModelList: MutableList<INdcBaseListItemViewModel>
    ) {
        val amount = AncillaryUiUtils.formatPrice(mPaidSeatAmount.toString(), mCurrency )
        val ncdPaymentPaidItemViewModel = AncillaryPaymentPaidItemViewModel(mApplication, mLifecycleOwner)

        // Built the same way as the baggage row, with the same both-sections flag.
        ncdPaymentPaidItemViewModel.applyPaymentPaidData(
            NdcPaymentAmount (amount, mCurrency),
            LocalizationLookup.getLocalizedLabel("payment.common.label.paidSeat"),
            isDisplayBaggage && isDisplaySeat
        )
        itemViewModelList.add(ncdPaymentPaidItemViewModel)
    }

    companion object {
        /**
         * Returned by getLayoutID for this page item.
         */
        const val layoutId: Int = R.layout.layout_ancillary_payment_breakdown_layer
    }
}
