/*
 * Binds the Alipay payment section of a list: a localized remark, a member flag from the login
 * handler, and one checkable row per payment option in the group. Rows are inflated straight into
 * the radio group, each backed by a CheckableViewModel built from the form input, and the pending
 * bindings are then flushed.
 */
package com.jallenex.mobile.viewholder;

import com.jallenex.mobile.handlers.LoginHandler;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.summary.AlipayPaymentFormInput;
import com.jallenex.mobile.viewModel.payment.CheckableViewModel;
import com.ixtafen.cxmobile.databinding.AlipayPaymentMethodBinding;
import com.ixtafen.cxmobile.databinding.CheckableOptionBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class AlipayPaymentViewHolder extends RecyclerView.ViewHolder{

    private AlipayPaymentFormInput alipayPaymentFormInput;
    private List<CheckableViewModel> paymentList = new ArrayList<>();
    private AlipayPaymentMethodBinding binding;

    public AlipayPaymentViewHolder(AlipayPaymentMethodBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AlipayPaymentFormInput input, PaymentOptionsGroup paymentOptionsGroup){
        String remarkText = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.alipayStoredCardRemark");
        alipayPaymentFormInput = input;
        // data-binding variable ids for the remark text and the member flag
        binding.setVariable(157, remarkText);
        boolean isMember = LoginHandler.getInstance().isMember(CXMobileApplication.getContext());
        binding.setVariable(102, isMember);
        LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
        // The radio group is filled only while it has no children, so rebinding a recycled holder
        // does not add a second set of rows. The rows made on the first bind keep the view models
        // and form input from that bind.
        if (binding.rgAlipayPaymentMethod.getChildCount() == 0) {
            for (PaymentOption paymentOption : paymentOptionsGroup.getPaymentOptions()) {

                CheckableViewModel paymentOptionsViewModel = new CheckableViewModel(input);

                // The label takes two lookups: the payment method is first mapped through the app
                // config selector, and that result is then used as the value to look up the
                // display text in the Alipay payment type selector.
                String title = LocalizationLookup.getSelectorLabelByValue("appConfig.appConfig.alipayPaymentOptionMapping", paymentOption.getPaymentMethod());
                paymentOptionsViewModel.title.set(LocalizationLookup.getSelectorLabelByValue("payment.frmPaymentOption.alipayPaymentType", title));
                paymentOptionsViewModel.value.set(paymentOption.getPaymentMethod());

                // Passing true attaches each inflated row to the radio group, so no separate
                // addView call is needed.
                CheckableOptionBinding cardDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_alipay_payment_method_selection, binding.rgAlipayPaymentMethod, true);
                cardDetailBinding.setViewModel(paymentOptionsViewModel);
                paymentList.add(paymentOptionsViewModel);
            }
        }
        // Applies the variables set above now rather than on the next frame, so the row is
        // measured with its current content.
        binding.executePendingBindings();
    }
}
