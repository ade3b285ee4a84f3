/*
 * Presents one selectable row. Colours are resolved from resources when the row is constructed.
 * applyData copies the optional top title, the label and the enabled or disabled colour into
 * observable fields; the label is bolded around the search text when a strategy is given.
 * applyData also installs the click callback, so it must run before onItemClick.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel

import android.app.Application

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxListBottomSheet.util.IMatchAndBoldStringStrategy

class SelectListItemViewModel(application: Application,
                              var data: ItemData) : BasePageItemViewModel(application), LifecycleObserver{

    /**
     * setSelectItemColor replaces this colour, but the row shows the new colour only after the
     * next applyData.
     */
    private var itemViewColor: Int? = ContextCompat.getColor(getApplication(), R.color.select_list_bottom_sheet_item_text_color)
    private val disableColor = ContextCompat.getColor(getApplication(), R.color.select_list_bottom_sheet_item_text_disable_color)

    override fun getLayoutID(): Int = R.layout.cx_bottom_sheet_select_item
    var topTitle = ObservableField<String>()
    var topTitleDisplay = ObservableField(false)
    var topTitleString: String? = null
    var content = ObservableField<String>()
    lateinit var onClick: ((SelectListItemViewModel, ItemData) -> Unit)
    var selectItemColor = ObservableField<Int>()
    fun onItemClick(){
        if (data.enable) {
            onClick(this, data)
        }
    }
    fun setTitleString(topText: String?) {
        topTitleString = topText
    }

    fun setSelectItemColor(@ColorRes colorRes: Int) {
        itemViewColor = ContextCompat.getColor(getApplication(), colorRes)
    }

    fun applyData(onItemClicked :((SelectListItemViewModel, ItemData) -> Unit), currentSearchString : String?, stringStrategy: IMatchAndBoldStringStrategy?) {
        topTitleDisplay.set(!topTitleString.isNullOrEmpty())
        // A null title leaves any earlier text in topTitle; only topTitleDisplay hides it.
        topTitleString?.let { topTitle.set(it) }
        // Falls back to the plain label when there is no search text, no strategy, or the strategy
        // returns null.
        content.set(currentSearchString?.let { stringStrategy?.boldTargetString(data.label, currentSearchString) } ?: data.label)
        onClick = onItemClicked
        selectItemColor.set(if (data.enable) itemViewColor else disableColor)
    }

    fun getItemViewString(): String {
       return data.label
    }

}
