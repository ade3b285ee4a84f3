/*
 * Shows the payment security tips section. Each bind builds a new PaymentSecurityTipsViewModel
 * from the localization provider and the navigator, passes it the group's payment options through
 * showAvailableCards, and then sets it on the binding.
 */
package com.jallenex.mobile.viewholder2;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel;
import com.ixtafen.cxmobile.databinding.ViewModelDetailBinding;

public class PaymentOptionsViewHolder extends RecyclerView.ViewHolder {
    ViewModelDetailBinding binding;

    public PaymentOptionsViewHolder(ViewModelDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(PaymentOptionsGroup paymentOptionsGroup, I18nProvider i18NProvider, ActivityNavigator
            activityNavigator) {
        PaymentSecurityTipsViewModel paymentSecurityTipsViewModel = new PaymentSecurityTipsViewModel(i18NProvider, activityNavigator);
        paymentSecurityTipsViewModel.showAvailableCards(paymentOptionsGroup.getPaymentOptions());
        binding.setViewModel(paymentSecurityTipsViewModel);

    }
}
