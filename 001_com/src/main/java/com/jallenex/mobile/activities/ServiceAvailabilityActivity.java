/*
 * Builds a static information screen from localized labels. onCreate sets the data-bound layout,
 * prepares the base views and the status bar, then fills the header, seat and meal sections. The
 * meal message is rendered as HTML through HtmlHyperlinkHandler into a single TextView. The seat
 * message is split on double line breaks into paragraphs, and each paragraph is inflated as its
 * own row in a container, with a check icon kept only on paragraphs that contained an img tag.
 * Back closes the activity and the menu button opens the base class's navigation menu.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.ixtafen.cxmobile.databinding.ServiceAvailabilityBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceAvailabilityActivity extends BaseActivity {

    /**
     * Selector values that pick the meal and seat entries out of the same two selectors, one for
     * titles and one for messages.
     */
    private static final String MEAL_SELECTION_VALUE = "meal-request";
    private static final String SEAT_SELECTION_VALUE = "seat-request";

    private ServiceAvailabilityBinding mBinding;

    private StatusBar mStatusBar;

    /**
     * Configures the shared status bar: back and menu panel shown, sign-in and notification area
     * hidden, and the title taken from the special-note form header.
     */
    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.status_bar);
        if (statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }
        mStatusBar.setBackVisible(true);
        mStatusBar.setSigninVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(true);

        String mmbSpNoteTitle = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSpecialNote.formHeader");
        mStatusBar.setTitle(mmbSpNoteTitle);
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceAvailabilityActivity.this.finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceAvailabilityActivity.super.openNavigationMenu();
            }
        });
    }

    /**
     * The meal message goes into one fixed TextView, so calling this again overwrites the text
     * instead of adding to it.
     */
    private void showMealSelection() {
        // Meal Selection - Header
        String destTitle = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbSpecialNote.specialAvailabilityTitleSelector", MEAL_SELECTION_VALUE);
        mBinding.tvServiceAvailabilityMealSelectionTitle.setText(destTitle);

        // Meal Selection - Message
        String destMsg = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbSpecialNote.specialAvailabilitySelector", MEAL_SELECTION_VALUE);
        new HtmlHyperlinkHandler(mBinding.tvServiceAvailabilityMealSelectionMsg, destMsg)
                .setHighlightTextTypeface(getString(R.string.font_medium))
                .setChangeBoldTextFace(true)
                .render();
    }

    private void showSeatSelection() {
        // Seat Selection - Header
        String seatTitle = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbSpecialNote.specialAvailabilityTitleSelector", SEAT_SELECTION_VALUE);
        mBinding.tvServiceAvailabilitySeatSelectionTitle.setText(seatTitle);

        // Seat Selection - Content
        addSeatSelectionContent();
    }

    /**
     * Each paragraph becomes one row. For example "A<br><br><img src=x>B<br><br>C" splits into
     * "A", "<img src=x>B" and "C"; the middle one loses its img tag and keeps the check icon, and
     * the second and third rows get a top margin.
     */
    private void addSeatSelectionContent() {
        String seatContentStr = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbSpecialNote.specialAvailabilitySelector", SEAT_SELECTION_VALUE);
        // Split to content string array
        String[] contentStrArray = seatContentStr.split("<br><br>");

        // Matches an img tag with at least one attribute, such as "<img src=a.png>". The same
        // expression in replaceAll then removes every such tag in the paragraph, not just the
        // first one found.
        final Pattern IMG_PATTERN = Pattern.compile("<\\s*img\\s+([^>]*)\\s*>");
        for (int i = 0; i < contentStrArray.length; i++) {
            Matcher matcher = IMG_PATTERN.matcher(contentStrArray[i]);
            if (matcher.find()) {
                // remove <img> tag before append content to textView
                String contentWithoutImg = contentStrArray[i].replaceAll("<\\s*img\\s+([^>]*)\\s*>", "");
                // i != 0 gives every row except the first a top margin, spacing the paragraphs
                // apart.
                mBinding.lySeatSelectionContent.addView(createMessageRow(stripTrailingBreak(contentWithoutImg), true, i != 0));
            } else {
                mBinding.lySeatSelectionContent.addView(createMessageRow(stripTrailingBreak(contentStrArray[i]), false, i != 0));
            }
        }
    }

    private void setHeaderTexts() {
        mBinding.tvServiceAvailabilityTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSpecialNote.serviceAvailabilityTitle"));
        mBinding.tvServiceAvailabilityMsg.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSpecialNote.serviceAvailabilityDetails"));
    }

    /**
     * Seat rows are appended with addView, so running this a second time would duplicate the seat
     * paragraphs while the header and meal texts would only be overwritten.
     */
    private void populateContent() {
        setHeaderTexts();
        showSeatSelection();
        showMealSelection();
    }

    /**
     * The row is inflated with a null parent, so the layout's own root layout params are not
     * applied. Explicit LinearLayout params with a top margin are set only when a margin is
     * requested; otherwise the container applies its defaults on addView.
     */
    private RelativeLayout createMessageRow(String message, boolean showCheckImg, boolean isNeedAddMargin) {
        final String messageText = message.trim();
        RelativeLayout infoView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.service_availability_info_text, null);
        TextView infoTv = infoView.findViewById(R.id.tv_service_available_message);
        // Add info text margin
        if (isNeedAddMargin) {
            // margin_15dp is resolved to pixels for the current screen density, as setMargins
            // expects pixels.
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_15dp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, margin, 0, 0);
            infoView.setLayoutParams(layoutParams);
        }

        new HtmlHyperlinkHandler(infoTv, messageText)
                .setHighlightTextTypeface(getString(R.string.font_medium))
                .setChangeBoldTextFace(true)
                .render();

        if (!showCheckImg) {
            View imgCheck = infoView.findViewById(R.id.iv_info_check);
            // GONE rather than INVISIBLE, so the hidden check icon takes no space in the row.
            imgCheck.setVisibility(View.GONE);
        }
        return infoView;
    }

    // Only one trailing "<br>" is removed
    private String stripTrailingBreak(String text) {
        // The strip only happens when the text ends with two breaks: "A<br><br>" becomes "A<br>",
        // while "A<br>" and "A" are returned unchanged.
        return text.endsWith("<br>" + "<br>") ? text.substring(0, text.length() - "<br>".length()) : text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initBaseViews and setupStatusBar, which look up
        // views such as status_bar in this layout.
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_service_availability);
        initBaseViews();
        setupStatusBar();
        populateContent();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Identifies this screen to page-view tracking by section, form name and a readable page
        // name.
        PageViewTrackingModel pageViewTrackingModel = new PageViewTrackingModel("MMB", "frmMmbSpecialNote", "Special Note");
        return pageViewTrackingModel;
    }
}
