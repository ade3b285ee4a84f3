/*
 * Builds a full-height bottom sheet whose left header holds a single close item. Clicking that
 * item first dismisses the sheet and then passes the click to the optional listener. The caller's
 * fragment is set on the built sheet's fragment property, and the sheet is returned.
 */
package com.jallenex.mobile.lounge.bottomsheet

import android.view.View
import android.widget.LinearLayout
import com.jallenex.mobile.module.lionRock.fragment.LoungePassShareLayerFragment
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem

object LoungeBottomSheetFactory {

    fun createBottomSheetFragment(fragment: LoungePassShareLayerFragment, bottomSheetTitle: String, closeLabel: String, onClickListener: View.OnClickListener?): CXBottomSheetFragment {
        // Assigned once the sheet is built; the close item reads it when clicked
        var bottomSheetFragment: CXBottomSheetFragment? = null
        // Throws if the fragment's binding is null, so call this only while its view exists. If
        // the context is null, no close item is made and the left header group stays empty.
        val closeItem = fragment.binding!!.root.context?.let {
            CXBottomSheetHeaderItem(it, closeLabel)
        }
        closeItem?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet is dismissed before the caller's listener runs, and that listener
                // receives the clicked header view.
                bottomSheetFragment?.dismiss()
                onClickListener?.onClick(v)
            }
        })
        val leftHeaderItemsGroup = ArrayList<CXBottomSheetHeaderItem>().apply {
            closeItem?.let {
                add(it)
            }
        }
        bottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder()
                .setTitleText(bottomSheetTitle)
                .controlMaskingTitle(false)
                .setLeftHeaderItemsGroup(leftHeaderItemsGroup)
                .setUseMaxHeightStyle(true).build()
        bottomSheetFragment!!.fragment = fragment
        return bottomSheetFragment!!
    }
}
