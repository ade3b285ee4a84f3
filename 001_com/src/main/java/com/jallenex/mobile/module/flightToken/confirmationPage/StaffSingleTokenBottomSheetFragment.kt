/*
 * Shows staff token content in a bottom sheet and closes that sheet once the staff token view
 * model reports a false state. createBottomSheet builds the outer CXBottomSheetFragment first. It
 * then creates this Compose fragment with a callback that dismisses that sheet and sets it as the
 * sheet's content. Inside, the composable observes the view model's stateLiveData and passes the
 * same view model to StaffSingleTokenBottomSheetContent.
 */
package com.jallenex.mobile.module.flightToken.confirmationPage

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
import com.jallenex.mobile.module.viewBooking.viewModel.StaffTokenViewModel
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment

class StaffSingleTokenBottomSheetFragment(private val onCTAClicked: () -> Unit) : Fragment() {
    private var recreated = false

    /**
     * The platform re-creates the shown sheet's content with this after a screen turn or a process
     * restart; the sheet's title, close listener and dismiss callback are gone, so onCreate closes it.
     */
    constructor() : this({}) {
        recreated = true
    }

    companion object {
        fun newInstance(onCTAClicked: () -> Unit): StaffSingleTokenBottomSheetFragment {
            return StaffSingleTokenBottomSheetFragment(onCTAClicked)
        }

        /**
         * The sheet is built before the inner fragment so the dismiss lambda can capture it. The
         * returned sheet is not shown here, so the caller must show it.
         */
        fun createBottomSheet(
            activity: Activity,
            bottomSheetTitle: String,
            onCloseClickListener: View.OnClickListener?
        ): CXBottomSheetFragment {
            val cxBottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder(
                activity
            )
                .setTitleText(bottomSheetTitle)
                .setOnCloseListener(onCloseClickListener)
                .setShowCloseButton(true)
                .setMaxHeight(0)
                .build()

            val staffSingleTokenBottomSheetFragment = newInstance {
                cxBottomSheetFragment.dismiss()
            }

            cxBottomSheetFragment.setFragment(
                staffSingleTokenBottomSheetFragment
            )
            return cxBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreated) (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val staffTokenViewModel: StaffTokenViewModel = viewModel()
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed. remember, keyed on this fragment, returns the same Observer on every
                // recomposition, so LiveData sees a repeat registration for the same owner and
                // does not add a second observer.
                staffTokenViewModel.stateLiveData.observe(
                    viewLifecycleOwner, remember(
                        this@StaffSingleTokenBottomSheetFragment
                    ) {
                        Observer<Boolean> {
                            // Only false fires the callback, which through createBottomSheet
                            // dismisses the sheet. True values do nothing.
                            if (it.not()) {
                                onCTAClicked()
                            }
                        }
                    }
                )
                StaffSingleTokenBottomSheetContent(staffTokenViewModel)
            }
        }
    }
}
