package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.adapters.PaymentOptionsAdapter.PaymentSelectedListener;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;

import java.util.List;

/**
 * One payment option group of the payment hub (a radio row showing the group's name). Choosing it
 * deselects the other groups and every stored card, as PaymentCardViewModel does for a card.
 */
public class ChoosePayViewModel extends PaymentHubViewModel2 {
    private final int VIEW_TYPE_CHOOSE_PAYMENT = 2;

    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public String optionGroupDescription;
    /**
     * Defaults to masking, as the stored card numbers do.
     */
    public Boolean isMaskingOptionGroupDescription = true;
    private PaymentSelectedListener paymentSelectedListener;
    private final PaymentOptionsGroup paymentOptionsGroup;
    private final List<ChoosePayViewModel> optionsGroupViewModels;
    private final List<PaymentCardViewModel> storedAccountViewModels;

    public ChoosePayViewModel(I18nProvider i18n, List<ChoosePayViewModel> optionsGroupViewModels, List<PaymentCardViewModel> storedAccountViewModels, PaymentOptionsGroup paymentOptionsGroup) {
        setViewType(VIEW_TYPE_CHOOSE_PAYMENT);
        this.paymentOptionsGroup = paymentOptionsGroup;
        this.optionsGroupViewModels = optionsGroupViewModels;
        this.storedAccountViewModels = storedAccountViewModels;
        optionGroupDescription = paymentOptionsGroup.getName();
        isSelected.set(paymentOptionsGroup.isSelected());
    }

    public PaymentOptionsGroup getPaymentOptionsGroup() {
        return paymentOptionsGroup;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public void setPaymentSelectedListener(PaymentSelectedListener paymentSelectedListener) {
        this.paymentSelectedListener = paymentSelectedListener;
    }

    /**
     * Selects exactly this group (groups compared by reference) and deselects every stored card; a
     * null account marks a payment option rather than a stored card.
     */
    public void onSelect(View view) {
        for (ChoosePayViewModel optionViewModel : optionsGroupViewModels) {
            optionViewModel.setSelected(optionViewModel.paymentOptionsGroup == paymentOptionsGroup);
        }
        for (PaymentCardViewModel cardViewModel : storedAccountViewModels) {
            cardViewModel.setSelected(false);
        }
        if (paymentSelectedListener != null) {
            paymentSelectedListener.onPaymentSelected(paymentOptionsGroup, null);
        }
    }
}
