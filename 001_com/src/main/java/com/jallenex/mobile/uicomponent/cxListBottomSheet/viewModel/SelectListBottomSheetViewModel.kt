/*
 * Backs a searchable selection list. initData stores the items, search strategy and click
 * callback, then pushes the full list to the adapter. notifyChanged filters the items by the
 * lowercased search text and pushes either the full list or the filtered one. updateItemView
 * configures each row with the callback and the current search text. searchListAdapter must be set
 * before initData, and initData must run before updateItemView because onItemClicked is lateinit.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jallenex.mobile.uicomponent.cxListBottomSheet.adapter.SelectListBottomSheetAdapter
import com.jallenex.mobile.uicomponent.cxListBottomSheet.util.IMatchAndBoldStringStrategy
import com.jallenex.mobile.uicomponent.utility.CommonUtils

import java.util.Locale

class SelectListBottomSheetViewModel(application: Application) : AndroidViewModel(application) {

    private val contentItemList = arrayListOf<BasePageItemViewModel>()
    private val filterList = arrayListOf<SelectListItemViewModel>()
    private lateinit var onItemClicked: ((SelectListItemViewModel, ItemData) -> Unit)
    var searchStrategy: IMatchAndBoldStringStrategy? = null
    var searchListAdapter: SelectListBottomSheetAdapter? = null
    var searchMsg : String? = null
    var isSearchViewVisible = MutableLiveData(true)
    var searchHintText = MutableLiveData("")
    var searchHintTitle = MutableLiveData("")

    fun initData(items:MutableList<SelectListItemViewModel>, strategy: IMatchAndBoldStringStrategy?, itemClicked :((SelectListItemViewModel, ItemData) -> Unit)){
        // Appends rather than replaces, so a second call duplicates rows. The adapter receives
        // this same ArrayList object.
        contentItemList.addAll(items)
        this.searchStrategy = strategy
        this.onItemClicked = itemClicked
        searchListAdapter?.setData(this.contentItemList)
    }

    fun notifyChanged(searchText :String?){
        searchMsg = searchText?.lowercase(Locale.ROOT)
        filterList.clear()
        // filterList stays cleared when the text is empty or CommonUtils rejects its first
        // character. With no searchStrategy, nothing matches.
        if (!searchMsg.isNullOrEmpty() && searchMsg!!.isNotEmpty() && !CommonUtils.isFirstChartContainsSpecialChart(searchMsg!!)){
            val source = contentItemList.filterIsInstance<SelectListItemViewModel>()
            val searchList = source.filter {
                var view = it.getItemViewString()
                searchStrategy?.matchTargetString(view, searchMsg!!) ?: false
            }
            filterList.addAll(searchList)
        }
        // A null or empty search restores the full list. Otherwise a copy of the filter result is
        // shown, so a rejected first character yields an empty list.
        searchListAdapter?.setData(if (searchMsg.isNullOrEmpty()) contentItemList else filterList.toMutableList<BasePageItemViewModel>())
    }

    fun updateItemView(itemViewModel: BasePageItemViewModel){
        if (itemViewModel is SelectListItemViewModel){
            itemViewModel.applyData(onItemClicked, searchMsg, searchStrategy)
        }
    }

}
