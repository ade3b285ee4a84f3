/*
 * Holds the unread count as a string in an observable field, so a view bound to it redraws
 * whenever the value is set.
 */
package com.jallenex.mobile.module.home.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class UnreadCountViewModel extends ViewModel {

    private ObservableField<String> unreadCount = new ObservableField<>();

    public final ObservableField<String> getUnreadCount() {
        return unreadCount;
    }
}
