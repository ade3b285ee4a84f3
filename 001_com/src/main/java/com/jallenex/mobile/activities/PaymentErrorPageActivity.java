/*
 * Shows a full-screen payment error with content from an ErrorPageViewModel passed in the intent,
 * and offers one action button. The model's isBackToBookingPage flag chooses both the button label
 * and where the button leads: the booking panel with the recent search reapplied, or the home
 * screen. Back presses are ignored, so the button is the way off this screen.
 */
package com.jallenex.mobile.activities;

import aero.panasonic.inflight.services.streaming.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel;
import com.ixtafen.cxmobile.databinding.ErrorPageBinding;

public class PaymentErrorPageActivity extends BaseActivity {
    public static final String TAG = PaymentErrorPageActivity.class.getSimpleName();

    private ActionButtonViewModel ctaButtonViewModel;
    private ErrorPageViewModel mErrorPageViewModel;
    private ErrorPageBinding mBinding;
    private StatusBar mStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar color before the layout is bound.
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.primary_light));
        bindLayout();
        setupHeader(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.formHeader"));
        // Must run before setupCtaButton, which reads the model's isBackToBookingPage flag; the
        // model comes from the "INTENT_ERROR_PAGE_VIEW_MODEL" extra.
        loadErrorPageViewModel();
        setupCtaButton();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking", "frmPaymentErrorNote", "Full screen error");
    }

    private void bindLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_error_page);
    }

    private void loadErrorPageViewModel() {
        mErrorPageViewModel = (ErrorPageViewModel) getIntent().getSerializableExtra("INTENT_ERROR_PAGE_VIEW_MODEL");
    }

    private void setupCtaButton() {
        // Navigation is handled in the onItemLongClick callback. This activity does not finish
        // itself when it starts the next screen.
        RecyclerItemListener listener = new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void onItemLongClick(View v, int position) {
                if (mErrorPageViewModel.isBackToBookingPage) {
                    //back to booking page
                    Intent intent = new Intent(PaymentErrorPageActivity.this, BookingPanelActivity.class);
                    intent.putExtra("apply_recent_search", true);
                    startActivity(intent);
                } else {
                    //back to home page
                    Intent intent = new Intent(PaymentErrorPageActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        // The label is picked with the same flag the listener uses, so the text always matches the
        // destination.
        if (mErrorPageViewModel.isBackToBookingPage) {
            ctaButtonViewModel = new ActionButtonViewModel(listener, LocalizationLookup.getLocalizedLabel("payment.frmPaymentErrorNote.searchAgain"));
        } else {
            ctaButtonViewModel = new ActionButtonViewModel(listener, LocalizationLookup.getLocalizedLabel("payment.frmPaymentErrorNote.returnHome"));
        }
        mBinding.setCtaModel(ctaButtonViewModel);
        // The button is enabled at once, and the page model is bound to the layout after the
        // button model.
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setViewModel(mErrorPageViewModel);
    }

    @Override
    public void onBackPressed() {
        //Do nothing, back press is ignored
    }

}
