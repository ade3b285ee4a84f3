/*
 * Holds the four bindable texts of a notification dialog and forwards its two button taps to a
 * DialogCloseListener: close goes to onClose and go-to-settings goes to onConfirm. The listener
 * passed to the constructor is required, because both handlers call it without a null check.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.DialogCloseListener;

public class NotificationDialogViewModel {

    private DialogCloseListener settingDialogCallBack;

    public ObservableField<String> enableMobileNotificationsTitle = new ObservableField<>();
    public ObservableField<String> enableMobileNotificationAndroidMsg = new ObservableField<>();
    public ObservableField<String> goToSettings = new ObservableField<>();
    public ObservableField<String> close = new ObservableField<>();


    public NotificationDialogViewModel(DialogCloseListener settingDialogCallBack){
        this.settingDialogCallBack = settingDialogCallBack;
    }


    public void onCloseClick(View view){
        settingDialogCallBack.onClose();
    }

    public void onGoToSettingsClick(View view){
        settingDialogCallBack.onConfirm();
    }
}
