/*
 * Runs the sign-in screen. onCreate binds a SigninViewModel to the layout and pre-fills it from
 * cached preferences. It also registers on the default EventBus so handleLoadingDialog can show or
 * dismiss a non-cancelable loading dialog, and it wires the header and buttons. A click on the
 * sign-in button calls performSignIn, which checks connectivity, stores a LoginModel in
 * CXMobileApplication and BookingTypeMapper, and starts LoginApi.login. The button starts disabled
 * and changes only through setSignInButtonEnabled. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.jallenex.mobile.activities;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.mobile.app.databinding.ActivitySigninOverlayBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.userProfile.LoginModel;
import com.jallenex.mobile.helper.DialogCallbacks;
import com.jallenex.mobile.helper.LocaleStrings;
import com.jallenex.mobile.helper.LoginApi;
import com.jallenex.mobile.listener.ItemClickListener;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.jallenex.mobile.util.AppUtils;
import com.jallenex.mobile.util.PreferenceUtils;
import com.jallenex.mobile.util.EventTypes;
import com.jallenex.mobile.util.StatusBarUtils;
import com.jallenex.mobile.util.TrackingUtils;
import com.jallenex.mobile.util.BookingTypeMapper;
import com.jallenex.mobile.util.DialogUtils;
import com.jallenex.mobile.viewmodel.SigninViewModel;
import com.jallenex.mobile.viewmodel.CancelButtonViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SigninOverlayActivity extends AppCompatActivity {
    public static final String TAG = SigninOverlayActivity.class.getSimpleName();
    private ActivitySigninOverlayBinding binding;
    private Dialog loadingDialog;
    private HeaderViewModel headerModel;
    private CancelButtonViewModel signInButtonModel;
    private SigninViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.primary));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin_overlay);
        viewModel = new SigninViewModel(this);

        // Both cached values must be non-null for the form to be pre-filled; if only one is
        // stored, nothing is restored and staySignedIn keeps its default.
        String cacheMemberId = PreferenceUtils.getString(this, "CACHE_MEMBER_ID");
        String cacheMemberName = PreferenceUtils.getString(this, "CACHE_MEMBER_NAME");
        if (cacheMemberName != null && cacheMemberId != null) {
            viewModel.staySignedIn.set(true);
            viewModel.memberName.set(cacheMemberName);
            viewModel.memberId.set(cacheMemberId);
        }

        binding.setViewModel(viewModel);

        // Registration must happen before anything posts a LoadingAction, or handleLoadingDialog
        // misses the event.
        EventBus.getDefault().register(this);
        loadingDialog = DialogUtils.createLoadingDialog(this, null);
        // The dialog is non-cancelable, so the back key cannot dismiss it; only a dismiss event or
        // finish() closes it.
        loadingDialog.setCancelable(false);

        setupHeader();
        setupButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingUtils.trackPage(this, new PageViewTrackingModel(
                "General",
                "frmSignIn",
                "Sign in page"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity, and the transition override that follows
        // replaces the default exit animation with a slide down.
        super.onBackPressed();
        closeWithTransition();
    }

    private void setupButtons() {
        // The same locale string supplies the link text and, stripped of HTML by Html.fromHtml,
        // the dialog title; the URL from the callback is passed through AppUtils.normalize first.
        new DialogCallbacks(binding.forgotPinText, LocaleStrings.get("mmb.frmMmbBookingLogin.forgotPinLink"),
                (url, text, actionName) -> AppUtils.showDialog(AppUtils.normalize(url), Html.fromHtml(LocaleStrings.get("mmb.frmMmbBookingLogin.forgotPinLink")).toString(), this)).show();

        signInButtonModel = new CancelButtonViewModel(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                performSignIn();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }, LocaleStrings.get("mmb.frmMmbBookingLogin.signIn"));
        // The button starts disabled, and only setSignInButtonEnabled turns it on.
        signInButtonModel.enabled.set(false);
        binding.setSignInButtonModel(signInButtonModel);
    }

    private void setupHeader() {
        View header = findViewById(R.id.header);
        if (header != null) {
            headerModel = new HeaderViewModel(header);
        }
        headerModel.setBackButtonVisible(true);
        headerModel.setCloseVisible(false);
        headerModel.setSearchVisible(false);
        headerModel.setTitle(LocaleStrings.get("mmb.frmMmbBookingLogin.signIn"));
        // finish() comes before closeWithTransition so that the slide-down animation applies to
        // this exit.
        headerModel.setBackClickListener(v -> {
            finish();
            closeWithTransition();
        });
    }

    /**
     * The stay-signed-in flag is read from the checkbox widget, not from viewModel.staySignedIn.
     * The password goes only to LoginApi and is never placed in the LoginModel.
     */
    private void performSignIn() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, "");

        } else {

            String memberId = viewModel.memberId.get();
            String password = viewModel.password.get();

            LoginModel loginModel = new LoginModel();
            loginModel.setMemberID(memberId);
            loginModel.setStaySignedIn(binding.staySignedInCheckBox.isChecked());
            // The LoginModel is published both as a static field and through BookingTypeMapper
            // before the request is sent, so it exists there even if login then fails.
            CXMobileApplication.loginModel = loginModel;
            BookingTypeMapper.storeLogin(loginModel);

            new LoginApi(this).login(memberId, password, null);
        }
    }

    private void closeWithTransition() {
        overridePendingTransition(R.anim.unchange, R.anim.slide_out_down);
    }

    /**
     * Public so code outside this class can gate the button; with true the button becomes
     * clickable, with false it is disabled again.
     */
    public void setSignInButtonEnabled(boolean enabled) {
        if (enabled) {
            signInButtonModel.enabled.set(true);
        } else {
            signInButtonModel.enabled.set(false);
        }
    }

    /**
     * Events are delivered on the main thread, so dialog calls are UI-safe. A dismiss is skipped
     * when the dialog is not showing, and all events are ignored while loadingDialog is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingDialog(EventTypes.LoadingAction action) {
        if (loadingDialog != null) {
            switch (action) {
                case show:
                    loadingDialog.show();
                    break;
                case dismiss:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;
                default:
                    Logger.t(TAG).d("handleLoadingDialog default");
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 11 triggers a retry; the retry reads the current
        // field values again.
        if (resultCode == RESULT_OK && requestCode == 11) {
            Logger.t(TAG).d("handler no network in sign in activity, retry sign in again");
            performSignIn();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Dismissing here keeps the loading dialog from staying attached to a finished window.
        handleLoadingDialog(EventTypes.LoadingAction.dismiss);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the eye-show icon and masks the text; unlike resetPasswordMask, it leaves
     * viewModel.passwordVisible unchanged.
     */
    public void maskPassword() {
        binding.passwordToggle.setImageResource(R.drawable.icn_eye_show);
        binding.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Shows plain text and the eye-hide icon; the passwordVisible flag is not updated here.
     */
    public void revealPassword() {
        binding.passwordToggle.setImageResource(R.drawable.icn_eye_hide);
        binding.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    /**
     * Same visual state as maskPassword, but it also resets viewModel.passwordVisible to false so
     * the flag matches the masked field.
     */
    public void resetPasswordMask() {
        binding.passwordToggle.setImageResource(R.drawable.icn_eye_show);
        binding.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        viewModel.passwordVisible = false;
    }
}
