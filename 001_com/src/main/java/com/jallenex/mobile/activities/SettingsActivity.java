/*
 * Hosts the language selection view model on a settings screen, together with a button that
 * overlays the environment picker fragment. The view model shows and dismisses the loading dialog
 * through LoadingListener callbacks. Through ConfirmCancelListener, it asks the activity to
 * register or unregister a local receiver that passes "metadata_preparation_finish" broadcasts
 * back to onMetadataResult. Activity results are forwarded to the view model, and a locale
 * listener on the default shared preferences is attached only between onResume and onPause. Back
 * opens the main activity, and onDestroy closes the Realm opened in onCreate and unregisters the
 * receiver.
 */
package com.jallenex.mobile.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.jallenex.mobile.appconfig.fragment.ChooseEnvFragment;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.base.ConfirmCancelListener;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.settings.LocaleChangeListener;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.LanguageSelectionViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding;

import io.realm.Realm;

public class SettingsActivity extends BaseActivity {

    public static final String TAG = SettingsActivity.class.getSimpleName();
    private LanguageSelectionViewModel viewModel;
    private Realm realm;
    private Context context;
    private MetadataReceiver mDataReceiver;
    private CustomDialog mDialogHandler;
    private LanguageSelectBinding mBinding;

    /**
     * One picker fragment instance, created with the activity and reused for every button tap.
     */
    private ChooseEnvFragment environmentPickerFragment = ChooseEnvFragment.Companion.newInstance();
    /**
     * Final, so the same listener object that is registered in onResume is the one unregistered in
     * onPause.
     */
    private final LocaleChangeListener localeChangeListener = new LocaleChangeListener();

    /**
     * Its filter holds only the metadata-finish action; the whole intent is handed to the view
     * model.
     */
    private class MetadataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("metadata_preparation_finish".equals(action)) {
                viewModel.onMetadataResult(intent);
            }
        }

    }

    private void setupViewModelListeners() {
        setupHeader(viewModel.formHeader);
        setupStatusBar();
        // onPositive creates and registers a new receiver each time, replacing the field, and
        // onNegative unregisters whichever receiver the field currently holds.
        viewModel.setReceiverControl(new ConfirmCancelListener() {
            @Override
            public void onPositive() {
                mDataReceiver = new MetadataReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("metadata_preparation_finish");
                LocalBroadcastManager.getInstance(SettingsActivity.this).registerReceiver(mDataReceiver, filter);
            }

            @Override
            public void onNegative() {
                LocalBroadcastManager.getInstance(SettingsActivity.this).unregisterReceiver(mDataReceiver);
            }
        });

    }

    private void setupStatusBar() {
        // The whole setup is skipped when the base class provides no status bar.
        if (statusBar != null) {
            statusBar.setSigninVisible(false);
            statusBar.setBackVisible(false);
            statusBar.setRlNotificationVisible(false);
            statusBar.setNavPanelVisible(true);
            statusBar.setOnMenuListener(view -> {
                super.openNavigationMenu();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first, then the view model gets the same request and result codes
        // and data.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just closes this screen or pops the environment
        // picker's back-stack entry; it always goes through startMainActivity.
        CxUtils.startMainActivity(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        realm = Realm.v();
        ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);

        mDialogHandler = CxUtils.getNetworkHandler((Context) this);
        getLoadingDialogHelper().initLoadingDialog();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Created after setContentView and before setupViewModelListeners, which reads
        // viewModel.formHeader and installs the receiver control on it.
        viewModel = new LanguageSelectionViewModel(activityHelper,
                mDialogHandler, new LanguageSelectionViewModel.LoadingListener() {
            @Override
            public void onLoadingStart() {
                showLoading();
            }

            @Override
            public void onDismiss() {
                SettingsActivity.super.dismissLoadingDialog();
            }
        });
        mBinding.setViewModel(viewModel);
        this.setupViewModelListeners();


        findViewById(R.id.btn_environment_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single fragment instance is added only while not already added, so repeated
                // taps do not add it twice.
                if (!environmentPickerFragment.isAdded()) {
                    RelativeLayout frameLayout = (RelativeLayout) findViewById(R.id.environment_picker_container);
                    getSupportFragmentManager().beginTransaction().
                            add(frameLayout.getId(), environmentPickerFragment, "environmentPickerFragment").
                            addToBackStack("environmentPickerFragment").commit();
                    // Runs the add right away, so isAdded() is already true when the next tap is
                    // handled.
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed only if still open.
        if (!realm.isClosed()) {
            realm.close();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(localeChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(localeChangeListener);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        PageViewTrackingModel pageViewTrackingModel = new PageViewTrackingModel("Setting", "frmSettings", "Setting");
        return pageViewTrackingModel;
    }
}
