/*
 * Shows a bottom sheet of flight details for whichever booking screen opened it. The factory
 * stores the opener and ids in the arguments. After the view exists, bindOpenByData reads them,
 * pulls the matching model from NdcDataManager, lets the view model build its item list, and binds
 * that list to the recycler. A show listener then fully expands the sheet and caps its height. The
 * select and close buttons report to the host activity and dismiss. The view model must exist
 * before bindOpenByData runs, because every branch writes into it.
 */
package com.jallenex.mobile.ndcbooking.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.ndc.flightsummary.GenericViewModelAdapter as NdcFlightInfoOverlayAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoOverlayViewModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FlightInfoOverlayBinding as FragmentNdcFlightInfoOverlayBinding

class NdcFlightInfoOverlayFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mNdcFlightInfoOverlayBinding: FragmentNdcFlightInfoOverlayBinding
    private lateinit var mNdcFlightInfoOverlayViewModel: NdcFlightInfoOverlayViewModel
    /**
     * Null when the host activity doesn't implement the interface; the buttons then only dismiss.
     */
    private var mNdcFlightInfoOverlayListener: NdcFlightInfoOverlayListener? = null

    /**
     * The same adapter instance is also handed to the view model through flightOverlayAdapter.
     */
    private var mNdcFlightInfoOverlayAdapter: NdcFlightInfoOverlayAdapter? = null

    companion object {

        const val OPEN_BY_NDC_SEARCH_RESULT: String = "OPEN_BY_NDC_SEARCH_RESULT"
        const val OPEN_BY_NDC_SELECTED_FLIGHT: String = "OPEN_BY_NDC_SELECTED_FLIGHT"
        const val OPEN_BY_NDC_FLIGHT_SUMMARY: String = "OPEN_BY_NDC_FLIGHT_SUMMARY"
        const val OPEN_BY_NDC_PAYMENT_SUMMARY: String = "OPEN_BY_NDC_PAYMENT_SUMMARY"

        /**
         * An omitted overlayOpenBy stays empty and matches no OPEN_BY constant, so bindOpenByData
         * dismisses. journeyId and segmentId are read only by the flight summary and payment
         * summary branches. isReturning is read only by the selected flight branch.
         */
        fun newInstance(overlayOpenBy: String = "", journeyId: String = "", segmentId: String = "", isRoundTrip: Boolean = false, isReturning: Boolean = false): NdcFlightInfoOverlayFragment {
            val flightOverlayFragment = NdcFlightInfoOverlayFragment()
            val args = Bundle()
            args.putString("NDC_FLIGHT_OVERLAY_OPEN_BY", overlayOpenBy)
            args.putString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID", journeyId)
            args.putString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID", segmentId)
            args.putBoolean("NDC_FLIGHT_DETAIL_IS_ROUND_TRIP", isRoundTrip)
            args.putBoolean("NDC_FLIGHT_DETAIL_IS_RETURNING", isReturning)
            flightOverlayFragment.arguments = args

            return flightOverlayFragment
        }
    }

    interface NdcFlightInfoOverlayListener {
        /**
         * Receives true only from ctaSelect; both close controls send false.
         */
        fun onOverlayAction(isSelect: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is lateinit, so it must be set here before onViewCreated and bindOpenByData
        // use it.
        mNdcFlightInfoOverlayBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ndc_flight_info_overlay, container, false)

        return mNdcFlightInfoOverlayBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

	    // The view model is scoped to this fragment. Both the binding and the view model get this
	    // fragment as lifecycle owner, so LiveData such as isShowSeletionCta drives the layout.
	    mNdcFlightInfoOverlayViewModel = ViewModelProviders.of(this).get(NdcFlightInfoOverlayViewModel::class.java)
	    mNdcFlightInfoOverlayBinding.viewModel = mNdcFlightInfoOverlayViewModel
	    mNdcFlightInfoOverlayBinding.lifecycleOwner = this
	    mNdcFlightInfoOverlayViewModel.lifecycleOwner = this

        // Registers the view model for this fragment's lifecycle events.
        lifecycle.addObserver(mNdcFlightInfoOverlayViewModel)

        // Listeners are attached even when bindOpenByData has already called dismiss.
        bindOpenByData()
        setupClickListeners()

        // Runs once the dialog is shown, so bottomSheet.height is already measured.
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the full sheet height means a collapsed sheet still shows
            // all content; the sheet is then forced to expanded.
            behavior.peekHeight = bottomSheet.height
            coordinatorLayout.parent.requestLayout()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // handle long content
            if (Resources.getSystem().displayMetrics.heightPixels < bottomSheet.height) {
                // Keeps the current window width and sets the height to the screen height minus
                // the header dimension. For example, a 2000 px screen with a 100 px header gives a
                // 1900 px window.
                val width = WindowManager.LayoutParams()
                width.copyFrom(dialog.window!!.attributes)
                dialog.window!!.setLayout(width.width, Resources.getSystem().displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.bottom_sheet_header_size))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        // Safe calls let any of these ids be missing from the inflated layout; onClick handles all
        // three.
        requireView().findViewById<LinearLayout>(R.id.ctaSelectClose)?.setOnClickListener(this)
        requireView().findViewById<CXCtaButton>(R.id.ctaSelect)?.setOnClickListener(this)
        requireView().findViewById<CXCtaButton>(R.id.ctaClose)?.setOnClickListener(this)
    }

    // Loads the overlay data from the source matching the screen that opened it
    private fun bindOpenByData() {

        // Without arguments the opener is unknown, so the sheet closes at once.
        if (arguments == null) {
            dismiss()
            return
        }

        // The stored opener string is compared against each constant in turn; each branch picks
        // its own data source.
        if (arguments?.get("NDC_FLIGHT_OVERLAY_OPEN_BY") == OPEN_BY_NDC_FLIGHT_SUMMARY) {
            val offerPriceModel = NdcDataManager.getNdcOfferPrice()
            offerPriceModel?.let {
                val journeyId = arguments?.getString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID") ?: ""
                val segmentId = arguments?.getString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID") ?: ""
                // The selection CTA is hidden here and in every other branch except the search
                // result one.
                mNdcFlightInfoOverlayViewModel.isShowSeletionCta.value = false
                mNdcFlightInfoOverlayViewModel.applyNdcOfferPriceData(it, journeyId, segmentId)
                setupRecyclerView()
            } ?: run {
                dismiss()
                return
            }
        } else if (arguments?.get("NDC_FLIGHT_OVERLAY_OPEN_BY") == OPEN_BY_NDC_PAYMENT_SUMMARY) {
            val orderCreateModel = NdcDataManager.getNdcOrderCreate()
            orderCreateModel?.let {
                val journeyId = arguments?.getString("NDC_FLIGHT_DETAIL_DATA_JOURNEY_ID") ?: ""
                val segmentId = arguments?.getString("NDC_FLIGHT_DETAIL_DATA_SEGMENT_ID") ?: ""
                mNdcFlightInfoOverlayViewModel.isShowSeletionCta.value = false
                mNdcFlightInfoOverlayViewModel.applyNdcOrderCreateData(it, journeyId, segmentId)
                // Same recycler setup as setupRecyclerView, done inline after the order data is
                // applied.
                mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.layoutManager = LinearLayoutManager(context)
                mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.setRecycledViewPool(RecyclerView.RecycledViewPool())
                mNdcFlightInfoOverlayAdapter = NdcFlightInfoOverlayAdapter(context!!, mNdcFlightInfoOverlayViewModel.itemViewModelList)
                mNdcFlightInfoOverlayViewModel.flightOverlayAdapter = mNdcFlightInfoOverlayAdapter
                mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.adapter = mNdcFlightInfoOverlayAdapter
            } ?: run {
                dismiss()
                return
            }
        } else if (arguments?.get("NDC_FLIGHT_OVERLAY_OPEN_BY") == OPEN_BY_NDC_SEARCH_RESULT) {
            // Only this branch shows the selection CTA, so the user can pick the previewed
            // journey.
            val journeyModel = NdcDataManager.getPreviewJoruney()
            journeyModel?.let {
                mNdcFlightInfoOverlayViewModel.isShowSeletionCta.value = true
                mNdcFlightInfoOverlayViewModel.applyNdcAirShoppingJourney(it)
            } ?: run {
                // With no return here, setupRecyclerView still runs after dismiss.
                dismiss()
            }
            setupRecyclerView()
        } else if (arguments?.get("NDC_FLIGHT_OVERLAY_OPEN_BY") == OPEN_BY_NDC_SELECTED_FLIGHT) {
            val isRoundTrip = arguments?.getBoolean("NDC_FLIGHT_DETAIL_IS_ROUND_TRIP") ?: false
            val isReturning = arguments?.getBoolean("NDC_FLIGHT_DETAIL_IS_RETURNING") ?: false
            // isReturning chooses the inbound journey; otherwise the outbound one is shown.
            val journeyModel = if (isReturning) NdcDataManager.getSelectedInBoundJourney() else NdcDataManager.getSelectedOutBoundJourney()
            journeyModel?.let {
                mNdcFlightInfoOverlayViewModel.isShowSeletionCta.value = false
                mNdcFlightInfoOverlayViewModel.applyNdcAirShoppingJourney(it)
            } ?: run {
                dismiss()
            }
            setupRecyclerView()
        } else {
            // Reached for an empty or unrecognised opener value.
            dismiss()
            return
        }
    }

    /**
     * Builds the adapter over itemViewModelList, so it must run after an apply call has filled
     * that list. Each call sets a fresh view pool and gives the view model the new adapter
     * reference.
     */
    private fun setupRecyclerView() {
        mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.layoutManager = LinearLayoutManager(context)
        mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.setRecycledViewPool(RecyclerView.RecycledViewPool())
        mNdcFlightInfoOverlayAdapter = NdcFlightInfoOverlayAdapter(context!!, mNdcFlightInfoOverlayViewModel.itemViewModelList)
        mNdcFlightInfoOverlayViewModel.flightOverlayAdapter = mNdcFlightInfoOverlayAdapter
        mNdcFlightInfoOverlayBinding.rvFlightInfoOverlay.adapter = mNdcFlightInfoOverlayAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves the listener null instead of throwing when the activity doesn't
        // implement the interface.
        mNdcFlightInfoOverlayListener = context as? NdcFlightInfoOverlayListener
    }

    /**
     * Every handled button reports to the listener first and then dismisses, so the host learns
     * the choice before the sheet closes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ctaSelectClose, R.id.ctaClose -> {
                mNdcFlightInfoOverlayListener?.onOverlayAction(false)
                dismiss()
            }
            R.id.ctaSelect -> {
                mNdcFlightInfoOverlayListener?.onOverlayAction(true)
                dismiss()
            }
        }
    }
}
