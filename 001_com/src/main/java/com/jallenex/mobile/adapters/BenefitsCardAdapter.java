/*
 * Shows a list of benefit card view models in a RecyclerView, inflating one data-bound card per
 * item and flagging the final card through its view model before binding.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitsCardViewModel;
import com.ixtafen.cxmobile.databinding.BenefitsCardBinding;
import com.ixtafen.cxmobile.R;

public class BenefitsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the count and the items are read from it on each call.
     */
    private ObservableList<BenefitsCardViewModel> mData;

    public BenefitsCardAdapter(ObservableList<BenefitsCardViewModel> data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        BenefitsCardViewModel viewModel = mData.get(position);
        // Set again on every bind: with 5 items only position 4 gets true, and a recycled holder
        // is reset for its new position.
        viewModel.islastItem.set(position >= getItemCount() - 1);
        BenefitsCardViewHolder viewHolder = (BenefitsCardViewHolder) holder;
        viewHolder.bind(viewModel);
    }

    @Override
    public BenefitsCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BenefitsCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_lounge_pass, parent, false);
        return new BenefitsCardViewHolder(binding);
    }

    protected class BenefitsCardViewHolder extends RecyclerView.ViewHolder {

        BenefitsCardBinding binding;

        BenefitsCardViewHolder(BenefitsCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BenefitsCardViewModel viewModel) {
            binding.setViewModel(viewModel);
            // Applies the bound values at once instead of on the next frame, so a recycled card
            // does not briefly show the previous item's data.
            binding.executePendingBindings();
        }
    }
}
