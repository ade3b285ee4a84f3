/*
 * Recycler adapter for payment breakdown rows held as ViewStateOwner items. Each item's viewType
 * serves as both the row type and the layout to inflate. onCreateViewHolder passes the inflated
 * view to a ViewHolderFactory, and onBindViewHolder writes the item's position before binding.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory

/**
 * The no-argument constructor leaves the lateinit fields unset, so any adapter call throws until
 * the Context-and-list constructor has run.
 */
class PaymentBreakdownAdapter() : RecyclerView.Adapter<NdcItemViewHolder>() {

    private lateinit var mInflater: LayoutInflater
    private lateinit var mPaymentBreakdownItemViewModelList: List<ViewStateOwner>
    private lateinit var mViewHolderFactory: ViewHolderFactory

    override fun onBindViewHolder(holder: NdcItemViewHolder, position: Int) {
        val item = mPaymentBreakdownItemViewModelList[position]
        // The position is stored on the item so the holder can read its own index.
        item.position = position
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return mPaymentBreakdownItemViewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type doubles as the layout resource to inflate
        return mPaymentBreakdownItemViewModelList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcItemViewHolder {
        val viewHolderItem = mInflater.inflate(viewType, parent, false)

        return mViewHolderFactory.createViewHolder(viewType, viewHolderItem)!!
    }

    constructor(context: Context, data: List<ViewStateOwner>) : this() {
        mInflater = LayoutInflater.from(context)
        mPaymentBreakdownItemViewModelList = data
        mViewHolderFactory = ViewHolderFactory()
    }
}
