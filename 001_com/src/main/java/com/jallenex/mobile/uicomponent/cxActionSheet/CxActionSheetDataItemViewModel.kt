/*
 * One entry of an action sheet: its text (simple HTML), what a tap on it does, whether it shows an
 * arrow, and whether the sheet closes itself before the entry's listener runs.
 */
package com.jallenex.mobile.uicomponent.cxActionSheet

import androidx.lifecycle.MutableLiveData

class CxActionSheetDataItemViewModel @JvmOverloads constructor(
    val content: String?,
    val mActionSheetDataOnClickListener: CxActionSheet.ActionSheetDataOnClickListener?,
    showArrow: Boolean = false,
    val autoDismissSheet: Boolean = true
) {
    val showArrow = MutableLiveData(showArrow)
    /** The row it was last bound at. */
    var itemPosition: Int = -1
}
