package com.jallenex.mobile.ndcbooking.viewholder

import android.view.View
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
     * Returns null for any layout id not listed. Both adapters assert non-null, so a new item
     * layout needs a branch here before it can be shown.
     */
    fun createViewHolder(viewType: Int, itemView: View): NdcItemViewHolder? {
        return when (viewType) {
            // Branches are tried in order. This call runs on every lookup, and if it returned one
            // of the ids below, the title holder would take it.
            NdcTitleItemViewModel.getLayoutId() -> NdcSimpleItemViewHolder(itemView)
            // These literals must equal the layout resource ids the items report. Resource ids are
            // assigned at build time, so they have to match the build they ship in.
            2131558980, 2131559004 -> NdcDividerItemViewHolder(itemView)
            2131558992 -> CommonItemHolder(itemView)
            2131558985 -> NdcFlightInfoViewHolder(itemView)
            // Several layouts share one holder class.
            2131558994,
            2131558999,
            2131559000,
            2131558995 -> PaymentBreakdownFareItemHolder(itemView)
            2131558996 -> PaymentBreakdownHolder(itemView)
            2131558998 -> PaymentBreakdownMessageHolder(itemView)
            2131558982 -> NdcDefaultItemViewHolder(itemView)
            2131559003 -> FlightItemViewHolder(itemView)
            2131559016 -> NdcChargesItemViewHolder(itemView)
            2131558909 -> AncillaryBaggageItemViewHolder(itemView)
            else -> null
        }
    }

    /**
     * Page-level items need an NdcBasePageItemViewHolder. No id appears in both methods, so each
     * layout resolves through exactly one of them, and unknown ids give null.
     */
    fun createDetailViewHolder(viewType: Int, itemView: View): NdcBasePageItemViewHolder? {
        return when (viewType) {
            2131558976 -> NdcConfirmationPageFlightInfoViewHolder(itemView)
            2131558977 -> NdcConfirmationPageConfirmMsgViewHolder(itemView)
            2131558978,
            2131558988,
            2131559002 -> NdcPagePriceViewHolder(itemView)
            2131558979 -> NdcConfirmationPageThxMsgViewHolder(itemView)
            2131558983 -> NdcFlightInfoLayerViewHolder(itemView)
            2131558986 -> NdcFlightSummaryEarningPointsViewHolder(itemView)
            2131558987 -> NdcFlightSummaryFareConditionsViewHolder(itemView)
            2131558989 -> NdcFlightSummaryUSServiceChargeHolder(itemView)
            2131558993 -> NdcPaxListLayerViewHolder(itemView)
            2131558997 -> NdcPaymentBreakdownLayerHolder(itemView)
            2131559001 -> NdcPaymentMethodHolder(itemView)
            else -> null
        }
    }
}
