/*
 * Builds the booking screen's view model with the application.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui.BookingViewModel

/**
 * Builds a BookingViewModel holding the application, whatever class is asked for.
 */
class BookingViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * The cast of that view model to T can't be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BookingViewModel(application) as T
}
