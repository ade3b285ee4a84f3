/*
 * Lists redemption group nominees for a lounge pass claim. It takes the nominee list from the
 * "redemption_group_result" extra, which the claim method screen fills. A NomineeListViewModel is
 * built from that list and bound to the layout. Links in the no-nominee message open a
 * confirmation dialog, and the browser launch and the closing of this screen happen in the
 * dialog's callback. onCreate must set the content view before loadNominees and setupViews,
 * because setupViews writes to the binding.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.RedemptionGroupNominee;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.NomineeListViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.NoMemberTextBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class LoungePassClaimRedemptionGroupListActivity extends BaseActivity {

    private NoMemberTextBinding binding;
    private ActivityNavigator activityHelper;
    private NomineeListViewModel viewModel;
    /**
     * Stays null when the intent has no extras; that null is passed on unchanged to the view
     * model.
     */
    private ArrayList<RedemptionGroupNominee> nomineesList = null;

    private void loadNominees() {
        if (getIntent().getExtras() != null) {
            nomineesList = (ArrayList<RedemptionGroupNominee>) getIntent().getSerializableExtra("redemption_group_result");
        }
    }


    /**
     * Needs binding and nomineesList, so onCreate runs it after the content view is set and
     * loadNominees has run.
     */
    private void setupViews() {
        activityHelper = new ActivityHelperImpl(this);
        viewModel = new NomineeListViewModel(activityHelper, nomineesList);
        binding.setViewModel(viewModel);
        setupHeader(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeRedemGpBkg.formHeader"));
        setupHeaderActions();
        // The no-nominee text comes from the view model, so it is rendered only after the view
        // model exists. Each link's htmlTag is what gets handed to the dialog as the URL.
        CxUtils.setHtmlText(binding.ctvnoMemberText, viewModel.noNomineeFoundContent.get(), new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String htmlTag, String linkType, String url) {
                openExternalBrowserDialog(htmlTag);
            }
        });
    }

    /**
     * The browser intent and finish() run in the callback's onViewDetached; onViewAttached does
     * nothing. After the browser opens, this screen is closed, so the user does not come back to
     * the list.
     */
    private void openExternalBrowserDialog(final String url) {
        new CustomDialog(this)
                .newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmProfile.openExternalBrowserPopupTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmProfile.openExternalBrowserPopupContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("common.cancel"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View v) {

                    }

                    @Override
                    public void onViewDetached(View v) {
                        final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                        LoungePassClaimRedemptionGroupListActivity.this.finish();
                    }
                })
                .setCancelable(true)
                .show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_redemption_group_list);
        loadNominees();
        setupViews();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MPO", "frmLoungePassRedemptionGroupList", "Redemption Group List");
    }

}
