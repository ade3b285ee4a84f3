package com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModel
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel

/**
 * The search result's sort and filter options (layout_flight_result_filter_options): the sort
 * buttons and time/direct checkboxes edit [searchFilterViewModel], and Apply hands it to the
 * listener, as the result page's own filter buttons do.
 */
class SearchSummaryFilterFragmentViewModel : ViewModel() {
    val searchFilterViewModel = SearchFilterViewModel()
    var onFilterChangedListener: SearchResultSummaryViewModel.OnFilterChangedListener? = null

    fun setSortingType(sortingType: NdcDataUtils.SortingType) {
        searchFilterViewModel.sortingStatus.value = sortingType
    }

    fun onCheckboxClicked(view: View) {
        val checked = (view as CompoundButton).isChecked
        when (view.id) {
            R.id.cbMorning -> searchFilterViewModel.filterMorning.value = checked
            R.id.cbAfternoon -> searchFilterViewModel.filterAfternoon.value = checked
            R.id.cbEvening -> searchFilterViewModel.filterEvening.value = checked
            R.id.cbDirectFlight -> searchFilterViewModel.filterDirectFlight.value = checked
        }
    }

    fun onApplyClicked(view: View) {
        onFilterChangedListener?.onFilterChanged(searchFilterViewModel)
    }
}
