package com.jallenex.mobile.module.ndcBooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.ndc.divider.NdcBaseListItemViewHolder
import com.jallenex.mobile.ndcbooking.viewholder.ViewHolderFactory

/**
 * The rows of the flight info layer; the view type is each row's layout id.
 */
class NdcFlightInfoLayerAdapter(context: Context, private val mItemViewModelList: List<INdcBaseListItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mViewHolderFactory = ViewHolderFactory()

    override fun getItemCount(): Int = mItemViewModelList.size

    override fun getItemViewType(position: Int): Int = mItemViewModelList[position].getLayoutID()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(viewType, parent, false)
        return mViewHolderFactory.createViewHolder(viewType, view)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItemViewModelList[position]
        item.itemPosition = position
        (holder as? NdcBaseListItemViewHolder)?.bind(item)
    }
}
