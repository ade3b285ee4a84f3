/*
 * Runs the notification subscription flow as three fragments that take turns in one container:
 * settings, phone number entry and code verification. showFragment replaces the container, records
 * the transaction on the back stack, and points the status bar's back button at the fragment being
 * shown. Hardware back uses whichever fragment is visible instead. Leaving the phone or
 * verification step asks for confirmation first, then navigateBack steps back one level
 * (verification to phone, phone to settings) or, from settings, finishes and opens MainActivity
 * first when launched by deep link. Fragments share the subscription status, country code and
 * phone number through this activity's getters and setters.
 */
package com.jallenex.mobile.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.holders.CountryCodeHolder;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.fragment.VerificationFragment;
import com.jallenex.mobile.fragment.PhoneNumberFragment;
import com.jallenex.mobile.fragment.NotificationSettingsFragment;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.ObservableViewModel;
import com.orhanobut.logger.Logger;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.ActivityContentBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingsNotificationActivity extends BaseActivity {
    private static final String TAG = SettingsNotificationActivity.class.getSimpleName();
    public static final int API_TYPE_SWITCH_TOGGLE = 0;
    public static final int API_TYPE_DELETE_PHONE = 1;
    public static final int API_TYPE_SUBMIT_PHONE = 2;
    public static final int API_TYPE_SUBMIT_OTP_CODE = 3;
    public static final int API_TYPE_RESEND_OTP_CODE = 4;
    public static final int API_TYPE_REFRESH_STATUS = 5;
    public static final int API_TYPE_GET_STATUS = 6;

    private Context mContext;
    private ActivityNavigator mActivityHelper;
    private ActivityContentBinding mBinding;
    private CustomDialog mDialogHandler;
    private ObservableViewModel mViewModel;
    private SubscriptionStatus mSubscriptionStatus;
    /**
     * Empty defaults, so the digit getters work before any setter has run.
     */
    private String mCountryCode = "";
    private String mPhoneNum = "";
    private boolean isFromDeepLink;


    @SuppressLint("RestrictedApi")
    private Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Null when the "status" extra is absent; the settings fragment is then created with a
            // null status.
            mSubscriptionStatus = getIntent().getSerializableExtra("status") != null ? (SubscriptionStatus) getIntent().getSerializableExtra("status") : null;
            // A deep-link launch is detected by the intent action, compared without case.
            isFromDeepLink = "ACTION_DEEP_LINK_METHOD".equalsIgnoreCase(getIntent().getAction());
        }
    }

    private void showNotificationsHeader() {
        setupHeader(LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
        setupHeaderActions();
        showFragment(NotificationSettingsFragment.newInstance(mSubscriptionStatus),
                LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
    }

    private void navigateBack(Fragment currentFragment) {
        // From the settings fragment, a deep-link launch starts MainActivity before finishing, so
        // the user lands in the app instead of leaving it; otherwise the activity only finishes.
        if (currentFragment instanceof NotificationSettingsFragment) {
            if (isFromDeepLink) {
                startActivity(new Intent(SettingsNotificationActivity.this, MainActivity.class));
            }
            finish();
        } else if (currentFragment instanceof PhoneNumberFragment) {
            // A new settings fragment is built from the current mSubscriptionStatus, so a status
            // set through setSubscriptionStatus during the flow is carried back.
            showFragment(NotificationSettingsFragment.newInstance(mSubscriptionStatus),
                    LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
        } else if (currentFragment instanceof VerificationFragment) {
            showFragment(new PhoneNumberFragment(),
                    LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumFormHeader"));
        }
    }

    public ActivityNavigator getActivityHelper() {
        return mActivityHelper;
    }

    public String getCountryCodeDigits() {
        // Keeps only digits and dots, e.g. "+852 (0)" becomes "8520". The setters already strip,
        // so stripping again leaves the value unchanged.
        return mCountryCode.replaceAll("[^\\d.]", "");
    }

    public CustomDialog getDialogHandler() {
        return mDialogHandler;
    }

    public String getPhoneNumDigits() {
        return mPhoneNum.replaceAll("[^\\d.]", "");
    }

    public void setCountryCode(String countryCode) {
        // A null argument throws NullPointerException from replaceAll.
        this.mCountryCode = countryCode.replaceAll("[^\\d.]", "");
    }

    public void setPhoneNum(String phoneNum) {
        this.mPhoneNum = phoneNum.replaceAll("[^\\d.]", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 101 returns a country label; it is mapped back to its selector value and
            // posted as a sticky event, so a subscriber that registers later still receives the
            // latest code.
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("selection_value")) {
                        String code = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode",
                                data.getStringExtra("selection_value"));
                        Logger.t(TAG).d("country code: %s", code);
                        EventBus.getDefault().postSticky(new CountryCodeHolder(code));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back uses the fragment visible now, while the status bar back uses the fragment
        // captured in showFragment. super is not called, so the fragment back stack is never
        // popped here.
        confirmAndNavigateBack(getVisibleFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivityHelper = new ActivityHelperImpl(this);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_notification_settings);
        mViewModel = new ObservableViewModel();
        mBinding.setViewModel(mViewModel);
        mDialogHandler = new CustomDialog(this);
        readIntentExtras();
        showNotificationsHeader();
    }

    public void showFragment(Fragment fragment, String title) {
        statusBar.setTitle(title);
        // The lambda captures this fragment, so every showFragment call rebinds the back button to
        // the newly shown step.
        statusBar.setOnBackListener(v -> confirmAndNavigateBack(fragment));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_parent, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void confirmAndNavigateBack(Fragment fragment) {
        // Only the settings fragment leaves without a confirmation dialog.
        if (!(fragment instanceof NotificationSettingsFragment)) {
            mDialogHandler.newBuilder()
                    .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.exitNotiFlowPopupTitle"))
                    .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.exitNotiFlowPopupContent"))
                    .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.yes"))
                    .setNegativeStr(LocalizationLookup.getLocalizedLabel("common.cancel"))
                    .setErrorCallback(new ViewActionListener() {
                        @Override
                        public void onViewAttached(View view) {

                        }

                        @Override
                        public void onViewDetached(View view) {
                            // With the "acceptedKRConset" extra, leaving the phone step finishes
                            // the whole activity instead of returning to settings. Leaving
                            // verification first cancels its countdown, then steps back.
                            if (fragment instanceof PhoneNumberFragment && getIntent().hasExtra("acceptedKRConset")) {
                                finish();
                            } else {
                                if (fragment instanceof VerificationFragment) {
                                    ((VerificationFragment) fragment).cancelCountDown();
                                }
                                navigateBack(fragment);
                            }
                        }
                    })
                    .setCancelable(true).show();
        } else {
            navigateBack(fragment);
        }
    }

    public void setSubscriptionStatus(SubscriptionStatus mSubscriptionStatus) {
        this.mSubscriptionStatus = mSubscriptionStatus;
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Returns no tracking model for this screen.
        return null;
    }
}
