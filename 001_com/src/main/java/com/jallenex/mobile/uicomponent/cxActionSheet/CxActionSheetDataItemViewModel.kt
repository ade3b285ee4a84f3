package com.jallenex.mobile.uicomponent.cxActionSheet

/** One action of a sheet: its text, what a tap does, and whether the tap closes the sheet first. */
class CxActionSheetDataItemViewModel @JvmOverloads constructor(
    val content: String?,
    val mActionSheetDataOnClickListener: CxActionSheet.ActionSheetDataOnClickListener?,
    val isHighlighted: Boolean = false,
    val autoDismissSheet: Boolean = false,
) {
    var itemPosition = 0
}
