/*
 * Shows a blocking error page with a title, a red error banner, formatted content and a single OK
 * button. The back gesture is swallowed, so the button is the only way out. The title, messages
 * and the button's behaviour all come from intent extras read in onCreate, with localized defaults
 * when the message or content is empty. The error source code decides where OK leads.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CancelBookingErrorBindingBase;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import com.jallenex.mobile.base.RecyclerItemListener;

import display.EdgeToEdgeUtil;

public class GenericErrorStopPageActivity extends AppCompatActivity {

    private StatusBar statusBar;
    private String pageContent;
    private CancelBookingErrorBindingBase mBinding;
    private String pageTitle, errorMsg;

    private int errorSourceCode;
    private String errorType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic_error_stop_page);
        pageTitle = getIntent().getStringExtra("pageTitle");
        errorMsg = getIntent().getStringExtra("errorMsg");
        pageContent = getIntent().getStringExtra("pageContent");
        // An absent source code reads as 0, which falls to the default case in the button handler
        // and simply closes the page.
        errorSourceCode = getIntent().getIntExtra("KEY_ERROR_SOURCE", 0);
        errorType = getIntent().getStringExtra("ERROR_TYPE");
        initView();
        setupBackCallback();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View root = mBinding.getRoot();
        EdgeToEdgeUtil.applyInsets(root, false, true, false, true, false);
    }

    private void initView() {
        final View statusBarLayout = findViewById(R.id.layStatusBar);
        if (statusBarLayout != null) {
            statusBar = new StatusBar(statusBarLayout);
        }
        // The status bar's back control is hidden, matching the disabled back gesture.
        statusBar.setBackVisible(false);
        statusBar.setTitle(pageTitle);

        setupPrimaryButton();
        setupErrorBanner();
        // Empty or missing content falls back to the generic OLCI error message.
        new HtmlHyperlinkHandler(mBinding.tvContent, TextUtils.isEmpty(pageContent) ? LocalizedStrings.get("olci.common.serverSideErrors.genericOlciErrorMsg") : pageContent).render();
    }

    public void navigateToMain() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public final void setupPrimaryButton() {
        ActionButtonViewModel ctaViewModel = new ActionButtonViewModel(new RecyclerItemListener() {

            @Override
            public void onItemLongClick(View view, int index) {
                // Source 1 goes to the main screen, and 2 or any unlisted code just closes the
                // page. Source 4 depends on the session: an active one goes to login. Otherwise an
                // error type of F opens MainActivity, any other type opens MmbHubActivity, and the
                // page closes.
                switch (errorSourceCode) {
                    case 1:
                        navigateToMain();
                        finish();
                        break;
                    case 2:
                        finish();
                        break;
                    case 4:
                        if (CxUtils.isLoggedIn())
                            CxUtils.logoutAndNavigate(GenericErrorStopPageActivity.this, true);
                        else {
                            if (errorType.equals("F"))
                                startActivity(new Intent(GenericErrorStopPageActivity.this, MainActivity.class));
                            else
                                startActivity(new Intent(GenericErrorStopPageActivity.this, MmbHubActivity.class));
                            finish();
                        }
                        break;
                    default:
                        finish();
                        break;
                }

            }

            @Override
            public void onItemClick(View view, int index) {

            }
        }, LocalizedStrings.get("common.ok"));
        // Only the primary OK action is offered: the more button is disabled, and the button is
        // visible and enabled from the start.
        ctaViewModel.isMoreBtnEnable.set(false);
        ctaViewModel.isVisible.set(true);
        ctaViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaViewModel);
    }

    public final void setupErrorBanner() {
        ErrorBarViewModel errorBannerState = new ErrorBarViewModel();
        errorBannerState.isErrorShow.set(true);
        errorBannerState.msgBgColor.set(getResources().getColor(R.color.color_fff1f1));
        errorBannerState.iconBgColor.set(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_special_red));
        errorBannerState.errorIcon.set(R.drawable.ic_error_white);
        // A missing message falls back to the generic OLCI error title.
        errorBannerState.errorMsg.set(TextUtils.isEmpty(errorMsg) ? LocalizedStrings.get("olci.common.genericOlciErrorTitle") : errorMsg);
        errorBannerState.msgTextColor.set(getResources().getColor(R.color.cx_color_gray31));
        mBinding.setErrorBarModel(errorBannerState);
    }

    public void setupBackCallback() {
        // Registered for this activity's lifecycle and enabled from the start, so every back press
        // is consumed here and does nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                // Disable the back
            }
        });
    }
}
