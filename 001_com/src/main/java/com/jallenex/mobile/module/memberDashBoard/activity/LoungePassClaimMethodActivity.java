/*
 * Lets the member choose how to claim a lounge pass: from their own booking, from another booking,
 * or through a redemption group. The choice arrives through setSelectedMethod and is copied into a
 * LoungePassClaim. That claim travels as an intent extra to the next screen. The continue button
 * starts disabled until setCtaEnabled turns it on. For the redemption group method, the button
 * first fetches the nominee list over the network and passes it to the group list screen.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.api.LoungeService;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.response.RedemptionGroupNomineesResponse;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import retrofit2.Callback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.AppUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.databinding.ActivityLoungePassClaimMethodBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import com.ixtafen.cxmobile.R;

public class LoungePassClaimMethodActivity extends BaseActivity {

    /**
     * Method indexes are compared by order: any value up to TYPE_OTHER_BOOKING goes to booking
     * selection, and any higher value takes the redemption group path.
     */
    public static final int TYPE_MY_BOOKING = 0;
    public static final int TYPE_OTHER_BOOKING = 1;
    public static final int TYPE_REDEMPTION_GROUP = 2;
    ActivityLoungePassClaimMethodBinding mBinding;
    private int selectedMethod;
    private StatusBar statusBar;
    private LoungePassClaimMethodViewModel mViewModel;
    private ActionButtonViewModel mCtaButtonViewModel;
    private LoungePassClaim mLoungePassClaim;
    /**
     * Read from the "is_gpd_or_gpo" extra and passed to the view model constructor. It is false
     * when the extras or the key are missing.
     */
    private boolean mIsRedemptionGroupAvailable = false;

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.header);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        // Builds the header after setupViewModels has set the content view, because the header
        // view is looked up with findViewById.
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        initBaseViews();

    }

    private void setupViewModels() {
        ActivityHelperImpl helper = new ActivityHelperImpl(this);
        // The view model is built before the binding, so mIsRedemptionGroupAvailable must already
        // be read from the intent by this point.
        mViewModel = new LoungePassClaimMethodViewModel(helper, mIsRedemptionGroupAvailable);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_method);
        mBinding.setViewModel(mViewModel);

        // Only onItemLongClick carries the continue action; onItemClick is left empty.
        mCtaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemLongClick(View v, int position) {
                // Methods 0 and 1 go straight to booking selection, with the claim marked as not
                // coming from a redemption group.
                if (selectedMethod <= TYPE_OTHER_BOOKING) {
                    Intent loungePassBookingSelection = new Intent(LoungePassClaimMethodActivity.this, LoungePassMemberBookingSelectionActivity.class);
                    loungePassBookingSelection.putExtra("selected_method", selectedMethod);
                    mLoungePassClaim.setFromRedemptionGroup(false);
                    loungePassBookingSelection.putExtra("lounge_pass_claim", mLoungePassClaim);
                    startActivity(loungePassBookingSelection);
                } else {
                    // With no network, the request is not sent and the no-internet page opens
                    // under this screen's header label.
                    if (!CxUtils.checkNetworkAvailable(LoungePassClaimMethodActivity.this)) {
                        CxUtils.openNoInternetPage(LoungePassClaimMethodActivity.this, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.formHeader"));
                        return;
                    }
                    showLoading();
                    LoungeService loungeService = RetrofitFactory.getBenefitApi().create(LoungeService.class);
                    String authorization = CxUtils.getBearerToken((Context) LoungePassClaimMethodActivity.this);
                    String memberTier = AppUtils.getMemberTier(LoungePassClaimMethodActivity.this);
                    String language = AppSettingUtils.getLanguage(LoungePassClaimMethodActivity.this);
                    // Fetches the redemption group nominees using the member's bearer token, tier
                    // and app language. The loading indicator shown just before is hidden in both
                    // callbacks.
                    loungeService.getRedemptionGroupNominees("v3", CxUtils.getClientId(), "", authorization, memberTier, language).enqueue(new Callback<RedemptionGroupNomineesResponse>() {
                        @Override
                        public void onFailure(Call<RedemptionGroupNomineesResponse> call, Throwable t) {
                            hideLoading();
                            // A transport failure, such as a timeout, shows the generic timeout
                            // dialog and stays on this screen.
                            showTimeoutError();
                        }

                        @Override
                        public void onResponse(Call<RedemptionGroupNomineesResponse> call, Response<RedemptionGroupNomineesResponse> response) {
                            hideLoading();
                            // A non-2xx response shows the same dialog as a transport failure, and
                            // no navigation happens.
                            if (!response.isSuccessful()) {
                                showTimeoutError();
                                return;
                            }
                            Intent loungePassClaimRedemptionGroupList = new Intent(LoungePassClaimMethodActivity.this, LoungePassClaimRedemptionGroupListActivity.class);
                            mLoungePassClaim.setFromRedemptionGroup(true);
                            loungePassClaimRedemptionGroupList.putExtra("lounge_pass_claim", mLoungePassClaim);
                            // An empty body still sends an empty list, so the group list screen
                            // always gets a non-null extra when this path starts it.
                            if (response.body() != null) {
                                loungePassClaimRedemptionGroupList.putExtra("redemption_group_result", new ArrayList(response.body().getNomineeRecord()));
                            } else {
                                loungePassClaimRedemptionGroupList.putExtra("redemption_group_result", new ArrayList());
                            }
                            startActivity(loungePassClaimRedemptionGroupList);

                        }
                    });
                }
            }
        }, LocalizationLookup.getLocalizedLabel("common.continueCta"));

        // The button starts disabled; only setCtaEnabled turns it on.
        mCtaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaModel(mCtaButtonViewModel);
    }


    private void showTimeoutError() {
        String header = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
        String message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
        new CustomDialog(this)
                .newBuilder()
                .setTitle(header)
                .setContent(message)
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setCancelable(true)
                .show();
    }

    public void setCtaEnabled(boolean enabled) {
        mCtaButtonViewModel.isEnabled.set(enabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag has to be read before setupViewModels, because the view model constructor takes
        // it.
        if (getIntent().getExtras() != null) {
            mIsRedemptionGroupAvailable = getIntent().getExtras().getBoolean("is_gpd_or_gpo");
        }
        setupViewModels();
        setupStatusBar();
        // The claim is created only after the views are set up. setSelectedMethod dereferences it,
        // so it must not be called before onCreate finishes.
        mLoungePassClaim = new LoungePassClaim();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MPO", "frmLoungePassClaimMethod", "Claim Method Page");
    }

    /**
     * Keeps the local method index and the claim's copy in step; the CTA branch reads the local
     * one, and the next screen reads the claim.
     */
    public void setSelectedMethod(int selectedMethod) {
        this.selectedMethod = selectedMethod;
        mLoungePassClaim.setSelectedMethod(selectedMethod);
    }
}
