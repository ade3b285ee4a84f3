/*
 * Backs the terms-of-use acceptance screen. The constructor loads every displayed label from
 * LocalizationLookup and then builds the call-to-action button, which stays disabled until the
 * accept checkbox reports a checked state. The button's long-click callback reports false through
 * the BooleanCallback and navigates to SignInActivity with an isFirstInstall extra.
 * bindDetailsHyperlinks renders the details text as HTML and sends the terms link to
 * TermsOfUseActivity and any other link to a web view.
 */
package com.jallenex.mobile.viewModel;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jallenex.mobile.activities.SignInActivity;
import com.jallenex.mobile.activities.TermsOfUseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.BooleanCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.utils.CxUtils;

public class AcceptTermsOfUseViewModel {
    /**
     * Used both for the sign-in navigation from the button and for opening the terms screen from a
     * link in the details text.
     */
    private ActivityNavigator activityHelper;
    public String acceptTermsOfUseAcceptMessage;
    public String acceptTermsOfUseDetails;
    public String acceptTermsOfUseRemark;
    public String acceptTermsOfUseTitle;
    public String agreeTermsOfUseCta;
    public ActionButtonViewModel mCTAButtonViewModel;
    /**
     * Receives false just before the sign-in navigation; what false means is decided by the
     * caller's callback.
     */
    private BooleanCallback preferenceHelper;
    public String disagreeTermsOfUseCta;
    public String formHeader;

    public AcceptTermsOfUseViewModel(ActivityNavigator activityHelper, BooleanCallback preferenceHelper) {
        this.activityHelper = activityHelper;
        this.preferenceHelper = preferenceHelper;
        this.formHeader = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.formHeader");
        this.acceptTermsOfUseTitle = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.acceptTermsOfUseTitle");
        this.acceptTermsOfUseRemark = LocalizationLookup.getLocalizedLabel("key_frm_accept_use_remark");
        this.acceptTermsOfUseAcceptMessage = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.acceptTermsOfUseAcceptMessage");
        this.agreeTermsOfUseCta = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.reminderAgree");
        this.disagreeTermsOfUseCta = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.reminderDisagree");
        this.acceptTermsOfUseDetails = LocalizationLookup.getLocalizedLabel("general.frmAcceptTermsOfUse.acceptTermsOfUseDetails212");
        // Must run after the labels are loaded because the button is built with agreeTermsOfUseCta
        // as its text; running it first would pass null.
        initCtaButton();
    }

    /**
     * Mirrors the checkbox onto the button, so unchecking disables it again; relies on
     * mCTAButtonViewModel having been built in the constructor.
     */
    public void onAcceptCheckChanged(CompoundButton buttonView, boolean isChecked) {
        this.mCTAButtonViewModel.isEnabled.set(isChecked);
    }

    private void initCtaButton() {
        // Copies the fields into final locals so the anonymous listener can capture them.
        final ActivityNavigator activityHelper = this.activityHelper;
        final BooleanCallback preferenceHelper = this.preferenceHelper;
        ActionButtonViewModel actionButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View v, int position) {
                // The result is reported before navigation starts.
                preferenceHelper.onResult(false);
                Intent tmp = new Intent();
                tmp.putExtra("isFirstInstall", true);
                ActivityNavigator activityNavigator = activityHelper;
                // With an ActivityHelperImpl the method returns right after opening sign-in and
                // skips showProgress; any other navigator also gets showProgress called after the
                // activity is started.
                if (activityNavigator instanceof ActivityHelperImpl) {
                    ((ActivityHelperImpl) activityNavigator).openActivityWithIntent(SignInActivity.class, tmp);
                    return;
                }
                activityNavigator.openActivityWithIntent(SignInActivity.class, tmp);
                activityHelper.showProgress();
            }
        }, this.agreeTermsOfUseCta);
        this.mCTAButtonViewModel = actionButtonViewModel;
        // The button starts disabled, before any checkbox event arrives.
        actionButtonViewModel.isEnabled.set(false);
    }

    public void bindDetailsHyperlinks(final TextView mTextView) {
        new HtmlHyperlinkHandler(mTextView, this.acceptTermsOfUseDetails, new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String hrefAlias, String hrefText, String formName) {
                if (hrefText != null && hrefText.equals("frm://frmTermsOfUse")) {
                    AcceptTermsOfUseViewModel.this.activityHelper.openActivity(TermsOfUseActivity.class);
                } else {
                    CxUtils.openWebView(CxUtils.buildUrl(hrefAlias), formName, mTextView.getContext());
                }
            }
        }).render();
    }
}
