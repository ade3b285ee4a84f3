/*
 * Binds the credit card form row to a PaymentCardFormViewModel and gives that view model a
 * CardFormViewBinder over this row's views to show validation state. The ON_DESTROY observer
 * unregisters whichever view model was bound last, and does nothing if bind never ran.
 */
package com.jallenex.mobile.viewholder2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.utils.CardFormViewBinder;
import com.ixtafen.cxmobile.databinding.CreditCardFormBinding;

import org.greenrobot.eventbus.EventBus;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    private final CreditCardFormBinding binding;
    private com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel;

    public PaymentMethodViewHolder(CreditCardFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The card form's view model registers on the EventBus when it is built; it is released
        // with the screen.
        if (binding.getRoot().getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) binding.getRoot().getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && viewModel != null) EventBus.getDefault().unregister(viewModel);
            });
        }
    }

    public void bind(com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel) {
        this.viewModel = viewModel;
        this.binding.setViewModel(this.viewModel);
        // A new binder is made on each bind, so the view model's validation output goes to the
        // views of the holder that currently shows it.
        this.viewModel.setValidationUIHelper(new CardFormViewBinder(binding));
        binding.executePendingBindings();
    }

    public com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel getViewModel() {
        return this.viewModel;
    }
}
