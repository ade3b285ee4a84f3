/*
 * Top row of the confirmation list, view type 0, showing the destination city image path and
 * thank-you message from the payment response. The response's supplier confirmation must be
 * non-null.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;

public class HeaderViewModel extends ItemViewModel {

    public ObservableField<String> imagePath = new ObservableField<>();

    public ObservableField<String> headerMsg = new ObservableField<>();

    private PaymentResponse paymentResponse;

    public HeaderViewModel(PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        viewType.set(0);
        imagePath.set(paymentResponse.supplierConfirmation.destinationCityImage);
        headerMsg.set(paymentResponse.supplierConfirmation.thankYouMessage);
    }
}
