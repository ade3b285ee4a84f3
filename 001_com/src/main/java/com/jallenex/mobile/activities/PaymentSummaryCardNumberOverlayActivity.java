/*
 * Shows an overlay of supported card types. It builds a CreditCardTipsViewModel from localization
 * and activity helpers, feeds it the payment options list passed in the intent, binds it to the
 * layout, and then colors the status bar.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.CardNumberBinding;

import java.util.List;

public class PaymentSummaryCardNumberOverlayActivity extends BaseActivity {

    /**
     * Intent extra key whose serializable list of options is given to the view model.
     */
    public static final String TAG_PAYMENT_OPTIONS = "paymentOptions";

    private CardNumberBinding binding;
    private CreditCardTipsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AndroidI18nHelper i18nHelper = new AndroidI18nHelper(this);
        final ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);
        viewModel = new CreditCardTipsViewModel(i18nHelper, activityHelper);
        // Raw cast of the extra to List with no element check; when the extra is absent, null is
        // passed on.
        viewModel.updateSupportedCards((List) getIntent().getSerializableExtra(TAG_PAYMENT_OPTIONS));
        binding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_payment_summary_card_number_overlay);
        binding.setData(viewModel);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.payment_primary));
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Returns no tracking model for this overlay.
        return null;
    }
}
