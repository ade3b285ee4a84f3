/*
 * Shows a modal dialog that lists risk-level option strings and reports which one the user picks.
 * The factory puts the list into the fragment arguments, onCreate copies it into optionList, and
 * onCreateView draws it with RiskLevelList inside a ComposeView. Picking an option passes it to
 * callback and then dismisses the dialog, so callback must be assigned before any option can be
 * chosen.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class ChooseRiskLevelDialogFragment : DialogFragment() {
    private val optionList: ArrayList<String> = arrayListOf()
    lateinit var callback: RiskLevelCallback

    fun setOptionSelectListener(listener: RiskLevelCallback) { callback = listener }

    companion object RiskLevelFactory {
        const val KEY_OPTION_LIST = "option_list"

        fun newInstance(optionList: ArrayList<String>): ChooseRiskLevelDialogFragment {
            val fragment = ChooseRiskLevelDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_OPTION_LIST, optionList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The list is cleared before it is filled, so running onCreate again cannot duplicate
            // entries; if the argument is missing, the list stays empty.
            optionList.clear()
            getStringArrayList(KEY_OPTION_LIST)?.let { optionList.addAll(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setCanceledOnTouchOutside(false)
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawableResource(android.R.color.black)
                // A dim of 0.5 half-darkens the content behind the dialog, and it only takes
                // effect because FLAG_DIM_BEHIND was added above.
                attributes.dimAmount = 0.5f
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RiskLevelList(optionList = optionList) {
                // The callback runs before dismiss; if callback was never assigned, the lateinit
                // access throws here and the dialog stays open.
                callback.onOptionSelected(it)
                this@ChooseRiskLevelDialogFragment.dismiss()
            }
        }
    }
}
