/*
 * A first-launch screen for choosing language and locale, with InitialLocaleViewModel doing the
 * work. The activity builds its helpers and hands them to the view model, maps the view model's
 * loading callbacks onto the base loading dialog, and passes activity results on to it. The view
 * model decides when a local broadcast receiver for "metadata_preparation_finish" is registered
 * and unregistered, and that broadcast's intent is passed back to the view model. A
 * shared-preference listener lives only from onResume to onPause, and the back key is swallowed.
 */
package com.jallenex.mobile.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.jallenex.mobile.base.ConfirmCancelListener;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.settings.LocaleChangeListener;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.InitialLocaleViewModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding2;

@SuppressWarnings("unused")
public class SelectLanguageDialogActivity extends BaseActivity {

    private InitialLocaleViewModel mViewModel;
    private MetadataReceiver mDataReceiver;
    private LocaleChangeListener mLocaleChangeListener;

    private CustomDialog createNavigationHandler() {
        // Given to the view model as its dialog/handler argument.
        CustomDialog dialog = new CustomDialog(this);
        return dialog;
    }

    private void registerMetadataReceiver() {
        // The view model calls these: onPositive registers a new receiver each time, and
        // onNegative unregisters the one stored by the latest onPositive.
        mViewModel.setReceiverControl(new ConfirmCancelListener() {
            @Override
            public void onPositive() {
                mDataReceiver = new MetadataReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("metadata_preparation_finish");
                LocalBroadcastManager.getInstance(SelectLanguageDialogActivity.this).registerReceiver(mDataReceiver, filter);
            }

            @Override
            public void onNegative() {
                LocalBroadcastManager.getInstance(SelectLanguageDialogActivity.this).unregisterReceiver(mDataReceiver);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the view model, which decides which request codes matter.
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageSelectBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language_dialog);
        GlassboxHelper.Companion.logEvent("AppLaunched-LocaleSetting");
        AndroidI18nHelper androidI18nHelper = new AndroidI18nHelper(this);
        ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);
        CustomDialog logger = createNavigationHandler();
        // Recreated before the view model exists, so its first onShow uses a fresh dialog.
        getLoadingDialogHelper().recreateLoadingDialog();
        mViewModel = new InitialLocaleViewModel(activityHelper, androidI18nHelper, logger, new InitialLocaleViewModel.LoadingListener() {
            @Override
            public void onShow() {
                showLoadingDialog();
            }

            @Override
            public void onDismiss() {
                dismissLoadingDialog();
            }

        },this);

        binding.setViewModel(mViewModel);
        // Must run after mViewModel is assigned, because it calls setReceiverControl on it.
        registerMetadataReceiver();

        ActivityUtils.setLightStatusBar(getWindow());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the same event name as onCreate, with null details, when the screen closes.
        GlassboxHelper.Companion.logEventWithDetails("AppLaunched-LocaleSetting", null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Paired with onResume, so the listener is registered only while the screen is in the
        // foreground.
        preferences.unregisterOnSharedPreferenceChangeListener(mLocaleChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A new listener is created on each resume; the matching onPause removes that same
        // instance.
        mLocaleChangeListener = new LocaleChangeListener();
        preferences.registerOnSharedPreferenceChangeListener(mLocaleChangeListener);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("First Time User", "frmFirstTimeLocaleSettings", "Language and COR");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key-up is consumed without calling super, so the base key handling does not
            // run for it; other keys return false, also without super.
            return true;
        }
        return false;
    }
    private class MetadataReceiver extends BroadcastReceiver {

        @Override public void onReceive(Context context, Intent intent) {
            // Only the metadata-finished action is passed on, with its whole intent.
            if ("metadata_preparation_finish".equals(intent.getAction())) {
                mViewModel.onMetadataPreparationResult(intent);
            }
        }
    }
}
