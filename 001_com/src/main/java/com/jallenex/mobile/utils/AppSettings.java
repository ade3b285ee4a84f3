/*
 * Holds process-wide settings in mutable static fields, maps six integer keys to fixed English
 * labels, and builds the locale picker items by pairing two string-array resources index by index.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.content.res.Resources;

import com.jallenex.mobile.R;
import com.jallenex.mobile.viewModel.LocaleItemViewModel;

import java.util.ArrayList;

public class AppSettings {
    /**
     * These are public, static and not final, so any caller can overwrite these defaults and every
     * other reader in the process sees the new value.
     */
    public static String cabinClassCode = "M";
    public static String helpType = "HKG";
    public static String locale = "en_US";
    public static String appVersion = "";
    public static String lastUpdateDate = "";

    public static final int KEY_FRM_APPTOUR_CONFIRM_AND_CONTINUE = 0;
    public static final int KEY_FRM_APPTOUR_LEGAL_ADVICE_CONTENT = 1;
    public static final int KEY_GENERAL_FRM_SETTINGS_LOCALE = 2;
    public static final int KEY_FRM_APPTOUR_LEGAL_ADVICE_TITLE = 3;
    public static final int KEY_GENERAL_FRMLOCALE_FORM_HEADER = 4;
    public static final int KEY_CANCLE = 5;

    /**
     * Labels are hard-coded and do not follow the locale field; any key outside 0 to 5, e.g. 6,
     * returns the literal "[is empty]".
     */
    public static String getLabelForKey(int appConfigKey) {
        switch (appConfigKey) {
            case KEY_FRM_APPTOUR_CONFIRM_AND_CONTINUE:
              return "Confirm";
            case KEY_FRM_APPTOUR_LEGAL_ADVICE_CONTENT:
              // Contains <br><br> markup, so it must be rendered as HTML for the breaks to show.
              return "To see the most relevant information, choose the country or territory where you live. Please note that the applicable terms and privacy policy may change depending on your choice.<br><br>If your country is not listed, Example Airways recommends choosing our flagship location, Hong Kong.";
            case KEY_FRM_APPTOUR_LEGAL_ADVICE_TITLE:
              return "Language and country/territory";
            case KEY_GENERAL_FRM_SETTINGS_LOCALE:
                return "Country/region - Language";
            case KEY_GENERAL_FRMLOCALE_FORM_HEADER:
                return "Select country/region - language";
            case KEY_CANCLE:
                return "Cancel";
            default:
                return "[is empty]";
        }
    }

    public static ArrayList<LocaleItemViewModel> buildLocaleItems(Context context){
        ArrayList<LocaleItemViewModel> localeItems = new ArrayList<>();
        Resources resource = context.getResources();
        String[] localeCodeArray = resource.getStringArray(R.array.array_locale_code);
        String[] localeDisplayArray = resource.getStringArray(R.array.array_locale_display);
        // Loops over the code array and reads the display array at the same index, so both
        // resources must list their entries in the same order; a shorter display array throws
        // ArrayIndexOutOfBoundsException, and extra display entries are ignored.
        for (int i = 0; i < localeCodeArray.length; i++) {
            localeItems.add(new LocaleItemViewModel(localeCodeArray[i], localeDisplayArray[i], context));
        }
        return localeItems;
    }
}
