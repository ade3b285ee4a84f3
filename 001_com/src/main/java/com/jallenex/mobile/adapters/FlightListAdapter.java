/*
 * Lists the flights of one search result as data-bound summary rows. Tapping a row reports that
 * flight and its position to the supplied callback. setSearchResult replaces the row list with the
 * result's flights and refreshes. setSelectDate only stores the date that each row binding
 * receives, so it must be called before setSearchResult or another refresh for the rows to show
 * it.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding6;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class FlightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "r0";
    /**
     * Starts as an empty list, so the adapter shows no rows until a search result is set.
     */
    private List<FlightModel> mData = new ArrayList<>();
    private Context mContext;
    private Date mSelectDate;

    /**
     * May be null, in which case taps on rows do nothing.
     */
    private CommonActionCallback mCxMobileCallback;

    public FlightListAdapter(CommonActionCallback cxMobileCallback) {

        mCxMobileCallback = cxMobileCallback;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only FlightViewHolder rows are bound. Any other holder type would be left as it is.
        if (holder instanceof FlightViewHolder) {
            FlightViewHolder mHolder = (FlightViewHolder) holder;
            FlightModel item = mData.get(position);

            bindClickListener(mHolder, position, item);
            bindFlight(mHolder, item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (mContext == null) {
            mContext = parent.getContext();
        }

        FlightSummaryBinding6 view = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_flight_summary_item, parent, false);
        return new FlightViewHolder(view);
    }



    private void bindFlight(FlightViewHolder holder, FlightModel flightModel) {
        FlightSummaryBinding6 binding = holder.binding;
        binding.setDate(mSelectDate);
        binding.setFlight(flightModel);
        // The flight model picks its status color resource, resolved through the context stored in
        // onCreateViewHolder.
        binding.tvFlightStatus.setTextColor(mContext.getResources().getColor(flightModel.getFlightSummaryStatusColorRes()));
    }


    /**
     * A new listener is attached on every bind and captures this bind's position and flight. A tap
     * calls onCommonAction with action code 1, the flight, an empty string, the position and
     * false.
     */
    private void bindClickListener(RecyclerView.ViewHolder holder, int position, FlightModel flightModel) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCxMobileCallback != null) {
                    mCxMobileCallback.onCommonAction(1, flightModel, "", position, false);
                }
            }
        });
    }

    private class FlightViewHolder extends RecyclerView.ViewHolder {

        FlightSummaryBinding6 binding;

        FlightViewHolder(FlightSummaryBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null result keeps the current rows but still refreshes them, which re-binds them with the
     * latest select date. A non-null result's flight list is used directly, not copied.
     */
    public void setSearchResult(SearchFlightModel searchFlightModel) {
        if (searchFlightModel != null) {
            mData = searchFlightModel.getFlights();
        }
        notifyDataSetChanged();
    }

    public void setSelectDate(Date selectDate) {
        mSelectDate = selectDate;
    }
}
