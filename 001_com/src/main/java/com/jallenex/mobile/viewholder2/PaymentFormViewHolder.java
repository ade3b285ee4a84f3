package com.jallenex.mobile.viewholder2;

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
        // Registers once per holder, and the EventBus holds this reference until it is
        // unregistered.
        EventBus.getDefault().register(this);
    }

    public void bind(TermsConsentViewModel viewModel) {
        this.viewModel = viewModel;
        this.binding.setViewModel(this.viewModel);
        this.viewModel.refreshChecked();
    }

    public TermsConsentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Runs on the main thread. Any RecordHolder event clears both the checkbox and the consent
     * flag, so consent has to be given again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentAuthorisedRefusedEvent(RecordHolder dataHolder){
        binding.cbTermsAndConditions.setChecked(false);
        paymentFormInput.setConsentChecked(false);
    }
}
