/*
 * Hosts one of two loyalty benefit pages, chosen by a string extra. onCreate binds
 * content_nav_bar, reads the page key from the intent, then builds the header and places a
 * fragment. The same key picks both the localized header title and whether
 * AsiaMilesBenefitsFragment or MpoBenefitsFragment fills the container, so readContentPage must
 * run before setupViews.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.fragment.AsiaMilesBenefitsFragment;
import com.jallenex.mobile.fragment.MpoBenefitsFragment;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.ixtafen.cxmobile.databinding.ContentNavBarBinding;

import java.util.ArrayList;

public class LvoBenefitActivity extends BaseActivity {

    /**
     * These are the values passed under KEY_CONTENT_PAGE. Only CONTENT_PAGE_AM_BENEFIT is ever
     * compared, so any other value, CONTENT_PAGE_MPO_BENEFIT included, selects the MPO title and
     * fragment.
     */
    public static final String CONTENT_PAGE_AM_BENEFIT = "AM_benefit";

    public static final String CONTENT_PAGE_MPO_BENEFIT = "MPO_benefit";

    public static final String KEY_CONTENT_PAGE = "CONTENT_PAGE";

    private ContentNavBarBinding mBinding;

    /**
     * This default is kept only when the activity has no launching intent.
     */
    private String mCurrentPage = CONTENT_PAGE_AM_BENEFIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(LvoBenefitActivity.this, R.layout.content_nav_bar);

        readContentPage();
        setupViews();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    private void readContentPage() {
        if (getIntent() != null) {
            // Whenever an intent exists, this overwrites the default with whatever the extra
            // holds.
            mCurrentPage = getIntent().getStringExtra(KEY_CONTENT_PAGE);
        }
    }

    private void setupViews() {
        setupHeader();
        showBenefitFragment();
    }

    private void setupHeader() {
        ActivityUtils.setStatusBarColor2(this,R.color.cx_mint1);

        CXNavigationBar header = mBinding.header;
        header.setTitleText(header, LocalizationLookup.getLocalizedLabel(mCurrentPage.equals(CONTENT_PAGE_AM_BENEFIT) ? "ibe.frmIbeLoyaltyBenefits.pageHeaderAm" : "ibe.frmIbeLoyaltyBenefits.pageHeaderMpo"));

        ArrayList<CXNavigationBarItem> leftItems = new ArrayList<>();
        // The back arrow is the only left item, and it routes to onBackPressed.
        CXNavigationBarItem leftBackItem = new CXNavigationBarItem(this, false, R.drawable.ic_icn_back, null);
        leftBackItem.setOnClickListener((v -> onBackPressed()));
        leftItems.add(leftBackItem);

        header.setLeftItemsGroup(leftItems);
    }

    private void showBenefitFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mCurrentPage.equals(CONTENT_PAGE_AM_BENEFIT)) {
            fragmentTransaction.replace(R.id.pane_fragment_container, AsiaMilesBenefitsFragment.newInstance());
        } else {
            fragmentTransaction.replace(R.id.pane_fragment_container, MpoBenefitsFragment.newInstance());
        }

        // replace runs on every onCreate, so after recreation the fragment restored by the
        // FragmentManager is swapped for a fresh instance.
        fragmentTransaction.commit();
    }
}
