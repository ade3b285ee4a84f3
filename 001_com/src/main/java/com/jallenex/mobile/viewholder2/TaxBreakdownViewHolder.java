/*
 * Binds the taxes and surcharges section of the flight summary, which has a collapsed title and an
 * expanded panel with a nested breakdown list. Taps on the title or the close icon post
 * ExpandableItem events with this row's position and 1 on the EventBus. The visible state changes
 * only when bind runs again with the new isTaxExpanded, and without flight tax every part of the
 * section is hidden.
 */
package com.jallenex.mobile.viewholder2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.FareDetailsAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.holders.ExpandableItem;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.ixtafen.cxmobile.databinding.FlightTaxBreakdownBinding;
import org.greenrobot.eventbus.EventBus;

public class TaxBreakdownViewHolder extends RecyclerView.ViewHolder {
    FlightTaxBreakdownBinding binding;

    public TaxBreakdownViewHolder(FlightTaxBreakdownBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(final int position, FareDetails fareDetails, boolean hasFlightTax, final boolean isTaxExpanded, FlightBookingSummaryResponse flightBookingSummaryResponse) {
        // When the section is expanded, the collapsed title is hidden and the panel and list are
        // shown; when it is collapsed, the reverse holds.
        if (hasFlightTax) {
            binding.ctTaxBreakdownCollapseDivider.setVisibility(View.VISIBLE);
            binding.ctTaxBreakdownCollapseTitle.setVisibility(isTaxExpanded ? View.GONE : View.VISIBLE);
            binding.ctTaxBreakdownCollapseTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
            binding.ctTaxBreakdownCollapseTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title always requests expansion and the close icon below always requests
                    // collapse, unlike the fare row, which posts the opposite of its current flag.
                    EventBus.getDefault().post(new ExpandableItem(position, true, 1));
                }
            });
            binding.ctFlightSummaryTaxBreakdownExpandTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
            binding.llTaxBreakdownExpand.setVisibility(isTaxExpanded ? View.VISIBLE : View.GONE);
            binding.ivTaxBreakdownClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ExpandableItem(position, false, 1));
                }
            });
            RecyclerView rvFlightSummaryTaxBreakdown = binding.rvFlightSummaryTaxBreakdown;
            rvFlightSummaryTaxBreakdown.setVisibility(isTaxExpanded ? View.VISIBLE : View.GONE);
            // The breakdown adapter is built only in the expanded state, so a collapsed row keeps
            // whatever adapter it last had, hidden.
            if (isTaxExpanded) {
                rvFlightSummaryTaxBreakdown.setLayoutManager(new LinearLayoutManager(rvFlightSummaryTaxBreakdown.getContext()));
                rvFlightSummaryTaxBreakdown.setAdapter(new FareDetailsAdapter(fareDetails));
                rvFlightSummaryTaxBreakdown.setVisibility(isTaxExpanded ? View.VISIBLE : View.GONE);
            }
            // The response must carry a non-null ISO country: the shadow line is hidden for "FR"
            // and shown for any other country.
            if (flightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR")) {
                binding.viewLineShadow.setVisibility(View.GONE);
            } else {
                binding.viewLineShadow.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ctTaxBreakdownCollapseDivider.setVisibility(View.GONE);
            binding.ctTaxBreakdownCollapseTitle.setVisibility(View.GONE);
            binding.llTaxBreakdownExpand.setVisibility(View.GONE);
            binding.rvFlightSummaryTaxBreakdown.setVisibility(View.GONE);
        }
    }
}
