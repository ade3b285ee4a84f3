/*
 * Bindable holder for a single piece of text content shown by the view.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableField;

public class ContentViewModel {

    public ObservableField<String> content = new ObservableField<>();
}
