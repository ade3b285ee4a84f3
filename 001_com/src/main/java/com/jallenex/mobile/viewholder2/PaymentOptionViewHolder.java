/*
 * Binds a SectionViewModel to its layout through data binding; the holder keeps the last bound
 * view model and does no other work.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.databinding.D2ViewModelBinding;

public class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
    private final D2ViewModelBinding binding;
    private com.jallenex.mobile.viewModel.payment.SectionViewModel viewModel;

    public PaymentOptionViewHolder(D2ViewModelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(com.jallenex.mobile.viewModel.payment.SectionViewModel viewModel) {
        this.viewModel = viewModel;
        this.binding.setViewModel(this.viewModel);
    }

}
