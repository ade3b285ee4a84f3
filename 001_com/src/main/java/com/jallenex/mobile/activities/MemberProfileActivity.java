/*
 * Builds the member profile screen. It creates a ProfilePresenter from a view factory, a data
 * source, a navigator and a LoginApi, binds that presenter as the layout's view model and starts
 * it. It then fills a ViewPager and a row of indicator dots that follow the selected page. Code
 * that holds this activity as a MemberProfileView can get the presenter's ProfileInfoModel or
 * ProfileStatusModel through getInjected, so the presenter must exist before such calls. The
 * presenter is destroyed together with the activity.
 */
package com.jallenex.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.app.data.binding.ActivityMemberProfileBinding;
import com.jallenex.mobile.adapters.MemberProfilePagerAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.helpers.LoginApi;
import com.jallenex.mobile.listeners.MemberProfileView;
import com.jallenex.mobile.ui.PageChangeListener;
import com.jallenex.mobile.utils.DimenUtils;
import com.jallenex.mobile.viewmodel.ProfileDataSource;
import com.jallenex.mobile.viewmodel.ProfileInfoModel;
import com.jallenex.mobile.viewmodel.ProfileNavigator;
import com.jallenex.mobile.viewmodel.ProfilePresenter;
import com.jallenex.mobile.viewmodel.ProfileStatusModel;
import com.jallenex.mobile.viewmodel.ProfileViewFactory;
import com.ixtafen.cxmobile.R;

public class MemberProfileActivity extends BaseActivity implements MemberProfileView {

    ActivityMemberProfileBinding binding;
    /**
     * Index of the dot that is currently enabled; it starts at 0, which matches the first dot that
     * setupPageIndicator enables.
     */
    int currentPage;
    MemberProfilePagerAdapter pagerAdapter;

    /**
     * Created in setupViews and used three ways: as the bound view model, as the source for
     * getInjected, and as the object destroyed in onDestroy.
     */
    private ProfilePresenter controller;
    @Override
    protected PageViewTrackingModel getTrackingModel() {
        return new PageViewTrackingModel("MPO", "frmProfile", "Member Profile");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
    }

    /**
     * The order matters: the presenter must exist before it is bound, and the adapter must be set
     * before setupPageIndicator reads its page count.
     */
    private void setupViews() {
        ProfileViewFactory profileViewFactory = new ProfileViewFactory(this);
        ProfileDataSource dataSource = new ProfileDataSource(this);
        ProfileNavigator dynamicLinkGateway = new ProfileNavigator(this);
        LoginApi loginApi = new LoginApi(this);
        controller = new ProfilePresenter(profileViewFactory, dataSource, dynamicLinkGateway, loginApi);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_profile);
        binding.setViewModel(controller);
        setupBaseViews();
        // Started only after the binding holds the presenter as its view model and the base views
        // are set up.
        controller.start();
        pagerAdapter = new MemberProfilePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(true, new PageChangeListener(this));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Move the highlighted indicator dot to the selected page
                binding.pageIndicator.getChildAt(currentPage).setEnabled(false);
                binding.pageIndicator.getChildAt(position).setEnabled(true);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setupPageIndicator();
    }

    private void setupPageIndicator() {
        // 8 dp in pixels, used both as each dot's width and height and as the gap between dots.
        int size = DimenUtils.dpToPx(this, 8.0F);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.bg_tips_page_selector_primary);
            dot.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Only dots after the first get a left margin. With 3 pages the dots start at 0,
            // 2·size and 4·size.
            if (i != 0) {
                params.leftMargin = size;
            }
            binding.pageIndicator.addView(dot, params);
        }
        // With no pages there is no child at index 0, so nothing is enabled.
        if (pagerAdapter.getCount() > 0) {
            binding.pageIndicator.getChildAt(0).setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.destroy();
    }

    @Override
    public <T> T getInjected(Class<T> tClass) {
        if (tClass.isAssignableFrom(ProfileInfoModel.class)) {
            return (T) controller.getProfileInfoModel();
        } else if (tClass.isAssignableFrom(ProfileStatusModel.class)) {
            return (T) controller.getProfileStatusModel();
        }
        return null;
    }

    public ProfilePresenter getController() {
        return controller;
    }
}
