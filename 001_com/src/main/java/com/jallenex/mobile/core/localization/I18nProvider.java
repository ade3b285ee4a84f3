/*
 * Declares key-based lookup of localized strings, selector option lists, and an option's label
 * found by value without regard to case.
 */
package com.jallenex.mobile.core.localization;

import com.jallenex.mobile.core.data.SelectorModel;

import java.util.List;

public interface I18nProvider {
    String getLocalizedString(String key);

    List<SelectorModel> getLocalizedSelector(String key);

    String getSelectorLabelByValueIgnoreCase(String key, String value);
}
