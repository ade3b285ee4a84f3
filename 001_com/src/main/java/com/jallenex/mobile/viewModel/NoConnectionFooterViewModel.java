/*
 * Holds a footer bar's visibility, which starts as View.GONE, and a description read once from
 * localization when the object is created.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class NoConnectionFooterViewModel {
    public ObservableInt barVisibility = new ObservableInt();
    public String description = LocalizationLookup.getLocalizedLabel("common.noConnectionFooter");

    public NoConnectionFooterViewModel() {
        barVisibility.set(View.GONE);
    }
}
