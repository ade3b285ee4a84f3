/*
 * Shows a tabbed summary of benefit categories. onCreate reads the serialized summary response, a
 * boolean flag and a starting tab index from the launching Intent, builds a
 * BenefitSummaryViewModel from them, and binds it and its CTA model to the layout. setupTabs then
 * turns each category view model held by that view model into a BenefitCategoryFragment, places
 * the fragments in a ViewPager tied to a TabLayout, opens the requested tab, and reports each
 * later page selection back to the view model. The view model must exist before setupTabs runs,
 * because the fragments are built from its category list.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel;
import com.jallenex.mobile.adapters.BenefitsPagerAdapter;
import com.jallenex.mobile.constants.EntitlementCategory;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.fragment.BenefitCategoryFragment;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitSummaryViewModel;
import com.jallenex.mobile.viewModel.AndroidColorHelper;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MemberDashboardTabsBinding;

import java.util.ArrayList;

public class BenefitsSummaryActivity extends BaseActivity {

    /**
     * Tab used when the Intent carries no categoryIndex extra, which is the first category.
     */
    static final int defaultCategoryIndex = 0;

    BenefitSummaryViewModel benefitsSummaryViewModel;
    MemberDashboardTabsBinding binding;
    /**
     * Read from the is_gpd_or_gpo extra and only passed on to the view model; getBoolean gives
     * false when the key is absent.
     */
    boolean mIsRedemptionGroupAvailable;
    /**
     * Starting tab position. It is given both to the view model and to the ViewPager, so both
     * start on the same category.
     */
    int categoryIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BenefitSummaryResponseDataModel benefitsSummaryApiResponse = (BenefitSummaryResponseDataModel) getIntent().getSerializableExtra("BenefitSummaryData");
        // getExtras() is dereferenced directly, so this activity expects to be started with an
        // extras bundle.
        mIsRedemptionGroupAvailable = getIntent().getExtras().getBoolean("is_gpd_or_gpo");
        categoryIndex =getIntent().getExtras().getInt("categoryIndex",defaultCategoryIndex);
        benefitsSummaryViewModel = new BenefitSummaryViewModel(benefitsSummaryApiResponse, new AndroidI18nHelper(this), new AndroidColorHelper(this),new ActivityHelperImpl(this),mIsRedemptionGroupAvailable,categoryIndex);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefits_summary);
        binding.setViewModel(benefitsSummaryViewModel);
        binding.setCtaModel(benefitsSummaryViewModel.getCtaViewModel());
        setupHeader(benefitsSummaryViewModel.getTitle());
        setupHeaderActions();
        // Tabs are set up last because both the fragments and the pager come from the view model
        // and the binding created above.
        setupTabs();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MPO", "", "Benefits summary");
    }

    private void setupTabs() {

        TabLayout tabLayout = binding.tvtablayout;
        ArrayList<Fragment> fragments = createCategoryFragments();
        BenefitsPagerAdapter adapter = new BenefitsPagerAdapter(getSupportFragmentManager(), fragments);
        binding.tvviewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below can call getTabAt
        // for every index from 0 to getCount minus one.
        tabLayout.setupWithViewPager(binding.tvviewpager);


        int adapterCount = adapter.getCount();
        for (int i = 0; i < adapterCount; i++) {
            // Replaces each tab's default view with the custom tab item layout.
            tabLayout.getTabAt(i).setCustomView(R.layout.layout_caw_tab_item);
        }

        // For example, categoryIndex 2 opens the third category. The page listener is added after
        // this call, so it is not told about this first selection; the view model already received
        // the index in its constructor.
        binding.tvviewpager.setCurrentItem(categoryIndex);

        binding.tvviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the view model's selected category in step with the page the user swipes
                // or taps to.
                benefitsSummaryViewModel.selectCategory(position);
            }
        });


    }

    /**
     * Each fragment gets the category code under adapterType and that category's own view model as
     * a Parcelable under BenefitSummaryData. This is the same key name the activity's Intent uses
     * for the whole response.
     */
    private void addCategoryFragment(ArrayList<Fragment> frags, EntitlementCategory category, BenefitCategoryViewModel dataModel) {
        BenefitCategoryFragment fragment = new BenefitCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("adapterType", category.getCode());
        bundle.putParcelable("BenefitSummaryData", dataModel);
        fragment.setArguments(bundle);
        frags.add(fragment);
    }

    /**
     * Fragments follow the order of benefitsCategories, so page i and tab i show category i, which
     * is the position later passed to selectCategory.
     */
    public ArrayList<Fragment> createCategoryFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (BenefitCategoryViewModel currCategory : this.benefitsSummaryViewModel.benefitsCategories) {
            addCategoryFragment(fragments, currCategory.getEntitlementCategory(), currCategory);
        }

        return fragments;
    }
}
