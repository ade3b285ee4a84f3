/*
 * Supplies the text and card-logo flags for a security-code tips popup. The constructor reads
 * every label once from the language provider: six under payment.popSecurityCodeTips and one close
 * label. showAvailableCards then turns on the logo flags that match the given payment options, and
 * onCloseClicked forwards the close tap to the navigator.
 */
package com.jallenex.mobile.viewModel.payment;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.PaymentOption;

import java.util.List;

public class PaymentSecurityTipsViewModel extends BaseObservable {

    public String mTitle;
    public String mDescription;
    public String mCardBackTitle;
    public String mCardBackDescription;
    public String mCardFrontTitle;
    public String mCardFrontDescription;
    public String mClose;

    public ObservableBoolean isVisaShown = new ObservableBoolean();
    public ObservableBoolean isMCShown = new ObservableBoolean();
    public ObservableBoolean isAEShown = new ObservableBoolean();
    public ObservableBoolean isAlipayShown = new ObservableBoolean();

    public ActivityNavigator mActivityHelper;

    /**
     * Labels are fixed at construction, so a later language change only shows up in a newly built
     * instance.
     */
    public PaymentSecurityTipsViewModel(I18nProvider languageProvider, ActivityNavigator paymentActivityHelper) {
        mActivityHelper = paymentActivityHelper;
        mTitle = languageProvider.getLocalizedString("payment.popSecurityCodeTips" +
                ".title");
        mDescription = languageProvider.getLocalizedString("payment.popSecurityCodeTips" +
                ".forYourSafety");
        mCardBackTitle = languageProvider.getLocalizedString("payment" +
                ".popSecurityCodeTips.nonAmexTitle");
        mCardBackDescription = languageProvider.getLocalizedString("payment" +
                ".popSecurityCodeTips.nonAmexMessage");
        mCardFrontTitle = languageProvider.getLocalizedString("payment" +
                ".popSecurityCodeTips.amexTitle");
        mCardFrontDescription = languageProvider.getLocalizedString("payment" +
                ".popSecurityCodeTips.amexMessage");
        mClose = languageProvider.getLocalizedString("payment" +
                ".popCreditCardTips.close");
    }

    /**
     * Matches each option's method code case-insensitively, so "vi" and "VI" both turn on
     * isVisaShown, and codes other than the four listed are ignored. Flags are only ever set to
     * true and never cleared, so a second call with a shorter list leaves the earlier flags on.
     */
    public void showAvailableCards(List<PaymentOption> paymentOptions) {
        for (PaymentOption paymentOption : paymentOptions) {
            if (paymentOption.getPaymentMethod().equalsIgnoreCase("VI")) {
                isVisaShown.set(true);
            } else if (paymentOption.getPaymentMethod().equalsIgnoreCase("MC")) {
                isMCShown.set(true);
            } else if (paymentOption.getPaymentMethod().equalsIgnoreCase("AX")) {
                isAEShown.set(true);
            } else if (paymentOption.getPaymentMethod().equalsIgnoreCase("CU")) {
                isAlipayShown.set(true);
            }
        }
    }

    /**
     * Does nothing when no navigator was passed to the constructor.
     */
    public void onCloseClicked(View view) {
        if (mActivityHelper != null) {
            mActivityHelper.showProgress();
        }
    }

}
