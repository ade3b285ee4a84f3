/*
 * Holds the observable title, body text, expanded flag and last-item flag of one collapsible row,
 * for data binding to read and update.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ExpandableItemViewModel {

    public ObservableField<String> itemTitle = new ObservableField<>();
    public ObservableField<String> itemContent = new ObservableField<>();
    public ObservableBoolean isContentShowing = new ObservableBoolean();
    public ObservableBoolean isLastItem = new ObservableBoolean();

}
