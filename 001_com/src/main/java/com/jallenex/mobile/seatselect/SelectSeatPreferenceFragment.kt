/*
 * Lets each passenger of a segment pick a seat preference, and sends the choice to the booking.
 * onCreate builds the view model from the arguments and registers this fragment as its submit and
 * pax-tab listener. onCreateView binds the layout and loads the tabs, and on each currentPaxIndex
 * change fills OptionAdapter and the remark panel for that passenger. onSeatPreferenceSubmit calls
 * updateSeat. Success stores the returned booking, posts its compound keys on EventBus and updates
 * the view model; an error shows a dialog whose retry runs the CTA again.
 */
package com.jallenex.mobile.seatselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.mobile.ancillary.cache.MmbBookingCache
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel
import com.jallenex.mobile.feature.booking.api.MmbBookingApi
import com.jallenex.mobile.fragment.BaseFragment
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.holders.CompoundKeyPair
import com.jallenex.mobile.interfaces.RetrofitApiCallback
import com.jallenex.mobile.module.asr.viewModel.SeatSelectionViewModel
import com.jallenex.mobile.module.asr.viewModel.SelectSeatPreferenceFragmentViewModel
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.utils.DimenUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding2
import com.ixtafen.cxmobile.databinding.SeatPreferenceItemBinding
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * Seat preference (aisle, window, none) for the passengers of one segment whose seat is a
 * preference rather than a seat-map seat; the CTA sends the changed preferences to the booking.
 */
class SelectSeatPreferenceFragment : BaseFragment(),
        SelectSeatPreferenceFragmentViewModel.PreferenceSubmitListener, SeatSelectionViewModel.PaxTabListener {

    private var mBinding: SeatPreferenceBinding2? = null
    private lateinit var mViewModel: SelectSeatPreferenceFragmentViewModel
    private val mOptionAdapter = OptionAdapter()

    companion object {
        @JvmStatic
        fun newInstance(selectedBookingSegmentId: String?, selectedBookingSegmentPaxId: String?, bundle: Bundle?) =
                SelectSeatPreferenceFragment().apply {
                    // The caller's bundle is copied before the two ids are added, so the caller's
                    // own bundle is left unchanged; a null bundle starts an empty one.
                    arguments = (bundle?.let { Bundle(it) } ?: Bundle()).apply {
                        putString("selected_booking_segment_id", selectedBookingSegmentId)
                        putString("selected_booking_segment_pax_id", selectedBookingSegmentPaxId)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(SelectSeatPreferenceFragmentViewModel::class.java)
        // Listeners are set before initData and before any view exists; the callbacks reach
        // mBinding only through ?., so they do nothing while there is no view.
        mViewModel.preferenceSubmitListener = this
        mViewModel.paxTabListener = this
        mViewModel.initData(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_seat_preference, container, false)
        // The view lifecycle owner lets the binding follow the view model's LiveData only while
        // the view exists.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.setViewModel(mViewModel)
        mBinding?.rvSeatSelection?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvSeatSelection?.adapter = mOptionAdapter
        mViewModel.loadPaxTab()
        // Each passenger tab shows that passenger's current preference and reminder.
        mViewModel.currentPaxIndex.observe(viewLifecycleOwner, Observer { index ->
            val paxCount = mViewModel.currentBookingSegment?.segmentPassengers?.size ?: 0
            // A null index, or a segment without passengers, leaves the page as it is; this also
            // keeps the modulo below from dividing by zero.
            if (index == null || paxCount == 0) return@Observer
            mBinding?.vpPaxTab?.currentItem = index % paxCount // the pager holds one page a passenger; the index loops
            // With 3 passengers, an index of 4 picks 4 % 3 = 1, the second passenger.
            val pax = mViewModel.currentBookingSegment?.segmentPassengers?.get(index % paxCount)
            // The option rows are rebuilt from the passenger's stored preference code.
            mOptionAdapter.setOptions(mViewModel.getSeatPreferenceOptions(mViewModel.getPaxPreferenceCode(pax)))
            // The reminder is looked up with the raw index, not the wrapped one.
            mBinding?.remarkPanel?.setRemarkPanelContent(mViewModel.getDisplayReminder(index))
        })
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun updatePaxTabHeight(hasInfant: Boolean) {
        // The tab strip is 90 dp tall when hasInfant is true and 68 dp otherwise, converted to
        // pixels for the layout params.
        mBinding?.llPaxTab?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPx(context, if (hasInfant) 90f else 68f))
    }

    override fun onSeatPreferenceSubmit(model: MMBSeatUpdateRequestModel) {
        // Without a transport model there is no booking token to send, so nothing is submitted and
        // no loading shows.
        val transportModel = mViewModel.transportModel ?: return
        showLoading()
        MmbBookingApi.getInstance().updateSeat(requireContext(), transportModel.bookingToken, model,
                RetrofitApiCallback<MmbBooking>(object : RetrofitApiCallback.OnActionHandleListener<MmbBooking> {
                    override fun onBeforeHandling() {}

                    override fun onSuccess(response: Response<MmbBooking>) {
                        hideLoading()
                        // The response body is saved through MmbBookingCache as JSON, and the
                        // booking it returns supplies the compound key used below.
                        val booking = MmbBookingCache().saveBookingJson(Gson().toJson(response.body()))
                        // Posts the new booking key with the segment's key on EventBus, so
                        // subscribers can tell which segment changed.
                        EventBus.getDefault().post(CompoundKeyPair(booking.compoundKey, transportModel.segmentCompoundKey))
                        mViewModel.updateCacheSelectionAfterSubmit(booking)
                        mViewModel.syncMMBDataAfterSubmit(booking.compoundKey)
                        // The success label key depends on isOperatedByUO2.
                        mViewModel.remarkBarText.value = LocalizationLookup.getLocalizedLabel(if (mViewModel.isOperatedByUO2)
                            "mmb.seat.uo.seatupdate.success" else "mmb.seat.interline.seatupdate.success")
                        mViewModel.remarkStatus.value = 3
                    }

                    override fun onError(errorModel: RetrofitErrorModel) {
                        hideLoading()
                        // Without an attached activity there is nowhere to show the dialog, so
                        // only the loading is hidden.
                        val activity = activity ?: return
                        val message = LocalizationLookup.getLocalizedLabel(if (mViewModel.isOperatedByUO2)
                            "mmb.seat.uo.seatupdate.fail" else "mmb.seat.interline.seatupdate.fail")
                                .replace("{{ErrorCode}}", errorModel.firstErrorCode ?: "")
                        // Retry builds the request body again from the view model.
                        CxOverlayDialog(activity, activity.window.decorView)
                                .setTitle("")
                                .setContent(message)
                                .setLeftBtnStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                                .setCanCancelOutside(true)
                                .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                                    override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                        cxOverlayDialog.dismiss()
                                        mViewModel.handleCtaClick()
                                    }

                                    override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {}
                                })
                                .build()
                    }

                    override fun onTechIssueError(t: Throwable) {
                        hideLoading()
                        // A throwable from the call shows the default API error, but only while a
                        // context is still attached.
                        context?.let { ErrorHandler.showApiErrorDefault(1, it) }
                    }
                }))
    }

    /** The three preference rows; picking one clears the others and updates the request body. */
    private inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        /**
         * Replaced as a whole by setOptions; a click changes the rows' isSelected flags in place.
         */
        private var options: List<SeatPreferenceCodeListModel> = emptyList()

        fun setOptions(options: List<SeatPreferenceCodeListModel>) {
            this.options = options
            notifyDataSetChanged()
        }

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_seat_preference_adapter_item, parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options[position]
            holder.binding.setSeatPreferenceListModel(option)
            // The radio button is set from the model on each bind, so a recycled row does not keep
            // another option's check.
            holder.binding.rbSeatPreferenceItem.isChecked = option.isSelected
            holder.binding.ivLine.visibility = if (option.showDivider) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // All flags are cleared before the tapped one is set. After tapping window, then
                // aisle, only aisle is selected.
                options.forEach { it.isSelected = false }
                option.isSelected = true
                mViewModel.updateSeatPreferenceRequestBody(option)
                // Every row is redrawn, so the previously checked radio button turns off.
                notifyDataSetChanged()
            }
        }

        inner class OptionHolder(val binding: SeatPreferenceItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
