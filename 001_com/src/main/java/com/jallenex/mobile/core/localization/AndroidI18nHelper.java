/*
 * Resolves localized strings and selector option lists by key. It asks LocalizationLookup, which
 * reads the loaded localization model, first. When that gives nothing, it falls back to the app's
 * Android resources. For the fallback, every dot in the key becomes an underscore to form the
 * resource name. Selector resources come as a pair of string arrays whose entries are joined by
 * index into SelectorModel items.
 */
package com.jallenex.mobile.core.localization;

import android.content.Context;

import com.jallenex.mobile.core.data.SelectorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AndroidI18nHelper implements I18nProvider, Serializable {
    private Context mContext;

    public AndroidI18nHelper(Context context) {
        mContext = context;
    }

    /**
     * Finds a resource by name and type within the given package. Android returns 0 when no such
     * resource exists.
     */
    private static int getResourceId(Context context, String name, String type, String path) {
        return context.getResources().getIdentifier(name, type, path);
    }

    private static String getStringResource(Context context, String key) {
        int id = getResourceId(context, key, "string", context.getPackageName());

        // A missing string resource gives an empty string, the same empty result
        // LocalizationLookup gives for an unknown key.
        if (id != 0) {
            return context.getString(id);
        } else {
            return "";
        }
    }

    @Override
    public List<SelectorModel> getLocalizedSelector(String key) {
        List<SelectorModel> list = LocalizationLookup.getSelectors2(key);
        if (list == null || list.isEmpty()) {
            // For example, title.gender becomes title_gender, which getSelectorsFromResources
            // reads as the arrays title_gender_label and title_gender_value.
            String new_key = key.replaceAll("\\.", "_");
            list = getSelectorsFromResources(mContext, new_key);
        }
        return list;
    }

    @Override
    public String getLocalizedString(String key) {
        String label = LocalizationLookup.getLocalizedLabel(key);
        // An empty label counts as missing, so a key mapped to an empty string still falls back to
        // resources.
        if (label == null || label.length() == 0) {
            String new_key = key.replaceAll("\\.", "_");
            label = getStringResource(mContext, new_key);
        }
        return label;
    }

    /**
     * This method is not part of I18nProvider. It matches values exactly, unlike the interface's
     * case-insensitive lookup.
     */
    public String getSelectorLabelByValue(String name, String value) {
        return LocalizationLookup.getSelectorLabelByValue(name, value);
    }

    @Override
    public String getSelectorLabelByValueIgnoreCase(String name, String value) {
        return LocalizationLookup.getSelectorLabelByValueIgnoreCase(name, value);
    }

    private List<SelectorModel> getSelectorsFromResources(Context context, String key) {
        List<SelectorModel> items = new ArrayList<>();
        int labelsId = getResourceId(context, key + "_label", "array", context.getPackageName());
        int valuesId = getResourceId(context, key + "_value", "array", context.getPackageName());

        if (labelsId != 0 && valuesId != 0) {
            String[] labels = context.getResources().getStringArray(labelsId);
            String[] values = context.getResources().getStringArray(valuesId);
            // Labels and values pair by position. If either array is missing, or their lengths
            // differ, the result is an empty list, never a partial one.
            if (labels.length == values.length) {
                for (int i = 0; i < labels.length; i++) {
                    SelectorModel item = new SelectorModel(labels[i], values[i], false);
                    items.add(item);
                }
            }
        }
        return items;
    }
}
