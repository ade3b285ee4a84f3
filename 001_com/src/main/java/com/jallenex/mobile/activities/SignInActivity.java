/*
 * Sign-in landing screen bound to a LaunchViewModel and drawn under a transparent status bar. Back
 * runs the view model's continue action instead of closing. An OK result for request code 11
 * starts login again through the LoginHandler singleton, with true as its second argument.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.viewModel.LaunchViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.SignInBinding;

public class SignInActivity extends BaseActivity {

    public static final String TAG = SignInActivity.class.getSimpleName();
    private SignInBinding mBinding;
    private LaunchViewModel mViewModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            LoginHandler.getInstance().startLogin(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never simply finishes this screen; navigation is left to
        // onContinueClick.
        mViewModel.onContinueClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_sign_in);
        mViewModel = new LaunchViewModel(this);
        mBinding.setViewModel(mViewModel);
        // Applied after setContentView, on this activity's window.
        ActivityUtils.setTransparentStatusBar(getWindow()); //set transparent status bar
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        PageViewTrackingModel pageViewTrackingModel = new PageViewTrackingModel("General", "frmSignIn", "Sign in page");
        return pageViewTrackingModel;
    }
}
