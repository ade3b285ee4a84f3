/*
 * Hosts a Compose miles-plus-cash picker inside a data-bound layout and feeds it from fragment
 * arguments. newInstance packs the figures into a Bundle. After the view is created, loadArguments
 * copies them into a fragment-scoped BottomSheetViewModel, then setupComposeView adds a
 * ComposeView that renders from that model. Callers use getMilesCashSummary and canDismiss, which
 * read the same model, so both need loadArguments to have run first.
 */
package com.jallenex.mobile.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.compose.MilesCashBottomSheet
import com.jallenex.mobile.payment.databinding.PaymentMilesCashBottomSheetLayoutBinding
import com.jallenex.mobile.payment.viewModel.BottomSheetViewModel

class MilesCashBottomSheetContentFragment : Fragment() {
    private lateinit var bottomSheetViewModel: BottomSheetViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so getComposeContainer returns null
     * outside that window.
     */
    private var binding: PaymentMilesCashBottomSheetLayoutBinding? = null
    private var onConfirmAction: (() -> Unit)? = null

    fun getComposeContainer(): ViewGroup? = binding?.containerMilesCashCompose

    /**
     * Throws if called before loadArguments has set the lateinit model. Miles fall back to 0 when
     * no value is selected yet, and the first breakdown component is discarded.
     */
    fun getMilesCashSummary(): Triple<Int, Double, Double> {
        val miles = bottomSheetViewModel.selectedMiles().value ?: 0
        val (_, cashRate, totalPayable) = bottomSheetViewModel.milesCashBreakdown()
        return Triple(miles, cashRate, totalPayable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_miles_cash_bottom_sheet_layout, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupComposeView()
    }

    fun setupComposeView() {
        // Adds a new ComposeView on every call, so it should run once per created view.
        binding?.containerMilesCashCompose?.addView(ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MilesCashBottomSheet(bottomSheetViewModel, getComposeContainer())
            }
        })
    }

    fun loadArguments() {
        // Resolves through ViewModelProvider(this), so the model is scoped to this fragment.
        bottomSheetViewModel = ViewModelProvider(this).get(BottomSheetViewModel::class.java)
        val currentMiles = arguments?.getInt(ARG_INITIAL_MILES) ?: 0
        val totalCash = arguments?.getDouble(ARG_TOTAL_CASH) ?: 0.0
        val flightFareAmount = arguments?.getDouble(ARG_FLIGHT_FARE_AMOUNT) ?: 0.0
        // Bundle.getInt returns 0 for a missing key, so 5000 applies only when there is no
        // arguments Bundle at all.
        val minMiles = arguments?.getInt(ARG_MIN_MILES) ?: 5000
        bottomSheetViewModel.apply {
            // Reset comes first so the setters start from a cleared state. refreshMilesCash comes
            // last so it recomputes from all four updated inputs.
            resetState()
            updateTotalCash(totalCash)
            updateFlightFareAmount(flightFareAmount)
            updateMinMiles(minMiles)
            updateInitialMiles(currentMiles)
            refreshMilesCash()
        }
    }

    fun canDismiss(): Boolean {
        // If the view was never created, the model is unset and nothing can be invalid, so
        // dismissal is allowed.
        if (!::bottomSheetViewModel.isInitialized) return true
        if (bottomSheetViewModel.isInputComplete() && bottomSheetViewModel.isInputValid()) return true
        // Side effect: a blocked dismissal also asks the model to show its validation error.
        bottomSheetViewModel.showValidationError()
        return false
    }

    companion object {
        private const val ARG_TOTAL_CASH = "arg_total_cash"
        private const val ARG_INITIAL_MILES = "arg_initial_miles"
        private const val ARG_FLIGHT_FARE_AMOUNT = "arg_flight_fare_amount"
        private const val ARG_MIN_MILES = "arg_min_miles"

        fun newInstance(
            initialMiles: Int,
            totalCash: Double,
            flightFareAmount: Double,
            minMiles: Int,
            onConfirm: () -> Unit
        ) =
            MilesCashBottomSheetContentFragment().apply {
                onConfirmAction = onConfirm
                arguments = Bundle().apply {
                    putInt(ARG_INITIAL_MILES, initialMiles)
                    putDouble(ARG_TOTAL_CASH, totalCash)
                    putDouble(ARG_FLIGHT_FARE_AMOUNT, flightFareAmount)
                    putInt(ARG_MIN_MILES, minMiles)
                }
            }
    }
}
