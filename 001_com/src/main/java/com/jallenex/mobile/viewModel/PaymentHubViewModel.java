package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.adapters.PaymentOptionsAdapter;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.PaymentHubModel;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.UsableAccount;

/**
 * The payment hub screen: its list of payment options and stored cards (PaymentOptionsAdapter),
 * and the tap on a group or a stored card, handed to the screen's listener. A stored card is
 * handed over with no group.
 */
public class PaymentHubViewModel {
    private final ActivityNavigator activityNavigator;
    private final PaymentOptionsAdapter adapter;
    private PaymentOptionClickListener paymentOptionClickListener;

    public PaymentHubViewModel(ActivityNavigator activityNavigator, I18nProvider i18nProvider, PaymentHubModel paymentOptionsResponse) {
        this.activityNavigator = activityNavigator;
        this.adapter = new PaymentOptionsAdapter(paymentOptionsResponse, i18nProvider, new PaymentOptionsAdapter.PaymentSelectedListener() {
            @Override
            public void onStoredAccountSelected(UsableAccount usableAccount) {
                onPaymentSelected(null, usableAccount);
            }

            @Override
            public void onPaymentSelected(PaymentOptionsGroup paymentOptionsGroup, UsableAccount usableAccount) {
                if (paymentOptionClickListener != null) {
                    paymentOptionClickListener.onPaymentOptionClick(paymentOptionsGroup, usableAccount);
                }
            }
        });
    }

    public void setPaymentOptionClickListener(PaymentOptionClickListener listener) {
        this.paymentOptionClickListener = listener;
    }

    public PaymentOptionsAdapter getAdapter() {
        return adapter;
    }

    /**
     * The number of stored cards listed, as the summary screen reads it (a string extra).
     */
    public String getStoreCardCount() {
        return adapter.countStoredCards();
    }

    public interface PaymentOptionClickListener {
        void onPaymentOptionClick(PaymentOptionsGroup paymentOptionsGroup, UsableAccount usableAccount);
    }
}
