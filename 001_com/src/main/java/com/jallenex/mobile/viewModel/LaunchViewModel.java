/*
 * Backs a launch screen whose behaviour depends on two intent extras, read once in the
 * constructor. Continue finishes the activity, and first opens MainActivity when the launch is a
 * first install or a forced logout. Login hands off to LoginHandler, and sign-up shows the
 * localized sign-up link in a bottom sheet.
 */
package com.jallenex.mobile.viewModel;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;

public class LaunchViewModel {
    public static final String TAG = "q1";

    public ObservableBoolean isFirstInstall = new ObservableBoolean(false);
    public ObservableBoolean isForceLogOut = new ObservableBoolean(false);

    private final AppCompatActivity mActivity;

    public LaunchViewModel(AppCompatActivity activity) {
        mActivity = activity;
        // A missing extra reads as false; the logout key is spelled "isForceLogout", which differs
        // in case from the field name.
        isFirstInstall.set(mActivity.getIntent().getBooleanExtra("isFirstInstall", false));
        isForceLogOut.set(mActivity.getIntent().getBooleanExtra("isForceLogout", false));
    }

    public void onContinueClick(){
        // In other cases the activity only finishes, with no new screen started.
        if(isFirstInstall.get() || isForceLogOut.get()){
            Intent intent = new Intent(mActivity, MainActivity.class);
            mActivity.startActivity(intent);
        }
        mActivity.finish();
    }

    public void onLoginClick(){
        LoginHandler.getInstance().startLogin(mActivity, true);
    }

    public void onSignUpClick(){
        String url = LocalizationLookup.getLabel("mmb.frmMmbBookingLogin.signUpLink");
        String title = LocalizationLookup.getLabel("mmb.frmMmbBookingLogin.signUp");
        HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler();
        htmlHyperlinkHandler.showBottomSheet(mActivity, url, title, "");
    }
}
