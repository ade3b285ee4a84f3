/*
 * Shows the screen where the user accepts the terms of use. Data binding lays out the screen, and
 * a view model built with two navigators supplies the terms text. The disagree button opens a
 * confirm dialog whose first button closes the screen. After layout, the checkbox's parent gets a
 * touch delegate, so taps in a wider area around the checkbox reach it.
 */
package com.jallenex.mobile.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.utils.TouchDelegateHandler;
import com.jallenex.mobile.viewModel.AcceptTermsOfUseViewModel;
import com.jallenex.mobile.viewModel.NewFeatureNavigator;
import com.jallenex.mobile.viewModel.TermsOfUseNavigator;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ActivityAcceptTermsOfUseBinding;

import com.jallenex.mobile.dialogs.ConfirmDialog;

import com.jallenex.mobile.dialogs.ConfirmDialog.DialogButtonListener;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class AcceptTermsOfUseActivity extends TLPlatformActivity {
    private ActivityAcceptTermsOfUseBinding mBinding;
    private ConfirmDialog mDisagreeDialog;

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("First Time User", "frmAcceptTermsOfUse", "APP/GENERAL/ACCEPT TERMS OF USE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate, so the flag is already off while the base activity sets
        // up.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_accept_terms_of_use);
        AcceptTermsOfUseViewModel termsOfUseViewModel = new AcceptTermsOfUseViewModel(new NewFeatureNavigator(this), new TermsOfUseNavigator(this));
        mBinding.setViewModel(termsOfUseViewModel);
        // Binds the checkbox listener now, so a box restored as ticked after recreation enables
        // the agree button, which starts disabled.
        mBinding.executePendingBindings();
        // The view model writes the terms text into the details view itself, so it receives the
        // view rather than returning a string.
        termsOfUseViewModel.bindDetailsHyperlinks(mBinding.tvAcceptTermsOfUseDetails);
        final View tvTerms = (View) mBinding.cbAcceptTerms.getParent();

        // Posted so it runs after layout, when the checkbox has the size and position that
        // getTouchRect needs.
        tvTerms.post(() -> setupTouchDelegate(tvTerms));
        mBinding.disagreeButton.setOnclickListener(this::showDisagreeDialog);
    }

    /**
     * Setup the touch area for the checkbox and Terms Of Use link text to make the widget clickable.
     *
     * @param view The view related to the widget.
     */
    public final void setupTouchDelegate(View view) {
        // TouchDelegateHandler computes the enlarged rectangle from the checkbox. Taps on the
        // parent inside that rectangle are forwarded to the checkbox.
        final TouchDelegateHandler touchDelegate = new TouchDelegateHandler(mBinding.cbAcceptTerms);
        final Rect touchDelegateArea = touchDelegate.getRect(this, mBinding.cbAcceptTerms);
        touchDelegate.addTouchDelegate(new TouchDelegate(touchDelegateArea, mBinding.cbAcceptTerms));
        view.setTouchDelegate(touchDelegate);
    }

    /**
     * Show the dialog for user not agree Terms of use.
     *
     * @param disagreeButton The disagree button.
     */
    public final void showDisagreeDialog(View disagreeButton) {
        // Built on the first tap and reused on later ones. Cancelling is disabled, so the user has
        // to pick one of the two buttons.
        if (mDisagreeDialog == null) {
            mDisagreeDialog = new ConfirmDialog.Builder()
                    .setTitle(LocalizedStrings.get("general.frmAcceptTermsOfUse.reminderHeader"))
                    .setContent(LocalizedStrings.get("general.frmAcceptTermsOfUse.reminderContent"))
                    .setFirstButtonText(LocalizedStrings.get("general.frmAcceptTermsOfUse.reminderQuit"))
                    .setSecondButtonText(LocalizedStrings.get("general.frmAcceptTermsOfUse.reminderAccept"))
                    .setCancelable(false)
                    .setListener(mCallback)
                    .build();
        }
        mDisagreeDialog.show(this);
    }

    /**
     * The first (quit) button finishes this activity. The second button runs no code in this
     * listener.
     */
    private final DialogButtonListener mCallback = new DialogButtonListener() {
        @Override
        public void onFirstButtonClick(View view) {
            finish();
        }

        @Override
        public void onSecondButtonClick(View view) {
        }
    };
}
