/*
 * Shows flight details for the NDC booking flow in a bottom sheet, choosing its data source from a
 * caller tag stored in its arguments. newInstance packs the tag, journey and segment ids and the
 * return-flight flag into a Bundle. onViewCreated gets the view model, binds it to the layout,
 * then reads those arguments to load a flight item, price summary or flight summary from shared
 * stores before wiring the list adapter. A host that implements OverlayListener learns which
 * button closed the sheet. Missing arguments or data make the sheet dismiss itself, and when it is
 * shown it opens fully expanded, with its height capped near the screen height.
 */
package com.jallenex.mobile.module.ndcBooking.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.card.R
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtafen.cxmobile.databinding.NdcFlightInfoOverlayBinding

import flightinfo.FlightInfoOverlayAdapter
import flightsummary.DataFlightSummaryFlightItem
import ndcstore.ScreenViewLogger
import paymentsummary.PaymentSummaryStore

class NdcFlightInfoOverlayFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * These are caller tags that setupFromArguments compares with the stored string. Any other
     * value, including the empty default, dismisses the sheet.
     */
    companion object {
        const val OPEN_BY_NDC_PAYMENT_SUMMARY = "OPEN_BY_NDC_PAYMENT_SUMMARY"
        const val OPEN_BY_NDC_SEARCH_RESULT = "OPEN_BY_NDC_SEARCH_RESULT"
        const val OPEN_BY_NDC_SELECTED_FLIGHT = "OPEN_BY_NDC_SELECTED_FLIGHT"
        const val OPEN_BY_NDC_FLIGHT_SUMMARY = "OPEN_BY_NDC_FLIGHT_SUMMARY"

        fun newInstance(
            overlayOpenBy: String = "",
            journeyId: String = "",
            segmentId: String = "",
            isRoundTrip: Boolean = false,
            isReturningFlight: Boolean = false
        ) =
            NdcFlightInfoOverlayFragment().apply {
                // These keys must match the ones read in setupFromArguments exactly. With a
                // mismatched tag key, the lookup returns null and the sheet falls to the
                // dismissing else branch.
                arguments = Bundle().apply {
                    putString("NDC_FLIGHT_OVERLAY_OPEN_BY", overlayOpenBy)
                    putString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID", journeyId)
                    putString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID", segmentId)
                    putBoolean("NDC_FLIGHT_DETAIL_IS_ROUND_TRIP", isRoundTrip)
                    putBoolean("NDC_FLIGHT_DETAIL_IS_RETURNING", isReturningFlight)
                }
            }
    }

    /**
     * It is nullable because onDestroyView clears it. Every use goes through safe calls, so calls
     * made after the view is destroyed do nothing.
     */
    private var mNdcFlightInfoOverlayBinding: NdcFlightInfoOverlayBinding? = null
    /**
     * This is assigned in onViewCreated, so setupFromArguments and setupRecyclerView must only run
     * after that assignment.
     */
    private lateinit var mNdcFlightInfoOverlayViewModel: NdcFlightInfoViewModel
    /**
     * It is kept in a field so that the view model and the RecyclerView are given the same
     * instance.
     */
    private var mNdcFlightInfoOverlayAdapter: FlightInfoOverlayAdapter? = null
    private var mNdcFlightInfoOverlayListener: OverlayListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a safe cast. If the host does not implement OverlayListener, the field stays
        // null and button taps only dismiss.
        mNdcFlightInfoOverlayListener = context as? OverlayListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mNdcFlightInfoOverlayBinding = DataBindingUtil.inflate(
            inflater, 2131558757,
            container, false
        )
        return mNdcFlightInfoOverlayBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        mNdcFlightInfoOverlayBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so the view model belongs to the sheet rather
        // than being shared with the host activity.
        mNdcFlightInfoOverlayViewModel =
            ViewModelProviders.of(this).get(NdcFlightInfoViewModel::class.java)
        mNdcFlightInfoOverlayBinding?.ndcFlightInfoOverlayViewModel = mNdcFlightInfoOverlayViewModel
        mNdcFlightInfoOverlayBinding?.lifecycleOwner = this
        // The lifecycle owner and observer are wired before setupFromArguments pushes data into
        // the view model.
        mNdcFlightInfoOverlayViewModel.setLifecycleOwner(this)
        lifecycle.addObserver(mNdcFlightInfoOverlayViewModel)

        setupFromArguments()
        bindClickListeners()

        // The bottom sheet's measured height is only known once the dialog is showing, so the
        // adjustment waits for the show listener.
        dialog?.setOnShowListener { dialogInterface ->
            adjustBottomSheet(dialogInterface)
        }
    }

    private fun setupFromArguments() {
        if (null != arguments) {
            // The value is read with get, which returns Any?. A value that is not a String never
            // equals a tag and so reaches the else branch.
            when (arguments?.get("NDC_FLIGHT_OVERLAY_OPEN_BY")) {
                OPEN_BY_NDC_SEARCH_RESULT -> {
                    val dataSearchFlight = ScreenViewLogger.getSearchResultFlight()
                    dataSearchFlight?.let {
                        // Only this branch passes true to r on getShowSelectButton; the other
                        // three branches pass false.
                        mNdcFlightInfoOverlayViewModel.getShowSelectButton().r(true)
                        mNdcFlightInfoOverlayViewModel.setupFlightItem(it)
                    } ?: dismiss()
                    setupRecyclerView()
                }
                OPEN_BY_NDC_SELECTED_FLIGHT -> {
                    val isRoundTrip = arguments?.getBoolean("NDC_FLIGHT_DETAIL_IS_ROUND_TRIP") ?: false
                    val isReturnFlight = arguments?.getBoolean("NDC_FLIGHT_DETAIL_IS_RETURNING") ?: false
                    var dataFlightSummarySelectedItem: DataFlightSummaryFlightItem? = null

                    // The return flag picks which stored selection is shown. It defaults to false,
                    // so a missing flag shows the departure flight.
                    if (isReturnFlight) {
                        dataFlightSummarySelectedItem = ScreenViewLogger.getSelectedReturnFlight()
                    } else {
                        dataFlightSummarySelectedItem = ScreenViewLogger.getSelectedDepartureFlight()
                    }

                    dataFlightSummarySelectedItem?.let {
                        mNdcFlightInfoOverlayViewModel.getShowSelectButton().r(false)
                        mNdcFlightInfoOverlayViewModel.setupFlightItem(it)

                    } ?: dismiss()
                    setupRecyclerView()
                }
                OPEN_BY_NDC_PAYMENT_SUMMARY -> {
                    // If either the payment summary or its price summary is null, the chain yields
                    // null and the sheet dismisses.
                    val dataPriceSummary = PaymentSummaryStore.getPaymentSummary()?.getPriceSummary()
                    dataPriceSummary?.let {
                        val priceSummaryFlightItem = it.getFlightItem()

                        val priceSummaryReturnFlightItem = it.getReturnFlightItem()

                        // The journey and segment ids are read only here and in the flight summary
                        // branch. Missing keys become empty strings before they reach the view
                        // model.
                        val journeyId =
                            arguments?.getString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID") ?: ""
                        val segmentId =
                            arguments?.getString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID") ?: ""

                        mNdcFlightInfoOverlayViewModel.getShowSelectButton().r(false)
                        mNdcFlightInfoOverlayViewModel.setupPriceSummary(
                            priceSummaryFlightItem,
                            priceSummaryReturnFlightItem,
                            journeyId,
                            segmentId
                        )

                        // This repeats the setup in setupRecyclerView inline, after the view model
                        // has been given the price summary data.
                        val rvFlightInfoOverlay = mNdcFlightInfoOverlayBinding?.rvFlightInfoOverlay
                        val viewPool = RecyclerView.RecycledViewPool()
                        val manager = LinearLayoutManager(context)
                        rvFlightInfoOverlay?.layoutManager = manager
                        rvFlightInfoOverlay?.setRecycledViewPool(viewPool)

                        mNdcFlightInfoOverlayAdapter = FlightInfoOverlayAdapter(
                            requireContext(),
                            mNdcFlightInfoOverlayViewModel.getFlightInfoItems()
                        )
                        // The view model and the RecyclerView both receive the same adapter
                        // instance.
                        mNdcFlightInfoOverlayViewModel.setFlightInfoAdapter(
                            mNdcFlightInfoOverlayAdapter
                        )
                        rvFlightInfoOverlay?.adapter = mNdcFlightInfoOverlayAdapter

                    } ?: dismiss()
                }
                OPEN_BY_NDC_FLIGHT_SUMMARY -> {
                    val data = ScreenViewLogger.getFlightSummary()
                    data?.let {
                        val journeyId =
                            arguments?.getString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID") ?: ""
                        val segmentId =
                            arguments?.getString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID") ?: ""

                        mNdcFlightInfoOverlayViewModel.getShowSelectButton().r(false)
                        mNdcFlightInfoOverlayViewModel.setupFlightSummary(
                            it,
                            journeyId,
                            segmentId
                        )
                        setupRecyclerView()
                    } ?: dismiss()
                }
                else ->
                    dismiss()
            }
        } else {
            // With no arguments there is no caller tag, so nothing can be shown.
            dismiss()
        }
    }

    private fun bindClickListeners() {
        mNdcFlightInfoOverlayBinding?.ctaSelectClose?.setOnClickListener(this)
        mNdcFlightInfoOverlayBinding?.ctaSelect?.setOnClickListener(this)
        mNdcFlightInfoOverlayBinding?.ctaClose?.setOnClickListener(this)
    }

    /**
     * Both close buttons report false and the select button reports true. The listener is told
     * before dismiss, and every handled tap closes the sheet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // These ids come from the imported R class and must match the views in the inflated
            // layout, because ids not listed here are ignored.
            R.id.ctaSelectClose, R.id.ctaClose -> {
                mNdcFlightInfoOverlayListener?.onSelect(false)
                dismiss()
            }

            R.id.ctaSelect -> {
                mNdcFlightInfoOverlayListener?.onSelect(true)
                dismiss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, 2131886551)
    }

    /**
     * Each call creates a fresh view pool and layout manager, and the new adapter replaces any
     * previous one on the list.
     */
    private fun setupRecyclerView() {
        val rvFlightInfoOverlay = mNdcFlightInfoOverlayBinding?.rvFlightInfoOverlay
        val viewPool = RecyclerView.RecycledViewPool()
        val manager = LinearLayoutManager(context)
        rvFlightInfoOverlay?.layoutManager = manager
        rvFlightInfoOverlay?.setRecycledViewPool(viewPool)

        mNdcFlightInfoOverlayAdapter = FlightInfoOverlayAdapter(
            requireContext(),
            mNdcFlightInfoOverlayViewModel.getFlightInfoItems()
        )
        mNdcFlightInfoOverlayViewModel.setFlightInfoAdapter(
            mNdcFlightInfoOverlayAdapter
        )
        rvFlightInfoOverlay?.adapter = mNdcFlightInfoOverlayAdapter
    }

    private fun adjustBottomSheet(dialogInterface: DialogInterface) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet: FrameLayout = d.findViewById(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)

        val coordinatorLayout: CoordinatorLayout = bottomSheet.parent as CoordinatorLayout
        // Setting the peek height to the sheet's full measured height, together with
        // STATE_EXPANDED, makes the whole content visible at once.
        behavior.setPeekHeight(bottomSheet.height)
        // The layout request goes to the coordinator's parent so the new peek height takes effect.
        coordinatorLayout.parent.requestLayout()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // This is an example with system screen metrics. If the screen is 2000px, the sheet is
        // 2200px and dp2px turns 48 into 144, the window height is set to 2000 minus 144, which is
        // 1856px.
        if (Resources.getSystem().displayMetrics.heightPixels < bottomSheet.height) {
            var params = WindowManager.LayoutParams().apply {
                // Only the width from these copied attributes is used, and it is passed unchanged
                // to setLayout.
                copyFrom(d.window!!.attributes)
            }
            d.window!!.setLayout(params.width, (Resources.getSystem().displayMetrics.heightPixels) - CommonUtils.dp2px(context, 48f))
        }
    }

    /**
     * The host activity implements this listener. onSelect receives true for the select button and
     * false for either close button.
     */
    interface OverlayListener {
        fun onSelect(isSelect: Boolean)
    }

}
