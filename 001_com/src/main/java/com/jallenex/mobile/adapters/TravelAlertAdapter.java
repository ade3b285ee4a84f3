/*
 * A plain RecyclerView adapter over a list of TravelAlertViewModel items. Each row inflates
 * item_travel_alert through data binding. Binding a row only sets the item's view model on the
 * reused holder and flushes the binding at once.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.TravelAlertViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.TravelAlertItemBinding;

import java.util.List;

/** The message center's travel alert rows, each bound to its TravelAlertViewModel. */
public class TravelAlertAdapter extends RecyclerView.Adapter<TravelAlertAdapter.TravelAlertViewHolder> {
    private final Context context;
    /**
     * Held as given. The row count follows its size, so changes to the list appear only after the
     * adapter is notified.
     */
    private final List<TravelAlertViewModel> items;

    public TravelAlertAdapter(Context context, List<TravelAlertViewModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TravelAlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TravelAlertItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_travel_alert, parent, false);
        return new TravelAlertViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TravelAlertViewHolder holder, int position) {
        holder.binding.setTravelAlertViewModel(items.get(position));
        // Flushing now makes a recycled row show its new alert in this layout pass instead of on
        // the next frame.
        holder.binding.executePendingBindings();
    }

    static class TravelAlertViewHolder extends RecyclerView.ViewHolder {
        final TravelAlertItemBinding binding;

        TravelAlertViewHolder(TravelAlertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
