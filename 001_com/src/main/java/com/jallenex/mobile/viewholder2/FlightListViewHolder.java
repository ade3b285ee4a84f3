/*
 * Binds one flight list card of the summary: a title and a nested vertical list of flight
 * segments, plus a background resource and a top margin given by the caller. The flight info icon
 * is hidden.
 */
package com.jallenex.mobile.viewholder2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.FlightSegmentAdapter3;
import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding;

import java.util.List;

public class FlightListViewHolder extends RecyclerView.ViewHolder {
    FlightSummaryBinding binding;
    public FlightListViewHolder(FlightSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String title, List<DepartingReturningFlight> flightList, int background, int marginTop){
        binding.ctFlightSummaryTitle.setText(title);
        RecyclerView rvFlightSummaryFlightList = binding.rvFlightSummaryFlightList;
        rvFlightSummaryFlightList.setLayoutManager(new LinearLayoutManager(rvFlightSummaryFlightList.getContext()));
        rvFlightSummaryFlightList.setAdapter(new FlightSegmentAdapter3(flightList));
        binding.ivFlightInfo.setVisibility(View.GONE);
        // background is a drawable resource id, not a colour value.
        binding.llFlightSummary.setBackgroundResource(background);
        // The cast needs the parent to give this view MarginLayoutParams. The margin is in pixels,
        // and setting the params again makes the view lay out with the new margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.llFlightSummary.getLayoutParams();
        marginLayoutParams.topMargin = marginTop;
        binding.llFlightSummary.setLayoutParams(marginLayoutParams);
    }
}
