/*
 * Every position query rebuilds the visible rows from the current response model. Row count, view
 * types and bound rows therefore always follow the models' expanded flags without a separate
 * cache. Expanding or folding flips a flag on the model and redraws the whole list.
 * setResponseModel swaps the data without a redraw, while updateResponseModel also redraws. Click
 * listeners are set in onBindViewHolder, so each rebind replaces them.
 */
package com.jallenex.mobile.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.MbpInfoPageActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.mbp.ExpandableItemDataModel;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerNameModel;
import com.jallenex.mobile.viewModel.SavedMbpListViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MbpFlightItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerNameBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved mobile boarding passes as the models' levels nest them: a row per flight (item type 1), the passenger names of an
 * expanded flight (2), the pass of an expanded passenger (3); tapping a flight or a name expands or folds it. Tapping a row's
 * refresh sends action 4 with the row's flight, which MobileBoardingPassesActivity answers by downloading its passes; a
 * pass's info opens its back page (MbpInfoPageActivity).
 */
public class MobileBoardingPassesAdapter extends RecyclerView.Adapter<MobileBoardingPassesAdapter.RowViewHolder> {

    private final CommonActionCallback mCallback;
    private final SavedMbpListViewModel mViewModel;
    /**
     * Null until a response is set; until then the adapter shows no rows.
     */
    private MbpApiResponseModel mResponseModel;

    public MobileBoardingPassesAdapter(CommonActionCallback callback, SavedMbpListViewModel viewModel) {
        mCallback = callback;
        mViewModel = viewModel;
    }

    /**
     * Sends no notify, so the new data shows only after the next redraw.
     */
    public void setResponseModel(MbpApiResponseModel responseModel) {
        mResponseModel = responseModel;
    }

    public void updateResponseModel(MbpApiResponseModel responseModel) {
        mResponseModel = responseModel;
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // Positions past the current row count are ignored, for example after rows have been
        // folded away.
        if (position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    /** The rows shown: each flight, the passenger names of an expanded flight, the pass of an expanded passenger. */
    private List<ExpandableItemDataModel> rows() {
        // Example: two flights, the first expanded with two names, the second name expanded. This
        // gives flight 1, name 1, name 2, the pass of name 2, and flight 2, which is five rows. A
        // missing response or flight list gives no rows.
        List<ExpandableItemDataModel> rows = new ArrayList<>();
        for (MbpFlightModel flight : mResponseModel == null || mResponseModel.getFlights() == null ? new ArrayList<MbpFlightModel>() : mResponseModel.getFlights()) {
            rows.add(flight);
            if (!flight.isExpanded()) continue;
            // These two calls run on every rebuild of an expanded flight, before its passenger
            // names are read.
            flight.initPassengerNameModels();
            flight.putFlightIntoPassenger();
            for (MbpPassengerNameModel name : flight.getPassengerNameModels()) {
                rows.add(name);
                if (name.isExpanded()) rows.add(name.getPassengerModel());
            }
        }
        return rows;
    }

    private void toggle(ExpandableItemDataModel row) {
        row.setExpanded(!row.isExpanded());
        // Redraws the whole list because the toggled row adds or removes a varying number of rows
        // below it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position).getItemType();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3 and 2 pick the passenger layouts; any other type, 1 included, uses the flight
        // layout.
        int layout = viewType == 3 ? R.layout.item_mbp_passenger_detail : viewType == 2 ? R.layout.item_mbp_passenger : R.layout.item_mbp_flight_item;
        return new RowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        final ExpandableItemDataModel row = rows().get(position);
        // The binding's class decides the branch. It matches the row because the layout was chosen
        // from the same row's type.
        if (holder.binding instanceof MbpFlightItemBinding) {
            final MbpFlightModel flight = (MbpFlightModel) row;
            MbpFlightItemBinding binding = (MbpFlightItemBinding) holder.binding;
            binding.setViewModel(flight);
            // getAdapterPosition is read at tap time, so the callback gets the row's current
            // position even if rows shifted after binding.
            binding.tvRefresh.setOnClickListener(v -> mCallback.onCommonAction(4, flight, "", holder.getAdapterPosition(), false));
            binding.rlFlightLayout.setOnClickListener(v -> toggle(flight));
        } else if (holder.binding instanceof PassengerNameBinding2) {
            ((PassengerNameBinding2) holder.binding).setViewModel((MbpPassengerNameModel) row);
            holder.itemView.setOnClickListener(v -> toggle(row));
        } else {
            final MbpPassengerModel passenger = (MbpPassengerModel) row;
            PassengerItemBinding binding = (PassengerItemBinding) holder.binding;
            binding.setViewModel(passenger);
            // The passenger model goes into the intent as an extra, so it must be Parcelable or
            // Serializable.
            binding.ivPageInfo.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), MbpInfoPageActivity.class).putExtra("mbp_passenger", passenger)));
        }
        holder.binding.executePendingBindings();
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RowViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
