/*
 * Binds the save-card and terms row, and enlarges the checkbox's touch area through a
 * TouchDelegate on its parent. Each bind creates a new SaveCardOptionViewModel from the
 * remember-card flag and the payment form input.
 */
package com.jallenex.mobile.viewholder2;

import android.view.TouchDelegate;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput;
import com.jallenex.mobile.utils.TouchDelegateHandler;
import com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel;
import com.ixtafen.cxmobile.databinding.TermsAndConditionsBinding;

public class TermsAndConditionsViewHolder extends RecyclerView.ViewHolder {
    TermsAndConditionsBinding binding;
    SaveCardOptionViewModel viewModel;

    public TermsAndConditionsViewHolder(TermsAndConditionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        View parent = (View) binding.cbTermsAndConditions.getParent();
        // Posted to the parent's queue so the touch area is computed after layout, when the
        // checkbox has a size and position; in the constructor its bounds are not yet set.
        parent.post(() -> {
            TouchDelegateHandler touchDelegateHandler = new TouchDelegateHandler(this.binding.cbTermsAndConditions);
            touchDelegateHandler.addTouchDelegate(new TouchDelegate(touchDelegateHandler.getRect(this.binding.cbTermsAndConditions.getContext(),
                    this.binding.cbTermsAndConditions), this.binding.cbTermsAndConditions));
            parent.setTouchDelegate(touchDelegateHandler);
        });
    }

    public void bind(boolean remaberCard, AdyenPaymentFormInput paymentFormInput) {
        viewModel = new SaveCardOptionViewModel(remaberCard, paymentFormInput);
        binding.setViewModel(viewModel);
    }
}
