/*
 * Wraps a generated credit-card form binding and gives callers narrow operations on it: toggling
 * field titles and error messages, attaching text watchers to the card-number field, and filling
 * the supported-card strip. The binding passed to the constructor is kept, and every method works
 * directly on its views. As with any Android view access, these calls must run on the UI thread
 * after the layout is inflated.
 */
package com.jallenex.mobile.utils;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.viewModel.payment.SupportedPaymentCardViewModel;
import com.ixtafen.cxmobile.databinding.ItemViewBinding;
import com.ixtafen.cxmobile.databinding.CreditCardFormBinding;

import java.util.List;
import com.ixtafen.cxmobile.R;

public class CardFormViewBinder {
    CreditCardFormBinding binding;

    public CardFormViewBinder(CreditCardFormBinding binding) {
        this.binding = binding;
    }

    /**
     * Each visibility setter hides with GONE rather than INVISIBLE, so a hidden title or error
     * message gives up its layout space and the form closes the gap.
     */
    public void setExpiryDateErrorVisible(boolean visible) {
        binding.llExpiryDateErrorMsg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExpiryMonthTitleVisible(boolean visible) {
        binding.ctvTitleExpiryMonth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExpiryYearTitleVisible(boolean visible) {
        binding.ctvTitleExpiryYear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardHolderNameErrorVisible(boolean visible) {
        binding.llCardHolderNameErrorMsg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardHolderNameTitleVisible(boolean visible) {
        binding.ctvTitleCardHolderName.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardNumberErrorVisible(boolean visible) {
        binding.llCardNumberErrorMsg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardNumberTitleVisible(boolean visible) {
        binding.ctvTitleCardNumber.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSecurityCodeErrorVisible(boolean visible) {
        binding.llSecurityCodeErrorMsg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSecurityCodeTitleVisible(boolean visible) {
        binding.ctvTitleSecurityCode.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Watchers accumulate with each call, and removal needs the same instance, so a caller must
     * keep a reference to each watcher it adds.
     */
    public void addCardNumberWatcher(TextWatcher watcher) {
        binding.cetCardNumber.addTextChangedListener(watcher);
    }

    public void removeCardNumberWatcher(TextWatcher watcher) {
        binding.cetCardNumber.removeTextChangedListener(watcher);
    }

    /**
     * Rows are inflated only while the container is empty, so repeat calls add no duplicates but
     * also ignore a changed list. Each row is attached to llSupportedCard by inflate itself,
     * because attachToParent is true, and is then bound to its view model.
     */
    public void showSupportedCards(List<SupportedPaymentCardViewModel> cardViewModels) {
        if (binding.llSupportedCard.getChildCount() == 0) {
            LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());

            for (SupportedPaymentCardViewModel viewModel : cardViewModels) {
                ItemViewBinding supportCardBinding = DataBindingUtil.inflate(inflater, R.layout.item_payment_supported_card, binding.llSupportedCard, true);
                supportCardBinding.setViewModel(viewModel);
            }
        }
    }

}
