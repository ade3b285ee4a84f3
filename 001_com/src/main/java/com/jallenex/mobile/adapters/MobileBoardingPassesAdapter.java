package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.viewModel.SavedMbpListViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MbpFlightItemBinding;

/**
 * The saved mobile boarding passes, one row per flight. Tapping a row's refresh sends action 4
 * with the row's flight, which MobileBoardingPassesActivity answers by downloading its passes.
 */
public class MobileBoardingPassesAdapter extends RecyclerView.Adapter<MobileBoardingPassesAdapter.FlightViewHolder> {

    private final CommonActionCallback mCallback;
    private final SavedMbpListViewModel mViewModel;
    private MbpApiResponseModel mResponseModel;

    public MobileBoardingPassesAdapter(CommonActionCallback callback, SavedMbpListViewModel viewModel) {
        mCallback = callback;
        mViewModel = viewModel;
    }

    public void setResponseModel(MbpApiResponseModel responseModel) {
        mResponseModel = responseModel;
    }

    public void updateResponseModel(MbpApiResponseModel responseModel) {
        mResponseModel = responseModel;
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        if (position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mResponseModel == null || mResponseModel.getFlights() == null ? 0 : mResponseModel.getFlights().size();
    }

    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MbpFlightItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mbp_flight_item, parent, false);
        return new FlightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FlightViewHolder holder, int position) {
        final MbpFlightModel flight = mResponseModel.getFlights().get(position);
        holder.binding.setViewModel(flight);
        holder.binding.executePendingBindings();
        holder.binding.tvRefresh.setOnClickListener(v -> mCallback.onCommonAction(4, flight, "", holder.getAdapterPosition(), false));
    }

    static class FlightViewHolder extends RecyclerView.ViewHolder {
        final MbpFlightItemBinding binding;

        FlightViewHolder(MbpFlightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
