/*
 * Fills the service-notification introduction screen with localized titles and texts and builds
 * its requirements list at construction. The requirements label is split into paragraphs. Each
 * paragraph becomes an inflated bullet row added to the binding's LinearLayout and rendered as
 * HTML through HtmlHyperlinkHandler. A row keeps its icon only when its paragraph contained an img
 * tag, which is removed from the text.
 */
package com.jallenex.mobile.viewModel.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.VerificationRequirementsBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceNotificationIntroViewModel extends BaseObservable {
    public ObservableField<String> textSvcNotiIntroTitle = new ObservableField<>();
    public ObservableField<String> textSvcNotiIntroContent = new ObservableField<>();
    public ObservableField<String> textSvcNotiReqirementContent1 = new ObservableField<>();
    public ObservableField<String> textSvcNotiReqirementTitle = new ObservableField<>();
    public ObservableField<String> textSvcNotiVerifyTitle = new ObservableField<>();
    public ObservableField<String> textSvcNotiVerifyContent = new ObservableField<>();

    private VerificationRequirementsBinding binding;
    private ActivityNavigator activityHelper;


    public ServiceNotificationIntroViewModel(ActivityNavigator activityHelper, VerificationRequirementsBinding binding) {
        this.activityHelper = activityHelper;
        this.binding = binding;
        textSvcNotiIntroTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiIntroTitle"));
        textSvcNotiIntroContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiIntroContent"));
        textSvcNotiIntroContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiIntroContent"));
        textSvcNotiReqirementTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiRequirementTitle"));
        // Left empty; the requirement text is shown through the rows built by addRequirementViews
        // instead.
        textSvcNotiReqirementContent1.set("");
        textSvcNotiVerifyTitle.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiVerifyTitle"));
        textSvcNotiVerifyContent.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiVerifyContent"));
        addRequirementViews();
    }

    // Adds one row per paragraph; rows that contained an <img> tag keep their icon
    private void addRequirementViews() {
        String text = LocalizationLookup.getLocalizedLabel("general.frmNotifications.svcNotiRequirementContent1");
        // Double breaks separate paragraphs: "A<br><br><img src=x>B" gives the rows "A" without an
        // icon and "B" with one.
        String[] children = text.split("<br><br>");
        // Insertion starts at index 1, so rows go after the first existing child, in label order.
        // The container must already hold at least one child, since ViewGroup.addView rejects an
        // index beyond its child count.
        int rowPos = 1;
        for (int i = 0; i < children.length; i++) {
            Pattern p = Pattern.compile("<\\s*img\\s+([^>]*)\\s*>");
            String rowText = children[i];
            Matcher m = p.matcher(rowText);
            if (m.find()) {
                // Removes every img tag in the paragraph, not only the first one found.
                rowText = rowText.replaceAll("<\\s*img\\s+([^>]*)\\s*>", "");
                binding.llVerificationReqirements.addView(createRequirementRow(removeTrailingBreaks(rowText), true), rowPos);
            } else {
                binding.llVerificationReqirements.addView(createRequirementRow(removeTrailingBreaks(rowText), false), rowPos);
            }

            rowPos++;
        }
    }

    /**
     * Drops one break from a trailing double break, so "X<br><br>" becomes "X<br>"; any other
     * string is returned unchanged.
     */
    private String removeTrailingBreaks(String str) {
        if (str.endsWith("<br>" + "<br>")) {
            return str.substring(0, str.length() - 4);
        } else {
            return str;
        }
    }

    private RelativeLayout createRequirementRow(String rowContent, boolean withImage) {
        String row = rowContent.trim();
        // Inflating with a null parent ignores the row root's own layout attributes, so width,
        // height and side margins are set in code below.
        RelativeLayout rowView = (RelativeLayout) LayoutInflater.from(activityHelper.getContext()).inflate(R.layout.layout_bullet_requirement_row, null);
        TextView rowBody = (TextView) rowView.findViewById(R.id.tv_body);
        int horizontalMargin = activityHelper.getContext().getResources().getDimensionPixelSize(R.dimen.view_booking_service_availability_seat_selection_row_spacing);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        rowView.setLayoutParams(p);
        HtmlHyperlinkHandler htmlHandler = new HtmlHyperlinkHandler(rowBody, row);
        // Highlighted text uses the medium font, and bold text gets its own typeface, before the
        // HTML is rendered into the body TextView.
        htmlHandler.setHighlightTextTypeface(activityHelper.getContext().getString(R.string.font_medium))
                .setChangeBoldTextFace(true)
                .render();
        // Rows built without an image hide the icon view with GONE so it takes no space.
        if (!withImage) {
            rowView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        }
        return rowView;
    }
}
