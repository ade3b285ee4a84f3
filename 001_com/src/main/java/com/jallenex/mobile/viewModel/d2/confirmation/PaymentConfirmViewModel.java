/*
 * Builds the expandable payment confirmation row, view type 1, from a payment response. The
 * constructor stores the response and listener, then populate fills the highlight messages, the
 * localized section title, the frequent flyer status and the supplier message visibility, in that
 * order, starting collapsed. A tap flips the expanded state and hands this row to the listener.
 * When the frequent flyer details were not saved, the supplier message, error title and an error
 * message rendered from a Mustache template with the first local contact phone are exposed.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.jallenex.mobile.adapters.BookingConfirmationAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.response.FFPResult;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.dataModel.payment.response.SupplierConfirmation;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

public class PaymentConfirmViewModel extends ItemViewModel {

    public ObservableField<String> enjoyComplimentaryBenefits = new ObservableField<>();

    public ObservableField<String> line4Str = new ObservableField<>();

    public ObservableField<String> ffpErrorTitle = new ObservableField<>();

    public ObservableField<String> ffpErrorMessage = new ObservableField<>();

    public ObservableField<Boolean> showSupplierMessage = new ObservableField<>();

    public ObservableField<Boolean> showFPP = new ObservableField<>();

    public ObservableList<String> highlightMessages = new ObservableArrayList<>();

    public ObservableField<Boolean> paymentConfirmExpand = new ObservableField<>();

    private PaymentResponse paymentResponse;

    private BookingConfirmationAdapter.PaymentConfirmListener listener;

    public PaymentConfirmViewModel(PaymentResponse paymentResponse, BookingConfirmationAdapter.PaymentConfirmListener listener) {
        this.listener = listener;
        this.paymentResponse = paymentResponse;
        populate();
    }

    private void populate() {
        viewType.set(1);
        paymentConfirmExpand.set(false);

        // The highlight messages are added once at construction; a null supplier confirmation or
        // null message list throws here.
        highlightMessages.addAll(paymentResponse.supplierConfirmation.highlightMessages);
        line4Str.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.dynamicMessageTitle"));

        showFFPStatus();

        updateSupplierMessageVisibility();
    }

    public void onExpandClick(View view) {
        paymentConfirmExpand.set(!paymentConfirmExpand.get());
        if (listener != null)
            listener.onPaymentItemClick(this);
    }

    private void showFFPStatus() {
        // The flag is true when the frequent flyer result reports the details were not saved; only
        // then are the three message fields filled, otherwise they stay null.
        showFPP.set(!paymentResponse.supplierConfirmation.ffpResult.isFfpSaved);
        if (showFPP.get()) {
            enjoyComplimentaryBenefits.set(paymentResponse.supplierConfirmation.supplierMessage);
            ffpErrorTitle.set(paymentResponse.supplierConfirmation.ffpResult.ffpErrorTitle);
            ffpErrorMessage.set(buildFfpErrorMessage());
        }
    }

    // Fills the {{localPhone}} placeholder of the FFP error template with the first local phone number
    public String buildFfpErrorMessage() {
        // Stays empty when the supplier confirmation or its frequent flyer result is missing, the
        // template text is empty, or the local phone list is null.
        String res = "";

        if (paymentResponse != null && paymentResponse.supplierConfirmation != null && paymentResponse.supplierConfirmation.ffpResult != null) {
            if (!TextUtils.isEmpty(paymentResponse.supplierConfirmation.ffpResult.ffpErrorMessage) && paymentResponse.contactPhone.localPhone != null) {
                // defaultValue("") makes missing or null template variables render as empty text.
                // For example, the template "Call {{localPhone}}" with a first phone display of
                // "123" renders as "Call 123".
                Template format = Mustache.compiler().defaultValue("").compile(paymentResponse.supplierConfirmation.ffpResult.ffpErrorMessage);
                Map<String, String> phone = new HashMap<>();
                phone.put("localPhone", paymentResponse.contactPhone.localPhone.get(0).getDisplay());
                res = format.execute(phone);
            }
        }
        return res;
    }

    /**
     * Shows the supplier message block only when the response, its supplier confirmation and a
     * non-empty supplier message are all present; otherwise it is hidden.
     */
    public void updateSupplierMessageVisibility() {
        boolean visible = true;
        if (paymentResponse == null || paymentResponse.supplierConfirmation == null
                || TextUtils.isEmpty(paymentResponse.supplierConfirmation.supplierMessage)) {
            visible = false;
        }
        showSupplierMessage.set(visible);
    }
}
