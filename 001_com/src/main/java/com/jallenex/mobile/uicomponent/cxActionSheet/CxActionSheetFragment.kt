/*
 * The action sheet: its entries in a list (a tap on one runs it, an auto-dismissing one closes the
 * sheet first) and a cancel text that closes it, over a veil of the builder's colour.
 */
package com.jallenex.mobile.uicomponent.cxActionSheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallenex.mobile.uicomponent.CustomTextView

/**
 * A sheet made without CxActionSheet.build has no actionSheet. It then shows no cancel text, and
 * onStart leaves the dialog's outside touch and dimming at their defaults.
 */
class CxActionSheetFragment : BottomSheetDialogFragment() {
    var actionSheet: CxActionSheet? = null
    /**
     * The owner and items are read only in onCreateView, so setContentList must be called before
     * the view is created. Without an owner, the fragment itself is used.
     */
    private var owner: LifecycleOwner? = null
    private var items: List<CxActionSheetDataItemViewModel> = emptyList()

    fun setContentList(owner: LifecycleOwner, items: List<CxActionSheetDataItemViewModel>) {
        this.owner = owner
        this.items = items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CxActionSheetViewContentAdapter(owner ?: this@CxActionSheetFragment, items).apply {
                // Any call closes the sheet; the index is ignored.
                mItemDismissListener = object : CxActionSheet.ActionSheetDataOnClickListener {
                    override fun onActionSheetContentClickClick(index: Int) = dismiss()
                }
            }
        }
        val cancel = CustomTextView(requireContext()).apply {
            text = actionSheet?.cancelText
            gravity = Gravity.CENTER
            // 16 dp converted to pixels. At density 2.0 that is 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener { dismiss() }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(cancel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onStart() {
        super.onStart()
        val sheet = actionSheet ?: return
        dialog?.setCanceledOnTouchOutside(sheet.cancelableOnTouchOutside)
        // The dialog's own dimming is turned off, so the coloured veil on the outside-touch area
        // is the only shade behind the sheet.
        dialog?.window?.setDimAmount(0f)
        dialog?.findViewById<View>(com.google.android.material.R.id.touch_outside)
            ?.setBackgroundColor(ColorUtils.setAlphaComponent(sheet.blurViewColor, VEIL_ALPHA))
    }

    companion object {
        /**
         * 0x66 is 102 out of 255, so the veil colour is drawn at about 40% opacity.
         */
        private const val VEIL_ALPHA = 0x66
    }
}
