/*
 * Binds a flight-info overlay row to its data-binding layout and keeps one observer on the model's
 * duration message. That observer renders each new text into the duration view with bold styling
 * through HtmlHyperlinkHandler. Before a new model is observed, the observer added for the
 * previous model is removed from it, so a recycled holder only follows its current row.
 */
package com.jallenex.mobile.flightinfoviewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoOverlayItemViewModel
import com.ixtafen.cxmobile.databinding.FlightInfoBinding as LayoutNdcFlightInfoOverlayItemBinding

class NdcFlightInfoOverlayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mBinding: LayoutNdcFlightInfoOverlayItemBinding? = DataBindingUtil.bind(itemView)
    private var observedViewModel: NdcFlightInfoOverlayItemViewModel? = null
    private var durationObserver: Observer<String>? = null

    fun applyViewModel(itemViewModel: NdcFlightInfoOverlayItemViewModel) {
        mBinding?.viewModel = itemViewModel
        mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        setupObservers(itemViewModel)
    }

    private fun setupObservers(itemViewModel: NdcFlightInfoOverlayItemViewModel) {
        durationObserver?.let { observedViewModel?.displayDurationMessage?.removeObserver(it) }
        val observer = Observer<String> { displayText ->
            HtmlHyperlinkHandler(mBinding?.ctvNdcFlightOverlayDuration, displayText)
                .setChangeBoldTextFace(true)
                .setHighlightTextTypeface(itemView.context.getString(R.string.font_bold))
                .render()
        }
        durationObserver = observer
        observedViewModel = itemViewModel
        // The observer is tied to the model's lifecycle owner, which must be non-null here or the
        // !! throws. LiveData drops the observer by itself when that owner is destroyed.
        itemViewModel.displayDurationMessage.observe(itemViewModel.lifecycleOwner!!, observer)
    }
}
