/*
 * Binds the terms-and-conditions consent row of the payment form and clears that consent whenever
 * a RecordHolder event arrives. The form input is fixed when the holder is created, while the
 * TermsConsentViewModel can change on each bind. The EventBus subscription lasts from construction
 * until the screen's ON_DESTROY.
 */
package com.jallenex.mobile.viewholder2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.holders.RecordHolder;
import com.jallenex.mobile.dataModel.payment.summary.PaymentFormInput;
import com.jallenex.mobile.viewModel.payment.TermsConsentViewModel;
import com.ixtafen.cxmobile.databinding.TermsConditionsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentFormViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "m";
    private final TermsConditionsBinding binding;
    private TermsConsentViewModel viewModel;
    private PaymentFormInput paymentFormInput;

    public PaymentFormViewHolder(TermsConditionsBinding binding, PaymentFormInput paymentFormInput) {
        super(binding.getRoot());
        this.binding = binding;
        this.paymentFormInput = paymentFormInput;
        // Registers once per holder and stays registered while the row is scrolled off screen,
        // so a refusal still clears the consent. The EventBus holds this reference until the
        // screen is destroyed.
        EventBus.getDefault().register(this);
        // Only a context that is a LifecycleOwner gets the ON_DESTROY observer that removes the
        // subscription.
        if (binding.getRoot().getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) binding.getRoot().getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this);
            });
        }
    }

    public void bind(TermsConsentViewModel viewModel) {
        this.viewModel = viewModel;
        this.binding.setViewModel(this.viewModel);
        // Runs after setViewModel, so the binding already holds the new view model when its
        // checked state is refreshed.
        this.viewModel.refreshChecked();
    }

    public TermsConsentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delivered on the main thread because it touches the checkbox. The event's contents are not
     * read, so any posted RecordHolder unchecks the box and clears the stored consent in the form
     * input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentAuthorisedRefusedEvent(RecordHolder dataHolder){
        binding.cbTermsAndConditions.setChecked(false);
        paymentFormInput.setConsentChecked(false);
    }
}
