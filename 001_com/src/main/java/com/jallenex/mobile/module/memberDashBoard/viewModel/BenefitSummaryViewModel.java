/*
 * Assembles the benefit summary screen: a title, the category tabs to show, the current tab and a
 * claim call-to-action button. The constructor first localizes the title and button label. It then
 * reads the stored account detail, adds one to three BenefitCategoryViewModel tabs by tier code,
 * shows the tab strip only when there is more than one tab, and selects the requested tab.
 * selectCategory decides whether the button is shown and enabled for that tab. A long click on the
 * button opens LoungePassClaimMethodActivity with the redemption flag as an extra.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ColorResolver;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.constants.EntitlementCategory;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimMethodActivity;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.PortalView;

import java.util.ArrayList;
import java.util.List;

public class BenefitSummaryViewModel implements PortalView {

    private int categoryIndex;
    private I18nProvider i18n;
    private String currentLocale;
    private ActivityNavigator activityHelper;
    private boolean isRedemptionGroupAvailable;

    public ObservableField<String> title;
    private ObservableInt currentCategoryIndex;
    public ObservableBoolean isTabVisible;
    public List<BenefitCategoryViewModel> benefitsCategories;
    private ActionButtonViewModel ctaViewModel;

    public BenefitSummaryViewModel(BenefitSummaryResponseDataModel benefitResponse, I18nProvider i18n,
                                   ColorResolver colorHelper, ActivityNavigator activityHelper, boolean isRedemptionGroupAvailable, int selectedCategoryIndex) {
        this.i18n = i18n;
        this.activityHelper = activityHelper;
        title = new ObservableField<>();
        currentCategoryIndex = new ObservableInt(0);
        isTabVisible = new ObservableBoolean(false);
        // The button must exist before localizeViewModel runs, since localizing sets its action
        // name; the empty label given here is replaced there.
        ctaViewModel = new ActionButtonViewModel(createClaimMethodListener(), "");
        benefitsCategories = new ArrayList<>();
        localizeViewModel();

        // The benefit categories shown depend on the member's current tier
        AccountDetailModel accountDetail = AppPreferences.getAccountDetail(activityHelper.getContext());
        // Tier codes map to growing category sets: "GR" and "SL" get lounge passes only, "GO" adds
        // bookable upgrades, and "DM", "DM+" and "IN" add companion cards. Any other code leaves
        // the list empty and the tabs hidden, and a null code would throw from the string switch.
        switch (accountDetail.getCurrentTierCode()) {
            case "GR":
            case "SL":
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getLoungPassList(), i18n, colorHelper, EntitlementCategory.LOUNGE_PASS));
                break;
            case "GO":
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getLoungPassList(), i18n, colorHelper, EntitlementCategory.LOUNGE_PASS));
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getBookableUpgradeList(), i18n, colorHelper, EntitlementCategory.BOOKABLE_UPGRADE));
                break;
            case "DM":
            case "DM+":
            case "IN":
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getLoungPassList(), i18n, colorHelper, EntitlementCategory.LOUNGE_PASS));
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getBookableUpgradeList(), i18n, colorHelper, EntitlementCategory.BOOKABLE_UPGRADE));
                benefitsCategories.add(new BenefitCategoryViewModel(benefitResponse.getCompanionCardList(), i18n, colorHelper, EntitlementCategory.COMPANION_CARD));
                break;
        }
        // Example: for "GO" the list has two entries, so the tabs show; for "SL" it has one, so
        // they stay hidden.
        isTabVisible.set(benefitsCategories.size() > 1);
        this.selectCategory(selectedCategoryIndex);
        // Assigned after selectCategory, which does not read it; the listener reads the field only
        // when the button is long-clicked.
        this.isRedemptionGroupAvailable = isRedemptionGroupAvailable;
    }

    private RecyclerItemListener createClaimMethodListener() {
        return new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void onItemLongClick(View v, int position) {
                // Only the long-click callback navigates; the flag is read at click time, so the
                // extra carries the value stored at construction.
                Intent intent = new Intent(activityHelper.getContext(), LoungePassClaimMethodActivity.class);
                intent.putExtra("is_gpd_or_gpo", isRedemptionGroupAvailable);
                activityHelper.startActivity(intent);
            }
        };
    }

    public void localizeViewModel() {
        title.set(i18n.getLocalizedString("mpo.frmBenefitSummary.formHeader"));
        ctaViewModel.setActionName(i18n.getLocalizedString("mpo.frmBenefitSummary.ctaClaimLoungePass"));
        // Records the locale that the title and button label were resolved in.
        currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
    }

    public void selectCategory(int tabIndex) {
        // The index is stored even when it falls outside the list; then category is null and the
        // button's visibility and enabled state are left as they were.
        currentCategoryIndex.set(tabIndex);
        BenefitCategoryViewModel category = tabIndex >= 0 && tabIndex < benefitsCategories.size() ? benefitsCategories.get(tabIndex) : null;
        if (!CxUtils.isEmptyList(benefitsCategories)  && benefitsCategories.size() > tabIndex && category!=null) {
            AccountDetailModel accountDetail = AppPreferences.getAccountDetail(activityHelper.getContext());
            // Shown only on the first tab, which is the lounge pass tab for every tier above, when
            // that tab has items, the account has no membership holiday end date, and the
            // loungePassClaimToggle config label equals ON in any case. Example: tab 1 for "GO"
            // hides the button whatever its items.
            ctaViewModel.isVisible.set(tabIndex == 0
                    && !CxUtils.isEmptyList(category.benefitItems)
                    && (CxUtils.isEmpty(accountDetail.getMembershipHolidayEndDate()))
                    && AppConfigHelper.getLabel("appConfig.appConfig.loungePassClaimToggle").equalsIgnoreCase("ON"));
            // Enabled tracks only whether the selected category has items, separately from
            // visibility.
            ctaViewModel.isEnabled.set(!CxUtils.isEmptyList(category.benefitItems));
        }
    }

    public String getTitle() {
        return title.get();
    }

    public ActionButtonViewModel getCtaViewModel() {
        return ctaViewModel;
    }

}
