/*
 * Exposes observable loading and error flags and a settable integer step for a payment screen.
 */
package com.jallenex.mobile.payment.viewModel.card;

import androidx.lifecycle.MutableLiveData;

public interface PaymentViewState {

    MutableLiveData<Boolean> isLoading();

    MutableLiveData<Boolean> isError();

    void setStep(int step);

    int getStep();
}
