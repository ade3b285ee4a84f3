/*
 * Lists flight detail items, drawing the first with a header layout and every later one with a
 * body layout, both bound to the same FlightDetailItem model. getItemViewType picks the type by
 * position and onCreateViewHolder inflates the matching binding. onBindViewHolder recovers that
 * binding from the item view with DataBindingUtil.getBinding, sets the model and tags the row with
 * its position.
 */
package com.jallenex.mobile.olci.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.olci.dataModel.FlightDetailItem;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightDetailItemBinding;
import com.ixtafen.cxmobile.databinding.FlightDetailBinding2;

import java.util.ArrayList;

public class FlightDetailAdapter extends RecyclerView.Adapter<FlightDetailAdapter.DetailViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BODY = 1;
    private Context mContext;
    private ArrayList<FlightDetailItem> mData;

    public FlightDetailAdapter(Context context, ArrayList<FlightDetailItem> data) {
        this.mContext = context;
        this.mData = data;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // Uses the same position rule as creation, so the binding class fetched here matches the
        // layout inflated for this holder.
        if (getItemViewType(position) == TYPE_HEADER) {
            FlightDetailBinding2 binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setModel(mData.get(position));
            // Applies the model at once, so the row shows its new data when it is laid out rather
            // than on a later frame.
            binding.executePendingBindings();
            holder.itemView.setTag(position);
        } else {
            FlightDetailItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setModel(mData.get(position));
            binding.executePendingBindings();
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            FlightDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_olci_flight_details_header, parent, false);
            return new DetailViewHolder(binding.getRoot());
        } else {
            FlightDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_olci_flight_details, parent, false);
            return new DetailViewHolder(binding.getRoot());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header: 4 items give one header and 3 body rows.
        if (position == 0) return TYPE_HEADER;
        return TYPE_BODY;
    }
}
