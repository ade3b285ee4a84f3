/*
 * Vertical list of payment breakdown rows, with two ways in: setViewModel for a layer already in a
 * layout, and create, which inflates a fresh layer and fills it from a payment conclusion. In both
 * cases the adapter is built over the view model's item list and is also stored on the view model.
 */
package com.jallenex.mobile.module.ndcBooking.widget

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentConclusion
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBinding
import com.jallenex.mobile.module.ndcBooking.adapter.NdcPaymentBreakdownLayerAdapter
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel

/**
 * The list of payment breakdown rows built by an NdcPaymentBreakdownLayerViewModel.
 */
class NdcPaymentBreakdownLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setViewModel(viewModel: NdcPaymentBreakdownLayerViewModel) {
        val breakdownAdapter = NdcPaymentBreakdownLayerAdapter(context, viewModel.itemViewModelList)
        viewModel.paymentBreakdownLayerAdapter = breakdownAdapter
        adapter = breakdownAdapter
    }

    companion object {
        /**
         * Inflates a standalone breakdown (for a bottom sheet) filled from the payment conclusion.
         */
        fun create(
            application: Application,
            context: Context,
            owner: LifecycleOwner,
            paymentConclusion: NdcPaymentConclusion,
            viewType: NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType
        ): View {
            // Inflated with no parent and not attached, so the caller places the returned root
            // itself.
            val binding = DataBindingUtil.inflate<NdcPaymentBreakdownBinding>(
                LayoutInflater.from(context), R.layout.layout_ndc_payment_breakdown_layer, null, false
            )
            // Without an owner, the layout's LiveData bindings would not update.
            binding.lifecycleOwner = owner
            val viewModel = NdcPaymentBreakdownLayerViewModel(application)
            // The owner is given before the data is applied, as the page row interface expects.
            viewModel.bindLifeCycleOwner(owner)
            // Applied before setViewModel in the next step, so the rows exist when the adapter is
            // built over the item list.
            viewModel.applyNdcPaymentConclusionData(paymentConclusion, viewType)
            binding.rvNdcPaymentBreakdownLayer.setViewModel(viewModel)
            return binding.root
        }
    }
}
