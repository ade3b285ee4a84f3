/*
 * Binds the fare total row of a flight summary: it hides the upsell banner and cabin remark, shows
 * the total split into currency and amount, and lists the fare breakdown in a nested list. The
 * list shows only when the fare is expanded. Tapping the total changes nothing locally; it posts
 * an ExpandableItem on the EventBus, and the arrow and list change only when bind runs again with
 * the new flag.
 */
package com.jallenex.mobile.viewholder2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.FareBreakdownAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.holders.ExpandableItem;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding8;
import org.greenrobot.eventbus.EventBus;
import com.ixtafen.cxmobile.R;

public class FareDetailsViewHolder extends RecyclerView.ViewHolder {
    FlightSummaryBinding8 binding;

    public FareDetailsViewHolder(FlightSummaryBinding8 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(final int position, FareDetails fareDetails, final boolean isFareExpanded) {
        binding.llUpsellBannerCancel.setVisibility(View.GONE);
        binding.ctFlightSummaryNewCabinRemark.setVisibility(View.GONE);
        binding.ctFlightSummaryTotalCostTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.totalCost"));
        // The total price string is read as a three-character currency code followed by the
        // amount, so "HKD1234" gives "HKD" and "1234". A string shorter than three characters
        // throws StringIndexOutOfBoundsException.
        binding.ctFlightSummaryTotalCurrency.setText(fareDetails.getTotalPrice().substring(0, 3));
        binding.ctFlightSummaryTotalCost.setText(fareDetails.getTotalPrice().substring(3));
        binding.llFlightSummaryTotalFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the opposite of the flag this row was bound with, together with the row's
                // position and 0; the tax breakdown rows post 1 instead.
                EventBus.getDefault().post(new ExpandableItem(position, !isFareExpanded, 0));
            }
        });
        RecyclerView rvFlightSummaryFare = binding.rvFlightSummaryFare;
        rvFlightSummaryFare.setLayoutManager(new LinearLayoutManager(rvFlightSummaryFare.getContext()));
        // A new layout manager and a new adapter are created on every bind.
        rvFlightSummaryFare.setAdapter(new FareBreakdownAdapter(fareDetails.getFareBreakDown()));
        rvFlightSummaryFare.setVisibility(isFareExpanded ? View.VISIBLE : View.GONE);
        if (isFareExpanded) {
            binding.ivFareArrow.setImageResource(R.drawable.general_arrow_up);
        } else {
            binding.ivFareArrow.setImageResource(R.drawable.general_arrow_down);
        }
    }
}
