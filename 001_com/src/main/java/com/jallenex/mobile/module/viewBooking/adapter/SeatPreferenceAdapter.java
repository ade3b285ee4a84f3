/*
 * Shows seat preference options as a RecyclerView list of data-bound rows, each with a radio
 * button, that act as a single-choice group. The adapter and the view model share the same option
 * objects, and each option carries its own selected flag. A row click clears every flag and sets
 * the clicked one. It then hands that option to the view model and redraws all rows, so the radio
 * buttons follow the flags.
 */
package com.jallenex.mobile.module.viewBooking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel;
import com.ixtafen.cxmobile.databinding.SeatPreferenceItemBinding;

import java.util.List;
import com.ixtafen.cxmobile.R;

public class SeatPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SeatPreferenceCodeListModel> mSeatPreferenceOptions;
    private MmbSeatPreferenceSelectionFragmentViewModel seatPreferenceViewModel;
    private static final int SEAT_PREFERENCE_OPTION_TWO = 1;


    public SeatPreferenceAdapter(MmbSeatPreferenceSelectionFragmentViewModel seatPreferenceViewModel, List<SeatPreferenceCodeListModel> seatPreferenceOptions) {
        this.mSeatPreferenceOptions = seatPreferenceOptions;
        this.seatPreferenceViewModel = seatPreferenceViewModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mSeatPreferenceOptions != null && mSeatPreferenceOptions.size() > 0 ? mSeatPreferenceOptions.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof SeatPreferenceViewHolder) {
            SeatPreferenceViewHolder seatPreferenceViewHolder = (SeatPreferenceViewHolder) holder;
            // Every branch binds the option at the current position, so positions 0, 1 and 2 give
            // the same result as the default case.
            switch (position) {
                case 0:
                    seatPreferenceViewHolder.binding.setSeatPreferenceListModel(mSeatPreferenceOptions.get(0));
                    break;
                case SEAT_PREFERENCE_OPTION_TWO:
                    seatPreferenceViewHolder.binding.setSeatPreferenceListModel(mSeatPreferenceOptions.get(1));
                    break;
                case 2:
                    seatPreferenceViewHolder.binding.setSeatPreferenceListModel(mSeatPreferenceOptions.get(2));
                    break;
                default:
                    seatPreferenceViewHolder.binding.setSeatPreferenceListModel(mSeatPreferenceOptions.get(position));
                    break;
            }

            // Both branches set the checked state because a recycled row would otherwise keep the
            // state of the row it last showed.
            if (mSeatPreferenceOptions.get(position).isSelected()) {
                ((SeatPreferenceViewHolder) holder).binding.rbSeatPreferenceItem.setChecked(true);
            } else {
                ((SeatPreferenceViewHolder) holder).binding.rbSeatPreferenceItem.setChecked(false);
            }

            // Only the last row hides its divider; with three options, position 2 has none while
            // positions 0 and 1 show it.
            if (position == (getItemCount() - 1)) {
                seatPreferenceViewHolder.binding.ivLine.setVisibility(View.GONE);
            } else {
                seatPreferenceViewHolder.binding.ivLine.setVisibility(View.VISIBLE);
            }

            // The listener captures the position from this bind. The full rebind after each click
            // keeps positions current as long as the list itself is unchanged.
            seatPreferenceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one keeps at most one option selected.
                    for (int i = 0; i < mSeatPreferenceOptions.size(); i++) {
                        mSeatPreferenceOptions.get(i).setSelected(false);
                    }
                    mSeatPreferenceOptions.get(position).setSelected(true);
                    seatPreferenceViewModel.updateSeatPreferenceRequestBody(mSeatPreferenceOptions.get(position));
                    // Redraws every row, not just the old and new selections, because the position
                    // of the previous selection is not tracked.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored and every holder is a
        // SeatPreferenceViewHolder, the type onBindViewHolder checks for.
        SeatPreferenceItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_seat_preference_adapter_item,
                parent, false);

        return new SeatPreferenceViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so a recycled row can be rebound directly.
     */
    private class SeatPreferenceViewHolder extends RecyclerView.ViewHolder {
        SeatPreferenceItemBinding binding;

        public SeatPreferenceViewHolder(SeatPreferenceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
