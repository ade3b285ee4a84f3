/*
 * Shows one RecyclerView row per departing or returning flight, filling a data-bound segment
 * layout with flight number, localized date, ports, times and a transport icon. onCreateViewHolder
 * inflates the binding and wraps it in the private holder. onBindViewHolder casts back to that
 * holder and reads the flight at the same position. The list is kept as passed, not copied, and
 * getItemCount reads its size on each call.
 */
package com.jallenex.mobile.ndc.flightsummary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding3;

import java.util.List;

public class FlightSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<? extends DepartingReturningFlight> mFlights;

    public FlightSummaryAdapter(List<? extends DepartingReturningFlight> flights) {
        this.mFlights = flights;
    }

    /**
     * View Holder
     */

    private class FlightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set every field through the binding instead of looking
         * views up.
         */
        FlightSegmentBinding3 binding;

        public FlightViewHolder(FlightSegmentBinding3 binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    @Override
    public int getItemCount() {
        return mFlights.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only FlightViewHolder instances.
        final FlightViewHolder vh = (FlightViewHolder) holder;
        DepartingReturningFlight flight = mFlights.get(position);
        vh.binding.ctFlightNo.setText(flight.getFlightNumber());

        // The flight date is parsed as yyyy-MM-dd and re-rendered with the pattern held in the
        // localized label, so the shown format follows the active localization.
        String flightDate = DateFormatHandler.localizeFormattedDate(flight.getFlightDate(), "yyyy-MM-dd", LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.dateFormat"));
        vh.binding.ctFlightDate.setText(flightDate);
        vh.binding.ctFlightPort1.setText(flight.getFlightOrigin());
        vh.binding.ctFlightPort1Time.setText(flight.getFlightDepartureTime());
        vh.binding.ctFlightPort2.setText(flight.getFlightDestination());
        vh.binding.ctFlightPort2Time.setText(flight.getFlightArrivalTime());
        // Only the last row hides its separator: with 3 flights, position 2 gives GONE and
        // positions 0 and 1 give VISIBLE. Both branches are set because rows are recycled.
        vh.binding.seperator.setVisibility(position == mFlights.size() - 1 ? View.GONE : View.VISIBLE);
        // The icon resource id is chosen by NdcUiUtils from the flight's transportation icon
        // value.
        vh.binding.ctTransportIcon.setImageResource(NdcUiUtils.INSTANCE.getFlightConfirmTransportIconResId(flight.getTransportationIcon()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        FlightSegmentBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_flight_details, parent, false);
        FlightViewHolder vh = new FlightViewHolder(binding);
        return vh;
    }
}
