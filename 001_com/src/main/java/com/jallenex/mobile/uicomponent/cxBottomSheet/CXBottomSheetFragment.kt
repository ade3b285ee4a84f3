/*
 * The sheet the later builder makes: the design system's bottom sheet with a divider under its
 * header unless hidden, padding below its content and, when set, a call-to-action button under it.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.cxListView.CxListView
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import com.jallenex.mobile.uicomponent.R

open class CXBottomSheetFragment : com.jallenex.mobile.uicomponent.CXBottomSheetFragment() {
    var hiddenDivider = false
    var ctaPadding = 0
    var cta: Cta? = null

    class Cta(val listener: CXBottomSheet.ItemClickListener, val text: String, val theme: String, val color: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState) as LinearLayout
        val content = root.findViewById<View>(R.id.cx_bottom_sheet_content)!!
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, ctaPadding)
        if (!hiddenDivider && !cxBottomSheetFragmentBuilder.isHeaderDisable) {
            val divider = View(requireContext()).apply { setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cx_un_selectable)) }
            root.addView(divider, 1, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        cta?.let { cta ->
            val button = CXCtaButton(requireContext())
            CXCtaButton.setTheme(button, cta.theme)
            CXCtaButton.setText(button, cta.text)
            if (cta.color != -1) CXCtaButton.setBtnColor(button, cta.color)
            button.setOnClickListener { cta.listener.onClick(it, this) }
            root.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    /** The content: [list]'s rows (CxListView); a row that dismisses on selection closes the sheet. */
    fun setListViewFragment(context: Context, owner: LifecycleOwner, list: ArrayList<CxListViewItemViewModel>) = apply {
        setView(CxListView().setContentList(context, owner, list) { _, _ -> dismiss() })
    }

    /** Dismisses the sheet, allowing state loss when asked. */
    fun dismiss(allowingStateLoss: Boolean) = if (allowingStateLoss) dismissAllowingStateLoss() else dismiss()
}
