/*
 * Tab state of the manage-booking summary: the selected page, whether the member is opted in to
 * communications, the pager adapter the activity assigns, and the back action it hands in.
 */
package com.jallenex.mobile.olss.mmb.bookingSummary.viewModels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;

public class BookingSummaryViewModel {
    public final ObservableInt selectedTab = new ObservableInt(0);
    public final ObservableBoolean isOptedInComms = new ObservableBoolean(false);
    public PagerAdapter viewPagerAdapter;
    private final Runnable onBack;

    public BookingSummaryViewModel(Context context, Runnable onBack) {
        this.onBack = onBack;
    }

    public void onBackClick() {
        onBack.run();
    }
}
