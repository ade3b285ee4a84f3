/*
 * Maps a row's layout resource id to the view holder class that binds it. There is one table for
 * list rows, which returns NdcItemViewHolder, and another for page-level sections, which returns
 * NdcBasePageItemViewHolder. The caller inflates the layout first and passes the view in, so each
 * holder only wraps a view that already exists. Both methods return null for an id they do not
 * list, and the adapters in this package force that result with !!. A new row layout therefore
 * needs a branch here before it can be shown.
 */
package com.jallenex.mobile.ndcbooking.viewholder

import android.view.View
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.booking.viewholder.AncillaryBaggageItemViewHolder
import com.jallenex.mobile.flightinfoviewholder.NdcFlightInfoViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcBasePageItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcConfirmationPageConfirmMsgViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcConfirmationPageFlightInfoViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcConfirmationPageThxMsgViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcDefaultItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcFlightInfoLayerViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcFlightSummaryEarningPointsViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcFlightSummaryFareConditionsViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcFlightSummaryUSServiceChargeHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcPagePriceViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcPaxListLayerViewHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcPaymentBreakdownLayerHolder
import com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem.NdcPaymentMethodHolder
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import com.jallenex.mobile.ndc.divider.NdcChargesItemViewHolder
import com.jallenex.mobile.ndc.divider.NdcDividerItemViewHolder
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.ndc.divider.NdcSimpleItemViewHolder
import com.jallenex.mobile.ndc.paymentbreakdown.PaymentBreakdownFareItemHolder
import com.jallenex.mobile.ndc.paymentbreakdown.PaymentBreakdownHolder
import com.jallenex.mobile.ndc.paymentbreakdown.PaymentBreakdownMessageHolder
import com.jallenex.mobile.ndcBooking.holder.common.CommonItemHolder
import com.jallenex.mobile.ndcBooking.viewholder.flight.FlightItemViewHolder

// The view type is the layout resource id of the item.
class ViewHolderFactory {
    /**
     * The when picks the first branch whose value equals viewType, so a layout id listed twice
     * would only ever reach its first holder.
     */
    fun createViewHolder(viewType: Int, itemView: View): NdcItemViewHolder? {
        return when (viewType) {
            // This branch value comes from a function call at run time rather than a compile-time
            // constant, and it is compared before any of the R.layout ids below.
            NdcTitleItemViewModel.getLayoutId() -> NdcSimpleItemViewHolder(itemView)
            // These must equal the layout resource ids the items report.
            R.layout.layout_ndc_divider_item, R.layout.layout_ndc_solid_divider_item -> NdcDividerItemViewHolder(itemView)
            // Pax rows use CommonItemHolder.
            R.layout.layout_ndc_pax_item -> CommonItemHolder(itemView)
            // Flight rows are wrapped by NdcFlightInfoViewHolder.
            R.layout.layout_ndc_flight_item -> NdcFlightInfoViewHolder(itemView)
            // All four payment breakdown total and detail layouts share one holder class, so that
            // holder has to bind any of them.
            R.layout.layout_ndc_payment_breakdown_booking_total_item,
            R.layout.layout_ndc_payment_breakdown_pax_total_item,
            R.layout.layout_ndc_payment_breakdown_sub_total_item,
            R.layout.layout_ndc_payment_breakdown_detail_item -> PaymentBreakdownFareItemHolder(itemView)
            // The expand button row gets its own holder, separate from the fare rows above.
            R.layout.layout_ndc_payment_breakdown_expand_button_item -> PaymentBreakdownHolder(itemView)
            R.layout.layout_ndc_payment_breakdown_message_item -> PaymentBreakdownMessageHolder(itemView)
            R.layout.layout_ndc_fare_conditions_item -> NdcDefaultItemViewHolder(itemView)
            // Remark rows, the ones RemarkListAdapter inflates, are wrapped by
            // FlightItemViewHolder.
            R.layout.layout_ndc_remark_item -> FlightItemViewHolder(itemView)
            R.layout.layout_payment_breakdown_charges_and_fee_item -> NdcChargesItemViewHolder(itemView)
            // Any layout id not listed above falls to the null branch.
            R.layout.layout_ancillary_payment_paid_item -> AncillaryBaggageItemViewHolder(itemView)
            else -> null
        }
    }

    /**
     * This table covers page-level layouts only, and none of its ids appear in createViewHolder,
     * so passing a layout id to the wrong method gives null.
     */
    fun createDetailViewHolder(viewType: Int, itemView: View): NdcBasePageItemViewHolder? {
        return when (viewType) {
            R.layout.layout_ndc_confirmation_flight_info -> NdcConfirmationPageFlightInfoViewHolder(itemView)
            R.layout.layout_ndc_confirmation_msg -> NdcConfirmationPageConfirmMsgViewHolder(itemView)
            // The confirmation, flight summary and payment summary price layouts all go to
            // NdcPagePriceViewHolder.
            R.layout.layout_ndc_confirmation_price,
            R.layout.layout_ndc_flight_summary_price,
            R.layout.layout_ndc_payment_summary -> NdcPagePriceViewHolder(itemView)
            R.layout.layout_ndc_confirmation_thanks_msg -> NdcConfirmationPageThxMsgViewHolder(itemView)
            R.layout.layout_ndc_flight_info_layer -> NdcFlightInfoLayerViewHolder(itemView)
            R.layout.layout_ndc_flight_summary_earning_points -> NdcFlightSummaryEarningPointsViewHolder(itemView)
            R.layout.layout_ndc_flight_summary_fare_conditions -> NdcFlightSummaryFareConditionsViewHolder(itemView)
            R.layout.layout_ndc_flight_summary_us_service_charge -> NdcFlightSummaryUSServiceChargeHolder(itemView)
            R.layout.layout_ndc_pax_list_layer -> NdcPaxListLayerViewHolder(itemView)
            R.layout.layout_ndc_payment_breakdown_layer -> NdcPaymentBreakdownLayerHolder(itemView)
            // As in createViewHolder, an id not listed here gives null.
            R.layout.layout_ndc_payment_method_layer -> NdcPaymentMethodHolder(itemView)
            else -> null
        }
    }
}
