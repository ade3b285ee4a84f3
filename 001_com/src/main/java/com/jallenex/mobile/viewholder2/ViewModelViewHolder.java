/*
 * Wraps a data-binding row for a RecyclerView. initViewModel creates a new
 * UpdateCardRemarkViewModel and binds it; until that call, viewModel is null.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.payment.UpdateCardRemarkViewModel;
import com.ixtafen.cxmobile.databinding.ViewModelBinding;

public class ViewModelViewHolder extends RecyclerView.ViewHolder {

    UpdateCardRemarkViewModel viewModel;
    ViewModelBinding binding;
    public ViewModelViewHolder(ViewModelBinding viewModelBinding) {
        super(viewModelBinding.getRoot());
        this.binding = viewModelBinding;
    }

    public void initViewModel(){
        viewModel = new UpdateCardRemarkViewModel();
        binding.setViewModel(viewModel);
    }
}
