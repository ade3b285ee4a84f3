/*
 * Builds a help page for locating a booking. After the layout is set, it configures the navigation
 * bar with a localized title and a menu button. It then splits a localized HTML help text at each
 * img tag and adds one inflated row per piece to main_content. Each row renders its HTML with bold
 * highlights, and the row's iv_des_row view is hidden only for non-empty leading text.
 */
package com.jallenex.mobile.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.uicomponent.StatusBar;

public class LocateBookingActivity extends BaseActivity implements View.OnClickListener {
    private StatusBar mStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_bar);
        initBaseViews();
        setupStatusBar();
        loadHelpContent();

    }

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.nav_bar);
        if (statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(true);
        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("registerUser.frmRuHelpPage.formHeader"));
        mStatusBar.setOnMenuListener(this);
    }

    private void loadHelpContent() {
        String sourceString = LocalizationLookup.getLocalizedLabel("registerUser.frmRuHelpPage.ruHelpPageDetails");
        // The regex matches a whole img tag with any attributes, so the tags are dropped and the
        // text between them remains: "A<img src=x>B" gives "A" and "B". A leading tag yields an
        // empty first piece.
        String[] resultArray = sourceString.split("<\\s*img\\s+([^>]*)\\s*>");
        LinearLayout contentLayout = findViewById(R.id.main_content);
        for (int i = 0; i < resultArray.length; i++) {
            // An empty first piece means the text began with an img tag, so it keeps iv_des_row
            // visible. Non-empty leading text gets the view hidden, and every later piece keeps
            // it.
            if (i == 0) {
                if (TextUtils.isEmpty(resultArray[i])) {
                    contentLayout.addView(createHelpRow(stripTrailingBreaks(resultArray[i]), true));
                } else {
                    contentLayout.addView(createHelpRow(stripTrailingBreaks(resultArray[i]), false));
                }
            } else {
                contentLayout.addView(createHelpRow(stripTrailingBreaks(resultArray[i]), true));
            }
        }
    }

    private RelativeLayout createHelpRow(String htmlText, boolean isVisible) {
        RelativeLayout helpRow = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_locate_booking_help_row, null);
        TextView textView = helpRow.findViewById(R.id.tv_content);
        new HtmlHyperlinkHandler(textView, htmlText).setHighlightTextStyle(Typeface.BOLD).render();
        if (!isVisible) {
            helpRow.findViewById(R.id.iv_des_row).setVisibility(View.GONE);
        }
        return helpRow;
    }

    private String stripTrailingBreaks(String s) {
        String linebreak = "<br>" + "<br>";
        // Only a piece ending in two consecutive <br> tags is trimmed, and only by four
        // characters, so "Text<br><br>" becomes "Text<br>".
        if (s.endsWith(linebreak)) {
            return s.substring(0, s.length() - 4);
        }
        return s;
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // setupStatusBar registers this activity as the menu listener, so only the menu icon is
        // handled here.
        if (v.getId() == R.id.ivMenu) {
            openNavigationMenu();
        }
    }
}
