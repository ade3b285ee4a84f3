/*
 * Shows a confirm layout that asks the user to enable mobile notifications. The view model
 * receives localized title, message and button labels along with a close listener. Confirm
 * finishes this activity and opens the system Settings screen, while close only finishes it.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.base.DialogCloseListener;
import com.jallenex.mobile.viewModel.NotificationDialogViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.ConfirmLayoutBinding;

public class SettingShowDialogActivity extends Activity {

    ConfirmLayoutBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.confirm_layout);
        NotificationDialogViewModel viewModel = new NotificationDialogViewModel(new DialogCloseListener() {
            @Override
            public void onConfirm() {
                // Finishing before starting Settings removes this dialog from the task, so going
                // back from Settings does not return to it.
                finish();
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void onClose() {
                finish();
            }
        });

        viewModel.enableMobileNotificationsTitle.set(LocalizationLookup.getLocalizedLabel("key_general_frmsettings_enable_mobile_notifications_title"));
        viewModel.enableMobileNotificationAndroidMsg.set(LocalizationLookup.getLocalizedLabel("key_general_frmsettings_enable_mobile_notifications_android_msg"));

        viewModel.close.set(LocalizationLookup.getLocalizedLabel("general.frmSettings.close"));
        viewModel.goToSettings.set(LocalizationLookup.getLocalizedLabel("key_general_frm_settings_gotosettings"));
        // Labels are set on the view model before it is bound, so the first layout pass already
        // shows them.
        mBinding.setViewModel(viewModel);
    }

}
