/*
 * Holds one observable text string for data binding, set once when constructed.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableField;

public class TextContentViewModel {
    public ObservableField<String> content = new ObservableField<>("");

    public TextContentViewModel(String content) {
        this.content.set(content);
    }
}
