package com.jallenex.mobile.uicomponent.cxActionSheet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

/** The shown action sheet: one button per action at the bottom of the screen, then cancel. */
class CxActionSheetFragment : DialogFragment() {
    private var items: List<CxActionSheetDataItemViewModel> = emptyList()
    private var cancelableOnTouchOutside = false
    private var blurViewColor = Color.BLACK
    private var cancelText: String? = null

    fun setContentList(context: Context, list: List<CxActionSheetDataItemViewModel>) {
        items = list.onEachIndexed { index, item -> item.itemPosition = index }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            items.forEachIndexed { index, item ->
                addView(Button(context).apply {
                    text = item.content
                    setOnClickListener {
                        if (item.autoDismissSheet) dismiss()
                        item.mActionSheetDataOnClickListener?.onActionSheetContentClickClick(index)
                    }
                })
            }
            addView(Button(context).apply { text = cancelText; setOnClickListener { dismiss() } })
        }
        return Dialog(context).apply {
            setContentView(sheet)
            setCanceledOnTouchOutside(cancelableOnTouchOutside)
            window?.setBackgroundDrawable(ColorDrawable(Color.argb(102, Color.red(blurViewColor), Color.green(blurViewColor), Color.blue(blurViewColor))))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        fun newInstance(cancelableOnTouchOutside: Boolean, blurViewColor: Int, cancelText: String?) = CxActionSheetFragment().also {
            it.cancelableOnTouchOutside = cancelableOnTouchOutside
            it.blurViewColor = blurViewColor
            it.cancelText = cancelText
        }
    }
}
