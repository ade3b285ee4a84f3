/*
 * Shows a list of flight segment view models, one data-bound row layout each. The constructor
 * keeps the caller's list and two flags. On each bind, the view model at the last position gets
 * its last-item flag from the separator option, the save-to-phone icon is hidden, and the view
 * model is bound immediately.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.FlightSegementItemViewModel;
import com.ixtafen.cxmobile.databinding.FlightSegmentItemBinding;

import java.util.ArrayList;

public class FlightSegmentAdapter2 extends RecyclerView.Adapter<FlightSegmentAdapter2.FlightSegmentViewHolder> {
    public static final String TAG = OfferDetailOriginAdapter.class.getName();

    private ArrayList<FlightSegementItemViewModel> flightSegementItemViewModels;

    private boolean showLastItemSeparator;
    private boolean isFromBoardingPassHubPage;

    public FlightSegmentAdapter2(ArrayList<FlightSegementItemViewModel> flightSegementItemViewModels, boolean showLastItemSeparator, boolean isFromBoardingPassHubPage) {
        this.flightSegementItemViewModels = flightSegementItemViewModels;
        this.showLastItemSeparator = showLastItemSeparator;
        this.isFromBoardingPassHubPage = isFromBoardingPassHubPage;
    }

    @Override
    public FlightSegmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlightSegmentItemBinding binding = FlightSegmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FlightSegmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FlightSegmentViewHolder holder, int position) {
        //if hide flight segment separator
        if ((position == flightSegementItemViewModels.size() - 1)) {
            if (showLastItemSeparator) {
                flightSegementItemViewModels.get(position).isLastItem.set(false);
            } else {
                flightSegementItemViewModels.get(position).isLastItem.set(true);
            }
        }
        // Hidden on every bind, so no row in this list shows the save-to-phone icon.
        holder.binding.ivSaveToPhone.setVisibility(View.GONE);
        holder.bind(flightSegementItemViewModels.get(position));

    }

    @Override
    public int getItemCount() {
        return flightSegementItemViewModels.size();

    }

    public static class FlightSegmentViewHolder extends RecyclerView.ViewHolder {
        FlightSegmentItemBinding binding = null;

        public FlightSegmentViewHolder(FlightSegmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(FlightSegementItemViewModel flightSegmentItemViewModel) {
            binding.setItemViewModel(flightSegmentItemViewModel);
            // Applies the new view model right away rather than on the next frame, so the row
            // shows the current item's values when it is laid out.
            binding.executePendingBindings();
        }
    }
}
