/*
 * The bottom sheet's builder in the form the later screens call: it is made with the activity and
 * sets, besides the title and the max-height style, whether a close button shows in the header,
 * whether the divider under the header is hidden and the padding below the content.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem

class CXBottomSheet {
    class CXBottomSheetFragmentBuilder(private val activity: FragmentActivity) {
        private val sheet = com.jallenex.mobile.uicomponent.CXBottomSheet.CXBottomSheetFragmentBuilder()
        private var showCloseButton = false
        private var hiddenDivider = false
        private var ctaPadding = 0

        fun setTitleText(title: String?) = apply { sheet.setTitleText(title) }
        fun setShowCloseButton(show: Boolean) = apply { showCloseButton = show }
        fun setHiddenDivider(hidden: Boolean) = apply { hiddenDivider = hidden }
        fun redrawCtaPadding(paddingPx: Int) = apply { ctaPadding = paddingPx }
        fun useMaxHeightStyle(use: Boolean) = apply { sheet.setUseMaxHeightStyle(use) }
        fun setOnCloseListener(listener: android.view.View.OnClickListener?) = apply { sheet.setOnCloseListener(listener) }
        fun setMaxHeight(height: Int) = apply { sheet.setMaxHeight(height) }
        var isHiddenDivider: Boolean
            get() = hiddenDivider
            set(value) { hiddenDivider = value }
        /** This sheet has no call-to-action button; the passkey picker's null keeps it so. */
        fun setCtaStr(cta: String?) = apply { }

        /** The sheet; its close button, when shown, dismisses it. */
        fun build(): CXBottomSheetFragment = into(CXBottomSheetFragment())

        /** The passkey picker's sheet (a subclass it makes itself), set up as build() sets its own. */
        fun <T : CXBottomSheetFragment> into(fragment: T): T {
            if (showCloseButton) {
                val close = CXBottomSheetHeaderItem(activity, R.drawable.icon_general_close_grey)
                close.setOnClickListener { fragment.dismiss() }
                sheet.setRightHeaderItemsGroup(listOf(close))
            }
            fragment.cxBottomSheetFragmentBuilder = sheet
            fragment.hiddenDivider = hiddenDivider
            fragment.ctaPadding = ctaPadding
            return fragment
        }
    }
}
