/*
 * Holds the text and card flags for a credit card tips popup. The constructor loads five localized
 * labels and clears all five card flags. updateSupportedCards then turns on a flag for each
 * matching payment method code, and onCloseClick passes the close tap to the navigator.
 */
package com.jallenex.mobile.viewModel.payment;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.payment.PaymentOption;

import java.util.List;

public class CreditCardTipsViewModel extends BaseObservable {

    /**
     * Flags for the card logos; each starts false and is only ever switched on here, never back
     * off.
     */
    public ObservableBoolean isSupportVisa = new ObservableBoolean();
    public ObservableBoolean isSupportVisaDebit = new ObservableBoolean();
    public ObservableBoolean isSupportAX = new ObservableBoolean();
    public ObservableBoolean isSupportMaster = new ObservableBoolean();
    public ObservableBoolean isSupportMasterDebit = new ObservableBoolean();
    /**
     * The i18n provider is used only here, so the labels are fixed once the object is built.
     */
    public CreditCardTipsViewModel(I18nProvider i18nProvider, ActivityNavigator activityHelper){
        isSupportVisa.set(false);
        isSupportVisaDebit.set(false);
        isSupportAX.set(false);
        isSupportMaster.set(false);
        isSupportMasterDebit.set(false);
        this.mActivityHelper = activityHelper;
        this.mTitle = i18nProvider.getLocalizedString("payment.popCreditCardTips.title");
        this.mSubTitle = i18nProvider.getLocalizedString("payment.popCreditCardTips.whenYouChoose");
        this.mEnterPassword = i18nProvider.getLocalizedString("payment.popCreditCardTips.enterPersonalPassword");
        this.mIfPaymentSuccessful = i18nProvider.getLocalizedString("payment.popCreditCardTips.ifPaymentSuccessful");
        this.mClose = i18nProvider.getLocalizedString("payment.popCreditCardTips.close");
    }

    /**
     * Each option's method code must match exactly: for example, codes VI, MC_DEBIT and XX turn on
     * isSupportVisa and isSupportMasterDebit and leave the rest as they were. A null or empty list
     * changes nothing, and since flags are never cleared, a later call with a shorter list keeps
     * earlier cards on.
     */
    public void updateSupportedCards(List<PaymentOption> tmpArray){
        if (tmpArray != null && tmpArray.size() > 0) {
            for (int i = 0; i < tmpArray.size(); i++) {
                if (tmpArray.get(i).getPaymentMethod().equals("VI")) {
                    isSupportVisa.set(true);
                } else if (tmpArray.get(i).getPaymentMethod().equals("MC")) {
                    isSupportMaster.set(true);
                } else if (tmpArray.get(i).getPaymentMethod().equals("AX")) {
                    isSupportAX.set(true);
                } else if (tmpArray.get(i).getPaymentMethod().equals("VI_DEBIT")) {
                    isSupportVisaDebit.set(true);
                } else if (tmpArray.get(i).getPaymentMethod().equals("MC_DEBIT")) {
                    isSupportMasterDebit.set(true);
                }
            }
        }
    }
    /**
     * These are plain strings, not observables, so assigning them after construction sends no
     * change notice.
     */
    public String mTitle;
    public String mSubTitle;
    public String mEnterPassword;
    public String mIfPaymentSuccessful;
    public String mClose;

    private ActivityNavigator mActivityHelper;

    /**
     * With no navigator this tap does nothing.
     */
    public void onCloseClick(View view){
        if(mActivityHelper != null) {
            mActivityHelper.showProgress();
        }

    }
}
