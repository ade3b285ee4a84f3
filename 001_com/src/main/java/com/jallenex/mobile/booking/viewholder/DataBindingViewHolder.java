/*
 * Adapts a generated data binding for RecyclerView: the holder's item view is the binding root,
 * and bind() stores any item in variable slot 2 and applies it at once.
 */
package com.jallenex.mobile.booking.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public <T extends Object> void bind(T itemModel) {
        // 2 is the generated binding id of the 'viewModel' variable
        if (!binding.setVariable(2, itemModel)) {
            // setVariable returns false when the layout declares no variable with that id, so a
            // wrong layout fails here at bind time.
            throw new IllegalStateException(String.format("Binding %s viewModel variable name should be 'viewModel'", binding));
        }

        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
