package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.StatusBarViewModel;

/**
 * Status bar and tab state for the booking summary pager. viewPagerAdapter is assigned by the
 * caller.
 */
public class BookingSummaryViewModel {
    public StatusBarViewModel statusBarViewModel;
    private ActivityNavigator activityHelper;
    public FragmentStatePagerAdapter viewPagerAdapter;
    public ObservableInt selectedTab;
    /** Opted in until the member service answers otherwise, so that its "not opted in" shows the reminder (a change). */
    public final ObservableBoolean isOptedInComms = new ObservableBoolean(true);
    /** Flipped by scrollToTop; the tab pages scroll their list to the top when it changes. */
    public final ObservableBoolean scrollToTopTrigger = new ObservableBoolean(false);

    public BookingSummaryViewModel(ActivityNavigator activityHelper, StatusBarViewModel.OnBackHandler onBackHandler) {
        this.activityHelper = activityHelper;
        // The first tab, index 0, is selected initially.
        selectedTab = new ObservableInt(0);
        statusBarViewModel = new StatusBarViewModel();
        statusBarViewModel.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.formHeader"));
        statusBarViewModel.setActivityHelper(this.activityHelper);
        statusBarViewModel.setOnBackHandler(onBackHandler);
    }

    public void scrollToTop() {
        scrollToTopTrigger.set(!scrollToTopTrigger.get());
    }
}
