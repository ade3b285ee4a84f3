/*
 * Shows a list of ViewStateOwner items in a RecyclerView, inflating each row from its view type
 * and asking ViewHolderFactory for the holder. Only the secondary constructor fills the lateinit
 * fields, so an instance made with the no-argument constructor throws on the first adapter call.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory

class PaymentBreakdownAdapter() : RecyclerView.Adapter<NdcItemViewHolder>() {
    private lateinit var mInflater: LayoutInflater
    private lateinit var mPaymentBreakdownItemViewModelList: List<ViewStateOwner>
    private lateinit var mViewHolderFactory: ViewHolderFactory

    constructor(context: Context, data: List<ViewStateOwner>) : this() {
        mInflater = LayoutInflater.from(context)
        // The list is kept as passed, so getItemCount reads its current size on each call.
        mPaymentBreakdownItemViewModelList = data
        mViewHolderFactory = ViewHolderFactory()
    }

    override fun getItemCount(): Int {
        return mPaymentBreakdownItemViewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return (mPaymentBreakdownItemViewModelList[position]).getPosition()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcItemViewHolder {
        val view = mInflater.inflate(viewType, parent, false)
        // The factory returns null for a view type it does not map, and the !! then throws a
        // NullPointerException.
        return mViewHolderFactory.createViewHolder(viewType, view)!!
    }

    override fun onBindViewHolder(holder: NdcItemViewHolder, position: Int) {
        val data = mPaymentBreakdownItemViewModelList[position]
        // The item gets its current adapter index just before binding.
        data.setPosition(position)
        holder.bind(data)
    }
}
