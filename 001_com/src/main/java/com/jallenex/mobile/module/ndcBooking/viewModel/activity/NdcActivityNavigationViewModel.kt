/*
 * Holds an optional navigation panel view model for an NDC activity; it starts null and callers
 * assign it.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel as NavigationViewModel

class NdcActivityNavigationViewModel(application: Application): AndroidViewModel(application) {

    var navigationViewModel: NavigationViewModel? = null
}
