/*
 * Holds the container, radio button and content text of one payment-option row, plus the
 * ChoosePayViewModel for that option. A concrete subclass implements setViewModel to connect the
 * model to these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ChoosePayViewModel;

public abstract class PaymentHubChoiceBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemPaymentHubChoosePayContent;

    @NonNull
    public final RadioButton rbPaymentHubChoosePay;

    @NonNull
    public final RelativeLayout rlItemPaymentHubChoosePay;

    @Bindable
    protected ChoosePayViewModel mViewModel;

    /**
     * The three views are supplied already found and are stored once in final fields.
     */
    protected PaymentHubChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctvItemPaymentHubChoosePayContent, RadioButton rbPaymentHubChoosePay
        , RelativeLayout rlItemPaymentHubChoosePay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemPaymentHubChoosePayContent = ctvItemPaymentHubChoosePayContent;
        this.rbPaymentHubChoosePay = rbPaymentHubChoosePay;
        this.rlItemPaymentHubChoosePay = rlItemPaymentHubChoosePay;
    }

    public abstract void setViewModel(@Nullable ChoosePayViewModel ChoosePayViewModel);
}
