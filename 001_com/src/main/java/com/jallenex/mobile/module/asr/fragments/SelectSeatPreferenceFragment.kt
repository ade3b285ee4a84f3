/*
 * Shows the seat-preference choices for one booking segment, one traveller at a time, and sends
 * the chosen preferences as a seat-change request. The fragment owns the view binding and the
 * wiring, while SeatPreferenceViewModel holds the selected pax position, the current traveller,
 * the page state and the booking data, and calls back through the listener interfaces the fragment
 * implements. Calls must run in order: onCreate creates the view model and passes it the
 * arguments, then onCreateView inflates the layout, runs initView, attaches observers and only
 * then calls initData. On a successful submit the booking is stored, read back from the cache and
 * pushed into the view model.
 */
package com.jallenex.mobile.module.asr.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel
import dialogs.ErrorDialogs
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.asr.viewModel.AsrViewModel
import com.jallenex.mobile.module.asr.viewModel.SeatPreferenceViewModel
import com.jallenex.mobile.module.viewBooking.helper.ErrorTrackingHelper
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.OlssSeatChangeRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.SeatChangePaxSeatDetail
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.olss.interfaces.ApiCallback2
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.utils.RetrofitFactory
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.utils.DimenUtils
import com.jallenex.mobile.utils.CxUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SelectSeatPreferenceBinding
import seatpreference.SeatPreferenceAdapter
import bookingcache.BookingCacheWriter
import bookingapi.BookingApiService
import session.BookingSession
import retrofit2.Response

class SelectSeatPreferenceFragment : TLBaseFragment(),
        SeatPreferenceAdapter.SeatPreferenceAdapterListener,
        SeatPreferenceViewModel.SeatPreferenceViewModelListener,
        AsrViewModel.AsrStateListener {

    /**
     * Nullable because it is cleared in onDestroyView, so every access goes through safe calls and
     * does nothing once the view is gone.
     */
    private var mBinding: SelectSeatPreferenceBinding? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Assigned in onCreate; any view code that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: SeatPreferenceViewModel

    companion object {
        @JvmStatic
        fun newInstance(selectedBookingSegmentId: String?, selectedBookingSegmentPaxId: String?, bundle: Bundle?) =
                SelectSeatPreferenceFragment().apply {
                    // Copies every entry of the caller's bundle and adds the two segment keys;
                    // onCreate hands the result to the view model through initArguments.
                    this.arguments = (bundle?.let { Bundle(it) } ?: Bundle())
                            .apply {
                                putString("selected_booking_segment_id", selectedBookingSegmentId)
                                putString("selected_booking_segment_pax_id", selectedBookingSegmentPaxId)
                            }
                }
    }

    /**
     * Builds the adapter from the current traveller's list and wires the pager, the list and the
     * remark panel. It must run after the binding is inflated, because everything here goes
     * through mBinding.
     */
    private fun initView() {
        val currentTravellerAsrList = mViewModel.travellerAsrList(mViewModel.currentTraveller())
        val adapterList = mViewModel.seatPreferenceList(currentTravellerAsrList)

        val adapter = SeatPreferenceAdapter(adapterList, this)

        mBinding?.vpPaxTab?.isUserInputEnabled = false
        // The listener is not removed here, so it runs on every layout pass and posts the current
        // position again each time.
        mBinding?.vpPaxTab?.viewTreeObserver?.addOnGlobalLayoutListener {
            restorePaxTabPosition()
        }

        mBinding?.vpPaxTab?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.selectedPaxPosition().value = position
                val selectedSegment = mViewModel.selectedSegment()
                val selectedSegmentPaxArray = selectedSegment?.segmentPassengers

                // With no segment or no passenger array, null is passed on as the traveller and
                // the list is built from travellerAsrList(null).
                val currentTraveller = if (selectedSegment == null || selectedSegmentPaxArray == null) {
                    null
                } else {
                    // Reduces the page index to a passenger index, for example position 4 with 3
                    // passengers gives index 1; getOrNull then yields null if the segment has
                    // fewer passengers than that.
                    val currentSeatPreferenceSelectedPaxPosition = position % mViewModel.paxTabModel().passengerList().size
                    selectedSegmentPaxArray.getOrNull(currentSeatPreferenceSelectedPaxPosition)
                }

                val currentTravellerAsrList = mViewModel.travellerAsrList(currentTraveller)
                val updatedSeatPreferenceList = mViewModel.seatPreferenceList(currentTravellerAsrList)
                adapter.updateItems(updatedSeatPreferenceList)
                mViewModel.selectedPaxPosition().value?.also { mBinding?.remarkPanel?.setRemarkPanelContent(mViewModel.remarkPanelContent(it)) }
            }
        })

        mRecyclerView = mBinding?.rvSeatSelection
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = adapter
        mRecyclerView?.layoutManager

        mBinding?.remarkPanel?.setRemarkPanelEventListener(object : CXRemarkPanel.RemarkPanelEventListener {
            override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
                HtmlHyperlinkHandler(context, url, true).setOpenUrlWithOption(1)
                HtmlHyperlinkHandler.trackLink(url, dataMobileUse, highlightText, false)
            }
        })

        // Renders the view model's remark message with underlined links, with the string resource
        // template supplied as the default.
        HtmlHyperlinkHandler(mBinding?.ctvPreferenceRemarkMsg, mViewModel.preferenceRemarkMessage().value)
                .setUnderlined(true).setDefault(getString(R.string.seat_preference_choose_seat_remark_template)).render(context)
        mViewModel.selectedPaxPosition().value?.also { mBinding?.remarkPanel?.setRemarkPanelContent(mViewModel.remarkPanelContent(it)) }
    }

    /**
     * Sets the tab strip height from the flight type: 90dp when the flight allows an infant cabin,
     * otherwise 68dp, at full width.
     */
    override fun updatePaxTabLayout(isInfantCabinAbleFlight: Boolean) {
        mBinding?.llPaxTab?.layoutParams =
                RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        DimenUtils.dpToPx(context, if (isInfantCabinAbleFlight) 90f else 68f)
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own onCreate.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(SeatPreferenceViewModel::class.java)
        mViewModel.registerListener(this)
        mViewModel.registerAsrStateListener(this)
        mViewModel.initArguments(arguments)
        // Only a true value acts: it runs a network-checked call whose action resets the view
        // model state.
        mViewModel.refreshOlssSession().observe(this) { shouldRefreshOlssSession ->
            if (shouldRefreshOlssSession) {
                LrpNetworkUtils.callServiceWithNetworkChecking(requireActivity(), true, false, null, null, null) { mViewModel.resetState() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_seat_preference, container, false)
        mBinding?.viewModel = mViewModel
        // Lets the binding observe the view model's LiveData for the view's lifetime.
        mBinding?.lifecycleOwner = viewLifecycleOwner

        initView()
        initLoadingDialog();

        // Every position change moves the pager first, using the view model's smooth-scroll
        // setting, and then sets the matching traveller.
        mViewModel.selectedPaxPosition().observe(viewLifecycleOwner) { position ->
            mBinding?.vpPaxTab?.setCurrentItem(position, mViewModel.isSmoothScroll())
            // Position 0 is used as is, and any other position is reduced modulo the passenger
            // count, for example position 3 with 2 passengers gives index 1.
            val currentSeatPreferenceSelectedPaxPosition = if (position == 0) position else position % mViewModel.paxTabModel().passengerList().size
            val currentTraveller = mViewModel.selectedSegment()?.let { val selectedSegmentPaxArray = it.segmentPassengers
                        if (selectedSegmentPaxArray == null) {
                            null
                        } else {
                            selectedSegmentPaxArray.getOrNull(currentSeatPreferenceSelectedPaxPosition)
                        }
            }
            mViewModel.setCurrentTraveller(currentTraveller)
        }

        // Runs last, so the observers above are already attached when the data is loaded.
        mViewModel.initData()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding on
        // to the destroyed view.
        mBinding = null
    }

    override fun onPreferenceSelected(preferenceModel: SeatPreferenceCodeListModel) {
        mViewModel.selectSeatPreference(preferenceModel)
    }

    override fun onSeatPreferencesSubmit(submitModel: Map<String, SeatChangePaxSeatDetail>) {
        submitSeatPreferences(submitModel)
    }

    // Re-emits the current pax tab position (or 0) once the pager has been laid out
    private fun restorePaxTabPosition() {
        mViewModel.selectedPaxPosition().postValue(mViewModel.selectedPaxPosition().value ?: 0)
    }

    /**
     * Shows the loading state, prepares the callback, builds the request from the non-empty
     * preferences and sends it asynchronously.
     */
    private fun submitSeatPreferences(submitPreferenceModelMap: Map<String, SeatChangePaxSeatDetail>) {
        setLoading(true)
        val apiCallback = ApiCallback2(object : ApiCallback2.ApiCallbackListener<MmbBookingModel> {
            override fun onSuccess(response: Response<MmbBookingModel>) {
                val bookingDataManager = BookingDataManager.getInstance().apply {
                    // Stores the response body on the shared BookingDataManager against the
                    // current booking before the cached copy is read back.
                    setBookingModel(response.body(), BookingSession.currentBooking())
                }

                val bookingModel =
                        BookingCacheWriter(context ?: return).read(BookingSession.currentBooking())
                                ?: return

                bookingDataManager.bookingToken = bookingModel.bookingToken

                mViewModel.updateBookingModel(bookingModel)
                // Picks the success message by isUo: the "uo" text when true, the interline text
                // otherwise.
                mViewModel.remarkContent().value = if (mViewModel.isUo()) LocalizedStrings.get("mmb.seat.uo.seatupdate.success") else LocalizedStrings.get("mmb.seat.interline.seatupdate.success")
                mViewModel.pageState().value = 6
                // Two consecutive assignments, so observers of pageState receive both values in
                // this order.
                mViewModel.pageState().value = 3
                mViewModel.setCompoundKey(bookingModel.compoundKey)
            }

            override fun onStart() {
                hideLoadingDialog()
            }

            override fun onFailure(errors: RetrofitErrorModel) {
                hideLoadingDialog()
                context?.let { showError(it, errors) }

                // The event name holds the first error's code, for example code E1 gives
                // SEAT::SUBMIT::E1; with an empty error list the template prints null for the code
                // and message.
                TealiumTracker.trackAPIErrorEvent(ErrorTrackingHelper.getScreenName(), "TRACKERS::APP", "SEAT::SUBMIT::${errors.errors.getOrNull(0)?.code}", errors.errors.getOrNull(0)?.message)
            }

            override fun onThrowable(t: Throwable) {
                context?.let { ErrorHandler.showApiErrorDefault(1, it) }
            }

            // Left empty; the outcome is handled in onSuccess, onFailure and onThrowable.
            override fun onResponse(response: Response<MmbBookingModel>) {}
        })
        val requestBody = OlssSeatChangeRequestModel()
        requestBody.segmentId = mViewModel.selectedSegmentId()
        requestBody.rloc = BookingSession.currentBooking()?.bookingReference

        val paxList = arrayListOf<SeatChangePaxSeatDetail>()

        // Skips travellers with an empty preference and copies only the passenger id and
        // preference into a new detail object; a map of three entries with one empty preference
        // sends two.
        for (item in submitPreferenceModelMap.values) {
            if (item.seatPreference.isNotEmpty()) {
                SeatChangePaxSeatDetail().let {
                    it.passengerId = item.passengerId
                    it.seatPreference = item.seatPreference
                    paxList.add(it)
                }
            }
        }
        // When every preference is empty, paxSeatDetails keeps the request model's default value.
        if (paxList.isNotEmpty()) {
            requestBody.paxSeatDetails = paxList
        }

        // Creates the Retrofit service on each submit and sends the version label, the current
        // timestamp, the booking token and the request body; enqueue returns at once, and the
        // result arrives through apiCallback.
        RetrofitFactory.getMmbApi()
                .create(BookingApiService::class.java)
                .submitSeatChange(
                        "v3",
                        CxUtils.getLocale(),
                        BookingSession.currentBooking()?.bookingToken,
                        requestBody
                ).enqueue(apiCallback)
    }

    /**
     * Passes the error model straight to the shared error dialog handler, using the given context.
     */
    private fun showError(context: Context, errorModel: RetrofitErrorModel) {
        ErrorDialogs.getInstance().showRetryDialog(context, false, errorModel, null)
    }
}
