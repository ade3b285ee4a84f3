/*
 * Shows a blocking error page whose title, message and button action all come from intent extras
 * read in onCreate. onCreate stores the extras in fields, then initView builds the status bar, the
 * single OK button and the red error banner through data binding. The button's action is picked
 * from the KEY_ERROR_SOURCE code: go home, just close, relaunch through ApiClientFactory when
 * RedirectConfig is enabled, or open HomeActivity or the analytics target activity depending on
 * ERROR_TYPE. Back presses are swallowed, so the button is the way out.
 */
package com.jallenex.mobile.shareUtils.hvDependence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.databinding.GenericErrorStopPageBinding;
import com.jallenex.mobile.olss.utils.ApiClientFactory;
import com.jallenex.mobile.uicomponent.StatusBar;
import analytics.AnalyticsTracker;
import button.ButtonViewModel;
import errorview.ErrorViewModel;
import home.HomeActivity;
import listener.ItemClickListener;
import localization.StringResources;

public class GenericErrorStopPageActivity extends AppCompatActivity {
    private GenericErrorStopPageBinding mBinding;

    private StatusBar statusBar;
    private String pageTitle;
    private String errorMsg;
    private String pageContent;
    /**
     * Read from the KEY_ERROR_SOURCE extra and defaults to 0 when the extra is absent, which takes
     * the plain-close default branch of the button.
     */
    private int errorSourceCode;
    /**
     * Compared with "F" only when the source code is 4 and redirect is disabled.
     */
    private String errorType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic_error_stop_page);

        pageTitle = getIntent().getStringExtra("pageTitle");
        errorMsg = getIntent().getStringExtra("errorMsg");
        pageContent = getIntent().getStringExtra("pageContent");
        errorSourceCode = getIntent().getIntExtra("KEY_ERROR_SOURCE", 0);
        errorType = getIntent().getStringExtra("ERROR_TYPE");

        initView();
    }

    /**
     * Left empty so the back key does not close the page; leaving goes through the OK button.
     */
    @Override
    public void onBackPressed() {
        // DO NOTHING
    }

    private void initView() {
        View empty = findViewById(R.id.header);
        if (null != empty)
            statusBar = new StatusBar(empty);
        // The back arrow is hidden to match the disabled back key.
        statusBar.setBackVisible(false);
        statusBar.setTitle(pageTitle);

        setupButton();
        setupErrorView();
    }

    /**
     * Starts HomeActivity with an explicit intent and finishes this page so the user does not come
     * back to it.
     */
    public void goToHome() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, HomeActivity.class);
        startActivity(mIntent);
        this.finish();
    }

    // Button
    private void setupButton() {
        ButtonViewModel bvm = new ButtonViewModel(new ItemClickListener() {
            @Override
            public void onSecondaryClick(View v, int pos) {
            }

            @Override
            public void onPrimaryClick(View v, int pos) {
                // Example: source 2 only finishes, returning to whatever activity launched this
                // page; any other unlisted value, such as 0 or 3, does the same through default.
                switch (errorSourceCode) {
                    case 1:
                        goToHome();
                        GenericErrorStopPageActivity.this.finish();
                        break;
                    case 2:
                        GenericErrorStopPageActivity.this.finish();
                        break;
                    case 4:
                        // With redirect enabled, navigation is left to relaunch, and this activity
                        // is not finished in this branch.
                        if (RedirectConfig.getInstance().isEnabled()) {
                            ApiClientFactory.INSTANCE.relaunch(GenericErrorStopPageActivity.this, true);
                        } else {
                            // Type "F" goes to HomeActivity; any other type opens the class that
                            // AnalyticsTracker reports as its target.
                            if (errorType.equals("F")) {
                                Intent mIntent = new Intent(GenericErrorStopPageActivity.this, HomeActivity.class);
                                startActivity(mIntent);
                            } else {
                                Intent mIntent = new Intent(GenericErrorStopPageActivity.this, AnalyticsTracker.INSTANCE.getTargetActivityClass());
                                startActivity(mIntent);
                            }
                            GenericErrorStopPageActivity.this.finish();
                        }
                        break;
                    default:
                        GenericErrorStopPageActivity.this.finish();
                        break;
                }
            }
        }, StringResources.getString("common.ok"));
        // A single OK button: the more button is turned off, and the button is forced visible and
        // enabled.
        bvm.isMoreBtnEnable.set(false);
        bvm.isVisible.set(true);
        bvm.isEnabled.set(true);
        mBinding.setButtonViewModel(bvm);
    }

    // ErrorView
    private void setupErrorView() {
        ErrorViewModel evm = new ErrorViewModel();
        evm.isErrorShow.set(true);
        evm.msgBgColor.set(getResources().getColor(R.color.cx_alert_red));
        evm.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        evm.errorIcon.set(R.drawable.error_icon);
        // Falls back to the generic localized error title when the errorMsg extra is missing or
        // empty.
        evm.errorMsg.set(TextUtils.isEmpty(errorMsg) ? StringResources.getString("olci.common.genericOlciErrorTitle") : errorMsg);
        evm.msgTextColor.set(getResources().getColor(R.color.white));
        mBinding.setErrorViewModel(evm);
    }
}
