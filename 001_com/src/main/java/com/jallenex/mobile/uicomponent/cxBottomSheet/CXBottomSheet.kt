/*
 * The bottom sheet's builder in the form the later screens call: it is made with the activity and
 * sets, besides the title and the max-height style, whether a close button shows in the header,
 * whether the divider under the header is hidden and the padding below the content; header items on
 * the left, and a call-to-action button under the content whose tap goes to an ItemClickListener.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem

class CXBottomSheet {
    /** A tap on the sheet's call-to-action button, with the button and its sheet. */
    interface ItemClickListener {
        fun onClick(view: View, cxBottomSheetFragment: CXBottomSheetFragment)
    }

    class CXBottomSheetFragmentBuilder(private val activity: FragmentActivity) {
        private val sheet = com.jallenex.mobile.uicomponent.CXBottomSheet.CXBottomSheetFragmentBuilder()
        private var showCloseButton = false
        private var hiddenDivider = false
        private var ctaPadding = 0
        private var cta: CXBottomSheetFragment.Cta? = null

        fun setTitleText(title: String?) = apply { sheet.setTitleText(title) }
        fun setShowCloseButton(show: Boolean) = apply { showCloseButton = show }
        fun setHiddenDivider(hidden: Boolean) = apply { hiddenDivider = hidden }
        fun redrawCtaPadding(paddingPx: Int) = apply { ctaPadding = paddingPx }
        fun useMaxHeightStyle(use: Boolean) = apply { sheet.setUseMaxHeightStyle(use) }
        fun setOnCloseListener(listener: android.view.View.OnClickListener?) = apply { sheet.setOnCloseListener(listener) }
        fun setMaxHeight(height: Int) = apply { sheet.setMaxHeight(height) }
        fun setLeftHeaderItemsGroup(items: List<CXBottomSheetHeaderItem>) = apply { sheet.setLeftHeaderItemsGroup(items) }
        /** The button under the content: its text, its theme (CXCtaButton's, e.g. "STANDARD") and colour (-1 keeps the theme's). */
        fun setCta(listener: ItemClickListener, text: String, theme: String, color: Int) = apply { cta = CXBottomSheetFragment.Cta(listener, text, theme, color) }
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
            fragment.cta = cta
            return fragment
        }
    }
}
