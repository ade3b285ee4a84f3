/*
 * Creates the booking hub's cart icon view model, refreshes it once in the constructor and exposes
 * it as a public field.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.jallenex.mobile.viewModel.StatusBarViewModel;

public class MmbHubViewModel2 {

	public CartIconViewModel mmbHubCartIconViewModel ;
	public  ModuleNavPanelViewModel navigationViewModel;

	public MmbHubViewModel2(ActivityNavigator activityNavigator, StatusBarViewModel.OnBackHandler onBackHandler) {
		mmbHubCartIconViewModel = new CartIconViewModel();
		mmbHubCartIconViewModel.refresh();
	}
}
