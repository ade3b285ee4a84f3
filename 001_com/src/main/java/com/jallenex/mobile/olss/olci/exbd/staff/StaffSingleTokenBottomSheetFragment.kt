/*
 * Shows the staff token Compose screen inside a CX bottom sheet and closes that sheet when the
 * screen's CTA state turns false. createBottomSheet builds the sheet first. It then creates this
 * fragment with a callback that dismisses that same sheet, so the fragment never holds a reference
 * to the sheet. Inside the view, the StaffTokenViewModel's ctaState LiveData is what triggers the
 * callback.
 */
package com.jallenex.mobile.olss.olci.exbd.staff

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import stafftoken.StaffSingleTokenScreen
import stafftoken.StaffTokenViewModel

class StaffSingleTokenBottomSheetFragment(
    private val onCTAClicked: () -> Unit
) : Fragment() {
    private var recreated = false

    /**
     * The platform re-creates the shown sheet's content with this after a screen turn or a process
     * restart; the sheet's title, close listener and dismiss callback are gone, so onCreate closes it.
     */
    constructor() : this({}) {
        recreated = true
    }

    companion object {
        fun create(onCTAClicked: () -> Unit): StaffSingleTokenBottomSheetFragment {
            return StaffSingleTokenBottomSheetFragment(onCTAClicked)
        }

        fun createBottomSheet(
            activity: Activity,
            bottomSheetTitle: String,
            onCloseClickListener: View.OnClickListener?
        ): CXBottomSheetFragment {
            val bottomSheet: CXBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder(activity as androidx.fragment.app.FragmentActivity)
                .setTitleText(bottomSheetTitle)
                .setOnCloseListener(onCloseClickListener)
                .setShowCloseButton(true)
                .setMaxHeight(0)
                .build()
            // The sheet must already exist here because the lambda captures it, so dismissal
            // always targets the sheet returned below.
            val staffTokenBottomSheet = create { dismissSheet(bottomSheet) }
            bottomSheet.setFragment(staffTokenBottomSheet)
            return bottomSheet
        }

        private fun dismissSheet(bottomSheet: CXBottomSheetFragment) {
            bottomSheet.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreated) (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            val viewModel = viewModel<StaffTokenViewModel>()
            // Remembering the observer means every recomposition passes the same instance to
            // observe below. LiveData ignores a repeat registration of one observer with the same
            // owner, so the callback is never added twice.
            val observer = remember(this) {
                Observer<Boolean> { shouldDismiss ->
                    if (!shouldDismiss) {
                        onCTAClicked()
                    }
                }
            }
            // viewLifecycleOwner stops delivery once the fragment's view is destroyed.
            viewModel.ctaState.observe(viewLifecycleOwner, observer)
            StaffSingleTokenScreen(viewModel)
        }
        return view
    }
}
