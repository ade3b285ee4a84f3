/*
 * Info screen about the phone verification requirements for notifications. Its content and actions
 * are driven by ServiceNotificationIntroViewModel. onCreate builds an ActivityHelperImpl, inflates
 * the layout with data binding, and passes both to the view model before binding it. The status
 * bar is set up last and shows only a back button and a localized header, with the sign-in,
 * notification and navigation panel controls hidden.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.VerificationRequirementsBinding;

public class NotificationPhoneVerificationInfoActivity extends BaseActivity {


    private VerificationRequirementsBinding mBinding;
    private ServiceNotificationIntroViewModel mViewModel;
    private Context mContext;
    private ActivityNavigator mActivityHelper;

    /**
     * Must run after the content view is set, because it looks up the included status bar view.
     */
    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.include_status_bar);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setSigninVisible(false);
        statusBar.setBackVisible(true);
        statusBar.setRlNotificationVisible(false);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiFormHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init context and activity helper
        mContext = this;
        mActivityHelper = new ActivityHelperImpl(this);

        // Init view
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_phone_verification_info);

        // Init view model
        mViewModel = new ServiceNotificationIntroViewModel(mActivityHelper, mBinding);
        mBinding.setViewModel(mViewModel);

        // Init status bar
        setupStatusBar();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Returns null, so this screen supplies no page-view tracking model.
        return null;
    }
}
