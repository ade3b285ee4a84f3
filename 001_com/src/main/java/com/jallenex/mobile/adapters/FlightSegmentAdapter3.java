/*
 * Lists the travel segments of a booking summary, one RecyclerView row per segment. Each bind
 * copies the flight number, origin, destination and their times into the row. It reformats the
 * flight date through formatFlightDate and hides the separator under the last row. It also picks
 * the transport icon from the segment's transportation value, falling back to the plane.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FlightSegmentAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "w0";
    private List<DepartingReturningFlight> mFlights;

    public FlightSegmentAdapter3(List<DepartingReturningFlight> flightsList) {

        mFlights = flightsList;
    }

    /**
     * Parses the date as yyyy-MM-dd and writes it back as the day plus the abbreviated English
     * month in upper case, so day 05 of March becomes "05 MAR". Any parse failure, such as text in
     * another pattern, prints the stack trace and returns an empty string. That leaves the date
     * label blank. Locale.ENGLISH keeps the month names the same whatever the device language is.
     */
    private String formatFlightDate(DepartingReturningFlight flight) {
        String formatString = "";
        String inputDateFormat = "yyyy-MM-dd";
        String outputDateFormat = "dd MMM";

        String flightDate = flight.getFlightDate();
        DateFormat formatter = new SimpleDateFormat(inputDateFormat, Locale.ENGLISH);
        DateFormat formatter1 = new SimpleDateFormat(outputDateFormat, Locale.ENGLISH);

        Date d;
        try {
            d = formatter.parse(flightDate);
        } catch (Exception e) {
            e.printStackTrace();
            return formatString;
        }

        formatString = formatter1.format(d).toUpperCase();
        return formatString;
    }

    @Override
    public int getItemCount() {
        return mFlights.size();
    }

    /**
     * These are the values matched against getTransportationIcon(). The switch compares them
     * exactly and is case-sensitive.
     */
    private static final String Train = "train";
    private static final String BUS = "bus";
    private static final String FERRY = "ferry";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FlightViewHolder itemHolder = (FlightViewHolder) holder;
        DepartingReturningFlight flight = mFlights.get(position);
        itemHolder.binding.ctFlightNo.setText(flight.getFlightNumber());
        itemHolder.binding.ctFlightDate.setText(formatFlightDate(flight));
        itemHolder.binding.ctFlightPort1.setText(flight.getFlightOrigin());
        itemHolder.binding.ctFlightPort1Time.setText(flight.getFlightDepartureTime());

        itemHolder.binding.ctFlightPort2.setText(flight.getFlightDestination());
        itemHolder.binding.ctFlightPort2Time.setText(flight.getFlightArrivalTime());
        // Only the final row drops its separator. With three segments, positions 0 and 1 show it
        // and position 2 hides it.
        itemHolder.binding.seperator.setVisibility(position == mFlights.size() - 1 ? View.GONE : View.VISIBLE);

        // Any value other than the three constants, for example "plane" or "Train", falls through
        // to the plane icon. The icon is set on every bind, so a recycled row never keeps the
        // previous segment's image.
        switch (flight.getTransportationIcon()) {
            case Train:
                itemHolder.binding.ctTransportIcon.setImageResource(R.drawable.train_icon);
                break;
            case BUS:
                itemHolder.binding.ctTransportIcon.setImageResource(R.drawable.bus_icon);
                break;
            case FERRY:
                itemHolder.binding.ctTransportIcon.setImageResource(R.drawable.ferry_icon);
                break;
            default:
                itemHolder.binding.ctTransportIcon.setImageResource(R.drawable.plane_icon);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlightSegmentBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ibe_flight_summary_flight_details, parent, false);
        return new FlightViewHolder(binding);
    }

    private class FlightViewHolder extends RecyclerView.ViewHolder {

        FlightSegmentBinding3 binding;

        public FlightViewHolder(FlightSegmentBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
