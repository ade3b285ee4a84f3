/*
 * Shows a data-bound overlay screen. It feeds a tips view model with the payment options list
 * carried by the launching intent, then binds the model to the layout and tints the status bar.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.SecurityCodeCardBinding;

import java.util.List;

public class PaymentSummarySecurityCodeOverlayActivity extends BaseActivity {

    public static final String TAG_PAYMENT_OPTIONS = "paymentOptions";

    private PaymentSecurityTipsViewModel viewModel;
    private SecurityCodeCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PaymentSecurityTipsViewModel(new AndroidI18nHelper(this), new ActivityHelperImpl(this));
        // The list is filled before the binding is created, so the layout is bound to a model that
        // already holds the options; the raw cast accepts whatever serializable list the launcher
        // put under TAG_PAYMENT_OPTIONS.
        viewModel.showAvailableCards((List) getIntent().getSerializableExtra(TAG_PAYMENT_OPTIONS));

        binding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_payment_summary_security_code_overlay);
        binding.setData(viewModel);

        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.cx_mobile_jade));
    }

    /**
     * Returns null rather than supplying a page-view tracking model for this screen.
     */
    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }
}
