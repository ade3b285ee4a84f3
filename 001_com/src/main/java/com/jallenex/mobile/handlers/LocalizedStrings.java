package com.jallenex.mobile.handlers;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' access to the translations of the current locale (the localization model that
 * AppCore holds): a label by its key, with the "common" fall-backs of LocalizationLookup, and the
 * entries of a selector. Every lookup gives "" when nothing matches.
 */
public class LocalizedStrings {

    public static String get(String key) {
        return LocalizationLookup.getLocalizedLabel(key);
    }

    /** The label of a selector's entry with the given value (e.g. an "...upgradeSelector" entry). */
    public static String get(String selectorName, String value) {
        return getSelectorLabelByValue(selectorName, value);
    }

    public static String getString(String key) {
        return get(key);
    }

    public static String getLocalizedString(String key) {
        return get(key);
    }

    public static String getText(String key) {
        return get(key);
    }

    public static String translate(String key) {
        return get(key);
    }

    public static String localize(String key) {
        return get(key);
    }

    /** A label that may be partly filled in by the caller (e.g. "{{name}}" placeholders). */
    public static String incompleteGet(String key) {
        return get(key);
    }

    public static String getLocalized(String key) {
        return get(key);
    }

    /** The label of a selector's entry with the given value, e.g. a request type's code. */
    public static String getFormatted(String selectorName, String value) {
        return get(selectorName, value);
    }

    /** The entry of a list (a selector, e.g. a country list) for the given value; "" when absent. */
    public static String getListEntry(String listName, String value) {
        return getSelectorLabelByValue(listName, value);
    }

    /** The labels of a selector's entries, in order (e.g. the country codes); empty when absent. */
    public static ArrayList<String> getStringList(String name) {
        return LocalizationLookup.getSelectorLabels(name);
    }

    /** The labels of a selector's entries as an array (e.g. the content keys of a travel tools section). */
    public static String[] getArray(String name) {
        return LocalizationLookup.getSelectorLabelArray(name);
    }

    /** A field of a content card ("url", "title"...): the label of the card selector's entry of that value. */
    public static String getCardValue(String cardSelector, String field) {
        return getSelectorLabelByValue(cardSelector, field);
    }

    public static List<SelectorModel> getSelectors(String name) {
        return LocalizationLookup.getSelectors2(name);
    }

    public static String getSelectorLabelByValue(String name, String value) {
        return LocalizationLookup.getSelectorLabelByValue(name, value);
    }

    public static String getSelectorValueByLabel(String name, String label) {
        return LocalizationLookup.getSelectorValueByLabel(name, label);
    }
}
