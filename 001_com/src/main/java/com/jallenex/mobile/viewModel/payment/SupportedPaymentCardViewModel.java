/*
 * Describes one supported card for display: an enabled flag that chooses between two image
 * resource ids, plus a plain type string that is not observable.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class SupportedPaymentCardViewModel {
    public ObservableBoolean isEnable = new ObservableBoolean();
    public ObservableInt enabledImage = new ObservableInt();
    public ObservableInt disabledImage = new ObservableInt();
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists all four fields for logging; the observables are joined through their own toString.
     */
    @Override
    public String toString() {
        return "SupportedPaymentCardViewModel{" +
                "isEnable=" + isEnable +
                ", enabledImage=" + enabledImage +
                ", disabledImage=" + disabledImage +
                ", type='" + type + '\'' +
                '}';
    }
}
