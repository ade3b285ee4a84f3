package com.jallenex.mobile.viewModel;

/**
 * One row of the payment hub list; PaymentOptionsAdapter picks the row's layout by its view type.
 */
public class PaymentHubViewModel2 extends androidx.databinding.BaseObservable {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
