package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentPaidItemViewModel
import com.jallenex.mobile.ndc.paymentbreakdown.PaymentBreakdownFareItemHolder

/**
 * The rows of the ancillary payment breakdown layer (title, booking total, divider, charges, paid
 * items): the view type is each row's layout id, and each row's binding gets the row's view model.
 */
class AncillaryPaymentBreakdownLayerAdapter(context: Context, private val mItemViewModelList: List<INdcBaseListItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = mItemViewModelList.size

    override fun getItemViewType(position: Int): Int = mItemViewModelList[position].getLayoutID()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(mInflater.inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItemViewModelList[position]
        item.itemPosition = position
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.apply {
            // 2 is the variable id the row bindings take their view model under.
            setVariable(2, item)
            lifecycleOwner = item.lifecycleOwner
            executePendingBindings()
        }
        // a paid item's amount is set by its view model, as the first commit's AncillaryBaggageItemViewHolder sets it
        (item as? AncillaryPaymentPaidItemViewModel)?.setupPriceTextAutoSize(holder.itemView.findViewById(R.id.tvAmount))
        // the booking total's amount is set by the first commit's NDC breakdown holder, as the NDC breakdown sets it
        (item as? NdcPaymentBreakdownFareItemViewModel)?.let { PaymentBreakdownFareItemHolder(holder.itemView).bind(it) }
    }
}
