/*
 * Picks one of two layouts per row from the passenger's infant flag and binds the view model to
 * the matching binding variable. Adult and infant cards appear in the list's own order; the
 * adapter does not reorder them. updateData replaces the list and redraws every row.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerInfantBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionBinding2;

import java.util.List;

/**
 * Lists the passengers of one flight on the check-in hub: an adult card for each passenger, each
 * infant's card right after the adult it travels with. The passenger view models carry the seat
 * and action callbacks themselves.
 */
public class OlciHubPassengerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADULT = 0;
    private static final int TYPE_INFANT = 1;

    private final Context mContext;
    /**
     * Not final because updateData replaces it; a null list means no rows.
     */
    private List<PassengerSeatViewModel> mItems;

    public OlciHubPassengerAdapter(Context context, List<PassengerSeatViewModel> items, CommonActionCallback callback) {
        mContext = context;
        mItems = items;
    }

    /** The list may be the same instance, refilled by the caller. */
    public void updateData(List<PassengerSeatViewModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Infant rows get TYPE_INFANT and every other row gets TYPE_ADULT. onCreateViewHolder maps
        // these two values to the infant and adult layouts.
        return mItems.get(position).isInfant() ? TYPE_INFANT : TYPE_ADULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType == TYPE_INFANT
                ? R.layout.item_new_olci_hub_infant_info : R.layout.item_new_olci_hub_adult_info, parent, false);
        return new PassengerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((PassengerViewHolder) holder).binding;
        PassengerSeatViewModel viewModel = mItems.get(position);
        // The binding's class, fixed by the view type when the holder was created, decides which
        // variable receives the view model. A binding of neither class is only flushed.
        if (binding instanceof PassengerInfantBinding) {
            ((PassengerInfantBinding) binding).setInfantViewModel(viewModel);
        } else if (binding instanceof PassengerSelectionBinding2) {
            ((PassengerSelectionBinding2) binding).setAdultViewModel(viewModel);
        }
        // Applies the bindings now so a recycled card is not laid out with the previous passenger.
        binding.executePendingBindings();
    }

    private static class PassengerViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        PassengerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
