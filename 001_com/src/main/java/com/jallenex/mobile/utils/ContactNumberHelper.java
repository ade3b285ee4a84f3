/*
 * Turns contact-number metadata into an HTML string of localized titles and tel: links, and shows
 * a simple dialog with a title, a message and a single button. The text builder picks its layout
 * from which of the local and international lists are non-empty. The dialog helpers only wire
 * CustomDialog.
 */
package com.jallenex.mobile.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.data.DialNumberModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ContactNumberHelper {
    public static final String TAG = "v";

    /**
     * replacedString is prepended to the built text, not substituted, and comes back alone when
     * neither list has numbers; null data returns an empty string even when replacedString is set.
     * With both lists, the local block comes first, then a blank line, then the combined title and
     * the international links.
     */
    public static String buildContactNumberText(MetadataContactNumberModel data, String replacedString) {
        if (data == null) return "";

        List<DialNumberModel> local = data.getLocal();
        List<DialNumberModel> international = data.getInternational();
        boolean hasLocalNumber = local != null && local.size() > 0;
        boolean hasInternationalNumber = international != null && international.size() > 0;

        String localString = LocalizationLookup.getLocalizedLabel("common.localPhoneNumberTitle");
        String internationalString = LocalizationLookup.getLocalizedLabel("common.internationalPhoneNumberTitle");
        String bothExistString = LocalizationLookup.getLocalizedLabel("common.internationalPhoneNumberAndLocalExistTitle");

        String contactNumberText = "";
        if (hasLocalNumber) {
            contactNumberText = hasInternationalNumber ?
                    localString + "<br>" + formatNumberLinks(data.getLocal()) + "<br><br>" + bothExistString + "<br>" + formatNumberLinks(data.getInternational()) :
                    localString + "<br>" + formatNumberLinks(data.getLocal());
        } else if (hasInternationalNumber) {
            contactNumberText = internationalString + "<br>" + formatNumberLinks(data.getInternational());
        }

        return replacedString + contactNumberText;
    }

    public static String buildContactNumberText(MetadataContactNumberModel data) {
        return buildContactNumberText(data, "");
    }

    /**
     * Each entry becomes an anchor whose target is tel: plus the dial value and whose text is the
     * display value, and entries are split by a comma and a blank line. For example, a dial value
     * of 123 shown as 1 23 yields a link to tel:123 with text 1 23.
     */
    private static String formatNumberLinks(List<DialNumberModel> list) {
        List<String> parts = new ArrayList<>();
        for (DialNumberModel item : list) {
            parts.add("<a href=\"tel:" + item.getDial() + "\">" + item.getDisplay() + "</a>");
        }

        return TextUtils.join(",<br><br>", parts);
    }

    /**
     * negativeText becomes the message and neutralText the positive button label. The Dialog is
     * fetched before building so the detach action can dismiss it when it is non-null.
     */
    public static void showContactDialog(Context context, String title, String negativeText, String neutralText) {

        CustomDialog dialogManager = new CustomDialog(context);
        Dialog dialog = dialogManager.getDialog();

        dialogManager.newBuilder()
                .setTitle(title)
                .setMessage(negativeText)
                .setPositiveButtonText(neutralText)
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Same as buildContactNumberText(data), so no prefix is added.
     */
    public static String getContactUsText(MetadataContactNumberModel data) {
        return buildContactNumberText(data);
    }

    /**
     * Delegates unchanged to showContactDialog.
     */
    public static void showContactUsDialog(Context context, String title, String negativeText, String neutralText) {
        showContactDialog(context, title, negativeText, neutralText);
    }
}
