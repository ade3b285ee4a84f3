/*
 * Shows a full-screen pager of new-feature tips passed in the Intent as "displayList", with one
 * FullScreenTipsFragment per tip and a row of indicator dots. onCreate must call setupViewPager
 * before populateTipFragments. That method fills the list already handed to the adapter, notifies
 * the adapter, and then draws one dot per fragment into the inflated layout. The activity listens
 * to its own pager and moves the enabled dot to the selected page. A page view is tracked on every
 * resume.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.adapters.FullScreenTipsPagerAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel;
import com.jallenex.mobile.fragment.FullScreenTipsFragment;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.FullScreenTipsBinding3;

import java.util.ArrayList;
import java.util.List;

public class NewFeatureAppTipsActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    /**
     * Index of the dot that is currently enabled, so onPageSelected can disable it before enabling
     * the new one.
     */
    private int mCurrentIndicator = 0;
    private FullScreenTipsBinding3 mBinding;
    private FullScreenTipsPagerAdapter mTipsAdapter;
    /**
     * The same list instance is given to the adapter in setupViewPager and filled later, followed
     * by notifyDataSetChanged.
     */
    private List<FullScreenTipsFragment> mTipsFragmentList = new ArrayList<>();
    private List<NewFeatureTipsModel> displayFeatures;

    private void populateTipFragments() {
        if (displayFeatures != null) {
            for (int i = 0; i < displayFeatures.size(); i++) {
                NewFeatureTipsModel features = displayFeatures.get(i);
                mTipsFragmentList.add(FullScreenTipsFragment.newInstance(features));
            }
            mTipsAdapter.notifyDataSetChanged();
            addIndicatorDots();
        }
    }

    private void addIndicatorDots() {
        for (FullScreenTipsFragment fragment : mTipsFragmentList) {
            View indicatorDot = new View(this);
            indicatorDot.setBackgroundResource(R.drawable.selector_circle);
            indicatorDot.setEnabled(false);
            // Each dot is 30 by 30 pixels, and every dot after the first gets a 22-pixel left
            // margin. Three tips, for example, give a row 30+22+30+22+30 = 134 pixels wide.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);

            if (fragment != mTipsFragmentList.get(0)) {
                params.leftMargin = 22;
            }

            mBinding.llCircleIndicator.addView(indicatorDot, params);
        }

        // The first dot starts enabled to match page 0; with no tips there are no dots and this
        // step is skipped.
        if (mTipsFragmentList.size() > 0) {
            mBinding.llCircleIndicator.getChildAt(0).setEnabled(true);
        }
    }

    private void setupViewPager() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_app_tips);
        mTipsAdapter = new FullScreenTipsPagerAdapter(getSupportFragmentManager(), mTipsFragmentList);
        mBinding.vpFullScreenTips.addOnPageChangeListener(this);
        mBinding.vpFullScreenTips.setAdapter(mTipsAdapter);
        mBinding.vpFullScreenTips.setPageMargin(20);
        // Keeps two pages on each side of the current one loaded.
        mBinding.vpFullScreenTips.setOffscreenPageLimit(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        if (i != null) {
            Bundle bundle = i.getExtras();
            if (bundle != null) {
                displayFeatures = (List<NewFeatureTipsModel>) bundle.getSerializable("displayList");
            }
        }
        setupViewPager();
        populateTipFragments();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mBinding.llCircleIndicator.getChildAt(mCurrentIndicator).setEnabled(false);
        mBinding.llCircleIndicator.getChildAt(position).setEnabled(true);
        mCurrentIndicator = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        TealiumTracker.trackPage2(this, getPageViewTrackingModel());
    }

    protected PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("General", "frmHome", "Home Screen New Feature App Tips");
    }
}
