/*
 * Callback carrying an action code, a payload, a locale item view model and a list position.
 */
package com.jallenex.mobile.base;

import com.jallenex.mobile.viewModel.LocaleItemViewModel;

public interface ViewModelActionCallback {

    void onViewModelAction(int actionCode, Object object, LocaleItemViewModel viewModel, int position, boolean isSignOut);
}
