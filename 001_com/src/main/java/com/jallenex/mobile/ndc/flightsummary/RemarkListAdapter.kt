/*
 * Shows remark rows from a list of ViewStateOwner items, using each item's layoutId as the view
 * type. onCreateViewHolder inflates that layout, and ViewHolderFactory turns it into a holder.
 * Only the secondary constructor fills the lateinit fields, so the no-argument constructor must
 * not be used on its own.
 */
package com.jallenex.mobile.ndc.flightsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory

class RemarkListAdapter() : RecyclerView.Adapter<NdcItemViewHolder>() {
    private lateinit var mInflater: LayoutInflater
    private lateinit var mRemarkListItemViewModelList: List<ViewStateOwner>
    private lateinit var mViewHolderFactory: ViewHolderFactory

    constructor(context: Context, data: List<ViewStateOwner>) : this() {
        mInflater = LayoutInflater.from(context)
        // The list is stored by reference, so the item count follows its current size.
        mRemarkListItemViewModelList = data
        mViewHolderFactory = ViewHolderFactory()
    }

    override fun getItemCount(): Int {
        return mRemarkListItemViewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the row's layout resource id, passed straight to inflate.
        return (mRemarkListItemViewModelList[position]).layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NdcItemViewHolder {
        val view = mInflater.inflate(viewType, parent, false)
        // A layout id the factory does not list gives null here, and the !! turns that into a
        // crash.
        return mViewHolderFactory.createViewHolder(viewType, view)!!
    }

    override fun onBindViewHolder(holder: NdcItemViewHolder, position: Int) {
        val data = mRemarkListItemViewModelList[position]
        // The index is written into the item before bind, so the holder sees the row's current
        // position.
        data.setPosition(position)
        holder.bind(data)
    }
}
