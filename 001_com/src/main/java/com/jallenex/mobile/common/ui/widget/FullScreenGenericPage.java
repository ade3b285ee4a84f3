/*
 * Full-screen activity that shows a title, an HTML-rendered body and up to two buttons, all
 * configured through intent extras. onCreate inflates the binding and styles the status bar, then
 * loadIntentExtras reads the extras, wires the close icon, and runs renderContent before
 * setupButtons. The positive button sets GENERIC_PAGE_POSITIVE_CLICK as the result and finishes.
 * The negative button and close icon only finish, so the result stays at its default.
 */
package com.jallenex.mobile.common.ui.widget;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.ixtafen.cxmobile.databinding.PopUpDialogBinding;

public class FullScreenGenericPage extends AppCompatActivity {

    PopUpDialogBinding mBinding;

    /**
     * Result code the positive button passes to setResult, which the launching screen compares
     * against.
     */
    public final static int GENERIC_PAGE_POSITIVE_CLICK = 200;

    private CXCtaButton positiveBtn, negativeBtn;
    private String positiveStr = "", negativeStr = "";
    private String title = "", header = "", content = "";
    private boolean isHorizontalBtn = false, isCloseIconHide = false;

    /**
     * getExtras() is dereferenced without a check, so the launching intent must carry an extras
     * bundle; absent keys fall back to "" or false. This method reads mBinding, so it must run
     * after setContentView in onCreate.
     */
    private void loadIntentExtras() {
        title = getIntent().getExtras().getString("full_screen_generic_page_title", "");
        header = getIntent().getExtras().getString("full_screen_generic_page_header", "");
        content = getIntent().getExtras().getString("full_screen_generic_page_content", "");
        positiveStr = getIntent().getExtras().getString("full_screen_generic_page_positive_str", "");
        negativeStr = getIntent().getExtras().getString("full_screen_generic_page_negative_str", "");
        isHorizontalBtn = getIntent().getExtras().getBoolean("full_screen_generic_page_is_horizontal_cta", false);
        isCloseIconHide = getIntent().getExtras().getBoolean("full_screen_generic_page_is_close_icon_hide", false);

        // The vertical pair is the default; setupButtons may replace these with the horizontal
        // pair.
        positiveBtn = mBinding.ctvPositiveBtn;
        negativeBtn = mBinding.ctvNegativeBtn;

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        renderContent();
        setupButtons();
    }

    private void onPositiveClick() {
        // setResult must come before finish so the code reaches the caller.
        setResult(GENERIC_PAGE_POSITIVE_CLICK);
        finish();
    }

    private void renderContent() {
        mBinding.ctvPopUpTitle.setText(title);
        String htmlContent;
        // A non-empty header is joined to the content with two line breaks, so "Note" and "Text"
        // become "Note<br><br>Text".
        if (!TextUtils.isEmpty(header)) {
            htmlContent = header + "<br><br>" + content;
            mBinding.ctvContent.setText(htmlContent);
        } else {
            htmlContent = content;
            mBinding.ctvContent.setText(htmlContent);
        }

        // The same combined string goes to HtmlHyperlinkHandler, and its render call runs after
        // the plain setText above.
        HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(mBinding.ctvContent, htmlContent);
        htmlHyperlinkHandler.render();

        if (isCloseIconHide) {
            mBinding.ivClose.setVisibility(View.GONE);
        } else {
            mBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    private void setupButtons() {

        // Horizontal mode reassigns positiveBtn and negativeBtn, so all the visibility and
        // listener code below acts on whichever pair is shown.
        if (isHorizontalBtn) {
            positiveBtn = mBinding.ctvHorizonPositiveBtn;
            negativeBtn = mBinding.ctvHorizonNegativeBtn;
            mBinding.llBtnGroup.setVisibility(View.GONE);
            mBinding.llHorizonBtnGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBtnGroup.setVisibility(View.VISIBLE);
            mBinding.llHorizonBtnGroup.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(positiveStr)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            CXCtaButton.setText(positiveBtn, positiveStr);
            positiveBtn.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(negativeStr)) {
            negativeBtn.setVisibility(View.GONE);
        } else {
            CXCtaButton.setText(negativeBtn, negativeStr);
            negativeBtn.setVisibility(View.VISIBLE);
        }

        // The llCtnBtns container is hidden only when both labels are empty; a single label keeps
        // it visible with one button.
        if (TextUtils.isEmpty(positiveStr) && TextUtils.isEmpty(negativeStr)) {
            mBinding.llCtnBtns.setVisibility(View.GONE);
        }


        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveClick();
            }
        });

        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pop_up_dialog);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.cx_grey_light_2));

        // The light status bar flag exists from API 23 (M) onward. Passing this one flag replaces
        // any other system UI visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        loadIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
