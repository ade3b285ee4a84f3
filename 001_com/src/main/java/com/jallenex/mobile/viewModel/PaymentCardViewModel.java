/*
 * Represents one stored payment card row in a payment options list. It derives a masked card
 * number and icon resources from the account's payment method code and availability, and
 * recomputes them whenever availability changes. Clicking an available card deselects every
 * option-group view model, selects only the stored-card view model holding this same account
 * object, and notifies the listener. Selection is coordinated by setting flags on the elements of
 * the two lists passed into the constructor.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.adapters.PaymentOptionsAdapter.PaymentSelectedListener;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.UsableAccount;

import java.util.List;

public class PaymentCardViewModel extends PaymentHubViewModel2 {
    /**
     * Passed to setViewType; distinct from the value 1 used by TextItemViewModel.
     */
    private final int VIEW_TYPE_STORE_CARD = 3;
    /**
     * These codes are compared with account.getPaymentMethod() by exact string equality; any other
     * code leaves both icons unchanged.
     */
    private final String PAYMENT_METHOD_VISA = "VI";
    private final String PAYMENT_METHOD_MC = "MC";
    private final String PAYMENT_METHOD_AX = "AX";

    public ObservableBoolean isShowSection = new ObservableBoolean(false);
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableBoolean isExpired = new ObservableBoolean(false);
    public ObservableBoolean available = new ObservableBoolean(true);
    /**
     * Drawable resource IDs; for the AX code only icon1 is assigned, so icon2 keeps its earlier
     * value, 0 on first use.
     */
    public int icon1;
    public int icon2;
    public String maskedCardNo;
    // for unsupported card
    public String sectionText;
    public String cardExpiredText;
    private PaymentSelectedListener paymentSelectedListener;
    private I18nProvider i18n;
    private UsableAccount account;
    private List<ChoosePayViewModel> optionsGroupViewModels;
    private List<PaymentCardViewModel> storedAccountViewModels;
    public ObservableBoolean isLast = new ObservableBoolean(false);  // isLast for Unsupported Card

    public Boolean isMaskingMaskedCardNo = true;

    public PaymentCardViewModel(I18nProvider i18n, List<ChoosePayViewModel> optionsGroupViewModels, List<PaymentCardViewModel> storedAccountViewModels, UsableAccount account) {
        this.i18n = i18n;
        setViewType(VIEW_TYPE_STORE_CARD);
        this.account = account;
        this.optionsGroupViewModels = optionsGroupViewModels;
        this.storedAccountViewModels = storedAccountViewModels;
        sectionText = i18n.getLocalizedString("payment.frmPaymentHub.unsupportedCardTitle");
        cardExpiredText = i18n.getLocalizedString("payment.frmPaymentHub.cardExpiredRemark");
        // Read once from the account here and not refreshed later.
        isExpired.set(account.isExpired());
        // Needs account set first; available starts true, so the first pass picks the enabled
        // icons.
        updateCardIcons();
    }

    public UsableAccount getAccount() {
        return account;
    }

    public void setShowSection(boolean isShowSection) {
        this.isShowSection.set(isShowSection);
    }

    public void setLast(boolean isLast) {
        this.isLast.set(isLast);
    }

    public void setSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public void setAvailable(boolean available) {
        this.available.set(available);
        // icon1, icon2 and maskedCardNo are plain fields, so this class raises no change
        // notification when they are recomputed.
        updateCardIcons();
    }

    public ObservableBoolean getAvailable() {
        return available;
    }

    public void setPaymentSelectedListener(PaymentSelectedListener paymentSelectedListener) {
        this.paymentSelectedListener = paymentSelectedListener;
    }

    public void onStoredCardClicked(View view) {
        // Unavailable cards ignore this click entirely.
        if (available.get()) {
            for(ChoosePayViewModel paymentViewModel : optionsGroupViewModels) {
                paymentViewModel.setSelected(false);
            }
            for(PaymentCardViewModel paymentViewModel : storedAccountViewModels) {
                // Reference comparison: only the view model holding this exact UsableAccount
                // instance is selected; a distinct but equal account object is deselected.
                if (paymentViewModel.getAccount() == account) {
                    paymentViewModel.setSelected(true);
                } else {
                    paymentViewModel.setSelected(false);
                }
            }
            // The listener must be set before any click; the first argument is null when a stored
            // card is chosen.
            paymentSelectedListener.onPaymentSelected(null, account);
        }

    }

    public void onPaymentCardClicked(View view) {
        // Fires on every click, whether or not the card is available, unlike onStoredCardClicked.
        paymentSelectedListener.onStoredAccountSelected(account);
    }

    private void updateCardIcons() {
        // The AX code gets a shorter grouping, so a suffix "1234" gives "**** ****** 1234", while
        // every other code gives "**** **** **** 1234".
        maskedCardNo = account.getPaymentMethod().equals(PAYMENT_METHOD_AX) ? "**** ****** " : "**** **** **** ";
        maskedCardNo += account.getCardSuffix();
        if (available.get()) {
            if (account.getPaymentMethod().equals(PAYMENT_METHOD_VISA)) {
                icon1 = R.drawable.card_visa;
                icon2 = R.drawable.card_visa_debit;
            } else if (account.getPaymentMethod().equals(PAYMENT_METHOD_MC)) {
                icon1 = R.drawable.card_mastercard;
                icon2 = R.drawable.card_mastercard_debit;
            } else if (account.getPaymentMethod().equals(PAYMENT_METHOD_AX)) {
                icon1 = R.drawable.card_amex;
            }
        } else {
            // greyed-out icons for unavailable cards
            if (account.getPaymentMethod().equals(PAYMENT_METHOD_VISA)) {
                icon1 = R.drawable.card_visa_disabled;
                icon2 = R.drawable.card_visa_debit_disabled;
            } else if (account.getPaymentMethod().equals(PAYMENT_METHOD_MC)) {
                icon1 = R.drawable.card_mastercard_disabled;
                icon2 = R.drawable.card_mastercard_debit_disabled;
            } else if (account.getPaymentMethod().equals(PAYMENT_METHOD_AX)) {
                icon1 = R.drawable.card_amex_disabled;
            }
        }

    }
}
