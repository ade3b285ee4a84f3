/*
 * Answers localized label and selector queries from the localization model held by the AppCore
 * singleton. It returns empty strings or empty collections when the model, the key or the entry is
 * missing. Labels resolve through a chain of fallback keys. Selectors are lists of SelectorModel
 * label/value pairs looked up by name, and most selector helpers build on getSelectors2. Many
 * public methods only forward to one of these lookups under another name, so changing a core
 * method changes every alias that calls it.
 */
package com.jallenex.mobile.core.localization;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.data.SelectorModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalizationLookup {
    public static final String TAG = "a";

    /**
     * Looks up a label by its key, falling back to the client's "common" key
     * and then to the global "common" key.
     *
     * @param key
     * @return The localized string, or an empty string when none is found
     */
    public static String getLocalizedLabel(String key) {
        try {
            // This stays empty unless a lookup succeeds, so a missing model or a null key gives an
            // empty string.
            String label = "";

            if (AppCore.Companion.getInstance().getLocalizationModel() != null && key != null) {
                String DOT = ".";
                String COMMON = "common";
                Map<String, String> labels = AppCore.Companion.getInstance().getLocalizationModel().getLabels();
                if (labels != null && labels.containsKey(key)) {
                    return labels.get(key);
                }
                String suffix;
                // A key such as app.booking.title splits at its first two dots: the client is app
                // and the suffix is title, so it tries app.common.title and then common.title.
                // Everything after the second dot becomes the suffix, so a.b.c.d gives the suffix
                // c.d.
                if (!key.startsWith(COMMON + DOT)) {
                    // If the key has fewer than two dots, an index here is -1, so substring throws
                    // and the catch returns an empty string.
                    int secondDotIndex = key.indexOf(DOT, key.indexOf(DOT) + 1);
                    String client = key.substring(0, key.indexOf(DOT));
                    suffix = key.substring(secondDotIndex).substring(1);
                    key = String.format("%s.common.%s", client, suffix);
                    if (labels != null && labels.containsKey(key)) {
                        return labels.get(key);
                    }
                } else {
                    // A key already under common still loses its middle segment:
                    // common.booking.title is retried as common.title.
                    suffix = key.substring(key.indexOf(DOT, key.indexOf(DOT) + 1)).substring(1);
                }
                key = String.format("common.%s", suffix);
                if (labels != null && labels.containsKey(key)) {
                    return labels.get(key);
                }
            }

            return label;
        } catch (Exception ex) {
            String msg = "Key: " + key + ", error: " + ex.getLocalizedMessage();
            return "";
        }
    }

    /** The label of a key, as getLocalizedLabel finds it (the forms most callers use). */
    public static String getText(String key) {
        return getLocalizedLabel(key);
    }

    public static String getString(String key) {
        return getLocalizedLabel(key);
    }

    public static String getLabel(String key) {
        return getLocalizedLabel(key);
    }

    /** The label that a selector gives a value, as getSelectorLabelByValue finds it. */
    public static String getString(String name, String value) {
        return getSelectorLabelByValue(name, value);
    }

    public static List<SelectorModel> getSelectors(String name) {
        return getSelectors2(name);
    }

    /**
     * Returns the named list from the model's selector map, or a new empty list when the model,
     * the map or the name is missing.
     */
    public static List<SelectorModel> getSelectors2(String name) {
        if (AppCore.Companion.getInstance().getLocalizationModel() != null) {
            Map<String, List<SelectorModel>> selectors = AppCore.Companion.getInstance().getLocalizationModel().getSelectors();
            if (selectors != null && selectors.containsKey(name)) {
                return selectors.get(name);
            }

            return new ArrayList<>();
        } else {
            return new ArrayList<>();
        }
    }

    public static String getSelectorValueByLabel(String name, String label) {
        // Returns the value of the first item whose label equals the given label exactly, or an
        // empty string when none matches.
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            for (SelectorModel item : items) {
                if (item.getLabel().equals(label)) {
                    return item.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Collects labels in selector order. An unknown name gives an empty list.
     */
    public static ArrayList<String> getSelectorLabels(String name) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            ArrayList<String> selector_labels = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                selector_labels.add(items.get(i).getLabel());
            }
            return selector_labels;
        }
        return new ArrayList<>();
    }

    public static Map<String, String> getSelectorLabelMap(String name) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            Map<String, String> selector_labels = new LinkedHashMap<>();
            for (SelectorModel item : items) {
                // Each key joins the label and the value for display: label Mr with value MR gives
                // the key Mr (MR), which maps to MR. The LinkedHashMap keeps the selector's order.
                selector_labels.put(item.getLabel() + " (" + item.getValue() + ")", item.getValue());
            }
            return selector_labels;
        }
        return new LinkedHashMap<>();
    }

    /**
     * Values come in the same order as getSelectorLabels, so index i of both lists describes one
     * item.
     */
    public static ArrayList<String> getSelectorValues(String name) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            ArrayList<String> selector_values = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                selector_values.add(items.get(i).getValue());
            }
            return selector_values;
        }
        return new ArrayList<>();
    }

    /**
     * Holds the same labels as getSelectorLabels, in an array sized to the selector.
     */
    public static String[] getSelectorLabelArray(String name) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            String[] selector_values = new String[items.size()];
            for (int i = 0; i < selector_values.length; i++) {
                selector_values[i] = items.get(i).getLabel();
            }
            return selector_values;
        }
        return new String[0];
    }

    public static String getSelectorLabelByValueIgnoreCase(String name, String value) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            for (SelectorModel item : items) {
                // Items with a null value are skipped. Both sides are upper-cased with
                // Locale.ROOT, so matching does not depend on the device locale; for example, mr
                // matches an item valued MR.
                if (item.getValue() != null && item.getValue().toUpperCase(Locale.ROOT).equals(value.toUpperCase(Locale.ROOT))) {
                    return item.getLabel();
                }
            }
        }
        return "";
    }

    public static String getSelectorLabelAt(String name, int index) {
        // Reads the selector map directly rather than through getSelectors2. The index must lie
        // within the list, because an out-of-range index throws instead of giving an empty string.
        if (AppCore.Companion.getInstance().getLocalizationModel() != null) {
            Map<String, List<SelectorModel>> selectors = AppCore.Companion.getInstance().getLocalizationModel().getSelectors();
            if (selectors != null && selectors.containsKey(name)) {
                return selectors.get(name).get(index).getLabel();
            }
        }
        return "";
    }

    public static String getSelectorLabelByValue(String name, String value) {
        List<SelectorModel> items = getSelectors2(name);
        if (items != null) {
            for (SelectorModel item : items) {
                // An exact, case-sensitive match on value, where the first matching item's label
                // wins.
                if (item.getValue().equals(value)) {
                    return item.getLabel();
                }
            }
        }
        return "";
    }

    /** The label a selector gives a value (the forms the screens call it by). */
    public static String getSelectorLabel(String name, String value) {
        return getSelectorLabelByValue(name, value);
    }

    /** The label of an option's value in any case (the passenger form looks "MS" up as "Ms"). */
    public static String getOptionLabel(String name, String value) {
        return getSelectorLabelByValueIgnoreCase(name, value);
    }

    /**
     * Returns the label the named selector gives the value, not a value.
     */
    public static String getMappedValue(String name, String value) {
        return getSelectorLabelByValue(name, value);
    }

    public static String getTextForOption(String name, String value) {
        return getSelectorLabelByValue(name, value);
    }

    /** The value a selector gives a label (the forms the screens call it by). */
    public static String getKeyByValue(String name, String label) {
        return getSelectorValueByLabel(name, label);
    }

    /**
     * Takes a label and returns its value, like getKeyByValue.
     */
    public static String getKeyByLabel(String name, String label) {
        return getSelectorValueByLabel(name, label);
    }

    public static String getSelectorValue(String name, String label) {
        return getSelectorValueByLabel(name, label);
    }

    public static List<SelectorModel> getSelectorList(String name) {
        return getSelectors2(name);
    }

    public static List<SelectorModel> getSelectorModels(String name) {
        return getSelectors2(name);
    }

    /**
     * Returns the selector's labels, not its values; getSelectorValues gives the values.
     */
    public static ArrayList<String> getValueList(String name) {
        return getSelectorLabels(name);
    }
}
