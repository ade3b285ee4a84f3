/*
 * Binds each BoardingPassPassengerItemViewModel to a row in list order. Selection is stored in
 * those view models, which the caller holds through the shared list and reads back.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.ixtafen.cxmobile.databinding.BoardingPassPassengerItemBinding;

import java.util.List;

/**
 * The checked-in passengers offered a mobile boarding pass. With a listener, a tap on a row
 * toggles its selection and then tells the listener; without one the rows are display only.
 */
public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder> {

    public interface PassengerClickListener {
        void onItemClick();
    }

    private final List<BoardingPassPassengerItemViewModel> passengers;
    private final PassengerClickListener listener;

    /**
     * listener may be null, which makes the rows display only.
     */
    public PassengerAdapter(List<BoardingPassPassengerItemViewModel> passengers, PassengerClickListener listener) {
        this.passengers = passengers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    @NonNull
    @Override
    public PassengerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PassengerViewHolder(BoardingPassPassengerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerViewHolder holder, int position) {
        BoardingPassPassengerItemViewModel item = passengers.get(position);
        holder.binding.setItemViewModel(item);
        if (listener == null) {
            // The click listener is cleared explicitly because a recycled holder may still carry
            // the listener set for an earlier row.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> {
                // The flag flips before the listener runs, so the listener reads the new
                // selection. The adapter sends no notify for the row.
                item.isSelected.set(!item.isSelected.get());
                listener.onItemClick();
            });
        }
        // Flushes the bindings so the row shows this passenger before it is laid out.
        holder.binding.executePendingBindings();
    }

    static class PassengerViewHolder extends RecyclerView.ViewHolder {
        final BoardingPassPassengerItemBinding binding;

        PassengerViewHolder(BoardingPassPassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
