/*
 * Feeds the seat map's passenger tab pager from a list of tab view models that the adapter keeps.
 * updateItems replaces the list's contents and redraws every page. Each page binds its view model
 * with the parent's view-tree lifecycle owner, so its LiveData texts update.
 */
package com.jallenex.mobile.seat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SeatMapPaxTabBinding;
import com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the seat map's passenger tab pager, one per passenger tab view model.
 */
public class PaxTabAdapter extends RecyclerView.Adapter<PaxTabAdapter.PaxTabViewHolder> {
    /**
     * getPaxTabs and getPages both return this same list, so a caller that changes it directly
     * must also notify the adapter.
     */
    private final List<SeatMapPaxTabViewModel> paxTabs = new ArrayList<>();

    public List<SeatMapPaxTabViewModel> getPaxTabs() {
        return paxTabs;
    }

    public List<SeatMapPaxTabViewModel> getPages() {
        return paxTabs;
    }

    public void setPaxTabs(List<SeatMapPaxTabViewModel> paxTabs) {
        updateItems(paxTabs);
    }

    /**
     * A null list empties the pager.
     */
    public void updateItems(List<SeatMapPaxTabViewModel> items) {
        // Copied, as callers clear and refill their own list before passing it again.
        paxTabs.clear();
        if (items != null) {
            paxTabs.addAll(items);
        }
        // Any part of the list may have changed, so every page is redrawn rather than notified one
        // by one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaxTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeatMapPaxTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_seat_map_pax_tab, parent, false);
        // The tab's texts are LiveData, which the binding follows only with the pager's lifecycle owner.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return new PaxTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaxTabViewHolder holder, int position) {
        holder.binding.setViewModel(paxTabs.get(position));
        // Bindings run now, so the page shows its view model's values before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return paxTabs.size();
    }

    static class PaxTabViewHolder extends RecyclerView.ViewHolder {
        final SeatMapPaxTabBinding binding;

        PaxTabViewHolder(SeatMapPaxTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
