package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The manage booking screen's boarding pass notification bar: whether it shows and its message.
 */
public class ActivityViewModel3 {
    public final ObservableBoolean showMBPNotificationBar = new ObservableBoolean(false);
    public final ObservableField<String> mbpNotificationMsg = new ObservableField<>();
}
