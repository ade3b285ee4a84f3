/*
 * Shows the origin and destination city names from the booking summary in the departing and
 * returning fields.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightSummaryOD;
import com.ixtafen.cxmobile.databinding.PortSelectBinding;

public class FlightSummaryOdViewHolder extends RecyclerView.ViewHolder {
    PortSelectBinding binding;

    public FlightSummaryOdViewHolder(PortSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The response must hold a non-null FlightSummaryOD: the returning field gets the destination
     * city and the departing field gets the origin city.
     */
    public void bind(FlightBookingSummaryResponse flightBookingSummaryResponse) {
        FlightSummaryOD od = flightBookingSummaryResponse.getFlightSummaryOD();
        binding.ctReturning.setText(od.getDestinationCityName());
        binding.ctDeparting.setText(od.getOriginCityName());
    }
}
