/*
 * The trip planning events screen's state: the tab shown, starting at the tab the screen was opened
 * with, kept across recompositions and configuration changes.
 */
package com.jallenex.mobile.module.home.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TripPlanningViewModel : ViewModel() {
    private val selectedTab = MutableStateFlow<Int?>(null)

    /** Null until the screen sets its first tab. */
    fun getSelectedTab(): StateFlow<Int?> = selectedTab

    /** Sets the first tab only once, so a recreated screen keeps the tab the user chose. */
    fun initSelectedTab(index: Int) {
        if (selectedTab.value == null) selectedTab.value = index
    }

    fun selectTab(index: Int) {
        selectedTab.value = index
    }
}
