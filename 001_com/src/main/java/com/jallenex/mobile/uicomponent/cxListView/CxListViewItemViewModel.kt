/*
 * Holds one row's text, arrow flag, click listener and dismiss-on-click flag; init copies the
 * constructor's text and arrow values into their holders.
 */
package com.jallenex.mobile.uicomponent.cxListView

import androidx.lifecycle.MutableLiveData

class CxListViewItemViewModel(content: String, listViewItemOnClickListener: CxListView.ItemClickListener, dismissSheetUponSelection: Boolean = true, showArrow: Boolean = false){
    var content: MutableLiveData<String> = MutableLiveData("")
    var showArrow:MutableLiveData<Boolean> = MutableLiveData(false)
    var mItemClickListener: CxListView.ItemClickListener? = listViewItemOnClickListener
    /**
     * Stays -1 until the adapter binds this item.
     */
    var itemPosition = -1
    var autoDismissSheet: Boolean = dismissSheetUponSelection

    init {
        this.content.setValue(content)
        this.showArrow.setValue(showArrow)
    }

}
